/*
 * Gives out one shared SpUtils that wraps the app's SharedPreferences file named "spUtils". The
 * instance is created on first request and kept in CACHE under that key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class SpUtils {
    public static final HashMap CACHE = new HashMap();
    public final SharedPreferences preferences;

    public SpUtils(String name) {
        // Mode 0 is Context.MODE_PRIVATE. The file is opened through the application context, so
        // no activity is held.
        this.preferences = AppUtils.getAppContext().getSharedPreferences(name, 0);
    }

    /**
     * Later calls return the cached instance, so every caller shares one preferences object.
     */
    public static SpUtils getInstance() {
        SpUtils spUtils = (SpUtils) CACHE.get("spUtils");
        if (spUtils == null) {
            SpUtils spUtils2 = new SpUtils("spUtils");
            CACHE.put("spUtils", spUtils2);
            return spUtils2;
        }
        return spUtils;
    }
}
