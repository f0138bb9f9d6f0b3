/*
 * Fills the two autowired limit fields of HousingManagementActivity from the intent that launched
 * it. When an extra is missing, getIntExtra falls back to the field's current value, so the field
 * keeps whatever it held before.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class HousingManagementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    HousingManagementActivity substitute = (HousingManagementActivity)target;
    // These keys must match the names in the activity's @Autowired annotations. They are also the
    // keys later reused in the fragment bundle.
    substitute.maxPayCount = substitute.getIntent().getIntExtra("payMaxCount", substitute.maxPayCount);
    substitute.maxCollCount = substitute.getIntent().getIntExtra("coll_max_count", substitute.maxCollCount);
  }
}
