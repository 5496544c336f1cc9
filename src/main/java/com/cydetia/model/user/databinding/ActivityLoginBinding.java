/*
 * Holds the login layout's views as public final fields, in the class comment's id order, plus the
 * LoginViewModel the layout binds to. ChangeListener reads viewModel and the three inputs through
 * an ActivityLoginBindingImpl to push edits back into the view model.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.login.LoginViewModel;

/**
 * Views of the login layout, in the order of their ids: codeTime, forget, layoutPact, layoutRoot,
 * passwd, phone, regist, verifCode, verifcodeLoginLayout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Bound to id codeTime, the first in the class comment's order.
     */
    public final TextView sendCodeText;
    /**
     * Bound to id forget, not to a login button.
     */
    public final TextView loginText;
    /** The agreement row, which shakes when the box is not ticked. */
    public final LinearLayout cbPact;
    /**
     * Bound to id layoutRoot.
     */
    public final LinearLayout rootLayout;
    /** The password input (id passwd). */
    public final EditText etPassword;
    public final EditText etPhone;
    /**
     * Bound to id regist.
     */
    public final TextView registerText;
    /** The SMS code input (id verifCode). */
    public final EditText etCode;
    /** The row of the SMS code input and its send button (id verifcodeLoginLayout). */
    public final LinearLayout passwordLayout;

    /**
     * Null until a model is set; ChangeListener writes nothing while it is null.
     */
    public LoginViewModel viewModel;

    /**
     * The views must arrive in the class comment's id order, since each parameter is stored in the
     * field of the same position.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root
            , TextView sendCodeText
            , TextView loginText
            , LinearLayout cbPact
            , LinearLayout rootLayout
            , EditText etPassword
            , EditText etPhone
            , TextView registerText
            , EditText etCode
            , LinearLayout passwordLayout
    ) {
        // seven observed LiveData fields
        super(_bindingComponent, _root, 7);
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
        this.cbPact = cbPact;
        this.rootLayout = rootLayout;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.registerText = registerText;
        this.etCode = etCode;
        this.passwordLayout = passwordLayout;
    }
}
