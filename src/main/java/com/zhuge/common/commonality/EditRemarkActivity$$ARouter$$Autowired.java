/*
 * Copies the "id" and "remark" string extras from the target EditRemarkActivity's launching Intent
 * into its callId and remark fields, after looking up the serialization service from the router.
 */
package com.zhuge.common.commonality;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class EditRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    EditRemarkActivity substitute = (EditRemarkActivity)target;
    substitute.callId = substitute.getIntent().getStringExtra("id");
    substitute.remark = substitute.getIntent().getStringExtra("remark");
  }
}
