/*
 * Holds the registration form state in LiveData fields, along with the commands that act on it and
 * the uiState events that RegistActivity observes. Five RegistCommand instances share this view
 * model and are told apart by an index. An optional Disposable is released when the lifecycle
 * owner is destroyed.
 */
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
import unnamed.RegistCommand;

/**
 * Form fields start as empty strings so reads return "" rather than null; addressTree is the
 * exception and holds no value until set.
 */
public class RegistViewModel extends BaseViewModel {
    public final MutableLiveData userType = new MutableLiveData<>("");
    public final MutableLiveData role = new MutableLiveData<>("");
    public final MutableLiveData province = new MutableLiveData<>("");
    public final MutableLiveData city = new MutableLiveData<>("");
    public final MutableLiveData district = new MutableLiveData<>("");
    public final MutableLiveData areaCode = new MutableLiveData<>("");
    public final MutableLiveData addressTree = new MutableLiveData<>();
    public final MutableLiveData roleValue = new MutableLiveData<>("");
    public final MutableLiveData phone = new MutableLiveData<>("");
    public final MutableLiveData verifyCode = new MutableLiveData<>("");
    /**
     * The button starts enabled and pactChecked starts false.
     */
    public final MutableLiveData buttonEnabled = new MutableLiveData<>(true);
    /**
     * Starting label of the verification-code button. It lives in MutableLiveData so the label can
     * be replaced later.
     */
    public final MutableLiveData verifyCodeText = new MutableLiveData<>("获取验证码");
    public final MutableLiveData password = new MutableLiveData<>("");
    public final MutableLiveData passwordAgain = new MutableLiveData<>("");
    public final MutableLiveData pactChecked = new MutableLiveData<>(false);
    /**
     * Each view model instance gets its own map of roles by user type.
     */
    public final MutableLiveData rolesByType = new MutableLiveData<>(new HashMap<>());

    /**
     * Holds the five events that RegistActivity observes, with one observer per event.
     */
    public final EventHolder5 uiState = new EventHolder5(1);
    /**
     * Each RegistCommand gets this view model plus an index from 0 to 4 that separates commands
     * built from the same class.
     */
    public final RegistCommand userTypeCommand = new RegistCommand(this, 0);
    public final RegistCommand roleCommand = new RegistCommand(this, 1);
    public final RegistCommand addressCommand = new RegistCommand(this, 2);
    public final RegistCommand sendCodeCommand = new RegistCommand(this, 3);
    public final ValueCommand agreementCommand = new ValueCommand(10);
    public final ValueCommand privacyCommand = new ValueCommand(11);
    public final RegistCommand registerCommand = new RegistCommand(this, 4);

    public RegistViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stays null until a subscription is stored in it; onDestroy disposes it.
     */
    public Disposable disposable;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // The null check covers screens where no subscription was ever stored. The isDisposed
        // check skips a subscription that has already finished or been cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
