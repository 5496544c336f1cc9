/*
 * Binds the form's views to a RegistViewModel through a bitmask of pending changes. Each observed
 * LiveData field of the view model owns one bit (1 << its local field id), the view-model variable
 * owns 0x1000 and a full invalidation owns 0x2000. onFieldChange and setVariable set bits and
 * request a rebind. executeBindings later takes and clears the whole mask under the lock, reads
 * only the values its bits select, re-registers those LiveData so later changes reach
 * onFieldChange again, and pushes the values into the views. The text inputs and the agreement
 * checkbox are given RegistTextWatcher instances once, on the full-invalidation pass.
 */
package com.cydetia.model.user.databinding;

import android.view.View;

import com.cydetia.model.user.R$id;

import unnamed.RegistTextWatcher;
import unnamed.MessageFormatter;

public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    /**
     * Maps the layout ids of three views to slots in the array that mapBindings fills: title to
     * 13, verifcodeLoginLayout to 14 and layoutPact to 15. Of these, only slot 15 is kept, passed
     * to the superclass as a LinearLayout.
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
    /**
     * These three views, from slots 10, 11 and 12, are held in this class rather than passed to
     * the superclass constructor. executeBindings gives them the agreement, privacy and register
     * click commands.
     */
    public final android.widget.TextView mLabelRight;
    public final android.widget.Button mBtnRegist;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The field starts with
     * every bit set, and the constructor's invalidateAll then replaces it with exactly 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 16-slot array with the bound views and the three views
     * named in sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityRegistBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameters. For example, slot 0 must
     * be the ScrollView root, and a wrong index would throw ClassCastException or attach the wrong
     * view to a field.
     */
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // mapBindings has already used these tags to place each view in its slot, so they are
        // cleared once every view is held by a field.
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
        // setRootTag links the root view to this binding. invalidateAll comes last, after every
        // view field is assigned, because the pass it requests touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (10 == variableId) {
            this.viewModel = (com.cydetia.model.user.ui.regist.RegistViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            // notifyPropertyChanged informs observers of this binding object itself. requestRebind
            // only schedules executeBindings; it does not run it now.
            notifyPropertyChanged(10);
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
        return false;
    }
    /**
     * Each markDirtyN method sets hex bit N when fieldId is 0 and returns true so that the caller
     * requests a rebind. They all follow this one pattern and differ only in the bit.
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
    /**
     * 0x800 is the highest observed-field bit; the next two bits, 0x1000 and 0x2000, belong to the
     * view-model variable and to full invalidation.
     */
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
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change that arrives while this pass
        // runs sets its bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. Each value is written to its view only under the same mask
        // that read it, so a skipped read never pushes a stale null into a view.
        java.lang.String viewModelProvinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvince = null;
        java.lang.String viewModelPasswordAgainGetValue = null;
        java.lang.Boolean viewModelPactCheckedGetValue = null;
        unnamed.RegistCommand roleCommand = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        unnamed.RegistCommand userTypeCommand = null;
        java.lang.String viewModelUserTypeGetValue = null;
        unnamed.RegistCommand sendCodeCommand = null;
        java.lang.String viewModelDistrictGetValue = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        unnamed.ValueCommand agreementCommand = null;
        unnamed.RegistCommand addressCommand = null;
        java.lang.String addressText = null;
        unnamed.ValueCommand privacyCommand = null;
        java.lang.String viewModelVerifyCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserType = null;
        java.lang.String viewModelRoleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGetValue = null;
        unnamed.RegistCommand registerCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPactChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRole = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;
        // Every read below uses this single copy of the field rather than reading this.viewModel
        // again.
        com.cydetia.model.user.ui.regist.RegistViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistrict = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0x3045 = 0x1 (province) + 0x4 (city) + 0x40 (district) + 0x1000 + 0x2000. The
        // joined text depends on all three fields, so a change to any of them recomputes it.
        if ((dirtyFlags & 0x3045L) != 0) {


                // With a null view model the three references stay null, and registering null
                // below drops any earlier observation under those ids.
                if (viewModel != null) {
                    // read viewModel.province
                    viewModelProvince = viewModel.province;
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                    // read viewModel.district
                    viewModelDistrict = viewModel.district;
                }
                // Registration ids 0, 2 and 6 must match the onFieldChange cases that set 0x1, 0x4
                // and 0x40. Registering again on each pass moves observation to whichever LiveData
                // the current view model holds.
                updateLiveDataRegistration(0, viewModelProvince);
                updateLiveDataRegistration(2, viewModelCity);
                updateLiveDataRegistration(6, viewModelDistrict);


                // A part stays null when its LiveData is null. The nested join below then receives
                // that null in its place, with province and city joined first and district added
                // last.
                if (viewModelProvince != null) {
                    // read viewModel.province.getValue()
                    viewModelProvinceGetValue = viewModelProvince.getValue();
                }
                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
                if (viewModelDistrict != null) {
                    // read viewModel.district.getValue()
                    viewModelDistrictGetValue = viewModelDistrict.getValue();
                }


                // read MessageFormatter.join(MessageFormatter.join(viewModel.province.getValue(), viewModel.city.getValue()), viewModel.district.getValue())
                addressText = MessageFormatter.join(MessageFormatter.join(viewModelProvinceGetValue, viewModelCityGetValue), viewModelDistrictGetValue);
        }
        // The command fields are plain references, not LiveData, so nothing observes them. They
        // are read only when the view model is set (0x1000) or on full invalidation (0x2000), and
        // reassigning a command on the same view model is not seen until one of those bits is set
        // again.
        if (((dirtyFlags & 0x3000L) != 0)) {



                if (viewModel != null) {
                    // read viewModel.agreementCommand
                    agreementCommand = viewModel.agreementCommand;
                    // read viewModel.addressCommand
                    addressCommand = viewModel.addressCommand;
                    // read viewModel.sendCodeCommand
                    sendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.roleCommand
                    roleCommand = viewModel.roleCommand;
                    // read viewModel.userTypeCommand
                    userTypeCommand = viewModel.userTypeCommand;
                    // read viewModel.privacyCommand
                    privacyCommand = viewModel.privacyCommand;
                    // read viewModel.registerCommand
                    registerCommand = viewModel.registerCommand;
                }
        }
        // Each block from here follows one pattern: read the LiveData, register it under the id
        // that maps back to its own bit, then take its current value. For example, password's bit
        // 0x2 plus the two shared bits gives the mask 0x3002.
        if ((dirtyFlags & 0x3002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateLiveDataRegistration(3, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
        }
        // userType has bit 0x10 and local id 4, and its value goes only to etUserType at the end
        // of the pass.
        if ((dirtyFlags & 0x3010L) != 0) {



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
        if ((dirtyFlags & 0x3020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(5, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        // verifyCodeText (0x80) becomes the text of loginText, not of etVerifCode.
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
                    // read viewModel.role
                    viewModelRole = viewModel.role;
                }
                updateLiveDataRegistration(8, viewModelRole);


                if (viewModelRole != null) {
                    // read viewModel.role.getValue()
                    viewModelRoleGetValue = viewModelRole.getValue();
                }
        }
        // safeUnbox turns a null buttonEnabled value into false. That happens with no view model,
        // no LiveData or no value yet, and it means setEnabled later never unboxes null.
        if ((dirtyFlags & 0x3200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                }
                updateLiveDataRegistration(9, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                }


                // read safeUnbox(viewModel.buttonEnabled.getValue())
                viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
        }
        // passwordAgain has bit 0x400 and local id 10, separate from password at 0x2 and id 1, so
        // a change to one does not rewrite the other field.
        if ((dirtyFlags & 0x3400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.passwordAgain;
                }
                updateLiveDataRegistration(10, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.getValue()
                    viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                }
        }
        // As with buttonEnabled, a null pactChecked value becomes false before it reaches
        // setChecked.
        if ((dirtyFlags & 0x3800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pactChecked
                    viewModelPactChecked = viewModel.pactChecked;
                }
                updateLiveDataRegistration(11, viewModelPactChecked);


                if (viewModelPactChecked != null) {
                    // read viewModel.pactChecked.getValue()
                    viewModelPactCheckedGetValue = viewModelPactChecked.getValue();
                }


                // read safeUnbox(viewModel.pactChecked.getValue())
                viewModelPactCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPactCheckedGetValue);
        }
        // This block uses the same 0x3000 mask as the command reads above, so it always sees the
        // values that block just read; with a null view model each call receives null.
        if ((dirtyFlags & 0x3000L) != 0) {

            unnamed.AppUtils.bindClickCommand(this.etAddress, addressCommand);
            unnamed.AppUtils.bindClickCommand(this.loginText, sendCodeCommand);
            unnamed.AppUtils.bindClickCommand(this.mLabelLeft, agreementCommand);
            unnamed.AppUtils.bindClickCommand(this.mLabelRight, privacyCommand);
            unnamed.AppUtils.bindClickCommand(this.mBtnRegist, registerCommand);
            unnamed.AppUtils.bindClickCommand(this.etRole, roleCommand);
            unnamed.AppUtils.bindClickCommand(this.etUserType, userTypeCommand);
        }
        // This binding installs no watcher on etAddress, so edits made in that field are not
        // written back by this class. The field is only filled from the joined province, city and
        // district text.
        if ((dirtyFlags & 0x3045L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, addressText);
        }
        // One-time setup that runs only when invalidateAll set 0x2000: it applies the backgrounds
        // and installs the checkbox and text listeners. The watcher objects are final fields, so a
        // new view model (0x1000) does not require them again. mBtnRegist gets a different third
        // argument from the other views.
        if ((dirtyFlags & 0x2000L) != 0) {

            unnamed.AppUtils.setRoundBackground(this.etAddress, 10, 0xfff5f5f5, 0,0,0,0);
            unnamed.AppUtils.setRoundBackground(this.loginText, 10, 0xfff5f5f5, 0,0,0,0);
            unnamed.AppUtils.setRoundBackground(this.mBtnRegist, 10, 0xff3b5bea, 0,0,0,0);
            // mCheckedCallback goes in the attribute-change listener slot, and no ordinary
            // OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPact, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedCallback);
        
		    unnamed.AppUtils.setRoundBackground(this.etPasswd, 10, 0xfff5f5f5, 0,0,0,0);
            // Each watcher is passed in the inverse-binding listener slot, with the before, on and
            // after text callbacks left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etPasswdAgain, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordAgainTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etPhone, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etRole, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRole, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRoleTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etUserType, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUserTypeTextCallback);
		    unnamed.AppUtils.setRoundBackground(this.etVerifCode, 10, 0xfff5f5f5, 0,0,0,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mVerifyCodeTextCallback);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // loginText, which carries sendCodeCommand, is enabled from buttonEnabled. A null
            // value reads as false after safeUnbox, which leaves it disabled.
            this.loginText.setEnabled(viewModelButtonEnabledGetValue);
        }
        // The label and the enabled state of loginText come from two separate LiveData with their
        // own bits, so either one can change without the other.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, viewModelVerifyCodeTextGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPact, viewModelPactCheckedGetValue);
        }
        // Each two-way field is rewritten only under its own bit plus the shared bits. For
        // example, a change to password alone (0x2) rewrites etPasswd and nothing else.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswd, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswdAgain, viewModelPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRole, viewModelRoleGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserType, viewModelUserTypeGetValue);
        }
        // etVerifCode takes verifyCode (0x8), while loginText above takes verifyCodeText (0x80);
        // they are two different LiveData.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifCode, viewModelVerifyCodeGetValue);
        }
    }
    /**
     * Each watcher is built with this binding and an id from 0 to 6, one per view that sends
     * changes back. As field initializers they are created before the constructor body calls
     * invalidateAll, so they exist by the first pass.
     */
    public final RegistTextWatcher mCheckedCallback = new RegistTextWatcher(this, 0);
    public final RegistTextWatcher mRoleTextCallback = new RegistTextWatcher(this, 4);
    public final RegistTextWatcher mUserTypeTextCallback = new RegistTextWatcher(this, 5);
    public final RegistTextWatcher mVerifyCodeTextCallback = new RegistTextWatcher(this, 6);
    public final RegistTextWatcher mPhoneTextCallback = new RegistTextWatcher(this, 3);
    public final RegistTextWatcher mPasswordAgainTextCallback = new RegistTextWatcher(this, 2);
    /**
     * Id 1 goes with etPasswd and id 2 with etPasswdAgain. The ids do not follow declaration
     * order, so match them by field and not by position.
     */
    public final RegistTextWatcher mPasswordTextCallback = new RegistTextWatcher(this, 1);
    /* flag mapping
        flag 0 (0x1L): viewModel.province
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.city
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel.userType
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.district
        flag 7 (0x80L): viewModel.verifyCodeText
        flag 8 (0x100L): viewModel.role
        flag 9 (0x200L): viewModel.buttonEnabled
        flag 10 (0x400L): viewModel.passwordAgain
        flag 11 (0x800L): viewModel.pactChecked
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
