/*
 * One click listener class serves two unrelated views: the kind picks how target is cast and what
 * the tap does. Kind 0 forwards a row tap from the register type dialog's adapter to the dialog's
 * item listener. Any other kind acts as a back button.
 */
package unnamed;

import android.view.View;

import com.cydetia.model.user.ui.dialog.RegistTypeDialog$Adapter$ViewHolder;
import com.cydetia.model.web.ui.title.WebTitleActivity;

/** A tap on a register-type row (kind 0) or on the web title screen's back button (kind 1). */
public final class ItemOrBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        // Kind 0 expects the register type dialog's view holder as target. Any other kind expects
        // a WebTitleActivity.
        switch (kind) {
            case 0:
                RegistTypeDialog$Adapter$ViewHolder holder = (RegistTypeDialog$Adapter$ViewHolder) target;
                // The listener is read at tap time through the holder's adapter, so a listener set
                // after the rows were bound still gets taps.
                ItemListener itemListener = holder.adapter.dialog.callback;
                // Nothing happens when the dialog has no item listener.
                if (itemListener != null) {
                    // The layout position indexes the listener's list, so that list must match the
                    // adapter's rows.
                    itemListener.onItemClick(it, holder.getLayoutPosition());
                }

                return;
            default:
                WebTitleActivity webActivity = (WebTitleActivity) target;
                // Back first steps through the web history. The activity finishes only when there
                // is no history left.
                if (webActivity.webView.canGoBack()) {
                    webActivity.webView.goBack();
                } else {
                    webActivity.finish();
                }
                return;
        }
    }

    public ItemOrBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
