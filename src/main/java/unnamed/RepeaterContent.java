/*
 * Lottie repeater content: it draws the contents that come before it in its group several times,
 * each copy under its own transform and opacity. consume moves those earlier contents out of the
 * shared list into a private ContentGroup, and draw, getPath, getBounds, setContents and
 * resolveKeyPath all go through that group, so they need consume to have run first. The copies and
 * offset animations and the transform are registered on the layer, and any change in their values
 * invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, ListIteratorConsumer, AnimationListener, MediaItemNode {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final PathKeyframe copies;
    public final PathKeyframe offset;
    public ContentGroup repeater;
    public final AnimatableTransform transform;

    /**
     * Both keyframe animations are added to the layer and report to this object through
     * onValueChanged, as does the transform through setListener.
     */
    public RepeaterContent(LottieDrawable drawable, BaseLayer layer, RepeaterSpec repeat) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeat.name;
        this.hidden = repeat.hidden;

        BaseKeyframeAnimation totalAnimation = repeat.copies.createAnimation();
        this.copies = (PathKeyframe) totalAnimation;
        layer.addAnimation(totalAnimation);
        totalAnimation.addUpdateListener(this);

        BaseKeyframeAnimation offsetAnimation = ((AnimatableFloat) repeat.offset).createAnimation();
        this.offset = (PathKeyframe) offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);

        this.transform = new AnimatableTransform((TransformSpec) repeat.transform);
        this.transform.addAnimationsToLayer(layer);
        this.transform.setListener(this);
    }

    @Override public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override public void setContents(List contentsBefore, List contentsAfter) {
        this.repeater.setContents(contentsBefore, contentsAfter);
    }

    @Override public String getName() {
        return this.name;
    }

    @Override public void consume(ListIterator contentsIterator) {
        if (this.repeater != null) {
            // Already initialized.
            return;
        }

        // Move to the current position.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) { }

        ArrayList<Content> contents = new ArrayList<>();
        // Each earlier element is removed from the shared list as it is collected, in reverse
        // order, and then reversed back. Example: in [A, B, R, C] with the cursor after R, the
        // group gets [A, B] and the list is left as [R, C].
        while (contentsIterator.hasPrevious()) {
            contents.add((Content) contentsIterator.previous());
            contentsIterator.remove();
        }
        Collections.reverse(contents);
        this.repeater = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, contents, null);
    }

    @Override public void setValueCallback(KeyPath keyPath, Object callback) {
        // The transform is offered the callback first; only if it declines is the argument checked
        // against the SCALE_4 constant for copies or the SCALE_5 constant for offset.
        if (this.transform.applyValueCallback(keyPath, callback)) {
        } else if (callback == DynamicTextDefaults.SCALE_4) {
            this.copies.setValueCallback(keyPath);
        } else if (callback == DynamicTextDefaults.SCALE_5) {
            this.offset.setValueCallback(keyPath);
        }
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        float startOpacity = (Float) this.transform.startOpacity.getValue() / 100f;
        float endOpacity = (Float) this.transform.endOpacity.getValue() / 100f;

        // The float copy count is truncated, so 3.7 draws copies 2, 1 and 0, highest index first.
        // Opacities are percentages scaled to fractions and interpolated by i/copies using the
        // untruncated count. Example: 4 copies, start 100, end 0, parentAlpha 255 gives copy 0 at
        // 255 and copy 2 at 127.
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            matrix.set(parentMatrix);
            float m = (float) i;
            matrix.preConcat(this.transform.getMatrixForRepeater(m + offset));
            PointF tempPoint = PointUtils.TEMP_POINT;
            int opacity = (int) (parentAlpha * (startOpacity + ((m / copies) * (endOpacity - startOpacity))));
            this.repeater.draw(canvas, matrix, opacity);
        }
    }

    @Override public Path getPath() {
        // Adds one copy of the group's path per repeat, each under the repeater matrix for offset
        // + i, with no parent matrix. The result is this.path, reset on each call, so the next
        // call overwrites the path returned earlier.
        Path path = this.repeater.getPath();
        Path newPath = this.path;
        newPath.reset();

        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();

        for(int i = (int)copies - 1; i >= 0; --i) {
            Matrix matrix = this.matrix;
            matrix.set(this.transform.getMatrixForRepeater(offset + i));
            newPath.addPath(path, matrix);
        }
        return newPath;
    }

    @Override public void resolveKeyPath(MediaPath keyPath, int depth, ArrayList accumulator, MediaPath currentPartialKeyPath) {
        // This node is checked first, then each child of the group that is a MediaItemNode, all at
        // the same depth.
        PointUtils.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < this.repeater.contents.size();  ++i) {
            Content content = (Content) this.repeater.contents.get(i);
            if (content instanceof MediaItemNode) {
                PointUtils.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, (MediaItemNode) content);
            }
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.repeater.getBounds(outBounds, parentMatrix, applyParents);
    }
}
