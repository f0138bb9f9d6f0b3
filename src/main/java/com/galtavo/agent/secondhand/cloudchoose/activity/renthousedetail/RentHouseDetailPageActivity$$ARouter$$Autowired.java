/*
 * Copies the "houseId", "from_type" and "datum_id" intent extras into the matching fields of
 * RentHouseDetailPageActivity when the router injects it.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.renthousedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RentHouseDetailPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RentHouseDetailPageActivity substitute = (RentHouseDetailPageActivity)target;
    // Each key matches the name in the field's Autowired annotation; an absent extra leaves the
    // field null.
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.fromType = substitute.getIntent().getStringExtra("from_type");
    substitute.datumId = substitute.getIntent().getStringExtra("datum_id");
  }
}
