/*
 * Form state for the password reset, kept as LiveData: user type, phone, verification code, and
 * the new password entered twice. The string fields start empty, and the code button starts
 * enabled with its default label. Three ForgetPwdHandler commands, indexed 0–2, are built with
 * this model. commandHolder carries the page events the activity observes. codeSubscription is
 * kept so onDestroy can end it.
 */
package com.cydetia.model.user.ui.forgetPwd;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.EventHolder3;
import unnamed.ForgetPwdHandler;

/**
 * 忘记密码ViewModel
 */
public class ForgetPwdViewModel extends BaseViewModel {
    //验证码操作Subscription
    public Disposable codeSubscription;

    /**
     * The fields start as empty strings rather than null, so bound views and readers see "" before
     * any input.
     */
    public final MutableLiveData<String> userType = new MutableLiveData<>("");
    public final MutableLiveData<String> phone = new MutableLiveData<>("");
    public final MutableLiveData<String> verifyCode = new MutableLiveData<>("");

    public final ForgetPwdHandler userTypeCommand = new ForgetPwdHandler(this, 0);
    public final ForgetPwdHandler codeCommand = new ForgetPwdHandler(this, 1);
    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>("获取验证码");

    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> passwordAgain = new MutableLiveData<>("");

    public final ForgetPwdHandler submitCommand = new ForgetPwdHandler(this, 2);

    // 页面事件
    public final EventHolder3 commandHolder = new EventHolder3(1);

    public ForgetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // The base-class teardown runs before the verification-code subscription is checked.
        super.onDestroy(owner);

        // The verification-phone subscription is disposed along with the owner so it stops feeding
        // this view model. A null value means none was started, and one that is already disposed
        // is left alone.
        if (codeSubscription != null && !codeSubscription.isDisposed()) {
            codeSubscription.dispose(); // 取消订阅
        }
    }
}
