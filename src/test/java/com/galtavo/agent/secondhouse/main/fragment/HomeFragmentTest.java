package com.galtavo.agent.secondhouse.main.fragment;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.adapter.HomeNavContainerAdapter;
import com.galtavo.agent.secondhouse.main.fragment.homefragment.HomeFragment;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    @Test
    public void homeTabShowsTheAgentTheNavEntriesAndTheCounters() throws Exception {
        SecondHandModeMainActivity main = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(main.nvp_tab.getCurrentItem());
        await(() -> home.navAdapter != null && !home.swipeRefreshLayout.isRefreshing()
                && home.ivMapAcquire.getVisibility() == View.VISIBLE && home.payMaxCount != 0);

        assertTrue(home.tvName.getText().toString().startsWith("Hi～"));
        assertEquals(TestApp.backend.store().list("home_nav").size(), home.tabItems.size());
        assertEquals(View.VISIBLE, home.ivMapAcquire.getVisibility());
        assertEquals(1, home.cptAuth);
        assertEquals(10, home.payMaxCount);
    }

    private static HomeFragment openHome() throws InterruptedException {
        SecondHandModeMainActivity main = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(main.nvp_tab.getCurrentItem());
        await(() -> home.navAdapter != null && home.ivMapAcquire.getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void navEntriesArePagedByTenAndOpenTheirPages() throws Exception {
        HomeFragment home = openHome();
        // 12 entries: a page of ten and one of two, with the slide hint shown.
        assertEquals(2, home.tabPages.size());
        assertEquals(2, home.tabPages.get(1).size());
        assertEquals(View.VISIBLE, home.slideIndicatorPoint.getVisibility());

        RecyclerView pages = home.rvHomeTab;
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 600);
        RecyclerView firstPage = ((HomeNavContainerAdapter.NestedGridViewHolder) pages.findViewHolderForAdapterPosition(0)).recyclerView;
        firstPage.measure(0, 0);
        firstPage.layout(0, 0, 1080, 600);
        // The sixth entry is 问答 (service type 6), a Flutter page.
        firstPage.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().openedPages();
        assertEquals("/questionAnswerPage", opened.get(opened.size() - 1).pageName());

        home.ivMapAcquire.performClick();
        assertEquals("/mapGetCustomerPage", opened.get(opened.size() - 1).pageName());
    }
}
