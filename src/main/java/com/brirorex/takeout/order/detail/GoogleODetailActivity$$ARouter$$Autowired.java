/*
 * When ARouter injects a GoogleODetailActivity, this injector fetches the SerializationService
 * into its own field and copies the "orderid" string extra into the activity's orderId. A missing
 * extra yields null.
 */
package com.brirorex.takeout.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoogleODetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoogleODetailActivity substitute = (GoogleODetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
