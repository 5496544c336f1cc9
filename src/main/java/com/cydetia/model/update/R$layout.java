/*
 * Integer layout id that DataBinderMapperImpl maps to DialogUpdateBindingImpl.
 */
package com.cydetia.model.update;

public final class R$layout {
    public static final int dialog_update = 2131427385;

    private R$layout() {
    }
}
