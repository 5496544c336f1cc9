/*
 * Two-way binding listener for the forgot-password layout. One instance exists per field index,
 * and each edit copies that field's current text into the matching LiveData of the bound view
 * model. ForgetPwdHandler later reads these LiveData values when it validates and sends.
 */
package unnamed;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.user.databinding.ActivityForgetPwdBindingImpl;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel;

/**
 * Pushes edits of the forgot-password fields back into the view model, as the layout binds them:
 * 0 new password, 1 phone, 2 repeat, 3 user type, 4 SMS code.
 */
public final class ForgetPwdTextWatcher implements InverseBindingListener {
    public final int index;
    public final ActivityForgetPwdBindingImpl binding;

    public ForgetPwdTextWatcher(ActivityForgetPwdBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ForgetPwdViewModel viewModel = binding.mViewModel;
        // Edits made while no view model is bound are dropped, not stored.
        if (viewModel == null) {
            return;
        }
        TextView input;
        MutableLiveData<String> target;
        switch (index) {
            case 0:
                input = binding.etNewPassword;
                target = viewModel.newPassword;
                break;
            case 1:
                input = binding.etPhone;
                target = viewModel.phone;
                break;
            case 2:
                input = binding.etPasswordAgain;
                target = viewModel.passwordAgain;
                break;
            case 3:
                input = binding.etUserType;
                target = viewModel.userType;
                break;
            // Index 4, and any other value not listed above, lands on the SMS code field.
            default:
                input = binding.etVerifyCode;
                target = viewModel.verifyCode;
                break;
        }
        // The whole current text replaces the LiveData value on every change, so the view model
        // always mirrors the field.
        target.setValue(TextViewBindingAdapter.getTextString(input));
    }
}
