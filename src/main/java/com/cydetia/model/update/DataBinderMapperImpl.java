/*
 * Maps the dialog_update layout to DialogUpdateBindingImpl for the data binding runtime. The
 * resource id becomes a local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked, and only after that is the binding built. Name-to-id lookups go to UpdateLayoutIdMap
 * and id-to-name lookups go to UpdateBrIdMap. collectDependencies lists the three mappers of the
 * underlying modules.
 */
package com.cydetia.model.update;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.update.databinding.DialogUpdateBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.UpdateLayoutIdMap;
import unnamed.MessageFormatter;
import unnamed.UpdateBrIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above zero, since a lookup result of 0 means the layout belongs to another mapper.
   */
  private static final int LAYOUT_DIALOGUPDATE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_update, LAYOUT_DIALOGUPDATE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids get 0 from SparseIntArray and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUPDATE: {
          // Any other non-null tag is rejected with an IllegalArgumentException naming the tag
          // received. A null tag fails earlier.
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.join("The tag for dialog_update is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a non-null tag still yields null here for every layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) UpdateLayoutIdMap.RESOURCE_MAP.get(tag);
    // A null tag and an absent name both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    final String tmpVal = (String) UpdateBrIdMap.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Unlike the start module's mapper, the pact mapper is not listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libbase.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libres.DataBinderMapperImpl());
    return result;
  }
}
