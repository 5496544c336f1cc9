/*
 * Holds only the "_all" entry at id 0, filled at class load.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names of the webtbs module by id.
 */
public abstract class WebTbsBrIdMap {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
