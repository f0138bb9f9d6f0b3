package com.galtavo.agent.commonality.activity;

import static com.galtavo.agent.commonality.activity.IdCardAuthTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.activity.selectagent.SelectAgentActivity;
import com.galtavo.agent.secondhand.usercenter.activity.AddCompanyActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.JobSettingActivity;
import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import router.Router;

/** The agent's job screens: company picker, call feedback, business card upload, the rules page. */
@RunWith(RobolectricTestRunner.class)
public class AgentJobScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    private <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(app, type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!TestApp.await(condition)) {
            throw new AssertionError("timed out");
        }
    }

    /** A finger down and up on the list's row at index (rows laid out 1080 wide). */
    private static View tapRow(RecyclerView list, int index) throws InterruptedException {
        waitFor(() -> list.getAdapter().getItemCount() > index);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(index);
        float y = row.getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** The "/app" route the screen opens: ARouter$$Group$$app is not in the build yet. */
    private static void route(String path, Class<?> screen) throws Exception {
        LogisticsCenter.addRouteGroupDynamic("app", atlas ->
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Integer.MIN_VALUE)));
    }

    @Test
    public void aSearchedCompanyIsPickedAndHandedBack() throws Exception {
        SelectAgentActivity screen = open(SelectAgentActivity.class, new Intent().putExtra("city", "bj"));
        EditText search = screen.findViewById(R.id.search_edit_view);
        waitFor(() -> "示例：示例房产".equals(String.valueOf(search.getHint())));

        search.setText("安居");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View row = tapRow(list, 0);
        assertEquals("安居", ((TextView) row.findViewById(R.id.agent_item_text)).getText().toString());
        assertEquals("安居房产经纪有限公司", ((TextView) row.findViewById(R.id.agent_item_detailed_text)).getText().toString());

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        SelectAgentEntity.DataBean agent = (SelectAgentEntity.DataBean) shadowOf(screen).getResultIntent().getSerializableExtra("agent");
        assertEquals("15", agent.getId());
    }

    @Test
    public void anUnknownCompanyOffersToAddItWithTheWordAndAnEmptyBoxClearsTheList() throws Exception {
        SelectAgentActivity screen = open(SelectAgentActivity.class, new Intent().putExtra("city", "bj"));
        View add = screen.findViewById(R.id.ll_go_add_company);
        assertEquals(View.INVISIBLE, add.getVisibility());
        EditText search = screen.findViewById(R.id.search_edit_view);
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // Shanghai's company is not found in Beijing.
        search.setText("沪房");
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关经纪公司", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        route("/app/add_company", AddCompanyActivity.class);
        click(add);
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("沪房", next.getStringExtra("companyName"));

        search.setText("示例");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, add.getVisibility());
        search.setText("");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void afterAnAppCallTheChosenFeedbackIsHandedBack() throws Exception {
        // What PhoneCallUtil leaves when the app places a call.
        SPUtils.put(Constants.KEY_IS_APP_CALL, true);
        TelFeedBackActivity screen = open(TelFeedBackActivity.class, null);
        assertFalse(screen.isFinishing());

        RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = tapRow(list, 1);
        assertEquals("暂无需求，不再联系", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("12", shadowOf(screen).getResultIntent().getStringExtra("type"));
    }

    @Test
    public void feedbackIsAskedOnlyOncePerAppCall() {
        SPUtils.put(Constants.KEY_IS_APP_CALL, true);
        assertFalse(open(TelFeedBackActivity.class, null).isFinishing());
        assertTrue(open(TelFeedBackActivity.class, null).isFinishing());
    }

    @Test
    public void aRoleWithoutOptionsIsOfferedTheBuiltInOnes() throws Exception {
        // An agent of another role (role_type 9).
        SignedIn.as("13800138002");
        SPUtils.put(Constants.KEY_IS_APP_CALL, true);
        TelFeedBackActivity screen = open(TelFeedBackActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        tapRow(list, 3);
        assertEquals("4", shadowOf(screen).getResultIntent().getStringExtra("type"));
    }

    @Test
    public void aPhotographedCardIsUploadedAndHandedBack() throws Exception {
        UploadBusinessCardActivity screen = open(UploadBusinessCardActivity.class, null);
        assertEquals(View.VISIBLE, screen.upload_img_layout.getVisibility());

        // Without a card, 完成 only says one is needed.
        click(screen.titleRightTextview);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        route("/app/camera", CameraActivity.class);
        click(screen.findViewById(R.id.upload_img_text));
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(CameraActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        File photo = new File(app.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(screen).callOnActivityResult(21, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        waitFor(() -> screen.newCardUrl != null);

        click(screen.titleRightTextview);
        assertTrue(screen.isFinishing());
        String url = shadowOf(screen).getResultIntent().getStringExtra("newCardUrl");
        assertTrue(url, url.contains("/static/upload/"));
    }

    @Test
    public void theGivenCardIsSubmittedForReviewAndAMissingOneIsNot() throws Exception {
        JsonObject broker = TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("broker_info");
        UploadBusinessCardActivity none = open(UploadBusinessCardActivity.class, null);
        click(none.commit);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", broker.get("card").getAsString());

        // Opened as its one caller, the job settings' card row, opens it: with the agent's card only.
        broker.addProperty("card", "/static/card-1001.png");
        SignedIn.agent();
        Router.getInstance().build("/common/job_setting").navigation();
        JobSettingActivity job = Robolectric.buildActivity(JobSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        broker.addProperty("card", "");
        click(job.findViewById(R.id.ll_info_card));
        UploadBusinessCardActivity screen = Robolectric.buildActivity(UploadBusinessCardActivity.class,
                shadowOf(job).getNextStartedActivityForResult().intent).setup().get();
        click(screen.commit);
        waitFor(() -> screen.upload_success_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.upload_img_layout.getVisibility());
        assertEquals(3, screen.imgVerifyStatus.getDrawable().getLevel());
        assertTrue(screen.cardUrl, screen.cardUrl.endsWith("/static/card-1001.png"));
        assertEquals(screen.cardUrl, broker.get("card").getAsString());
        broker.addProperty("card", "");
    }

    /** Nothing in the app opens the rules page (README); the test starts it as its missing caller would. */
    @Test
    public void theRulesPageShowsItsTitleAndClosesByTheBackArrow() {
        RobUserRoleActivity rules = open(RobUserRoleActivity.class, null);
        assertEquals("抢客户规则", rules.titleText.getText().toString());
        click(rules.leftImg);
        assertTrue(rules.isFinishing());
    }
}
