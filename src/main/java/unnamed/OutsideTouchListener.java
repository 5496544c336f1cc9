/*
 * Dismisses the dialog with its animation on the finger-down only, so moves and the release do
 * nothing. Returning false leaves the touch unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the dimmed area around the picker closes it. */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final BaseAnimatedDialog target;

    public OutsideTouchListener(BaseAnimatedDialog target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            target.dismissWithAnimation();
        }
        return false;
    }
}
