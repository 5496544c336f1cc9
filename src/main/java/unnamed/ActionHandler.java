/*
 * Retrofit callback shared by three request flows, chosen by kind: 0 handles the reply to a phone
 * change, 1 the reply to a send request, and any other kind an app-update check. For kinds 0 and 1
 * the target is a ChangePhoneViewModel whose loading is dismissed first on both response and
 * failure; a success either posts the trimmed new phone or starts a countdown, and anything else
 * shows a toast. For the update check the target is an AppCompatActivity. A newer server version
 * opens a non-cancelable update dialog, while an older or equal one sets AppUtils.isLatestVersion.
 * Network failures of the update check have no effect.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.cydetia.model.libbase.http.BaseResponse;
import com.cydetia.model.update.databinding.DialogUpdateBinding;
import com.cydetia.model.update.dialog.MustUpdateDialog;
import com.cydetia.model.update.dialog.SelectUpdateDialog;
import com.cydetia.model.update.entity.Update;
import com.cydetia.model.update.ui.UpdateDialogFragment;
import com.cydetia.model.update.ui.UpdateDialogViewModel;
import com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActionHandler implements Callback {
    public final int kind;
    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Call call, Response result) {
        // kind picks the branch and target is cast to match it, so a target of the wrong type
        // throws ClassCastException on the cast.
        var index = this.kind;
        var host = this.target;
        switch (index) {
            case 0: {
                var changePhoneViewModel = (ChangePhoneViewModel) host;
                changePhoneViewModel.dismissLoading();
                var changePhoneResponse = (BaseResponse<?>) result.body();
                // Only body code 200 counts as success. Otherwise (an HTTP error has no body) the
                // toast falls back to "retry" when msg is null.
                if (changePhoneResponse != null && changePhoneResponse.getCode() == 200) {
                    changePhoneViewModel.events.finishEvent.postValue(((String) changePhoneViewModel.newPhone.getValue()).trim());
                } else {
                    ToastUtils.show("修改失败：" + (changePhoneResponse == null || changePhoneResponse.getMsg() == null ? "请重试" : changePhoneResponse.getMsg()));
                }
                break;
            }
            case 1: {
                var changePhoneViewModel = (ChangePhoneViewModel) host;
                changePhoneViewModel.dismissLoading();
                var sendResponse = (BaseResponse<?>) result.body();
                // As for the change: a failed send shows its message and starts no countdown.
                if (sendResponse == null || sendResponse.getCode() != 200) {
                    ToastUtils.show("发送失败：" + (sendResponse == null || sendResponse.getMsg() == null ? "请重试" : sendResponse.getMsg()));
                    break;
                }
                // enabled goes false before the countdown is subscribed.
                changePhoneViewModel.enabled.setValue(false);
                // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first at once and then one
                // each second, so completion comes after 60 seconds; every value is delivered on
                // the Android main thread.
                var timer = Flowable
                        .intervalRange(0, 61L, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread());
                var tickAction = new ChangePhoneAction(changePhoneViewModel, 2);
                // Each tick goes to ChangePhoneAction kind 2 and completion to kind 3, and the
                // Disposable returned by subscribe is stored in the view model's timerSubscriber.
                changePhoneViewModel.timerSubscriber = timer.doOnNext(tickAction)
                        .doOnComplete(new ChangePhoneAction(changePhoneViewModel, 3))
                        .subscribe();
                break;
            }
            default: {
                // A null result, non-200 HTTP code, null body or data, or empty version, url or
                // md5 ends silently. No dialog shows and isLatestVersion is left unchanged.
                if (result == null) return;

                // raw().code() is the HTTP status, and only exactly 200 goes on, so a 204 or 304
                // also ends here.
                var statusCode = result.raw().code();
                if (statusCode != 200) return;

                BaseResponse<Update> updateResponse;
                var responseBody = result.body();
                if (responseBody == null) return;

                updateResponse = (BaseResponse<Update>) responseBody;
                var updateResult = updateResponse.getData();
                if (updateResult == null) return;

                var updateEntity = updateResponse.getData();
                if (updateEntity.getVersions().isEmpty() || updateEntity.getUrl().isEmpty() || updateEntity.getMd5().isEmpty())
                    return;

                var activity = (AppCompatActivity) host;
                boolean needUpdate = false;

                String newVersion = updateEntity.getVersions();
                // Digits and dots only, starting and ending with a digit, e.g. "2.10.1" or "3".
                if (newVersion != null && !newVersion.isEmpty() && Pattern.matches("^\\d([0-9.]*\\d)?$", newVersion)) {
                    // The installed version name is split on dots in the same way, so the two can
                    // be compared part by part.
                    String version = AppUtils.getVersionName(activity);
                    String[] newParts = newVersion.split("\\.");
                    String[] oldParts = version.split("\\.");
                    // The loop runs up to the larger of the two part counts.
                    var minLength = Math.max(newParts.length, oldParts.length);

                    // Missing version parts count as 0.
                    for (int i = 0; i < minLength; i++) {
                        int newValue = newParts.length <= i ? 0 : Integer.parseInt(newParts[i]);
                        int oldValue = oldParts.length <= i ? 0 : Integer.parseInt(oldParts[i]);
                        // The first differing part decides, compared as integers, and only a
                        // larger server part sets needUpdate. Example: server 2.10.1 against
                        // installed 2.9 gives 2=2, then 10>9, so update; server 2.0 against
                        // installed 2 gives 2=2 and 0=0, so no update.
                        if (newValue != oldValue) {
                            if (newValue > oldValue) {
                                needUpdate = true;
                            }
                            break;
                        }
                    }
                }

                // A server version that fails the pattern leaves needUpdate false, so it also
                // reaches the else branch.
                if (needUpdate) {
                    // Without a scheme-style URL no dialog shows, and isLatestVersion stays
                    // unchanged.
                    if (Pattern.matches("[a-zA-z]+://[^\\s]*", updateEntity.getUrl())) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        // Nothing is shown once the activity's FragmentManager is destroyed.
                        if (manager.isDestroyed()) {
                            return;
                        }

                        UpdateDialogFragment<DialogUpdateBinding, UpdateDialogViewModel> dialog;
                        // An updateFlag of "1" picks MustUpdateDialog and any other value picks
                        // SelectUpdateDialog; both get the same arguments.
                        if (updateEntity.getUpdateFlag().equals("1")) {
                            dialog = new MustUpdateDialog();
                        } else {
                            dialog = new SelectUpdateDialog();
                        }
                        Bundle args = new Bundle();
                        // The whole Update entity goes to the dialog as a Serializable under the
                        // key "update".
                        args.putSerializable("update", updateEntity);
                        dialog.setArguments(args);
                        // With cancelable false, back presses and taps outside the dialog do not
                        // dismiss it.
                        dialog.setCancelable(false);
                        dialog.show(manager, "UpdateDialogFragment");
                    }
                } else {
                    AppUtils.isLatestVersion = true;
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        var index = this.kind;
        var host = this.target;
        // Only kinds 0 and 1 react here; an update-check failure falls through the switch and
        // nothing happens.
        switch (index) {
            case 0: {
                var changePhone = (ChangePhoneViewModel) host;
                changePhone.dismissLoading();
                // A null exception message falls back to the same retry text used when a response
                // has no body.
                ToastUtils.show("修改失败：" + (throwable.getMessage() != null ? throwable.getMessage() : "请重试"));
                break;
            }
            case 1: {
                var changePhone = (ChangePhoneViewModel) host;
                changePhone.dismissLoading();
                ToastUtils.show("发送失败：" + (throwable.getMessage() != null ? throwable.getMessage() : "请重试"));
            }
        }
    }
}
