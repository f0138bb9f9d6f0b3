package com.zhuge.common.commonality.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.cusercenter.CUserCenterActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The customer lists (tabs of the home screen's customers page): the agent's customers, a tapped one
 * opens its user centre and reads as seen; 公客, the city's customers, of which the agent grabs one.
 */
@RunWith(RobolectricTestRunner.class)
public class TouristsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lays the list out on a 1080×1920 screen, as shown. */
    public static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsTheCustomersAndATappedOneOpensItsCentreAndReadsAsSeen() throws Exception {
        SignedIn.agent();
        // Its tab 看过我的主营小区 (VISITRECORD): the customers who looked at the agent's communities.
        TouristsFragment fragment = customersTab(1, "看过我的主营小区");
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

    @Test
    public void aPullDownThatTheServerAnswersInThreeSecondsKeepsTheCustomers() throws Exception {
        SignedIn.agent();
        TouristsFragment fragment = customersTab(1, "看过我的主营小区");
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 3 && !fragment.mSwipeRefreshLayout.isRefreshing()));
        // A slow mobile network: the server answers three seconds after the pull.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        new Thread(() -> {
            synchronized (TestApp.backend.store()) {
                held.countDown();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
        held.await();

        // What the pull-down gesture ends in: the spinner turns and the layout's listener runs.
        fragment.mSwipeRefreshLayout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(fragment.mSwipeRefreshLayout, "mListener")).onRefresh();
        assertTrue(TestApp.await(() -> !fragment.mSwipeRefreshLayout.isRefreshing()));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, fragment.emptyView.getVisibility());
    }

    /** The customers page's list of this tab (its title checked), tapped on the home screen's 客户 tab. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T customersTab(int tab, String title) {
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        home.rbCustomers.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomersFragment customers = (CustomersFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        TabLayout tabs = customers.getView().findViewById(com.galtavo.agent.secondhouse.R.id.customers_tabs);
        assertEquals(title, tabs.getTabAt(tab).getText().toString());
        tabs.getTabAt(tab).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) customers.pages.get(customers.viewPager.getCurrentItem());
    }

    /** The text of a row's status once the list, laid out again, shows it. */
    private static boolean rowStatus(RecyclerView list, int row, String text) {
        layOut(list);
        return list.getChildCount() > row
                && text.equals(((TextView) list.getChildAt(row).findViewById(R.id.item_tourists_status)).getText().toString());
    }

    @Test
    public void theCityCustomersAreListedAndAGrabbedOneBecomesTheAgents() throws Exception {
        SignedIn.agent();
        TouristsFragment publicCustomers = customersTab(CustomersFragment.TAB_CUSTOMERS, "公客");
        RecyclerView list = publicCustomers.getView().findViewById(R.id.recycler_view);
        // The data files' customers of Beijing: the agent's two, a public one (7003) and one another
        // agent grabbed (7004), with the list's load-more footer.
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 5));
        assertTrue(rowStatus(list, 2, "抢客户"));
        assertEquals(android.view.View.VISIBLE, list.getChildAt(3).findViewById(R.id.item_tourists_user_grabed_img).getVisibility());

        list.getChildAt(2).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("7003", opened.getStringExtra("cUserId"));
        CUserCenterActivity centre = Robolectric.buildActivity(CUserCenterActivity.class, opened).setup().get();
        // The centre's status reloads the list; the agent grabs once it has come back.
        assertTrue(TestApp.await(() -> "抢客户".equals(centre.textRecommend.getText().toString())
                && !publicCustomers.mSwipeRefreshLayout.isRefreshing()));
        centre.findViewById(R.id.rl_call).performClick();

        // Grabbed: the chat with the customer opens, and the 公客 list shows them as the agent's.
        assertTrue(TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("u7003", shadowOf(app).getNextStartedActivity().getStringExtra("targetId"));
        assertEquals("微聊", centre.textRecommend.getText().toString());
        assertTrue(TestApp.await(() -> rowStatus(list, 2, "微聊")));
        assertEquals("1001", TestApp.backend.store().findBy("customers", "user_id", "7003").get("broker_id").getAsString());
    }

    @Test
    public void anAgentWithoutTheRightToThePublicCustomersSeesThemEmpty() throws Exception {
        // The data files' agent 13800138001 has right 1 only.
        SignedIn.as("13800138001");
        TouristsFragment publicCustomers = customersTab(CustomersFragment.TAB_CUSTOMERS, "公客");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(android.view.View.VISIBLE, publicCustomers.emptyView.getVisibility());
        assertEquals(1, ((RecyclerView) publicCustomers.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
