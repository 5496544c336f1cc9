package com.cydetia.model.libres;

/** Binder mapper of the shared resource module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.cydetia.model.libbase.DataBinderMapperImpl {
}
