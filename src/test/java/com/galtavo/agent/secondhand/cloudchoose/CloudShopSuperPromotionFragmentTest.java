package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.galtavo.agent.secondhand.cloudchoose.fragment.CloudShopSuperPromotionFragment;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;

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
        FragmentHost.signIn();
        UserStatus status = UserSystemTool.getUserStatus();
        status.setVip_status(0);
        UserSystemTool.setUserStatus(status);
        CloudShopSuperPromotionFragment fragment = new CloudShopSuperPromotionFragment();
        FragmentHost.show(fragment);

        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        assertEquals(View.GONE, fragment.mLlSuper.getVisibility());
    }
}
