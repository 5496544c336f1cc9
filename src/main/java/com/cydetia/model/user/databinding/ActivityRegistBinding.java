package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.regist.RegistViewModel;

/**
 * Base binding for the registration layout. It holds the views that have ids, and viewModel is
 * assigned after construction.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final EditText inviteEdit;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public RegistViewModel viewModel;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Views arrive in a fixed positional order that differs from the field declaration order.
     * Callers must pass them in exactly this order.
     */
    public ActivityRegistBinding(Object _bindingComponent, View _root, TextView agreementText, TextView loginText, ScrollView scrollView, LinearLayout actionLayout, EditText phoneEdit, EditText codeEdit, EditText passwordEdit, TextView sendCodeText, TextView registerText, EditText inviteEdit) {
        // 12 is the number of observable slots reserved for this binding's registrations.
        super(_bindingComponent, _root, 12);
        this.agreementText = agreementText;
        this.loginText = loginText;
        this.scrollView = scrollView;
        this.actionLayout = actionLayout;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.sendCodeText = sendCodeText;
        this.registerText = registerText;
        this.inviteEdit = inviteEdit;
    }
}
