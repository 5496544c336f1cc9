/*
 * Declares the ivClose ImageView, the rvTypes RecyclerView and the viewModel field for a subclass
 * to fill, and reports one observed local field to ViewDataBinding.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetia.model.user.ui.dialog.RegistTypeDialogViewModel;

public abstract class DialogRegistTypeBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RecyclerView rvTypes;
    public RegistTypeDialogViewModel viewModel;

    public DialogRegistTypeBinding(Object _bindingComponent, View _root, ImageView ivClose, RecyclerView rvTypes) {
        super(_bindingComponent, _root, 1);
        this.ivClose = ivClose;
        this.rvTypes = rvTypes;
    }
}
