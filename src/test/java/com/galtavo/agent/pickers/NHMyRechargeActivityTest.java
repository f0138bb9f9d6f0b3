package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.click;
import static com.galtavo.agent.pickers.ScreenActions.route;
import static com.galtavo.agent.pickers.ScreenActions.tap;
import static com.galtavo.agent.pickers.ScreenActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.NHMyRechargeFragment;
import com.galtavo.agent.secondhand.usercenter.activity.SubmitOrderActivity;
import com.galtavo.agent.secondhand.usercenter.activity.renew.NHMyRechargeActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.base.AppEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** /app/renew: pick a port package, name the partners, give the channel code, agree, and pay. */
@RunWith(RobolectricTestRunner.class)
public class NHMyRechargeActivityTest {

    /** The screen, opened as the route opens it, for the signed-in agent (is_pay as given). */
    private NHMyRechargeFragment open(int isPay) throws Exception {
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("is_pay", isPay);
        SignedIn.agent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NHMyRechargeActivity.class);
        NHMyRechargeFragment page = Robolectric.buildActivity(NHMyRechargeActivity.class, intent).setup().get().rechargeFragment;
        waitFor(() -> page.recyclerView.getAdapter().getItemCount() == 3);
        return page;
    }

    /** A tap on the package row at position. */
    private static void pick(NHMyRechargeFragment page, int position) {
        RecyclerView list = page.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getChildAt(position);
        tap(list, 10, row.getTop() + row.getHeight() / 2f);
    }

    /** The partner's phone typed into the partner row at position. */
    private static void partner(NHMyRechargeFragment page, int position, String phone) {
        RecyclerView rows = page.cooperationRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        ((EditText) rows.getChildAt(position).findViewById(R.id.phone_edit)).setText(phone);
    }

    @Test
    public void aPackageWithAValidCodeOpensTheOrder() throws Exception {
        route("/app/submit_order", SubmitOrderActivity.class);
        NHMyRechargeFragment page = open(1);
        pick(page, 0);
        assertEquals("¥ 3,600", page.rechargeDescText.getText().toString());
        // The agent is an adviser: a one-port package asks for one partner.
        assertEquals(View.VISIBLE, page.cooperationLayout.getVisibility());
        assertEquals(false, page.paymentText.isEnabled());
        partner(page, 0, "13900000001");
        assertEquals(true, page.paymentText.isEnabled());
        page.editText.setText("0000");
        page.checkbox.setChecked(true);
        click(page.paymentText);

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9701", order.getStringExtra("id"));
        assertEquals("3600", order.getStringExtra("amount"));
        assertEquals("0000", order.getStringExtra("adviser"));
        assertEquals(new ArrayList<>(Arrays.asList("13900000001")), order.getSerializableExtra("cooperation"));
        assertEquals("购买后立即生效", order.getStringExtra("effective_time"));
    }

    @Test
    public void aBoughtVersionIsShownBeforeTheOrder() throws Exception {
        route("/app/submit_order", SubmitOrderActivity.class);
        com.google.gson.JsonObject bought = new com.google.gson.JsonObject();
        bought.addProperty("broker_id", "1001");
        bought.addProperty("pack_version", 2);
        bought.addProperty("pack_start_time", "2026-01-01");
        bought.addProperty("pack_end_time", "2026-12-31");
        TestApp.backend.store().add("broker_packages", bought);
        NHMyRechargeFragment page = open(1);
        waitFor(() -> page.brokerPackageList != null);
        pick(page, 1);
        for (int i = 0; i < 3; i++) {
            partner(page, i, "1390000000" + (i + 1));
        }
        page.editText.setText("0000");
        page.checkbox.setChecked(true);
        click(page.paymentText);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView ranges = dialog.findViewById(R.id.recycleview_time_pharse);
        assertEquals(1, ranges.getAdapter().getItemCount());
        assertEquals("立即生效", ((TextView) dialog.findViewById(R.id.tv_second)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(dialog.findViewById(R.id.sure_btn));
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("9702", order.getStringExtra("id"));
        assertEquals(3, ((ArrayList<?>) order.getSerializableExtra("cooperation")).size());
    }

    @Test
    public void payingChecksEachStepInTurn() throws Exception {
        NHMyRechargeFragment page = open(1);
        click(page.paymentText);
        assertEquals("请先同意相关协议和政策,才能进行支付", ShadowToast.getTextOfLatestToast());
        page.checkbox.setChecked(true);
        click(page.paymentText);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        pick(page, 0);
        click(page.paymentText);
        assertEquals("请输入渠道码", ShadowToast.getTextOfLatestToast());
        page.editText.setText("0000");
        click(page.paymentText);
        assertEquals("合作伙伴必填", ShadowToast.getTextOfLatestToast());
        partner(page, 0, "1390000");
        click(page.paymentText);
        assertEquals("手机号不符合规范", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedChannelCodeSaysWhy() throws Exception {
        NHMyRechargeFragment page = open(1);
        pick(page, 0);
        partner(page, 0, "13900000001");
        page.checkbox.setChecked(true);
        page.editText.setText("5678");
        click(page.paymentText);
        waitFor(() -> page.tvRedTip.getVisibility() == View.VISIBLE);
        assertEquals("渠道码暂不可用，请联系客户经理确认，或填默认值0000", page.tvRedTip.getText().toString());
        assertEquals("渠道码已停用", ShadowToast.getTextOfLatestToast());

        page.editText.setText("1111");
        click(page.paymentText);
        waitFor(() -> page.tvRedTip.getText().toString().startsWith("渠道码不存在"));
        assertEquals("渠道码不存在，请联系客户经理确认，或填写默认值0000", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aNewStartDropsThePickAndAPaidOrderCloses() throws Exception {
        NHMyRechargeFragment page = open(1);
        NHMyRechargeActivity screen = (NHMyRechargeActivity) page.getActivity();
        pick(page, 1);
        assertEquals(3, page.settlements.size());
        screen.onNewIntent(new Intent(screen, NHMyRechargeActivity.class));
        assertEquals(-1, page.payByOtherPackageAdapter.getSelectedPosition());
        assertEquals(View.GONE, page.cooperationLayout.getVisibility());
        assertEquals(true, page.paymentText.isEnabled());

        EventBus.getDefault().post(new AppEvent(281));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aCityWithoutPaymentRefuses() throws Exception {
        NHMyRechargeFragment page = open(2);
        click(page.paymentText);
        assertEquals("公测城市暂不能付费\n敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEffectiveDateIsPickedOnceAPackageIs() throws Exception {
        NHMyRechargeFragment page = open(1);
        click(page.mTvValidTime);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_confirm));
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        assertEquals(false, picker.isShowing());

        pick(page, 0);
        click(page.mTvValidTime);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), page.mTvValidTime.getText().toString());
    }
}
