/*
 * Fills AddFollowActivity's phoneNumber and searchType from the launching Intent's "phone_number"
 * and "search_type" string extras; either stays null when its extra is absent.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.addfollow;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AddFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be an AddFollowActivity, or this cast throws ClassCastException.
    AddFollowActivity substitute = (AddFollowActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phone_number");
    substitute.searchType = substitute.getIntent().getStringExtra("search_type");
  }
}
