/*
 * Drives the registration screen end to end under Robolectric against a local StandInServer, whose
 * base URL is published through a system property that RetrofitClient reads. The RxJava
 * computation scheduler is replaced by a TestScheduler, so the verification-code countdown moves
 * only when the test advances virtual time, while the main looper is idled by hand after clicks
 * that post work. Each test must call open() first, because it fills the activity, binding and
 * view model fields that the helpers and assertions read. choose() and picker() then reach the
 * selection dialogs and the address picker that the form fields open.
 */
package com.cydetia.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetia.model.AppTestCase;
import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;
import com.cydetia.model.user.databinding.ActivityRegistBindingImpl;
import com.cydetia.model.user.entity.Login;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.regist.RegistActivity;
import com.cydetia.model.user.ui.regist.RegistViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import retrofit2.Response;
import unnamed.RetrofitClient;
import unnamed.UserApi;

public class RegistActivityTest extends AppTestCase {
    /**
     * Virtual clock for everything scheduled on the computation scheduler; it moves only on
     * advanceTimeBy, so each countdown tick happens exactly when the test asks for it.
     */
    private final TestScheduler time = new TestScheduler();
    private StandInServer server;
    private RegistActivity activity;
    private ActivityRegistBindingImpl binding;
    private RegistViewModel vm;

    @Before
    public void startServer() {
        // Installed before any activity exists, so every computation scheduler lookup made during
        // the test returns the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // Port 0 lets the server take any free port, and baseUrl() reports the one it actually
        // got.
        server = StandInServer.start(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test from sending requests to this stopped server.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so its binding and view
        // model are filled before they are read below.
        activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        binding = (ActivityRegistBindingImpl) activity.binding;
        vm = activity.viewModel;
    }


    /** Opens the type/role dialog by clicking the field, then taps the row with the label. */
    private void choose(View field, String tag, String label) throws InterruptedException {
        field.performClick();
        // The dialog is shown asynchronously, so waitFor polls until a fragment with this tag is
        // attached.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null));
        RegistTypeDialog dialog = (RegistTypeDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView rows = dialog.binding.rvTypes;
        // Without a real window the list has no child rows; measuring it and laying it out in a
        // 1000 by 1000 box creates the row views searched below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View row = null;
        // Keeps the last row whose name text equals the label, and the click goes to that
        // TextView.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R$id.dictName);
            if (text.getText().toString().equals(label)) {
                row = text;
            }
        }
        // The label is passed as the failure message, so a missing row names the text that was not
        // found.
        assertNotNull(label, row);
        row.performClick();
        // Idling lets the posted dismissal run; only then is the fragment gone from the manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * The address picker's views are looked up from the window's decor view rather than the
     * activity layout, and the lookup returns null until the picker is shown.
     */
    private View picker(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** A new user registers through the form's commands, then logs in. */
    @Test
    public void registerThenLogin() throws Exception {
        open();
        // The close button shuts the dialog; a tap hands the chosen type back and closes.
        binding.etUserType.performClick();
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("userType") != null));
        ((RegistTypeDialog) activity.getSupportFragmentManager().findFragmentByTag("userType")).binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("userType"));
        // A real selection: the user-type field shows the label, while the role choice stores its
        // value, "volunteer", in roleValue.
        choose(binding.etUserType, "userType", "自然人");
        assertEquals("自然人", binding.etUserType.getText().toString());
        choose(binding.etRole, "role", "志愿者");
        assertEquals("volunteer", vm.roleValue.getValue());

        // The picker opens on Gansu; turning to 天水市 / 麦积区 and submitting fills the address.
        binding.etAddress.performClick();
        assertTrue(waitFor(() -> picker(com.cydetia.model.pickerView.R.id.btnSubmit) != null));
        // options2 is the second wheel; it is settled before the third wheel is turned, so the
        // district chosen belongs to the newly selected city.
        WheelView cities = (WheelView) picker(com.cydetia.model.pickerView.R.id.options2);
        cities.setCurrentItem(1);
        cities.settle();
        ((WheelView) picker(com.cydetia.model.pickerView.R.id.options3)).setCurrentItem(1);
        picker(com.cydetia.model.pickerView.R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("甘肃省天水市麦积区", binding.etAddress.getText().toString());
        // The chosen district's code lands in areaCode, and the verification code is still empty
        // at this point.
        assertEquals("620503", vm.areaCode.getValue());
        assertEquals("", vm.verifyCode.getValue());

        // A failed send keeps the button; the code is sent and the button counts down once a second.
        String phone = "13900000021";
        binding.etPhone.setText(phone);
        // The property is changed while the screen is open and the next send fails, so the base
        // URL is taken when the request is made, not when the screen opens.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl() + "gone/");
        binding.loginText.performClick();
        assertTrue(waitFor(() -> "发送失败：请重试".equals(ShadowToast.getTextOfLatestToast())));
        // A failed send leaves buttonEnabled true, so the user can try again.
        assertEquals(Boolean.TRUE, vm.buttonEnabled.getValue());
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        binding.loginText.performClick();
        // A successful send is seen as buttonEnabled turning false, and the countdown then runs on
        // the virtual clock.
        assertTrue(waitFor(() -> Boolean.FALSE.equals(vm.buttonEnabled.getValue())));
        // One virtual second yields the first tick, shown as "59s"; advancing a further 60 seconds
        // goes past the end of the count, after which the original text is restored.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59s", binding.loginText.getText().toString());
        assertFalse(binding.loginText.isEnabled());
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", binding.loginText.getText().toString());

        // The code is read back from the server for this phone, so registration submits exactly
        // the one the server issued.
        binding.etVerifCode.setText(server.lastCode(phone));
        binding.etPasswd.setText("pass1234");
        binding.etPasswdAgain.setText("pass1234");
        binding.cbPact.setChecked(true);
        binding.mBtnRegist.performClick();
        // On success the activity finishes with RESULT_OK and returns the phone number in the
        // "phone" extra.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(phone, shadowOf(activity).getResultIntent().getStringExtra("phone"));

        // Logging in through the same API with the new password shows that the account was stored
        // and that a token is issued.
        Response<BaseResponse<Login>> login = RetrofitClient.instance.create(UserApi.class).login(phone, "pass1234", 1).execute();
        assertTrue(login.body().getSuccess());
        assertNotNull(login.body().getData().getToken());
    }

    /** The first missing field, then mismatched passwords, post their keys and mark their fields. */
    @Test
    public void missingFieldAndPasswordMismatch() {
        open();
        // Submitting an empty form stops at the first check: the key "userType" is posted to
        // eventThird and the user-type field gets an error.
        binding.mBtnRegist.performClick();
        assertEquals("userType", vm.uiState.eventThird.getValue());
        assertEquals("请选择身份", binding.etUserType.getError().toString());

        // Every field is filled directly, but the confirmation differs from the password, so only
        // the password comparison can fail.
        vm.userType.setValue("自然人");
        vm.role.setValue("居民");
        vm.roleValue.setValue("resident");
        vm.areaCode.setValue("620102");
        binding.etPhone.setText("13900000022");
        binding.etVerifCode.setText("123456");
        binding.etPasswd.setText("pass1234");
        binding.etPasswdAgain.setText("pass9999");
        binding.cbPact.setChecked(true);
        binding.mBtnRegist.performClick();
        assertEquals("passwdDiff", vm.uiState.eventThird.getValue());
        assertEquals("密码不一致", binding.etPasswdAgain.getError().toString());
    }

    /** When the address tree cannot be fetched the shipped JSON is used. */
    @Test
    public void addressFallsBackToLocalJson() throws Exception {
        // The server is stopped and the base URL is set to port 1 on loopback, where nothing
        // listens, so fetching the address tree fails; a new server is started only so stopServer
        // has one to stop.
        server.stop();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        server = StandInServer.start(0);
        open();
        binding.etAddress.performClick();
        assertTrue(waitFor(() -> picker(com.cydetia.model.pickerView.R.id.btnSubmit) != null));
        WheelView cities = (WheelView) picker(com.cydetia.model.pickerView.R.id.options2);
        // No district wheel is turned, so the submitted district is the first one of the chosen
        // city.
        cities.setCurrentItem(13);
        cities.settle();
        // No looper idle follows the submit, so the view model fields must be set synchronously by
        // the click.
        picker(com.cydetia.model.pickerView.R.id.btnSubmit).performClick();
        assertEquals("甘肃省", vm.province.getValue());
        assertEquals("甘南藏族自治州", vm.city.getValue());
        assertEquals("合作市", vm.district.getValue());
        assertEquals("623001", vm.areaCode.getValue());
    }
}
