/*
 * Holds one resource id as a constant; the class cannot be instantiated.
 */
package com.cydetia.model.libres;

/**
 * Colour id of the shared resource module; pinned in res/values/public.xml.
 */
public final class R$color {
    public static final int white = 2131034217;

    private R$color() {
    }
}
