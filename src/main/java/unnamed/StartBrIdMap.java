/*
 * Filled once at class load: id 0 is "_all" and id 11 is the start view model.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names of the start module by id.
 */
public abstract class StartBrIdMap {
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<>(2);

    static {
        ID_TO_NAME.put(0, "_all");
        ID_TO_NAME.put(11, "startViewModel");
    }
}
