/*
 * Integer resource id for the Theme_Compon_Start style.
 */
package com.cydetia.model.start;

public final class R$style {
    public static final int Theme_Compon_Start = 2131821045;

    private R$style() {
    }
}
