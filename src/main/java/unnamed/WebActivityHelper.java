/*
 * Attach once per activity: the constructor takes the content frame's first child and re-checks
 * the visible window height on every global layout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * With a translucent status bar the window does not shrink for the soft keyboard: this keeps the
 * content's height at the visible part of the window, so the page's inputs stay above the keyboard.
 */
public final class WebActivityHelper {
    private final View content;
    private final FrameLayout.LayoutParams params;
    /**
     * Starts at 0, so the first layout pass always sets the height.
     */
    private int lastHeight;

    public WebActivityHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom;
        if (height != lastHeight) {
            int full = content.getRootView().getHeight();
            // a gap of more than a quarter of the window is the keyboard
            params.height = full - height > full / 4 ? height : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            lastHeight = height;
        }
    }
}
