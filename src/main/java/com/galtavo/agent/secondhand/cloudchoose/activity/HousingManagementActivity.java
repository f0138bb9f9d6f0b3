/*
 * Hosts two tabs over one pager: published listings first and listings waiting to be published
 * second. onCreate builds both fragments with the pay and collection limits, then wires up the
 * pager, the tab strip and the right-hand title action. The currentTab field is updated when the
 * pager settles. It decides whether the right title text reads remove-all, whether tapping it
 * reaches the published fragment, and whether a refresh event reloads that fragment.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.commonality.adapter.ViewPagerAdapter;
import com.zhuge.common.ui.widegt.NoScrollViewPager;
import com.zhuge.common.ui.widegt.SmartTabLayout;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.PublishedRoomFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/housing_management", name = "房源管理")
public class HousingManagementActivity extends BaseActivity {


  /**
   * 已发房源和待发房源两页面交互
   */

  @BindView(R.id.tabLayout)
  public SmartTabLayout mTabLayout;
  @BindView(R.id.title_right_textview)
  public TextView mTitleRightTextview;
  @BindView(R.id.housing_management_viewPager)
  public NoScrollViewPager mHousingManagementViewPager;

  /**
   * Both fragments are kept in fields so that event handling and title clicks can call them
   * directly after they are given to the adapter.
   */
  public PublishedRoomFragment publishedFragment;
  public ToBeReleasedRoomFragment toBeReleasedFragment;
  /**
   * Index of the visible page. 0 is the published tab and 1 is the to-be-released tab, following
   * the order in createFragments.
   */
  public int currentTab;
  @Override public int getLayoutId() {
    return R.layout.activity_housing_management;
  }

  /**
   * Set from the launching intent by the generated injector. createFragments reads it, so it must
   * hold its value before onCreate reaches that call.
   */
  @Autowired(name = "payMaxCount")
  public int maxPayCount;

  @Autowired(name = "coll_max_count")
  public int maxCollCount;


  /**
   * Runs on the main thread. A house refresh event reloads the published list only while the first
   * tab is showing. Otherwise the event is ignored here, apart from the base class handling.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override public void onApphandle(AppEvent event) {
    super.onApphandle(event);
    if (event.getType() == AppEvent.Type.HOUSE_REFRESH && currentTab == 0) {
      publishedFragment.loadData(true);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // titleText belongs to the base class and may be null. When present it is hidden, and the tab
    // strip made visible in setupViewPager takes its place.
    if (titleText != null) {
      titleText.setVisibility(View.GONE);
    }

   ArrayList<Fragment> fragments  = createFragments();
    setupViewPager(fragments);
  }


  @OnClick({ R.id.title_img, R.id.title_right_textview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_img:
        finish();
        break;
      case R.id.title_right_textview:
        // Remove-all only applies on the first tab. On the second tab the text is blank, so a tap
        // does nothing.
        if (currentTab == 0) {
          if (publishedFragment != null) {
            publishedFragment.confirmRemoveAll();
          }
        }
        break;
    }
  }

  public final void setupViewPager(   ArrayList<Fragment> fragments){
    mTabLayout.setVisibility(View.VISIBLE);

    ArrayList<String> titles = new ArrayList<>();
    // Title order must match the fragment order from createFragments: published first, then to be
    // released.
    titles.add(getString(R.string.housing_management_release));
    titles.add(getString(R.string.housing_management_unpublished));

    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
    mHousingManagementViewPager.setAdapter(adapter);
    mHousingManagementViewPager.setOffscreenPageLimit(0);
    mTabLayout.setViewPager(mHousingManagementViewPager);
    // Sets the text for the first tab, which the pager opens on. The scroll listener below updates
    // it on each later change.
    mTitleRightTextview.setText(R.string.housing_management_remove_all);
    mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {
        // onPageSelected is empty, so all tab-change work happens here. When the pager enters the
        // settling state, the current item is read, the title text is updated and a click
        // statistic is reported for the tab.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
          currentTab = mHousingManagementViewPager.getCurrentItem();
          mTitleRightTextview.setText(currentTab == 0 ? "移除全部" : "");
          if (currentTab == 0) {
            StatisticsUtils.reportCBtnClick(HousingManagementActivity.this, "已发房源");
          } else {
            StatisticsUtils.reportCBtnClick(HousingManagementActivity.this, "待发房源");
          }
        }
      }
    });
  }

  @NonNull
  public final ArrayList<Fragment> createFragments() {

    toBeReleasedFragment = new ToBeReleasedRoomFragment();
    publishedFragment = new PublishedRoomFragment();
    // One bundle is shared by both fragments, so each sees the same two limits under the same keys
    // the intent used.
    Bundle bundle = new Bundle();
    bundle.putInt("payMaxCount",maxPayCount);
    bundle.putInt("coll_max_count", maxCollCount);
    toBeReleasedFragment.setArguments(bundle);
    publishedFragment.setArguments(bundle);
    ArrayList<Fragment> fragments = new ArrayList<>();
    // The add order fixes the tab indexes. The currentTab == 0 checks rely on the published
    // fragment being first.
    fragments.add(publishedFragment);
    fragments.add(toBeReleasedFragment);
    return fragments;
  }
}
