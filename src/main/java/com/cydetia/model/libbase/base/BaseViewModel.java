/*
 * Supplies lifecycle-aware view models with a loading signal that screens observe. Because
 * postValue is used, showLoading and dismissLoading may be called from any thread and still reach
 * observers on the main thread.
 */
package com.cydetia.model.libbase.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.cydetia.model.libbase.event.SingleLiveEvent;

/**
 * Base of the screens' view models. It observes its owner's lifecycle; the loading event tells the
 * owning screen to show (true) or dismiss (false) its loading dialog.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Observed by the owning activity, which toggles its loading dialog.
     */
    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showLoading() {
        loadingEvent.postValue(true);
    }

    public void dismissLoading() {
        loadingEvent.postValue(false);
    }
}
