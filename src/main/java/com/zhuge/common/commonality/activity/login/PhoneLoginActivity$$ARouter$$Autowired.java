/*
 * Fills PhoneLoginActivity's five routed string fields from its launch intent. Each field is read
 * under the same key as its @Autowired name.
 */
package com.zhuge.common.commonality.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public void inject(Object target) {
        this.serializationService = (SerializationService) Router.getInstance().getService(SerializationService.class);
        PhoneLoginActivity substitute = (PhoneLoginActivity) target;
        
        // getStringExtra yields null for a missing key, so an absent extra overwrites a field's
        // initial value. For example, groupId's empty-string default becomes null when the intent
        // has no groupId.
        substitute.id = substitute.getIntent().getStringExtra("id");
        
        substitute.borkerId = substitute.getIntent().getStringExtra("borkerId");
        
        substitute.groupCity = substitute.getIntent().getStringExtra("groupCity");
        
        substitute.groupId =  substitute.getIntent().getStringExtra("groupId");
        
        substitute.avatarUrl =  substitute.getIntent().getStringExtra("avatarUrl");
        
    }
}
