/*
 * Carries a width, a height and a string key next to a mutable Bitmap field, which the constructor
 * leaves null for later assignment.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {

    public final int width;
    public final int height;
    public Bitmap bitmap;
    public final String key;

    public BitmapHolder(int width, int height, String keyWord, String key) {
        this.width = width;
        this.height = height;
        this.key = key;
    }
}
