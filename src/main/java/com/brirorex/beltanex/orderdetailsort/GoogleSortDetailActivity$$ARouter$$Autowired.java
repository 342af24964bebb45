/*
 * Injects ARouter @Autowired values: inject fetches the SerializationService through ARouter, then
 * casts the target to GoogleSortDetailActivity and copies its Intent's "orderid" string extra into
 * orderId.
 */
package com.brirorex.beltanex.orderdetailsort;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoogleSortDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoogleSortDetailActivity substitute = (GoogleSortDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
  }
}
