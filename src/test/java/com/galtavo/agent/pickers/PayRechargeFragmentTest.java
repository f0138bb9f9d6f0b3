package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.click;
import static com.galtavo.agent.pickers.ScreenActions.route;
import static com.galtavo.agent.pickers.ScreenActions.tap;
import static com.galtavo.agent.pickers.ScreenActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.activity.SettlementActivity;
import com.galtavo.agent.commonality.fragment.payrecharge.PayRechargeFragment;
import com.galtavo.agent.newhouse.FragmentHost;
import com.galtavo.agent.secondhand.usercenter.activity.AllExcluServiceActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.model.Settlement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The package purchase with the agent's service consultant: verified phones, then the settlement.
 * Nothing in the app hosts it (README: /app/renew hosts NHMyRechargeFragment); the test does, as its
 * missing caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class PayRechargeFragmentTest {

    private View page;

    private void open() throws Exception {
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("is_pay", 1);
        SignedIn.agent();
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        PayRechargeFragment fragment = new PayRechargeFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitNow();
        page = fragment.getView();
        RecyclerView packages = page.findViewById(R.id.package_recycler_view);
        waitFor(() -> packages.getAdapter().getItemCount() == 3 && page.findViewById(R.id.root_exclu).getVisibility() == View.VISIBLE);
    }

    /** The row at position of the list, laid out. */
    private View row(int list, int position) {
        RecyclerView rows = page.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.getChildAt(position);
    }

    private void pick(int position) {
        View row = row(R.id.package_recycler_view, position);
        tap(page.findViewById(R.id.package_recycler_view), 10, row.getTop() + row.getHeight() / 2f);
    }

    @Test
    public void aPackageForAVerifiedPhoneGoesToTheSettlement() throws Exception {
        route("/app/settlement", SettlementActivity.class);
        open();
        assertEquals("王顾问", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        pick(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.phones_recharge_layout).getVisibility());
        assertFalse(page.findViewById(R.id.commit_txt).isEnabled());

        ((EditText) row(R.id.phone_recycler_view, 0).findViewById(R.id.phone_edit)).setText("13800138000");
        click(row(R.id.phone_recycler_view, 0).findViewById(R.id.send_verification_text));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row(R.id.phone_recycler_view, 0).findViewById(R.id.verification_text));
        assertTrue(page.findViewById(R.id.commit_txt).isEnabled());
        click(page.findViewById(R.id.commit_txt));

        Intent settlement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), settlement.getComponent().getClassName());
        assertEquals("9701", settlement.getStringExtra("id"));
        assertEquals("3600", settlement.getStringExtra("amount"));
        assertEquals("bd-801", settlement.getStringExtra("excluToken"));
        ArrayList<?> phones = (ArrayList<?>) settlement.getSerializableExtra("responsibilityList");
        assertEquals("13800138000", ((Settlement) phones.get(0)).getPhone());

        // Paying there orders the port package for that phone; the unpaid order goes to payment.
        SettlementActivity pay = Robolectric.buildActivity(SettlementActivity.class, settlement).setup().get();
        click(pay.findViewById(R.id.pay_txt));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("3600", payment.getStringExtra("money"));
        com.google.gson.JsonArray orders = TestApp.backend.store().list("order_history");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(payment.getStringExtra("id"), order.get("order_number").getAsString());
        assertEquals("高德端口·单人版", order.get("goods_name").getAsString());
        assertEquals("13800138000", order.get("much_broker_username").getAsString());
    }

    @Test
    public void withoutAConsultantTheirListOpens() throws Exception {
        TestApp.backend.store().findBy("service_consultants", "broker_id", "1001").remove("user_token");
        route("/app/allexclu_service", AllExcluServiceActivity.class);
        open();
        waitFor(() -> page.findViewById(R.id.tv_see_all_service).getVisibility() == View.VISIBLE); // the consultants' own call
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_see_all_service).getVisibility());
        click(page.findViewById(R.id.commit_txt));
        assertEquals("请选择您的专属服务顾问", ShadowToast.getTextOfLatestToast());
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllExcluServiceActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) list.getSerializableExtra("dataList")).size());
    }

    @Test
    public void aCodeForAnUnknownPhoneIsRefused() throws Exception {
        open();
        pick(0);
        ((EditText) row(R.id.phone_recycler_view, 0).findViewById(R.id.phone_edit)).setText("13900000009");
        click(row(R.id.phone_recycler_view, 0).findViewById(R.id.send_verification_text));
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the package again drops it and its phones.
        pick(0);
        assertEquals(View.GONE, page.findViewById(R.id.phones_recharge_layout).getVisibility());
        assertFalse(page.findViewById(R.id.commit_txt).isEnabled());
    }
}
