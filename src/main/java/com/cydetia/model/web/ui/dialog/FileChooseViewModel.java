package com.cydetia.model.web.ui.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetia.model.libbase.base.BaseViewModel;

import unnamed.EventHolder3;
import unnamed.TextBindingData;

public class FileChooseViewModel extends BaseViewModel {
    public final EventHolder3 events = new EventHolder3(3);
    public final TextBindingData cameraCommand = new TextBindingData(this, 0);
    public final TextBindingData albumCommand = new TextBindingData(this, 1);
    public final TextBindingData cancelCommand = new TextBindingData(this, 2);

    public FileChooseViewModel(@NonNull Application application) {
        super(application);
    }
}
