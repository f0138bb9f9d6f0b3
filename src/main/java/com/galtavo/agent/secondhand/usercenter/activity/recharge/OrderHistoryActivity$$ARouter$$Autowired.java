/*
 * Fills OrderHistoryActivity's routed field from its launching intent: the isNewHouse extra is
 * read into newHouse, and the field's current value is kept when the extra is absent.
 */
package com.galtavo.agent.secondhand.usercenter.activity.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class OrderHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws if inject is given any other object.
    OrderHistoryActivity substitute = (OrderHistoryActivity)target;
    substitute.newHouse = substitute.getIntent().getBooleanExtra("isNewHouse", substitute.newHouse);
  }
}
