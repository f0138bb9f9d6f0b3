/*
 * Copies the launching intent's extras into the matching fields of a ShowImageViewActivity passed
 * to inject. Each string field becomes null when its extra is absent.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ShowImageViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ShowImageViewActivity substitute = (ShowImageViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // An absent position extra keeps the field's current value, which is 0 unless it was set
    // earlier.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.brokerDescri = substitute.getIntent().getStringExtra("brokerDescri");
  }
}
