/*
 * Fills the house detail screen's two ARouter-autowired string fields from the launching Intent's
 * "datumId" and "gov_id" extras each time inject is called with that screen as target.
 */
package com.galtavo.agent.secondhand.housing.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseDetailsActivity substitute = (HouseDetailsActivity)target;
    substitute.datumId = substitute.getIntent().getStringExtra("datumId");
    substitute.govId = substitute.getIntent().getStringExtra("gov_id");
  }
}
