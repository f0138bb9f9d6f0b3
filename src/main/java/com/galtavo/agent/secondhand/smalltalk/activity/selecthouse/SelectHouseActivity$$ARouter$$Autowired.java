/*
 * Copies two launch-Intent extras into SelectHouseActivity's fields. "isOpenMainActivity" falls
 * back to the field's current value when absent, while a missing "cUserId" leaves userId null.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.selecthouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SelectHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SelectHouseActivity substitute = (SelectHouseActivity)target;
    substitute.openMainActivity = substitute.getIntent().getBooleanExtra("isOpenMainActivity", substitute.openMainActivity);
    substitute.userId = substitute.getIntent().getStringExtra("cUserId");
  }
}
