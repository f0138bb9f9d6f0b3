/*
 * Shows the static activity_rob_user_role layout under the title for the customer-grabbing rules;
 * onCreate adds nothing beyond the base setup.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;

import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;

public class RobUserRoleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_rob_user_role;
    }

    @Override
    public String getTitleString() {
        return "抢客户规则";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
