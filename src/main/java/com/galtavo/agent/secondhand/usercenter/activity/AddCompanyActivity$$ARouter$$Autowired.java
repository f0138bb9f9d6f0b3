/*
 * Sets the target AddCompanyActivity's companyName from the "companyName" extra of its launching
 * Intent; the cast throws if the target is any other type.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCompanyActivity substitute = (AddCompanyActivity)target;
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
  }
}
