/*
 * Copies the int Intent extras "from" and "type" into the matching fields of a JobSettingActivity,
 * keeping each field's current value as the default when its extra is missing, and looks up the
 * router's SerializationService.
 */
package com.zhuge.common.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class JobSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    JobSettingActivity substitute = (JobSettingActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
