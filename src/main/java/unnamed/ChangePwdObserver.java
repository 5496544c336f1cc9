/*
 * Observes the change-password screen's events: an instance with mode 0 turns a validation key
 * into an error on the matching input and focuses it, one with another mode ends the screen with a
 * toast.
 */
package unnamed;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.databinding.ActivityChangePassBinding;
import com.cydetia.model.user.ui.changePwd.ChangePwdActivity;

/**
 * Mode 0 shows the validation error named by the key on its field; mode 1 closes the screen after
 * the password was changed.
 */
public final class ChangePwdObserver implements Observer {
    public final int mode;
    public final ChangePwdActivity activity;

    public ChangePwdObserver(ChangePwdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any mode but 0 is taken as the success event; its value is not read.
        if (mode != 0) {
            ToastUtils.show("修改成功");
            activity.finish();
            return;
        }
        ActivityChangePassBinding binding = activity.binding;
        // The value must be a String; a key not listed here shows nothing, and passwdDiff marks
        // the confirm field like pwdAgain.
        switch ((String) obj) {
            case "verifCode":
                showError(binding.verifyCodeInput, "请输入验证码");
                break;
            case "oldPwd":
                showError(binding.oldPwdInput, "请输入原密码");
                break;
            case "newPwd":
                showError(binding.newPwdInput, "请输入新密码");
                break;
            case "pwdAgain":
                showError(binding.confirmPwdInput, "请再次输入新密码");
                break;
            case "passwdDiff":
                showError(binding.confirmPwdInput, "密码不一致");
                break;
        }
    }

    private static void showError(EditText input, String error) {
        input.setError(error);
        // Focus is enabled before it is requested, so even a field that was not focusable takes
        // focus and shows its error popup.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
    }
}
