/*
 * Tests LoginActivity with a TestScheduler behind computation timers and a server seeded with one
 * type-1 user. Controls are reached through the generated binding; as the assertions show,
 * mboundView9 submits, mboundView10 switches to code login and mboundView6 ticks the box.
 * assertJsonResult checks a successful login: the result intent's json must contain a token and
 * the phone and equal what SpUtils stored under userInfo.
 */
package com.cydetia.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.user.databinding.ActivityIdentityBinding;
import com.cydetia.model.user.databinding.ActivityLoginBindingImpl;
import com.cydetia.model.user.ui.identity.IdentityActivity;
import com.cydetia.model.user.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import unnamed.RetrofitClient;
import unnamed.SpUtils;

/** Login, its code countdown and the identity screen, against the stand-in server. */
public class LoginActivityTest extends AppTestCase {
    private static final String PHONE = "13800000002";
    private final TestScheduler time = new TestScheduler();
    private StandInServer server;
    private LoginActivity activity;
    private ActivityLoginBindingImpl b;

    @Before
    public void start() {
        // Installed before the activity exists, so the code countdown runs on this scheduler and
        // moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        server = StandInServer.start(0);
        // Set before any request is built; the code test later points it under gone/ so that one
        // send fails.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser(PHONE, 1, "secret1");
        // userType 1 matches the type given to addUser.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("userType", 1);
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The cast to the Impl class exposes the generated mboundView fields.
        b = (ActivityLoginBindingImpl) activity.binding;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs posted work, then flushes data binding, so errors and texts set through bindings are on
     * the views.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        b.executePendingBindings();
    }


    private void assertJsonResult() {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String json = shadow.getResultIntent().getStringExtra("json");
        // Passing the json as the message shows what actually came back when the check fails.
        assertTrue(json, json.contains("\"token\"") && json.contains(PHONE));
        assertEquals(json, SpUtils.getInstance().preferences.getString("userInfo", null));
    }

    /** Each missing or wrong input posts its key, shown on its field; no box ticked shakes the row. */
    @Test
    public void checksInputInOrder() {
        // Checks stop at the first failure, in order: empty phone, phone format, then password;
        // code login swaps the password check for the code check.
        b.mboundView9.performClick();
        idle();
        assertEquals("请输入手机号", b.etPhone.getError());
        // Seven digits fail the format check.
        b.etPhone.setText("1380000");
        b.mboundView9.performClick();
        idle();
        assertEquals("手机号格式不正确", b.etPhone.getError());
        b.etPhone.setText(PHONE);
        b.mboundView9.performClick();
        idle();
        assertEquals("请输入密码", b.etPassword.getError());
        b.mboundView10.performClick();
        b.mboundView9.performClick();
        idle();
        assertEquals("请输入验证码", b.etCode.getError());
        b.etCode.setText("123456");
        b.mboundView9.performClick();
        idle();
        // With every field valid but the box unticked, the vibrator is created for the shake and
        // the screen stays open.
        assertNotNull(activity.vibrator);
        assertFalse(activity.isFinishing());
    }

    /** A wrong password shows the server's message; the right one returns the json and stores it. */
    @Test
    public void passwordLogin() throws InterruptedException {
        b.etPhone.setText(PHONE);
        b.etPassword.setText("wrong");
        // Ticking the box first, so that submit sends the request instead of shaking.
        b.mboundView6.performClick();
        b.mboundView9.performClick();
        // The server's refusal lands as the password field's error, not as a toast.
        assertTrue(waitFor(() -> b.etPassword.getError() != null));
        assertEquals("密码错误", b.etPassword.getError());
        assertFalse(activity.isFinishing());

        b.etPassword.setText("secret1");
        b.mboundView9.performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertJsonResult();
    }

    /** A failed send keeps the button; the code button counts down each second, then logs in with the code the server sent. */
    @Test
    public void codeCountdownAndCodeLogin() throws InterruptedException {
        b.mboundView10.performClick();
        b.etPhone.setText(PHONE);
        // Under gone/ the send fails while the server stays up; the toast appears and the button
        // stays enabled.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl() + "gone/");
        b.sendCodeText.performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(b.sendCodeText.isEnabled());
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        b.sendCodeText.performClick();
        // Both conditions must hold: the server recorded a code and the button turned off.
        assertTrue(waitFor(() -> server.lastCode(PHONE) != null && !b.sendCodeText.isEnabled()));
        // triggerActions runs only the work due at the current virtual time, which shows 60s
        // before any time passes.
        time.triggerActions();
        idle();
        assertEquals("60s", b.sendCodeText.getText().toString());
        // Each virtual second takes one off the label.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("59s", b.sendCodeText.getText().toString());
        // Advancing well past the end restores the label and enables the button again.
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals("获取验证码", b.sendCodeText.getText().toString());
        assertTrue(b.sendCodeText.isEnabled());

        // The code the server generated for this phone.
        b.etCode.setText(server.lastCode(PHONE));
        b.mboundView6.performClick();
        b.mboundView9.performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertJsonResult();
    }

    /** A choice opens login with its user type for 997, and the json passes back to the caller. */
    @Test
    public void identityOpensLoginAndPassesResult() {
        IdentityActivity identity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        ActivityIdentityBinding ib = identity.binding;
        // firstButton starts login with userType 2 and secondButton with 1, both with request code
        // 997.
        ib.firstButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(identity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("userType", 0));
        assertEquals(997, started.requestCode);
        ib.secondButton.performClick();
        assertEquals(1, shadowOf(identity).getNextStartedActivityForResult().intent.getIntExtra("userType", 0));

        // Feeding back a RESULT_OK result makes the identity screen finish with the same json.
        shadowOf(identity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("json", "{\"id\":\"7\"}"));
        assertTrue(identity.isFinishing());
        assertEquals("{\"id\":\"7\"}", shadowOf(identity).getResultIntent().getStringExtra("json"));
        // The second start was already taken above, so null here means handling the result started
        // nothing more.
        assertNull(shadowOf(identity).getNextStartedActivityForResult());
    }
}
