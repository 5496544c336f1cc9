/*
 * Web page screen opened through the ARouter path. onCreate injects the "url" extra before
 * super.onCreate, so the field is set before any base-class setup runs. getUrl adds a
 * cache-busting timestamp, and onPageFinished publishes a title into the view model.
 */
package com.cydetia.model.web.ui.title;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydetia.model.web.R$layout;
import com.cydetia.model.web.databinding.ActivityWebTitleBinding;
import com.cydetia.model.web.ui.base.BaseCoreWebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;

import unnamed.AppConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ItemOrBackClickListener;
import unnamed.WebTitleJsInterface;
import unnamed.WebTitleObserver;

@Route(path = "/web/WebTitleActivity")
public class WebTitleActivity extends BaseCoreWebActivity<ActivityWebTitleBinding, WebTitleViewModel> {


    public String url;

    @Override
    public void handleBackPress() {
        // Back always closes the screen; it never steps back through the page history.
        finish();
    }

    @Override
    public String getUrl() {
        if (url.contains("?")) {
            url += "&random=" + System.currentTimeMillis();
        } else {
            url += "?random=" + System.currentTimeMillis();
        }
        return url;
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_web_title;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void initData() {
        initStatusBar();
    }

    @Override
    public void initStatusBar() {
        setTranslucentBar();

        Toolbar toolbar = binding.toolbar;
        // below MIUI 6 and Android 8.0 ImmersionBar itself keeps the navigation bar at 0.2 alpha
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        binding.toolbarBack.setOnClickListener(new ItemOrBackClickListener(this, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object getJavascriptInterface() {
        // The bridge object receives both this activity and the view model.
        return new WebTitleJsInterface(this, viewModel);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        viewModel.eventHub.eventFirst.observe(this, new WebTitleObserver(this, 0));
        viewModel.eventHub.eventSecond.observe(this, new WebTitleObserver(this, 1));
    }

    @Override
    public void onPageFinished(WebView webView, String title) {
        // The host prefix depends on AppConfig.isProduction. The service-agreement and
        // privacy-policy pages get fixed titles, and every other page uses the title passed in.
        String site = AppConfig.isProduction ? "https://app.example/" : "http://test.app.example/";
        if (webView != null && webView.getUrl().startsWith(site.concat("mine/userAbout?type=1"))) {
            viewModel.title.setValue("服务协议");
        } else if (webView != null && webView.getUrl().startsWith(site.concat("mine/privacyAbout?type=1"))) {
            viewModel.title.setValue("隐私政策");
        } else {
            viewModel.title.setValue(title);
        }
    }
}
