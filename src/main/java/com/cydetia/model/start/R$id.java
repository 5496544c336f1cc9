/*
 * Integer view ids that ActivityStartBindingImpl keys its view slots on.
 */
package com.cydetia.model.start;

public final class R$id {
    public static final int desc = 2131230879;
    public static final int guide = 2131230940;
    public static final int logo = 2131230988;

    private R$id() {
    }
}
