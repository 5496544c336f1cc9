/*
 * Keeps the forgot-password form and its view model in step. setVariable and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits and re-reads just the LiveData whose masks match, re-registering slots 0 to 6 as it
 * goes. After that it writes text, enabled state and click handlers into the views. On full
 * invalidation it also applies constant backgrounds and attaches five watchers, built with this
 * binding and an index, which carry edits back the other way.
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
import unnamed.ForgetPwdHandler;
import unnamed.ForgetPwdTextWatcher;

/**
 * Dirty bits: 0x1 verifyCode, 0x2 passwordAgain, 0x4 codeButtonEnabled, 0x8 phone, 0x10 userType,
 * 0x20 codeButtonText, 0x40 newPassword, each equal to 1 shifted left by its LiveData slot. 0x80
 * marks a view model swap and 0x100 a full invalidation.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    /**
     * Slots 8 and 9 are found by view id and filled by mapBindings, but they are never stored in a
     * field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.title, 8);
        sViewsWithIds.put(R$id.verifcodeLoginLayout, 9);
    }

    /**
     * The submit button at slot 7, kept here because the base class has no field for it.
     */
    public final Button mboundView7;
    /**
     * Each watcher gets this binding and its own index: 0 new password, 1 phone, 2 password again,
     * 3 user type and 4 verify code. They are attached only when bit 0x100 is processed.
     */
    public final ForgetPwdTextWatcher mNewPasswordAndroidTextAttrChanged = new ForgetPwdTextWatcher(this, 0);
    public final ForgetPwdTextWatcher mPhoneAndroidTextAttrChanged = new ForgetPwdTextWatcher(this, 1);
    public final ForgetPwdTextWatcher mPasswordAgainAndroidTextAttrChanged = new ForgetPwdTextWatcher(this, 2);
    public final ForgetPwdTextWatcher mUserTypeAndroidTextAttrChanged = new ForgetPwdTextWatcher(this, 3);
    public final ForgetPwdTextWatcher mVerifyCodeAndroidTextAttrChanged = new ForgetPwdTextWatcher(this, 4);
    /**
     * All bits start set, so a binding is pending before the constructor's invalidateAll narrows
     * the value to 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgetPwdBindingImpl(View component, DataBindingComponent bindingComponent) {
        // Ten array slots in all, 0 to 7 used by the constructor below.
        this(bindingComponent, component, ActivityForgetPwdBindingImpl.mapBindings(bindingComponent, component, 10, null, sViewsWithIds));
    }

    /**
     * The remaining slot mapping is 2 phone, 3 verify code, 4 tipText, 5 new password and 6
     * password again. A layout change that moves a view must update these indices and casts
     * together.
     */
    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View component, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the ScrollView root, slot 1 is
        // etUserType and slot 7 is the Button.
        super(bindingComponent, component, (TextView) bindings[4], (ScrollView) bindings[0], (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[6], (TextView) bindings[1], (EditText) bindings[3]);
        this.tipText.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.etNewPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.etUserType.setTag(null);
        this.etVerifyCode.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root.
        setRootTag(component);
        // Must come after every field is assigned, because the rebind it requests with 0x100 reads
        // all of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change reported while the views are being updated
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setVariable during this pass takes effect on the next one.
        com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel viewModel = mViewModel;
        ForgetPwdHandler viewModelCodeCommand = null;
        String viewModelUserTypeGetValue = null;
        ForgetPwdHandler viewModelUserTypeCommand = null;
        String viewModelCodeButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserType = null;
        String viewModelPasswordAgainGetValue = null;
        String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCodeButtonEnabled = null;
        String viewModelVerifyCodeGetValue = null;
        ForgetPwdHandler viewModelSubmitCommand = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCodeButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordAgain = null;
        boolean viewModelCodeButtonEnabledBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        String viewModelPhoneGetValue = null;


        // 0x1ff covers all nine bits. The inner masks add one field bit to 0x180, e.g. 0x1c0 =
        // 0x100 | 0x80 | 0x40 for newPassword.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The three handlers are plain fields, not LiveData. They are re-read only when 0x80
            // or 0x100 is set, and they take no slot.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userTypeCommand
                    viewModelUserTypeCommand = viewModel.userTypeCommand;
                    // read viewModel.codeCommand
                    viewModelCodeCommand = viewModel.codeCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // Example: verifyCode emits, slot 0 sets 0x1, and 0x1 & 0x181 enters here. The other
            // field blocks are skipped, so only etVerifyCode's text is reset below.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                // With a null view model this registers null, which drops slot 0's old observer
                // and leaves the value null.
                updateLiveDataRegistration(0, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.passwordAgain;
                }
                updateLiveDataRegistration(1, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.getValue()
                    viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateLiveDataRegistration(2, viewModelCodeButtonEnabled);


                // If codeButtonEnabled is absent, the Boolean stays false. safeUnbox also maps a
                // null value to false, so tipText is disabled in both cases.
                if (viewModelCodeButtonEnabled != null) {
                    // read ViewDataBinding.safeUnbox(viewModel.codeButtonEnabled.getValue())
                    viewModelCodeButtonEnabledBoolean = ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled.getValue());
                }
            }
            // Example: phone emits on slot 3, and the helper there sets 0x8. 0x8 & 0x188 then
            // enters this block, and etPhone gets the new text below.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // userType's value is shown in etUserType, a TextView.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userType
                    viewModelUserType = viewModel.userType;
                }
                updateLiveDataRegistration(4, viewModelUserType);


                if (viewModelUserType != null) {
                    // read viewModel.userType.getValue()
                    viewModelUserTypeGetValue = viewModelUserType.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(5, viewModelCodeButtonText);


                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateLiveDataRegistration(6, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
        }
        // tipText gets codeCommand, the button gets submitCommand and etUserType gets
        // userTypeCommand. All three get null when there is no view model.
        if ((dirtyFlags & 0x180L) != 0) {

            AppUtils.bindClickCommand(this.tipText, viewModelCodeCommand);
            AppUtils.bindClickCommand(this.mboundView7, viewModelSubmitCommand);
            AppUtils.bindClickCommand(this.etUserType, viewModelUserTypeCommand);
        }
        // tipText's enabled state follows codeButtonEnabled, and its text follows codeButtonText
        // below.
        if ((dirtyFlags & 0x184L) != 0) {

            this.tipText.setEnabled(viewModelCodeButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelCodeButtonTextGetValue);
        }
        // Only full invalidation reaches here. The background arguments are constants and the
        // watchers need attaching once, so a view model swap (0x80) leaves them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            AppUtils.setRoundBackground(this.tipText, 10, 0xfff5f5f5, 0, 0, 0, 0);
            AppUtils.setRoundBackground(this.mboundView7, 10, 0xff3b5bea, 0, 0, 0, 0);
            AppUtils.setRoundBackground(this.etNewPassword, 10, 0xfff5f5f5, 0, 0, 0, 0);
            // The last argument is called on each text change to push the edit back. The three
            // null callbacks add no other listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mNewPasswordAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.etPhone, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mPhoneAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.etPasswordAgain, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mPasswordAgainAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.etUserType, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserType
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mUserTypeAndroidTextAttrChanged);
            AppUtils.setRoundBackground(this.etVerifyCode, 10, 0xfff5f5f5, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mVerifyCodeAndroidTextAttrChanged);
        }
        // The adapter's setText returns early when the text is unchanged. Text the user typed
        // therefore does not reset the field or cycle through its watcher.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModelPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserType, viewModelUserTypeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGetValue);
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
            // Assigns rather than ORs. 0x100 alone satisfies every mask in executeBindings,
            // because each one includes 0x100.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings. The bits stay set until that pass takes them.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, as the view model. Any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            this.mViewModel = (com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel) variable;
            synchronized (this) {
                // 0x80 makes the next pass re-read every field and re-register all seven slots
                // against the new view model.
                mDirtyFlags |= 0x80L;
            }
            // Tells observers of this binding that property 6 changed.
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 verifyCode, 1
        // passwordAgain, 2 codeButtonEnabled, 3 phone, 4 userType, 5 codeButtonText, 6 newPassword.
        switch (localFieldId) {
            // Slot 0 (verifyCode) is handled inline with bit 0x1. LiveData reports with fieldId 0,
            // and any other id returns false.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // The helpers below are matched by the bit each one sets, not by name. Case 1 sets 0x2
            // (passwordAgain), 2 sets 0x4, 3 sets 0x8 (phone), 4 sets 0x10 (userType), 5 sets 0x20
            // and 6 sets 0x40 (newPassword).
            case 1:
                return onChangeViewModelNewPassword(fieldId);
            case 2:
                return onChangeViewModelCodeButtonEnabled(fieldId);
            case 3:
                return onChangeViewModelCode(fieldId);
            case 4:
                return onChangeViewModelPhone(fieldId);
            case 5:
                return onChangeViewModelCodeButtonText(fieldId);
            case 6:
                return onChangeViewModelConfirmPassword(fieldId);
        }
        // Slots outside 0 to 6 are never registered, so they return false.
        return false;
    }

    /**
     * Reached from slot 2. Bit 0x4 re-reads codeButtonEnabled and toggles tipText.
     */
    public final boolean onChangeViewModelCodeButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3. Bit 0x8 re-reads phone into etPhone.
     */
    public final boolean onChangeViewModelCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5. Bit 0x20 re-reads codeButtonText into tipText.
     */
    public final boolean onChangeViewModelCodeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1. Bit 0x2 re-reads passwordAgain into etPasswordAgain.
     */
    public final boolean onChangeViewModelNewPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4. Bit 0x10 re-reads userType into etUserType.
     */
    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6. Bit 0x40 re-reads newPassword into etNewPassword.
     */
    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
