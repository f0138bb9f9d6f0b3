/*
 * Fills ComplexAlbumActivity's bundle field from the launching Intent's "bundle" Parcelable extra
 * when inject is called. The cast throws ClassCastException for any target of another type.
 */
package com.galtavo.agent.newhouse.activity.propertyalbum;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ComplexAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ComplexAlbumActivity substitute = (ComplexAlbumActivity)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
  }
}
