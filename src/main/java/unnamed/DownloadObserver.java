/*
 * Each change notification reads one DownloadManager row for helper.downloadId and reports a
 * percent; it reads enabled, downloadManager, downloadId and callback from the helper and clears
 * enabled itself.
 */
package unnamed;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

/**
 * Watches the downloads provider for DownloadHelper's download and reports its progress in percent
 * to the helper's callback while the helper is enabled; once the download has ended the helper is
 * no longer enabled, so later changes are not reported.
 */
public final class DownloadObserver extends ContentObserver {
    public final DownloadHelper helper;

    public DownloadObserver(DownloadHelper helper, Handler handler) {
        super(handler);
        this.helper = helper;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!helper.enabled || helper.downloadManager == null) {
            return;
        }
        // try-with-resources closes the cursor on every path and accepts a null cursor.
        try (Cursor cursor = helper.downloadManager.query(new DownloadManager.Query().setFilterById(helper.downloadId))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            // Success always reports 100; otherwise bytes times 100 over total, e.g. 512000 of
            // 2048000 gives 25, and an unknown total (0 or less) gives 0.
            int percent = status == DownloadManager.STATUS_SUCCESSFUL ? 100 : total > 0 ? (int) (done * 100 / total) : 0;
            // A failed download also ends reporting; it is still reported this once, with its last
            // percent.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                helper.enabled = false;
            }
            if (helper.callback != null) {
                helper.callback.accept(percent);
            }
        } catch (Throwable e) {
            // Any error is logged, so the observer never throws on the handler's thread.
            LogUtils.log("下载", "进度", e);
        }
    }
}
