/*
 * Pop-up dialog that shows an activity picture passed as an ActivityBean and either opens its web
 * page or dismisses. onCreate sizes the window, dims what lies behind it and loads the picture
 * with Glide. onClick handles the picture and close buttons and logs each choice through
 * sensorBuried.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.HashMap;

import router.Router;

//桌牌
@Route(path = "/app/table_plaque", name = "活动")
public class TablePlaqueActivity extends BaseActivity {

    @BindView(R.id.table_plaque_img)
    public ImageView imageView;

    /**
     * Read from the intent in onCreate; onCreate finishes the screen when it is null, so onClick
     * can read it.
     */
    public ExerciseEntity.ActivityBean activityBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_table_plaque;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBean = (ExerciseEntity.ActivityBean) getIntent().getSerializableExtra("activityBean");
        // Without a bean or a picture URL there is nothing to show, so the screen closes at once.
        if (activityBean == null || TextUtils.isEmpty(activityBean.getActivity_pic())) {
            finish();
            return;
        }

        this.getWindowManager().getDefaultDisplay();
        // Fixes the window at 290 by 430 dp, which DevicesUtil converts to pixels, and dims what
        // lies behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = DevicesUtil.dp2px(430f);
        lp.width = DevicesUtil.dp2px(290f);
        lp.gravity = 285212672;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//使昏暗的后面的窗口出明暗淡变化
        getWindow().setAttributes(lp);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);
        Glide.with(this).load(activityBean.getActivity_pic()).into(imageView);
    }


    @OnClick({R.id.table_plaque_img, R.id.table_plaque_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_plaque_img://点击图片
                // With no link the tap is ignored and the screen stays open, skipping the finish
                // below.
                if (TextUtils.isEmpty(activityBean.getApp_url())) {
                    return;
                }
                Router.getInstance().build("/app/webview").withString("url", activityBean.getApp_url())
                        .withString("title", activityBean.getActivity_name())
                        .withSerializable("data",activityBean)
                        .navigation();
                // A picture tap records two events: a generic button click and an ad click with
                // the entry label.
                trackActivityClick();
                sensorBuried(activityBean, "点击进入");
                break;
            case R.id.table_plaque_delete://点击删除
                sensorBuried(activityBean, "跳过");
                break;
        }
        // Both a followed link and the close button end here by closing the screen.
        finish();
    }

    public final void trackActivityClick(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name","点击活动页");
        StatisticsUtils.statisticsSensorsData(this,"C_BtnClick",hashMap);
    }

    /**
     * Sends a B_AdvertisementClick event with the user's city and name and the bean's URL,
     * picture, id, name and stop time. The action label is passed as type.
     */
    public final void sensorBuried(ExerciseEntity.ActivityBean bean, String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("city", UserSystemTool.getCityEn());
        hashMap.put("broker_username", UserSystemTool.getUserName());
        hashMap.put("ad_type", "开屏");
        hashMap.put("url", bean.getApp_url());
        hashMap.put("pic_url", bean.getActivity_pic());
        hashMap.put("ad_id", bean.getId());
        hashMap.put("ad_name", bean.getActivity_name());
        hashMap.put("event_duration", Integer.valueOf(bean.getStop_time()));
        hashMap.put("type", type);
        StatisticsUtils.statisticsSensorsData(this, "B_AdvertisementClick", hashMap);
    }

}
