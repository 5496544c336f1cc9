/*
 * One inverse-binding listener per register field, selected by index. On each change it copies the
 * view's current state into the view model's live data: the checkbox as a Boolean, every text
 * field as a String.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import com.cydetia.model.user.databinding.ActivityRegistBindingImpl;
import com.cydetia.model.user.ui.regist.RegistViewModel;

/**
 * The register form's two-way bindings, by index: a view's new text (or check) goes back into
 * the view-model field it shows. 0 agreement box, 1 password, 2 password again, 3 phone, 4 role,
 * 5 user type, 6 SMS code.
 */
public final class RegistTextWatcher implements InverseBindingListener {
    public final ActivityRegistBindingImpl binding;
    public final int index;

    public RegistTextWatcher(ActivityRegistBindingImpl binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        RegistViewModel viewModel = binding.viewModel;
        // Changes fired before the binding has a view model are ignored.
        if (viewModel == null) {
            return;
        }
        switch (index) {
            case 0:
                // isChecked gives a primitive boolean, so pactChecked never receives null from
                // this path.
                viewModel.pactChecked.setValue(binding.cbPact.isChecked());
                return;
            case 1:
                // An EditText's getText() is never null, so each toString gives at least an empty
                // string.
                viewModel.password.setValue(binding.etPasswd.getText().toString());
                return;
            case 2:
                viewModel.passwordAgain.setValue(binding.etPasswdAgain.getText().toString());
                return;
            case 3:
                viewModel.phone.setValue(binding.etPhone.getText().toString());
                return;
            case 4:
                viewModel.role.setValue(binding.etRole.getText().toString());
                return;
            case 5:
                viewModel.userType.setValue(binding.etUserType.getText().toString());
                return;
            // Index 6 and any unknown index write the SMS code field.
            default:
                viewModel.verifyCode.setValue(binding.etVerifCode.getText().toString());
        }
    }
}
