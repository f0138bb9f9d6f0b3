/*
 * Copies the "pic1" and "pic2" intent extras into the picture activity's front and back path
 * fields when the router injects it; a missing extra leaves that field null.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class IdCardAuthPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    IdCardAuthPicActivity substitute = (IdCardAuthPicActivity)target;
    substitute.pic1Path = substitute.getIntent().getStringExtra("pic1");
    substitute.pic2Path = substitute.getIntent().getStringExtra("pic2");
  }
}
