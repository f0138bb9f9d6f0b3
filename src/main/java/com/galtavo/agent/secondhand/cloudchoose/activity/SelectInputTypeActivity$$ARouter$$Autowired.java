/*
 * Copies the count, releaseCount and payMaxCount int extras into SelectInputTypeActivity fields,
 * keeping each field's current value when its extra is absent.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SelectInputTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    // Any target other than SelectInputTypeActivity makes this cast throw.
    SelectInputTypeActivity substitute = (SelectInputTypeActivity)target;
    substitute.count = substitute.getIntent().getIntExtra("count", substitute.count);
    substitute.releaseCount = substitute.getIntent().getIntExtra("releaseCount", substitute.releaseCount);
    substitute.payMaxCount = substitute.getIntent().getIntExtra("payMaxCount", substitute.payMaxCount);
    
  }
}
