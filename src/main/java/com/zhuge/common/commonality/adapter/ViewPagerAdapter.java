/*
 * Supplies a pager with fragments from a list, with optional page titles. serListFragment swaps
 * the list and calls notifyDataSetChanged so the pager re-reads the count. destroyItem does
 * nothing, so pages that scroll away are not torn down by this adapter.
 */
package com.zhuge.common.commonality.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> listFragment;
    private List<String> listTitle;

    public ViewPagerAdapter(FragmentManager fm) {
        // Starts with an empty list, so getCount returns 0 until serListFragment provides
        // fragments.
        this(fm, new ArrayList<Fragment>());
    }

    public void serListFragment(List<Fragment> listFragment) {
        this.listFragment = listFragment;
        notifyDataSetChanged();
    }

    public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
        super(fm);
        listFragment = list;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> listTitle) {
        super(fm);
        listFragment = list;
        this.listTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(listTitle != null)
            return listTitle.get(position % listTitle.size());
        // With no titles, falls back to the PagerAdapter default, which is null.
        return super.getPageTitle(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面
    }
}
