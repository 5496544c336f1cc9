/*
 * Registers six user-group activity routes into the caller's map, each with its activity class, a
 * lower-cased copy of the path, the group name "user", an optional parameter map and the same
 * trailing pair of values. loadInto only puts entries and never reads or removes any, so calling
 * it again just overwrites the same six keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cydetia.model.user.ui.changePhone.ChangePhoneActivity;
import com.cydetia.model.user.ui.changePwd.ChangePwdActivity;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdActivity;
import com.cydetia.model.user.ui.identity.IdentityActivity;
import com.cydetia.model.user.ui.login.LoginActivity;
import com.cydetia.model.user.ui.regist.RegistActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the class name's case while the path given to RouteMeta is lower-cased, so the two
    // strings differ for every entry; parameter maps are double-brace HashMap subclasses.
    atlas.put("/user/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/user/changephoneactivity", "user", new HashMap<String, Integer>() {{put("token", 8); }}, -1, -2147483648));
    atlas.put("/user/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/user/changepwdactivity", "user", new HashMap<String, Integer>() {{put("token", 8); }}, -1, -2147483648));
    // Routes without parameters pass null rather than an empty map.
    atlas.put("/user/ForgetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/user/forgetpwdactivity", "user", null, -1, -2147483648));
    atlas.put("/user/IdentityActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityActivity.class, "/user/identityactivity", "user", null, -1, -2147483648));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", new HashMap<String, Integer>() {{put("userType", 3); }}, -1, -2147483648));
    atlas.put("/user/RegistActivity", RouteMeta.build(RouteType.ACTIVITY, RegistActivity.class, "/user/registactivity", "user", null, -1, -2147483648));
  }
}
