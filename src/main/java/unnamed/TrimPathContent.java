/*
 * Lottie trim-path content that holds start, end and offset keyframe animations. Each one is
 * registered on the layer with this object as its update listener. Any change in them is passed
 * on, in insertion order, to the listeners added through addListener. setContents ignores both of
 * its lists.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapeTrimPath$Type type;
    public final PathKeyframe start;
    public final PathKeyframe end;
    public final PathKeyframe offset;

    public TrimPathContent(BaseLayer layer, TrimPathSpec trimPath) {
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;

        BaseKeyframeAnimation startAnimation = trimPath.start.createAnimation();
        this.start = (PathKeyframe) startAnimation;

        BaseKeyframeAnimation endAnimation = trimPath.end.createAnimation();
        this.end = (PathKeyframe) endAnimation;

        BaseKeyframeAnimation offsetAnimation = trimPath.offset.createAnimation();
        this.offset = (PathKeyframe) offsetAnimation;

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice for each change.
     */
    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public final void onValueChanged() {
        // size() is read on every pass, so a listener added during dispatch is also called in the
        // same round.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}
