/*
 * Base for the update dialogs: initData stores the Update passed under "update" in the view model
 * together with a download target file, then sizes the window and the header image. initObserver
 * links the view model's three ui events to UiStateObserver with index 0, 1 and 2.
 */
package com.cydetia.model.update.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import com.cydetia.model.libbase.base.BaseDialogFragment;
import com.cydetia.model.update.R$layout;
import com.cydetia.model.update.databinding.DialogUpdateBinding;
import com.cydetia.model.update.entity.Update;

import java.io.File;

import unnamed.ToastUtils;
import unnamed.UiStateObserver;

/**
 *
 * 版本更新
 */
public abstract class UpdateDialogFragment<V extends DialogUpdateBinding, VM extends UpdateDialogViewModel> extends BaseDialogFragment<V, VM> {


   @Override
   public void initData() {
      Bundle bundle = getArguments();
      if (bundle != null) {
         Update update = (Update) bundle.getSerializable("update");
         if (update == null) {
            ToastUtils.show("版本更新数据为空");
            dismiss();
            return;
         }
         viewModel.updateInfo.setValue(update);
         // The file name is the text after the last "/" of the URL, so a URL ending in
         // "/files/app.apk" gives "app.apk" inside the app's external Downloads folder; a URL with
         // no "/" is used whole.
         viewModel.apkFile.setValue(new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                 update.getUrl().substring(update.getUrl().lastIndexOf("/") + 1)));
      }

      getDialog().getWindow().setLayout((getContext().getResources().getDisplayMetrics().widthPixels / 5) * 3,
              WindowManager.LayoutParams.WRAP_CONTENT);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      LayoutParams params = binding.topImg.getLayoutParams();
      // Integer division runs first: a screen width of 1080 px gives 216 * 3 = 648 px for the
      // dialog and 648 / 2.56 = 253 px for the image.
      params.height = (int) (((getContext().getResources().getDisplayMetrics().widthPixels / 5) * 3) / 2.56);

   }

   @Override
   public final void initObserver() {
      viewModel.uiState.eventFirst.observe(this, new UiStateObserver(this, 0));
      viewModel.uiState.eventSecond.observe(this, new UiStateObserver(this, 1));
      viewModel.uiState.eventThird.observe(this, new UiStateObserver(this, 2));
   }


   @Override
   public final int getLayoutId() {
      return R$layout.dialog_update;
   }

   @Override
   public final int getBindingVariable() {
      return 12;
   }
}
