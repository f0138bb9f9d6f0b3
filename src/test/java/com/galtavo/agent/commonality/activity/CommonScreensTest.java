package com.galtavo.agent.commonality.activity;

import static com.galtavo.agent.commonality.activity.IdCardAuthTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.wxapi.WXPayEntryActivity;
import com.galtavo.agent.zfbapi.ZfbEntityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The small common screens: name entry, city change, text, plaque and the payment results. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void jobInfoNameIsRequiredAndReturnedTrimmed() {
        JobInfoAddNameActivity screen = open(JobInfoAddNameActivity.class, new Intent().putExtra("name", ""));
        assertEquals("真实姓名", screen.titleText.getText().toString());
        click(screen.titleRightTextview);
        assertFalse(screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ((EditText) screen.findViewById(R.id.et_add_name)).setText("  李明 ");
        click(screen.titleRightTextview);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("李明", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void cityChangeConfirmsAfterTheCountdownAndReturnsTheCity() {
        Intent extras = new Intent().putExtra("city", "sh").putExtra("city_name", "上海");
        SelectCityDialogActivity dialog = open(SelectCityDialogActivity.class, extras);
        TextView confirm = dialog.findViewById(R.id.confirm);
        assertFalse(confirm.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isEnabled());
        assertEquals("确定", confirm.getText().toString());
        click(confirm);

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("sh", shadowOf(dialog).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void cityChangeWithoutACityClosesAndCancelGivesNoResult() {
        SelectCityDialogActivity none = open(SelectCityDialogActivity.class, null);
        assertTrue(none.isFinishing());
        assertEquals("城市无效", toast());

        SelectCityDialogActivity quick = open(SelectCityDialogActivity.class,
                new Intent().putExtra("city", "sh").putExtra("countDown", false));
        assertTrue(quick.findViewById(R.id.confirm).isEnabled());
        click(quick.findViewById(R.id.cancel));
        assertTrue(quick.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(quick).getResultCode());
    }

    @Test
    public void textScreenShowsItsContent() {
        TextActivity text = open(TextActivity.class, new Intent().putExtra("content", "地图服务说明"));
        assertEquals("高德地图", text.titleText.getText().toString());
        assertEquals("地图服务说明", ((TextView) text.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void tablePlaqueWithoutAPictureCloses() {
        assertTrue(open(TablePlaqueActivity.class, null).isFinishing());
    }

    @Test
    public void weChatPayAnswersUnpaidSoTheResultIsCancelled() {
        WXPayEntryActivity pay = open(WXPayEntryActivity.class, null);
        assertEquals("取消支付", ((TextView) pay.findViewById(R.id.result_text)).getText().toString());
        assertEquals("取消支付", toast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayFailureShowsPurchaseFailedAndCancelCloses() {
        ZfbEntityActivity failed = open(ZfbEntityActivity.class, new Intent().putExtra("pay_result", 2));
        assertEquals("购买失败", failed.titleText.getText().toString());
        assertFalse(failed.isFinishing());

        ZfbEntityActivity cancelled = open(ZfbEntityActivity.class, new Intent().putExtra("pay_result", 1));
        assertEquals("取消支付", toast());
        assertTrue(cancelled.isFinishing());
    }
}
