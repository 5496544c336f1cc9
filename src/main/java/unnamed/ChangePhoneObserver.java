/*
 * Reacts to values observed by the phone-change screen, and the mode fixed at construction decides
 * how each value is handled. In mode 0 the value is a field key: the matching input shows an error
 * and takes focus. In any other mode the value is ignored apart from its cast, and a success toast
 * is shown before the activity closes.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.ui.changePhone.ChangePhoneActivity;

public final class ChangePhoneObserver implements Observer {
    /**
     * 0 selects validation-error handling; every other value selects the success path.
     */
    public final int mode;
    public final ChangePhoneActivity activity;

    public ChangePhoneObserver(ChangePhoneActivity changePhoneActivity, int mode) {
        this.mode = mode;
        this.activity = changePhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ChangePhoneActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // mode 0 shows the validation error named by the key
                String s = (String) obj;
                // Any key other than the three listed falls through silently, so no field is
                // marked.
                switch (s) {
                    case "phone":
                        activity.binding.etPhone.setError("请输入手机号");
                        // Turning on focus, including in touch mode, lets the following
                        // requestFocus take effect, so the cursor lands on the bad field.
                        activity.binding.etPhone.setFocusable(true);
                        activity.binding.etPhone.setFocusableInTouchMode(true);
                        activity.binding.etPhone.requestFocus();
                        break;
                    case "phoneFormat":
                        activity.binding.etPhone.setError("手机号格式不正确");
                        activity.binding.etPhone.setFocusable(true);
                        activity.binding.etPhone.setFocusableInTouchMode(true);
                        activity.binding.etPhone.requestFocus();
                        break;
                    case "verifCode":
                        activity.binding.etCode.setError("请输入验证码");
                        activity.binding.etCode.setFocusable(true);
                        activity.binding.etCode.setFocusableInTouchMode(true);
                        activity.binding.etCode.requestFocus();
                        break;
                }
                return;
            }
            default: {
                String s = (String) obj;
                ToastUtils.show("修改成功");
                activity.finish();
                return;
            }
        }
    }
}
