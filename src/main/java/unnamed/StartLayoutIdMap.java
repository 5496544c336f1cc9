/*
 * Filled once at class load with the single start layout, keyed by its "layout/..._0" tag.
 */
package unnamed;

import com.cydetia.model.start.R$layout;

import java.util.HashMap;

/**
 * Layout ids of the start module by root tag.
 */
public abstract class StartLayoutIdMap {
    public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(1);

    static {
        NAME_TO_ID.put("layout/activity_start_0", R$layout.activity_start);
    }
}
