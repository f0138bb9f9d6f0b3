/*
 * Shows a two-page swipeable guide of full-screen images. Tapping the second image records a
 * statistics event, opens the phone login route and closes the guide.
 */
package com.zhuge.common.commonality.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.commonality.adapter.GuideViewPagerAdapter;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import router.Router;

/**
 * 引导页
 */
@Route(path = "/common/app_guide", name = "引导")
public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    private List<View> views = new ArrayList<>();

    /**
     * Builds one guide page: an ImageView that fills the pager and stretches its picture to both
     * dimensions, ignoring aspect ratio.
     */
    private ImageView getGuideView() {
        ImageView guideView = new ImageView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        guideView.setLayoutParams(lp);
        guideView.setScaleType(ImageView.ScaleType.FIT_XY);
        return guideView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceGoMainActivity = false;
        ImageView view1 = getGuideView();
        view1.setImageResource(R.mipmap.guide_1);

        ImageView view2 = getGuideView();
        view2.setImageResource(R.mipmap.guide_2);

        // Page order follows list order, so guide_1 is the first page and guide_2 the second.
        views.add(view1);
        views.add(view2);
        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(views);
        vpGuide.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both pages attached, so they are not destroyed
        // and rebuilt while swiping.
        vpGuide.setOffscreenPageLimit(views.size());
        // Only the last page reacts to taps. Finishing right after navigating means pressing back
        // from the login screen does not return to the guide.
        view2.setOnClickListener(view -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", "立即体验");
            StatisticsUtils.statisticsSensorsData(App.getApp(), map);
            Router.getInstance().build("/common/phone_login").navigation();
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
