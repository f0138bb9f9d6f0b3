/*
 * Sets VideoPlayActivity.videoUrl from the "videoUrl" string extra of the activity's Intent;
 * inject casts its argument without a check, so it must receive a VideoPlayActivity.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)object;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
