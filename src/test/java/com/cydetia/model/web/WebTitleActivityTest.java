/*
 * Robolectric tests that drive the web title screen through its own route. open() fires the route
 * and builds the activity from the intent it started, and web() reaches the shadow of the platform
 * WebView. title() feeds a page title through the chrome client and returns what the toolbar then
 * shows. The second test sets permissions, a last known fix and stored user info before opening,
 * then calls the page bridge and reads the JavaScript sent back.
 */
package com.cydetia.model.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import com.cydetia.model.AppTestCase;
import com.cydetia.model.web.ui.base.BaseCoreWebViewModel;
import com.cydetia.model.web.ui.title.WebTitleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.SpUtils;
import unnamed.WebTitleJsInterface;

public class WebTitleActivityTest extends AppTestCase {

    /** Opens the title screen the way the app does: the route with the url extra. */
    static WebTitleActivity open(String url) {
        BaseCoreWebViewModel.openWebTitle(url);
        Application app = RuntimeEnvironment.getApplication();
        // openWebTitle only records a start on the application, so the recorded intent is taken
        // back and run through create, start and resume with setup().
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WebTitleActivity.class, intent).setup().get();
    }

    static ShadowWebView web(WebTitleActivity activity) {
        // webView wraps the platform view, so getView() is cast to reach the Robolectric shadow
        // that records loads, back calls and evaluated JavaScript.
        return shadowOf((android.webkit.WebView) activity.webView.getView());
    }

    static String title(WebTitleActivity activity, String pageTitle) {
        web(activity).getWebChromeClient().onReceivedTitle((android.webkit.WebView) activity.webView.getView(), pageTitle);
        // Idling the main looper runs work posted by the title callback, and
        // executePendingBindings pushes the bound text into the toolbar before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.executePendingBindings();
        return activity.binding.toolbarTitle.getText().toString();
    }

    /** The route loads the url, shows the page title (the agreement's own title), back steps through history, then closes. */
    @Test
    public void routeLoadsShowsTitleAndGoesBack() {
        WebTitleActivity activity = open("https://site.example/page?a=1");
        // The loaded url keeps the given query and gains a random parameter after it, so only that
        // prefix is fixed.
        assertTrue(web(activity).getLastLoadedUrl().startsWith("https://site.example/page?a=1&random="));
        assertEquals("Page", title(activity, "Page"));

        // With history the back button calls goBack once and keeps the screen; with none it
        // finishes the activity.
        web(activity).setCanGoBack(true);
        activity.binding.toolbarBack.performClick();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web(activity).setCanGoBack(false);
        activity.binding.toolbarBack.performClick();
        assertTrue(activity.isFinishing());

        // For this url the toolbar shows a fixed title, not the page's own title.
        assertEquals("服务协议", title(open("https://app.example/mine/userAbout?type=1"), "agreement"));
    }

    /** With location granted the page's call gets the last known location; user info goes back too. */
    @Test
    public void pageGetsLocationAndUserInfo() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(36.06);
        location.setLongitude(103.83);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        SpUtils.getInstance().preferences.edit().putString("userInfo", "{\"name\":\"u\"}").commit();

        WebTitleActivity activity = open("https://site.example/map");
        // The bridge is registered under the name android; calling its methods directly plays the
        // page's side of the call.
        WebTitleJsInterface bridge = (WebTitleJsInterface) web(activity).getJavascriptInterface("android");
        bridge.getLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("appToLocation('{\"longitude\":103.83,\"latitude\":36.06}')", web(activity).getLastEvaluatedJavascript());

        bridge.getUserInfo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("appToUserInfo('{\"name\":\"u\"}')", web(activity).getLastEvaluatedJavascript());
    }
}
