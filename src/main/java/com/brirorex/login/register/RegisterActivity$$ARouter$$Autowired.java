/*
 * Fills RegisterActivity.path from the launching Intent's "path" string extra. inject must receive
 * a RegisterActivity, and when the extra is absent, path is left null.
 */
package com.brirorex.login.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
