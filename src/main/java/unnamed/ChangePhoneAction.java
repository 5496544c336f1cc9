/*
 * Handles three callbacks for one phone-change view model: onAction checks input and sends a
 * request, accept sets a countdown label, and run restores the code button. Action 0 submits the
 * new phone number with its verification code, and any other value asks for a code to be sent.
 * Each failed check posts a message key to the view model's events and returns before loading is
 * shown. Each request passes its result to an ActionHandler tagged with the same 0 or 1.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChangePhoneAction implements ClickHandler, Consumer, Action {
    public final int action;
    public final ChangePhoneViewModel viewModel;


    public ChangePhoneAction(final ChangePhoneViewModel changePhoneViewModel, final int n) {
        this.action = n;
        this.viewModel = changePhoneViewModel;
    }

    @Override
    public final void onAction() {
        final int action = this.action;
        final ChangePhoneViewModel changePhoneViewModel = this.viewModel;
        switch (action) {
            default: {
                final LiveData newPhone = changePhoneViewModel.newPhone;
                // getValue is cast and trimmed directly, so the LiveData must already hold a
                // non-null string; a blank value posts the key phone before the format check runs.
                if (((String) newPhone.getValue()).trim().isEmpty()) {
                    changePhoneViewModel.events.messageEvent.setValue("phone");
                    return;
                }
                if (!PhoneValidator.isValid(((String) newPhone.getValue()).trim())) {
                    changePhoneViewModel.events.messageEvent.setValue("phoneFormat");
                    return;
                }
                // The loading dialog shows while the request is out; the answer dismisses it.
                changePhoneViewModel.showLoading();
                RetrofitClient.instance.create(PhoneApi.class).sendVerifyCode(((String) newPhone.getValue()).trim()).enqueue(new ActionHandler(changePhoneViewModel, 1));
                break;

            }
            case 0: {
                final LiveData newPhone = changePhoneViewModel.newPhone;
                if (((String) newPhone.getValue()).trim().isEmpty()) {
                    changePhoneViewModel.events.messageEvent.setValue("phone");
                    return;
                }
                if (!PhoneValidator.isValid(((String) newPhone.getValue()).trim())) {
                    changePhoneViewModel.events.messageEvent.setValue("phoneFormat");
                    return;
                }
                final LiveData verifyCode = changePhoneViewModel.verifyCode;
                if (((String) verifyCode.getValue()).trim().isEmpty()) {
                    changePhoneViewModel.events.messageEvent.setValue("verifCode");
                    return;
                }
                changePhoneViewModel.showLoading();
                // Both values go out trimmed, so a code typed as ' 1234 ' is sent as '1234'; the
                // token from tokenData is passed separately as the first argument.
                final HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("code", ((String) verifyCode.getValue()).trim());
                hashMap.put("phone", ((String) newPhone.getValue()).trim());
                RetrofitClient.instance.create(PhoneApi.class).changePhone((String) changePhoneViewModel.tokenData.getValue(), hashMap).enqueue(new ActionHandler(changePhoneViewModel, 0));
                break;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // Shows the seconds left out of 60: a tick value of 15 gives the label 45s. The argument
        // must be a Long, or the cast throws.
        this.viewModel.codeButtonText.setValue(new StringBuilder().append(60L - (long)o).append("s").toString());
    }

    @Override
    public final void run() {
        final ChangePhoneViewModel viewModel = this.viewModel;
        viewModel.enabled.setValue(true);
        viewModel.codeButtonText.setValue("获取验证码");
    }
}
