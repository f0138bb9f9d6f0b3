/*
 * Copies the launch Intent's "city", "houseType", "searchType" and "adapterType" extras into
 * SearchBoroughActivity's fields. Each int read passes the field's current value as the default,
 * so a missing extra keeps the initializer value (1, 3 and 0). A missing city becomes null.
 */
package com.galtavo.agent.newhouse.activity.searchborough;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SearchBoroughActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SearchBoroughActivity substitute = (SearchBoroughActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("city");
    substitute.houseType = substitute.getIntent().getIntExtra("houseType", substitute.houseType);
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    substitute.adapterType = substitute.getIntent().getIntExtra("adapterType", substitute.adapterType);
  }
}
