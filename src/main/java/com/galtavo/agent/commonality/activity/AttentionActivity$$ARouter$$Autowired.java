/*
 * Copies intent extras into an AttentionActivity's fields when inject is called with that
 * activity. Int and boolean extras fall back to the field's current value when absent. String
 * extras become null when missing.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AttentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than an
    // AttentionActivity.
    AttentionActivity substitute = (AttentionActivity)target;
    // Passing the field as the default keeps its initializer when the key is absent, e.g.
    // activityType stays -1 without a "type" extra.
    substitute.activityType = substitute.getIntent().getIntExtra("type", substitute.activityType);
    substitute.maxSelectAreaCount = substitute.getIntent().getIntExtra("max_select_area_count", substitute.maxSelectAreaCount);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // A missing "disableBack" keeps the field's prior value, which is false unless something set
    // it earlier.
    substitute.disableBack = substitute.getIntent().getBooleanExtra("disableBack", substitute.disableBack);
    // String reads take no default, so a missing key overwrites the field with null, including any
    // value assigned before.
    substitute.desc = substitute.getIntent().getStringExtra("desc");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.cancelText = substitute.getIntent().getStringExtra("cancelStr");
    substitute.okText = substitute.getIntent().getStringExtra("okStr");
    substitute.time = substitute.getIntent().getStringExtra("time");
  }
}
