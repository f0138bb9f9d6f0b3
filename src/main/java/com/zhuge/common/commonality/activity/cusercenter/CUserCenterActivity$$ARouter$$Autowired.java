/*
 * Fills a CUserCenterActivity's routed fields from its launch intent: inject casts the target and
 * reads each extra under the key named in that field's Autowired annotation, so the type extra
 * lands in mType and user_from in userFrom.
 */
package com.zhuge.common.commonality.activity.cusercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CUserCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CUserCenterActivity substitute = (CUserCenterActivity)target;
    substitute.cUserId = substitute.getIntent().getStringExtra("cUserId");
    substitute.headUrl = substitute.getIntent().getStringExtra("headUrl");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.userFrom = substitute.getIntent().getStringExtra("user_from");
    // getStringExtra gives null for a missing key, replacing any initial value such as from or
    // mirrorId, while boolean and int extras fall back to the value the field already holds.
    substitute.showSMS = substitute.getIntent().getBooleanExtra("showSMS", substitute.showSMS);
    substitute.customerFrom = substitute.getIntent().getIntExtra("customerFrom", substitute.customerFrom);
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.wechatId = substitute.getIntent().getStringExtra("wechatId");
    substitute.mirrorId = substitute.getIntent().getStringExtra("mirrorId");
  }
}
