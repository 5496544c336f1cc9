package unnamed;

import com.cydetia.model.update.R$layout;

import java.util.HashMap;

public abstract class LayoutResources {
    public static final HashMap RESOURCE_MAP;

    static {
        // Capacity 1 fits the single layout entry added below.
        HashMap temp = new HashMap(1);
        temp.put("layout/dialog_update_0", R$layout.dialog_update);
        RESOURCE_MAP = temp;
    }
}
