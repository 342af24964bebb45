/*
 * When inject is called with the activity, fills TimeLineActivity.drawId from the launching
 * intent's "drawid" string extra; a missing extra leaves drawId null. It also fetches the router's
 * SerializationService.
 */
package com.brirorex.common.timeline;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimeLineActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimeLineActivity substitute = (TimeLineActivity)target;
    substitute.drawId = substitute.getIntent().getStringExtra("drawid");
  }
}
