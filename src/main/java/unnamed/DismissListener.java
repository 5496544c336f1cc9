/*
 * Dismiss listener tied to a BaseAnimatedDialog. On dismissal it only calls getClass on that
 * dialog, which throws if the target is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseAnimatedDialog target;

    public DismissListener(BaseAnimatedDialog baseAnimatedDialog) {
        this.target = baseAnimatedDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.target.getClass();
    }
}
