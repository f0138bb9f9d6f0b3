package com.zhuge.common.immessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.immessage.plugin.YMDImagePlugin;
import com.zhuge.commonuitools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;
import router.Router;

/** The app's IM parts, joined at start once the user agreed: a house card a customer sends is drawn as a card; the plugin panel leads with the app's image plugin. */
@RunWith(RobolectricTestRunner.class)
public class ImMessageTypesTest {
    /** Opens the chat with target by its route and returns the row of the card that target then sends. */
    public static View cardRow(String target, RichContentMessage card) throws Exception {
        return cardRow(target, card, false);
    }

    /** As cardRow(target, card); with sentByAgent, the agent sends the card to target instead. */
    static View cardRow(String target, RichContentMessage card, boolean sentByAgent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.getInstance().build("/wetalker/conversation").withString("targetId", target)
                .withString("ConversationType", "private").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        android.app.Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        if (sentByAgent) {
            RongIMClient.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(target, Conversation.ConversationType.PRIVATE, card), null, null, null);
        } else {
            RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.PRIVATE, target, target, card);
        }
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(io.rong.imkit.R.id.rc_message_list);
        TestApp.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    /** The agent signed in after agreeing, and connected to IM. */
    @Before
    public void connect() {
        SignedIn.consented();
        SignedIn.agent();
        RongIM.connect("J_1001@t", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHouseCardFromACustomerIsDrawnAsACard() throws Exception {
        RichContentMessage card = RichContentMessage.obtain("示例花园 南北通透两居", "2室1厅 89m²", "", "");
        card.setExtra("{\"houseType\":\"二手房\",\"price\":\"580万\",\"billing_mode\":\"cpt\"}");
        View row = cardRow("u5001", card);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_card).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rc_layout).getVisibility());
        // CPT billing is added to the house type's tag.
        assertEquals("二手房CPT", ((TextView) row.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("580万", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("示例花园 南北通透两居", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(Conversation.ConversationType.PRIVATE, "u5001");
        assertTrue(plugins.get(0) instanceof YMDImagePlugin);
        for (IPluginModule p : plugins) {
            assertFalse(p instanceof FilePlugin);
        }
    }

    @Test
    public void aCardWhoseExtraIsPlainTextShowsItsTitle() throws Exception {
        // Another client puts a plain note, not JSON, in the card's extra.
        RichContentMessage card = RichContentMessage.obtain("示例花园 南北通透两居", "2室1厅 89m²", "", "");
        card.setExtra("来自网页版");
        View row = cardRow("u5002", card);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rc_layout).getVisibility());
        assertEquals("示例花园 南北通透两居", ((TextView) row.findViewById(R.id.rc_title)).getText().toString());
    }

    @Test
    public void aCardTheAgentSentWithPlainTextExtraShowsItsTitle() throws Exception {
        // The agent's web client puts a plain note, not JSON, in the card's extra.
        RichContentMessage card = RichContentMessage.obtain("示例花园 南北通透两居", "2室1厅 89m²", "", "");
        card.setExtra("来自网页版");
        View row = cardRow("u5002", card, true);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rc_layout).getVisibility());
        assertEquals("示例花园 南北通透两居", ((TextView) row.findViewById(R.id.rc_title)).getText().toString());
    }
}
