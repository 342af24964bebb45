/*
 * Fills a TimeLineActivity's orderId from the "orderid" string extra of its launching Intent when
 * inject is called, after fetching ARouter's SerializationService.
 */
package com.brirorex.mall.order.timeline;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimeLineActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other kind of object.
    TimeLineActivity substitute = (TimeLineActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
