/*
 * One observer per uiState event, with its kind fixed at construction, so each event either
 * changes the dialog's progress bar or closes the dialog.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cydetia.model.update.ui.UpdateDialogFragment;

/**
 * The update dialog's view of its view model's uiState events: kind 0 closes the dialog, kind 1
 * shows the download progress (percent), kind 2 (a new button text) ends the progress display.
 */
public final class UiStateObserver implements Observer<String> {
    public final UpdateDialogFragment<?, ?> dialog;
    public final int kind;

    public UiStateObserver(UpdateDialogFragment<?, ?> dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(String value) {
        switch (kind) {
            case 0:
                // Kind 0 ignores the value.
                dialog.dismiss();
                break;
            case 1:
                dialog.binding.progressBar.setVisibility(View.VISIBLE);
                // The value must be a whole-number string such as "0" or "42"; anything else makes
                // parseInt throw.
                dialog.binding.progressBar.setProgress(Integer.parseInt(value));
                break;
            default:
                dialog.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
