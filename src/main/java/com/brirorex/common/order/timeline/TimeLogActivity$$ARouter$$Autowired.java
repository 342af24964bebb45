/*
 * Injects TimeLogActivity's routed argument: inject fetches the SerializationService from ARouter,
 * casts the target to the activity, and copies the launching intent's "orderid" string extra into
 * orderId.
 */
package com.brirorex.common.order.timeline;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimeLogActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimeLogActivity substitute = (TimeLogActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
