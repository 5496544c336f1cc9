/*
 * Connects the file-choice dialog's three options to FileChooseViewModel's commands and paints the
 * content panel's white background. Bit 0x1 marks a newly set view model and 0x2 marks a full
 * invalidation. Click handlers are bound again on either bit, but the background does not depend
 * on the view model and is drawn only on full invalidation.
 */
package com.cydetia.model.web.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.libres.R$color;
import com.cydetia.model.web.ui.dialog.FileChooseViewModel;

import unnamed.AppUtils;
import unnamed.FileChooseClickHandler;

public class DialogFileChooseBindingImpl extends DialogFileChooseBinding  {

  public DialogFileChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
    // All four views go into slots: content in 0, open camera in 1, open file in 2 and cancel in
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private DialogFileChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then ties the root view to this
    // binding.
    this.cancel.setTag(null);
    this.content.setTag(null);
    this.openCamera.setTag(null);
    this.openFile.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Only variable id 5 is accepted. Other ids return false so the caller knows the variable
      // does not belong to this binding.
      if (5 == variableId) {
        this.mViewModel = (FileChooseViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileChooseClickHandler viewModelAlbumCommand = null;
    FileChooseClickHandler viewModelCameraCommand = null;
    FileChooseClickHandler viewModelCancelCommand = null;
    FileChooseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // Without a view model, the handlers stay null and are still passed to bindClickCommand
        // for each option.
        if (viewModel != null) {
          // read viewModel.albumCommand
          viewModelAlbumCommand = viewModel.albumCommand;
          // read viewModel.cameraCommand
          viewModelCameraCommand = viewModel.cameraCommand;
          // read viewModel.cancelCommand
          viewModelCancelCommand = viewModel.cancelCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      AppUtils.bindClickCommand(this.cancel, viewModelCancelCommand);
      AppUtils.bindClickCommand(this.openCamera, viewModelCameraCommand);
      AppUtils.bindClickCommand(this.openFile, viewModelAlbumCommand);
    }
    // Example: setVariable alone sets only 0x1, and 0x1 & 0x2 is 0, so the background is not
    // redrawn. The 0x2 set by invalidateAll passes both checks.
    if ((dirtyFlags & 0x2L) != 0) {
      AppUtils.setRoundBackground(this.content, 0, getColorFromResource(this.content, R$color.white), 18, 18, 0, 0);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
