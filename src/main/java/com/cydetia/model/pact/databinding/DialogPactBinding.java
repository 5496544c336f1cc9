/*
 * Declares the agreement dialog's binding: the six views with ids, captured once in the
 * constructor, plus the view model that the implementation binds. Mapping, dirty tracking and text
 * updates live in DialogPactBindingImpl.
 */
package com.cydetia.model.pact.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydetia.model.pact.ui.AlertDialogViewModel;

/**
 * Binding of the agreement dialog; contentLayout holds the agreement text.
 */
public abstract class DialogPactBinding extends ViewDataBinding {
    public final TextView agreement;
    public final ScrollView contentLayout;
    public final TextView negative;
    public final TextView positive;
    public final TextView privacy;
    public final TextView title;
    /**
     * Set by DialogPactBindingImpl.setVariable for variable id 1; while it is null, the bound
     * texts are cleared.
     */
    public AlertDialogViewModel mViewModel;

    public DialogPactBinding(Object bindingComponent, View root, int localFieldCount, TextView agreement, ScrollView contentLayout,
            TextView negative, TextView positive, TextView privacy, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.agreement = agreement;
        this.contentLayout = contentLayout;
        this.negative = negative;
        this.positive = positive;
        this.privacy = privacy;
        this.title = title;
    }
}
