/*
 * Lets the user choose between entering a second-hand or a rental listing. Each button logs a
 * click statistic, then opens the input-resources route with pageType 1 or 2 and forwards the
 * three counts this screen received.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.galtavo.agent.R;

import router.Router;

/**
 * 选择资源类型
 */
@Route(name = "选择房源类型", path = "/app/input_housing_type")
public class SelectInputTypeActivity extends BaseActivity {


    /**
     * Filled from the same-named extras when injection runs; like the other two, it stays 0 if the
     * extra is missing.
     */
    @Autowired(name = "count")
    public int count;
    @Autowired(name = "releaseCount")
    public int releaseCount;
    @Autowired(name = "payMaxCount")
    public int payMaxCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_input_type;
    }

    @Override
    public String getTitleString() {
        return "选择房源类型";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
    }



    @OnClick({R.id.btn_inputHouse, R.id.btn_inputRentHouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_inputHouse:
                StatisticsUtils.reportCBtnClick(App.getApp(), "录入类型页_录入二手房");
                // pageType 1 for second-hand and 2 for rental is the only difference between the
                // two buttons.
                openResourcesPage(1);
                break;
            case R.id.btn_inputRentHouse:
                StatisticsUtils.reportCBtnClick(App.getApp(), "录入类型页_录入租房");
                openResourcesPage(2);
                break;
        }
    }

    /**
     * Forwards the three counts unchanged so the next page sees the same values this screen
     * received.
     */
    public void openResourcesPage(int pageType) {
        Router.getInstance().build("/app/input_housing_resources")
                .withInt("pageType", pageType)
                .withInt("count", count)
                .withInt("payMaxCount", payMaxCount)
                .withInt("releaseCount", releaseCount)
                .navigation();
        // Finishing after navigation removes this chooser from the back stack, so backing out of
        // the next page does not return here.
        finish();
    }
}
