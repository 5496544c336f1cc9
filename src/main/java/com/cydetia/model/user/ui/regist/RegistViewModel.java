package com.cydetia.model.user.ui.regist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.libbase.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

import unnamed.EventHolder5;
import unnamed.ValueCommand;
import unnamed.ViewModelCommand;

/**
 * Form fields start as empty strings so reads return "" rather than null; avatar is the exception
 * and holds no value until set.
 */
public class RegistViewModel extends BaseViewModel {
    public final MutableLiveData phone = new MutableLiveData<>("");
    public final MutableLiveData verifyCode = new MutableLiveData<>("");
    public final MutableLiveData password = new MutableLiveData<>("");
    public final MutableLiveData confirmPassword = new MutableLiveData<>("");
    public final MutableLiveData nickname = new MutableLiveData<>("");
    public final MutableLiveData inviteCode = new MutableLiveData<>("");
    public final MutableLiveData avatar = new MutableLiveData<>();
    public final MutableLiveData email = new MutableLiveData<>("");
    public final MutableLiveData address = new MutableLiveData<>("");
    public final MutableLiveData city = new MutableLiveData<>("");
    /**
     * The button starts enabled and loading starts false.
     */
    public final MutableLiveData buttonEnabled = new MutableLiveData<>(true);
    public final MutableLiveData verifyCodeText = new MutableLiveData<>("获取验证码");
    public final MutableLiveData remark = new MutableLiveData<>("");
    public final MutableLiveData tip = new MutableLiveData<>("");
    public final MutableLiveData loading = new MutableLiveData<>(false);
    /**
     * Each view model instance gets its own params map.
     */
    public final MutableLiveData params = new MutableLiveData<>(new HashMap<>());

    public final EventHolder5 uiState = new EventHolder5(1);
    /**
     * The index passed to each command tells the actions apart; keep them distinct.
     */
    public final ViewModelCommand onSendCode = new ViewModelCommand(this, 0);
    public final ViewModelCommand onAgree = new ViewModelCommand(this, 1);
    public final ViewModelCommand onRegister = new ViewModelCommand(this, 2);
    public final ViewModelCommand onLogin = new ViewModelCommand(this, 3);
    public final ValueCommand onToast = new ValueCommand(10);
    public final ValueCommand onDialog = new ValueCommand(11);
    public final ViewModelCommand onBack = new ViewModelCommand(this, 4);

    public RegistViewModel(@NonNull Application application) {
        super(application);
    }

    public Disposable disposable;

    /**
     * Base lifecycle handling runs first. The null check covers a subscription that was never
     * assigned, and isDisposed skips a second dispose.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
