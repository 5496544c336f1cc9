/*
 * Holds the type dialog's state. The title starts as a placeholder prompt until the dialog sets
 * it. It also holds two commands: closeCommand, built with this model, and itemClickCommand, whose
 * event the dialog observes.
 */
package com.cydetia.model.user.ui.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import unnamed.WebDownloadListener;
import unnamed.PickerOptionsProvider;

public class RegistTypeDialogViewModel extends BaseViewModel {

    public final PickerOptionsProvider closeCommand = new PickerOptionsProvider(this, 4);
    public final WebDownloadListener itemClickCommand = new WebDownloadListener(6);

    public final MutableLiveData<String> title = new MutableLiveData<>("请选择xx");

    public RegistTypeDialogViewModel(@NonNull Application application) {
        super(application);
    }
}
