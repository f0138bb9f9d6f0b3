/*
 * Fills the target activity's city field from the launching intent's "city" string extra when
 * inject runs. The target must be a SelectAgentActivity, because it is cast without a check.
 */
package com.galtavo.agent.commonality.activity.selectagent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

@SuppressWarnings("ALL")
public class SelectAgentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SelectAgentActivity substitute = (SelectAgentActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("city");
  }
}
