package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrokerConmmentActivityTest {

    private static BrokerConmmentActivity open(String houseId) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BrokerConmmentActivity.class).putExtra("houseId", houseId);
        return Robolectric.buildActivity(BrokerConmmentActivity.class, start).setup().get();
    }

    @Test
    public void showsTheBrokersCommentsAndOpensTheSourceDialog() throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/source_dialog", SourceDialogActivity.class);
        BrokerConmmentActivity screen = open("9101");
        AgentSession.await(() -> screen.adapter != null && screen.mRvBroker.getChildCount() > 0);

        assertEquals(2, screen.adapter.getItemCount());
        assertFalse(screen.mRefreshLayout.isRefreshing());
        screen.mRvBroker.measure(0, 0);
        screen.mRvBroker.layout(0, 0, 1080, 4000);
        View first = screen.mRvBroker.getChildAt(0);
        assertEquals("【示例房产】张强", ((TextView) first.findViewById(R.id.tv_medium_name)).getText().toString());
        assertEquals("房屋:南北通透\n交通:近地铁",
                ((TextView) first.findViewById(com.ms.square.android.expandabletextview.R.id.expandable_text)).getText().toString());
        assertEquals(View.GONE, screen.mRvBroker.getChildAt(1).findViewById(R.id.tv_link).getVisibility());

        first.findViewById(R.id.tv_link).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SourceDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/c/1", next.getStringExtra("link"));
        assertEquals("示例房产", next.getStringExtra("sourceName"));
    }

    @Test
    public void aHouseWithoutCommentsShowsNoRows() throws Exception {
        AgentSession.signIn(null);
        BrokerConmmentActivity screen = open("404");
        AgentSession.await(() -> !screen.mRefreshLayout.isRefreshing());

        assertNull(screen.adapter);
        assertEquals(0, screen.mRvBroker.getChildCount());
    }
}
