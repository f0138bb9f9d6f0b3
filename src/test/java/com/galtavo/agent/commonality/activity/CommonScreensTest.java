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
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.wxapi.WXPayEntryActivity;
import com.galtavo.agent.zfbapi.ZfbEntityActivity;

import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.tools.base.AppEvent;

import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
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
    public void tablePlaqueShowsTheEventAndClosesOnlyByItsButtons() {
        assertTrue(open(TablePlaqueActivity.class, null).isFinishing());

        com.zhuge.common.entity.ExerciseEntity.ActivityBean event = new com.google.gson.Gson().fromJson(
                "{\"id\":\"7\",\"activity_name\":\"春季活动\",\"stop_time\":\"1767225600\",\"activity_pic\":\""
                        + TestApp.backend.url() + "/static/plaque.png\"}",
                com.zhuge.common.entity.ExerciseEntity.ActivityBean.class);
        TablePlaqueActivity plaque = open(TablePlaqueActivity.class, new Intent().putExtra("activityBean", event));
        assertFalse(plaque.isFinishing());
        click(plaque.findViewById(R.id.table_plaque_img));
        assertFalse(plaque.isFinishing());
        click(plaque.findViewById(R.id.table_plaque_delete));
        assertTrue(plaque.isFinishing());

        VipTablePlaqueActivity vip = open(VipTablePlaqueActivity.class, null);
        click(vip.findViewById(R.id.table_plaque_delete));
        assertTrue(vip.isFinishing());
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

    @Test
    public void alipaySuccessOfACpaPortLeavesByGoHome() {
        com.zhuge.common.app.SignedIn.agent();
        open(SelectorPayActivity.class, new Intent().putExtra("id", "P20260003").putExtra("money", "100").putExtra("syType", "5"));
        ZfbEntityActivity paid = open(ZfbEntityActivity.class, new Intent().putExtra("pay_result", 0).putExtra("pay_type", "pay_package"));
        assertEquals("现在去设置", paid.okText.getText().toString());
        click(paid.goHome_text);
        assertTrue(paid.isFinishing());
    }

    @Test
    public void consultantChoiceStoresTheApplyType() {
        ConsultantSeleActivity choose = open(ConsultantSeleActivity.class, null);
        click(choose.findViewById(R.id.layout_new_house));
        assertEquals(2, UserSystemTool.getApply_type());
        click(choose.findViewById(R.id.layout_second));
        assertEquals(1, UserSystemTool.getApply_type());
    }

    @Test
    public void idCardTipsStaysUntilTheIdentityIsDone() {
        IdCardTipsActivity tips = open(IdCardTipsActivity.class, null);
        assertTrue(tips.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(tips.isFinishing());

        AppEvent done = new AppEvent();
        done.setType(289);
        EventBus.getDefault().post(done);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void debugPageListsTheAppsStateAndSwitchesLogging() {
        LogcatActivity debug = open(LogcatActivity.class, null);
        androidx.recyclerview.widget.RecyclerView list = debug.findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("用户信息为空", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertTrue(debug.logItems.get(3).text.startsWith("host:" + TestApp.backend.url()));

        ((android.widget.ToggleButton) debug.findViewById(R.id.log_toggle_button)).setChecked(true);
        assertEquals(1, LogUtils.getType());
        ((android.widget.ToggleButton) debug.findViewById(R.id.log_toggle_button)).setChecked(false);
        assertEquals(0, LogUtils.getType());
    }

    /** Nothing in the app starts VideoActivity (README; /app/video is VideoPlayActivity); the test does. */
    @Test
    public void videoPlaysTheAddressAndItsSwitchTurnsTheScreen() {
        String url = TestApp.backend.url() + "/static/house.mp4";
        VideoActivity video = open(VideoActivity.class, new Intent().putExtra("videoUrl", url));
        assertEquals(url, video.mVideoPlayer.getVideoUrl());
        assertEquals(562, video.mVideoPlayer.getPageType());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());

        video.mVideoPlayer.getChildAt(1).performClick();
        assertEquals(561, video.mVideoPlayer.getPageType());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());

        VideoActivity none = open(VideoActivity.class, null);
        assertEquals("视频路径不能为空", toast());
        assertEquals(null, none.mVideoPlayer.getVideoUrl());
    }

    @Test
    public void cameraShotIsCroppedToTheFrameAndReturnedAsAFile() {
        CameraActivity camera = open(CameraActivity.class, null);
        android.view.View root = camera.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        click(camera.findViewById(R.id.take_picture));

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(new java.io.File(shadowOf(camera).getResultIntent().getStringExtra("path")).isFile());

        CameraActivity cancelled = open(CameraActivity.class, null);
        click(cancelled.findViewById(R.id.camera_cancel));
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
