/*
 * Binds a LoginViewModel to the login screen's views through the data binding library. LiveData
 * changes and setVariable only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, reads the view model's LiveData values and commands, and writes them to the
 * views, with each write guarded by a mask so only affected views are touched. The view references
 * are filled once from the array that mapBindings builds, and mDirtyFlags is the shared state,
 * read and cleared under a lock on this binding.
 */
package com.cydetia.model.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cydetia.model.user.R$id;
import com.cydetia.model.user.ui.login.LoginViewModel;

import unnamed.AppUtils;
import unnamed.LoginCommand;
import unnamed.ChangeListener;
import unnamed.ValueCommand;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array; they take 13 to 15, after slots 0 to 12 for bound views, so the array needs 16 slots
     * in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.login_title, 13);
        sViewsWithIds.put(R$id.layoutPact, 14);
        sViewsWithIds.put(R$id.bottomLayout, 15);
    }
    // views
    @NonNull
    public final AppCompatCheckBox mboundView10;
    /**
     * Views with no id in the layout, reachable only through these fields, which the constructor
     * takes from bindings[6] to bindings[10].
     */
    @NonNull
    public final CheckBox mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // inverse binding listeners
    @NonNull
    public final ChangeListener mboundView10androidCheckedAttrChanged;
    /**
     * Inverse listeners, each built with this binding and its own index from 0 to 4;
     * executeBindings attaches them to the two check boxes and three edit texts only when the
     * full-refresh bit 0x100 is set.
     */
    @NonNull
    public final ChangeListener mboundView6androidCheckedAttrChanged;
    @NonNull
    public final ChangeListener mboundView2androidTextAttrChanged;
    @NonNull
    public final ChangeListener mboundView3androidTextAttrChanged;
    @NonNull
    public final ChangeListener mboundView4androidTextAttrChanged;

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root once and returns the 16-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of ActivityLoginBinding's constructor; a
        // mismatch throws ClassCastException or ties a field to the wrong view.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // listeners
        mboundView10androidCheckedAttrChanged = new ChangeListener(this, 0);
        // The listeners are created before invalidateAll so they already exist when the first pass
        // attaches them.
        mboundView6androidCheckedAttrChanged = new ChangeListener(this, 1);
        mboundView2androidTextAttrChanged = new ChangeListener(this, 2);
        mboundView3androidTextAttrChanged = new ChangeListener(this, 3);
        mboundView4androidTextAttrChanged = new ChangeListener(this, 4);
        // The layout tags bound views so mapBindings can find them; the tags are cleared once each
        // view has been captured.
        this.sendCodeText.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView10 = (AppCompatCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.registerText.setTag(null);
        this.etCode.setTag(null);
        this.passwordLayout.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll sets the full-refresh
        // bit so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x100 alone is enough because every guard
                // in executeBindings includes it (0x181, 0x1c0 and so on), so every block runs. It
                // also replaces the all-ones initial value during construction.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 (codeButtonText) to
        // 6 (codeLogin). Only fieldId 0 marks a change. Anything else returns false and
        // requests no rebind.
        switch (localFieldId) {
            // Example: when codeButtonText emits, its observer in slot 0 arrives here with fieldId
            // 0 and sets 0x1. The next pass then runs only the blocks whose masks include 0x1,
            // here the 0x181 ones, and updates sendCodeText's text.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Each remaining slot maps to one bit by position, from slot 1 setting 0x2 up to slot
            // 6 setting 0x40. This matches the slot order of the updateLiveDataRegistration calls
            // in executeBindings.
            case 1 :
                return onChangeAgreementChecked(fieldId);
            case 2 :
                return onChangePhone(fieldId);
            case 3 :
                return onChangeLoadingState(fieldId);
            case 4 :
                return onChangePassword(fieldId);
            case 5 :
                return onChangeCode(fieldId);
            case 6 :
                return onChangeSubmitEnabled(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2, the codeButtonEnabled bit, so the next pass re-reads codeButtonEnabled and updates
     * whether sendCodeText is enabled.
     */
    public final boolean onChangeAgreementChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, read by the 0x184 blocks that refresh etPhone from phone.
     */
    public final boolean onChangePhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, read by the 0x188 blocks, so the next pass re-reads pactChecked and updates
     * mboundView6's checked state.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, read by the 0x190 blocks that refresh etCode from verifyCode.
     */
    public final boolean onChangePassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, read by the 0x1a0 blocks that refresh etPassword from password.
     */
    public final boolean onChangeCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, read by the 0x1c0 blocks that switch the login mode from codeLogin.
     */
    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (8 == variableId) {
            this.viewModel = (LoginViewModel) variable;
            synchronized(this) {
                // Bit 0x80 is in every guard that reads the view model. A new view model therefore
                // re-reads all LiveData, re-registers every observer slot and rebinds all click
                // commands.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local lets every block in this pass work from the same
        // view model.
        LoginViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when viewModel or a LiveData is null: null
        // text, false for booleans and null commands.
        String codeButtonTextValue = null;
        boolean codeButtonEnabledValue = false;
        String phoneValue = null;
        boolean pactCheckedValue = false;
        String verifyCodeValue = null;
        String passwordValue = null;
        boolean codeLoginValue = false;
        String loginModeText = null;
        int passwordVisibility = 0;
        int codeVisibility = 0;
        LoginCommand codeCommand = null;
        LoginCommand forgetPwdCommand = null;
        ValueCommand agreementCommand = null;
        LoginCommand privacyCommand = null;
        LoginCommand loginCommand = null;
        ValueCommand registerCommand = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> codeButtonText = ((viewModel != null) ? viewModel.codeButtonText : null);
                // Registering slot 0 replaces the LiveData observed there before, so a new view
                // model moves the observer; a null argument only drops the old one.
                updateLiveDataRegistration(0, codeButtonText);
                if (codeButtonText != null) {
                    codeButtonTextValue = codeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> codeButtonEnabled = ((viewModel != null) ? viewModel.codeButtonEnabled : null);
                updateLiveDataRegistration(1, codeButtonEnabled);
                // safeUnbox turns a null LiveData or null value into false, so sendCodeText stays
                // disabled until codeButtonEnabled is true.
                codeButtonEnabledValue = ViewDataBinding.safeUnbox(codeButtonEnabled != null ? codeButtonEnabled.getValue() : null);
            }
            // The commands are plain fields, not LiveData, so they have no observer slot and are
            // re-read only on a new view model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                privacyCommand = viewModel.privacyCommand;
                loginCommand = viewModel.loginCommand;
                registerCommand = viewModel.registerCommand;
                agreementCommand = viewModel.agreementCommand;
                forgetPwdCommand = viewModel.forgetPwdCommand;
                codeCommand = viewModel.codeCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> phone = ((viewModel != null) ? viewModel.phone : null);
                updateLiveDataRegistration(2, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> pactChecked = ((viewModel != null) ? viewModel.pactChecked : null);
                updateLiveDataRegistration(3, pactChecked);
                pactCheckedValue = ViewDataBinding.safeUnbox(pactChecked != null ? pactChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> verifyCode = ((viewModel != null) ? viewModel.verifyCode : null);
                updateLiveDataRegistration(4, verifyCode);
                if (verifyCode != null) {
                    verifyCodeValue = verifyCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> password = ((viewModel != null) ? viewModel.password : null);
                updateLiveDataRegistration(5, password);
                if (password != null) {
                    passwordValue = password.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> codeLogin = ((viewModel != null) ? viewModel.codeLogin : null);
                updateLiveDataRegistration(6, codeLogin);
                codeLoginValue = ViewDataBinding.safeUnbox(codeLogin != null ? codeLogin.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(codeLoginValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // 8 = View.GONE, 0 = View.VISIBLE
                passwordVisibility = codeLoginValue ? 8 : 0;
                // Example: codeLogin true gives passwordVisibility 8 and codeVisibility 0, and
                // false swaps them. A null codeLogin unboxes to false.
                codeVisibility = codeLoginValue ? 0 : 8;
                // checkbox label: "password login" or "verification code login"
                loginModeText = codeLoginValue ? "\u5bc6\u7801\u767b\u5f55" : "\u9a8c\u8bc1\u7801\u767b\u5f55";
            }
        }

        // All six click commands are rebound together, with null commands when viewModel is null.
        if ((dirtyFlags & 0x180L) != 0) {
            AppUtils.bindClickCommand(this.sendCodeText, codeCommand);
            AppUtils.bindClickCommand(this.loginText, forgetPwdCommand);
            AppUtils.bindClickCommand(this.mboundView7, agreementCommand);
            AppUtils.bindClickCommand(this.mboundView8, privacyCommand);
            AppUtils.bindClickCommand(this.mboundView9, loginCommand);
            AppUtils.bindClickCommand(this.registerText, registerCommand);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.sendCodeText.setEnabled(codeButtonEnabledValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeText, codeButtonTextValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Backgrounds and inverse listeners depend on no view model value, so they are applied
            // only under 0x100 and are not attached again on each LiveData change.
            AppUtils.setRoundBackground(this.sendCodeText, 10, 0xFFF5F5F5, 0, 0, 0, 0);
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            AppUtils.setRoundBackground(this.mboundView9, 10, 0xFF3B5BEA, 0, 0, 0, 0);
            AppUtils.setRoundBackground(this.etPassword, 10, 0xFFF5F5F5, 0, 0, 0, 0);
            // Only the text-change inverse listener is installed; the three nulls fill the before,
            // on and after callback slots.
            TextViewBindingAdapter.setTextWatcher(this.etPassword
            , null
            , null
            , null
            , mboundView2androidTextAttrChanged);
            AppUtils.setRoundBackground(this.etPhone, 10, 0xFFF5F5F5, 0, 0, 0, 0);
            TextViewBindingAdapter.setTextWatcher(this.etPhone
            , null
            , null
            , null
            , mboundView3androidTextAttrChanged);
            AppUtils.setRoundBackground(this.etCode, 10, 0xFFF5F5F5, 0, 0, 0, 0);
            TextViewBindingAdapter.setTextWatcher(this.etCode
            , null
            , null
            , null
            , mboundView4androidTextAttrChanged);
        }
        // codeLogin drives the login mode. True checks mboundView10, shows passwordLayout and
        // hides codeEdit, and false does the reverse.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // codeLogin fires no checked-change event.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, codeLoginValue);
            TextViewBindingAdapter.setText(this.mboundView10, loginModeText);
            this.etPassword.setVisibility(passwordVisibility);
            this.passwordLayout.setVisibility(codeVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, pactCheckedValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextViewBindingAdapter.setText skips views whose text already matches, so text that
            // the inverse listener pushed back to the view model is not written to the field
            // again.
            TextViewBindingAdapter.setText(this.etPassword, passwordValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phoneValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, verifyCodeValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeButtonText
        flag 1 (0x2L): viewModel.codeButtonEnabled
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.pactChecked
        flag 4 (0x10L): viewModel.verifyCode
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.codeLogin
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flags 9 to 14 (0x200L to 0x4000L): branches of viewModel.codeLogin
    flag mapping end*/
}
