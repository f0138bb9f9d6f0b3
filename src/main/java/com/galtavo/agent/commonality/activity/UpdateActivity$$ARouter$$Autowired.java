/*
 * Copies the four string extras of the launching intent into UpdateActivity's fields when inject
 * runs. Keys differ from field names: "describe" fills description, "type" fills updateType and
 * "version" fills versionName.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class UpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    UpdateActivity substitute = (UpdateActivity)target;
    substitute.downloadUrl = substitute.getIntent().getStringExtra("url");
    substitute.updateType = substitute.getIntent().getStringExtra("type");
    substitute.description = substitute.getIntent().getStringExtra("describe");
    substitute.versionName = substitute.getIntent().getStringExtra("version");
  }
}
