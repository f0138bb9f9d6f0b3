package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.click;
import static com.galtavo.agent.pickers.ScreenActions.route;
import static com.galtavo.agent.pickers.ScreenActions.tap;
import static com.galtavo.agent.pickers.ScreenActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.MyRechargeFragment;
import com.galtavo.agent.newhouse.FragmentHost;
import com.galtavo.agent.secondhand.usercenter.activity.SubmitOrderActivity;
import com.zhuge.common.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A package bought by the agent alone: the agreement, then a package, then the order screen.
 * Nothing in the app hosts it (README: /app/renew hosts NHMyRechargeFragment); the test does, as its
 * missing caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRechargeFragmentTest {
    @Test
    public void theAgreementAndAPackageLeadToTheOrder() throws Exception {
        SignedIn.agent();
        route("/app/submit_order", SubmitOrderActivity.class);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        MyRechargeFragment page = new MyRechargeFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, page).commitNow();
        RecyclerView packages = page.recyclerView;
        waitFor(() -> packages.getAdapter().getItemCount() == 3);

        click(page.paymentText);
        assertEquals("需要同意高德端口软件服务协议", ShadowToast.getTextOfLatestToast());
        page.checkbox.setChecked(true);
        click(page.paymentText);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());

        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        packages.layout(0, 0, 1080, packages.getMeasuredHeight());
        View first = packages.getChildAt(0);
        tap(packages, 10, first.getTop() + first.getHeight() / 2f);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page.paymentText);
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9701", order.getStringExtra("id"));
        assertEquals("3600", order.getStringExtra("amount"));
    }
}
