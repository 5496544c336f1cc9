/*
 * Serves as the web view's download listener and as the web engine's progress listener, with the
 * role fixed by kind at construction. A page download first requests both storage permissions
 * through RxPermissions, then passes the result with the link to DownloadConsumer. The engine's
 * download and install callbacks are only logged.
 */
package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.cydetia.model.libbase.event.SingleLiveEvent;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.TbsListener;

/**
 * One class in several roles chosen by kind: 6 the register-type dialog's item event, 7 the web
 * screen's download listener (activity is the screen), 8 the web engine's download and install
 * listener (activity is the module init).
 */
public final class WebDownloadListener implements DownloadListener, TbsListener {
    public final int kind;
    public final Object activity;
    public final SingleLiveEvent event;

    public WebDownloadListener(int kind) {
        // Used for the roles that need no screen; onDownloadStart needs a FragmentActivity in
        // activity.
        this(null, kind);
    }

    public WebDownloadListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        // Only kind 6 gets an event; for every other kind it stays null.
        this.event = kind == 6 ? new SingleLiveEvent() : null;
    }

    /** A download from the page asks for storage access, then hands the link to DownloadConsumer. */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new DownloadConsumer(this, url));
    }

    @Override
    public void onDownloadFinish(int code) {
        LogUtils.log("x5内核", "下载完成", code);
    }

    @Override
    public void onInstallFinish(int code) {
        LogUtils.log("x5内核", "安装完成", code);
    }

    @Override
    public void onDownloadProgress(int progress) {
        LogUtils.log("x5内核", "下载进度", progress);
    }
}
