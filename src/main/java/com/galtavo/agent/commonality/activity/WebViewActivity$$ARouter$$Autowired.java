/*
 * Copies the launch intent's extras into the matching public fields of the WebViewActivity passed
 * to inject, using the key names from its @Autowired annotations. A boolean extra falls back to
 * the field's current value when it is absent, so the field's initial value survives. A string or
 * serializable extra is assigned directly, so an absent key leaves the field null.
 */
package com.galtavo.agent.commonality.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zhuge.common.entity.ExerciseEntity;

import router.Router;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // WebViewActivity.
    WebViewActivity substitute = (WebViewActivity)target;
    // Passing the field itself as the default keeps its initializer value, for example
    // isNeedHeaderUrl stays true, when the intent lacks the key.
    substitute.goMain = substitute.getIntent().getBooleanExtra("goMain", substitute.goMain);
    substitute.isRewardShare = substitute.getIntent().getBooleanExtra("isRewardShare", substitute.isRewardShare);
    substitute.isVisibleTitle = substitute.getIntent().getBooleanExtra("isVisibleTitle", substitute.isVisibleTitle);
    substitute.isNeedHeaderUrl = substitute.getIntent().getBooleanExtra("isNeedHeaderUrl", substitute.isNeedHeaderUrl);
    substitute.isHideShara = substitute.getIntent().getBooleanExtra("isHideShara", substitute.isHideShara);
    substitute.isShareCard = substitute.getIntent().getBooleanExtra("isShareCard", substitute.isShareCard);
    substitute.isHideClose = substitute.getIntent().getBooleanExtra("isHideClose", substitute.isHideClose);
    substitute.useWebTitle = substitute.getIntent().getBooleanExtra("useWebTitle", substitute.useWebTitle);
    substitute.isGaodeCPT = substitute.getIntent().getBooleanExtra("isGaodeCPT", substitute.isGaodeCPT);
    substitute.isOldCustomerIntroduce = substitute.getIntent().getBooleanExtra("isOldCustomerIntroduce", substitute.isOldCustomerIntroduce);
    // getStringExtra returns null for a missing key, so these fields are overwritten with null
    // rather than keeping any earlier value.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.contentType = substitute.getIntent().getStringExtra("content_type");
    substitute.contentId = substitute.getIntent().getStringExtra("content_id");
    substitute.shareBrought = substitute.getIntent().getStringExtra("shareBrought");
    substitute.fromType = substitute.getIntent().getStringExtra("fromType");
    // The keys use a lowercase "btn", unlike the field names, so callers must put
    // "rightbtnItemTitle" and "rightbtnItemLink".
    substitute.rightBtnItemTitle = substitute.getIntent().getStringExtra("rightbtnItemTitle");
    substitute.rightBtnItemLink = substitute.getIntent().getStringExtra("rightbtnItemLink");
    // The cast throws ClassCastException if the "data" extra holds a Serializable of another type.
    substitute.activityBean = (ExerciseEntity.ActivityBean) substitute.getIntent().getSerializableExtra("data");
  }
}
