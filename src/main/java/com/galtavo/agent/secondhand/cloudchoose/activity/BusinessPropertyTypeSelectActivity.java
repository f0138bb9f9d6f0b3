/*
 * Lets a broker choose whether to list an office for sale or for rent. Each choice checks a flag
 * in the current user's house permissions. If the flag allows it, the code records a click event
 * and routes to the office info input page with houseType 1 for sale or 2 for rent; if not, it
 * shows a toast. The back button is also tracked before the screen closes, and the page view is
 * reported on create.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.Map;

import router.Router;

@Route(path = "/app/business_property_type_select",name = "商业地产类型选择")
public class BusinessPropertyTypeSelectActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_business_property_type_select;
    }

    @Override
    public String getTitleString() {
        return "选择发布类型";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // leftImg comes from BaseActivity. Its listener is replaced so that a back tap is tracked
        // before finish.
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("element_name", "back_button");
                map.put("element_content", "返回");
                trackClick(map);
                finish();
            }
        });

        StatisticsUtils.reportPage("select_business_type_page","选择发布类型","");
    }

    @OnClick({R.id.rent_layout, R.id.sell_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sell_layout:
                //出售
                if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getEnter_sell_office() == 1) {
                    //录入写字楼出售
                    Map<String, Object> map = new HashMap<>();
                    map.put("element_name", "add_esf_office_button");
                    map.put("element_content", "写字楼出售");
                    trackClick(map);
                    // statusType is 1 for both choices; only houseType tells sale (1) from rent
                    // (2).
                    Router.getInstance().build("/app/office_building_info_input")
                            .withInt("houseType", 1)
                            .withInt("statusType", 1)
                            .navigation();
                } else {
                    showToast("当前所在城市和公司暂不支持录入此类房源");
                }
                break;
            case R.id.rent_layout:
                //出租
                if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getEnter_rent_office() == 1) {
                    //录入写字楼出租
                    Map<String, Object> map = new HashMap<>();
                    map.put("element_name", "add_rent_office_button");
                    map.put("element_content", "写字楼出租");
                    trackClick(map);
                    Router.getInstance().build("/app/office_building_info_input")
                            .withInt("houseType", 2)
                            .withInt("statusType", 1)
                            .navigation();
                }else{
                    showToast("当前所在城市和公司暂不支持录入此类房源");
                }

                break;
            default:
                break;
        }
    }
    /**
     * Adds the shared fields to the caller's map, changing it in place, and sends it as an
     * $AppClick event. uid and bUserId carry the same user id, and storyid is fixed.
     */
    public final void trackClick(Map<String, Object> map) {
        map.put("application_name", "高德端口Android");
        map.put("screen_name", "select_business_type_page");
        map.put("uid", UserSystemTool.getUserId());
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("storyid", "1117");
        map.put("city", UserSystemTool.getCityEn());
        StatisticsUtils.statisticsSensorsData(getApplicationContext(), "$AppClick", map);
    }
}
