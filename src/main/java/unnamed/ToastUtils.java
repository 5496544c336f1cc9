/*
 * Uses the application context so that no activity is held; Toast needs a thread with a Looper,
 * normally the main one.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts from anywhere in the app, on the application context.
 */
public final class ToastUtils {
    public static void show(String text) {
        Toast.makeText(AppUtils.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    private ToastUtils() {
    }
}
