/*
 * Runs the register screen's actions by index. Each network action shows the loading state and
 * enqueues a request whose RegisterCallback carries its own index: 1 for roles, 0 for the address
 * tree, 3 for the SMS code and 2 for register. Each failed check posts a field key to
 * uiState.eventThird instead of calling the server. The countdown roles rewrite the code button's
 * text and re-enable the button when the countdown is done.
 */
package unnamed;

import com.cydetia.model.user.ui.regist.RegistViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The register screen's commands, by index as the binding wires them: 0 fetch the user types and
 * roles, 1 show the roles of the chosen type, 2 show the address picker, 3 send the SMS code,
 * 4 register; 5 and 6 are the code countdown's tick and end.
 */
public final class RegistCommand implements ClickHandler, Consumer<Long>, Action {
    public final RegistViewModel viewModel;
    public final int index;

    public RegistCommand(RegistViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void onAction() {
        RegistViewModel vm = viewModel;
        switch (index) {
            case 0:
                vm.showLoading();
                RetrofitClient.instance.create(UserApi.class).getRoles().enqueue(new RegisterCallback(vm, 1));
                return;
            case 1: {
                // rolesByType must already hold a map or this throws; a user type with no entry
                // gives null.
                Map roles = (Map) ((Map) vm.rolesByType.getValue()).get(vm.userType.getValue());
                if (roles == null) {
                    vm.uiState.eventThird.setValue("userType");
                    return;
                }
                // The role names, which are the map's keys, are copied into a new list for the
                // picker event.
                vm.uiState.eventSecond.setValue(new ArrayList<>(roles.keySet()));
                return;
            }
            case 2:
                // The address tree is fetched once and then reused: a cached tree is shown
                // directly without a request.
                if (vm.addressTree.getValue() != null) {
                    vm.uiState.eventFifth.setValue(vm.addressTree.getValue());
                    return;
                }
                vm.showLoading();
                RetrofitClient.instance.create(UserApi.class).getAddressTree().enqueue(new RegisterCallback(vm, 0));
                return;
            case 3: {
                String phone = AppUtils.text(vm.phone);
                // An empty phone reports "phone" before the format check: "" gives "phone", a
                // malformed number gives "phoneFormat", and a valid one gives null.
                String key = phone.isEmpty() ? "phone" : !PhoneValidator.isValid(phone) ? "phoneFormat" : null;
                if (key != null) {
                    vm.uiState.eventThird.setValue(key);
                    return;
                }
                vm.showLoading();
                RetrofitClient.instance.create(PhoneApi.class).sendVerifyCode(phone).enqueue(new RegisterCallback(vm, 3));
                return;
            }
            case 4: {
                // Stops at the first failing field, so the user sees one key at a time.
                String key = firstInvalid(vm);
                if (key != null) {
                    vm.uiState.eventThird.setValue(key);
                    return;
                }
                Map<String, Object> fields = new HashMap<>();
                fields.put("userType", AppUtils.text(vm.userType));
                fields.put("role", AppUtils.text(vm.roleValue));
                fields.put("areaCode", AppUtils.text(vm.areaCode));
                fields.put("phone", AppUtils.text(vm.phone));
                fields.put("code", AppUtils.text(vm.verifyCode));
                fields.put("password", AppUtils.text(vm.password));
                vm.showLoading();
                RetrofitClient.instance.create(UserApi.class).register(fields).enqueue(new RegisterCallback(vm, 2));
                return;
            }
            default:
        }
    }

    /** The key of the first field that fails, in the form's order, or null when all pass. */
    static String firstInvalid(RegistViewModel vm) {
        String phone = AppUtils.text(vm.phone);
        String passwd = AppUtils.text(vm.password);
        String passwdAgain = AppUtils.text(vm.passwordAgain);
        if (AppUtils.text(vm.userType).isEmpty()) return "userType";
        if (AppUtils.text(vm.role).isEmpty()) return "role";
        // An empty area code reports under the key "addressCode", not "areaCode".
        if (AppUtils.text(vm.areaCode).isEmpty()) return "addressCode";
        if (phone.isEmpty()) return "phone";
        if (!PhoneValidator.isValid(phone)) return "phoneFormat";
        if (AppUtils.text(vm.verifyCode).isEmpty()) return "verifCode";
        if (passwd.isEmpty()) return "passwd";
        if (passwdAgain.isEmpty()) return "passwdAgain";
        // For example, with type, role, area, phone, code and both passwords filled but differing,
        // every check up to here passes and "passwdDiff" is returned.
        if (!passwd.equals(passwdAgain)) return "passwdDiff";
        // Boolean.TRUE.equals also treats an unset (null) agreement flag as unchecked.
        if (!Boolean.TRUE.equals(vm.pactChecked.getValue())) return "pact";
        return null;
    }

    /** Index 5: one countdown tick, 0 to 60. */
    @Override
    public void accept(Long tick) {
        // For example, tick 0 shows "60s", tick 45 shows "15s" and tick 60 shows "0s".
        viewModel.verifyCodeText.setValue((60 - tick) + "s");
    }

    /** Index 6: the countdown ended, the code can be sent again. */
    @Override
    public void run() {
        viewModel.buttonEnabled.setValue(true);
        viewModel.verifyCodeText.setValue("获取验证码");
    }
}
