/*
 * Copies the launching intent's "id" and "phone" string extras into the activity's traceId and
 * phoneNumber fields, after fetching the serialization service from the router.
 */
package com.galtavo.agent.secondhand.usercenter.activity.telhistory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class CallTraceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    // The cast assumes the target is a CallTraceActivity; any other object throws
    // ClassCastException.
    CallTraceActivity substitute = (CallTraceActivity)target;
    substitute.traceId = substitute.getIntent().getStringExtra("id");
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phone");
  }
}
