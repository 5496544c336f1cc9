/*
 * Reacts to LiveData values from the forgot-password screen, with the mode given at construction
 * choosing how each value is read. Mode 0 takes a list of user-type names and opens a
 * RegistTypeDialog over the activity. Mode 1 takes an error key, maps it to one input field of
 * activity.binding, sets that field's error text and moves focus to it. Any other mode takes a
 * phone number, returns it as the activity's result and finishes the activity. Each branch casts
 * the incoming object to the type it expects, so pairing an instance with the wrong stream throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.databinding.ActivityForgetPwdBinding;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdActivity;

import java.util.ArrayList;

public final class ForgetPwdObserver implements Observer {
    /**
     * Fixed at construction: 0, 1 and every other value pick the three branches of onChanged.
     */
    public final int mode;
    public final ForgetPwdActivity activity;

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        // Starts at -1 so a key missing from the string switch lands in the default branch below
        // and changes no field.
        int i = -1;
        ForgetPwdActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // show the user type picker
                ArrayList arrayList = (ArrayList) object;
                Bundle bundle = new Bundle();
                bundle.putString("title", "请选择用户类型");
                bundle.putStringArrayList("listData", arrayList);
                RegistTypeDialog registTypeDialog = new RegistTypeDialog();
                registTypeDialog.setArguments(bundle);
                // The listener is built with the activity, the list, the dialog itself and the
                // constant 2. It is set before show, so it is in place when the dialog appears.
                registTypeDialog.callback = new RegistTypeItemListener(activity, arrayList, registTypeDialog, 2);
                // The fragment manager registers the dialog under the tag "userType".
                registTypeDialog.show(activity.getSupportFragmentManager(), "userType");
                return;
            }
            case 1: {
                // mark the invalid input field and focus it
                String  str = (String) object;
                // A switch on a String throws NullPointerException for a null key. Seven keys map
                // to indices 0 to 6; any other string leaves i at -1.
                switch (str) {
                    case "verifCode": {
                        i = 0;
                        break;
                    }
                    case "phoneFormat": {
                        i = 1;
                        break;
                    }
                    case "pwdAgain": {
                        i = 2;
                        break;
                    }
                    case "newPwd": {
                        i = 3;
                        break;
                    }
                    case "userType": {
                        i = 4;
                        break;
                    }
                    case "phone": {
                        i = 5;
                        break;
                    }
                    case "passwdDiff": {
                        i = 6;
                        break;
                    }
                }
                // Each index updates one field in the same four steps. Two pairs share a field
                // with different error text: indices 1 and 5 both target etPhone, and 2 and 6 both
                // target etPasswordAgain. So "phoneFormat" and "phone" mark the same box.
                switch (i) {
                    case 0:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etVerifyCode.setError("请输入验证码");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            // The field is made focusable, and focusable in touch mode, before
                            // requestFocus, since Android ignores a focus request on a view that
                            // cannot take focus.
                            binding2.etVerifyCode.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etVerifyCode.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etVerifyCode.requestFocus();
                            break;
                        }
                    case 1:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etPhone.setError("手机号格式不正确");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            binding2.etPhone.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etPhone.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etPhone.requestFocus();
                            break;
                        }
                    case 2:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etPasswordAgain.setError("请输入密码");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            binding2.etPasswordAgain.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etPasswordAgain.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etPasswordAgain.requestFocus();
                            break;
                        }
                    case 3:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etNewPassword.setError("请输入新密码");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            binding2.etNewPassword.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etNewPassword.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etNewPassword.requestFocus();
                            break;
                        }
                    case 4:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etUserType.setError("请输选择用户身份");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            // The user-type field gets the same focus steps as the text fields, so
                            // it also receives focus after its error is set.
                            binding2.etUserType.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etUserType.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etUserType.requestFocus();
                            break;
                        }
                    case 5:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etPhone.setError("请输入手机号");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            binding2.etPhone.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etPhone.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etPhone.requestFocus();
                            break;
                        }
                    case 6:
                        {
                            ActivityForgetPwdBinding binding = (ActivityForgetPwdBinding) activity.binding;
                            binding.etPasswordAgain.setError("密码不一致");
                            ActivityForgetPwdBinding binding2 = (ActivityForgetPwdBinding) activity.binding;
                            binding2.etPasswordAgain.setFocusable(true);
                            ActivityForgetPwdBinding binding3 = (ActivityForgetPwdBinding) activity.binding;
                            binding3.etPasswordAgain.setFocusableInTouchMode(true);
                            ActivityForgetPwdBinding binding4 = (ActivityForgetPwdBinding) activity.binding;
                            binding4.etPasswordAgain.requestFocus();
                            break;
                        }
                    // Reached when i is still -1; returns without touching the binding.
                    default:
                        {
                            return;
                        }
                }
                return;
            }
            default: {
                // return the phone number to the caller
                String phone = (String) object;
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                // -1 is Activity.RESULT_OK. The phone number travels as the "phone" extra, and
                // finish closes the screen so the caller receives it.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }

    public ForgetPwdObserver(ForgetPwdActivity forgetPwdActivity, int i) {
        this.mode = i;
        this.activity = forgetPwdActivity;
    }
}
