/*
 * Maps this module's layout to its generated binding class for the data binding runtime. A layout
 * resource id is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag before it builds ActivityStartBindingImpl. Tag-to-id lookups go
 * to StartLayoutIdMap and id-to-name lookups go to StartBrIdMap. collectDependencies names the
 * mappers of the modules this one builds on.
 */
package com.cydetia.model.start;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.start.databinding.ActivityStartBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.StartBrIdMap;
import unnamed.StartLayoutIdMap;
import unnamed.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index for activity_start. It must stay above zero because getDataBinder treats zero as
   * not found.
   */
  private static final int LAYOUT_ACTIVITYSTART = 1;

  /**
   * Maps a resource id to a local index. SparseIntArray.get returns 0 for an id that was never put
   * here, which is how foreign layouts are told apart.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activity_start, LAYOUT_ACTIVITYSTART);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R$layout.activity_start yields 1 and enters the switch, while any other layout id
    // yields 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          // Only this exact tag is accepted. A non-null tag of any other value ends in the
          // IllegalArgumentException below, which carries the tag received.
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.join("The tag for activity_start is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this method returns null for every layout,
      // activity_start included.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown name both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) StartLayoutIdMap.NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is applied here; the map's result is returned as is.
    final String tmpVal = (String) StartBrIdMap.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libbase.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libres.DataBinderMapperImpl());
    result.add(new com.cydetia.model.pact.DataBinderMapperImpl());
    return result;
  }
}
