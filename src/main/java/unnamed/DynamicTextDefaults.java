/*
 * Shared constants for dynamic text drawing, built once when the interface is first initialized;
 * fields of an interface are implicitly public, static and final.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextDefaults {
    Integer LEVEL_1 = 1;
    Integer LEVEL_2 = 2;
    Integer LEVEL_3 = 3;
    Integer LEVEL_4 = 4;
    Integer LEVEL_5 = 5;
    /**
     * Each PointF here starts at (0, 0) and is a single instance shared by every user, so changing
     * its fields changes it for all of them.
     */
    PointF ORIGIN_POINT = new PointF();
    PointF PIVOT_POINT = new PointF();
    Float TEXT_SIZE_SMALL = 15.0f;
    Float TEXT_SIZE_MEDIUM = 16.0f;
    Float TEXT_SIZE_LARGE = 17.0f;
    PointF START_POINT = new PointF();
    PointF END_POINT = new PointF();
    Float ZERO_SCALE = 0.0f;
    PointF CENTER_POINT = new PointF();
    ColorSet COLOR_SET = new ColorSet();
    Float UNIT_SCALE = 1.0f;
    /**
     * BASE_SCALE and DEFAULT_SCALE alias ZERO_SCALE, so both are 0.0; MIN, MID and MAX_SCALE
     * likewise reuse the 15, 16 and 17 text sizes.
     */
    Float BASE_SCALE = ZERO_SCALE;
    Float DEFAULT_SCALE = BASE_SCALE;
    Float SCALE_2 = 2.0f;
    Float SCALE_3 = 3.0f;
    Float SCALE_4 = 4.0f;
    Float SCALE_5 = 5.0f;
    Float SCALE_6 = 6.0f;
    Float SCALE_7 = 7.0f;
    Float SCALE_8 = 8.0f;
    Float SCALE_9 = 9.0f;
    Float SCALE_10 = 10.0f;
    Float SCALE_11 = 11.0f;
    Float SCALE_12 = 12.0f;
    Float SCALE_12_1 = 12.1f;
    Float SCALE_13 = 13.0f;
    Float SCALE_14 = 14.0f;
    Float MIN_SCALE = DynamicTextDefaults.TEXT_SIZE_SMALL;
    Float MID_SCALE = DynamicTextDefaults.TEXT_SIZE_MEDIUM;
    Float MAX_SCALE = DynamicTextDefaults.TEXT_SIZE_LARGE;
    Float SCALE_18 = 18.0f;
    ColorFilter FILTER = new ColorFilter();
    Integer[] EMPTY_LEVELS = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * Built during interface initialization, so the first read of any constant here also creates
     * this 1×1 bitmap.
     */
    Bitmap BLANK_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String TEXT_TAG = DynamicTextDefaults.createTextTag();

    static String createTextTag() {
        return "dynamic_text";
    }
}
