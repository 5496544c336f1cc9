/*
 * Declares the dialog_update views that callers reach by name, plus the view model field
 * mViewModel. The constructor takes its views in a fixed order, which DialogUpdateBindingImpl
 * fills from its binding slots. It passes 2 to ViewDataBinding as the count of observable fields,
 * matching the two LiveData ids, 0 and 1, that the subclass registers.
 */
package com.cydetia.model.update.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.update.ui.UpdateDialogViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public UpdateDialogViewModel mViewModel;
    public final ProgressBar progressBar;
    public final ImageView topImg;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final Button tvUpdate;
    public final TextView tvVersion;

    public DialogUpdateBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot, ProgressBar progressBar, ImageView topImg, Button tvUpdate, TextView tvContent, TextView tvCancel, TextView tvVersion) {
        super(bindingComponent, root, 2);
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.topImg = topImg;
        this.tvUpdate = tvUpdate;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvVersion = tvVersion;
    }
}
