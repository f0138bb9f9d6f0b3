package com.galtavo.agent.secondhouse.main.fragment.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.secondhouse.R;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.commonality.adapter.ViewPagerAdapter;
import com.zhuge.common.commonality.fragment.TouristsFragment;
import com.zhuge.common.commonality.fragment.generalizecall.GeneralizeCallFragment;
import com.zhuge.common.commonality.fragment.wechatlist.WechatFragment;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.event.CommonEventTag;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ARouterConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 客户: the home screen's customers page. Its tabs hold the 公客 lists (TouristsFragment's types),
 * 私客 (the WeChat visitors) and 通话记录; the CommonEventTag tab events pick a tab, and results
 * of screens its lists start from the activity are handed on to them.
 */
@Route(path = ARouterConstants.SecondHouse.LATENT_CUSTOMERS)
public class CustomersFragment extends BaseFragment {
    public static final int TAB_CUSTOMERS = 0;
    public static final int TAB_PRIVATE_CUSTOMERS = 3;
    public static final int TAB_CALL = 4;

    public ViewPager viewPager;
    public final List<Fragment> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages.add(TouristsFragment.newInstance(0)); // ALL: 公客
        pages.add(TouristsFragment.newInstance(2)); // VISITRECORD: 看过我的主营小区
        pages.add(TouristsFragment.newInstance(3)); // INQUIRY: 精选客源
        pages.add(WechatFragment.newInstance(1, WechatFragment.FROM_CUSTOMER_FRAGMENT));
        pages.add(new GeneralizeCallFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customers, container, false);
        String[] titles = getResources().getStringArray(R.array.customers_tabs);
        viewPager = view.findViewById(R.id.customers_pager);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), pages, Arrays.asList(titles)));
        ((TabLayout) view.findViewById(R.id.customers_tabs)).setupWithViewPager(viewPager);
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent<?> event) {
        if (CommonEventTag.SWITCH_TO_CUSTOMERS.equals(event.getTag())) {
            viewPager.setCurrentItem(TAB_CUSTOMERS);
        } else if (CommonEventTag.SWITCH_TO_PRIVATE_CUSTOMERS.equals(event.getTag())) {
            viewPager.setCurrentItem(TAB_PRIVATE_CUSTOMERS);
        } else if (CommonEventTag.SWITCH_TO_CUSTOMERS_CALL_TAB.equals(event.getTag())) {
            viewPager.setCurrentItem(TAB_CALL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : pages) {
            if (page.isAdded()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
