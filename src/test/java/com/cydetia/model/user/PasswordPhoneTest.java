/*
 * Tests the forgot-password, change-password and change-phone screens against a server seeded with
 * one type-1 user. Each test waits on view-model values until its requests finish, reads the code
 * the server issued with lastCode, and confirms the outcome by logging in through UserApi. Screens
 * that need a token are built from the intent that ARouter navigation produces. validationKeys
 * checks the order in which each screen reports its first bad field.
 */
package com.cydetia.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydetia.model.AppTestCase;
import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.user.databinding.ActivityChangePassBinding;
import com.cydetia.model.user.databinding.ActivityChangePassBindingImpl;
import com.cydetia.model.user.databinding.ActivityForgetPwdBinding;
import com.cydetia.model.user.databinding.ActivityForgetPwdBindingImpl;
import com.cydetia.model.user.databinding.AvtivityChangePhoneBinding;
import com.cydetia.model.user.databinding.AvtivityChangePhoneBindingImpl;
import com.cydetia.model.user.entity.Login;
import com.cydetia.model.user.ui.changePhone.ChangePhoneActivity;
import com.cydetia.model.user.ui.changePwd.ChangePwdActivity;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import retrofit2.Response;
import unnamed.RetrofitClient;
import unnamed.UserApi;

/** Forgot password, change password and change phone, against the stand-in server. */
public class PasswordPhoneTest extends AppTestCase {
    private static final String PHONE = "13800000001";
    private StandInServer server;

    @Before
    public void startServer() {
        // A new TestScheduler that is never advanced: countdowns start but never tick, so a send
        // button stays disabled, which the waits below rely on.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        server = StandInServer.start(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        // The account the tests log in as; old123 is the password the screens change.
        server.addUser(PHONE, 1, "old123");
    }

    @After
    public void stopServer() {
        server.stop();
    }


    /** The login endpoint's answer; a refused login comes back as its message. */
    private static String login(String phone, String password) {
        // A synchronous execute on the test thread; a refusal reaches the catch, and its message,
        // the server's text, is returned after the refused prefix so assertions can compare it.
        try {
            Response<BaseResponse<Login>> r = RetrofitClient.instance.create(UserApi.class).login(phone, password, 1).execute();
            return r.body().getData().getToken();
        } catch (Exception e) {
            return "refused: " + e.getMessage();
        }
    }

    /** The screen's intent as the page's openPwdPage / openPhonePage routes it. */
    private static Intent routed(String path, String token) {
        // Robolectric records the start on the application, so the routed intent, carrying the
        // token extra, can be fetched and handed to buildActivity.
        ARouter.getInstance().build(path).withString("token", token).navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Type picker from the dictionary, code, new password; the phone goes back to login. */
    @Test
    public void forgotPasswordResetsIt() throws Exception {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding b = activity.binding;
        // Flushes bindings so the views show the view model's state before anything is clicked.
        b.executePendingBindings();
        b.etUserType.performClick();
        // The picker only shows once the dictionary arrives, so its appearance is awaited.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("userType") != null));
        ((RegistTypeDialog) activity.getSupportFragmentManager().findFragmentByTag("userType")).callback.onItemClick(null, 0);
        // Choosing item 0 fills userType with that item's label.
        assertEquals("自然人", activity.viewModel.userType.getValue());
        b.etPhone.setText(PHONE);
        b.tipText.performClick();
        // The code button turning off marks a sent code; with time frozen it stays off.
        assertTrue(waitFor(() -> Boolean.FALSE.equals(activity.viewModel.codeButtonEnabled.getValue())));
        b.etVerifyCode.setText(server.lastCode(PHONE));
        b.etNewPassword.setText("new456");
        b.etPasswordAgain.setText("new456");
        ((ActivityForgetPwdBindingImpl) b).mboundView7.performClick();
        assertTrue(waitFor(activity::isFinishing));
        // The result carries the phone back for the login screen.
        assertEquals(PHONE, shadowOf(activity).getResultIntent().getStringExtra("phone"));
        // The new password now works, and the old one is refused with the server's message.
        assertFalse(login(PHONE, "new456").startsWith("refused"));
        assertEquals("refused: 密码错误", login(PHONE, "old123"));
    }

    /** A wrong old password shows the server's message; the right one changes it. */
    @Test
    public void changePasswordThenLogin() throws Exception {
        // The token comes from a real login, so the server accepts the change.
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class, routed("/user/ChangePwdActivity", login(PHONE, "old123"))).setup().get();
        ActivityChangePassBinding b = activity.binding;
        b.executePendingBindings();
        b.tipText.performClick();
        assertTrue(waitFor(() -> Boolean.FALSE.equals(activity.viewModel.enabled.getValue())));
        String code = server.lastCode(PHONE);
        b.verifyCodeInput.setText(code);
        b.oldPwdInput.setText("wrong");
        b.newPwdInput.setText("new789");
        b.confirmPwdInput.setText("new789");
        // invalidateAll followed by executePendingBindings rebinds every field; the checks after
        // it confirm that two-way binding kept the typed values.
        b.invalidateAll();
        b.executePendingBindings();
        assertEquals(code, activity.viewModel.verifyCode.getValue());
        assertEquals(code, b.verifyCodeInput.getText().toString());
        assertEquals("new789", b.confirmPwdInput.getText().toString());
        ((ActivityChangePassBindingImpl) b).mboundView6.performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        // The server's reason follows the screen's failure prefix.
        assertEquals("修改失败：原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Only the old password is corrected; the code and new passwords typed earlier are reused.
        b.oldPwdInput.setText("old123");
        ((ActivityChangePassBindingImpl) b).mboundView6.performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(login(PHONE, "new789").startsWith("refused"));
    }

    /** A server error shows on each button; code to the new phone, change, then the account logs in with the new phone. */
    @Test
    public void changePhoneThenLogin() throws Exception {
        String newPhone = "13900000002";
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class, routed("/user/ChangePhoneActivity", login(PHONE, "old123"))).setup().get();
        AvtivityChangePhoneBinding b = activity.binding;
        b.executePendingBindings();
        b.etPhone.setText(newPhone);
        // Under gone/ both the send and the change fail, each with its own toast, while the button
        // stays enabled.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl() + "gone/");
        b.tvCountdown.performClick();
        assertTrue(waitFor(() -> "发送失败：请重试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Boolean.TRUE, activity.viewModel.enabled.getValue());
        // Any code will do, since this request fails before the server can check it.
        b.etCode.setText("123456");
        ((AvtivityChangePhoneBindingImpl) b).mBtnSubmit.performClick();
        assertTrue(waitFor(() -> "修改失败：请重试".equals(ShadowToast.getTextOfLatestToast())));
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        b.tvCountdown.performClick();
        assertTrue(waitFor(() -> Boolean.FALSE.equals(activity.viewModel.enabled.getValue())));
        // The code sent to the new phone, not to the old one.
        b.etCode.setText(server.lastCode(newPhone));
        ((AvtivityChangePhoneBindingImpl) b).mBtnSubmit.performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The account now logs in under the new number, and the old number is no longer known to
        // the server.
        assertFalse(login(newPhone, "old123").startsWith("refused"));
        assertEquals("refused: 用户不存在", login(PHONE, "old123"));
    }

    /** Each screen posts the key of its first empty or wrong field, in the screen's order. */
    @Test
    public void validationKeys() {
        // Keys from each screen's event source are collected in order; each action adds one, for
        // its first failing field.
        List<Object> keys = new ArrayList<>();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // observeForever needs no lifecycle owner, so events are caught straight from the test.
        forget.viewModel.commandHolder.eventFirst.observeForever(keys::add);
        ActivityForgetPwdBinding f = forget.binding;
        f.executePendingBindings();
        // Nothing typed yet, so userType comes first.
        forget.viewModel.submitCommand.onAction();
        f.etUserType.setText("自然人");
        forget.viewModel.submitCommand.onAction();
        // Five digits fail the phone format check.
        f.etPhone.setText("12345");
        forget.viewModel.submitCommand.onAction();
        f.etPhone.setText(PHONE);
        forget.viewModel.submitCommand.onAction();
        f.etVerifyCode.setText("123456");
        forget.viewModel.submitCommand.onAction();
        // Two different passwords make the mismatch the last key, which also sets the field's
        // error.
        f.etNewPassword.setText("a1");
        forget.viewModel.submitCommand.onAction();
        f.etPasswordAgain.setText("a2");
        forget.viewModel.submitCommand.onAction();
        assertEquals(List.of("userType", "phone", "phoneFormat", "verifCode", "newPwd", "pwdAgain", "passwdDiff"), keys);
        assertEquals("密码不一致", f.etPasswordAgain.getError().toString());

        keys.clear();
        // The token t is enough, because validation runs before any request.
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class, routed("/user/ChangePwdActivity", "t")).setup().get();
        pwd.viewModel.events.messageEvent.observeForever(keys::add);
        ActivityChangePassBinding p = pwd.binding;
        p.executePendingBindings();
        // This screen checks the code first, then the old, new and confirm passwords.
        pwd.viewModel.submitAction.onAction();
        p.verifyCodeInput.setText("123456");
        pwd.viewModel.submitAction.onAction();
        p.oldPwdInput.setText("a");
        pwd.viewModel.submitAction.onAction();
        p.newPwdInput.setText("b");
        pwd.viewModel.submitAction.onAction();
        p.confirmPwdInput.setText("c");
        pwd.viewModel.submitAction.onAction();
        assertEquals(List.of("verifCode", "oldPwd", "newPwd", "pwdAgain", "passwdDiff"), keys);
        assertEquals("密码不一致", p.confirmPwdInput.getError().toString());

        keys.clear();
        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class, routed("/user/ChangePhoneActivity", "t")).setup().get();
        phone.viewModel.events.messageEvent.observeForever(keys::add);
        AvtivityChangePhoneBinding c = phone.binding;
        c.executePendingBindings();
        // Sending with an empty phone posts phone; submit then reports the format, and once the
        // phone is valid, the missing code.
        phone.viewModel.sendCodeAction.onAction();
        c.etPhone.setText("1380000");
        phone.viewModel.submitAction.onAction();
        c.etPhone.setText(PHONE);
        phone.viewModel.submitAction.onAction();
        assertEquals(List.of("phone", "phoneFormat", "verifCode"), keys);
        assertEquals("请输入验证码", c.etCode.getError().toString());
        // The routed token reached the view model.
        assertEquals("t", phone.viewModel.tokenData.getValue());
    }
}
