package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.getcustomershare.activity.CommentAllActivity;
import com.galtavo.agent.secondhand.getcustomershare.activity.EditTextActivity;
import com.galtavo.agent.secondhand.getcustomershare.activity.SelectWlCustomerActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CustomerShareTest {

    @Before
    public void signIn() {
        Screens.signIn();
    }

    /** The extras CommentAllActivity sends to /app/addComments. */
    private static Intent reply(String replyId) {
        return new Intent().putExtra("replyId", replyId).putExtra("contentId", "1001")
                .putExtra("repliedUserId", "5001").putExtra("repliedUserType", "1");
    }

    /** The chat-customer picker, as a cloud-store share opens it. */
    private static SelectWlCustomerActivity shareToChatCustomers() {
        return Screens.start(SelectWlCustomerActivity.class, new Intent().putExtra("share_im_type_key", "type_cloud_store"));
    }

    @Test
    public void addCommentPostsTheTextAndCloses() throws Exception {
        EditTextActivity a = Screens.start(EditTextActivity.class, reply("1"));
        EditText edit = a.findViewById(R.id.et_comments);
        edit.setText("  谢谢您的评价  ");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        Screens.until(a::isFinishing);
        JsonObject parent = TestApp.backend.store().find("comments", "1");
        JsonObject reply = parent.getAsJsonArray("reply_info").get(0).getAsJsonObject();
        assertEquals("谢谢您的评价", Store.str(reply, "content"));
        assertEquals("1001", Store.str(reply, "reply_user_id"));
        // The writer is the signed-in agent, the one replied to the comment's writer.
        assertEquals("李明", Store.str(reply, "reply_user_name"));
        assertEquals("王先生", Store.str(reply, "replied_user_name"));
        assertFalse(Store.str(reply, "reply_time").isEmpty());
    }

    @Test
    public void allCommentsListTheAgentsCommentsAndLikeOne() throws Exception {
        CommentAllActivity a = Screens.start(CommentAllActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("全部评价2条", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // newest first
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("回复很及时", ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("11-15", ((TextView) row.findViewById(R.id.tv_comment_time)).getText().toString());

        row.findViewById(R.id.iv_like_img).performClick();
        Screens.until(() -> "2".equals(((TextView) row.findViewById(R.id.tv_like_num)).getText().toString()));
        assertEquals("1", Store.str(TestApp.backend.store().find("comments", "2"), "good_status"));
    }

    @Test
    public void aReplyShowsWhomItAnswers() throws Exception {
        CommentAllActivity a = Screens.start(CommentAllActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // The agent taps 王先生's comment and answers it.
        Screens.row(rv, 1).findViewById(R.id.tv_comment_content).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        EditTextActivity edit = Screens.start(EditTextActivity.class, asked);
        EditText text = edit.findViewById(R.id.et_comments);
        text.setText("谢谢您的评价");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.until(edit::isFinishing);
        shadowOf(a).receiveResult(asked, shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());

        Screens.until(() -> ((ViewGroup) Screens.row(rv, 1).findViewById(R.id.ll_item_comment_layout)).getChildCount() == 1);
        View reply = ((ViewGroup) Screens.row(rv, 1).findViewById(R.id.ll_item_comment_layout)).getChildAt(0);
        assertEquals("回复 王先生: 谢谢您的评价", ((TextView) reply.findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void interactionsOfAVisitorShowNewestFirst() throws Exception {
        com.galtavo.agent.secondhand.customers.activity.NewInteractiveAllActivity a = Screens.start(
                com.galtavo.agent.secondhand.customers.activity.NewInteractiveAllActivity.class, new Intent()
                        .putExtra("brokerId", "1001").putExtra("wechatId", "wx-5001").putExtra("userName", "王先生"));
        RecyclerView rv = a.findViewById(R.id.rv_follow);
        Screens.until(() -> a.dataList.size() == 2);
        assertEquals("王先生", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        View first = Screens.row(rv, 0);
        assertEquals("查看了您的名片", ((TextView) first.findViewById(R.id.browse_op_text)).getText().toString());
        assertEquals("第3次查看", ((TextView) first.findViewById(R.id.browse_num)).getText().toString());
        assertEquals(View.VISIBLE, Screens.row(rv, 1).findViewById(R.id.enterprise_tag).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void shareToChatCustomersPicksOneAndConfirmsTheText() throws Exception {
        com.zhuge.common.tools.utils.SharedPreferenceUtil.putString("boroughList", "示例花园");
        SelectWlCustomerActivity a = shareToChatCustomers();
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        View first = Screens.row(rv, 0);
        assertEquals("客户****001", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_un_click).getVisibility());

        first.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.tv_un_click).getVisibility());
        a.findViewById(R.id.tv_send_click).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_share_text)).getText().toString();
        assertTrue(text, text.startsWith("[链接]示例花园为我的主管范围"));

        // Sent, the card carries where it leads (the backend's jump rule) to the customer's chat.
        io.rong.imkit.RongIM.connect("J_1001@ry", null);
        dialog.findViewById(R.id.text_ok).performClick();
        Screens.until(a::isFinishing);
        assertEquals("分享成功", Screens.toast());
        String card = com.google.gson.JsonParser.parseString(((io.rong.message.RichContentMessage) Screens.chat("u5001").get(0).getContent())
                .getExtra()).getAsJsonObject().get("h5").getAsString();
        assertTrue(card, card.endsWith("/static/card-ymd.html?city=bj&broker_id=1001"));
    }

    @Test
    public void moreChatCustomersComeAfterTheShownOnes() throws Exception {
        for (int i = 0; i < 10; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("broker_id", "1001");
            c.addProperty("user_id", "u610" + i);
            c.addProperty("username", "1391111610" + i);
            c.addProperty("nickname", "客户" + i);
            c.addProperty("header_pic", "");
            c.addProperty("chat_id", "c61" + i);
            c.addProperty("chat_time", "2024-02-0" + (9 - i) + " 09:00");
            c.addProperty("sort_time", 1707000000L - i * 1000);
            TestApp.backend.store().add("chat_customers", c);
        }
        SelectWlCustomerActivity a = shareToChatCustomers();
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        View last = Screens.row(rv, 9);

        // The agent scrolls to the end of the first page: the next one is asked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 600);
        rv.scrollBy(0, 100000);
        Screens.until(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("客户****109", ((TextView) Screens.row(rv, 11).findViewById(com.gaodedk.agent.R.id.tv_name)).getText().toString());
        // The customer shown last keeps its row; only the new ones are added after it.
        assertSame(last, Screens.row(rv, 9));
    }

    @Test
    public void aRowTappedAsThePulledListComesBackIsIgnored() throws Exception {
        SelectWlCustomerActivity a = shareToChatCustomers();
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        View first = Screens.row(rv, 0);
        java.util.List<?> shown = a.customerList;

        // The agent pulls the list down, and taps the first row just as the new page arrives,
        // before the list is laid out again: that row has no position yet, and the tap picks nothing.
        View pull = a.findViewById(R.id.smart_refresh_layout);
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 1080, 1920);
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 60, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 500, 1500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 500, 1500, 0));
        org.robolectric.shadows.ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 200 && a.customerList == shown; i++) {
            if (main.isIdle()) Thread.sleep(25); else main.runOneTask();
        }
        first.performClick();

        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_un_click).getVisibility());
        // Laid out again, the row is picked by a tap.
        Screens.row(rv, 0).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.tv_un_click).getVisibility());
    }

    @Test
    public void addCommentShowsTheServersRefusalAndStays() throws Exception {
        EditTextActivity a = Screens.start(EditTextActivity.class, reply(""));
        EditText edit = a.findViewById(R.id.et_comments);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        Screens.until(() -> "评论内容不能为空".equals(Screens.toast()));
        assertFalse(a.isFinishing());
    }
}
