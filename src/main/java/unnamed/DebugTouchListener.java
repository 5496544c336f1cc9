/*
 * Tracks one gesture at a time in its fields: the down event records where the finger and the
 * button started, a move past the touch slop turns the gesture into a drag, and the button then
 * follows the finger by translation.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ToggleButton;

/**
 * Lets the debug switch be dragged. A press that does not move stays a click; a drag moves the
 * button and is not taken as a click.
 */
public final class DebugTouchListener implements View.OnTouchListener {
    public final ToggleButton button;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DebugTouchListener(ToggleButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Measured from the last down; on a down event these values are unused.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = button.getTranslationX();
                startY = button.getTranslationY();
                dragging = false;
                // false lets the button handle the press itself, so an unmoved tap still toggles.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    // Clears the pressed look the button took on the down event.
                    button.setPressed(false);
                }
                if (dragging) {
                    button.setTranslationX(startX + dx);
                    button.setTranslationY(startY + dy);
                }
                return dragging;
            default:
                // After a drag the up event is consumed so the button does not toggle; without one
                // it passes through.
                return dragging;
        }
    }
}
