/*
 * Consumes the back key's down event and plays the target's exit animation while the target is
 * shown; otherwise returns false so the key reaches the next handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** The back key closes the picker while it shows. */
public final class BackKeyListener implements View.OnKeyListener {
    public final BaseAnimatedDialog target;

    public BackKeyListener(BaseAnimatedDialog target) {
        this.target = target;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && target.shown) {
            target.dismissWithAnimation();
            return true;
        }
        return false;
    }
}
