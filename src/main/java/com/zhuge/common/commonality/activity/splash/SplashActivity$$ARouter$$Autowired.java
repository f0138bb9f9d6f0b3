/*
 * Fills SplashActivity's mReceiverExtra and from fields from the launching Intent's
 * "receiverExtra" and "from" string extras when inject runs. It also looks up a
 * SerializationService through Router, which these two string fields do not use.
 */
package com.zhuge.common.commonality.activity.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    // getStringExtra gives null when the extra is absent, so both fields may be null after
    // injection.
    substitute.mReceiverExtra = substitute.getIntent().getStringExtra("receiverExtra");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
