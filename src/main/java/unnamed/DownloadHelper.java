/*
 * Starts a file download through Android's DownloadManager into a given directory and watches the
 * system downloads provider for changes. startDownload derives a file name from the URL, registers
 * downloadObserver, then enqueues the request and keeps its id in downloadId. The observer is
 * given this helper at construction.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.webkit.MimeTypeMap;

import java.io.File;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadHelper {
    public DownloadManager downloadManager;
    public long downloadId;
    public final Context context;
    public final DownloadObserver downloadObserver;
    public boolean enabled;
    /** Hears the download's progress in percent, 100 once it has finished. */
    public Consumer<Integer> callback;
    public File destFile;

    public final void startDownload(String url, File dir) {

        // A null or empty URL, or a null directory, makes the call do nothing: no observer is
        // registered and nothing is queued.
        if (url != null && !url.isEmpty() && dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is the text after the last slash, e.g. a path ending in /files/setup.apk
            // gives setup.apk; a URL ending in a slash gives an empty name, so destFile is the
            // directory itself.
            int lastSlashPos = url.lastIndexOf("/");
            String fileName = url.substring(lastSlashPos + 1);
            String pattern = "[\n`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f]";

            // Every character in the bracketed class, such as newline, space and punctuation, is
            // removed from the name.
            fileName = fileName.replaceAll(pattern, "");
            this.destFile = new File(dir, fileName);
            ContentResolver resolver = context.getContentResolver();
            Uri downloadsUri = Uri.parse("content://downloads/my_downloads");
            // The observer is registered on the whole downloads provider tree before the request
            // is queued, so changes from the start of the download reach it.
            resolver.registerContentObserver(downloadsUri, true, this.downloadObserver);
            if (!url.isEmpty()) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setAllowedOverMetered(true);
                request.setAllowedOverRoaming(true);
                String title = AppUtils.getAppName(context);
                request.setTitle(title);
                request.setDescription("正在下载.....");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The MIME type comes from the URL's extension; an unknown extension gives null.
                request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
                request.setDestinationUri(Uri.fromFile(this.destFile));
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The id returned by enqueue is kept in downloadId; a second call overwrites it.
                this.downloadId = this.downloadManager.enqueue(request);
            }
        }

    }

    public DownloadHelper(ContextWrapper context) {
        this.enabled = true;
        // new Handler() binds to the calling thread's Looper, so the helper has to be built on a
        // thread that has one, such as the main thread.
        this.downloadObserver = new DownloadObserver(this, new Handler());
        this.context = context;
    }
}
