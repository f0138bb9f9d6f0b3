package com.zhuge.common.commonality.activity.cusercenter;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.service.GetPhoneSMS;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import router.Router;

/** /common/cuser_center: one customer of the agent, with the houses they looked at. */
@RunWith(RobolectricTestRunner.class)
public class CUserCenterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The page opened last. */
    private ActivityController<CUserCenterActivity> centre;

    private CUserCenterActivity open(String cUserId) {
        return open(cUserId, "看过我的主营小区");
    }

    /** The page as a list of the given name opens it (精选客源's with the message button). */
    private CUserCenterActivity open(String cUserId, String from) {
        SignedIn.agent();
        Router.getInstance().build("/common/cuser_center").withString("cUserId", cUserId)
                .withString("from", from).withBoolean("showSMS", "精选客源".equals(from)).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        centre = Robolectric.buildActivity(CUserCenterActivity.class, intent).setup();
        return centre.get();
    }

    /** The page once the customer has come in. */
    private CUserCenterActivity loaded(String cUserId, String from) throws Exception {
        CUserCenterActivity screen = open(cUserId, from);
        await(() -> screen.textViewId.getText().length() > 2);
        return screen;
    }

    private static int collected() {
        return com.zhuge.common.app.TestApp.backend.store().findBy("customers", "user_id", "7001").get("collect_tag").getAsInt();
    }

    @Test
    public void theCustomersChatOpensAndACollectionStaysOnReopening() throws Exception {
        CUserCenterActivity screen = loaded("7001", "客源列表");
        assertEquals("ID70017", screen.textViewId.getText().toString());
        assertEquals("收藏", screen.textCollection.getText().toString());
        screen.findViewById(R.id.rl_call).performClick();
        assertEquals("u7001", shadowOf(app).getNextStartedActivity().getStringExtra("targetId"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click then

        screen.findViewById(R.id.text_collection).performClick();
        await(() -> collected() == 1);
        assertEquals("取消收藏", loaded("7001", "客源列表").textCollection.getText().toString());

        CUserCenterActivity again = loaded("7001", "客源列表");
        again.findViewById(R.id.text_collection).performClick();
        await(() -> collected() == 0);
        assertEquals("收藏", loaded("7001", "客源列表").textCollection.getText().toString());
    }

    @Test
    public void aPhoneCustomerIsCalledThroughAVirtualNumberAndTheCallIsReported() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_PHONE_STATE);
        CUserCenterActivity screen = loaded("7002", "客源列表");
        screen.findViewById(R.id.rl_call).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        // The agent confirms the number to call from in the dialog that opened.
        shadowOf(screen).receiveResult(dialog, android.app.Activity.RESULT_OK, new Intent().putExtra("phone", "13800138000"));
        com.google.gson.JsonArray binds = TestApp.backend.store().list("virtual_binds");
        await(() -> binds.size() > 0);
        assertEquals("13900000002", binds.get(0).getAsJsonObject().get("called").getAsString());

        // 呼叫 the bound number; the call is taken, then hung up.
        await(() -> ShadowDialog.getLatestDialog() instanceof com.zhuge.common.ui.dialog.CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("呼叫17000000002", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        com.google.gson.JsonArray calls = TestApp.backend.store().list("customer_calls");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The server keeps the call, then dates the customer's last contact.
        await(() -> calls.size() > 0 && today.equals(server.Store.str(TestApp.backend.store().findBy("customers", "user_id", "7002"), "contacts")));
        assertEquals("7002", calls.get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals("2", calls.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(today, TestApp.backend.store().findBy("customers", "user_id", "7002").get("contacts").getAsString());
        // Then the agent is asked how the call went.
        assertEquals(com.galtavo.agent.commonality.activity.TelFeedBackActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aWantToBuyCustomerShowsAndOffersAMessage() throws Exception {
        CUserCenterActivity screen = loaded("8102", "精选客源");
        assertEquals("13900000082", screen.textUserPhone.getText().toString());
        assertEquals("ID81027", screen.textViewId.getText().toString());
        assertEquals("关注 海淀", screen.textUserAddress.getText().toString());

        screen.findViewById(R.id.ll_message).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheCustomerAndTheHousesTheyLookedAt() throws Exception {
        CUserCenterActivity screen = open("7001");
        TextView name = screen.findViewById(R.id.text_user_phone);
        RecyclerView houses = screen.findViewById(R.id.house_recycler_view);
        await(() -> "13900000001".equals(name.getText().toString()) && houses.getAdapter().getItemCount() > 0);
        assertEquals("13900000001", name.getText().toString());
        // data-customers.json: the customer looked at house 9001.
        assertTrue(houses.getAdapter().getItemCount() >= 1);
        // The customer is kept in greenDAO's table (the IM list and the call status read it back).
        assertEquals("13900000001", TouristsUtils.queryByUserId("7001").getUsername());
    }

    @Test
    public void aCustomerTheServerDoesNotKnowClosesTheScreen() throws Exception {
        CUserCenterActivity screen = open("0000");
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The phone's message store (content://sms) as its SMS app keeps it: the messages it sent. */
    public static class PhoneMessages extends ContentProvider {
        private final List<ContentValues> sent = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor found = new MatrixCursor(projection);
            for (ContentValues message : sent) {
                if (message.getAsString("address").equals(args[0])) {
                    found.addRow(new Object[]{message.get("address"), message.get("body"), message.get("date")});
                }
            }
            return found;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            sent.add(values);
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lets the page's requests come back (the backend answers on other threads). */
    private static void settle() throws InterruptedException {
        TestApp.backend.awaitIdle(3000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 短信 on the page: the day's quota it states, then 写短信 from the agent's phone; the SMS editor that opens. */
    private Intent writeSms(CUserCenterActivity screen, String quota) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click then
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.ll_message).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(quota, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.text_ok).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult from = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(85, from.requestCode);
        shadowOf(screen).receiveResult(from.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("phone", "13800138000"));
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1026, editor.requestCode);
        return editor.intent;
    }

    @Test
    public void anSmsToAWantToBuyCustomerCountsAgainstTheDaysQuota() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS);
        Robolectric.setupContentProvider(PhoneMessages.class, "sms");
        CUserCenterActivity screen = loaded("8102", "精选客源");
        settle();
        Intent editing = writeSms(screen, "主公大人，每天最多可发送10条短信，您还可以发送10条短信");

        com.zhuge.common.commonality.activity.AddRemarkActivity editor = Robolectric.buildActivity(
                com.zhuge.common.commonality.activity.AddRemarkActivity.class, editing).setup().get();
        editor.etRemarkContent.setText("赵先生您好，海淀有一套学区两居，周末可看房");
        shadowOf(app).clearNextStartedActivities();
        editor.findViewById(R.id.title_right_textview).performClick();
        // The phone's SMS app sends it; the app, watching the sent messages, reports it.
        Intent composer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, composer.getAction());
        Robolectric.buildService(GetPhoneSMS.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ContentValues message = new ContentValues();
        message.put("address", composer.getData().getSchemeSpecificPart());
        message.put("body", composer.getStringExtra("sms_body"));
        message.put("date", System.currentTimeMillis());
        app.getContentResolver().insert(Uri.parse("content://sms/sent"), message);
        com.google.gson.JsonArray sent = TestApp.backend.store().list("sms_sent");
        await(() -> sent.size() > 0);
        assertEquals("赵先生您好，海淀有一套学区两居，周末可看房", sent.get(0).getAsJsonObject().get("content").getAsString());

        // Back on the page: one SMS fewer for today, and the editor offers the agent's text.
        centre.pause().resume();
        settle();
        editing = writeSms(screen, "主公大人，每天最多可发送10条短信，您还可以发送9条短信");
        assertEquals("您好，我是示例房产的经纪人李明，有符合您需求的房源想推荐给您，欢迎致电13800138000。", editing.getStringExtra("notes"));
    }
}
