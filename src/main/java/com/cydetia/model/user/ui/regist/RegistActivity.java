/*
 * Registration screen opened by the path "/user/RegistActivity", built on BaseActivity with the
 * activity_regist layout and RegistViewModel. initObserver gives each of the view model's five
 * uiState events its own RegistObserver, tagged 0 to 4, so one observer class can tell the events
 * apart.
 */
package com.cydetia.model.user.ui.regist;

import android.os.Vibrator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.databinding.ActivityRegistBinding;

import unnamed.RegistObserver;

@Route(path = "/user/RegistActivity")
public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistViewModel> {

    public Vibrator vibrator;


    @Override
    public final void initObserver() {
        // The base observers are set up first. Then come the five event subscriptions, each tied
        // to this activity's lifecycle.
        super.initObserver();
        viewModel.uiState.eventFirst.observe(this, new RegistObserver(this, 0));
        viewModel.uiState.eventSecond.observe(this, new RegistObserver(this, 1));
        viewModel.uiState.eventThird.observe(this, new RegistObserver(this, 2));
        viewModel.uiState.eventFourth.observe(this, new RegistObserver(this, 3));
        viewModel.uiState.eventFifth.observe(this, new RegistObserver(this, 4));
    }

    @Override
    public final int getLayoutId() {
        return R$layout.activity_regist;
    }

    @Override
    public final int getBindingVariable() {
        return 10;
    }
}
