/*
 * Copies four routed parameters from a ConversationActivity's launching Intent into that
 * activity's public fields whenever inject is called with it. Any other target type fails the
 * cast.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.convertsation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ConversationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ConversationActivity substitute = (ConversationActivity)target;
    substitute.targetId = substitute.getIntent().getStringExtra("targetId");
    substitute.conversationTypeName = substitute.getIntent().getStringExtra("ConversationType");
    // The field's own value is the default, so a missing from_conversation extra leaves the field
    // unchanged.
    substitute.fromConversation = substitute.getIntent().getBooleanExtra("from_conversation", substitute.fromConversation);
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("mBundle");
  }
}
