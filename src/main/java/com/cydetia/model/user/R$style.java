/*
 * Style resource id MyCheckBox for the user module, as a constant.
 */
package com.cydetia.model.user;

public final class R$style {
    public static final int MyCheckBox = 2131820840;

    private R$style() {
    }
}
