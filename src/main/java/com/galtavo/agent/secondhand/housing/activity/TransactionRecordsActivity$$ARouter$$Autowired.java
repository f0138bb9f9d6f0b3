/*
 * Fills TransactionRecordsActivity's autowired fields from the extras of the Intent that started
 * it. The target is cast to that activity type, and each field is read from the extra with the
 * same name.
 */
package com.galtavo.agent.secondhand.housing.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class TransactionRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TransactionRecordsActivity substitute = (TransactionRecordsActivity)target;
    // The field's current value is the fallback, so when no house_type extra is sent the
    // initializer value 1 survives.
    substitute.houseType = substitute.getIntent().getIntExtra("house_type", substitute.houseType);
    // String extras have no fallback, so a missing borough_id or city leaves the field null for
    // the activity to check.
    substitute.boroughId = substitute.getIntent().getStringExtra("borough_id");
    substitute.city = substitute.getIntent().getStringExtra("city");
  }
}
