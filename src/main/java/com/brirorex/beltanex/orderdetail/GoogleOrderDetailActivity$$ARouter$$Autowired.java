/*
 * Fills a GoogleOrderDetailActivity's orderid from the launching intent's "orderid" string extra,
 * after fetching the serialization service through ARouter; inject casts its target, so it must be
 * that activity.
 */
package com.brirorex.beltanex.orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoogleOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoogleOrderDetailActivity substitute = (GoogleOrderDetailActivity)target;
    substitute.orderid = substitute.getIntent().getStringExtra("orderid");
  }
}
