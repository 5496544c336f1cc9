/*
 * Responds to each change of an observed value on behalf of an alert dialog fragment, and the mode
 * fixed at construction picks the action. Mode 0 makes the dialog's content layout wrap its height
 * and lays it out again. Every other mode dismisses the fragment. In both branches only the change
 * notification matters; the emitted value itself is never read.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.cydetia.model.pact.ui.AlertDialogFragment;

public final class AlertDialogObserver implements Observer {
    public final AlertDialogFragment fragment;
    public final int mode;

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0: {
                ViewGroup.LayoutParams layoutParams = this.fragment.binding.contentLayout.getLayoutParams();
                if (layoutParams == null) {
                    // Existing params keep their width and only change height, and setting them
                    // again triggers a new layout.
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                this.fragment.binding.contentLayout.setLayoutParams(layoutParams);
                return;
            }
        }
        // Reached for any mode other than 0, because only case 0 returns early.
        this.fragment.dismiss();
    }

    public AlertDialogObserver(AlertDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
