/*
 * Supplies a pager with fragments taken from the public fragments list. The page count comes from
 * titles.length, so both fields must be assigned before the pager asks for pages, and titles must
 * not be longer than fragments.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CloudShopChildFragmentPagerAdapter extends FragmentPagerAdapter {

    protected CloudShopChildFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public String[] titles;
    public ArrayList<Fragment> fragments;
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for every position, so no page title text comes from this adapter.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
