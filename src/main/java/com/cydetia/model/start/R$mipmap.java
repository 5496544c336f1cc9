/*
 * Integer resource ids for the start_bg and start_title images.
 */
package com.cydetia.model.start;

public final class R$mipmap {
    public static final int start_bg = 2131558418;
    public static final int start_title = 2131558419;

    private R$mipmap() {
    }
}
