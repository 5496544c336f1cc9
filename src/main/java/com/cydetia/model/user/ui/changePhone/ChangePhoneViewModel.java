/*
 * Holds the form state for changing a phone number as LiveData: the token, the new phone, the
 * verification code, an enabled flag and the code button's label. Two ChangePhoneAction instances,
 * told apart by their second argument, serve as the send-code and submit actions. timerSubscriber
 * keeps a subscription that onDestroy disposes if it is still live.
 */
package com.cydetia.model.user.ui.changePhone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.ChangePhoneAction;
import unnamed.ToastHolder;

public class ChangePhoneViewModel extends BaseViewModel {

    public final MutableLiveData tokenData = new MutableLiveData("");

    public final MutableLiveData newPhone = new MutableLiveData("");
    public final MutableLiveData verifyCode = new MutableLiveData("");


    public final MutableLiveData enabled = new MutableLiveData(true);

    public final MutableLiveData codeButtonText = new MutableLiveData("获取验证码");


    public final ToastHolder events = new ToastHolder(2);

    public final ChangePhoneAction sendCodeAction = new ChangePhoneAction(this, 1);

    public final ChangePhoneAction submitAction = new ChangePhoneAction(this, 0);

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }


    public Disposable timerSubscriber;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);

        // The field stays null until something assigns it, so a destroy before that does nothing,
        // and the isDisposed check skips one that has already ended.
        if (timerSubscriber != null && !timerSubscriber.isDisposed()) {
            timerSubscriber.dispose();
        }
    }
}
