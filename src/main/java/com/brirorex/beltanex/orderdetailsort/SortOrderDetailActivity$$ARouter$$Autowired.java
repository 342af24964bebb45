/*
 * Injects SortOrderDetailActivity for ARouter: it looks up the SerializationService through
 * ARouter, then copies the intent's "orderid" string extra into the activity's orderId field.
 */
package com.brirorex.beltanex.orderdetailsort;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortOrderDetailActivity substitute = (SortOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
