/*
 * Copies intent extras into OfficeBuildingInfoInputActivity fields when inject is called with that
 * activity. Each int field keeps its current value when its extra is absent, while houseId takes
 * getStringExtra's result, which is null for a missing key.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class OfficeBuildingInfoInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if inject is called with any other object.
    OfficeBuildingInfoInputActivity substitute = (OfficeBuildingInfoInputActivity)target;
    substitute.houseType = substitute.getIntent().getIntExtra("houseType", substitute.houseType);
    substitute.statusType = substitute.getIntent().getIntExtra("statusType", substitute.statusType);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isReleased = substitute.getIntent().getIntExtra("isReleased", substitute.isReleased);
    
  }
}
