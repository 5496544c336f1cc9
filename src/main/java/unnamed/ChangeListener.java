/*
 * Each instance is set on one login view and, on an edit, copies that view's current state into
 * the matching LiveData of the bound LoginViewModel, so the model follows the screen.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydetia.model.user.databinding.ActivityLoginBindingImpl;
import com.cydetia.model.user.ui.login.LoginViewModel;

/**
 * Writes a login view's edit back to the view model, told apart by index: 0 the mode switch, 1 the
 * agreement box, 2 the password, 3 the phone, 4 the SMS code.
 */
public final class ChangeListener implements InverseBindingListener {
    public final ActivityLoginBindingImpl binding;
    public final int index;

    public ChangeListener(ActivityLoginBindingImpl binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onChange() {
        LoginViewModel viewModel = binding.viewModel;
        // No model bound yet: the edit is dropped rather than stored anywhere.
        if (viewModel == null) {
            return;
        }
        switch (index) {
            case 0:
                viewModel.codeLogin.setValue(binding.mboundView10.isChecked());
                return;
            case 1:
                viewModel.pactChecked.setValue(binding.mboundView6.isChecked());
                return;
            case 2:
                // getTextString turns the EditText's text into a String for the LiveData.
                viewModel.password.setValue(TextViewBindingAdapter.getTextString(binding.etPassword));
                return;
            case 3:
                viewModel.phone.setValue(TextViewBindingAdapter.getTextString(binding.etPhone));
                return;
            // Any index other than 0 to 3 falls here and writes the SMS code.
            default:
                viewModel.verifyCode.setValue(TextViewBindingAdapter.getTextString(binding.etCode));
        }
    }
}
