/*
 * Fills the login activity's routed fields from its launching intent: six string extras and the
 * long "time" extra.
 */
package com.zhuge.common.commonality.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // Each string field is overwritten with the extra's value, even when the field has its own
    // initial value.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    // The field's current value is passed as the default, so a missing "time" extra leaves the
    // field as it was.
    substitute.mTimer = substitute.getIntent().getLongExtra("time", substitute.mTimer);
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.borkerId = substitute.getIntent().getStringExtra("borkerId");
    substitute.groupCity = substitute.getIntent().getStringExtra("groupCity");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.avatarUrl = substitute.getIntent().getStringExtra("avatarUrl");
  }
}
