/*
 * Supplies the Path for one Lottie shape item and rebuilds it lazily from the animated shape only
 * when the cached copy is stale. The constructor registers the path animation with the owning
 * layer and listens to it. A change from that animation or from a registered trim path clears
 * pathValid and invalidates the drawable. setContents puts simultaneous trim paths into the
 * trimmer and hands the earlier path contents to the animation. getPath then recomputes the path,
 * applies even-odd fill and trims it, caching the result until the next change.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimmedPathContent implements ContentListener, AnimationListener {
    public final com.airbnb.lottie.b context;
    public final boolean isHidden;
    public final PathAnimation pathAnimation;
    /**
     * Set to false by every value change, and getPath rebuilds the path only while it is false.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final PathTrimmer trimmer = new PathTrimmer(0);

    public TrimmedPathContent(com.airbnb.lottie.b drawable, BaseLayer baseLayer, ShapePathItem shapePathItem) {
        this.isHidden = shapePathItem.hidden;
        this.context = drawable;
        this.pathAnimation = new PathAnimation(shapePathItem.shapeType.keyframes);
        baseLayer.addAnimation(this.pathAnimation);
        this.pathAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.context.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList contentList = (ArrayList) contentsBefore;
        List pathContents = null;
        int index = 0;
        while (index < contentList.size()) {
            Content content = (Content) contentList.get(index);
            // Only trim paths of type SIMULTANEOUSLY are collected, and this object listens to
            // each one. Other trim paths and other kinds of content are ignored.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimmer.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathContent) {
                if (pathContents == null) {
                    pathContents = new ArrayList();
                }
                pathContents.add((PathContent) content);
            }
            ++index;
        }
        // Stays null when no earlier content is a PathContent.
        this.pathAnimation.contents = pathContents;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so it draws nothing without recomputing.
        if (this.isHidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.pathAnimation.computePath();
        // A null result leaves the reset, empty path in place with pathValid still false, so the
        // next call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimmer.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
