/*
 * Pushes an UpdateDialogViewModel into the dialog_update views and keeps them in step with two
 * LiveData values. setVariable stores the view model, and onFieldChange reacts to changes in
 * updateInfo and buttonText. Each of them sets a bit in mDirtyFlags: 1 for updateInfo, 2 for
 * buttonText, 4 for the view model and 8 for a full invalidation. executeBindings later reads and
 * clears those bits and rewrites only the views whose inputs changed.
 */
package com.cydetia.model.update.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.update.R$id;
import com.cydetia.model.update.entity.Update;
import com.cydetia.model.update.ui.UpdateDialogViewModel;

import unnamed.AppUtils;
import unnamed.ClickHandler;
import unnamed.MessageFormatter;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 6 to 9 go to these ids. Slots 0 to 5 are left for the other views, with slot 0
        // being the root RelativeLayout cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.top_img, 6);
        sViewsWithIds.put(R$id.title, 7);
        sViewsWithIds.put(R$id.tv_content_title, 8);
        sViewsWithIds.put(R$id.progress_bar, 9);
    }

    public DialogUpdateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indices must match the parameter order of the DialogUpdateBinding
        // constructor; for example, slot 1 becomes tvUpdate as a Button and slot 3 becomes
        // tvVersion.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ProgressBar) bindings[9], (ImageView) bindings[6], (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        TextView title = (TextView) bindings[7];
        TextView contentTitle = (TextView) bindings[8];
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags are cleared only after mapBindings has used them to place the views.
        this.layoutRoot.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing it drops any pending bits. That is harmless because 8
            // alone passes every mask in executeBindings, so every bound view is rewritten.
            this.mDirtyFlags = 8;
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
        // Only id 12 is accepted; any other id returns false and leaves the binding unchanged.
        if (12 != variableId) {
            return false;
        }
        this.mViewModel = (UpdateDialogViewModel) variable;
        synchronized (this) {
            // Bit 4 passes masks 12, 13 and 14, so a new view model refreshes the version,
            // content, button text and click bindings on the next pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the updateInfo LiveData registered in executeBindings. A fieldId of 0
        // means its whole value changed, which sets bit 1.
        if (localFieldId == 0) {
            MutableLiveData viewModelUpdateInfo = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true reports the change so that a rebind gets scheduled.
            return true;
        }
        // Local field 1 is buttonText; no other id is tracked.
        if (localFieldId != 1) {
            return false;
        }
        MutableLiveData viewModelButtonText = (MutableLiveData) object;
        return onChangeViewModelButtonText(fieldId);
    }

    public final boolean onChangeViewModelButtonText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ClickHandler confirmClickAndroidViewViewOnClickListener;
        ClickHandler cancelClickAndroidViewViewOnClickListener;
        MutableLiveData<String> viewModelButtonText;
        long dirtyFlags;
        String viewModelUpdateInfoValueGetVersions;
        String viewModelButtonTextGetValue;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelUpdateInfoValueGetContent = null;
        UpdateDialogViewModel viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 covers updateInfo, the view model and a full invalidation. A buttonText
            // change alone, value 2, skips re-reading updateInfo.
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<Update> viewModelUpdateInfo = viewModel != null ? viewModel.updateInfo : null;
                // Registering on each pass moves the observer to the current view model's
                // updateInfo, or to null when there is no view model.
                updateLiveDataRegistration(0, viewModelUpdateInfo);
                Update viewModelUpdateInfoValue2 = viewModelUpdateInfo != null ? viewModelUpdateInfo.getValue() : null;
                if (viewModelUpdateInfoValue2 != null) {
                    viewModelUpdateInfoValueGetVersions = viewModelUpdateInfoValue2.getVersions();
                    viewModelUpdateInfoValueGetContent = viewModelUpdateInfoValue2.getContent();
                } else {
                    viewModelUpdateInfoValueGetVersions = null;
                }
                // This line runs even when no Update is present, in which case "V" is passed to
                // MessageFormatter.join with a null version.
                viewModelUpdateInfoValueGetVersions = MessageFormatter.join("V", viewModelUpdateInfoValueGetVersions);
            } else {
                viewModelUpdateInfoValueGetVersions = null;
            }
            // The click handlers change only with the view model, so mask 12 covers bits 4 and 8.
            // With no view model, both handlers stay null.
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                cancelClickAndroidViewViewOnClickListener = null;
                confirmClickAndroidViewViewOnClickListener = null;
            } else {
                ClickHandler bindingCommand = viewModel.confirmClick;
                cancelClickAndroidViewViewOnClickListener = viewModel.cancelClick;
                confirmClickAndroidViewViewOnClickListener = bindingCommand;
            }
            // Mask 14 adds bit 2, so a buttonText change alone re-reads just this value.
            if ((dirtyFlags & 14) != 0) {
                viewModelButtonText = viewModel != null ? viewModel.buttonText : null;
                updateLiveDataRegistration(1, viewModelButtonText);
                viewModelButtonTextGetValue = viewModelButtonText != null ? viewModelButtonText.getValue() : null;
            } else {
                viewModelButtonText = null;
                viewModelButtonTextGetValue=null;
            }
        } else {
            viewModelButtonText = null;
            confirmClickAndroidViewViewOnClickListener = null;
            cancelClickAndroidViewViewOnClickListener = null;
            viewModelButtonTextGetValue = null;
            viewModelUpdateInfoValueGetVersions = null;
        }
        // These backgrounds use fixed arguments and are applied only on a full invalidation, bit
        // 8.
        if ((dirtyFlags & 8) != 0) {
            AppUtils.setRoundBackground(this.layoutRoot, 0, -1, 0, 0, 10, 10);
            AppUtils.setRoundBackground(this.tvCancel, 7, -13338378, 0, 0, 0, 0);
        }
        // For dirtyFlags 1, this block is skipped, so the null handler locals are never applied
        // and the existing click bindings stay in place.
        if ((dirtyFlags & 12) != 0) {
            AppUtils.bindClickCommand(this.tvUpdate, cancelClickAndroidViewViewOnClickListener);
            AppUtils.bindClickCommand(this.tvCancel, confirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewModelUpdateInfoValueGetContent);
            TextViewBindingAdapter.setText(this.tvVersion, viewModelUpdateInfoValueGetVersions);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, viewModelButtonTextGetValue);
        }
    }
}
