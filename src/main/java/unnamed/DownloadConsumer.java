/*
 * Handles a permission result for a web download. When access is granted and the URL passes the
 * pattern, a DownloadHelper built on the listener's activity downloads it into the public
 * Documents directory; otherwise a toast is shown.
 */
package unnamed;

import android.os.Environment;

import com.cydetia.model.web.ui.base.BaseCoreWebActivity;

import java.util.regex.Pattern;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadConsumer implements Consumer<Boolean> {
    public final WebDownloadListener host;
    public final String url;

    public DownloadConsumer(WebDownloadListener host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override public void accept(Boolean granted) {
        // Throws NullPointerException up front when host is null.
        host.getClass();
        if (granted) {
            // The URL must start with http, https or ftp and end in a dot followed by letters or
            // digits, so a path ending in .pdf passes and one with no extension fails.
            if (Pattern.matches("^(https?|ftp)://[^\\s/$.?#].[^\\s]*\\.[a-zA-Z0-9]+$", url)) {
                var downloadHelper = new DownloadHelper((BaseCoreWebActivity) host.activity);
                downloadHelper.enabled = true;
                downloadHelper.startDownload(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
            } else {
                ToastUtils.show("下载链接无效");
            }
        } else {
            ToastUtils.show("请打开读写权限");
        }
    }
}
