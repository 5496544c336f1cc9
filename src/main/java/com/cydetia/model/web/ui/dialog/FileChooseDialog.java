/*
 * Bottom-anchored, full-width dialog offering file-picking choices, with the camera entry shown or
 * hidden and the file entry relabelled from the fragment arguments. initData copies the arguments
 * into fields, and onViewCreated applies those fields to the binding. initObserver subscribes
 * three observers, indexed 0 to 2, to the view model's three events. onStart restyles the window
 * each time the dialog starts.
 */
package com.cydetia.model.web.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cydetia.model.libbase.base.BaseDialogFragment;
import com.cydetia.model.web.R$layout;
import com.cydetia.model.web.databinding.DialogFileChooseBinding;

import unnamed.FileChooseObserver;
import unnamed.EnvelopeConverter;

public class FileChooseDialog extends BaseDialogFragment<DialogFileChooseBinding, FileChooseViewModel> {
    public EnvelopeConverter pickerCallback;
    public boolean showCamera;
    public String renameFile;

    @Override
    public int getLayoutId() {
        return R$layout.dialog_file_choose;
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // With no arguments, showCamera stays false, which hides the camera entry, and renameFile
        // stays null.
        if (args != null) {
            showCamera = args.getBoolean("isShowCamera");
            renameFile = args.getString("renameFile", "");
        }
    }

    @Override
    public void initObserver() {
        // All three observers share one class; the index argument is what tells them apart.
        viewModel.events.eventFirst.observe(this, new FileChooseObserver(this, 0));
        viewModel.events.eventSecond.observe(this, new FileChooseObserver(this, 1));
        viewModel.events.eventThird.observe(this, new FileChooseObserver(this, 2));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity BOTTOM with MATCH_PARENT width makes the dialog a sheet docked to the bottom
        // edge.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A transparent window background means only the layout's own drawing is visible.
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.openCamera.setVisibility(showCamera ? View.VISIBLE : View.GONE);
        binding.openFile.setText(renameFile);
    }
}
