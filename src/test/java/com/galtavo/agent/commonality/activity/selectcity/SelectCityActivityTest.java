package com.galtavo.agent.commonality.activity.selectcity;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    private JsonObject agent;

    @Before
    public void signIn() {
        agent = TestApp.backend.store().agentByPhone("13800138000");
        SignedIn.agent();
    }

    /** /app/select_city is in the app group, not yet registered: opened by its Intent, as the sign-in would after routing. */
    private static SelectCityActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class);
        SelectCityActivity screen = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        await(() -> !screen.sortModels.isEmpty());
        return screen;
    }

    @Test
    public void searchesByPinyinAndMovesTheAgentToThePickedCity() throws Exception {
        SelectCityActivity screen = open();
        assertEquals("北京", screen.sortModels.get(0).getCity().getCity_name());
        assertEquals("B", screen.sortModels.get(0).getSortLetters());

        screen.findViewById(R.id.search_layout).performClick();
        screen.search_view.search_edit_view.setText("shang");
        assertEquals(1, screen.searchResults.size());
        assertEquals("上海", screen.searchResults.get(0).getCity().getCity_name());

        screen.lv_search.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView ok = dialog.findViewById(R.id.text_ok);
        // Confirm waits out the five-second countdown.
        ok.performClick();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ok.performClick();
        await(() -> "sh".equals(UserSystemTool.getCurrentUserInfo().getBroker_info().getCity_en()));

        assertEquals("sh", UserSystemTool.getCurrentUserInfo().getBroker_info().getCity_en());
        assertEquals("上海", agent.getAsJsonObject("broker_info").get("city_name").getAsString());
    }

    @Test
    public void backKeepsTheScreenAndOnlyCloseLeavesIt() throws Exception {
        TestApp.backend.store().list("cities").get(1).getAsJsonObject().addProperty("is_open", 0);
        SelectCityActivity screen = open();
        // A city not open yet is not listed.
        assertEquals(1, screen.sortModels.size());

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
