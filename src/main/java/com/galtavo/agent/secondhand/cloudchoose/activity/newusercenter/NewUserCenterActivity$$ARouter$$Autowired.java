/*
 * Fills NewUserCenterActivity's routed fields from the Intent that launched it. inject casts the
 * target, reads the parcelable "mBundle" extra into bundle, and reads "hasRelationShip", using the
 * field's current value as the default when that extra is absent. It also looks up the
 * SerializationService through Router.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class NewUserCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    NewUserCenterActivity substitute = (NewUserCenterActivity)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("mBundle");
    substitute.hasRelationShip = substitute.getIntent().getBooleanExtra("hasRelationShip", substitute.hasRelationShip);
  }
}
