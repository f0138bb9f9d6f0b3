/*
 * Copies the "type" and "content" intent extras into the edit activity's editType and
 * initialContent fields when the router injects it.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class IdCardAuthEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    IdCardAuthEditActivity substitute = (IdCardAuthEditActivity)target;
    // When the intent has no "type" extra, the field keeps its current value, 0, which the
    // activity treats as the name editor.
    substitute.editType = substitute.getIntent().getIntExtra("type", substitute.editType);
    substitute.initialContent = substitute.getIntent().getStringExtra("content");
  }
}
