/*
 * Reuses the shared name-entry screen, replacing only the input hint after the parent's onCreate
 * has run and supplying its own title text.
 */
package com.galtavo.agent.newhouse.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.commonality.activity.JobInfoAddNameActivity;

@Route(path = "/app/NHJobInfoAddNameActivity")
public class NHJobInfoAddNameActivity extends JobInfoAddNameActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etAddName.setHint("请输入名片/工牌/从业资格证上使用户名字");
    }

    @Override
    public String getTitleString() {
        return "用户名";
    }
}
