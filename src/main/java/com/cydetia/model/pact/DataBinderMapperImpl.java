/*
 * Resolves the agreement module's single layout in both directions, layout id to binding and view
 * tag to layout id, and maps BR ids to names; anything it does not recognise gets null or 0.
 */
package com.cydetia.model.pact;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.pact.databinding.DialogPactBindingImpl;

import unnamed.MessageFormatter;

/**
 * Maps the agreement module's one layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.dialog_pact) {
      return null;
    }
    // The root's tag is set when the layout is built, so a root carrying any other tag means the
    // layout and this mapper disagree; the error reports the tag received.
    Object tag = view.getTag();
    if ("layout/dialog_pact_0".equals(tag)) {
      return new DialogPactBindingImpl(view, component);
    }
    throw new IllegalArgumentException(MessageFormatter.join("The tag for dialog_pact is invalid. Received: ", tag));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_pact_0".equals(tag) ? R.layout.dialog_pact : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : localId == 1 ? "alertViewModel" : null;
  }
}
