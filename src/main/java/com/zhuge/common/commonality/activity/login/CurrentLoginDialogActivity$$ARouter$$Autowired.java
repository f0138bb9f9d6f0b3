/*
 * Copies the routed "receiverPhone" intent extra into the dialog activity's receiverPhone field.
 * The target is cast directly, so any object of another type fails with a ClassCastException.
 */
package com.zhuge.common.commonality.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class CurrentLoginDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CurrentLoginDialogActivity substitute = (CurrentLoginDialogActivity)target;
    substitute.receiverPhone = substitute.getIntent().getStringExtra("receiverPhone");
  }
}
