package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cydetia.model.web.ui.WebActivity;
import com.cydetia.model.web.ui.title.WebTitleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // WebActivity passes null parameters; its key and stored path differ only in letter case.
    atlas.put("/web/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/webactivity", "web", null, -1, -2147483648));
    // The url entry is the only parameter declared in this group.
    atlas.put("/web/WebTitleActivity", RouteMeta.build(RouteType.ACTIVITY, WebTitleActivity.class, "/web/webtitleactivity", "web", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
