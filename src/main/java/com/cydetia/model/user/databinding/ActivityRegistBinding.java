/*
 * Holds typed references to the registration screen's views, plus its view model, for a data
 * binding subclass. The constructor only stores the views it is given. viewModel and cbPact are
 * public, non-final and left unset here, so they stay null until other code assigns them.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.regist.RegistViewModel;

public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final TextView etAddress;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final EditText etPasswd;
    @NonNull
    public final EditText etPasswdAgain;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView etRole;
    @NonNull
    public final TextView etUserType;
    @NonNull
    public final EditText etVerifCode;
    public RegistViewModel viewModel;
    /** The agreement box, a view without id: set by the Impl. */
    public android.widget.CheckBox cbPact;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Views are assigned by parameter position, which differs from the field declaration order, so
     * a subclass must pass them in exactly this order.
     */
    public ActivityRegistBinding(Object _bindingComponent, View _root, TextView etAddress, TextView loginText, ScrollView scrollView, LinearLayout actionLayout, EditText etPasswd, EditText etPasswdAgain, EditText etPhone, TextView etRole, TextView etUserType, EditText etVerifCode) {
        // 12 is the local field count, the number of observable slots ViewDataBinding reserves for
        // this layout.
        super(_bindingComponent, _root, 12);
        this.etAddress = etAddress;
        this.loginText = loginText;
        this.scrollView = scrollView;
        this.actionLayout = actionLayout;
        this.etPasswd = etPasswd;
        this.etPasswdAgain = etPasswdAgain;
        this.etPhone = etPhone;
        this.etRole = etRole;
        this.etUserType = etUserType;
        this.etVerifCode = etVerifCode;
    }
}
