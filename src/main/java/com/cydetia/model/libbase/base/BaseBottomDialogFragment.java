/*
 * Changes only the dialog that a base dialog fragment creates: a BottomSheetDialog using the
 * fragment's theme, into which the DialogFragment machinery places the bound view from
 * onCreateView.
 */
package com.cydetia.model.libbase.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * {@link BaseDialogFragment} shown as a bottom sheet.
 */
public abstract class BaseBottomDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<V, VM> {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
