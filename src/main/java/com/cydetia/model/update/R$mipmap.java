/*
 * Integer resource id for the top_bg image.
 */
package com.cydetia.model.update;

public final class R$mipmap {
    public static final int top_bg = 2131558420;

    private R$mipmap() {
    }
}
