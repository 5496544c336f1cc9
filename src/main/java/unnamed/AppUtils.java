/*
 * Stateless static helpers used across the app: package info and resources, recursive size and
 * delete of file trees, size formatting, trimmed LiveData text, and two data binding adapters for
 * clicks and rounded backgrounds.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.cydetia.model.libbase.base.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * The app's small helpers.
 */
public final class AppUtils {
    /** Set once the version check found no newer version than the installed one. */
    public static boolean isLatestVersion;

    public static Application getAppContext() {
        return BaseApplication.application;
    }

    /** The installed version name, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName can be null when the manifest sets none, which is mapped to "" as well.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The status bar height in px, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension does not exist, hence the fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Deletes the directory's contents and the directory; null or missing does nothing. */
    public static void deleteDir(File dir) {
        // listFiles gives null for a plain file or an unreadable directory, so only the delete
        // below runs for those.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        if (dir != null) {
            // The result is ignored; a directory whose children could not all be removed stays.
            dir.delete();
        }
    }

    /** Bytes held by the file, or by everything under the directory. */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            // A plain file's length; an empty directory lists no files and adds up to 0.
            return dir.length();
        }
        long size = 0;
        for (File file : files) {
            size += getDirSize(file);
        }
        return size;
    }

    /** The size in B, KB, MB or GB, two decimals above bytes. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // Each step divides by 1024 and stops at GB; e.g. 1536 gives 1.50KB, 5000000 gives 4.77MB,
        // and 2 TiB stays 2048.00GB.
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.ROOT keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit]);
    }

    /** A form field's value, trimmed; "" when it holds none. */
    public static String text(LiveData<?> data) {
        Object value = data.getValue();
        // Works for any value type through toString, e.g. a number held by the LiveData.
        return value == null ? "" : value.toString().trim();
    }

    /** The label the app is installed under. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** Binding adapter: a click on the view runs the command. */
    public static void bindClickCommand(View view, ClickHandler command) {
        // A null command clears the listener.
        view.setOnClickListener(command == null ? null : v -> command.onAction());
    }

    /**
     * Binding adapter: a solid background of the colour with the radius (dp) on every corner, or,
     * with radius 0, the four corner radii (dp) top-left, top-right, bottom-left, bottom-right.
     */
    public static void setRoundBackground(View view, int radius, int color, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Radii are given in dp and scaled by density, e.g. 8 at density 2.0 becomes 16 px.
        float dp = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (radius > 0) {
            drawable.setCornerRadius(radius * dp);
        } else {
            // setCornerRadii takes x,y pairs clockwise from top-left, so bottom-right comes before
            // bottom-left; a negative radius also takes this branch.
            drawable.setCornerRadii(new float[] {topLeft * dp, topLeft * dp, topRight * dp, topRight * dp,
                bottomRight * dp, bottomRight * dp, bottomLeft * dp, bottomLeft * dp});
        }
        view.setBackground(drawable);
    }

    private AppUtils() {
    }
}
