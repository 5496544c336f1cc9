/*
 * Shows the agreement dialog bound to AlertDialogViewModel through variable id 1, the only id the
 * binding accepts, and hooks two observers, told apart by 0 and 1, to the view model's update and
 * dismiss events.
 */
package com.cydetia.model.pact.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import com.cydetia.model.libbase.base.BaseDialogFragment;
import com.cydetia.model.pact.R;
import com.cydetia.model.pact.databinding.DialogPactBinding;

import unnamed.AlertDialogObserver;

/**
 * The first-run agreement dialog. It cannot be cancelled: only its buttons close it.
 */
public class AlertDialogFragment extends BaseDialogFragment<DialogPactBinding, AlertDialogViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_pact;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void initData() {
        setCancelable(false);
    }

    @Override
    public void initObserver() {
        viewModel.events.updateEvent.observe(this, new AlertDialogObserver(this, 0));
        viewModel.events.dismissEvent.observe(this, new AlertDialogObserver(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs after super.onStart, when the dialog window exists. For example, a 1080-pixel-wide
        // screen gives an 864-pixel dialog whose height wraps its content; the transparent
        // background lets the layout's own background show.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
