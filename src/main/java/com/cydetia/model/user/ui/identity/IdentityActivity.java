/*
 * The identity screen, reachable at "/user/IdentityActivity". It watches three eventHolder events:
 * two with IdentityResultObserver instances indexed 0 and 1, and the third with
 * IdentityFinishObserver. When a child screen opened with request code 997 returns RESULT_OK, it
 * copies that result's "json" extra into its own result and closes. Whoever opened this screen
 * therefore receives the same json.
 */
package com.cydetia.model.user.ui.identity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.R$layout;
import com.cydetia.model.user.databinding.ActivityIdentityBinding;

import unnamed.IdentityFinishObserver;
import unnamed.IdentityResultObserver;

/**
 * 身份Activity
 */
@Route(path = "/user/IdentityActivity")
public class IdentityActivity extends BaseActivity<ActivityIdentityBinding, IdentityViewModel> {
    @Override
    public final int getLayoutId() {
        return R$layout.activity_identity;
    }

    @Override
    public final int getBindingVariable() {
        return 7;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or any non-OK result, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 997) {
            String psnName = data.getStringExtra("json");
            Intent intent = new Intent();
            intent.putExtra("json", psnName);
            setResult(RESULT_OK, intent); // 处理下一级页面的返回
            // setResult is called before finish so the copied json reaches the caller.
            finish();
        }
    }

    @Override
    public final void initObserver() {
        super.initObserver();

        viewModel.eventHolder.eventFirst.observe(this, new IdentityResultObserver(this, 0));
        viewModel.eventHolder.eventSecond.observe(this, new IdentityResultObserver(this, 1));

        viewModel.eventHolder.eventThird.observe(this, new IdentityFinishObserver());
    }
}
