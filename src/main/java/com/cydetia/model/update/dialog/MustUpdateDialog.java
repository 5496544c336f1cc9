package com.cydetia.model.update.dialog;

import android.view.View;

import com.cydetia.model.update.databinding.DialogUpdateBinding;
import com.cydetia.model.update.ui.UpdateDialogFragment;
import com.cydetia.model.update.ui.UpdateDialogViewModel;

/**
 *
 * 强制更新
 */
public class MustUpdateDialog extends UpdateDialogFragment<DialogUpdateBinding, UpdateDialogViewModel> {

   /**
    * Final so subclasses cannot change it. super.initData() must run first: it reads the "update"
    * argument, sizes the window and sets the image height.
    */
   @Override
   public final void initData() {
      super.initData();
      // INVISIBLE, not GONE, so tvUpdate still takes its space in the layout.
      binding.tvUpdate.setVisibility(View.INVISIBLE);
   }
}
