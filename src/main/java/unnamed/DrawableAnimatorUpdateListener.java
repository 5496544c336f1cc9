/*
 * Animator update listener that turns the animator's current frame into a 0-to-1 progress and
 * pushes it to the drawable's layer group, only when one is set.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.airbnb.lottie.b drawable;

    public DrawableAnimatorUpdateListener(com.airbnb.lottie.b drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LayerGroup layer = this.drawable.p;
        if (layer != null) {
            FrameAnimator animator = this.drawable.b;
            Composition composition = animator.composition;
            float progress;
            if (composition == null) {
                // With no composition loaded the frame range is unknown, so progress stays at 0.
                progress = 0.0F;
            } else {
                float startFrame = composition.startFrame;
                // Normalizes the frame against the composition's range, e.g. start 10, end 60,
                // frame 35 gives 25 / 50 = 0.5.
                progress = (animator.frame - startFrame) / (composition.endFrame - startFrame);
            }
            layer.setProgress(progress);
        }
    }
}
