/*
 * Concrete binding for activity_web, created by DataBinderMapperImpl once the root tag matches.
 * Its only dirty bit, 0x2, marks a full invalidation. executeBindings has no expressions to apply,
 * so a binding pass just clears that bit.
 */
package com.cydetia.model.web.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.web.ui.WebViewModel;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

  public long mDirtyFlags = -1L;

  public ActivityWebBindingImpl(View root, DataBindingComponent bindingComponent) {
      // mapBindings collects one view, the root RelativeLayout, into slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RelativeLayout) bindings[0]);
      // Clearing the tag removes the layout marker once the view is mapped. setRootTag then ties
      // the root view to this binding.
      container.setTag(null);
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
    // Only variable id 14 is accepted and reported as set; any other id returns false.
    if (14 == variableId) {
      WebViewModel viewModel = (WebViewModel) variable;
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
