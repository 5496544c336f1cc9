/*
 * Declares the four views and the viewModel field that AvtivityChangePhoneBindingImpl fills and
 * binds, and tells ViewDataBinding that four local fields are observed.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel;

public abstract class AvtivityChangePhoneBinding extends ViewDataBinding {
    public final TextView tvCountdown;
    public final ScrollView svContent;
    public final EditText etPhone;
    public final EditText etCode;
    public ChangePhoneViewModel viewModel;

    public AvtivityChangePhoneBinding(Object _bindingComponent, View _root, TextView tvCountdown, ScrollView svContent, EditText etPhone, EditText etCode) {
        super(_bindingComponent, _root, 4);
        this.tvCountdown = tvCountdown;
        this.svContent = svContent;
        this.etPhone = etPhone;
        this.etCode = etCode;
    }
}
