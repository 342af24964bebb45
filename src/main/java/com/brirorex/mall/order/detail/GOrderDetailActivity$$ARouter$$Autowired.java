/*
 * Copies the "orderid" intent extra into GOrderDetailActivity.orderId and looks up ARouter's
 * SerializationService when the router injects that activity.
 */
package com.brirorex.mall.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GOrderDetailActivity substitute = (GOrderDetailActivity)target;
    // getStringExtra returns null when the extra is absent, so init rereads the same key.
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
