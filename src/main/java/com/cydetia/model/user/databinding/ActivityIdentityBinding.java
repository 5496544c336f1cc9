/*
 * Holds two buttons, the tipText view and the view model reference for the identity screen
 * binding. The generated subclass supplies the views and binds three click handlers from the view
 * model.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.ui.identity.IdentityViewModel;

public abstract class ActivityIdentityBinding extends ViewDataBinding {

    public final android.widget.Button firstButton;

    public final android.widget.Button secondButton;

    public final TextView tipText;

    public IdentityViewModel mViewModel;

    public ActivityIdentityBinding(Object _bindingComponent, View _root
            , android.widget.Button firstButton
            , android.widget.Button secondButton
            , TextView tipText
    ) {
        // no observed LiveData fields
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tipText = tipText;
    }
}
