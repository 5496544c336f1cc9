/*
 * The forgot-password screen, reachable through the router at "/user/ForgetPwdActivity". It binds
 * activity_forget_pwd to ForgetPwdViewModel. It attaches three ForgetPwdObserver instances,
 * indexed 0–2, to the view model's commandHolder events for the activity's lifecycle.
 */
package com.cydetia.model.user.ui.forgetPwd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.databinding.ActivityForgetPwdBinding;

import unnamed.ForgetPwdObserver;

/**
 * 忘记密码Activity
 */
@Route(path = "/user/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel> {


    @Override
    public final int getLayoutId() {
        return R$layout.activity_forget_pwd;
    }

    @Override
    public final int getBindingVariable() {
        return 6;
    }

    @Override
    public final void initObserver() {
        // The base class registers its own observers first.
        super.initObserver();

        // The indices do not follow event order: eventSecond gets 0 and eventFirst gets 1.
        viewModel.commandHolder.eventSecond.observe(this, new ForgetPwdObserver(this, 0));
        viewModel.commandHolder.eventFirst.observe(this, new ForgetPwdObserver(this, 1));
        viewModel.commandHolder.eventThird.observe(this, new ForgetPwdObserver(this, 2));
    }
}
