/*
 * Filled once at class load with the web module's three layouts, the two web screens and the
 * file-choose dialog, each keyed by its tag.
 */
package unnamed;

import com.cydetia.model.web.R$layout;

import java.util.HashMap;

/**
 * Layout ids of the web module by root tag.
 */
public abstract class WebLayoutIdMap {
    public static final HashMap<String, Integer> byTag = new HashMap<>(3);

    static {
        byTag.put("layout/activity_web_0", R$layout.activity_web);
        byTag.put("layout/activity_web_title_0", R$layout.activity_web_title);
        byTag.put("layout/dialog_file_choose_0", R$layout.dialog_file_choose);
    }
}
