/*
 * Copies the launching Intent's "figuid" and "videoId" extras into VideoUerCenterActivity's
 * matching fields when ARouter injects it. An absent extra leaves the field null, not its ""
 * default.
 */
package com.brirorex.shortvideo.activity.videomine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoUerCenterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoUerCenterActivity substitute = (VideoUerCenterActivity)target;
    substitute.figuid = substitute.getIntent().getStringExtra("figuid");
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
  }
}
