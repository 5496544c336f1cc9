/*
 * Prepares asset lookup for a Lottie drawable. It creates empty font and image caches, a default
 * ".ttf" font extension, and an AssetManager taken from the callback's context.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class LottieDrawableAssets {
    public final AssetManager assetManager;
    public final ObjectPair2 pair;
    public final HashMap fontCache;
    public final HashMap imageCache;
    public String fontExtension;

    public LottieDrawableAssets(Drawable.Callback callback) {
        this.pair = new ObjectPair2();
        this.fontCache = new HashMap();
        this.imageCache = new HashMap();
        this.fontExtension = ".ttf";
        // Only a View callback provides a Context. Any other callback logs a warning and leaves
        // assetManager null.
        if (callback instanceof View) {
            this.assetManager = ((View) callback).getContext().getAssets();
            return;
        }
        Log2.warning("LottieDrawable must be inside of a view for images to work.");
        this.assetManager = null;
    }
}
