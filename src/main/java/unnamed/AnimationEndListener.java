/*
 * Detaches the web screen's animationView from the container and forgets it once its animator
 * stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cydetia.model.web.ui.WebActivity;

/**
 * Takes the update animation off the web screen once it ends or is cancelled.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final WebActivity activity;

    public AnimationEndListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the second call finds null here and
        // does nothing.
        if (activity.animationView != null) {
            activity.binding.container.removeView(activity.animationView);
            activity.animationView = null;
        }
    }
}
