/*
 * One listener per edited field, chosen by index. On each text change it reads that field's
 * current text from the binding and writes it into the matching live data of the change-password
 * view model.
 */
package unnamed;

import android.widget.EditText;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.user.databinding.ActivityChangePassBindingImpl;
import com.cydetia.model.user.ui.changePwd.ChangePwdViewModel;

/**
 * Pushes edits of the change-password fields back into the view model, as the layout binds them:
 * 0 new password, 1 old password, 2 repeat, 3 SMS code.
 */
public final class PwdTextWatcher implements InverseBindingListener {
    public final int index;
    public final ActivityChangePassBindingImpl binding;

    public PwdTextWatcher(ActivityChangePassBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ChangePwdViewModel viewModel = binding.mViewModel;
        // Edits made before a view model is bound are dropped rather than stored.
        if (viewModel == null) {
            return;
        }
        EditText input;
        MutableLiveData target;
        switch (index) {
            case 0:
                input = binding.newPwdInput;
                target = viewModel.newPassword;
                break;
            case 1:
                input = binding.oldPwdInput;
                target = viewModel.oldPassword;
                break;
            case 2:
                input = binding.confirmPwdInput;
                target = viewModel.passwordAgain;
                break;
            // Index 3 and any out-of-range index both land here, on the SMS code field.
            default:
                input = binding.verifyCodeInput;
                target = viewModel.verifyCode;
                break;
        }
        // The text goes into the raw MutableLiveData as it is, with no trimming or validation.
        target.setValue(TextViewBindingAdapter.getTextString(input));
    }
}
