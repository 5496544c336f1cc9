/*
 * Data-binding mapper for this module. tagLayouts is empty, so this mapper builds no bindings
 * itself. The mappers from collectDependencies supply them, and tag and BR id lookups go to the
 * two key maps.
 */
package com.cydetia.model.webtbs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.WebTbsBrIdMap;
import unnamed.WebTbsLayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagLayouts;

  static {
    tagLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libbase.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libres.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key. Because tagLayouts is empty, the tag check is
    // skipped and null is returned.
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map resolves to 0, the same result as a null tag.
    Integer tmpVal = (Integer) WebTbsLayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id yields null.
    String tmpVal = (String) WebTbsBrIdMap.keys.get(localId);
    return tmpVal;
  }
}
