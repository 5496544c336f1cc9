/*
 * The login screen, reachable at "/user/LoginActivity". In onCreate, ARouter injection reads
 * userType from the intent, and the value is pushed into the view model's userTypeLiveData for the
 * layout. Results from request 199 or 159 can replace the phone number and clear the password.
 * initObserver attaches five LoginEventObserver instances, indexed 0–4, to eventHolder's five
 * events.
 */
package com.cydetia.model.user.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.databinding.ActivityLoginBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginEventObserver;

/**
 * 登录Activity
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * This stays 0 unless the intent carries a "userType" extra.
     */
    public int userType;
    public Vibrator vibrator;  // 震动对象

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Autowired
        // 依赖注入 onCreate后调用
        ARouter.getInstance();
        // Injection must run before userType is copied to the view model. Otherwise the view model
        // gets the field's default value instead of the intent value.
        ARouter.getInstance().inject(this);

        // ViewModel中的属性同步至xml
        viewModel.userTypeLiveData.setValue(this.userType);
    }

    @Override
    public final int getLayoutId() {
        return R$layout.activity_login;
    }

    @Override
    public final int getBindingVariable() {
        return 8;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result from either request 199 or request 159 may carry a "phone" extra. A non-empty
        // one replaces the phone and clears the password, so an old password is never paired with
        // the new number.
        if ((requestCode == 199 || requestCode == 159) && resultCode == RESULT_OK) {
            // A null result intent is skipped, so a result with no data changes nothing.
            if (data != null) {
                String phone = data.getStringExtra("phone");

                if (phone != null && !phone.isEmpty()) {
                    viewModel.phone.setValue(phone);
                    viewModel.password.setValue("");
                }
            }
        }
    }

    @Override
    public final void initObserver() {
        // The base-class observers are registered before this screen's five.
        super.initObserver();

        viewModel.eventHolder.eventFirst.observe(this, new LoginEventObserver(this, 0));
        viewModel.eventHolder.eventSecond.observe(this, new LoginEventObserver(this, 1));
        viewModel.eventHolder.eventThird.observe(this, new LoginEventObserver(this, 2));
        viewModel.eventHolder.eventFourth.observe(this, new LoginEventObserver(this, 3));
        viewModel.eventHolder.eventFifth.observe(this, new LoginEventObserver(this, 4));
    }
}
