/*
 * Ends the target's dismissal: after the exit animation, its background view is taken off the
 * host's decor view and both state flags are reset.
 */
package unnamed;

import android.view.animation.Animation;

/** When the exit animation ends the picker leaves the window. */
public final class DismissAnimationListener implements Animation.AnimationListener {
    public final BaseAnimatedDialog target;

    public DismissAnimationListener(BaseAnimatedDialog target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted so the removal runs after the animation callback returns; shown and dismissing
        // stay true until the view is gone.
        target.rootView.post(() -> {
            target.host.decorView.removeView(target.backgroundView);
            target.shown = false;
            target.dismissing = false;
        });
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
