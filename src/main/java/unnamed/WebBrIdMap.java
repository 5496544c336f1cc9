/*
 * Filled once at class load: id 0 is "_all", and 5, 13 and 14 name the file-choose, web-title and
 * web view models.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names of the web module by id.
 */
public abstract class WebBrIdMap {
    public static final SparseArray<String> byId = new SparseArray<>(4);

    static {
        byId.put(0, "_all");
        byId.put(5, "fileChooseViewModel");
        byId.put(13, "webTitleViewModel");
        byId.put(14, "webViewModel");
    }
}
