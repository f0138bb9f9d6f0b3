/*
 * Sets TextActivity's content field from the content extra of the activity's current intent, or to
 * null when that extra is absent. inject must run before content is read.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class TextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TextActivity substitute = (TextActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
