/*
 * Copies launch-intent extras into the fields of the HouseManagerActivity passed to inject, using
 * the key names from its @Autowired annotations. Integer fields keep their current value when an
 * extra is absent. String fields take whatever getStringExtra returns.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.housemanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseManagerActivity substitute = (HouseManagerActivity)target;
    // getStringExtra returns null for a missing key, so the field's "" initializer is replaced by
    // null when no targetId is passed.
    substitute.targetId = substitute.getIntent().getStringExtra("targetId");
    // The field's own value is the fallback, so the initializer (1 here, 0 for the item indexes)
    // survives when the intent lacks the key.
    substitute.isFromHouseGetGuest = substitute.getIntent().getIntExtra("isFromHouseGetGuest", substitute.isFromHouseGetGuest);
    substitute.pushType = substitute.getIntent().getStringExtra("pushType");
    substitute.currentItem = substitute.getIntent().getIntExtra("current_item", substitute.currentItem);
    substitute.releasedCurrentItem = substitute.getIntent().getIntExtra("released_current_item", substitute.releasedCurrentItem);
    substitute.waitReleaseCurrentItem = substitute.getIntent().getIntExtra("wait_release_current_item", substitute.waitReleaseCurrentItem);
  }
}
