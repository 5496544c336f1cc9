/*
 * Base for screens that host an X5 WebView inside the data-binding root. onCreate calls
 * initWebView, which builds the view and applies fixed settings. It then attaches any client,
 * chrome client, JavaScript bridge or download listener that a subclass returns from the hooks,
 * and loads the subclass's getUrl. onDestroy destroys the view. callJavascript builds a call
 * string and runs it in the page.
 */
package com.cydetia.model.webtbs.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.libbase.base.BaseViewModel;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.ChromeClientExtension;
import unnamed.WebActivityHelper;

public abstract class BaseWebActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    public WebView webView;

    /**
     * 使用js调用前台的函数
     *
     * @param functionName 函数名称
     * @param args         函数参数
     */
    public void callJavascript(String functionName, String... args) {
        // For example, ("show", "a", "b") builds show('a','b'), and calling with no args builds
        // show(). Each argument is wrapped in single quotes as is. The result callback is null, so
        // any return value is discarded.
        StringBuffer stringBuffer = new StringBuffer(functionName.concat("("));
        for (int a = 0; a < args.length; a++) {
            stringBuffer.append("'" + args[a] + "'");
            if (a < args.length - 1) {
                stringBuffer.append(",");
            }
        }
        stringBuffer.append(")");

        webView.evaluateJavascript(stringBuffer.toString(), null);
    }

    /**
     * A null return from any of these hooks leaves the WebView's own default in place.
     */
    public WebViewClient getWebViewClient() {
        return null;
    }

    public WebChromeClient getWebChromeClient() {
        return null;
    }

    public Object getJavascriptInterface() {
        return null;
    }

    public DownloadListener getDownloadListener() {
        return null;
    }

    public abstract String getUrl();

    public void initWebView() {
        // The view is created in code and added to the binding root. The root must be a ViewGroup,
        // or the cast throws.
        webView = new WebView(this);

        ((ViewGroup) binding.getRoot()).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setBlockNetworkImage(false);
        // 2: mixed content compatibility mode
        webSettings.setMixedContentMode(2);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webView.setWebChromeClientExtension(new ChromeClientExtension());

        // LOAD_NO_CACHE makes every load fetch from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        WebViewClient webViewClient = getWebViewClient();
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        WebChromeClient webChromeClient = getWebChromeClient();
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        Object javascriptInterface = getJavascriptInterface();
        if (javascriptInterface != null) {
            // Page scripts reach the bridge object under the global name "android".
            webView.addJavascriptInterface(javascriptInterface, "android");
        }

        DownloadListener downloadListener = getDownloadListener();
        if (downloadListener != null) {
            webView.setDownloadListener(downloadListener);
        }

        // This is where the subclass's getUrl is called, after all listeners are attached.
        webView.loadUrl(getUrl());
        new WebActivityHelper(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate because initWebView needs binding to be ready.
        initWebView();
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity that is destroyed before initWebView has run.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
