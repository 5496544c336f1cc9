/*
 * Animates a point whose x and y come from two separate float animations. setProgress moves both
 * children to the same progress, caches their values in currentPoint and notifies listeners.
 * computeValue fills one reused resultPoint: an axis uses its interpolator's value on the child's
 * current keyframe when an interpolator is set and a keyframe exists, and otherwise uses the
 * cached coordinate.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {

    public final BaseKeyframeAnimation xAnimation;
    public final BaseKeyframeAnimation yAnimation;
    public final PointF currentPoint;
    public final PointF resultPoint;

    public Interpolator xInterpolator;
    public Interpolator yInterpolator;

    public SplitDimensionPathKeyframeAnimation(FloatKeyframeAnimation xAnimation,
                                               FloatKeyframeAnimation yAnimation) {
        // The base gets no keyframes of its own, because the values come from the two children.
        super(Collections.emptyList());
        currentPoint = new PointF();
        resultPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs both children and currentPoint with the inherited progress right after
        // construction, so getValue has values before any later setProgress call.
        setProgress(progress);
    }


    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        currentPoint.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());

        // Listeners are notified on every call, even when the point did not change.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public final PointF computeValue(float keyframeProgress) {
        Float xProgress = null;
        Float yProgress = null;
        if (xInterpolator != null) {
            Keyframe xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float xLinearProgress = xAnimation.getKeyframeProgress();
                Float xEndFrame = xKeyframe.endFrame;
                // A keyframe without an endFrame uses startFrame for both ends. keyframeProgress
                // is passed twice, followed by the child's own linear keyframe progress.
                xProgress = (Float) xInterpolator.resolveValue(xKeyframe.startFrame,
                        xEndFrame == null ? xKeyframe.startFrame : xEndFrame.floatValue(), (Float) xKeyframe.startValue,
                        (Float) xKeyframe.endValue, keyframeProgress, keyframeProgress, xLinearProgress);
            }
        }
        if (yInterpolator != null) {
            Keyframe yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float yLinearProgress = yAnimation.getKeyframeProgress();
                Float yEndFrame = yKeyframe.endFrame;
                yProgress = (Float) yInterpolator.resolveValue(yKeyframe.startFrame,
                        yEndFrame == null ? yKeyframe.startFrame : yEndFrame.floatValue(), (Float) yKeyframe.startValue,
                        (Float) yKeyframe.endValue, keyframeProgress, keyframeProgress, yLinearProgress);
            }
        }

        if (xProgress == null) {
            // The y value of 0 is only a placeholder; the y step below always replaces it.
            resultPoint.set(currentPoint.x, (float) 0);
        } else {
            resultPoint.set(xProgress, (float) 0);
        }

        // Example: the x interpolator yields 12, y has no interpolator and currentPoint is (5, 8),
        // so the result is (12, 8).
        if (yProgress == null) {
            resultPoint.set(resultPoint.x, currentPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yProgress);
        }

        // The same PointF is returned every time, so callers that keep it must copy it before the
        // next call overwrites it.
        return resultPoint;
    }

    @Override
    public final Object getValue() {
        // getValue passes 0 as keyframe progress; axes without an interpolator still return the
        // value cached by setProgress.
        return computeValue(0.0F);
    }

    @Override
    public final Object getValueAtProgress(Keyframe keyframe, float keyframeProgress) {
        // The keyframe argument is ignored; each axis uses its child's current keyframe instead.
        return computeValue(keyframeProgress);
    }
}
