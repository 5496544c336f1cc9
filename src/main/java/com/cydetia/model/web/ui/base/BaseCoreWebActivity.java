/*
 * Supplies the web view with its chrome client, page client and download listener, routes the back
 * key, and turns file chooser results into a reply for the page. A result for request 10000 or
 * 20000 becomes a list of uris. Each uri is resolved to a local file, with content uris copied
 * into the cache directory. Files whose bounds decode as images are compressed with Luban, and the
 * rest stay as uris. Subclasses supply handleBackPress and may override onPageFinished and
 * stopAnimation, which do nothing here.
 */
package com.cydetia.model.web.ui.base;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.view.KeyEvent;
import android.webkit.MimeTypeMap;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.webtbs.ui.BaseWebActivity;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import top.zibin.luban.Luban;

import unnamed.ChromeClient;
import unnamed.WebDownloadListener;
import unnamed.CoreWebViewClient;
import unnamed.EventHolder;
import unnamed.LogUtils;

public abstract class BaseCoreWebActivity<V extends ViewDataBinding, VM extends BaseCoreWebViewModel> extends BaseWebActivity<V, VM> {

    /**
     * Serves both as the index of the first uri and as the repeat count of the first key press.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initWebView() {
        super.initWebView();
    }

    @Override
    public final WebChromeClient getWebChromeClient() {
        return new ChromeClient(this);
    }


    @Override
    public final WebViewClient getWebViewClient() {
        return new CoreWebViewClient(this);
    }

    @Override
    public final DownloadListener getDownloadListener() {
        return new WebDownloadListener(this, 7);
    }

    public void onPageFinished(WebView view, String url) {

    }

    public void stopAnimation() {

    }

    public abstract void handleBackPress();

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press is handled; auto-repeat events from a held key fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == DEFAULT_INDEX) {
            if (webView != null && webView.canGoBack()) {//优先返回webView
                webView.goBack();
            } else {
                handleBackPress();
            }
            // Returning true consumes the key, so super never sees a handled back press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The pending reply to the page's file chooser. Once answered it is set to null so it is never
     * answered twice.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public final void clearFileCallback() {
        if (filePathCallback != null) {
            // A null value reports that nothing was chosen.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Read back as the only uri for request 20000, so it must be set before that request's result
     * arrives.
     */
    public Uri cameraUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to super or subclasses.
        if (requestCode != 10000 && requestCode != 20000) {
            return;
        }
        if (resultCode == RESULT_OK) {
            ArrayList<Uri> list = new ArrayList<>();
            if (requestCode == 10000) {
                // A picker that returns no data leaves the list empty, which cancels the chooser
                // below.
                if (data != null && data.getData() != null) {
                    list.add(data.getData());
                }
            } else if (requestCode == 20000) {
                list.add(cameraUri);
            }
            if (list.isEmpty()) {
                clearFileCallback();
            } else {
                LogUtils.log("压缩", "选择的uri", list.get(DEFAULT_INDEX).getPath());
                ArrayList<Object> smalls = new ArrayList<>();
                ArrayList<Uri> bigs = new ArrayList<>();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                for (Uri uri : list) {
                    File file = null;
                    if (uri != null) {
                        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                            file = new File(uri.getPath());
                        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                            ContentResolver contentResolver = getContentResolver();
                            // Example: a random value of 0.25 rounds to 1250, and with a clock of
                            // 5000 ms the name is 6250 followed by the extension for the content's
                            // type, such as 6250.jpg.
                            long currentTimeMillis = System.currentTimeMillis();
                            // 随机数与时间戳按数值相加后作为文件名
                            String displayName = Math.round((Math.random() + 1) * 1000) + currentTimeMillis + "."
                                    + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
                            String path = getCacheDir().getAbsolutePath();
                            file = new File(path, displayName);
                            // Both streams are closed on every path, a failed copy included.
                            try (InputStream inputStream = contentResolver.openInputStream(uri);
                                 FileOutputStream outputStream = new FileOutputStream(file)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    FileUtils.copy(inputStream, outputStream);
                                } else {
                                    byte[] buffer = new byte[8192];
                                    for (int read; (read = inputStream.read(buffer)) != -1; ) {
                                        outputStream.write(buffer, 0, read);
                                    }
                                }
                            } catch (IOException e) {
                                // A partly written copy is dropped so the uri is passed on
                                // unchanged.
                                file = null;
                                e.printStackTrace();
                            }
                        }
                    }
                    // A uri that gives no file (another scheme, or a copy that failed) goes as it is.
                    if (file == null) {
                        bigs.add(uri);
                        continue;
                    }
                    LogUtils.log("压缩", "uri转File", file.getPath());
                    // inJustDecodeBounds reads only the header. Width and height come back as -1
                    // when the file is not a decodable image, and the check below relies on that.
                    BitmapFactory.decodeFile(file.getPath(), options);
                    LogUtils.log("压缩", "类型", options.outMimeType, "大小", file.length() / 1024.0 + "KB");
                    if (options.outWidth != -1 && options.outHeight != -1) {
                        smalls.add(file);
                    } else {
                        bigs.add(uri);
                    }
                }
                // With no image files, the original uris are delivered as selected, not the copied
                // files.
                if (smalls.isEmpty()) {
                    deliverUploadResult(list.toArray(new Uri[list.size()]));
                } else {
                    Luban.Builder compressor = Luban.with(this);
                    for (Object item : smalls) {
                        boolean isString = item instanceof String;
                        if (isString) {
                            String path = (String) item;
                            compressor.load(path);
                            continue;
                        }
                        if (item instanceof File) {
                            File file = (File) item;
                            compressor.load(file);
                            continue;
                        }
                        if (!(item instanceof Uri)) {
                            throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                        }
                        Uri uri = (Uri) item;
                        compressor.load(uri);
                    }
                    // Files under 900 KB are left uncompressed, and output goes to the app files
                    // directory.
                    compressor.ignoreBy(900);
                    compressor.setTargetDir(getApplication().getFilesDir().getPath());
                    // The listener is given the uris left uncompressed and the full selection.
                    compressor.setCompressListener(new EventHolder(this, bigs, list, 4));
                    // launch runs the compression tasks one at a time, in order, off the main thread.
                    compressor.launch();
                }
            }
        } else {
            // A cancelled chooser is still answered with null, so no reply is left pending.
            clearFileCallback();
        }
    }

    /**
     * Needs a non-empty array, since the first entry's path is logged. Does nothing if the reply
     * was already sent.
     */
    public final void deliverUploadResult(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
            LogUtils.log("压缩", "上传", uris[DEFAULT_INDEX].getPath());
        }
    }
}
