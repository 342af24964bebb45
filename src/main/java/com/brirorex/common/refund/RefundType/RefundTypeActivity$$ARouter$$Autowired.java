/*
 * Fills RefundTypeActivity's orderId and shopPhone from the launching Intent's "orderid" and
 * "shopphone" string extras when ARouter injects it. A missing extra leaves the field null.
 */
package com.brirorex.common.refund.RefundType;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundTypeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject assumes target is a RefundTypeActivity; any other object causes a ClassCastException
    // here.
    RefundTypeActivity substitute = (RefundTypeActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
    substitute.shopPhone = substitute.getIntent().getStringExtra("shopphone");
  }
}
