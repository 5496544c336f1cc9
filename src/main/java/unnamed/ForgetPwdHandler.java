/*
 * Drives the forgot-password screen's network work. One instance per index is both the click
 * command that validates and sends a request and the Retrofit callback for that request, so the
 * index decides the call and how its answer is handled. Validation problems post a field key on
 * commandHolder.eventFirst for the screen to report. A successful code send starts an interval on
 * the main thread that uses this same instance as tick consumer (accept) and completion action
 * (run).
 */
package unnamed;

import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.user.entity.Role;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The forgot-password screen's commands, by index: 0 picks the user type, 1 sends the SMS code,
 * 2 resets the password. Each is also the callback of its own request; accept and run drive the
 * code button's countdown.
 */
public final class ForgetPwdHandler implements ClickHandler, Callback, Consumer, Action {
    public final int index;
    public final ForgetPwdViewModel viewModel;

    public ForgetPwdHandler(ForgetPwdViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onAction() {
        ForgetPwdViewModel vm = viewModel;
        switch (index) {
            case 0:
                vm.showLoading();
                // Loading is shown before enqueue, and every path through onResponse and onFailure
                // dismisses it.
                RetrofitClient.instance.create(UserApi.class).getRoles().enqueue(this);
                return;
            case 1:
                // checkPhone has already posted its key, so nothing else is posted here.
                if (!checkPhone()) {
                    return;
                }
                vm.showLoading();
                RetrofitClient.instance.create(PhoneApi.class).sendVerifyCode(AppUtils.text(vm.phone)).enqueue(this);
                return;
            default:
                // Only the first failing field posts its key.
                String key = null;
                if (AppUtils.text(vm.userType).isEmpty()) {
                    key = "userType";
                } else if (!checkPhone()) {
                    // checkPhone posted its key itself, so this branch returns instead of setting
                    // key.
                    return;
                } else if (AppUtils.text(vm.verifyCode).isEmpty()) {
                    key = "verifCode";
                } else if (AppUtils.text(vm.newPassword).isEmpty()) {
                    key = "newPwd";
                } else if (AppUtils.text(vm.passwordAgain).isEmpty()) {
                    key = "pwdAgain";
                } else if (!AppUtils.text(vm.newPassword).equals(AppUtils.text(vm.passwordAgain))) {
                    // Reached only when both passwords are non-empty, so "abc" against "abd" gives
                    // passwdDiff.
                    key = "passwdDiff";
                }
                if (key != null) {
                    vm.commandHolder.eventFirst.setValue(key);
                    return;
                }
                vm.showLoading();
                // Sent only after every check passed. The new password goes once, since it equals
                // its repeat.
                RetrofitClient.instance.create(UserApi.class)
                        .resetPassword(AppUtils.text(vm.userType), AppUtils.text(vm.phone), AppUtils.text(vm.verifyCode), AppUtils.text(vm.newPassword))
                        .enqueue(this);
        }
    }

    private boolean checkPhone() {
        String phone = AppUtils.text(viewModel.phone);
        // An empty phone gets the key phone. A non-empty one that fails the pattern gets
        // phoneFormat, e.g. 1234.
        if (phone.isEmpty() || !PhoneValidator.isValid(phone)) {
            viewModel.commandHolder.eventFirst.setValue(phone.isEmpty() ? "phone" : "phoneFormat");
            return false;
        }
        return true;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A non-2xx status or an empty body goes to onFailure with the HTTP message, so the user
        // sees the toast whose prefix matches this index.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IllegalStateException(response.message()));
            return;
        }
        ForgetPwdViewModel vm = viewModel;
        vm.dismissLoading();
        switch (index) {
            case 0:
                // The user types are the distinct dicDesc of the roles, in their order.
                ArrayList<String> types = new ArrayList<>();
                // The data is cast unchecked to a list of Role. Data of another shape throws
                // ClassCastException here.
                for (Role role : (List<Role>) ((BaseResponse<?>) response.body()).getData()) {
                    // Roles with a null dicDesc are skipped, and repeats keep their first
                    // position: descs A, B, A give [A, B].
                    if (role.getDicDesc() != null && !types.contains(role.getDicDesc())) {
                        types.add(role.getDicDesc());
                    }
                }
                vm.commandHolder.eventSecond.setValue(types);
                return;
            case 1:
                vm.codeButtonEnabled.setValue(false);
                // Emits ticks 0 through 60, the first at once and then one a second, so the text
                // runs from 60s down to 0s before run restores the button. The disposable is kept
                // on the view model.
                vm.codeSubscription = Flowable.intervalRange(0, 61L, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this)
                        .doOnComplete(this)
                        .subscribe();
                return;
            default:
                // A successful reset hands the entered phone to the screen through eventThird.
                vm.commandHolder.eventThird.setValue(AppUtils.text(vm.phone));
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        viewModel.dismissLoading();
        // A null or empty message falls back to a fixed retry text, and the prefix is chosen by
        // index (0 fetch, 1 send, other reset).
        String msg = throwable.getMessage() == null || throwable.getMessage().isEmpty() ? "请重试" : throwable.getMessage();
        ToastUtils.show((index == 0 ? "获取失败：" : index == 1 ? "发送失败：" : "重置失败：") + msg);
    }

    // countdown tick: 60 minus the tick, e.g. tick 15 shows "45s"
    @Override
    public final void accept(Object tick) {
        viewModel.codeButtonText.setValue(60L - (Long) tick + "s");
    }

    // countdown finished: the button comes back
    @Override
    public final void run() {
        viewModel.codeButtonEnabled.setValue(true);
        viewModel.codeButtonText.setValue("获取验证码");
    }
}
