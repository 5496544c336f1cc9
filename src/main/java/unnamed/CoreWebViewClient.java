/*
 * Connects a web page's loading events to its hosting activity. URLs with certain app schemes are
 * opened through an external ACTION_VIEW intent instead of inside the WebView. Load errors and
 * page completion dismiss the activity's loading dialog, and SSL errors are put to the user in a
 * confirmation dialog. The activity owns the dialog and animation; this client only checks and
 * dismisses them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.cydetia.model.web.ui.base.BaseCoreWebActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class CoreWebViewClient extends WebViewClient {
    public final BaseCoreWebActivity activity;

    public CoreWebViewClient(BaseCoreWebActivity activity) {
        this.activity = activity;
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        // Only URLs with these three prefixes leave the WebView; all others get the default
        // handling.
        if (!uri.startsWith("alipays:") && !uri.startsWith("alipay") && !uri.startsWith("weixin:")) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            return true;
        } catch (Exception e) {
            ToastUtils.show("未检测到客户端，请安装后重试");
            return true;
        }
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // The dialog may never have been created or may already be hidden, so both are checked
        // before dismissing.
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // No super call: the default cancels the handler at once, before the prompt's choice.
        String reason = "";
        // Codes 0 to 4 each add their own reason phrase to the message; any other code adds none.
        switch (sslError.getPrimaryError()) {
            case 0:
                reason = "包含尚未生效的证书的";
                break;
            case 1:
                reason = "包含过期证书的";
                break;
            case 2:
                reason = "包含主机名与证书不符的";
                break;
            case 3:
                reason = "包含不受信任证书的";
                break;
            case 4:
                reason = "证书的有效日期格式有误";
                break;
        }
        // The handler is not settled here. Both buttons get listeners holding the same handler,
        // and the choice is made only when the user clicks one.
        new AlertDialog.Builder(this.activity).setMessage("SSL错误:" + reason).setPositiveButton("继续", new SslErrorClickListener(sslErrorHandler, 0)).setNegativeButton("取消", new SslErrorClickListener(sslErrorHandler, 1)).show();
        LogUtils.log("加载错误", "onReceivedSslError", reason);
    }

    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // The animation is stopped only when a page finishes, not on a load error.
        activity.stopAnimation();
    }
}
