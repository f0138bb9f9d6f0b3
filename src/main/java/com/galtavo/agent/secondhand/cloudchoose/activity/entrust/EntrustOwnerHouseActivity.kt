/*
 * Shows two EntrustHouseFragment pages in a ViewPager and keeps the rb_second_house /
 * rb_sent_house radio group in step with it. Swiping checks the matching button, and checking a
 * button moves the pager, so either control can drive the other. The pager adapter writes the
 * fragments the FragmentManager really attaches back into pages. That keeps onRestart's
 * refreshAdapter call aimed at the page on screen. start launches the screen from any Activity.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zhuge.common.tools.base.BaseActivity
import com.galtavo.agent.R
import kotlinx.android.synthetic.main.activity_owner_precative_house.*

class EntrustOwnerHouseActivity : BaseActivity() {

    // The list is mutable so instantiateItem can replace entries; index 0 holds the fragment built
    // with 1 and index 1 the one built with 2.
    val pages: MutableList<EntrustHouseFragment> = mutableListOf(
        EntrustHouseFragment.newInstance(1),
        EntrustHouseFragment.newInstance(2)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_precative_house
    }

    override fun onAfterInitView(savedInstanceState: Bundle?) {
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return pages.size
            }

            override fun getItem(position: Int): Fragment {
                return pages[position]
            }

            // When the FragmentManager already holds a fragment for this position, for example
            // after the activity is recreated, super returns that instance instead of calling
            // getItem. Storing it keeps pages pointing at the fragment actually displayed.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position) as EntrustHouseFragment
                pages[position] = fragment
                return fragment
            }
        }
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 checks rb_second_house and page 1 checks rb_sent_house. The radio listener
            // then sets currentItem to the page already shown.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        rg_house_type.check(R.id.rb_second_house)
                    }
                    1 -> {
                        rg_house_type.check(R.id.rb_sent_house)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        rg_house_type.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_second_house -> {
                        viewpager.currentItem = 0
                    }
                    R.id.rb_sent_house -> {
                        viewpager.currentItem = 1
                    }
                }
            }

        })
    }

    // Only the page currently in view is refreshed when the user comes back to this screen.
    override fun onRestart() {
        super.onRestart()
        pages[viewpager.currentItem].refreshAdapter()
    }

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, EntrustOwnerHouseActivity::class.java))
        }

    }
}
