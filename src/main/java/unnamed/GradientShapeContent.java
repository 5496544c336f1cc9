/*
 * Draws a gradient-filled shape for a Lottie layer: the paths from the path contents passed to
 * setContents are merged into one Path, filled with a linear or radial shader built from animated
 * start point, end point and color stops, and painted with animated opacity plus optional blur,
 * color filter and drop shadow. Each animation is registered on the owning layer and reports back
 * through onValueChanged, which invalidates the drawable. Shaders are cached under a
 * progress-derived key, and addValueCallback swaps in callback-driven animations at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientShapeContent implements PaintableContent, ValueChangeListener, MediaItemNode {
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final GradientType gradientType;
    /**
     * Number of buckets each animation progress is rounded to when building shader cache keys; see
     * computeCacheKey.
     */
    public final int cacheSteps;
    /**
     * Shader caches keyed by computeCacheKey, one per gradient type, so an unchanged key reuses
     * the stored shader instead of allocating a new one.
     */
    public final LongSparseArray linearGradientCache = new LongSparseArray();
    public final LongSparseArray radialGradientCache = new LongSparseArray();
    /**
     * Reused by every draw and getBounds call; it is reset first each time, so it only holds the
     * last merged shape.
     */
    public final Path path = new Path();
    public final LayerPaint paint = new LayerPaint(1);
    public final RectF bounds = new RectF();
    public final AnimatedProperty colorStops;
    public final AnimatedProperty opacity;
    public final AnimatedProperty startPoint;
    public final AnimatedProperty endPoint;
    public final DrawLayer layer;
    public CallbackAnimation colorFilterAnimation;
    public CallbackAnimation gradientColorAnimation;
    public final ArrayList contents;
    public AnimatedProperty blurAnimation;
    /**
     * Last blur radius read during draw, so a new BlurMaskFilter is only made when the value
     * changes.
     */
    public float blurRadius;
    public DropShadowAnimation dropShadowAnimation;

    /**
     * Builds the key from the three progresses, each rounded to cacheSteps buckets. With
     * cacheSteps 100, start 0.5, end 0.25 and colors 0: 527*50 = 26350, then 26350*31*25 =
     * 20421250, and the zero color term leaves it unchanged. A zero term is skipped rather than
     * multiplied in.
     */
    public final int computeCacheKey() {
        float startProgress = this.startPoint.progress;
        int cacheSteps = this.cacheSteps;
        int startRound = Math.round(startProgress * cacheSteps);
        int endRound = Math.round(this.endPoint.progress * cacheSteps);
        int colorRound = Math.round(this.colorStops.progress * cacheSteps);
        int hash;
        if (startRound != 0) {
            hash = 527 * startRound;
        } else {
            hash = 17;
        }

        if (endRound != 0) {
            hash = hash * 31 * endRound;
        }

        return colorRound != 0 ? hash * 31 * colorRound : hash;
    }

    public GradientShapeContent(LottieDrawable lottieDrawable, AnimationComposition composition, DrawLayer layer, GradientShapeModel gradientShape) {
        super();
        this.contents = new ArrayList();
        this.blurRadius = 0;
        this.layer = layer;
        this.name = gradientShape.name;
        this.hidden = gradientShape.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientShape.gradientType;
        this.path.setFillType(gradientShape.fillType);
        // Duration divided by 32 and truncated; a duration under 32 gives 0 steps, so every
        // progress rounds to 0 and the key is always 17.
        this.cacheSteps = (int) (composition.getDuration() / 32.0F);
        // Each animated property is created from the model, gets this as listener so changes
        // trigger a redraw, and is registered on the layer.
        this.colorStops = gradientShape.colors.createAnimation();
        this.colorStops.addListener(this);
        layer.addAnimation(this.colorStops);
        this.opacity = gradientShape.opacity.createAnimation();
        this.opacity.addListener(this);
        layer.addAnimation(this.opacity);
        this.startPoint = gradientShape.startPoint.createAnimation();
        this.startPoint.addListener(this);
        layer.addAnimation(this.startPoint);
        this.endPoint = gradientShape.endPoint.createAnimation();
        this.endPoint.addListener(this);
        layer.addAnimation(this.endPoint);
        // Blur and drop shadow are only set up when the layer carries those effects; otherwise
        // their fields stay null and draw skips them.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }

        if (layer.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }

    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only entries of contentsAfter that are PathProviders are kept; contentsBefore is not
        // read, and entries are appended to what the list already holds.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem content = (ContentItem) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }

    }

    /**
     * Overrides the model's colors with the callback's colors when a gradient color callback is
     * set. With equal lengths the passed array is overwritten in place and returned; with
     * different lengths, e.g. 3 model colors and 4 callback colors, a new int[4] is filled.
     * Without a callback the input comes back unchanged.
     */
    public final int[] resolveColors(int[] colors) {
        CallbackAnimation gradientColorAnimation = this.gradientColorAnimation;
        if (gradientColorAnimation != null) {
            Integer[] animationColors = (Integer[]) gradientColorAnimation.getValue();
            if (colors.length == animationColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = animationColors[i];
                }
            } else {
                colors = new int[animationColors.length];
                for (int i = 0; i < animationColors.length; i++) {
                    colors[i] = animationColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();

        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), parentMatrix);
        }

        // Bounds come from the transformed path and are grown by 1 on each side, e.g. 0,0,10,10
        // becomes -1,-1,11,11.
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            path.reset();

            // Paths are transformed by parentMatrix as they are merged, so the path is drawn in
            // canvas coordinates.
            for (int i = 0; i < this.contents.size(); i = i + 1) {
                PathProvider pathContent = (PathProvider) this.contents.get(i);
                this.path.addPath(pathContent.getPath(), parentMatrix);
            }

            this.path.computeBounds(this.bounds, false);
            long gradientHash;
            Shader shader;
            if (this.gradientType == GradientType.LINEAR) {
                gradientHash = this.computeCacheKey();
                // On a cache miss the shader is built from the current animated values and stored
                // under the key; a hit reuses the stored shader even if the values moved within
                // the same rounding bucket.
                LinearGradient gradient = (LinearGradient) this.linearGradientCache.get(gradientHash);
                if (gradient == null) {
                    PointF startPoint = (PointF) this.startPoint.getValue();
                    PointF endPoint = (PointF) this.endPoint.getValue();
                    GradientStops colorStops = (GradientStops) this.colorStops.getValue();
                    int[] tmpColors = this.resolveColors(colorStops.colors);
                    float[] positions = colorStops.positions;
                    gradient = new LinearGradient(startPoint.x, startPoint.y,
                            endPoint.x, endPoint.y, tmpColors, positions, Shader.TileMode.CLAMP);
                    this.linearGradientCache.put(gradientHash, gradient);
                }
                shader = gradient;

            } else {
                gradientHash = this.computeCacheKey();
                RadialGradient gradient = (RadialGradient) this.radialGradientCache.get(gradientHash);
                if (gradient == null) {
                    PointF startPoint = (PointF) this.startPoint.getValue();
                    PointF endPoint = (PointF) this.endPoint.getValue();
                    GradientStops colorStops = (GradientStops) this.colorStops.getValue();
                    int[] tmpColors = this.resolveColors(colorStops.colors);
                    float[] positions = colorStops.positions;
                    float startX = startPoint.x;
                    float startY = startPoint.y;
                    // The radius is the distance from start to end, e.g. (0,0) to (3,4) gives 5.
                    // RadialGradient rejects a radius of zero or less, so it is raised to 0.001
                    // when both points coincide.
                    float r = (float) Math.hypot((endPoint.x - startX), (endPoint.y - startY));
                    if (r <= 0) {
                        r = 0.001f;
                    }
                    gradient = new RadialGradient(startX, startY, r, tmpColors, positions, Shader.TileMode.CLAMP);
                    this.radialGradientCache.put(gradientHash, gradient);
                }
                shader = gradient;
            }

            // The shader also gets parentMatrix so the gradient points line up with the
            // transformed path.
            shader.setLocalMatrix(parentMatrix);
            this.paint.setShader(shader);
            CallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
            }

            AnimatedProperty blurAnimation = this.blurAnimation;
            if (blurAnimation != null) {
                float blur = ((Float) blurAnimation.getValue()).floatValue();
                // A blur of 0 removes the mask filter entirely.
                if (blur == 0.0F) {
                    this.paint.setMaskFilter(null);
                } else if (blur != this.blurRadius) {
                    this.paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
                }

                this.blurRadius = blur;
            }

            DropShadowAnimation dropShadowAnimation = this.dropShadowAnimation;
            if (dropShadowAnimation != null) {
                dropShadowAnimation.applyTo(this.paint);
            }

            // Combines parent alpha (0 to 255) with opacity (0 to 100): 255 and 50 give 0.5 * 255
            // = 127.5, truncated to 127, then clamped to 0 to 255.
            int alpha = (int) ((float) parentAlpha / 255.0F * (float) ((Integer) this.opacity.getValue()).intValue() / 100.0F * 255.0F);
            PointF tempPoint = PointUtils.tempPoint;
            this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
            canvas.drawPath(this.path, this.paint);
            SingletonHolder.release();
        }
    }

    /**
     * Matches the property key by identity against the DynamicTextDefaults constants, so only
     * those exact objects are recognized and any other key is ignored. Opacity and drop shadow
     * keys set callbacks on existing animations, while color filter and gradient colors replace
     * their animation: the old one is removed from the layer, and a null callback leaves none.
     */
    @Override
    public final void addValueCallback(PropertyCallback property, Object value) {
        if (value == DynamicTextDefaults.LEVEL_4) {
            this.opacity.setCallback(property);
        } else {
            CallbackAnimation previous;
            if (value == DynamicTextDefaults.FILTER) {
                previous = this.colorFilterAnimation;
                if (previous != null) {
                    this.layer.removeAnimation(previous);
                }

                if (property == null) {
                    this.colorFilterAnimation = null;
                } else {
                    this.colorFilterAnimation = new CallbackAnimation(property, null);
                    this.colorFilterAnimation.addListener(this);
                    this.layer.addAnimation(this.colorFilterAnimation);
                }
            } else if (value == DynamicTextDefaults.EMPTY_LEVELS) {
                previous = this.gradientColorAnimation;
                if (previous != null) {
                    this.layer.removeAnimation(previous);
                }

                // Both caches are cleared because cached shaders hold the colors from before the
                // callback was set or removed.
                this.linearGradientCache.clear();
                this.radialGradientCache.clear();
                if (property == null) {
                    this.gradientColorAnimation = null;
                } else {
                    this.gradientColorAnimation = new CallbackAnimation(property, null);
                    this.gradientColorAnimation.addListener(this);
                    this.layer.addAnimation(this.gradientColorAnimation);
                }
            } else if (value == DynamicTextDefaults.TEXT_SIZE_LARGE) {
                // Blur reuses the animation made in the constructor when the layer had a blur
                // effect; otherwise one is created from the callback.
                if (this.blurAnimation != null) {
                    this.blurAnimation.setCallback(property);
                } else {
                    this.blurAnimation = new CallbackAnimation(property, null);
                    this.blurAnimation.addListener(this);
                    this.layer.addAnimation(this.blurAnimation);
                }
            } else {
                // Drop shadow keys only take effect when the layer had a drop shadow effect.
                Integer colorKey = DynamicTextDefaults.LEVEL_5;
                DropShadowAnimation dropShadowContent = this.dropShadowAnimation;
                if (value == colorKey && dropShadowContent != null) {
                    dropShadowContent.color.setCallback(property);
                } else if (value == DynamicTextDefaults.MIN_SCALE && dropShadowContent != null) {
                    dropShadowContent.setOpacityCallback(property);
                } else if (value == DynamicTextDefaults.MID_SCALE && dropShadowContent != null) {
                    dropShadowContent.direction.setCallback(property);
                } else if (value == DynamicTextDefaults.MAX_SCALE && dropShadowContent != null) {
                    dropShadowContent.distance.setCallback(property);
                } else if (value == DynamicTextDefaults.SCALE_18 && dropShadowContent != null) {
                    dropShadowContent.radius.setCallback(property);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(MediaPath keyPath, int depth, ArrayList accumulator, MediaPath currentPartialKeyPath) {
        // Key path matching is handed to PointUtils with this node as the candidate.
        PointUtils.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
