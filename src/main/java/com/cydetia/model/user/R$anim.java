package com.cydetia.model.user;

/**
 * Fixed resource ids; code matches against these exact ints. aapt v1 keeps type 0x01 for attr,
 * so these two stand under type 0x02.
 */
public final class R$anim {
    public static final int translate_cb_pact = 2130837540;
    public static final int translate_cb_pact_interpolator = 2130837541;

    private R$anim() {
    }
}
