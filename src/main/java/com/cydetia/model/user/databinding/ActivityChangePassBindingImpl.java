/*
 * Keeps the change-password form and its view model in step. setVariable stores the view model,
 * and LiveData change callbacks reach onFieldChange. Each of these only ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock. It
 * re-reads only the LiveData whose masks match, re-registers observers in slots 0 to 5 and pushes
 * the values into the views. Edits flow the other way through four watcher objects, which are
 * attached on full invalidation and built with this binding and an index.
 */
package com.cydetia.model.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.R$id;

import unnamed.AppUtils;
import unnamed.ChangePwdHandler;
import unnamed.PwdTextWatcher;

/**
 * Dirty bits: 0x1 oldPassword, 0x2 enabled, 0x4 newPassword, 0x8 passwordAgain, 0x10 codeButtonText,
 * 0x20 verifyCode, 0x40 view model swapped, 0x80 full invalidation. Each of the low six bits
 * equals 1 shifted left by its LiveData slot number, 0 to 5.
 */
public class ActivityChangePassBindingImpl extends ActivityChangePassBinding {

    /**
     * Maps view ids to bindings-array slots for views looked up by id. mapBindings fills slots 7
     * and 8 from this map, but neither slot is ever stored in a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.title, 7);
        sViewsWithIds.put(R$id.verifcodeLoginLayout, 8);
    }

    /**
     * The submit button at slot 6. It has no field in the base class, so it is kept here for its
     * click and background bindings.
     */
    public final Button mboundView6;
    /**
     * Each watcher gets this binding and its own index: 1 for the old password, 0 new, 2 confirm
     * and 3 verify code. They are attached to the inputs only when bit 0x80 is processed.
     */
    public final PwdTextWatcher mOldPwdChangedAndroidTextAttrChanged = new PwdTextWatcher(this, 1);
    public final PwdTextWatcher mNewPwdChangedAndroidTextAttrChanged = new PwdTextWatcher(this, 0);
    public final PwdTextWatcher mConfirmPwdChangedAndroidTextAttrChanged = new PwdTextWatcher(this, 2);
    public final PwdTextWatcher mVerifyCodeChangedAndroidTextAttrChanged = new PwdTextWatcher(this, 3);
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind. The
     * constructor's invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangePassBindingImpl(View component, DataBindingComponent bindingComponent) {
        // Nine array slots in all. The constructor below casts slots 0 to 6 and keeps them in
        // fields.
        this(bindingComponent, component, ActivityChangePassBindingImpl.mapBindings(bindingComponent, component, 9, null, sViewsWithIds));
    }

    private ActivityChangePassBindingImpl(DataBindingComponent bindingComponent, View component, Object[] bindings) {
        // Array slots map to the parameters out of order: 0 is the ScrollView root, 1 the verify
        // code input, 2 tipText, 3 old password, 4 new password and 5 confirm. A layout change
        // that moves a view must update these indices and casts together.
        super(bindingComponent, component, (TextView) bindings[2], (ScrollView) bindings[0], (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[5], (EditText) bindings[1]);
        // Clears the lookup tag the layout left on each bound view.
        this.tipText.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.newPwdInput.setTag(null);
        this.oldPwdInput.setTag(null);
        this.confirmPwdInput.setTag(null);
        this.verifyCodeInput.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root.
        setRootTag(component);
        // Must come last. It sets 0x80 and requests the first rebind, and that pass reads every
        // view field assigned above.
        invalidateAll();
    }

    /**
     * LiveData notifications arrive with fieldId 0. Any other id is ignored and returns false. Bit
     * 0x10 makes the next pass re-read codeButtonText and reset tipText's text.
     */
    public final boolean onChangeViewModelCodeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read enabled and toggle tipText's enabled state.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the new password input from newPassword.
     */
    public final boolean onChangeViewModelNewPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the verify code input.
     */
    public final boolean onChangeViewModelVerifyCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the confirm input from passwordAgain.
     */
    public final boolean onChangeViewModelPasswordAgain(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change reported while the views are being
        // updated then sets fresh bits and leads to another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOldPasswordGetValue = null;
        String viewModelNewPasswordGetValue = null;
        String viewModelPasswordAgainGetValue = null;
        ChangePwdHandler viewModelSubmitAction = null;
        ChangePwdHandler viewModelSendCodeAction = null;
        String viewModelVerifyCodeGetValue = null;
        String viewModelCodeButtonTextGetValue = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPassword = null;
        // Read once, so a setVariable during this pass takes effect on the next one.
        com.cydetia.model.user.ui.changePwd.ChangePwdViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOldPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCodeButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordAgain = null;
        boolean viewModelEnabledBoolean = false;


        // 0xff is the union of all eight bits. Every mask below is a subset of it, so with no bit
        // set both the read and the apply phases do nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each inner mask is 0xc0 (swap or full invalidation) plus one field bit. For example,
            // an oldPassword change sets only 0x1: 0x1 & 0xc1 enters this block, while 0x1 & 0xc4
            // skips the newPassword block.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                // Re-registers slot 0 with the current LiveData. With a null view model this
                // passes null, which drops the old observer, and the input is later set with null
                // text.
                updateLiveDataRegistration(0, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateLiveDataRegistration(1, viewModelEnabled);


                // safeUnbox below turns a missing value into false. tipText is therefore disabled
                // while enabled is unset or the view model is null.
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledBoolean = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateLiveDataRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.passwordAgain;
                }
                updateLiveDataRegistration(3, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.getValue()
                    viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                }
            }
            // The two handlers are plain fields, not LiveData. They are re-read only on a view
            // model swap or a full invalidation, and no slot is registered for them.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeAction
                    viewModelSendCodeAction = viewModel.sendCodeAction;
                    // read viewModel.submitAction
                    viewModelSubmitAction = viewModel.submitAction;
                }
            }
            // 0xd0 is 0xc0 plus the codeButtonText bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(4, viewModelCodeButtonText);


                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
            }
            // 0xe0 is 0xc0 plus the verifyCode bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateLiveDataRegistration(5, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
        }
        // With a null view model, both views receive a null handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            AppUtils.bindClickCommand(this.tipText, viewModelSendCodeAction);
            AppUtils.bindClickCommand(this.mboundView6, viewModelSubmitAction);
        }
        // tipText carries three bindings: a click handler from sendCodeAction, its enabled state
        // from enabled and its text from codeButtonText.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tipText.setEnabled(viewModelEnabledBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelCodeButtonTextGetValue);
        }
        // Only a full invalidation reaches this block. The background arguments are constants and
        // the watchers need attaching just once, so a view model swap (0x40) leaves them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            AppUtils.setRoundBackground(this.tipText, 10, 0xfff5f5f5, 0, 0, 0, 0);
            AppUtils.setRoundBackground(this.mboundView6, 10, 0xff3b5bea, 0, 0, 0, 0);
            AppUtils.setRoundBackground(this.newPwdInput, 10, 0xfff5f5f5, 0, 0, 0, 0);
            // The last argument is called on each text change to push the edit back. The three
            // null callbacks add no other listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mNewPwdChangedAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.oldPwdInput, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mOldPwdChangedAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.confirmPwdInput, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mConfirmPwdChangedAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.verifyCodeInput, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mVerifyCodeChangedAndroidTextAttrChanged);
        }
        // The adapter's setText returns early when the text is unchanged. A value that came from
        // the user's own typing therefore does not reset the input or loop back through its
        // watcher.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdInput, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdInput, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, viewModelVerifyCodeGetValue);
        }
        // The confirm input shows passwordAgain, bit 0x8.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdInput, viewModelPasswordAgainGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone still satisfies every mask in executeBindings,
            // because each one includes 0x80.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings. The bits stay set until that pass takes them.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 oldPassword, 1 enabled,
        // 2 newPassword, 3 passwordAgain, 4 codeButtonText, 5 verifyCode.
        switch (localFieldId) {
            case 0:
                // Slot 0 (oldPassword) is handled inline with bit 0x1. As in the helpers, only
                // fieldId 0 marks the binding dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelEnabled(fieldId);
            case 2:
                return onChangeViewModelNewPassword(fieldId);
            case 3:
                return onChangeViewModelPasswordAgain(fieldId);
            case 4:
                return onChangeViewModelCodeButtonText(fieldId);
            case 5:
                return onChangeViewModelVerifyCode(fieldId);
        }
        // Slots outside 0 to 5 are never registered by this binding, so they return false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the view model. Any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            // A value that is not a ChangePwdViewModel throws ClassCastException here, before any
            // bit is set.
            this.mViewModel = (com.cydetia.model.user.ui.changePwd.ChangePwdViewModel) variable;
            synchronized (this) {
                // 0x40 makes the next pass re-read every field and re-register slots 0 to 5
                // against the new view model. A null view model unregisters them all.
                mDirtyFlags |= 0x40L;
            }
            // Tells observers of this binding that property 3 changed.
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
