/*
 * Copies three launch-intent extras into NHMyRechargeActivity: bundle as a Parcelable cast to
 * Bundle, and refresh and sel_position with the fields' current values as defaults.
 */
package com.galtavo.agent.secondhand.usercenter.activity.renew;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class NHMyRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NHMyRechargeActivity substitute = (NHMyRechargeActivity)target;
    // Unlike the other two, bundle has no default here: a missing extra replaces the preset empty
    // Bundle with null.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    substitute.refresh = substitute.getIntent().getBooleanExtra("refresh", substitute.refresh);
    substitute.selPosition = substitute.getIntent().getIntExtra("sel_position", substitute.selPosition);
  }
}
