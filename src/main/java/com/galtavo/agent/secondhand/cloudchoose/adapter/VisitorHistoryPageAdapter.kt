/*
 * Feeds a ViewPager from two parallel lists: fragmentList supplies each page and the page count,
 * while titleList supplies the tab title at the same index, so titleList needs at least as many
 * entries as fragmentList.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 客户历史页面适配器
 */
class VisitorHistoryPageAdapter(
        val fragmentList: List<Fragment>,
        fm: FragmentManager,
        val titleList: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

}
