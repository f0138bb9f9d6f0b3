/*
 * Copies two extras from the target activity's launching intent into its injected fields: the
 * parcelable under "mBundle" into bundle, and the boolean "hasRelationShip", which keeps the
 * field's current value when that extra is absent.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class NHNewUserCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NHNewUserCenterActivity substitute = (NHNewUserCenterActivity)target;
    // With no "mBundle" extra this leaves bundle null, and initDate in the activity then falls
    // back to the intent's "bundle" extra.
    substitute.bundle = substitute.getIntent().getParcelableExtra("mBundle");
    substitute.hasRelationShip = substitute.getIntent().getBooleanExtra("hasRelationShip",
        substitute.hasRelationShip);
  }
}
