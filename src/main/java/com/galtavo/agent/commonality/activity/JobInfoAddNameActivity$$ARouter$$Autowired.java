/*
 * Fills JobInfoAddNameActivity.name from the launching intent's "name" string extra, which is null
 * when the extra is absent. Each call also looks up the router's SerializationService and stores
 * it.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class JobInfoAddNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    JobInfoAddNameActivity substitute = (JobInfoAddNameActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
