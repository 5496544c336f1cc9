/*
 * Maps the root tags that data-binding layouts carry, in the form layout/name_0, to the user
 * module's layout resource ids. The map is filled once in the static initialiser with exactly
 * these seven entries. A tag that is not listed gives null from get.
 */
package unnamed;

import com.cydetia.model.user.R$layout;

import java.util.HashMap;

/**
 * Layout ids of the user module by root tag.
 */
public abstract class LayoutIdsHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(7);

    static {
        layoutIds.put("layout/activity_change_pass_0", R$layout.activity_change_pass);
        layoutIds.put("layout/activity_forget_pwd_0", R$layout.activity_forget_pwd);
        layoutIds.put("layout/activity_identity_0", R$layout.activity_identity);
        layoutIds.put("layout/activity_login_0", R$layout.activity_login);
        layoutIds.put("layout/activity_regist_0", R$layout.activity_regist);
        layoutIds.put("layout/avtivity_change_phone_0", R$layout.avtivity_change_phone);
        layoutIds.put("layout/dialog_regist_type_0", R$layout.dialog_regist_type);
    }
}
