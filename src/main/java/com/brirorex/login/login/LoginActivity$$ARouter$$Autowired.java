/*
 * Generated ARouter injector for LoginActivity: inject looks up the SerializationService, then
 * copies the "path" string extra from the target's intent into its path field, leaving null when
 * absent.
 */
package com.brirorex.login.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
