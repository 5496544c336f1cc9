/*
 * ARouter injector for WebTitleActivity that copies the "url" extra from the launching intent into
 * the activity's url field.
 */
package com.cydetia.model.web.ui.title;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    WebTitleActivity substitute = (WebTitleActivity)target;
    // When the intent has no extras, or no "url" key, the field keeps whatever value it already
    // held.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }

}
