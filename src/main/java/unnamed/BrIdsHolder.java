/*
 * Maps data binding variable ids of the user module to their names; ids 1, 4 and 5 have no entry,
 * so get returns null for them.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names of the user module by id.
 */
public abstract class BrIdsHolder {
    public static final SparseArray<String> brIds = new SparseArray<>(8);

    static {
        brIds.put(0, "_all");
        brIds.put(2, "changePhoneViewModel");
        brIds.put(3, "changePwdViewModel");
        brIds.put(6, "forgetPwdViewModel");
        brIds.put(7, "identityViewModel");
        brIds.put(8, "loginViewModel");
        brIds.put(9, "registTypeViewModel");
        brIds.put(10, "registViewModel");
    }
}
