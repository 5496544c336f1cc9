package unnamed;

import com.cydetia.model.update.R$layout;

import java.util.HashMap;

/**
 * Layout ids of the update module by root tag.
 */
public abstract class UpdateLayoutIdMap {
    public static final HashMap<String, Integer> RESOURCE_MAP = new HashMap<>(1);

    static {
        RESOURCE_MAP.put("layout/dialog_update_0", R$layout.dialog_update);
    }
}
