/*
 * When ARouter.inject is called on a ChangePwdActivity, sets its token field from the launching
 * intent's "token" extra. If the intent has no extras or no such key, token keeps its current
 * value, because that value is the getString default.
 */
package com.cydetia.model.user.ui.changePwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ChangePwdActivity substitute = (ChangePwdActivity) target;
    substitute.token = substitute.getIntent().getExtras() == null ? substitute.token : substitute.getIntent().getExtras().getString("token", substitute.token);
  }
}
