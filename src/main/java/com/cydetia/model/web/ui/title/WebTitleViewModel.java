/*
 * View-model state for the title screen. title starts empty and is filled by onPageFinished, and
 * the activity observes two events on eventHub.
 */
package com.cydetia.model.web.ui.title;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.web.ui.base.BaseCoreWebViewModel;

import unnamed.EventHolder;

public class WebTitleViewModel extends BaseCoreWebViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final EventHolder eventHub = new EventHolder(WebTitleViewModel.this);

    public WebTitleViewModel(@NonNull Application application) {
        super(application);
    }
}
