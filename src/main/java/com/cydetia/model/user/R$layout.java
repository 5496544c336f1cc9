/*
 * Layout resource ids for the user module; DataBinderMapperImpl maps seven of them in layoutIdMap,
 * every one except item_regist_type.
 */
package com.cydetia.model.user;

public final class R$layout {
    public static final int activity_change_pass = 2131427356;
    public static final int activity_forget_pwd = 2131427358;
    public static final int activity_identity = 2131427359;
    public static final int activity_login = 2131427360;
    public static final int activity_regist = 2131427361;
    public static final int avtivity_change_phone = 2131427365;
    public static final int dialog_regist_type = 2131427384;
    public static final int item_regist_type = 2131427387;

    private R$layout() {
    }
}
