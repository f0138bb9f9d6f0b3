/*
 * Fills JobHolderInfoActivity's jobHolderVerify field from the launch Intent extra of the same
 * name.
 */
package com.zhuge.common.commonality.activity.account_setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class JobHolderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    JobHolderInfoActivity substitute = (JobHolderInfoActivity)target;
    // The field's own value is the default for getIntExtra, so without the extra it keeps its
    // current value, which is 0 for a fresh activity.
    substitute.jobHolderVerify = substitute.getIntent().getIntExtra("jobHolderVerify", substitute.jobHolderVerify);
  }
}
