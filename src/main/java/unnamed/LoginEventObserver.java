/*
 * Lifecycle observer for the login screen, where eventType fixes what each emitted value means.
 * Type 0 takes a field key and marks the matching input with an error and focus, or for "pact"
 * shakes the agreement checkbox and vibrates. Type 1 returns the JSON string as the activity's
 * result and finishes. Types 2 and 3 open the registration and forgot-password screens for a
 * result. Any other type shows the emitted text as an error on the code or password field,
 * depending on the view model's codeLogin flag.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.cydetia.model.user.R$anim;
import com.cydetia.model.user.ui.login.LoginActivity;
import com.cydetia.model.user.ui.login.LoginViewModel;

public final class LoginEventObserver implements Observer {
    /**
     * Set once in the constructor: 0 validation key, 1 login result, 2 register, 3 forgot
     * password, anything else error text.
     */
    public final int eventType;
    public final LoginActivity activity;

    public LoginEventObserver(LoginActivity loginActivity, int i) {
        this.eventType = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.eventType) {
            case 0:
                // Keys not listed below are ignored; the value must be a non-null String, since
                // switching on a null String throws NullPointerException.
                String field = (String) value;
                switch (field) {
                    case "verifCode":
                        this.activity.binding.etCode.setError("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                        // Making the field focusable in touch mode before requestFocus lets it
                        // take focus, so its error is shown on it.
                        this.activity.binding.etCode.setFocusable(true);
                        this.activity.binding.etCode.setFocusableInTouchMode(true);
                        this.activity.binding.etCode.requestFocus();
                        break;
                    case "phoneFormat":
                        this.activity.binding.etPhone.setError("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                        this.activity.binding.etPhone.setFocusable(true);
                        this.activity.binding.etPhone.setFocusableInTouchMode(true);
                        this.activity.binding.etPhone.requestFocus();
                        break;
                    case "passwd":
                        this.activity.binding.etPassword.setError("\u8bf7\u8f93\u5165\u5bc6\u7801");
                        this.activity.binding.etPassword.setFocusable(true);
                        this.activity.binding.etPassword.setFocusableInTouchMode(true);
                        this.activity.binding.etPassword.requestFocus();
                        break;
                    case "pact":
                        this.activity.binding.cbPact
                                .startAnimation(AnimationUtils.loadAnimation(this.activity, R$anim.translate_cb_pact));
                        // The vibrator is fetched on first use and cached on the activity, so
                        // later "pact" events reuse it.
                        if (this.activity.vibrator == null) {
                            this.activity.vibrator = (Vibrator) this.activity.getSystemService("vibrator");
                        }
                        // API 26 and above take a VibrationEffect, here a 100 ms one-shot at
                        // default amplitude with audio attributes; older versions call the
                        // duration-only vibrate.
                        if (Build.VERSION.SDK_INT >= 26) {
                            VibrationEffect effect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
                            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(4).build();
                            this.activity.vibrator.vibrate(effect, attributes);
                        } else {
                            this.activity.vibrator.vibrate(100L);
                        }
                        break;
                    case "phone":
                        this.activity.binding.etPhone.setError("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                        this.activity.binding.etPhone.setFocusable(true);
                        this.activity.binding.etPhone.setFocusableInTouchMode(true);
                        this.activity.binding.etPhone.requestFocus();
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                String str = (String) value;
                Intent intent = new Intent();
                intent.putExtra("json", str);
                // -1 is Activity.RESULT_OK; the caller reads the JSON from the "json" extra.
                this.activity.setResult(-1, intent);
                // finish comes after setResult so the result set above is the one delivered when
                // the activity closes.
                this.activity.finish();
                return;
            case 2:
                // Opened for a result with request code 159, so the reply returns to this activity
                // tagged with that code; the forgot-password screen below uses 199.
                ARouter.getInstance().build("/user/RegistActivity").navigation(this.activity, 159);
                return;
            case 3:
                ARouter.getInstance().build("/user/ForgetPwdActivity").navigation(this.activity, 199);
                return;
            default:
                String str2 = (String) value;
                // The message goes to etCode when codeLogin is true, otherwise to etPassword.
                // codeLogin must hold a non-null Boolean or the unboxing throws.
                if ((Boolean) ((LoginViewModel) this.activity.viewModel).codeLogin.getValue()) {
                    this.activity.binding.etCode.setError(str2);
                    this.activity.binding.etCode.setFocusable(true);
                    this.activity.binding.etCode.setFocusableInTouchMode(true);
                    this.activity.binding.etCode.requestFocus();
                } else {
                    this.activity.binding.etPassword.setError(str2);
                    this.activity.binding.etPassword.setFocusable(true);
                    this.activity.binding.etPassword.setFocusableInTouchMode(true);
                    this.activity.binding.etPassword.requestFocus();
                }
        }
    }
}
