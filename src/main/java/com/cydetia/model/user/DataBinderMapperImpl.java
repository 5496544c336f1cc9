/*
 * Data-binding mapper for the user module's seven layouts. getDataBinder turns a global layout id
 * into a local number from 1 to 7 through layoutIdMap, checks the root view's tag and builds the
 * matching binding class; ids not in the map give null. collectDependencies names four further
 * mappers, one from androidx and three from other modules. getLayoutId and convertBrIdToString are
 * plain lookups in the shared LayoutIdsHolder and BrIdsHolder tables.
 */
package com.cydetia.model.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydetia.model.user.databinding.ActivityChangePassBindingImpl;
import com.cydetia.model.user.databinding.ActivityForgetPwdBindingImpl;
import com.cydetia.model.user.databinding.ActivityIdentityBindingImpl;
import com.cydetia.model.user.databinding.ActivityLoginBindingImpl;
import com.cydetia.model.user.databinding.ActivityRegistBindingImpl;
import com.cydetia.model.user.databinding.AvtivityChangePhoneBindingImpl;
import com.cydetia.model.user.databinding.DialogRegistTypeBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdsHolder;
import unnamed.LayoutIdsHolder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which the > 0
   * checks read as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASS = 1;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 2;

  private static final int LAYOUT_ACTIVITYIDENTITY = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYREGIST = 5;

  private static final int LAYOUT_AVTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_DIALOGREGISTTYPE = 7;

  /**
   * Capacity 7 matches the seven entries below; item_regist_type is not among them, so it never
   * gets a binding here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R$layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    layoutIdMap.put(R$layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    layoutIdMap.put(R$layout.activity_identity, LAYOUT_ACTIVITYIDENTITY);
    layoutIdMap.put(R$layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R$layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    layoutIdMap.put(R$layout.avtivity_change_phone, LAYOUT_AVTIVITYCHANGEPHONE);
    layoutIdMap.put(R$layout.dialog_regist_type, LAYOUT_DIALOGREGISTTYPE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libbase.DataBinderMapperImpl());
    result.add(new com.cydetia.model.libres.DataBinderMapperImpl());
    result.add(new com.cydetia.model.pickerView.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unknown ids skip straight to the null return without reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tag; its absence is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          // In each case the tag must be exactly "layout/<name>_0"; any other value, such as
          // "layout/activity_login_1" for the login layout, throws IllegalArgumentException naming
          // the layout and the tag received.
          if("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITY: {
          if("layout/activity_identity_0".equals(tag)) {
            return new ActivityIdentityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_AVTIVITYCHANGEPHONE: {
          if("layout/avtivity_change_phone_0".equals(tag)) {
            return new AvtivityChangePhoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for avtivity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTTYPE: {
          if("layout/dialog_regist_type_0".equals(tag)) {
            return new DialogRegistTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_regist_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdsHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout whose first view has no tag it throws; in
    // every other case it returns null, since no case here builds a binding from several views.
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
  public final String convertBrIdToString(int localId) {
    // The result comes straight from BrIdsHolder.brIds with no default substituted, unlike
    // getLayoutId, which turns a miss into 0.
    String tmpVal = (String) BrIdsHolder.brIds.get(localId);
    return tmpVal;
  }
}
