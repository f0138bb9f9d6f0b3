package com.zhuge.common.commonality.activity.cusercenter;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/cuser_center: one customer of the agent, with the houses they looked at. */
@RunWith(RobolectricTestRunner.class)
public class CUserCenterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private CUserCenterActivity open(String cUserId) {
        SignedIn.agent();
        Router.getInstance().build("/common/cuser_center").withString("cUserId", cUserId)
                .withString("from", "看过我的主营小区").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CUserCenterActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCustomerAndTheHousesTheyLookedAt() throws Exception {
        CUserCenterActivity screen = open("7001");
        TextView name = screen.findViewById(R.id.text_user_phone);
        RecyclerView houses = screen.findViewById(R.id.house_recycler_view);
        await(() -> "王女士".equals(name.getText().toString()) && houses.getAdapter().getItemCount() > 0);
        assertEquals("王女士", name.getText().toString());
        // data-p7.json: the customer looked at house 9001.
        assertTrue(houses.getAdapter().getItemCount() >= 1);
        // The customer is kept in greenDAO's table (the IM list and the call status read it back).
        assertEquals("王女士", TouristsUtils.queryByUserId("7001").getUsername());
    }

    @Test
    public void aCustomerTheServerDoesNotKnowClosesTheScreen() throws Exception {
        CUserCenterActivity screen = open("0000");
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
