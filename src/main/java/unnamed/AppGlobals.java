/*
 * Holds process-wide static state: a weak reference, a deque, an enabled flag, a crash config and
 * the Application. The static initializer sets all of these except the Application. A helper
 * upper-cases a string's first letter.
 */
package unnamed;

import android.app.Application;

import com.cydetia.model.libbase.crash.CaocConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class AppGlobals {
    public static WeakReference weakRef;
    public static final ArrayDeque stack;
    public static boolean enabled;
    public static CaocConfig caocConfig;
    public static Application application;

    /**
     * Returns "" for null or empty input. It returns the input unchanged if the first char is
     * already uppercase; otherwise "abc" gives "Abc".
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        return Character.toUpperCase(charAt) + str.substring(1);
    }

    static {
        AppGlobals.enabled = true;
        AppGlobals.caocConfig = new CaocConfig();
        AppGlobals.weakRef = new WeakReference(null);
        // 50 is only the initial capacity; the deque still grows past it.
        stack = new ArrayDeque(50);
    }
}
