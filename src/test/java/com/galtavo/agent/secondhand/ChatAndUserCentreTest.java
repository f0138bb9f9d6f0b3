package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.activity.AddCommonLanguageActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.notice.NoticeListActivity;
import com.galtavo.agent.secondhand.usercenter.activity.InvoiceActivity;
import com.galtavo.agent.secondhand.usercenter.activity.SubmitOrderActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class ChatAndUserCentreTest {

    @Test
    public void commonLanguageEditsAndReturnsTheTrimmedText() throws Exception {
        AddCommonLanguageActivity a = Screens.open(Router.getInstance().build("/wetalker/common_language")
                .withString("content", "您好").withInt("position", 2));
        EditText edit = a.findViewById(R.id.common_language_edit);
        TextView count = a.findViewById(R.id.count_tips);
        assertEquals("您好", edit.getText().toString());
        assertEquals("2/200", count.getText().toString());

        edit.setText("  房子还在，欢迎来看  ");
        a.findViewById(R.id.title_right_textview).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("房子还在，欢迎来看", shadowOf(a).getResultIntent().getStringExtra("commonLanguage"));
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void commonLanguageRefusesBlankAndOverlongText() throws Exception {
        AddCommonLanguageActivity a = Screens.open(Router.getInstance().build("/wetalker/common_language"));
        EditText edit = a.findViewById(R.id.common_language_edit);
        edit.setText("   ");
        a.findViewById(R.id.title_right_textview).performClick();
        assertEquals("常用语不能为空", Screens.toast());

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 201; i++) s.append((char) ('a' + i % 26));
        edit.setText(s);
        assertEquals("201/200", ((TextView) a.findViewById(R.id.count_tips)).getText().toString());
        a.findViewById(R.id.title_right_textview).performClick();
        assertEquals("不能多于200字", Screens.toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void noticesListTheAgentsNoticesNewestFirst() throws Exception {
        Screens.signIn();
        NoticeListActivity a = Screens.open(Router.getInstance().build("/wetalker/notice_list"));
        RecyclerView rv = a.findViewById(R.id.rv_notify_list);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        View row = Screens.row(rv, 0);
        assertEquals("账号到期提醒", ((TextView) row.findViewById(R.id.tv_title_notify)).getText().toString());
        assertEquals("立即续费", ((TextView) row.findViewById(R.id.tv_click_notify)).getText().toString());
        assertEquals("2024-03-02 10:00", ((TextView) row.findViewById(R.id.tv_date_notify)).getText().toString());
        assertEquals("查看认证", ((TextView) Screens.row(rv, 1).findViewById(R.id.tv_click_notify)).getText().toString());
    }

    @Test
    public void anAuthenticationNoticeWithoutVerifyTypeOffersResubmission() throws Exception {
        Screens.signIn();
        com.google.gson.JsonObject notice = new com.google.gson.JsonObject();
        notice.addProperty("id", "3");
        notice.addProperty("broker_id", "1001");
        notice.addProperty("notice_type", "1");
        notice.addProperty("create_time", "2024-02-29 10:00");
        notice.addProperty("content", "您的实名认证未通过");
        com.zhuge.common.app.TestApp.backend.store().list("notices").add(notice);
        NoticeListActivity a = Screens.open(Router.getInstance().build("/wetalker/notice_list"));
        RecyclerView rv = a.findViewById(R.id.rv_notify_list);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3);
        assertEquals("重新提交", ((TextView) Screens.row(rv, 2).findViewById(R.id.tv_click_notify)).getText().toString());
    }

    @Test
    public void submitOrderNeedsTheAgreementThenCreatesTheOrder() throws Exception {
        Screens.signIn();
        java.util.ArrayList<String> phones = new java.util.ArrayList<>(java.util.Arrays.asList("13800138000", "13800138001"));
        SubmitOrderActivity a = Screens.start(SubmitOrderActivity.class, new android.content.Intent()
                .putExtra("id", "601").putExtra("amount", "299.00").putExtra("packageName", "二手房推广套餐（30天）")
                .putStringArrayListExtra("cooperation", phones));
        assertEquals("￥ 299.00", ((TextView) a.findViewById(R.id.package_money_text)).getText().toString());

        a.findViewById(R.id.payment_text).performClick();
        assertEquals("请先同意相关协议和政策,才能进行支付", Screens.toast());

        ((android.widget.CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        a.findViewById(R.id.payment_text).performClick();
        com.google.gson.JsonArray orders = com.zhuge.common.app.TestApp.backend.store().list("order_history");
        Screens.until(() -> server.Store.str(orders.get(orders.size() - 1).getAsJsonObject(), "much_broker_username")
                .equals("13800138000,13800138001"));
        assertEquals("299.00", server.Store.str(orders.get(orders.size() - 1).getAsJsonObject(), "goods_price"));
    }

    @Test
    public void conversationOpensWithTheChatPanelAndRefusesNoTarget() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity a = Screens.open(
                Router.getInstance().build("/wetalker/conversation").withString("targetId", "u5001").withString("ConversationType", "private"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.conversation_container)
                instanceof com.galtavo.agent.secondhand.smalltalk.fragment.CustomConversationFragment);
        assertEquals("推荐房源", ((TextView) a.findViewById(R.id.text_recommend)).getText().toString());

        com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity none = Screens.open(
                Router.getInstance().build("/wetalker/conversation"));
        assertTrue(none.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("IM用户信息获取失败")); // a late toast of another screen may follow
    }

    /**
     * The IM as the home screen joins it (its RongYunService), and a message from the want-to-buy
     * customer 8101, whose client names the customer's user id in the extra.
     */
    private static void messageFromCustomer8101() throws Exception {
        com.zhuge.common.app.SignedIn.consented();
        Screens.signIn();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Robolectric.buildActivity(com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity.class).setup();
        org.robolectric.Robolectric.buildService(com.zhuge.common.service.RongYunService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Screens.until(() -> io.rong.imkit.RongIM.getInstance().getCurrentConnectionStatus()
                == io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        shadowOf(app).clearNextStartedActivities();
        io.rong.message.TextMessage hello = io.rong.message.TextMessage.obtain("你好，房子还在吗");
        hello.setExtra("{\"c_userid\":\"8101\"}");
        io.rong.imlib.RongIMClient.getInstance().deliverIncoming(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, "8101", "8101", hello);
    }

    @Test
    public void collectingTheCustomerInTheChatShowsWhatTheServerKeeps() throws Exception {
        messageFromCustomer8101();
        Activity a = Screens.open(Router.getInstance().build("/wetalker/conversation").withBoolean("from_conversation", true)
                .withString("targetId", "8101").withString("ConversationType", "private"));
        TextView collect = a.findViewById(R.id.text_collection);
        Screens.until(() -> collect.getTag() != null);
        assertEquals("收藏用户", collect.getText().toString());
        com.google.gson.JsonObject customer = com.zhuge.common.app.TestApp.backend.store().findBy("inquiry_customers", "user_id", "8101");

        collect.performClick();
        Screens.until(() -> "取消收藏".equals(collect.getText().toString()));
        assertEquals(1, customer.get("collect_tag").getAsInt());
        collect.performClick();
        Screens.until(() -> "收藏用户".equals(collect.getText().toString()));
        assertEquals(0, customer.get("collect_tag").getAsInt());
    }

    @Test
    public void aGrabbedCustomerIsGreetedOnceThoughTheChatResumes() throws Exception {
        messageFromCustomer8101();
        // As the grab (抢客户) opens the chat: with sayHello.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", true).withBoolean("from_conversation", true)
                .withString("ConversationType", "private").withString("targetId", "8101").navigation(app);
        org.robolectric.android.controller.ActivityController<com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity> chat =
                org.robolectric.Robolectric.buildActivity(com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity.class,
                        shadowOf(app).getNextStartedActivity()).setup();
        Screens.until(() -> chat.get().findViewById(R.id.text_collection).getTag() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, sentTo("8101"));

        // The agent looks at the customer's page and comes back to the chat.
        chat.get().findViewById(R.id.title_right_img2).performClick();
        chat.pause().stop();
        chat.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, sentTo("8101"));
    }

    /** How many messages the agent has sent in the chat with target. */
    private static int sentTo(String target) {
        int sent = 0;
        for (io.rong.imlib.model.Message m : Screens.chat(target)) {
            if (m.getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND) sent++;
        }
        return sent;
    }

    @Test
    public void invoiceShowsTheServiceEmail() throws Exception {
        InvoiceActivity a = Screens.start(InvoiceActivity.class);
        String text = ((TextView) a.findViewById(R.id.invoices_text)).getText().toString();
        assertTrue(text, text.contains("000-000-0000"));
    }
}
