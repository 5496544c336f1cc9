/*
 * Dialog counterpart of the screen base. onCreateView inflates the binding, obtains a
 * fragment-scoped view model through BaseActivity.createViewModel and registers it as a lifecycle
 * observer, then onViewCreated runs the subclass hooks. Unlike the activity base, it does not
 * observe the loading event.
 */
package com.cydetia.model.libbase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs, in the shape of {@link BaseActivity}: layout {@link #getLayoutId()},
 * view model from the second type argument bound as {@link #getBindingVariable()}, then
 * {@link #initData()} and {@link #initObserver()} once the view exists.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public int getBindingVariable() {
        return 0;
    }

    public void initData() {
    }

    public void initObserver() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment places the returned root view in its
        // dialog itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = BaseActivity.createViewModel(this, getClass());
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initObserver here, the reverse of BaseActivity; both run after the
        // view exists, so binding and viewModel are set.
        initData();
        initObserver();
    }
}
