/*
 * Binds WebTitleViewModel's title LiveData to the toolbar title text. Three dirty bits trigger
 * rebinding: 0x1 when the title changes, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. executeBindings registers the observer again on every pass, so swapping view
 * models moves the observation to the new title.
 */
package com.cydetia.model.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.web.R$id;
import com.cydetia.model.web.ui.title.WebTitleViewModel;

public class ActivityWebTitleBindingImpl extends ActivityWebTitleBinding  {

  /**
   * Maps the toolbar to slot 2 and toolbar_back to slot 3. The constructor reads the root layout
   * from slot 0 and the title view from slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R$id.toolbar, 2);
      sViewsWithIds.put(R$id.toolbar_back, 3);
  }

  public ActivityWebTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityWebTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Toolbar) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      if (13 == variableId) {
        this.mViewModel = (WebTitleViewModel) variable;
        // Bit 0x2 is set under the same lock that executeBindings uses to read and clear the
        // flags, so the update cannot be lost.
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change to the LiveData value, sets bit 0x1 and returns true to request a
   * rebind; other ids are ignored.
   */
  private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      // The flags are copied and cleared together under the lock. Changes that arrive during
      // binding set new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    LiveData viewModelTitle = null;
    WebTitleViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Registration also runs with a null view model, which detaches any observer from a
        // previous title.
        updateLiveDataRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGet = (String) viewModelTitle.getValue();
        }
    }
    // Example: after setVariable, only bit 0x2 is set. Since 0x2 & 0x7 is nonzero, the title is
    // read and written again, or written as null if the view model or its value is null.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleGet);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
