package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtavo.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectTypeScreensTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void inputTypeForwardsTheCountsToTheRentInputPage() throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/input_housing_resources", Activity.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectInputTypeActivity.class)
                .putExtra("count", 3).putExtra("releaseCount", 1).putExtra("payMaxCount", 10);
        SelectInputTypeActivity screen = Robolectric.buildActivity(SelectInputTypeActivity.class, start).setup().get();
        assertEquals("选择房源类型", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());

        screen.findViewById(R.id.btn_inputRentHouse).performClick();

        Intent next = next();
        assertEquals(2, next.getIntExtra("pageType", 0));
        assertEquals(3, next.getIntExtra("count", 0));
        assertEquals(1, next.getIntExtra("releaseCount", 0));
        assertEquals(10, next.getIntExtra("payMaxCount", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void officeSaleOpensTheOfficeInputOnlyWhenTheAgentMayEnterIt() throws Exception {
        // The other agent, whose city and company take no house entries (no enter_* flags).
        AgentSession.signIn("13800138001", null);
        AgentSession.route("/app/office_building_info_input", Activity.class);
        BusinessPropertyTypeSelectActivity screen = Robolectric.buildActivity(BusinessPropertyTypeSelectActivity.class).setup().get();

        screen.findViewById(R.id.sell_layout).performClick();
        assertNull(next());
        assertEquals("当前所在城市和公司暂不支持录入此类房源", ShadowToast.getTextOfLatestToast());

        AgentSession.signIn(null);
        screen.findViewById(R.id.rent_layout).performClick();
        Intent next = next();
        assertEquals(2, next.getIntExtra("houseType", 0));
        assertEquals(1, next.getIntExtra("statusType", 0));
    }

    @Test
    public void sourceDialogShowsTheSourceAndCopiesTheLink() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SourceDialogActivity.class)
                .putExtra("link", "https://example.com/h/9001").putExtra("sourceName", "安居客");
        SourceDialogActivity screen = Robolectric.buildActivity(SourceDialogActivity.class, start).setup().get();
        assertEquals("来源渠道：安居客", screen.tv_source_name.getText().toString());
        assertEquals("https://example.com/h/9001", screen.et_link.getText().toString());

        screen.mTvCopy.performClick();

        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/h/9001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.isFinishing());
    }
}
