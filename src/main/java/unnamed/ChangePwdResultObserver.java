/*
 * Retrofit callback for the change-password screen's two requests; every outcome first dismisses
 * the view model's loading state, then either finishes, starts the resend countdown or toasts the
 * error.
 */
package unnamed;

import com.cydetia.model.user.ui.changePwd.ChangePwdViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The change-password screen's answers: kind 0 the password change (success closes the screen),
 * kind 1 the code request (success starts the 60 s countdown on the code button).
 */
public final class ChangePwdResultObserver implements Callback {
    public final int kind;
    public final ChangePwdViewModel viewModel;

    public ChangePwdResultObserver(ChangePwdViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A non-2xx status or empty body goes through onFailure with the HTTP message, so it is
        // reported like a network error.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IllegalStateException(response.message()));
            return;
        }
        viewModel.dismissLoading();
        if (kind == 0) {
            viewModel.events.finishEvent.setValue(true);
            return;
        }
        viewModel.enabled.setValue(false);
        // intervalRange(0, 61, 0, 1 s) emits 0 to 60, the first at once, then completes about 60 s
        // later; handler kind 2 gets each tick and kind 3 the completion, and the subscription is
        // kept in timerSubscriber.
        viewModel.timerSubscriber = Flowable.intervalRange(0, 61L, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ChangePwdHandler(viewModel, 2))
                .doOnComplete(new ChangePwdHandler(viewModel, 3))
                .subscribe();
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        viewModel.dismissLoading();
        // An empty or missing message falls back to a retry hint.
        String msg = throwable.getMessage() == null || throwable.getMessage().isEmpty() ? "请重试" : throwable.getMessage();
        ToastUtils.show((kind == 0 ? "修改失败：" : "发送失败：") + msg);
    }
}
