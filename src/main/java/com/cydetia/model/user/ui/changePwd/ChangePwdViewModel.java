/*
 * Holds the password-change form as LiveData: the token, the old password, the new password, the
 * repeated password, the verification code, an enabled flag and the code button's label. Two
 * ChangePwdHandler instances, told apart by their second argument, serve as the send-code and
 * submit actions. Note that the argument order here is the reverse of the one in the phone view
 * model. timerSubscriber keeps a subscription that is disposed on destroy if it is still running.
 */
package com.cydetia.model.user.ui.changePwd;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.ChangePwdHandler;
import unnamed.ToastHolder;

public class ChangePwdViewModel extends BaseViewModel {

    public final MutableLiveData tokenData = new MutableLiveData("");

    public final MutableLiveData passwordAgain = new MutableLiveData("");

    public final MutableLiveData enabled = new MutableLiveData(true);

    public final MutableLiveData codeButtonText = new MutableLiveData("获取验证码");

    public final MutableLiveData oldPassword = new MutableLiveData("");

    public final MutableLiveData newPassword = new MutableLiveData("");

    public final MutableLiveData verifyCode = new MutableLiveData("");


    public final ToastHolder events = new ToastHolder(3);

    /**
     * Here send-code takes 0 and submit takes 1, while ChangePhoneViewModel pairs them the other
     * way round.
     */
    public final ChangePwdHandler sendCodeAction = new ChangePwdHandler(this, 0);

    public final ChangePwdHandler submitAction = new ChangePwdHandler(this, 1);

    public ChangePwdViewModel(@NonNull Application application) {
        super(application);
    }

    public Disposable timerSubscriber;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);

        // Does nothing while the field is still null or after the subscription has already been
        // disposed.
        if (timerSubscriber != null && !timerSubscriber.isDisposed()) {
            timerSubscriber.dispose();
        }
    }
}
