package com.galtavo.agent.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update prompt: it shows the new version, binds the download service, and can be forced. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    private static UpdateActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("url", "http://127.0.0.1/agent.apk").putExtra("describe", "修复已知问题")
                .putExtra("version", "3.8.0").putExtra("type", type);
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheVersionBindsTheDownloadServiceAndCancelCloses() {
        UpdateActivity update = open("0");
        assertEquals("新版本3.8.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.update_desc)).getText().toString());
        assertEquals(DownloadService.class.getName(), update.serviceIntent.getComponent().getClassName());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(update.serviceConnection));

        update.findViewById(R.id.cancle).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeCancelledOrLeftByBack() {
        UpdateActivity forced = open("1");
        assertEquals(View.GONE, forced.findViewById(R.id.cancle).getVisibility());
        forced.findViewById(R.id.cancle).performClick();
        assertTrue(forced.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)));
        assertFalse(forced.isFinishing());
    }
}
