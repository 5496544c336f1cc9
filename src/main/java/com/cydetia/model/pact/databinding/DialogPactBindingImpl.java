/*
 * Keeps the agreement dialog's four texts in step with the view model's LiveData. Dirty bits
 * record what changed, and executeBindings applies only those. Bits 0 to 3 stand for title,
 * content, negativeText and positiveText, 0x10 for a new view model and 0x20 for a full
 * invalidation. Either of the last two redoes everything, including the four click commands.
 */
package com.cydetia.model.pact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.pact.R;
import com.cydetia.model.pact.ui.AlertDialogViewModel;

import unnamed.AppUtils;

public class DialogPactBindingImpl extends DialogPactBinding {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root layout and slot 2 the text
   * view found by tag, which shows the content.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(R.id.agreement, 3);
      sViewsWithIds.put(R.id.privacy, 4);
      sViewsWithIds.put(R.id.negative, 5);
      sViewsWithIds.put(R.id.positive, 6);
      sViewsWithIds.put(R.id.contentLayout, 7);
  }
  private final TextView mboundView2;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPactBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogPactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (TextView) bindings[3], (ScrollView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 1 (alertViewModel) is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (1 != variableId) {
      return false;
    }
    this.mViewModel = (AlertDialogViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local fields 0..3: title, content, negativeText, positiveText
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
      // Example: a change in content arrives with localFieldId 1 and fieldId 0, which sets bit
      // 0x2, so the next executeBindings updates only the content view.
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a change that arrives during the update marks
    // a fresh rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlertDialogViewModel viewModel = mViewModel;
    MutableLiveData<?>[] texts = new MutableLiveData<?>[4];
    // With no view model every slot stays null, which drops the registrations and clears the
    // texts.
    if (viewModel != null) {
      texts = new MutableLiveData<?>[] {viewModel.title, viewModel.content, viewModel.negativeText, viewModel.positiveText};
    }
    TextView[] views = {title, mboundView2, negative, positive};
    for (int i = 0; i < 4; i++) {
      if ((dirtyFlags & (0x30L | (1L << i))) != 0) {
        // Re-registering slot i keeps observing whichever LiveData the view model now holds, so
        // its later changes return through onFieldChange.
        updateLiveDataRegistration(i, texts[i]);
        TextViewBindingAdapter.setText(views[i], texts[i] == null ? null : (String) texts[i].getValue());
      }
    }
    // Click commands depend only on the view model, so they are rebound only for the 0x10 and 0x20
    // bits.
    if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
      AppUtils.bindClickCommand(agreement, viewModel.agreementClick);
      AppUtils.bindClickCommand(privacy, viewModel.privacyClick);
      AppUtils.bindClickCommand(negative, viewModel.negativeClick);
      AppUtils.bindClickCommand(positive, viewModel.positiveClick);
    }
  }
}
