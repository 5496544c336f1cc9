/*
 * Binds three click handlers from the identity view model to two buttons and tipText, and gives
 * the second button a round background. No LiveData is observed, so only two dirty bits exist: 0x1
 * from setVariable and 0x2 from invalidateAll. Either bit rebinds the handlers, but only 0x2
 * applies the background.
 */
package com.cydetia.model.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import unnamed.AppUtils;
import unnamed.IdentityCommand;

public class ActivityIdentityBindingImpl extends ActivityIdentityBinding {

    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityIdentityBindingImpl(View component, DataBindingComponent bindingComponent) {
        // Four slots are found through the layout and no id map is used. Slot 0 is the
        // ConstraintLayout root, 1 secondButton, 2 firstButton and 3 tipText.
        this(bindingComponent, component, ActivityIdentityBindingImpl.mapBindings(bindingComponent, component, 4, null, null));
    }

    private ActivityIdentityBindingImpl(DataBindingComponent bindingComponent, View component, Object[] bindings) {
        super(bindingComponent, component, (android.widget.Button) bindings[2], (android.widget.Button) bindings[1], (TextView) bindings[3]);
        this.firstButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        this.tipText.setTag(null);
        setRootTag(component);
        // Comes after all the views are assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydetia.model.user.ui.identity.IdentityViewModel viewModel = mViewModel;
        IdentityCommand viewModelNameCommand = null;
        IdentityCommand viewModelIdCommand = null;
        IdentityCommand viewModelSubmitCommand = null;

        // The handlers are plain fields, re-read on either bit. With a null view model all three
        // stay null and are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.nameCommand
                viewModelNameCommand = viewModel.nameCommand;
                // read viewModel.idCommand
                viewModelIdCommand = viewModel.idCommand;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.bindClickCommand(this.firstButton, viewModelIdCommand);
            AppUtils.bindClickCommand(this.secondButton, viewModelNameCommand);
            AppUtils.bindClickCommand(this.tipText, viewModelSubmitCommand);
        }
        // The background arguments are constants, so only a full invalidation applies them. A view
        // model swap (0x1) leaves the background as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.setRoundBackground(this.secondButton, 10, 0xff3b6bef, 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which satisfies both the handler mask 0x3 and the background mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as the view model. Any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            this.mViewModel = (com.cydetia.model.user.ui.identity.IdentityViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered, so there is no field change to mark.
        return false;
    }
}
