package com.galtavo.agent.secondhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.main.fragment.homefragment.HomeFragment;
import com.galtavo.agent.secondhouse.main.fragment.smalltalk.RonyunNewsListFragment;
import com.galtavo.agent.secondhouse.main.presenter.SecondHandModeMainPresenter;
import com.zhuge.common.app.App;
import com.zhuge.common.service.RongYunService;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.event.CommonEventTag;
import com.zhuge.common.event.HomeTabTopEvent;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.constants.ARouterConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import router.Router;

/**
 * 二手房模式首页: a ViewPager with the tabs home, customers, conversation and mine; the radio
 * group below switches the pages. Extra "viewpagerIndex" ("home", "customer", "mine") picks the
 * first page.
 */
@Route(path = "/second_house/home")
public class SecondHandModeMainActivity extends BaseMVPActivity<SecondHandModeMainPresenter> {

    @BindView(R.id.nvp_tab)
    public ViewPager nvp_tab;
    @BindView(R.id.tabs_rg)
    public RadioGroup tabsRg;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_home_top)
    public RadioButton rbHomeTop;
    @BindView(R.id.rb_customers)
    public RadioButton rbCustomers;
    @BindView(R.id.rb_conversation)
    public RadioButton rbConversation;
    @BindView(R.id.rb_user)
    public RadioButton rbUser;
    @BindView(R.id.tab_news_number)
    public TextView tabNewsNumber;
    @BindView(R.id.mine_badge)
    public TextView mMineBadge;
    @BindView(R.id.tv_dev)
    public TextView tvDevDesc;

    /** The tabs' radio buttons and their pages, in the pager's order. */
    public final List<Integer> tabIds = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_mode_main;
    }

    @Override
    public SecondHandModeMainPresenter getPresenter() {
        return new SecondHandModeMainPresenter();
    }

    @Override
    public boolean isInitStatusBar() {
        return false;
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        App.getApp().setOpenMain(true);
        // 融云: 连接IM (退出登录、切换身份时停止)
        startService(new Intent(this, RongYunService.class));
        addTab(R.id.rb_home, new HomeFragment());
        // The customers and mine pages come from other modules, by their routes.
        addTab(R.id.rb_customers, (Fragment) Router.getInstance().build(ARouterConstants.SecondHouse.LATENT_CUSTOMERS).navigation());
        addTab(R.id.rb_conversation, RonyunNewsListFragment.newInstance());
        addTab(R.id.rb_user, (Fragment) Router.getInstance().build("/mine/sec_user_center").navigation());

        nvp_tab.setOffscreenPageLimit(fragments.size());
        nvp_tab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        nvp_tab.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabsRg.check(tabIds.get(position));
            }
        });
        tabsRg.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId == R.id.rb_home_top ? R.id.rb_home : checkedId));
        rbHomeTop.setOnClickListener(v -> selectTab(R.id.rb_home));

        String index = getIntent().getStringExtra("viewpagerIndex");
        if ("customer".equals(index)) {
            selectTab(R.id.rb_customers);
        } else if ("mine".equals(index)) {
            selectTab(R.id.rb_user);
        } else {
            selectTab(tabIds.get(0));
        }
    }

    /** A page whose route is not registered (null) gets no tab. */
    public void addTab(int radioId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        tabIds.add(radioId);
        fragments.add(fragment);
    }

    /** Shows the page of the given radio button; a tab without a page leaves the pager as it is. */
    public void selectTab(int radioId) {
        int position = tabIds.indexOf(radioId);
        if (position < 0) {
            return;
        }
        if (tabsRg.getCheckedRadioButtonId() != radioId) {
            tabsRg.check(radioId);
        }
        nvp_tab.setCurrentItem(position, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refreshData();
    }

    /** RongYunService posts type 272 on each message and unread change: the badge counts again. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent appEvent) {
        super.onApphandle(appEvent);
        if (appEvent.getType() == AppEvent.Type.UN_READ_NEWS) {
            mPresenter.refreshData();
        }
    }

    /** Results of screens that the pages start from this activity go on to the pages. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /** The conversation tab's badge: the unread count, hidden at 0, "99+" above 99. */
    public void showUnreadCount(int count) {
        tabNewsNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tabNewsNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The home tab's button turns into "back to top" while the home page is scrolled down. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabTop(HomeTabTopEvent event) {
        rbHome.setVisibility(event.isTop() ? View.VISIBLE : View.GONE);
        rbHomeTop.setVisibility(event.isTop() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent<?> event) {
        if (CommonEventTag.SWITCH_TO_CUSTOMERS.equals(event.getTag())
                || CommonEventTag.SWITCH_TO_PRIVATE_CUSTOMERS.equals(event.getTag())
                || CommonEventTag.SWITCH_TO_CUSTOMERS_CALL_TAB.equals(event.getTag())) {
            selectTab(R.id.rb_customers);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getApp().setOpenMain(false);
    }
}
