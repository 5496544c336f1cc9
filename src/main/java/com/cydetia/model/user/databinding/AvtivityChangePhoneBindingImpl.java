/*
 * Binds four views and a submit button to a ChangePhoneViewModel using a bitmask of pending
 * changes. newPhone, enabled, verifyCode and codeButtonText own bits 0x1 to 0x8 through their
 * local field ids, the view-model variable owns 0x10 and full invalidation owns 0x20.
 * onFieldChange and setVariable set bits and request a rebind; executeBindings takes and clears
 * the mask under the lock, reads only what the bits select, re-registers those LiveData and writes
 * them to the views. tvCountdown serves as the send-code control, taking the send action, the
 * enabled flag and the codeButtonText label.
 */
package com.cydetia.model.user.databinding;

import android.view.View;

import com.cydetia.model.user.R$id;

import unnamed.ChangePhoneTextWatcher;

public class AvtivityChangePhoneBindingImpl extends AvtivityChangePhoneBinding  {

    /**
     * Slots 5 and 6 of the 7-slot array are filled from these ids but are not held by any field
     * here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.title, 5);
        sViewsWithIds.put(R$id.verifcodeLoginLayout, 6);
    }
    // views
    public final android.widget.Button mBtnSubmit;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public AvtivityChangePhoneBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the ScrollView, slots 1 and 2 are the phone and code EditTexts, and slot 3 is the
     * countdown TextView. The submit button in slot 4 is held only by this class.
     */
    private AvtivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.tvCountdown.setTag(null);
        this.svContent.setTag(null);
        this.mBtnSubmit = (android.widget.Button) bindings[4];
        this.mBtnSubmit.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            this.viewModel = (com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return markDirty2(fieldId);
            case 2 :
                return markDirty4(fieldId);
            case 3 :
                return markDirty8(fieldId);
        }
        return false;
    }
    public final boolean markDirty2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPhoneGetValue = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGetValue = null;
        unnamed.ChangePhoneAction viewModelSubmitAction = null;
        unnamed.ChangePhoneAction viewModelSendCodeAction = null;
        com.cydetia.model.user.ui.changePhone.ChangePhoneViewModel viewModel = this.viewModel;

        // 0x3f covers every bit, so this guard skips the reads only when the mask is empty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is newPhone 0x1 plus view model 0x10 plus setup 0x20. For example, a newPhone
            // change sets 0x1, which reaches this block and the setText of etPhone at the end but
            // not the action or enabled blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhone
                        viewModelNewPhone = viewModel.newPhone;
                    }
                    updateLiveDataRegistration(0, viewModelNewPhone);

                if (viewModelNewPhone != null) {
                    // read viewModel.newPhone.getValue()
                    viewModelNewPhoneGetValue = viewModelNewPhone.getValue();
                }
            }
            // The two actions are not observed, so they are re-read only when the view model is
            // set or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitAction
                        viewModelSubmitAction = viewModel.submitAction;
                        // read viewModel.sendCodeAction
                        viewModelSendCodeAction = viewModel.sendCodeAction;
                    }
            }
            // safeUnbox below maps a null enabled value to false, so the later setEnabled call
            // never unboxes null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateLiveDataRegistration(2, viewModelVerifyCode);

                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelCodeButtonText = viewModel.codeButtonText;
                    }
                    updateLiveDataRegistration(3, viewModelCodeButtonText);

                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
            }
        }
        // tvCountdown receives the send-code action and mBtnSubmit the submit action; both are
        // null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.AppUtils.bindClickCommand(this.tvCountdown, viewModelSendCodeAction);
            unnamed.AppUtils.bindClickCommand(this.mBtnSubmit, viewModelSubmitAction);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvCountdown.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewModelCodeButtonTextGetValue);
        }
        // One-time setup. Both EditTexts get their watchers in the inverse-binding listener slot,
        // and mBtnSubmit gets a different third background argument from the other views.
        if ((dirtyFlags & 0x20L) != 0) {

            unnamed.AppUtils.setRoundBackground(this.tvCountdown, 10, 0xfff5f5f5, 0,0,0,0);
            unnamed.AppUtils.setRoundBackground(this.mBtnSubmit, 10, 0xff3b5bea, 0,0,0,0);
		    unnamed.AppUtils.setRoundBackground(this.etPhone, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etCode, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCodeTextCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelNewPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelVerifyCodeGetValue);
        }
    }
    /**
     * Field initializers with id 1 for etCode and id 0 for etPhone; they exist before the
     * constructor calls invalidateAll.
     */
    public final ChangePhoneTextWatcher mCodeTextCallback = new ChangePhoneTextWatcher(this, 1);
    public final ChangePhoneTextWatcher mPhoneTextCallback = new ChangePhoneTextWatcher(this, 0);
    /* flag mapping
        flag 0 (0x1L): viewModel.newPhone
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): viewModel.codeButtonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
