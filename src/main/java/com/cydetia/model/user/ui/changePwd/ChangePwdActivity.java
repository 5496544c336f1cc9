/*
 * Password-change screen on route /user/ChangePwdActivity that uses ChangePwdViewModel with its
 * binding. onCreate injects the route extras, runs the base setup, and then puts the token into
 * the view model. initObserver attaches two ChangePwdObserver instances, one to the message event
 * and one to the finish event.
 */
package com.cydetia.model.user.ui.changePwd;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.databinding.ActivityChangePassBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ChangePwdObserver;

@Route(path = "/user/ChangePwdActivity")
public class ChangePwdActivity extends BaseActivity<ActivityChangePassBinding, ChangePwdViewModel> {


    public String token;

    @Override
    public final int getLayoutId() {
        return R$layout.activity_change_pass;
    }

    @Override
    public final void initObserver() {
        super.initObserver();
        viewModel.events.messageEvent.observe(this, new ChangePwdObserver(this, 0));

        viewModel.events.finishEvent.observe(this, new ChangePwdObserver(this, 1));

    }

    @Override
    public final int getBindingVariable() {
        return 3;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before the token is copied below, so the view model receives the routed extra and
        // not the field's default.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
        // Replaces the empty initial tokenData, and stores null when the caller passed no token.
        viewModel.tokenData.setValue(token);

    }

}
