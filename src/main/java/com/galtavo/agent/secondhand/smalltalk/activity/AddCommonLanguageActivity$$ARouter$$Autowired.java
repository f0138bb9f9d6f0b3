/*
 * Fills an AddCommonLanguageActivity from its launching intent when inject is called on it:
 * content takes the "content" string extra, and position takes the "position" int extra but keeps
 * its current value, -1 unless changed, when that extra is absent. Any other target type fails the
 * cast.
 */
package com.galtavo.agent.secondhand.smalltalk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AddCommonLanguageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        AddCommonLanguageActivity substitute = (AddCommonLanguageActivity)target;
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
