package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.galtavo.agent.secondhand.cloudchoose.fragment.CloudShopSuperPromotionFragment;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The super-promotion report. Nothing in the app hosts it (README); the test does, as its missing caller would. */
@RunWith(RobolectricTestRunner.class)
public class CloudShopSuperPromotionFragmentTest {

    @Test
    public void aMemberPicksThePeriodOfTheReport() throws Exception {
        FragmentHost.signIn();
        CloudShopSuperPromotionFragment fragment = new CloudShopSuperPromotionFragment();
        FragmentHost.show(fragment);
        assertEquals(View.VISIBLE, fragment.mLlSuper.getVisibility());
        assertEquals(View.GONE, fragment.mEmptyView.getVisibility());

        fragment.mTvMonth.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        org.robolectric.Shadows.shadowOf(picker).clickOnItem(0);

        assertEquals("本周", fragment.mTvMonth.getText().toString());
    }

    @Test
    public void withoutSuperPromotionTheEmptyPanelShows() throws Exception {
        // The agent's membership has lapsed on the server (vip_status 0) when the agent signs in.
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("vip_status", 0);
        FragmentHost.signIn();
        CloudShopSuperPromotionFragment fragment = new CloudShopSuperPromotionFragment();
        FragmentHost.show(fragment);

        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        assertEquals(View.GONE, fragment.mLlSuper.getVisibility());
    }
}
