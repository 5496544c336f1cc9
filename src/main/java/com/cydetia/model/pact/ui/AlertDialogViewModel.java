/*
 * Holds the agreement dialog's state: four text LiveData fields that the binding shows, four click
 * handlers that the binding attaches to the agreement, privacy, disagree and agree views, and an
 * Events pair that the fragment observes.
 */
package com.cydetia.model.pact.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;
import com.cydetia.model.libbase.event.SingleLiveEvent;

import unnamed.AppUtils;
import unnamed.PactClickHandler;
import unnamed.SplashNavigator;

/**
 * The texts of the agreement dialog and its four commands (agreement link, privacy link,
 * disagree, agree).
 */
public class AlertDialogViewModel extends BaseViewModel {
    /** Set by the start screen; agreeing starts its splash. */
    public static SplashNavigator splashNavigator;

    public final MutableLiveData<String> title = new MutableLiveData<>("用户协议和隐私政策");
    /**
     * Built in the constructor because it embeds the app name, which needs the application passed
     * in.
     */
    public final MutableLiveData<String> content;
    public final MutableLiveData<String> negativeText = new MutableLiveData<>("不同意");
    public final MutableLiveData<String> positiveText = new MutableLiveData<>("同意");
    /**
     * One Events object per view model, shared by the fragment's two observers.
     */
    public final Events events = new Events();

    /**
     * Each handler is given this view model and a distinct number from 0 to 3, in the order
     * agreement, privacy, disagree, agree.
     */
    public final PactClickHandler agreementClick = new PactClickHandler(this, 0);
    public final PactClickHandler privacyClick = new PactClickHandler(this, 1);
    public final PactClickHandler negativeClick = new PactClickHandler(this, 2);
    public final PactClickHandler positiveClick = new PactClickHandler(this, 3);

    public AlertDialogViewModel(@NonNull Application application) {
        super(application);
        content = new MutableLiveData<>("欢迎使用" + AppUtils.getAppName(application) + "！请您仔细阅读《用户协议》和《隐私政策》，"
                + "了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意全部条款。");
    }

    /** updateEvent: the texts changed to the reminder; dismissEvent: close the dialog. */
    public static final class Events {
        public final SingleLiveEvent<Void> updateEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    }
}
