/*
 * Two-way data binding callback for the change-phone screen. When bound text changes, it reads the
 * current text of one edit field and writes it into the matching live data of the screen's view
 * model. One class serves both fields, and the index passed to the constructor tells them apart.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.user.databinding.AvtivityChangePhoneBinding;
import com.cydetia.model.user.databinding.AvtivityChangePhoneBindingImpl;
import com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel;

public final class ChangePhoneTextWatcher implements InverseBindingListener {
    public final int index;
    public final AvtivityChangePhoneBindingImpl binding;

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        MutableLiveData mutableLiveData;
        MutableLiveData mutableLiveData2;
        // Index 0 syncs etPhone into newPhone; any other index syncs etCode into verifyCode.
        int i = this.index;
        AvtivityChangePhoneBinding binding = this.binding;
        switch (i) {
            case 0:
                String textString = TextViewBindingAdapter.getTextString(binding.etPhone);
                ChangePhoneViewModel changePhoneViewModel = binding.viewModel;
                // If the binding has no view model yet, or the live data field is null, the text
                // change is dropped without error.
                if ((changePhoneViewModel != null) && (mutableLiveData2 = changePhoneViewModel.newPhone) != null) {
                    // MutableLiveData.setValue must be called on the main thread, where view text
                    // changes are delivered.
                    mutableLiveData2.setValue(textString);
                    return;
                }
                return;
            default:
                // Every index other than 0 lands here, so an unexpected index updates verifyCode
                // rather than failing.
                String textString2 = TextViewBindingAdapter.getTextString(binding.etCode);
                ChangePhoneViewModel changePhoneViewModel2 = binding.viewModel;
                if ((changePhoneViewModel2 != null) && (mutableLiveData = changePhoneViewModel2.verifyCode) != null) {
                    mutableLiveData.setValue(textString2);
                    return;
                }
                return;
        }
    }

    public ChangePhoneTextWatcher(AvtivityChangePhoneBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }
}
