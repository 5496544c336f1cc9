/*
 * Colour resource ids et_text and et_text_hint for the user module.
 */
package com.cydetia.model.user;

public final class R$color {
    public static final int et_text = 2131034215;
    public static final int et_text_hint = 2131034216;

    private R$color() {
    }
}
