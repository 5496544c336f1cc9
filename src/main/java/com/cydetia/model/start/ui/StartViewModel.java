/*
 * Adds no state to BaseViewModel; StartActivity uses it as its view model type.
 */
package com.cydetia.model.start.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetia.model.libbase.base.BaseViewModel;

public class StartViewModel extends BaseViewModel {
    public StartViewModel(@NonNull Application application) {
        super(application);
    }
}
