package com.cydetia.model.pickerView;

/** Binder mapper of the address-picker module, which has no binding layouts. */
public class DataBinderMapperImpl extends com.cydetia.model.libbase.DataBinderMapperImpl {
}
