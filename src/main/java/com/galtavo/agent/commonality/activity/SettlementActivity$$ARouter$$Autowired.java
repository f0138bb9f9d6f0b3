/*
 * Fills a SettlementActivity's fields from Intent extras. The "id" extra goes to orderId, and the
 * other keys go to the fields of the same name. responsibilityList is read as a Serializable, and
 * its type is checked only later by the activity. Missing extras leave their fields null.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SettlementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SettlementActivity substitute = (SettlementActivity)target;
    substitute.amount = substitute.getIntent().getStringExtra("amount");
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.excluToken = substitute.getIntent().getStringExtra("excluToken");
    // Any Serializable is accepted here; SettlementActivity uses it only if it is an ArrayList.
    substitute.responsibilityList = substitute.getIntent().getSerializableExtra("responsibilityList");
    substitute.effectiveTime = substitute.getIntent().getStringExtra("effective_time");
  }
}
