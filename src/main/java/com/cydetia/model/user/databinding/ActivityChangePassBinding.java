/*
 * Holds the views and the view model reference for the change-password form binding. The generated
 * subclass fills these fields from its bindings array and does all of the observing and rebinding.
 * This base class only stores the six views and the view model reference.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.changePwd.ChangePwdViewModel;

public abstract class ActivityChangePassBinding extends ViewDataBinding {

    public final TextView tipText;

    public final ScrollView scrollView;

    public final EditText newPwdInput;

    public final EditText oldPwdInput;

    public final EditText confirmPwdInput;

    public final EditText verifyCodeInput;

    /**
     * Only the subclass's setVariable assigns this and also marks the binding dirty. Assigning the
     * field directly schedules no rebind.
     */
    public ChangePwdViewModel mViewModel;

    public ActivityChangePassBinding(Object _bindingComponent, View _root
            , TextView tipText
            , ScrollView scrollView
            , EditText newPwdInput
            , EditText oldPwdInput
            , EditText confirmPwdInput
            , EditText verifyCodeInput
    ) {
        // six observed LiveData fields
        super(_bindingComponent, _root, 6);
        this.tipText = tipText;
        this.scrollView = scrollView;
        this.newPwdInput = newPwdInput;
        this.oldPwdInput = oldPwdInput;
        this.confirmPwdInput = confirmPwdInput;
        this.verifyCodeInput = verifyCodeInput;
    }
}
