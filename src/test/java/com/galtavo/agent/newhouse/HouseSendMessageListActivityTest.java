package com.galtavo.agent.newhouse;

import static com.galtavo.agent.newhouse.NewHouseTestSupport.signIn;
import static com.galtavo.agent.newhouse.NewHouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.housesendmessagelist.HouseSendMessageListActivity;
import com.google.gson.JsonArray;
import com.zhuge.common.app.TestApp;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseSendMessageListActivityTest {

    private HouseSendMessageListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseSendMessageListActivity.class)
                .putExtra("targetId", "7001");
        return Robolectric.buildActivity(HouseSendMessageListActivity.class, intent).setup().get();
    }

    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** /app/new_house_manager: the broker's shop projects; "推荐楼盘" sends the project's link into the chat. */
    @Test
    public void listsTheShopProjectsAndSendsOneIntoTheChat() throws Exception {
        signIn();
        RongIMClient.connect("1001", null);
        HouseSendMessageListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_house_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("我的门店楼盘", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.refresh)).isRefreshing());
        assertEquals("望京新城", text(list, 0, R.id.tv_title));
        assertEquals("推荐楼盘", text(list, 0, R.id.tv_send_message));
        assertEquals("朝阳-望京/最新开盘2026-10-01", text(list, 0, R.id.tv_content));
        assertEquals("推荐小区", text(list, 1, R.id.tv_send_message));
        assertEquals("72000元/㎡", text(list, 1, R.id.tv_price));

        list.getChildAt(0).findViewById(R.id.tv_send_message).performClick();

        assertTrue(screen.isFinishing());
        List<Message> sent = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "7001", -1, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        sent.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        assertEquals(1, sent.size());
        String content = ((TextMessage) sent.get(0).getContent()).getContent();
        assertTrue(content, content.contains("望京新城") && content.endsWith("/xfsyll/xflp/detail/wangjingxincheng"));
    }

    /** A broker with no shop projects sees an empty list, and the spinner stops. */
    @Test
    public void aBrokerWithoutProjectsSeesAnEmptyList() throws Exception {
        signIn();
        JsonArray projects = TestApp.backend.store().list("nh_shop_complexes");
        JsonArray kept = projects.deepCopy();
        projects.forEach(e -> e.getAsJsonObject().addProperty("broker_id", "other"));
        try {
            HouseSendMessageListActivity screen = open();
            SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh);
            waitFor(() -> !refresh.isRefreshing());
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_house_list)).getAdapter().getItemCount());
        } finally {
            while (projects.size() > 0) {
                projects.remove(0);
            }
            projects.addAll(kept);
        }
    }
}
