/*
 * Holds the views and the view model reference for the forgot-password form binding. The generated
 * subclass supplies these fields from its bindings array and does all of the LiveData observing
 * and rebinding. This base class keeps only the seven views and the view model.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {

    public final TextView tipText;

    public final ScrollView scrollView;

    public final EditText etNewPassword;

    public final EditText etPhone;

    public final EditText etPasswordAgain;

    /**
     * A TextView, not an EditText, yet the subclass binds text, a text watcher and a click handler
     * to it.
     */
    public final TextView etUserType;

    public final EditText etVerifyCode;

    /**
     * Only the subclass's setVariable assigns this while also scheduling a rebind. A direct
     * assignment schedules nothing.
     */
    public ForgetPwdViewModel mViewModel;

    public ActivityForgetPwdBinding(Object _bindingComponent, View _root
            , TextView tipText
            , ScrollView scrollView
            , EditText etNewPassword
            , EditText etPhone
            , EditText etPasswordAgain
            , TextView etUserType
            , EditText etVerifyCode
    ) {
        // seven observed LiveData fields
        super(_bindingComponent, _root, 7);
        this.tipText = tipText;
        this.scrollView = scrollView;
        this.etNewPassword = etNewPassword;
        this.etPhone = etPhone;
        this.etPasswordAgain = etPasswordAgain;
        this.etUserType = etUserType;
        this.etVerifyCode = etVerifyCode;
    }
}
