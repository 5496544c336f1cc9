/*
 * Runs the login screen's actions against its view model, with the index fixed at construction
 * picking one. Login and code sending check fields in order and post the first problem's key on
 * eventHolder.eventFirst. They then call the API through Retrofit with callbacks that dismiss
 * loading and report through other events: eventSecond carries the stored user JSON, eventFifth an
 * error text. The forgot-password entry posts eventFourth.
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.user.entity.Login;
import com.cydetia.model.user.ui.login.LoginViewModel;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The login screen's commands, told apart by index: 0 log in, 1 send the SMS code, 2 the privacy
 * link, 3 the forgot-password entry.
 */
public final class LoginCommand implements ClickHandler {
    public final LoginViewModel viewModel;
    public final int index;

    public LoginCommand(LoginViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onAction() {
        switch (index) {
            case 0:
                login();
                return;
            case 1:
                sendCode();
                return;
            case 2:
                new ValueCommand(11).onAction();
                return;
            default:
                viewModel.eventHolder.eventFourth.setValue(null);
        }
    }

    /** The phone, or null after posting the key of what is wrong with it. */
    private String checkedPhone() {
        String phone = AppUtils.text(viewModel.phone);
        if (phone.isEmpty()) {
            viewModel.eventHolder.eventFirst.setValue("phone");
            return null;
        }
        if (!PhoneValidator.isValid(phone)) {
            viewModel.eventHolder.eventFirst.setValue("phoneFormat");
            return null;
        }
        return phone;
    }

    private void login() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // A null codeLogin counts as password login, since only TRUE selects the code path.
        boolean byCode = Boolean.TRUE.equals(viewModel.codeLogin.getValue());
        // The secret is the SMS code or the password, depending on the mode. An empty one posts
        // verifCode or passwd to match.
        String secret = AppUtils.text(byCode ? viewModel.verifyCode : viewModel.password);
        if (secret.isEmpty()) {
            viewModel.eventHolder.eventFirst.setValue(byCode ? "verifCode" : "passwd");
            return;
        }
        // An unchecked or null pactChecked blocks login with the pact key, but only after phone
        // and secret have passed.
        if (!Boolean.TRUE.equals(viewModel.pactChecked.getValue())) {
            viewModel.eventHolder.eventFirst.setValue("pact");
            return;
        }
        // Auto-unboxing: a null userTypeLiveData value throws NullPointerException here, before
        // loading is shown.
        int userType = viewModel.userTypeLiveData.getValue();
        UserApi api = RetrofitClient.instance.create(UserApi.class);
        viewModel.showLoading();
        (byCode ? api.loginByCode(phone, secret, userType) : api.login(phone, secret, userType)).enqueue(new Callback<BaseResponse<Login>>() {
            @Override
            public void onResponse(Call<BaseResponse<Login>> call, Response<BaseResponse<Login>> response) {
                // Loading is dismissed first on every answer, including HTTP errors.
                viewModel.dismissLoading();
                BaseResponse<Login> body = response.body();
                // An HTTP error leaves Retrofit's body null, so it gets the same failure text as a
                // response without data.
                if (body == null || body.getData() == null) {
                    viewModel.eventHolder.eventFifth.setValue("登录失败");
                    return;
                }
                // The data is serialised once, and the same JSON is both stored under userInfo and
                // posted, so the stored copy and the screen's copy match.
                String json = new Gson().toJson(body.getData());
                // apply writes the preference asynchronously, and the event fires without waiting
                // for it.
                SpUtils.getInstance().preferences.edit().putString("userInfo", json).apply();
                viewModel.eventHolder.eventSecond.setValue(json);
            }

            @Override
            public void onFailure(Call<BaseResponse<Login>> call, Throwable t) {
                viewModel.dismissLoading();
                // getMessage can be null, so the posted value can be null too.
                viewModel.eventHolder.eventFifth.setValue(t.getMessage());
            }
        });
    }

    private void sendCode() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        viewModel.showLoading();
        RetrofitClient.instance.create(PhoneApi.class).sendVerifyCode(phone).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // Unlike login, an HTTP error or empty body goes to onFailure, which shows its
                // message as a toast.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new IllegalStateException(response.message()));
                    return;
                }
                viewModel.dismissLoading();
                // The button stays off while it counts down from 60, one tick a second.
                viewModel.codeButtonEnabled.setValue(false);
                // Ticks 0 through 60 arrive on the main thread, so the text goes from 60s down to
                // 0s, e.g. tick 15 shows 45s. Completion comes with the last tick and resets the
                // text and the button.
                viewModel.codeSubscription = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(tick -> viewModel.codeButtonText.setValue((60 - tick) + "s"))
                        .doOnComplete(() -> {
                            viewModel.codeButtonText.setValue("获取验证码");
                            viewModel.codeButtonEnabled.setValue(true);
                        })
                        .subscribe();
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                viewModel.dismissLoading();
                ToastUtils.show(t.getMessage());
            }
        });
    }
}
