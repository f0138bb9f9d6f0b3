/*
 * Copies the "phone_number" and "search_type" string extras from the launching Intent into
 * NHEditUserInfoActivity's public fields of the same names, and a missing extra leaves its field
 * null.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.edituserinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class NHEditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // Any target that is not an NHEditUserInfoActivity throws ClassCastException.
    NHEditUserInfoActivity substitute = (NHEditUserInfoActivity)target;
    substitute.phone_number = substitute.getIntent().getStringExtra("phone_number");
    substitute.search_type = substitute.getIntent().getStringExtra("search_type");
  }
}
