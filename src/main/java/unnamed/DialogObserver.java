/*
 * Dismisses the register-type dialog whenever the observed LiveData delivers a value, whatever
 * that value is.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.ui.dialog.RegistTypeDialog;

/** Kind 2: the register-type dialog's item event closes the dialog. */
public final class DialogObserver implements Observer {
    public final RegistTypeDialog dialog;
    public final int kind;

    public DialogObserver(RegistTypeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        dialog.dismiss();
    }
}
