package com.cydetia.model.user;

/**
 * Fixed resource ids; code matches against these exact ints.
 */
public final class R$anim {
    public static final int translate_cb_pact = 2130772004;
    public static final int translate_cb_pact_interpolator = 2130772005;

    private R$anim() {
    }
}
