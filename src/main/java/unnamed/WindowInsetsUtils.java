/*
 * Static wrappers that pass their arguments straight to framework calls for view inspection,
 * display cutouts, system bar contrast and stream copying.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class WindowInsetsUtils {

    /**
     * Returns the integer id that the mapper assigns to the boolean baselineAligned property.
     */
    public static int mapBaselineAlignedProperty(final PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * The bounding rectangles go to the constructor after the safe insets, in left, top, right,
     * bottom order.
     */
    public static DisplayCutout createDisplayCutout(final Insets safeInsets,
                                                    final Rect boundLeft,
                                                    final Rect boundTop,
                                                    final Rect boundRight,
                                                    final Rect boundBottom) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight,
                boundBottom);
    }

    public static void disableStatusBarContrast(final Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The byte count that FileUtils.copy returns is discarded.
     */
    public static void copyStream(InputStream in, FileOutputStream out) throws IOException {
        android.os.FileUtils.copy(in, out);
    }

    public static void disableNavigationBarContrast(final Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
