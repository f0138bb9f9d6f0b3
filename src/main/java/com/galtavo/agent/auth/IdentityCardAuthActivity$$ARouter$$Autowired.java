/*
 * Fills the two route-injected fields of IdentityCardAuthActivity from its launching Intent:
 * "receiverExtra" as the push message string and "exerciseEntity" cast to the activity bean.
 */
package com.galtavo.agent.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zhuge.common.entity.ExerciseEntity;

import router.Router;

public class IdentityCardAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    IdentityCardAuthActivity substitute = (IdentityCardAuthActivity)target;
    substitute.pushMsg = substitute.getIntent().getStringExtra("receiverExtra");
    // An absent extra leaves the matching field null.
    substitute.exerciseActivity = (ExerciseEntity.ActivityBean) substitute.getIntent().getSerializableExtra("exerciseEntity");
  }
}
