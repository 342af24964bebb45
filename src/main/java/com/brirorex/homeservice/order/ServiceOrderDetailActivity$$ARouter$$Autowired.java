/*
 * Copies the "orderid" string extra of the target's launching Intent into
 * ServiceOrderDetailActivity.orderId, and stores the router's SerializationService in a field. The
 * target must be that activity, or the cast fails.
 */
package com.brirorex.homeservice.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceOrderDetailActivity substitute = (ServiceOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
