/*
 * Gives every screen one shared setup: onCreate wires binding, view model, lifecycle and the
 * loading dialog in a fixed order before the subclass hooks run. createViewModel, shared with the
 * dialog base, finds the view-model class by reflecting over the generic superclasses.
 */
package com.cydetia.model.libbase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens: inflates the layout {@link #getLayoutId()} through data binding,
 * creates the view model from the class's second type argument, binds it as variable
 * {@link #getBindingVariable()}, then calls {@link #initObserver()} and, once the screen is
 * built, {@link #initData()}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    public Dialog loadingDialog;

    public abstract int getLayoutId();

    /**
     * 0 is the catch-all id, which the pact binding rejects because its setVariable accepts only
     * 1, so a subclass whose layout declares a variable must return that variable's id.
     */
    public int getBindingVariable() {
        return 0;
    }

    public void initObserver() {
    }

    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel(this, getClass());
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // A false before any true finds no dialog and does nothing; a second true reuses the
        // dialog built the first time.
        viewModel.loadingEvent.observe(this, show -> {
            if (show) {
                if (loadingDialog == null) {
                    loadingDialog = new Dialog(this);
                    loadingDialog.setContentView(new ProgressBar(this));
                }
                loadingDialog.show();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
        initObserver();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate comes after onStart and state restore, so initData sees a fully built
        // screen.
        initData();
    }

    public void initStatusBar() {
        setTranslucentBar();
    }

    public void setTranslucentBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** The view model of the first type argument list that names a concrete view-model class. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> type) {
        // Example: for AlertDialogFragment the first generic superclass is
        // BaseDialogFragment<DialogPactBinding, AlertDialogViewModel>, whose second argument is a
        // class, so the view model is created at once. A still-generic superclass yields a type
        // variable instead, and the walk continues upward.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    // Scoped to owner, so repeated calls from the same owner get the same
                    // instance; the factory needs BaseApplication.application to be set already.
                    return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))
                            .get((Class<VM>) args[1]);
                }
            }
        }
        throw new IllegalStateException("no view-model type argument on " + type);
    }
}
