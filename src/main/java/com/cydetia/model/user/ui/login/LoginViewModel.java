package com.cydetia.model.user.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.EventHolder5;
import unnamed.LoginCommand;
import unnamed.ValueCommand;

/**
 * 登录ViewModel
 */
public class LoginViewModel extends BaseViewModel {
    // 登录界面的类型
    public final MutableLiveData<Integer> userTypeLiveData = new MutableLiveData<>(0);

    // 表单
    public final MutableLiveData<String> phone = new MutableLiveData<>("");
    // 密码
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    // 验证码
    public final MutableLiveData<String> verifyCode = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> pactChecked = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> codeLogin = new MutableLiveData<>(false);

    // 验证码操作Subscription
    public Disposable codeSubscription;

    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>("获取验证码");

    // Login Event
    public final EventHolder5 eventHolder = new EventHolder5(0);

    /**
     * The code button starts enabled, while the agreement box (pactChecked) starts unticked and
     * the mode (codeLogin) is password login.
     */
    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>(true);
    public final ValueCommand agreementCommand = new ValueCommand(8);
    public final ValueCommand registerCommand = new ValueCommand(9);


    // Login Event Commands
    public final LoginCommand loginCommand = new LoginCommand(this, 0);
    /**
     * The login commands share one class and are told apart by index: 0 log in, 1 send the code,
     * 2 the privacy link, 3 forgot password.
     */
    public final LoginCommand codeCommand = new LoginCommand(this, 1);
    public final LoginCommand privacyCommand = new LoginCommand(this, 2);
    public final LoginCommand forgetPwdCommand = new LoginCommand(this, 3);

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);

        // The verification-code subscription is disposed along with the owner so it stops feeding
        // this view model. A null value means none was started, and one that is already disposed
        // is skipped.
        if (codeSubscription != null && !codeSubscription.isDisposed()) {
            codeSubscription.dispose(); // 取消订阅
        }
    }


}
