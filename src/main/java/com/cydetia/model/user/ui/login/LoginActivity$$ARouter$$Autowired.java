/*
 * Fills LoginActivity.userType from the int intent extra "userType". When the extra is absent, the
 * field's current value is kept. It also fetches a SerializationService from ARouter into a field.
 */
package com.cydetia.model.user.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        ARouter.getInstance();
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity)target;
        substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    }
}
