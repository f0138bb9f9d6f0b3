package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity;
import com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.AddCommonLanguageActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity;
import com.zhuge.common.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import router.Router;

/** Rows as the screen lays them out (no measuring of our own): a tap on one does its job. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    /** The row at position as the list laid it out on the screen; null while the list shows none. */
    private static View shownRow(RecyclerView list, int position) throws Exception {
        View[] row = new View[1];
        Screens.until(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null && row[0].getHeight() > 0;
        });
        return row[0];
    }

    @Test
    public void aTappedHouseOpensItsDetails() throws Exception {
        SignedIn.agent();
        HouseListActivity list = Screens.open(Router.getInstance().build("/app/house_list"));
        Screens.until(() -> list.listFragment.houseAdapter != null && !list.listFragment.houseAdapter.getList().isEmpty());
        String first = list.listFragment.houseAdapter.getList().get(0).getId();

        shownRow(list.findViewById(R.id.house_recycler_view), 0).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(first, details.getStringExtra("houseId"));
    }

    @Test
    public void aPhraseAddedInTheChatIsSentWhenTapped() throws Exception {
        SignedIn.agent();
        ConversationActivity chat = Screens.open(Router.getInstance().build("/wetalker/conversation")
                .withString("targetId", "u5001").withString("ConversationType", "private"));
        chat.findViewById(R.id.rc_common_language).performClick();
        chat.findViewById(R.id.add_common_language).performClick(); // +新增
        ShadowActivity.IntentForResult add = shadowOf(chat).getNextStartedActivityForResult();
        Activity adding = Robolectric.buildActivity(AddCommonLanguageActivity.class, add.intent).setup().get();
        ((EditText) adding.findViewById(R.id.common_language_edit)).setText("您好，房子还在，随时可以看");
        adding.findViewById(R.id.title_right_textview).performClick();
        shadowOf(chat).receiveResult(add.intent, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());

        shownRow(chat.findViewById(R.id.common_recycle_view), 0).performClick();
        List<?>[] sent = new List<?>[1];
        Screens.until(() -> {
            RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "u5001", -1, 1,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            sent[0] = messages;
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
            return !sent[0].isEmpty();
        });
        Message last = (Message) sent[0].get(0);
        assertNotNull(last);
        assertEquals("您好，房子还在，随时可以看", ((TextMessage) last.getContent()).getContent());
    }
}
