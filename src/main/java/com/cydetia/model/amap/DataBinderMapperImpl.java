package com.cydetia.model.amap;

/** Binder mapper of the location module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.cydetia.model.libbase.DataBinderMapperImpl {
}
