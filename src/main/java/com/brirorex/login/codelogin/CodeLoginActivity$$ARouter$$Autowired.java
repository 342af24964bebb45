/*
 * Generated ARouter injector for CodeLoginActivity: inject looks up the SerializationService,
 * casts the target to CodeLoginActivity and copies the launching intent's "path" string extra into
 * its routePath field.
 */
package com.brirorex.login.codelogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CodeLoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CodeLoginActivity substitute = (CodeLoginActivity)target;
    substitute.routePath = substitute.getIntent().getStringExtra("path");
  }
}
