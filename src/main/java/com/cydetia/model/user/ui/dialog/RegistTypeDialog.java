/*
 * A bottom-sheet dialog fragment that shows a title and a vertical list of strings. Both come from
 * its arguments, under "title" and "listData". initData copies the title into the view model and
 * hands the list, with this fragment, to an Adapter on rvTypes. initObserver then watches the view
 * model's itemClickCommand event. onStart sizes the sheet to a third of the screen height, opens
 * it expanded and clears its background. The caller can set callback.
 */
package com.cydetia.model.user.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydetia.model.libbase.base.BaseBottomDialogFragment;
import com.cydetia.model.libbase.event.SingleLiveEvent;
import com.cydetia.model.user.databinding.DialogRegistTypeBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import unnamed.Adapter;
import unnamed.DialogObserver;
import unnamed.ItemListener;

/**
 * 类型选择Dialog
 */
public class RegistTypeDialog extends BaseBottomDialogFragment<DialogRegistTypeBinding, RegistTypeDialogViewModel> {
    public ItemListener callback;

    @Override
    public final void onStart() {
        super.onStart();
        //软键盘不会自动弹出
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // This looks up the Material bottom-sheet container inside the dialog. The block is
        // skipped when the view is not found.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Integer division: a 2340 px tall screen gives a 780 px sheet.
            layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels / 3;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final int getLayoutId() {
        return com.cydetia.model.user.R$layout.dialog_regist_type;
    }

    @Override
    public final int getBindingVariable() {
        return 9;
    }

    @Override
    public final void initData() {
        // The arguments must be present. A missing bundle throws here, and a missing key leaves
        // the title or the list null.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("listData");

        viewModel.title.setValue(title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTypes.setLayoutManager(layoutManager);
        Adapter adapter = new Adapter(this, stringArrayList);
        binding.rvTypes.setAdapter(adapter);
    }

    /**
     * The observer is tied to this fragment's lifecycle, so it stops when the fragment is
     * destroyed.
     */
    @Override
    public final void initObserver() {
        ((SingleLiveEvent) viewModel.itemClickCommand.event).observe(this, new DialogObserver(this, 2));
    }
}
