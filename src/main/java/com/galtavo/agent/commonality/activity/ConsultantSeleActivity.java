/*
 * Lets the user pick one of two broker identities and stores it as apply type 1 or 2 in
 * UserSystemTool. It then opens the job setting screen with from set to 1. Clicks on the two
 * layouts reach onViewClicked, which maps each view to its type string.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import router.Router;

/**
 * 选择经纪人身份
 */
@Route(name = "选择经纪人身份", path = "/app/consultant_sele")
public class ConsultantSeleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultant_sele;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.forceGoMainActivity = false;
    }

    @OnClick({R.id.layout_second, R.id.layout_new_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_second:
                selectApplyType("1");
                break;
            case R.id.layout_new_house:
                selectApplyType("2");
                break;
        }

    }
    public void selectApplyType(String type) {
        // Any type other than "1" is stored as 2.
        if ("1".equals(type)) {
            UserSystemTool.setApply_type(1);
        } else {
            UserSystemTool.setApply_type(2);
        }

        // Navigation happens after the type is stored, so the next screen can read the new value.
        Router.getInstance().build("/common/job_setting")
                .withInt("from", 1)
                .navigation();
    }
    @Override
    public String getTitleString() {
        return "";
    }
}
