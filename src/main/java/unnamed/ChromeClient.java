/*
 * Passes the web engine's page events to a BaseCoreWebActivity: each received title is forwarded
 * as a finished page, and a page file input opens a FileChooseDialog while the activity holds the
 * callback that must answer it.
 */
package unnamed;

import com.cydetia.model.web.ui.base.BaseCoreWebActivity;
import android.net.Uri;
import android.os.Bundle;

import com.cydetia.model.web.ui.dialog.FileChooseDialog;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The web screens' chrome client: the page title goes to the screen's onPageFinished.
 */
public final class ChromeClient extends WebChromeClient {
    public final BaseCoreWebActivity activity;

    public ChromeClient(BaseCoreWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        activity.onPageFinished(webView, title);
    }

    /**
     * A file input of the page: the screen keeps the callback and FileChooseDialog offers camera
     * (when the input accepts images) and file.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Runs before the new callback is stored, so it acts on the callback left by any earlier
        // chooser.
        activity.clearFileCallback();
        activity.filePathCallback = callback;
        // Camera is offered with no params, with capture on, or when any accept type is empty or
        // image; e.g. only application/pdf without capture gives false.
        boolean image = params == null || params.isCaptureEnabled();
        for (String type : params == null ? new String[0] : params.getAcceptTypes()) {
            image |= type == null || type.isEmpty() || type.startsWith("image");
        }
        Bundle args = new Bundle();
        args.putBoolean("isShowCamera", image);
        args.putString("renameFile", "选择文件");
        FileChooseDialog dialog = new FileChooseDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "FileChooseDialog");
        // true tells the engine the app answers the callback itself.
        return true;
    }
}
