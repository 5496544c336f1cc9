/*
 * Tests the update prompt. check() sends the config request through ActionHandler on a bare
 * AppCompatActivity, then waits until either AppUtils.isLatestVersion is set or a fragment tagged
 * UpdateDialogFragment appears. The server's version and flag pick the outcome: the installed
 * version shows nothing, flag 1 shows MustUpdateDialog and flag 0 shows SelectUpdateDialog. The
 * download test plays the download manager's part through ShadowDownloadManager, writing the file
 * itself and announcing each status through content change notifications.
 */
package com.cydetia.model.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.update.dialog.MustUpdateDialog;
import com.cydetia.model.update.dialog.SelectUpdateDialog;
import com.cydetia.model.update.ui.UpdateDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

import backend.StandInServer;
import unnamed.ActionHandler;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.RetrofitClient;

public class UpdateDialogTest extends AppTestCase {
    private StandInServer server;
    private Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
        // The flag is static and outlives a test, so it is cleared on both sides; a leftover true
        // would make check stop waiting before any dialog shows.
        AppUtils.isLatestVersion = false;
    }

    @After
    public void stopServer() {
        server.stop();
        AppUtils.isLatestVersion = false;
    }


    /** The version check as the web screen starts it; returns the dialog it shows, or null. */
    private UpdateDialogFragment<?, ?> check() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RetrofitClient.instance.create(ApiService.class).fetchConfig("1").enqueue(new ActionHandler(activity, 2));
        // Waits on either outcome, because the installed version ends with the flag set and no
        // dialog.
        waitFor(() -> AppUtils.isLatestVersion || activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        // Null when no dialog was added, which is the installed-version case.
        return (UpdateDialogFragment<?, ?>) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
    }

    /** The installed version shows nothing and sets the flag; a newer one the dialog its flag asks for. */
    @Test
    public void versionCheckPicksDialogByFlag() throws Exception {
        // With no setVersion call, the server is expected to report the installed version.
        assertNull(check());
        assertTrue(AppUtils.isLatestVersion);

        // Reset by hand; otherwise the next check would stop waiting at once.
        AppUtils.isLatestVersion = false;
        server.setVersion("1.2.0", "1");
        UpdateDialogFragment<?, ?> must = check();
        assertTrue(must instanceof MustUpdateDialog);
        // Not cancelable, so back or an outside tap cannot dismiss the forced dialog.
        assertFalse(must.isCancelable());
        assertEquals("V1.2.0", must.binding.tvVersion.getText().toString());
        // tvUpdate is the real cancel button (tv_cancel): the forced dialog hides it.
        assertEquals(View.INVISIBLE, must.binding.tvUpdate.getVisibility());
        // Showing a dialog leaves the flag false.
        assertFalse(AppUtils.isLatestVersion);

        server.setVersion("1.3.0", "0");
        UpdateDialogFragment<?, ?> select = check();
        assertTrue(select instanceof SelectUpdateDialog);
        assertEquals(View.VISIBLE, select.binding.tvUpdate.getVisibility());
        select.binding.tvUpdate.performClick();
        // Idling runs the dismissal's fragment removal, after which isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(select.isAdded());
    }

    /** Confirm downloads into the Downloads dir; a wrong file is deleted, the right one installed. */
    @Test
    public void confirmDownloadsChecksAndInstalls() throws Exception {
        server.setVersion("1.2.0", "0");
        UpdateDialogFragment<?, ?> dialog = check();
        // The destination the request must name: the app's external Download files dir plus a name
        // built from the version.
        File apk = new File(app.getExternalFilesDir("Download"), "app-1.2.0.apk");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

        // The real update button (tv_update) carries the button text.
        dialog.binding.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, downloads.getRequestCount());
        // The view model's fileHelper holds the id returned by the enqueue, used here to fetch
        // that request back.
        DownloadManager.Request request = downloads.getRequest(dialog.viewModel.fileHelper.getValue().downloadId);
        assertEquals(Uri.fromFile(apk), shadowOf(request).getDestination());
        // The download URI is the server base, then files/, then the apk name.
        assertEquals(server.baseUrl() + "files/app-1.2.0.apk", shadowOf(request).getUri().toString());

        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        shadowOf(request).setTotalSize(200);
        // 100 of 200 bytes should show as 50 on the progress bar.
        shadowOf(request).setBytesSoFar(100);
        finishStep();
        assertEquals(View.VISIBLE, dialog.binding.progressBar.getVisibility());
        assertEquals(50, dialog.binding.progressBar.getProgress());
        dialog.binding.tvCancel.performClick();
        // A click while the download runs queues nothing new, so the count stays 1.
        assertEquals(1, downloads.getRequestCount());

        // The download manager's part: the file lands, then the download is reported done.
        Files.write(apk.toPath(), "not the apk".getBytes());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        finishStep();
        // These bytes do not pass the app's check, so the file is deleted and no install starts.
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The button offers the update again.
        assertEquals("立即更新", dialog.binding.tvCancel.getText().toString());

        dialog.binding.tvCancel.performClick();
        DownloadManager.Request again = downloads.getRequest(dialog.viewModel.fileHelper.getValue().downloadId);
        // The second click queues a fresh request with its own id, read back through fileHelper.
        assertEquals(2, downloads.getRequestCount());
        // apkBytes supplies content that the check accepts.
        Files.write(apk.toPath(), server.apkBytes());
        shadowOf(again).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        finishStep();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent views the downloaded file with the package-archive type.
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        assertTrue(apk.exists());
        assertEquals("安装", dialog.binding.tvCancel.getText().toString());
    }

    /**
     * The test expects the app to watch this URI: notifying it and idling makes the dialog read
     * the request's status again.
     */
    private void finishStep() {
        app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
