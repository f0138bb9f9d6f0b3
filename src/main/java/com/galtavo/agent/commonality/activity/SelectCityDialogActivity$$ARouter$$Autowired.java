/*
 * Copies the launching intent's "city" and "city_name" strings and its "countDown" boolean into
 * SelectCityDialogActivity. A missing string becomes null. A missing boolean leaves
 * countDownEnabled at its field value, which is true unless set otherwise, because that value is
 * the default passed to getBooleanExtra.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SelectCityDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SelectCityDialogActivity substitute = (SelectCityDialogActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("city");
    substitute.cityName = substitute.getIntent().getStringExtra("city_name");
    substitute.countDownEnabled = substitute.getIntent().getBooleanExtra("countDown", substitute.countDownEnabled);
  }
}
