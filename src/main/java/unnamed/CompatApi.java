/*
 * Static one-line wrappers around platform APIs for tracing, building fonts and font families, and
 * mapping toolbar properties for the view inspector. Each non-empty method hands its arguments
 * straight to the matching framework call and returns that call's result. The trace helpers take
 * the cookie or value first and pass it second, so the argument order differs from the framework.
 * The four empty methods do nothing when called.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.view.inspector.PropertyMapper;

public abstract class CompatApi {
    /**
     * The cookie comes first here but second in Trace.beginAsyncSection. The same cookie and name
     * must later go to endAsyncSection to close this section.
     */
    public static void beginAsyncSection(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static Font.Builder newFontBuilder(Resources resources, int resId) {
        return new Font.Builder(resources, resId);
    }

    public static Font.Builder newFontBuilderFromDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        return new Font.Builder(parcelFileDescriptor);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontStyle newFontStyle(int weight, int slant) {
        return new FontStyle(weight, slant);
    }

    /**
     * Registers the inspectable property "subtitle" as an object and returns the id that the
     * inspector's PropertyReader uses to write its value. The title mapper follows the same
     * pattern.
     */
    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        // Mapped as a resource id rather than an object, so the inspector reports the theme
        // reference.
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }

    /**
     * The margin properties are mapped as plain ints, and the start and end variants below use the
     * same call.
     */
    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginEnd", attributeId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginStart", attributeId);
    }

    /**
     * The value comes first here but second in Trace.setCounter.
     */
    public static void setCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void addFont(FontFamily.Builder builder, Font font) {
        builder.addFont(font);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    // Intentionally empty.
    public static void doNothing() {
    }

    // Intentionally empty.
    public static void skip() {
    }

    // Intentionally empty.
    public static void idle() {
    }

    /**
     * Closes the section opened by beginAsyncSection, which needs the same cookie and section
     * name.
     */
    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
