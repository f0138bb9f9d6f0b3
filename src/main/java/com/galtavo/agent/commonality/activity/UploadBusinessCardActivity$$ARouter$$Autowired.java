/*
 * Fills seven string fields of UploadBusinessCardActivity from the extras of its own intent when
 * inject runs; an absent extra sets its field to null. Some keys differ from the field names:
 * "city" goes to cityName, "borough_id" to boroughId and "card" to cardUrl.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class UploadBusinessCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be an UploadBusinessCardActivity, or this cast throws ClassCastException.
    UploadBusinessCardActivity substitute = (UploadBusinessCardActivity)target;
    substitute.randNum = substitute.getIntent().getStringExtra("rand_num");
    substitute.realName = substitute.getIntent().getStringExtra("realName");
    substitute.cityName = substitute.getIntent().getStringExtra("city");
    substitute.boroughId = substitute.getIntent().getStringExtra("borough_id");
    substitute.boroughName = substitute.getIntent().getStringExtra("borough_name");
    substitute.sourceId = substitute.getIntent().getStringExtra("sourceId");
    substitute.cardUrl = substitute.getIntent().getStringExtra("card");
  }
}
