/*
 * Drawable resource ids for the user module, held as fixed int constants.
 */
package com.cydetia.model.user;

public final class R$drawable {
    public static final int button_indibus_shap = 2131165279;
    public static final int check_login_type = 2131165280;
    public static final int ic_close = 2131165288;

    private R$drawable() {
    }
}
