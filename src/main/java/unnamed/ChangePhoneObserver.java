package unnamed;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.databinding.AvtivityChangePhoneBinding;
import com.cydetia.model.user.ui.changePhone.ChangePhoneActivity;

/**
 * Serves two different observations of the activity. The mode field picks which one this instance
 * handles.
 */
public final class ChangePhoneObserver implements Observer {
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
                // getClass() throws NullPointerException here if the activity reference is null.
                activity.getClass();
                // A null key throws NullPointerException in this switch. Unknown keys change
                // nothing. A known key sets the error on its input and then moves focus there so
                // the message is seen.
                switch (s) {
                    case "phone":
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setError("请输入手机号");
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setFocusable(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setFocusableInTouchMode(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.requestFocus();
                        break;
                    case "phoneFormat":
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setError("手机号格式不正确");
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setFocusable(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.setFocusableInTouchMode(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etPhone.requestFocus();
                        break;
                    case "verifCode":
                        ((AvtivityChangePhoneBinding) activity.binding).etCode.setError("请输入验证码");
                        ((AvtivityChangePhoneBinding) activity.binding).etCode.setFocusable(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etCode.setFocusableInTouchMode(true);
                        ((AvtivityChangePhoneBinding) activity.binding).etCode.requestFocus();
                        break;
                }
                return;
            }
            // Any mode other than 0 treats the change as success. It shows a toast and closes the
            // activity, and the value is only cast, never read.
            default: {
                String s = (String) obj;
                activity.getClass();
                ToastUtils.show("修改成功");
                activity.finish();
                return;
            }
        }
    }
}
