/*
 * Integer layout id for activity_start, used by DataBinderMapperImpl and StartActivity.
 */
package com.cydetia.model.start;

public final class R$layout {
    public static final int activity_start = 2131427362;

    private R$layout() {
    }
}
