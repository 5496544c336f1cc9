package com.cydetia.model.user.databinding;

import android.view.View;

import com.cydetia.model.user.R$id;

import unnamed.IndexedListener;
import unnamed.MessageFormatter;

/**
 * Binds a RegistViewModel to the registration layout. mDirtyFlags keeps one bit per source. Bits
 * 0-11 are the observed LiveData fields, bit 12 (0x1000) is the viewModel variable, and bit 13
 * (0x2000) means a full rebind. The flag mapping at the end of the class lists them.
 */
public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    /**
     * Views that have an id but no binding expression. They are listed here so mapBindings still
     * stores them, in slots 13 to 15 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.title, 13);
        sViewsWithIds.put(R$id.verifcodeLoginLayout, 14);
        sViewsWithIds.put(R$id.layoutPact, 15);
    }
    // views
    public final android.widget.TextView mLabelLeft;
    public final android.widget.TextView mLabelRight;
    public final android.widget.Button mBtnRegist;
    /**
     * Starts as -1L, every bit set, so hasPendingBindings reports true from construction on. The
     * constructor's invalidateAll then replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    public ActivityRegistBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the size of the bindings array: tagged views in slots 0-12 plus the three slots
        // from sViewsWithIds. It must grow if a slot above 15 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base-class constructor parameters. Each index must
        // match the slot mapBindings filled, or the cast fails or the wrong view is stored.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tag mapBindings used to find each view, so the tag is not left on the views
        // after lookup.
        this.etAddress.setTag(null);
        this.loginText.setTag(null);
        this.scrollView.setTag(null);
        this.mLabelLeft = (android.widget.TextView) bindings[10];
        this.mLabelLeft.setTag(null);
        this.mLabelRight = (android.widget.TextView) bindings[11];
        this.mLabelRight.setTag(null);
        this.mBtnRegist = (android.widget.Button) bindings[12];
        this.mBtnRegist.setTag(null);
        this.cbPact = (android.widget.CheckBox) bindings[9];
        this.cbPact.setTag(null);
        this.etPasswd.setTag(null);
        this.etPasswdAgain.setTag(null);
        this.etPhone.setTag(null);
        this.etRole.setTag(null);
        this.etUserType.setTag(null);
        this.etVerifCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000. Every mask in executeBindings includes bit 13, so this one
     * bit already makes every block run and any pending bits are covered.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that every writer uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 (viewModel) is accepted; any other id returns false and changes nothing.
     * It sets bit 12, which every read block's mask includes, so a new view model re-reads every
     * field and re-registers every observer.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.viewModel = (com.cydetia.model.user.ui.regist.RegistViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n.
     * For example, slot 9 (buttonEnabled) sets 0x200. Only fieldId 0 counts as a change; any other
     * fieldId returns false and schedules no rebind.
     */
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
            case 4 :
                return markDirty10(fieldId);
            case 5 :
                return markDirty20(fieldId);
            case 6 :
                return markDirty40(fieldId);
            case 7 :
                return markDirty80(fieldId);
            case 8 :
                return markDirty100(fieldId);
            case 9 :
                return markDirty200(fieldId);
            case 10 :
                return markDirty400(fieldId);
            case 11 :
                return markDirty800(fieldId);
        }
        // A slot outside 0-11 is not tracked by this binding.
        return false;
    }
    /**
     * The suffix is the hex bit that is set. Slot 1 sets 0x2, and so on up to markDirty800 for
     * slot 11.
     */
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
    public final boolean markDirty10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty40(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty80(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty100(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty200(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty400(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDirty800(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that arrives while binding
        // runs then sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A null viewModel therefore pushes null values and commands
        // to the views.
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelTipGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        unnamed.ViewModelCommand onAgree = null;
        java.lang.String viewModelRemarkGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        unnamed.ViewModelCommand onSendCode = null;
        java.lang.String viewModelPhoneGetValue = null;
        unnamed.ViewModelCommand onLogin = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        unnamed.ValueCommand onToast = null;
        unnamed.ViewModelCommand onRegister = null;
        java.lang.String combineLview = null;
        unnamed.ValueCommand onDialog = null;
        java.lang.String viewModelVerifyCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        unnamed.ViewModelCommand onBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = null;
        com.cydetia.model.user.ui.regist.RegistViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;

        // 0x3045 = 0x1 (password) + 0x4 (confirmPassword) + 0x40 (nickname) + 0x1000 + 0x2000. The
        // joined text depends on all three fields, so a change to any of them recomputes it.
        if ((dirtyFlags & 0x3045L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Runs even when viewModel is null, so the old LiveData in the slot is replaced by
                // null. Slot numbers must equal the flag bits used in onFieldChange.
                updateLiveDataRegistration(0, viewModelPassword);
                updateLiveDataRegistration(2, viewModelConfirmPassword);
                updateLiveDataRegistration(6, viewModelNickname);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }


                // read MessageFormatter.join(MessageFormatter.join(viewModel.password.getValue(), viewModel.confirmPassword.getValue()), viewModel.nickname.getValue())
                combineLview = MessageFormatter.join(MessageFormatter.join(viewModelPasswordGetValue, viewModelConfirmPasswordGetValue), viewModelNicknameGetValue);
        }
        // The command fields are not observed. They refresh only when the view model is replaced
        // (0x1000) or on a full rebind (0x2000).
        if (((dirtyFlags & 0x3000L) != 0)) {



                if (viewModel != null) {
                    // read viewModel.onToast
                    onToast = viewModel.onToast;
                    // read viewModel.onRegister
                    onRegister = viewModel.onRegister;
                    // read viewModel.onLogin
                    onLogin = viewModel.onLogin;
                    // read viewModel.onAgree
                    onAgree = viewModel.onAgree;
                    // read viewModel.onSendCode
                    onSendCode = viewModel.onSendCode;
                    // read viewModel.onDialog
                    onDialog = viewModel.onDialog;
                    // read viewModel.onBack
                    onBack = viewModel.onBack;
                }
        }
        // Each single-field block below uses its own bit plus 0x3000. It reads the field,
        // re-registers its slot and reads its current value.
        if ((dirtyFlags & 0x3002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateLiveDataRegistration(1, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                updateLiveDataRegistration(3, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateLiveDataRegistration(5, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyCodeText
                    viewModelVerifyCodeText = viewModel.verifyCodeText;
                }
                updateLiveDataRegistration(7, viewModelVerifyCodeText);


                if (viewModelVerifyCodeText != null) {
                    // read viewModel.verifyCodeText.getValue()
                    viewModelVerifyCodeTextGetValue = viewModelVerifyCodeText.getValue();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateLiveDataRegistration(8, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                }
                updateLiveDataRegistration(9, viewModelButtonEnabled);


                // After reading, safeUnbox turns a null Boolean into false. setEnabled(boolean)
                // then never unboxes null.
                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                }


                // read safeUnbox(viewModel.buttonEnabled.getValue())
                viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.tip;
                }
                updateLiveDataRegistration(10, viewModelTip);


                if (viewModelTip != null) {
                    // read viewModel.tip.getValue()
                    viewModelTipGetValue = viewModelTip.getValue();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(11, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Each apply block uses the same mask as the read block that fills its value. The value
        // applied is therefore always the one just read, never a leftover null.
        if ((dirtyFlags & 0x3000L) != 0) {

            unnamed.AppUtils.bindClickCommand(this.etAddress, onRegister);
            unnamed.AppUtils.bindClickCommand(this.loginText, onLogin);
            unnamed.AppUtils.bindClickCommand(this.mLabelLeft, onToast);
            unnamed.AppUtils.bindClickCommand(this.mLabelRight, onDialog);
            unnamed.AppUtils.bindClickCommand(this.mBtnRegist, onBack);
            unnamed.AppUtils.bindClickCommand(this.etRole, onAgree);
            unnamed.AppUtils.bindClickCommand(this.etUserType, onSendCode);
        }
        if ((dirtyFlags & 0x3045L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, combineLview);
        }
        // Bit 13 alone means this one-time setup runs only on a full rebind. It covers
        // backgrounds, the check listener and the text watchers, and it does not run when the view
        // model is swapped.
        if ((dirtyFlags & 0x2000L) != 0) {

            unnamed.AppUtils.setRoundBackground(this.etAddress, 10, 0xfff5f5f5, 0,0,0,0);
            unnamed.AppUtils.setRoundBackground(this.loginText, 10, 0xfff5f5f5, 0,0,0,0);
            unnamed.AppUtils.setRoundBackground(this.mBtnRegist, 10, 0xff3b5bea, 0,0,0,0);
            // Only the last listener argument is passed; the other callbacks are null, so only
            // that one is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPact, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedCallback);
        
		    unnamed.AppUtils.setRoundBackground(this.etPasswd, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etPasswdAgain, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCodeTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etPhone, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etRole, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRole, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mConfirmTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etUserType, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInviteTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etVerifCode, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameTextCallback);
        }
        // Shares mask 0x3200 with the read block, so safeUnbox has already run and the value
        // cannot be null here.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.loginText.setEnabled(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, viewModelVerifyCodeTextGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPact, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswd, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswdAgain, viewModelTipGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRole, viewModelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserType, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifCode, viewModelCityGetValue);
        }
    }
    /**
     * Field initializers run right after the super constructor and before the constructor body.
     * These callbacks therefore exist before invalidateAll schedules the first full bind that
     * attaches them.
     */
    public final IndexedListener mCheckedCallback = new IndexedListener(this, 0);
    public final IndexedListener mConfirmTextCallback = new IndexedListener(this, 4);
    public final IndexedListener mInviteTextCallback = new IndexedListener(this, 5);
    public final IndexedListener mNameTextCallback = new IndexedListener(this, 6);
    public final IndexedListener mPasswordTextCallback = new IndexedListener(this, 3);
    public final IndexedListener mCodeTextCallback = new IndexedListener(this, 2);
    public final IndexedListener mPhoneTextCallback = new IndexedListener(this, 1);
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.nickname
        flag 7 (0x80L): viewModel.verifyCodeText
        flag 8 (0x100L): viewModel.verifyCode
        flag 9 (0x200L): viewModel.buttonEnabled
        flag 10 (0x400L): viewModel.tip
        flag 11 (0x800L): viewModel.loading
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
