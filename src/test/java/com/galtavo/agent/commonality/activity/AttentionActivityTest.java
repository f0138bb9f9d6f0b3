package com.galtavo.agent.commonality.activity;

import static com.galtavo.agent.commonality.activity.IdCardAuthTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.galtavo.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reminder dialog: its type picks text and buttons; the chosen button goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {

    private static AttentionActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class).putExtras(extras);
        return Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCallersTextAndReportsWhichButton() {
        Intent extras = new Intent().putExtra("type", 566).putExtra("title", "提示")
                .putExtra("desc", "确定下架该房源吗？").putExtra("okStr", "下架").putExtra("cancelStr", "再想想");
        AttentionActivity ok = open(extras);
        assertEquals("提示", text(ok, R.id.description_title));
        assertEquals("确定下架该房源吗？", text(ok, R.id.description));
        assertEquals("再想想", text(ok, R.id.text_cancel));
        click(ok.findViewById(R.id.text_ok));
        assertTrue(ok.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
        assertEquals(2, shadowOf(ok).getResultIntent().getIntExtra("type", 0));

        AttentionActivity cancel = open(extras);
        click(cancel.findViewById(R.id.text_cancel));
        assertEquals(1, shadowOf(cancel).getResultIntent().getIntExtra("type", 0));
    }

    @Test
    public void cancelGivesAResultOnlyWhereTheTypeSaysAndBackCanBeDisabled() {
        AttentionActivity claim = open(new Intent().putExtra("type", 519).putExtra("desc", "认领后可编辑"));
        assertEquals("确定", text(claim, R.id.text_cancel));
        click(claim.findViewById(R.id.text_cancel));
        assertEquals(Activity.RESULT_OK, shadowOf(claim).getResultCode());
        assertTrue(shadowOf(claim).getResultIntent().getBooleanExtra("cancel", false));

        AttentionActivity plain = open(new Intent().putExtra("type", 530));
        click(plain.findViewById(R.id.text_cancel));
        assertTrue(plain.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());

        AttentionActivity locked = open(new Intent().putExtra("type", 520).putExtra("disableBack", true));
        assertTrue(locked.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(locked.isFinishing());
    }
}
