/*
 * Fills NHAddFollowActivity's phone_number and search_type fields from the string extras of the
 * same keys on its launching Intent, and an absent extra leaves the field null.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.addfollow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class NHAddFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is any other type.
    NHAddFollowActivity substitute = (NHAddFollowActivity)target;
    substitute.phone_number = substitute.getIntent().getStringExtra("phone_number");
    substitute.search_type = substitute.getIntent().getStringExtra("search_type");
  }
}
