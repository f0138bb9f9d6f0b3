package com.galtavo.agent.secondhand.cloudchoose.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.NewUserCenterActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention.PayIntentionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The visitor's card (/app/user_center_info): its three history pages behind the tabs. */
@RunWith(RobolectricTestRunner.class)
public class VisitorHistoryPageAdapterTest {

    private static View titled(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = titled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappingTheIntentionTabShowsTheIntentionPage() throws Exception {
        FragmentHost.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("origin_from", "2");
        bundle.putString("customer_id", "wx_7001");
        bundle.putInt("is_wx", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserCenterActivity.class).putExtra("bundle", bundle);
        ActivityController<NewUserCenterActivity> controller = Robolectric.buildActivity(NewUserCenterActivity.class, intent).setup();
        NewUserCenterActivity screen = controller.get();
        try {
            assertTrue(FragmentHost.until(() -> screen.vpUserCenter.getAdapter() != null));
            VisitorHistoryPageAdapter pages = (VisitorHistoryPageAdapter) screen.vpUserCenter.getAdapter();
            assertEquals("访问轨迹", pages.getPageTitle(0));
            assertEquals(0, screen.vpUserCenter.getCurrentItem());

            View tab = titled(screen.midUserCenter, "购买意向");
            assertNotNull(tab);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, screen.vpUserCenter.getCurrentItem());
            assertTrue(pages.getItem(1) instanceof PayIntentionFragment);
            assertTrue(pages.getItem(1).isResumed());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
