/*
 * Mipmap resource ids for the user module, one public static final int per image name and listed
 * alphabetically. The class is final with a private constructor, so it only carries constants and
 * is never instantiated or extended.
 */
package com.cydetia.model.user;

public final class R$mipmap {
    public static final int change_pass_title = 2131558400;
    public static final int change_phone_title = 2131558401;
    public static final int forget_pwd_title = 2131558402;
    public static final int ic_address = 2131558403;
    public static final int ic_down = 2131558404;
    public static final int ic_pass_blue = 2131558408;
    public static final int ic_passwd = 2131558409;
    public static final int ic_phone = 2131558410;
    public static final int ic_team = 2131558411;
    public static final int ic_user = 2131558412;
    public static final int ic_verifcode = 2131558413;
    public static final int ic_verifcode_blue = 2131558414;
    public static final int identity_title = 2131558415;
    public static final int login_title = 2131558416;
    public static final int regist_title = 2131558417;
    public static final int user_bg = 2131558421;

    private R$mipmap() {
    }
}
