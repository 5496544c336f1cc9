package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.cydetia.model.libbase.base.BaseApplication;

/**
 * The app's small helpers.
 */
public final class AppUtils {
    public static Application getAppContext() {
        return BaseApplication.application;
    }

    /** The label the app is installed under. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** Binding adapter: a click on the view runs the command. */
    public static void bindClickCommand(View view, ClickHandler command) {
        view.setOnClickListener(command == null ? null : v -> command.onAction());
    }

    /**
     * Binding adapter: a solid background of the colour with the radius (dp) on every corner, or,
     * with radius 0, the four corner radii (dp) top-left, top-right, bottom-left, bottom-right.
     */
    public static void setRoundBackground(View view, int radius, int color, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        float dp = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (radius > 0) {
            drawable.setCornerRadius(radius * dp);
        } else {
            drawable.setCornerRadii(new float[] {topLeft * dp, topLeft * dp, topRight * dp, topRight * dp,
                bottomRight * dp, bottomRight * dp, bottomLeft * dp, bottomLeft * dp});
        }
        view.setBackground(drawable);
    }

    private AppUtils() {
    }
}
