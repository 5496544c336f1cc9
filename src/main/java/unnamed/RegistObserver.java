/*
 * Reacts to values emitted for the registration screen, where type picks how the value is cast and
 * handled. Types 0 and 1 open a RegistTypeDialog listing the emitted strings. Type 2 flags the
 * form field named by a key string. Type 3 reports a successful registration and closes the
 * activity. Any other type opens an address picker seeded from the view model's province, city and
 * district.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.cydetia.model.pickerView.entity.AddressRoot;
import com.cydetia.model.user.R$anim;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.regist.RegistActivity;
import com.cydetia.model.user.ui.regist.RegistViewModel;

import java.util.ArrayList;

public final class RegistObserver implements Observer {

    /**
     * Fixed per instance and must match what the observed source emits, because onChanged casts
     * without checking: an ArrayList for 0 and 1, a String for 2 and 3, and an AddressRoot
     * otherwise.
     */
    public final int type;
    public final RegistActivity activity;

    @Override
    public final void onChanged(Object object) {
        ArrayList arrayList;
        RegistTypeDialog registTypeDialog;
        String string;
        switch (this.type) {
            case 0: {
                arrayList = (ArrayList) object;
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u8bf7\u9009\u62e9\u7528\u6237\u7c7b\u578b");
                bundle.putStringArrayList("listData", arrayList);
                registTypeDialog = new RegistTypeDialog();
                // Arguments are attached before show, so the dialog has its title and list when it
                // is created.
                registTypeDialog.setArguments(bundle);
                // The item listener receives the activity, the same list and the dialog itself,
                // with mode 1 here and mode 0 for the role dialog.
                registTypeDialog.callback = new RegistTypeItemListener(this.activity, arrayList, registTypeDialog, 1);
                // Shown under the tag "userType", while the role dialog below uses "role".
                registTypeDialog.show(this.activity.getSupportFragmentManager(), "userType");
                return;
            }
            case 1: {
                arrayList = (ArrayList) object;
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u8bf7\u9009\u62e9\u7528\u6237\u89d2\u8272");
                bundle.putStringArrayList("listData", arrayList);
                registTypeDialog = new RegistTypeDialog();
                registTypeDialog.setArguments(bundle);
                registTypeDialog.callback = new RegistTypeItemListener(this.activity, arrayList, registTypeDialog, 0);
                registTypeDialog.show(this.activity.getSupportFragmentManager(), "role");
                return;
            }
            case 2: {
                string = (String) object;
                // Each known key sets an error message on one input, makes it focusable in touch
                // mode and requests focus so the cursor moves there. An unknown key falls to
                // default and changes nothing.
                switch (string) {
                    default: {
                        break;
                    }
                    case "verifCode": {
                        this.activity.binding.etVerifCode.setError("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                        this.activity.binding.etVerifCode.setFocusable(true);
                        this.activity.binding.etVerifCode.setFocusableInTouchMode(true);
                        this.activity.binding.etVerifCode.requestFocus();
                        return;
                    }
                    case "phoneFormat": {
                        // "phoneFormat" and "phone" both target etPhone but show different
                        // messages.
                        this.activity.binding.etPhone.setError("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                        this.activity.binding.etPhone.setFocusable(true);
                        this.activity.binding.etPhone.setFocusableInTouchMode(true);
                        this.activity.binding.etPhone.requestFocus();
                        return;
                    }
                    case "addressCode": {
                        this.activity.binding.etAddress.setError("\u8bf7\u9009\u62e9\u6240\u5c5e\u5730");
                        this.activity.binding.etAddress.setFocusable(true);
                        this.activity.binding.etAddress.setFocusableInTouchMode(true);
                        this.activity.binding.etAddress.requestFocus();
                        return;
                    }
                    case "passwd": {
                        this.activity.binding.etPasswd.setError("\u8bf7\u8f93\u5165\u5bc6\u7801");
                        this.activity.binding.etPasswd.setFocusable(true);
                        this.activity.binding.etPasswd.setFocusableInTouchMode(true);
                        this.activity.binding.etPasswd.requestFocus();
                        return;
                    }
                    case "userType": {
                        this.activity.binding.etUserType.setError("\u8bf7\u9009\u62e9\u8eab\u4efd");
                        this.activity.binding.etUserType.setFocusable(true);
                        this.activity.binding.etUserType.setFocusableInTouchMode(true);
                        this.activity.binding.etUserType.requestFocus();
                        return;
                    }
                    // The agreement checkbox gets no error text. It plays the
                    // R$anim.translate_cb_pact animation and vibrates instead.
                    case "pact": {
                        this.activity.binding.cbPact.startAnimation(AnimationUtils.loadAnimation(this.activity, R$anim.translate_cb_pact));
                        // The Vibrator is looked up only once and cached on the activity, so later
                        // "pact" errors reuse it.
                        if (this.activity.vibrator == null) {
                            this.activity.vibrator = (Vibrator) this.activity.getSystemService("vibrator");
                        }
                        // API 26 and above vibrate with an effect from VibrationUtils and audio
                        // usage 4, which is AudioAttributes.USAGE_ALARM. Older releases fall back
                        // to a fixed 100 ms vibration.
                        if (Build.VERSION.SDK_INT >= 26) {
                            VibrationEffect vibrationEffect = VibrationUtils.createEffect();
                            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(4).build();
                            this.activity.vibrator.vibrate(vibrationEffect, audioAttributes);
                            return;
                        }
                        this.activity.vibrator.vibrate(100L);
                        return;
                    }
                    case "role": {
                        this.activity.binding.etRole.setError("\u8bf7\u9009\u62e9\u89d2\u8272");
                        this.activity.binding.etRole.setFocusable(true);
                        this.activity.binding.etRole.setFocusableInTouchMode(true);
                        this.activity.binding.etRole.requestFocus();
                        return;
                    }
                    case "phone": {
                        this.activity.binding.etPhone.setError("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                        this.activity.binding.etPhone.setFocusable(true);
                        this.activity.binding.etPhone.setFocusableInTouchMode(true);
                        this.activity.binding.etPhone.requestFocus();
                        return;
                    }
                    case "passwdAgain": {
                        this.activity.binding.etPasswdAgain.setError("\u8bf7\u8f93\u5165\u5bc6\u7801");
                        this.activity.binding.etPasswdAgain.setFocusable(true);
                        this.activity.binding.etPasswdAgain.setFocusableInTouchMode(true);
                        this.activity.binding.etPasswdAgain.requestFocus();
                        return;
                    }
                    case "passwdDiff": {
                        // "passwdAgain" and "passwdDiff" both target etPasswdAgain, each with its
                        // own message.
                        this.activity.binding.etPasswdAgain.setError("\u5bc6\u7801\u4e0d\u4e00\u81f4");
                        this.activity.binding.etPasswdAgain.setFocusable(true);
                        this.activity.binding.etPasswdAgain.setFocusableInTouchMode(true);
                        this.activity.binding.etPasswdAgain.requestFocus();
                        return;
                    }
                }
                return;
            }
            case 3: {
                string = (String) object;
                // The emitted String is passed back to the caller under the "phone" extra.
                ToastUtils.show("\u6ce8\u518c\u6210\u529f");
                Intent intent = new Intent();
                intent.putExtra("phone", string);
                // -1 is Activity.RESULT_OK. The result must be set before finish so the caller
                // receives it.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            }
        }
        // Reached only by types outside 0 to 3, which must emit an AddressRoot.
        AddressRoot addressRoot = (AddressRoot) object;
        AddressPicker addressPicker = new AddressPicker(this.activity, addressRoot.getData());
        // The picker opens at the stored province, city and district, and an empty province is
        // replaced by a fixed default name. The province value must be non-null, because isEmpty
        // is called on it directly.
        addressPicker.show(((String) ((RegistViewModel) this.activity.viewModel).province.getValue()).isEmpty() ? "\u7518\u8083\u7701" : (String) ((RegistViewModel) this.activity.viewModel).province.getValue(), (String) ((RegistViewModel) this.activity.viewModel).city.getValue(), (String) ((RegistViewModel) this.activity.viewModel).district.getValue());
        // The selection listener is built with the activity and mode 5.
        addressPicker.listener = new PickerOptionsProvider(this.activity, 5);
    }

    public RegistObserver(RegistActivity registActivity, int type) {
        this.type = type;
        this.activity = registActivity;
    }
}
