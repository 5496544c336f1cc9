/*
 * Holds one static SparseArray, filled once at class load, mapping key 0 to "_all".
 */
package unnamed;

import android.util.SparseArray;

public abstract class TypeNames {
    public static final SparseArray<String> names;

    static {
        SparseArray<String> array = names = new SparseArray<>(1);
        array.put(0, "_all");
    }
}
