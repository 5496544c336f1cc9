/*
 * Concrete binding for activity_start that wires up the views but pushes no data into them. The
 * public constructor maps the view tree into four slots, hands desc and logo to
 * ActivityStartBinding, and then marks everything dirty. setVariable accepts the view model
 * without keeping it. executeBindings only clears the dirty flags.
 */
package com.cydetia.model.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.start.R$id;
import com.cydetia.model.start.ui.StartViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is left for the root ConstraintLayout. guide, logo and desc take slots 1 to 3,
        // and the private constructor casts them by those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.guide, 1);
        sViewsWithIds.put(R$id.logo, 2);
        sViewsWithIds.put(R$id.desc, 3);
    }

    public ActivityStartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[2]);
        Guideline guide = (Guideline) bindings[1];
        // invalidateAll below overwrites this value with 2, so the -1 does not survive
        // construction.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so that it can be found from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings until executeBindings
            // resets it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 11 must equal StartActivity.getBindingVariable. Any other id is refused with false.
        if (11 != variableId) {
            return false;
        }
        // The view model is accepted but not stored; this layout binds nothing from it
        StartViewModel viewModel = (StartViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
