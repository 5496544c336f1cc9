/*
 * Backs the file-choose dialog with three events and three click handlers. The dialog observes the
 * events; the camera, album and cancel commands share one handler class and differ only by index
 * 0, 1 or 2.
 */
package com.cydetia.model.web.ui.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetia.model.libbase.base.BaseViewModel;

import unnamed.EventHolder3;
import unnamed.FileChooseClickHandler;

public class FileChooseViewModel extends BaseViewModel {
    public final EventHolder3 events = new EventHolder3(3);
    public final FileChooseClickHandler cameraCommand = new FileChooseClickHandler(this, 0);
    public final FileChooseClickHandler albumCommand = new FileChooseClickHandler(this, 1);
    public final FileChooseClickHandler cancelCommand = new FileChooseClickHandler(this, 2);

    public FileChooseViewModel(@NonNull Application application) {
        super(application);
    }
}
