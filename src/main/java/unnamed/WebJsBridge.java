/*
 * Exposes methods to a WebView page's JavaScript through @JavascriptInterface. The page can open
 * native screens, log out, read the app version and status bar height, and measure or clear
 * caches. Each navigation method keeps its own last-accepted timestamp and ignores calls within
 * 1000 ms of it. Methods that take a token reject an empty one with a login toast. Bridge calls
 * arrive on a WebView background thread, so events go to eventHolder with postValue.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import com.cydetia.model.web.ui.WebViewModel;
import com.cydetia.model.web.ui.base.BaseCoreWebViewModel;

public final class WebJsBridge {

    private final Context context;
    private final WebViewModel viewModel;
    public WebJsBridge(Context context, WebViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Zero lets the first call through, since any current time is far more than 1000 ms past it.
     */
    private long clickOpenLoginPage = 0;
    @JavascriptInterface
    public void openLoginPage() {
        // Example: a call at t=5000 is accepted, one at 5800 is ignored because 800 ≤ 1000, and
        // one at 6001 is accepted. Ignored calls do not move the timestamp, so they never extend
        // the window.
        if (System.currentTimeMillis() - clickOpenLoginPage <= 1000) return;
        clickOpenLoginPage = System.currentTimeMillis();
        viewModel.eventHolder.eventSecond.postValue(null);
    }

    private long clickOpenPhonePage = 0;
    @JavascriptInterface
    public void openPhonePage(String token) {
        if (System.currentTimeMillis() - clickOpenPhonePage <= 1000) return;
        if (token == null || token.isEmpty()) {
            ToastUtils.show("请先登陆");
            return;
        }
        // The timestamp is set only after the token check, so a call rejected for a missing token
        // does not block a quick retry with a token.
        clickOpenPhonePage = System.currentTimeMillis();
        viewModel.getClass();
        // Opens the change-phone screen through ARouter, passing the token as the "token" string
        // extra.
        ARouter.getInstance().build("/user/ChangePhoneActivity").withString("token", token).navigation();
    }

    private long clickOpenPwdPage = 0;
    @JavascriptInterface
    public void openPwdPage(String token) {
        if (System.currentTimeMillis() - clickOpenPwdPage <= 1000) return;
        if (token == null || token.isEmpty()) {
            ToastUtils.show("请先登陆");
            return;
        }
        clickOpenPwdPage = System.currentTimeMillis();
        viewModel.getClass();
        ARouter.getInstance().build("/user/ChangePwdActivity").withString("token", token).navigation();
    }

    private long clickOpenWebPage = 0;
    @JavascriptInterface
    public void openWebPage(String url) {
        if (System.currentTimeMillis() - clickOpenWebPage <= 1000) return;
        clickOpenWebPage = System.currentTimeMillis();
        if (viewModel != null) BaseCoreWebViewModel.openWebTitle(url);
    }

    @JavascriptInterface
    public void logout() {
        if (viewModel != null) {
            // Removes only the stored userInfo preference. apply writes it asynchronously.
            SpUtils.getInstance().preferences.edit().remove("userInfo").apply();
        }
    }

    @JavascriptInterface
    public String getVersion() {
        // Appends a latest-version note to the version name only when AppUtils.isLatestVersion is
        // set.
        return AppUtils.getVersionName(context) + (AppUtils.isLatestVersion ? "(当前最新版本)" : "");
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Divides the AppUtils status bar height by display density and rounds half up by adding
        // 0.5 before truncating. For example, 75 at density 2.0 is 37.5, which becomes 38.
        return (int) (AppUtils.getStatusBarHeight(context) / AppUtils.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @JavascriptInterface
    public void checkVersion() {
        if (viewModel != null) viewModel.eventHolder.eventThird.postValue(null);
    }

    @JavascriptInterface
    public void clearCache() {
        AppUtils.deleteDir(context.getCacheDir());
        // The external cache is cleared only when external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            AppUtils.deleteDir(context.getExternalCacheDir());
    }

    @JavascriptInterface
    public String getCacheSize() {
        // Adds the external cache to the total only when external storage is mounted. Any
        // exception returns a fixed failure text instead of a size.
        try {
            long size = AppUtils.getDirSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                size += AppUtils.getDirSize(context.getExternalCacheDir());
            return AppUtils.formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
            return "换存获取失败";
        }
    }
}
