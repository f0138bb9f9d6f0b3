/*
 * Fills HouseSendMessageListActivity.targetId from the launching intent's "targetId" string extra
 * during router injection. The target cast means inject must receive that activity. targetId stays
 * null when the extra is absent.
 */
package com.galtavo.agent.newhouse.activity.housesendmessagelist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class HouseSendMessageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    HouseSendMessageListActivity substitute = (HouseSendMessageListActivity) target;
    substitute.targetId = substitute.getIntent().getStringExtra("targetId");
  }
}
