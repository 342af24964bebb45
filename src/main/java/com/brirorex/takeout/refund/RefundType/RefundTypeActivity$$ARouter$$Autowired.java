/*
 * Fills RefundTypeActivity's orderId and shopPhone from the "orderid" and "shopphone" string
 * extras of its launching intent when ARouter injects its autowired fields.
 */
package com.brirorex.takeout.refund.RefundType;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundTypeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundTypeActivity substitute = (RefundTypeActivity)target;
    // getStringExtra gives null when an extra is missing, so either field can end up null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderid");
    substitute.shopPhone = substitute.getIntent().getStringExtra("shopphone");
  }
}
