package com.zhuge.common.commonality.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.activity.cusercenter.CUserCenterActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer list (a tab of the home screen's customers page): the agent's customers; a tapped one opens its user centre and reads as seen. */
@RunWith(RobolectricTestRunner.class)
public class TouristsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsTheCustomersAndATappedOneOpensItsCentreAndReadsAsSeen() throws Exception {
        SignedIn.agent();
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        home.rbCustomers.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomersFragment customers = (CustomersFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        // Its tab 看过我的主营小区 (VISITRECORD): the customers who looked at the agent's communities.
        TabLayout tabs = customers.getView().findViewById(com.galtavo.agent.secondhouse.R.id.customers_tabs);
        assertEquals("看过我的主营小区", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TouristsFragment fragment = (TouristsFragment) customers.pages.get(customers.viewPager.getCurrentItem());
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // data.json: the agent's two customers (and the list's load-more footer).
        assertEquals(3, list.getAdapter().getItemCount());
        layOut(list);
        TextView behaviour = list.getChildAt(0).findViewById(R.id.item_tourists_behavior);
        int unread = behaviour.getCurrentTextColor();

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CUserCenterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7001", opened.getStringExtra("cUserId"));

        // The read history went into greenDAO's table; the row, drawn again, finds it there.
        list.getAdapter().notifyItemChanged(0);
        layOut(list);
        TextView again = list.getChildAt(0).findViewById(R.id.item_tourists_behavior);
        assertNotEquals(unread, again.getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.color_FFBABABA), again.getCurrentTextColor());
    }
}
