/*
 * Copies the "videoUrl" string extra from the activity's launching Intent into
 * VideoActivity.videoUrl when inject is called; the object passed in is cast without a check, so
 * it must be a VideoActivity.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)object;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
