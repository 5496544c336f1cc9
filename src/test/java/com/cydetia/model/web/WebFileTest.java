/*
 * Covers how the titled web screen hands files to the page and how it downloads links. choose()
 * plays the page's file input by calling ChromeClient.onShowFileChooser with a callback that
 * appends to answers, so every value returned to the page, null included, is kept in order. pick()
 * opens the file option in that dialog, answers the started activity with the given intent, and
 * waits for exactly one new entry. Native graphics mode provides real bitmap encoding and
 * decoding, so compression size and MIME type are measured on actual bytes, and downloads are
 * checked through the shadowed DownloadManager.
 */
package com.cydetia.model.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.web.ui.dialog.FileChooseDialog;
import com.cydetia.model.web.ui.title.WebTitleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ChromeClient;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebFileTest extends AppTestCase {
    /**
     * Each element is one callback answer; a null element means the page was told nothing was
     * chosen.
     */
    private final List<Uri[]> answers = new ArrayList<>();

    /** The page's file input: returns the chooser dialog the screen shows. */
    private FileChooseDialog choose(WebTitleActivity activity) {
        new ChromeClient(activity).onShowFileChooser(activity.webView, answers::add, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the chooser fragment was not shown.
        return (FileChooseDialog) activity.getSupportFragmentManager().findFragmentByTag("FileChooseDialog");
    }

    /** Picks a file in the chooser and returns it from the gallery (request 10000), waiting for the answer. */
    private Uri[] pick(WebTitleActivity activity, Intent data) throws Exception {
        choose(activity).binding.openFile.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10000, started.requestCode);
        // The index before the result is remembered, so the wait ends on the answer from this
        // pick, even when that answer is null.
        int before = answers.size();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        waitFor(() -> answers.size() != before);
        return answers.get(before);
    }

    /** A large image is compressed into the files dir; a non-image or unreadable file goes as it is; cancel and no data answer null. */
    @Test
    public void chosenFilesReachThePage() throws Exception {
        WebTitleActivity activity = WebTitleActivityTest.open("https://site.example/upload");
        File image = new File(activity.getCacheDir(), "big.png");
        // Random opaque pixels from seed 1 (the OR forces alpha to 255) barely compress as PNG:
        // 800 x 800 x 4 bytes is about 2.5 MB raw, and the file must exceed 900 KB to count as
        // large.
        Bitmap noise = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 800; y++) for (int x = 0; x < 800; x++) noise.setPixel(x, y, random.nextInt() | 0xff000000);
        try (FileOutputStream out = new FileOutputStream(image)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(image.length() > 900 * 1024);

        // The image is handed over as a FileProvider content URI; the page receives a path in the
        // files dir to a smaller file that decodes as JPEG.
        Uri[] sent = pick(activity, new Intent().setData(FileProvider.getUriForFile(activity, "com.cydetia.model.fileprovider", image)));
        File compressed = new File(sent[0].getPath());
        assertEquals(activity.getFilesDir(), compressed.getParentFile());
        assertTrue(compressed.length() < 900 * 1024);
        assertEquals("image/jpeg", decodeType(compressed));

        // A 2000-byte text file is not an image, so its URI reaches the page unchanged.
        File text = new File(activity.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write(new byte[2000]);
        }
        Uri textUri = Uri.fromFile(text);
        assertArrayEquals(new Uri[] {textUri}, pick(activity, new Intent().setData(textUri)));
        // A URI to a file that does not exist cannot be read, so it is also passed through as it
        // is.
        Uri gone = FileProvider.getUriForFile(activity, "com.cydetia.model.fileprovider", new File(activity.getCacheDir(), "gone.png"));
        assertArrayEquals(new Uri[] {gone}, pick(activity, new Intent().setData(gone)));

        // A result with no data intent answers null, and so does the chooser's cancel button.
        assertNull(pick(activity, null));
        choose(activity).binding.cancel.performClick();
        assertNull(answers.get(answers.size() - 1));
    }

    private static String decodeType(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, which is enough to report the encoded format in outMimeType.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType;
    }

    /** A valid link from the page is enqueued into Documents under the app name with its file's type; an invalid one is refused. */
    @Test
    public void downloadEnqueuesValidLinks() {
        // Storage permissions are granted in advance, so the download is enqueued without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebTitleActivity activity = WebTitleActivityTest.open("https://site.example/files");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // The parentheses are dropped from the file name, giving "report1.pdf" in the public
        // Documents directory, with the app name as title and the given MIME type.
        activity.getDownloadListener().onDownloadStart("https://site.example/files/report(1).pdf", "agent", "", "application/pdf", 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertNotNull(request);
        assertEquals(Uri.parse("https://site.example/files/report(1).pdf"), shadowOf(request).getUri());
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        assertEquals(Uri.fromFile(new File(documents, "report1.pdf")), shadowOf(request).getDestination());
        assertEquals(activity.getString(com.cydetia.model.R.string.app_name), shadowOf(request).getTitle().toString());
        assertEquals("application/pdf", shadowOf(request).getMimeType());
        // With an empty MIME type, the type is taken from the file extension, so ".zip" gives
        // "application/zip".
        activity.getDownloadListener().onDownloadStart("https://site.example/files/tool_v2.zip", "agent", "", "", 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("application/zip", shadowOf(shadowOf(manager).getRequest(1)).getMimeType());

        // A string that is not a link only produces the toast, and the request count stays at 2.
        activity.getDownloadListener().onDownloadStart("not a link", "agent", "", "", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载链接无效", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(manager).getRequestCount());
    }
}
