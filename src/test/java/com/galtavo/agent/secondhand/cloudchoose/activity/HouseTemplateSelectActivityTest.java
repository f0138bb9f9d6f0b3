package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.HouseTemplateSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import com.zhuge.common.app.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class HouseTemplateSelectActivityTest {

    private static HouseTemplateSelectActivity open(int pageType) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HouseTemplateSelectActivity.class).putExtra("pageType", pageType);
        HouseTemplateSelectActivity screen = Robolectric.buildActivity(HouseTemplateSelectActivity.class, start).setup().get();
        AgentSession.await(() -> screen.adapter.getItemCount() > 0 || screen.emptyView.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void usingARentTemplateHandsItsTextsBackToTheInputPage() throws Exception {
        AgentSession.signIn(null);
        HouseTemplateSelectActivity screen = open(2);
        assertEquals(1, screen.adapter.getItemCount());
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 2000);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("整租一居模板", ((TextView) row.findViewById(R.id.template_title)).getText().toString());
        assertEquals("交通出行：步行5分钟到地铁", ((TextView) row.findViewById(R.id.house_match)).getText().toString());

        row.findViewById(R.id.use_template).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(10, shadow.getResultCode());
        assertEquals("拎包入住", shadow.getResultIntent().getStringExtra("sellingPoint"));
        assertEquals("步行5分钟到地铁", shadow.getResultIntent().getStringExtra("houseTravel"));
    }

    @Test
    public void anAgentWithoutTemplatesSeesTheEmptyView() throws Exception {
        SignedIn.as("13800138001");
        HouseTemplateSelectActivity screen = open(1);
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }
}
