/*
 * Integer resource ids for the ic_close and progress_bg drawables.
 */
package com.cydetia.model.update;

public final class R$drawable {
    public static final int ic_close = 2131165288;
    public static final int progress_bg = 2131165338;

    private R$drawable() {
    }
}
