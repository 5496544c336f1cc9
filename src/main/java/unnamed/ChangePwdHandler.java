/*
 * Works the change-password screen through one ChangePwdViewModel. It reads the code, password and
 * token LiveData, posts a key to events.messageEvent when an input fails, and shows loading before
 * each request. Requests go through RetrofitClient as UserApi calls whose replies go to
 * ChangePwdResultObserver, tagged 1 for the code request and 0 for the change. The countdown
 * callbacks write codeButtonText and enabled on the same view model. Each instance keeps the mode
 * and view model it was built with.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.cydetia.model.user.ui.changePwd.ChangePwdViewModel;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One handler serves three roles. onAction() branches on mode: 0 requests a verification code and
 * any other value validates and submits the password change. accept and run ignore mode and drive
 * the code button countdown.
 */
public final class ChangePwdHandler implements ClickHandler, Consumer, Action {
    public final int mode;
    public final ChangePwdViewModel viewModel;

    @Override
    public final void onAction() {
        int mode = this.mode;
        ChangePwdViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    // request a verification code
                    viewModel.showLoading();
                    Object[] parameters = new Object[2];
                    parameters[0] = "获取验证码 tokn";
                    // This token is the argument sent to getVerifyCode after the log call.
                    LiveData tokenData = viewModel.tokenData;
                    // The log gets a masked placeholder in place of the token, so the token read
                    // above never reaches the log.
                    parameters[1] = "***";
                    LogUtils.log(parameters);
                    ((UserApi) RetrofitClient.instance.create(UserApi.class)).getVerifyCode((String) tokenData.getValue()).enqueue(new ChangePwdResultObserver(viewModel, 1));
                    break;
                }
            default:
                {
                    // validate the inputs in order, then submit the password change
                    LiveData codeData = viewModel.verifyCode;
                    // Each input's value is cast to String and trimmed, so a null value throws
                    // NullPointerException and a blank one such as "  " counts as empty.
                    boolean isEmpty = ((String) codeData.getValue()).trim().isEmpty();
                    ToastHolder events = viewModel.events;
                    // Checks run in a fixed order and only the first failure posts its key. With
                    // an empty code and an empty old password, only "verifCode" is posted and no
                    // request is sent.
                    if (isEmpty) {
                        events.messageEvent.setValue("verifCode");
                    } else {
                        LiveData oldPasswordData = viewModel.oldPassword;
                        if (((String) oldPasswordData.getValue()).trim().isEmpty()) {
                            events.messageEvent.setValue("oldPwd");
                        } else {
                            LiveData newPasswordData = viewModel.newPassword;
                            if (((String) newPasswordData.getValue()).trim().isEmpty()) {
                                events.messageEvent.setValue("newPwd");
                            } else {
                                LiveData confirmPasswordData = viewModel.passwordAgain;
                                if (((String) confirmPasswordData.getValue()).trim().isEmpty()) {
                                    events.messageEvent.setValue("pwdAgain");
                                } else if (!((String) newPasswordData.getValue()).trim().equals(((String) confirmPasswordData.getValue()).trim())) {
                                    events.messageEvent.setValue("passwdDiff");
                                } else {
                                    viewModel.showLoading();
                                    // Every value sent is trimmed, and the confirmation goes under
                                    // newPass2. The whole map is passed with the token to
                                    // changePassword.
                                    HashMap<String, Object> parameters = new HashMap<>();
                                    parameters.put("code", ((String) codeData.getValue()).trim());
                                    parameters.put("newPass", ((String) newPasswordData.getValue()).trim());
                                    parameters.put("newPass2", ((String) confirmPasswordData.getValue()).trim());
                                    parameters.put("oldPass", ((String) oldPasswordData.getValue()).trim());
                                    ((UserApi) RetrofitClient.instance.create(UserApi.class)).changePassword((String) viewModel.tokenData.getValue(), parameters).enqueue(new ChangePwdResultObserver(viewModel, 0));
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }

    // countdown tick: show the remaining seconds
    @Override
    public final void accept(Object object) {
        // A non-Long item throws ClassCastException. The label is 60 minus the tick count: tick 0
        // shows "60s", and tick 59 shows "1s".
        Long times = (Long) object;
        long timeLong = times.longValue();
        viewModel.codeButtonText.setValue(60 - timeLong + "s");
    }

    // countdown finished: re-enable the code button
    @Override
    public final void run() {
        ChangePwdViewModel viewModel = this.viewModel;
        // Restores the button label that accept kept replacing with seconds, and marks the button
        // enabled.
        viewModel.enabled.setValue(Boolean.TRUE);
        viewModel.codeButtonText.setValue("获取验证码");
    }

    public ChangePwdHandler(ChangePwdViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }
}
