/*
 * Binds the register-type dialog's views to a RegistTypeDialogViewModel through a bit set of dirty
 * flags. The constructor collects the four views, then invalidateAll requests the first full pass.
 * After that, setVariable and title LiveData changes set bits under the object lock.
 * executeBindings takes those bits and updates only the views whose masks match: the title text,
 * the close button's command and the root background. Every flag read and write is done inside
 * synchronized blocks, so rebind requests from any thread merge into one pending set.
 */
package com.cydetia.model.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetia.model.user.R$id;
import com.cydetia.model.user.ui.dialog.RegistTypeDialogViewModel;

import unnamed.AppUtils;
import unnamed.PickerOptionsProvider;

/**
 * Data-binding implementation for the register-type dialog. It pushes viewModel's title and close
 * command into the views, driven by the dirty bits listed at the bottom of the class.
 */
public class DialogRegistTypeBindingImpl extends DialogRegistTypeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is filled by looking up the view with id re_card, which
        // becomes the RecyclerView handed to the parent class; the other slots are not listed
        // here.
        sViewsWithIds.put(R$id.re_card, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public DialogRegistTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots hold, in order, the root layout, the title text, the close image and the
        // re_card list, and the casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRegistTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends by flagging the static bindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 falls inside every mask in
                // executeBindings (0x7, 0x6 and 0x4), so a full pass follows whatever bits were
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the view model variable
        if (9 == variableId) {
            this.viewModel = (RegistTypeDialogViewModel) variable;
            synchronized(this) {
                // A new view model sets 0x2, which re-reads the title and close command but skips
                // the background, since 0x2 & 0x4 is 0.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            // Ids other than the view model's are not handled and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        // Only local field 0 is watched, and it is the title LiveData registered in
        // executeBindings.
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A title change sets only 0x1, so the next pass refreshes the text but leaves
                    // the close command (0x1 & 0x6 is 0) and the background alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        LiveData<String> viewModelTitle = null;
        RegistTypeDialogViewModel viewModel = this.viewModel;
        PickerOptionsProvider viewModelCloseCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even when the title is null so that local field 0 always tracks the current
                // view model's LiveData, which routes later title changes to onFieldChange.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }


                // With no view model this passes a null command.
                AppUtils.bindClickCommand(this.ivClose, viewModelCloseCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            AppUtils.setRoundBackground(this.mboundView0, 0, 0xfff6f6f6, 14, 14, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the title read, so the value set here, which may be null, was
            // read in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
