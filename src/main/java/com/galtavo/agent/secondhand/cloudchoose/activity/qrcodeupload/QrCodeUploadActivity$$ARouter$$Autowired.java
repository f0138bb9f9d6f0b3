/*
 * Copies launch Intent extras into the activity: "houseType" goes into houseType, which keeps its
 * current value when the extra is absent, and "hash" and "houseId" go into houseHash and houseId,
 * which become null when absent.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class QrCodeUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    QrCodeUploadActivity substitute = (QrCodeUploadActivity)target;
    substitute.houseType = substitute.getIntent().getIntExtra("houseType", substitute.houseType);
    substitute.houseHash = substitute.getIntent().getStringExtra("hash");
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
  }
}
