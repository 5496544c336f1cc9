/*
 * Hosts the main web page. initData requests the config and, in debug builds, overlays a switch
 * for the environment. initWebView plays a one-time Lottie overlay when the stored version name
 * differs from the running one. getUrl picks one of two hosts by AppConfig.debug and appends a
 * timestamp query. The back key reaches handleBackPress only when the web view cannot go back, and
 * a second press within two seconds exits. Results for request code 997 are forwarded to the
 * page's JavaScript.
 */
package com.cydetia.model.web.ui;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.web.R$layout;
import com.cydetia.model.web.R$raw;
import com.cydetia.model.web.databinding.ActivityWebBinding;
import com.cydetia.model.web.ui.base.BaseCoreWebActivity;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ActionHandler;
import unnamed.ApiService;
import unnamed.AnimationEndListener;
import unnamed.DebugToggleListener;
import unnamed.DebugTouchListener;
import unnamed.ExitManager;
import unnamed.RetrofitClient;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.WebEventObserver;
import unnamed.WebJsBridge;

/**
 * Web 页面
 */
@Route(path = "/web/WebActivity")
public class WebActivity extends BaseCoreWebActivity<ActivityWebBinding, WebViewModel> {

    /**
     * Created only in initWebView when the version changed, so it stays null otherwise, which is
     * why stopAnimation checks it.
     */
    public LottieAnimationView animationView;//应用版本更新后的动画特效

    @Override
    public final void initData() {
        initStatusBar();
        // The callback is built with this activity and the value 2, and the response is handled
        // there asynchronously.
        RetrofitClient.instance.create(ApiService.class).fetchConfig("1").enqueue(new ActionHandler(this, 2));//配置信息
        if (AppConfig.debug) {//测试模式，支持切换环境
            ToggleButton toggleButton = new ToggleButton(this);
            toggleButton.setTextOff("生产");
            toggleButton.setTextOn("测试");
            // AppConfig.debug is true inside this branch, so the button always starts in its on
            // state with the test label.
            toggleButton.setChecked(AppConfig.debug);
            toggleButton.setOnCheckedChangeListener(new DebugToggleListener(this));
            toggleButton.setOnTouchListener(new DebugTouchListener(toggleButton));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = AppUtils.getStatusBarHeight(this);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toggleButton.setLayoutParams(params);
            // Adding at index getChildCount places it last, so it is drawn above the web view, and
            // the top margin keeps it below the status bar.
            binding.container.addView(toggleButton, binding.container.getChildCount());
        }
    }

    @Override
    public final void initObserver() {
        super.initObserver();
        viewModel.eventHolder.eventSecond.observe(this, new WebEventObserver(this, 0));
        viewModel.eventHolder.eventThird.observe(this, new WebEventObserver(this, 1));
    }

    @Override
    public final String getUrl() {
        // The millisecond timestamp makes the query differ between loads a millisecond or more
        // apart, e.g. ?index=1234 for a clock reading of 1234.
        return (AppConfig.debug ? "https://app-one.example/" : "https://app-two.example/") + "?index=" + System.currentTimeMillis() + "";
    }

    @Override
    public final void initWebView() {
        super.initWebView();
        String versionName = SpUtils.getInstance().preferences.getString("VERSION_NAME", "");
        String currentVersionName = AppUtils.getVersionName(this);
        // Nothing stored reads as empty, so a first run with a non-empty version name also counts
        // as changed.
        if (!currentVersionName.equals(versionName)) {
            // The new version is saved before the animation plays, so the effect shows once per
            // version even if the page is reopened.
            SpUtils.getInstance().preferences.edit().putString("VERSION_NAME", currentVersionName).apply();
            animationView = new LottieAnimationView(this);
            animationView.setAnimation(R$raw.lihua);//设置动画文件
            animationView.setRepeatCount(0);//默认播放一次 -1为循环
            animationView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            animationView.addAnimatorListener(new AnimationEndListener(this));
            // It matches the container's size and is added as the last child, so it covers
            // everything while it plays.
            binding.container.addView(animationView, binding.container.getChildCount());
            animationView.playAnimation();
        }
    }

    /**
     * Starts at 0, so the first press is always more than two seconds later and only shows the
     * toast.
     */
    public long lastBackPressTime;

    @Override
    public final void handleBackPress() {
        // Example: a press at 10000 ms shows the toast, and a press at 11500 (1500 ms later)
        // exits. A press at 12500 would instead show the toast again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show("再次返回关闭");
        } else {
            ExitManager.getInstance().exit();
        }
    }

    @Override
    public final void stopAnimation() {
        if (animationView != null) {
            animationView.cancelAnimation();//停止动画
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles its file chooser codes first. Only 997 with RESULT_OK is handled
        // here, passing the json extra to the page's appToUserInfo function.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 997 && resultCode == RESULT_OK) {
            callJavascript("appToUserInfo", data.getStringExtra("json"));
        }
    }

    /**
     * 页面映射
     */
    @Override
    public final int getLayoutId() {
        return R$layout.activity_web;
    }

    /**
     * 数据绑定变量
     */
    @Override
    public final int getBindingVariable() {
        return 14;
    }

    /**
     * js桥接器
     */
    @Override
    public final Object getJavascriptInterface() {
        return new WebJsBridge(this, viewModel);
    }
}
