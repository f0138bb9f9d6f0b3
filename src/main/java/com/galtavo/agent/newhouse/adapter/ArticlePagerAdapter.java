/*
 * Pages through a caller-supplied list of fragments with a FragmentStatePagerAdapter, taking the
 * page count and each page straight from that list.
 */
package com.galtavo.agent.newhouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ArticlePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so edits to it change the pages once the adapter
     * is notified.
     */
    public List<androidx.fragment.app.Fragment> fragments;

    public ArticlePagerAdapter(FragmentManager fm, List<androidx.fragment.app.Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, so a data change makes the pager rebuild all pages instead of
        // keeping stale ones.
        return POSITION_NONE;
    }

}
