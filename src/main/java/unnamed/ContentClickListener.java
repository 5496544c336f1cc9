/*
 * Starts the target's exit animation on every click, without the shown check BackKeyListener
 * makes.
 */
package unnamed;

import android.view.View;

/** In dialog mode a tap beside the picker closes it. */
public final class ContentClickListener implements View.OnClickListener {
    public final BaseAnimatedDialog target;

    public ContentClickListener(BaseAnimatedDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.dismissWithAnimation();
    }
}
