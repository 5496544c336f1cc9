/*
 * A binder mapper that knows no layouts: both getDataBinder overloads and convertBrIdToString
 * answer null, and getLayoutId answers 0, so a merged mapper that asks it falls through to the
 * other mappers. The empty amap, libres and pickerView mappers inherit exactly this behaviour.
 */
package com.cydetia.model.libbase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binder mapper of a module that has no binding layouts; the modules' mappers list it among their
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
