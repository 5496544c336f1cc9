/*
 * Exercises the web container screen under Robolectric against a local server that is started per
 * test and published as "app.baseUrl". open() builds a fully started WebActivity, and page()
 * exposes the platform WebView's shadow, so tests can read the last loaded URL, evaluated script,
 * back history and registered JavaScript interfaces. The tests cover the bridge the page calls,
 * the back key, the debug environment toggle, the once-per-version update animation, the
 * once-per-day start report, and the WebViewClient's handling of app links and SSL errors.
 * AppConfig and AppUtils keep static flags that outlive each activity, so the @After step returns
 * them to their production values.
 */
package com.cydetia.model.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.web.ui.WebActivity;
import com.cydetia.model.web.ui.WebViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StandInServer;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CoreWebViewClient;
import unnamed.SpUtils;
import unnamed.WebJsBridge;

public class WebActivityTest extends AppTestCase {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // These statics persist across tests in the same sandbox, so the debug and version tests
        // would otherwise change how later tests start.
        AppConfig.debug = false;
        AppConfig.isProduction = true;
        AppUtils.isLatestVersion = false;
    }


    private static WebActivity open() {
        return Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    private static ShadowWebView page(WebActivity activity) {
        // activity.webView wraps a view whose getView() is a platform WebView, which lets
        // Robolectric's ShadowWebView record what the page loads and registers.
        return shadowOf((android.webkit.WebView) activity.webView.getView());
    }

    /** The production site loads in the container with the "android" bridge, and no environment switch. */
    @Test
    public void loadsSiteWithBridge() {
        WebActivity activity = open();
        // The debug toggle, when present, is the container's last child; in production that child
        // is not a ToggleButton.
        assertFalse(activity.binding.container.getChildAt(activity.binding.container.getChildCount() - 1) instanceof ToggleButton);
        assertSame(activity.binding.container, activity.webView.getParent());
        assertTrue(page(activity).getLastLoadedUrl().startsWith("https://app-two.example/?index="));
        assertTrue(page(activity).getJavascriptInterface("android") instanceof WebJsBridge);
    }

    /** A debug build (app.debug) starts on the test site with the toggle on "测试"; it switches to production, and drags. */
    @Test
    public void debugToggleSwitchesAndDrags() throws Exception {
        System.setProperty("app.debug", "true");
        try {
            // AppConfig read the property when this sandbox first loaded it: read it again in a new loader
            byte[] code = AppConfig.class.getClassLoader().getResourceAsStream("unnamed/AppConfig.class").readAllBytes();
            Class<?> build = new ClassLoader(null) {
                Class<?> load() { return defineClass("unnamed.AppConfig", code, 0, code.length); }
            }.load();
            // Reading a static field initialises the fresh copy, which reads app.debug while it is
            // set; the results are copied into the AppConfig the app actually uses.
            AppConfig.debug = build.getField("debug").getBoolean(null);
            AppConfig.isProduction = build.getField("isProduction").getBoolean(null);
        } finally {
            // Cleared in finally, so the property does not leak into other tests even if the
            // reflection throws.
            System.clearProperty("app.debug");
        }
        assertFalse(AppConfig.isProduction);
        WebActivity activity = open();
        assertTrue(page(activity).getLastLoadedUrl().startsWith("https://app-one.example/"));
        ToggleButton toggle = (ToggleButton) activity.binding.container.getChildAt(activity.binding.container.getChildCount() - 1);
        assertEquals("测试", toggle.getText().toString());

        // A click clears AppConfig.debug and reloads the production site.
        toggle.performClick();
        assertFalse(AppConfig.debug);
        assertTrue(page(activity).getLastLoadedUrl().startsWith("https://app-two.example/"));

        // Down at (10,10), move to (110,60), up: the toggle is translated by the difference, 100
        // and 50, and the drag is not treated as a click, so the checked state does not change.
        long t = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 110, 60, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 110, 60, 0));
        assertEquals(100f, toggle.getTranslationX(), 0.1f);
        assertEquals(50f, toggle.getTranslationY(), 0.1f);
        assertFalse(toggle.isChecked());
    }

    /** The first start of a version plays the animation until it ends; the next start does not. */
    @Test
    public void updateAnimationPlaysOncePerVersion() throws InterruptedException {
        WebActivity activity = open();
        assertNotNull(activity.animationView);
        assertSame(activity.binding.container, activity.animationView.getParent());
        // The animation's composition loads asynchronously; the test waits for it before checking
        // playback.
        waitFor(() -> activity.animationView.getComposition() != null);
        // the host's window reports itself GONE: show the drawable as a visible window would
        activity.animationView.getDrawable().setVisible(true, false);
        assertTrue(activity.animationView.isAnimating());
        // Advancing the main looper 3 seconds runs the animation to its end, after which the view
        // is removed and the field cleared, leaving one child in the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.animationView);
        assertEquals(1, activity.binding.container.getChildCount());

        // A second start for the same version creates no animation view at all.
        assertNull(open().animationView);
    }

    /** Back goes back in the page; without history a second back within 2 s closes the app. */
    @Test
    public void backGoesBackThenExitsTwice() {
        WebActivity activity = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history available, back calls goBack once and the activity stays open.
        page(activity).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, page(activity).getGoBackInvocations());

        page(activity).setCanGoBack(false);
        // Without history, the first back only shows the toast; the clock is not advanced, so the
        // second back falls within the window and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次返回关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    /** The first start of a day reports 1 and stores the day; the next reports -1. */
    @Test
    public void startReportedOncePerDay() throws InterruptedException {
        // Creating the view model alone, with no activity, is enough to send the start report.
        new WebViewModel(RuntimeEnvironment.getApplication());
        String today = LocalDate.now().toString();
        waitFor(() -> today.equals(SpUtils.getInstance().preferences.getString("reportStartTime", "")));
        assertEquals(today, SpUtils.getInstance().preferences.getString("reportStartTime", ""));
        assertEquals(1, server.reports());

        new WebViewModel(RuntimeEnvironment.getApplication());
        // waitFor(() -> false) simply waits out its whole timeout, giving a second report time to
        // arrive, yet the count stays 1 because today is already stored.
        waitFor(() -> false);
        assertEquals(1, server.reports());
    }

    /** The bridge's methods as the page calls them. */
    @Test
    public void bridgeMethods() throws Exception {
        // The server advertises a newer version before the screen opens, so the update dialog
        // appears.
        server.setVersion("9.9.9", "0");
        WebActivity activity = open();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        WebJsBridge bridge = (WebJsBridge) page(activity).getJavascriptInterface("android");
        // Clearing the started activities so far means the getNextStartedActivity calls below see
        // only what the bridge starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // An empty token and a null token both end in a toast, so two toasts are counted.
        bridge.openPhonePage("");
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        bridge.openPwdPage(null);
        assertEquals(2, ShadowToast.shownToastCount());
        bridge.openPhonePage("t1");
        assertEquals("t1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("token"));

        bridge.openWebPage("https://app-two.example/news");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://app-two.example/news", started.getStringExtra("url"));

        // commit() writes synchronously, so logout has an entry to remove.
        SpUtils.getInstance().preferences.edit().putString("userInfo", "{}").commit();
        bridge.logout();
        assertFalse(SpUtils.getInstance().preferences.contains("userInfo"));

        // Until checkVersion learns that the server's version equals the installed "1.0.0",
        // getVersion returns the bare number; once AppUtils.isLatestVersion is set, the suffix is
        // appended.
        assertEquals("1.0.0", bridge.getVersion());
        server.setVersion("1.0.0", "0");
        bridge.checkVersion();
        waitFor(() -> AppUtils.isLatestVersion);
        assertEquals("1.0.0(当前最新版本)", bridge.getVersion());

        // 2048 bytes written to the cache dir are reported as 2048 / 1024 = "2.00KB"; after
        // clearCache the file is gone and the size reads "0B".
        File cached = new File(activity.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        assertEquals("2.00KB", bridge.getCacheSize());
        bridge.clearCache();
        assertFalse(cached.exists());
        assertEquals("0B", bridge.getCacheSize());
    }

    /** The page's login opens the identity screen for 997, whose json goes to the page. */
    @Test
    public void loginResultReachesPage() {
        WebActivity activity = open();
        ((WebJsBridge) page(activity).getJavascriptInterface("android")).openLoginPage();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(997, login.requestCode);

        // A RESULT_OK reply carrying a "json" extra is passed to the page as appToUserInfo, with
        // the JSON wrapped in single quotes.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("json", "{\"token\":\"t1\"}"));
        assertEquals("appToUserInfo('{\"token\":\"t1\"}')", page(activity).getLastEvaluatedJavascript());
    }

    /** Payment links start their app or toast; an SSL error asks, and "继续" proceeds. */
    @Test
    public void deepLinksAndSslPrompt() {
        WebActivity activity = open();
        // The client is built on the open activity, so it can start activities and show toasts and
        // dialogs there.
        CoreWebViewClient client = new CoreWebViewClient(activity);
        // A weixin link is handled by the client, which returns true and starts an activity whose
        // data is the link itself.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("weixin://wap/pay?x=1")));
        assertEquals(Uri.parse("weixin://wap/pay?x=1"), shadowOf(activity).getNextStartedActivity().getData());
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the alipays link falls through to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("alipays://platformapi")));
        assertEquals("未检测到客户端，请安装后重试", ShadowToast.getTextOfLatestToast());

        List<String> calls = new ArrayList<>();
        // The handler records which of proceed or cancel is called, and the error reports primary
        // error 1 for the given URL.
        client.onReceivedSslError(activity.webView, new SslErrorHandler() {
            public void proceed() { calls.add("proceed"); }
            public void cancel() { calls.add("cancel"); }
        }, new SslError() {
            public android.net.http.SslCertificate getCertificate() { return null; }
            public boolean addError(int e) { return false; }
            public boolean hasError(int e) { return e == 1; }
            public int getPrimaryError() { return 1; }
            public String getUrl() { return "https://app-two.example/"; }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button must call proceed, and nothing else.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("proceed"), calls);
    }

    /**
     * A main-frame GET request with a user gesture and no headers, carrying only the given URL.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
