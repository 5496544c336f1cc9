/*
 * Finds the web module's data-binding classes from a layout resource id and the view's tag. The
 * static map turns layout ids into local ids 1 to 3. getDataBinder checks that the root tag names
 * the expected layout before it builds the matching binding. getLayoutId and convertBrIdToString
 * do the reverse lookups through shared maps, and collectDependencies lists other modules' mappers
 * so their layouts resolve too.
 */
package com.cydetia.model.web;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.web.databinding.ActivityWebBindingImpl;
import com.cydetia.model.web.databinding.ActivityWebTitleBindingImpl;
import com.cydetia.model.web.databinding.DialogFileChooseBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.WebBrIdMap;
import unnamed.WebLayoutIdMap;
import unnamed.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 3 matches the three layouts registered below. A layout id that is not
   * registered reads back as 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R$layout.activity_web, 1);
    
    layoutIdMap.put(R$layout.activity_web_title, 2);
    
    layoutIdMap.put(R$layout.dialog_file_choose, 3);
    
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 means the layout is not registered in this module, so the method skips the
    // switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag "layout/activity_web_0" is accepted here. Any other tag on this layout
          // throws IllegalArgumentException naming the layout and the tag that was received.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageFormatter.join("The tag for activity_web is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_web_title_0".equals(tag)) {
            return new ActivityWebTitleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageFormatter.join("The tag for activity_web_title is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/dialog_file_choose_0".equals(tag)) {
            return new DialogFileChooseBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageFormatter.join("The tag for dialog_file_choose is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array gives null. Otherwise only the first view's tag is checked for
    // presence, and the method then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) WebLayoutIdMap.byTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) WebBrIdMap.byId.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydetia.model.amap.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libbase.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libres.DataBinderMapperImpl());
    result.add(new com.cydetia.model.update.DataBinderMapperImpl());
    result.add(new com.cydetia.model.webtbs.DataBinderMapperImpl());
    return result;
  }
}
