/*
 * Fills a SelectorPayActivity's public fields from the string extras of the Intent that started
 * it, one extra key per field: "id" goes to orderId, "port_num" to portNum, "bd_token" to bdToken,
 * "effective_time" to effectiveTime, and "money" and "syType" go to the fields of the same name.
 * An extra that is absent leaves its field null.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SelectorPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // SelectorPayActivity.
    SelectorPayActivity substitute = (SelectorPayActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.portNum = substitute.getIntent().getStringExtra("port_num");
    substitute.bdToken = substitute.getIntent().getStringExtra("bd_token");
    substitute.syType = substitute.getIntent().getStringExtra("syType");
    substitute.effectiveTime = substitute.getIntent().getStringExtra("effective_time");
  }
}
