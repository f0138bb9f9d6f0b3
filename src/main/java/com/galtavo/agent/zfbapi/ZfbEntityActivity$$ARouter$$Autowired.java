/*
 * Copies the launch intent's extras into the fields of ZfbEntityActivity, matching each field to
 * its extra key by name.
 */
package com.galtavo.agent.zfbapi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZfbEntityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZfbEntityActivity substitute = (ZfbEntityActivity)target;
    // The fallback is the field's current value, which is 0 when nothing set it, so a missing
    // "pay_result" extra reaches the activity as 0 and is handled as a success.
    substitute.payResult = substitute.getIntent().getIntExtra("pay_result", substitute.payResult);
    substitute.payType = substitute.getIntent().getStringExtra("pay_type");
    substitute.userPhone = substitute.getIntent().getStringExtra("user_name");
    substitute.goodsName = substitute.getIntent().getStringExtra("goods_name");
  }
}
