/*
 * Update dialog variant that keeps tvUpdate visible: the base initData first stores the update
 * data and sizes the window, then this override sets the view to VISIBLE.
 */
package com.cydetia.model.update.dialog;

import android.view.View;

import com.cydetia.model.update.databinding.DialogUpdateBinding;
import com.cydetia.model.update.ui.UpdateDialogFragment;
import com.cydetia.model.update.ui.UpdateDialogViewModel;

/**
 *
 * 选择更新
 */
public class SelectUpdateDialog extends UpdateDialogFragment<DialogUpdateBinding, UpdateDialogViewModel> {
   @Override
   public final void initData() {
      super.initData();
      binding.tvUpdate.setVisibility(View.VISIBLE);
   }
}
