package com.galtavo.agent.secondhand.cloudchoose.activity.entrust;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.google.gson.JsonObject;
import com.galtavo.agent.secondhand.cloudchoose.activity.UploadImageActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.AddRemarkActivity;
import com.zhuge.common.commonality.activity.login.CurrentLoginDialogActivity;
import com.zhuge.common.bean.EntrustHouseResourceItem;
import com.zhuge.common.entity.EntrustHouseDetailEntity;
import com.zhuge.common.model.ImageUpLoadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import utils.DensityUtils;

/**
 * The entrusted houses: the broker's list, a house's details, the follow-up and the publication.
 * Nothing in the app enters these screens (README); the test starts them as their missing caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class EntrustHousesTest {

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps its row. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Intent house(int id, int type) {
        return new Intent().putExtra("entrustHouseId", id).putExtra("entrustHouseType", type);
    }

    private static JsonObject stored(String collection, String houseId) {
        return TestApp.backend.store().findBy(collection, "house_id", houseId);
    }

    /** The agent follows the sale house up on its follow-up screen, with the second status. */
    private static void followUp(int houseId) throws InterruptedException {
        ContractOwnersActivity follow = open(ContractOwnersActivity.class, house(houseId, 1));
        await(() -> follow.houseDetail != null);
        tapRow(follow.findViewById(R.id.rv_contract_status), 1);
        click(follow.findViewById(R.id.btn_submit));
        assertTrue(await(follow::isFinishing));
    }

    private static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theListShowsTheBrokersSaleHousesThenItsRentalsAndOpensAHouse() throws Exception {
        EntrustOwnerHouseActivity screen = open(EntrustOwnerHouseActivity.class, null);
        RecyclerView sale = screen.getPages().get(0).recyclerView;
        await(() -> sale.getAdapter().getItemCount() >= 2);
        EntrustHouseFragment salePage = screen.getPages().get(0);
        assertEquals(2, salePage.adapter.getData().size());
        assertEquals("示例花园", salePage.adapter.getData().get(0).getHouseTitle());
        assertEquals("阳光小区", salePage.adapter.getData().get(1).getHouseTitle());

        click(screen.findViewById(R.id.rb_sent_house));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        EntrustHouseFragment rentPage = screen.getPages().get(1);
        await(() -> rentPage.adapter.getData().size() == 1);
        assertEquals(601, rentPage.adapter.getData().get(0).getHouse_id());

        tapRow(rentPage.recyclerView, 0);
        Intent next = nextStarted(screen);
        assertEquals(EntrustHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(601, next.getIntExtra("entrustHouseId", 0));
        assertEquals(2, next.getIntExtra("entrustHouseType", 0));
    }

    @Test
    public void theDetailsShowTheHouseAndItsOwnerAndHandTheHouseOn() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(501, 1));
        TextView title = screen.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        assertEquals("示例花园3号楼2单元301", title.getText().toString());
        assertEquals("王先生", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(((TextView) screen.findViewById(R.id.tv_phone)).getText().toString().contains("00001111"));
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_house_summary_info)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_publish).getVisibility());

        click(screen.findViewById(R.id.btn_follow));
        Intent follow = nextStarted(screen);
        assertEquals(ContractOwnersActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(501, follow.getIntExtra("entrustHouseId", 0));

        click(screen.findViewById(R.id.btn_publish));
        Intent publish = nextStarted(screen);
        assertEquals(EntrustHouseResourceActivity.class.getName(), publish.getComponent().getClassName());
        EntrustHouseDetailEntity handed = publish.getParcelableExtra("entrustHouseDetail");
        assertEquals(501, handed.getHouse_id());
        assertEquals("示例花园", handed.getBorough_name());
    }

    @Test
    public void aRentalShowsFiveFittingsUntilAllAreAskedForAndAHouseWithoutButtonsHidesTheBar() throws Exception {
        EntrustHouseDetailActivity rental = open(EntrustHouseDetailActivity.class, house(601, 2));
        RecyclerView fittings = rental.findViewById(R.id.rv_house_configuration);
        await(() -> fittings.getAdapter().getItemCount() > 0);
        assertEquals(5, fittings.getAdapter().getItemCount());
        click(rental.findViewById(R.id.layout_show_all));
        assertEquals(7, fittings.getAdapter().getItemCount());
        click(rental.findViewById(R.id.layout_show_all));
        assertEquals(5, fittings.getAdapter().getItemCount());

        TestApp.backend.store().findBy("entrust_houses", "house_id", "502").addProperty("dial_botton", 0);
        TestApp.backend.store().findBy("entrust_houses", "house_id", "502").addProperty("follow_botton", 0);
        EntrustHouseDetailActivity bare = open(EntrustHouseDetailActivity.class, house(502, 1));
        TextView title = bare.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        assertEquals(View.GONE, bare.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void callingTheOwnerFirstAsksForTheFollowUpOfADialledHouse() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(501, 1));
        TextView title = screen.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);

        click(screen.findViewById(R.id.btn_contact_owner));
        await(() -> screen.getUnfollowDialog() != null);
        assertTrue(screen.getUnfollowDialog().isShowing());
        click(screen.getUnfollowDialog().findViewById(R.id.tv_add_follow));
        assertFalse(screen.getUnfollowDialog().isShowing());
        Intent follow = nextStarted(screen);
        assertEquals(ContractOwnersActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(502, follow.getIntExtra("entrustHouseId", 0));
    }

    @Test
    public void callingTheOwnerWithNoHouseAwaitingAFollowUpAsksForTheAgentsNumber() throws Exception {
        followUp(502);
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(501, 1));
        await(() -> ((TextView) screen.findViewById(R.id.tv_title)).getText().length() > 0);

        click(screen.findViewById(R.id.btn_contact_owner));
        assertEquals(android.Manifest.permission.READ_PHONE_NUMBERS, TestApp.allowAsked()[0]);
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = nextStarted(screen)) != null && next[0].getComponent() != null));
        assertEquals(CurrentLoginDialogActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void anUnknownHouseShowsTheServersMessage() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(999, 1));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theFollowUpIsSavedWithTheChosenStatusAndText() throws Exception {
        ContractOwnersActivity screen = open(ContractOwnersActivity.class, house(502, 1));
        await(() -> screen.houseDetail != null);
        RecyclerView statuses = screen.findViewById(R.id.rv_contract_status);
        assertTrue(screen.findViewById(R.id.btn_add_cloud_shop).isSelected());
        tapRow(statuses, 1);
        assertFalse(screen.findViewById(R.id.btn_add_cloud_shop).isSelected());
        ((EditText) screen.findViewById(R.id.et_content)).setText("业主电话无人接听，明天再打");
        assertEquals("13 /1000", ((TextView) screen.findViewById(R.id.tv_input_count)).getText().toString());

        click(screen.findViewById(R.id.btn_submit));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject follow = stored("entrust_follows", "502");
        assertEquals("2", follow.get("follow_status").getAsString());
        assertEquals("业主电话无人接听，明天再打", follow.get("content").getAsString());
        assertEquals(2, stored("entrust_houses", "502").get("follow_status").getAsInt());
    }

    @Test
    public void aFollowUpTappedBeforeTheHouseLoadedSendsNothing() throws Exception {
        ContractOwnersActivity screen = open(ContractOwnersActivity.class, house(999, 1));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(screen.findViewById(R.id.btn_submit));
        click(screen.findViewById(R.id.btn_add_cloud_shop));
        assertFalse(screen.isFinishing());
        assertNull(nextStarted(screen));
        assertNull(stored("entrust_follows", "999"));
    }

    @Test
    public void publishingBeforeTheHouseLoadedOpensNothing() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(999, 1));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(screen.findViewById(R.id.btn_publish));
        assertNull(nextStarted(screen));
    }

    @Test
    public void aCallEndingBeforeTheHouseLoadedOpensNothing() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(999, 1));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(nextStarted(screen));
    }

    @Test
    public void aSecondContactAsksForTheHouseThatNowAwaitsAFollowUp() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(501, 1));
        TextView title = screen.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        click(screen.findViewById(R.id.btn_contact_owner));
        await(() -> screen.getUnfollowDialog() != null);
        click(screen.getUnfollowDialog().findViewById(R.id.iv_close));

        // 502 is followed up, then a call to 601's owner ends, so 601 now awaits its follow-up
        followUp(502);
        EntrustHouseDetailActivity rental = open(EntrustHouseDetailActivity.class, house(601, 2));
        await(() -> ((TextView) rental.findViewById(R.id.tv_title)).getText().length() > 0);
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(await(() -> stored("entrust_houses", "601").get("dial_status").getAsInt() == 1));
        while (nextStarted(screen) != null) {
        }

        click(screen.findViewById(R.id.btn_contact_owner));
        await(() -> screen.getUnfollowDialog().isShowing());
        click(screen.getUnfollowDialog().findViewById(R.id.tv_add_follow));
        assertEquals(601, nextStarted(screen).getIntExtra("entrustHouseId", 0));
    }

    @Test
    public void theDetailsReloadedAfterAFollowUpKeepTheirSpacing() throws Exception {
        EntrustHouseDetailActivity screen = open(EntrustHouseDetailActivity.class, house(501, 1));
        RecyclerView details = screen.findViewById(R.id.rv_house_detail_info);
        await(() -> details.getAdapter() != null);
        RecyclerView.Adapter<?> first = details.getAdapter();
        click(screen.findViewById(R.id.btn_follow));
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, null);
        await(() -> details.getAdapter() != first);
        details.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        details.layout(0, 0, 1080, 4000);
        assertEquals(DensityUtils.dp2px(12f), details.getLayoutManager().getBottomDecorationHeight(details.getChildAt(0)));
    }

    @Test
    public void aRealOwnerCanGoOnToPublishTheHouse() throws Exception {
        ContractOwnersActivity screen = open(ContractOwnersActivity.class, house(501, 1));
        await(() -> screen.houseDetail != null);
        click(screen.findViewById(R.id.btn_add_cloud_shop));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = nextStarted(screen);
        assertEquals(EntrustHouseResourceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, ((EntrustHouseDetailEntity) next.getParcelableExtra("entrustHouseDetail")).getHouse_id());
        assertEquals("1", stored("entrust_follows", "501").get("follow_status").getAsString());
        assertFalse(screen.isFinishing());
    }

    /** The publication screen for a house of the store, as the details screen hands it on. */
    private EntrustHouseResourceActivity publishing(String houseId) throws Exception {
        EntrustHouseDetailActivity detail = open(EntrustHouseDetailActivity.class,
                house(Integer.parseInt(houseId), houseId.startsWith("6") ? 2 : 1));
        TextView title = detail.findViewById(R.id.tv_title);
        await(() -> title.getText().length() > 0);
        click(detail.findViewById(R.id.btn_publish));
        return Robolectric.buildActivity(EntrustHouseResourceActivity.class, nextStarted(detail)).setup().get();
    }

    private static void edited(Activity screen, int resultCode, String content) {
        shadowOf(screen).callOnActivityResult(5, resultCode, new Intent().putExtra("content", content));
    }

    @Test
    public void aSaleIsPublishedWithItsTitleAndSellingPoint() throws Exception {
        EntrustHouseResourceActivity screen = publishing("501");
        click(screen.findViewById(R.id.release_ok));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = screen.findViewById(R.id.rv_resource);
        tapRow(rows, EntrustHouseResourceItem.ID_TITLE);
        Intent editor = nextStarted(screen);
        assertEquals(AddRemarkActivity.class.getName(), editor.getComponent().getClassName());

        edited(screen, 4096, "示例花园 南北通透三居");
        click(screen.findViewById(R.id.release_ok));
        assertEquals("请输入核心卖点", ShadowToast.getTextOfLatestToast());

        edited(screen, 8192, "满五唯一，南北通透，近地铁，业主诚心出售，看房方便随时可约");
        edited(screen, 12288, "诚心出售");
        await(() -> screen.canUseParams != null);
        tapRow(rows, EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK);
        Intent upload = nextStarted(screen);
        assertEquals(UploadImageActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(9, upload.getIntExtra("max", 0));
        ArrayList<ImageUpLoadInfo> images = new ArrayList<>();
        for (String url : new String[]{"http://img/a.png", "http://img/b.png"}) {
            ImageUpLoadInfo image = new ImageUpLoadInfo();
            image.setUpLoadUrl(url);
            images.add(image);
        }
        shadowOf(screen).callOnActivityResult(5, 99, new Intent().putParcelableArrayListExtra("imgList", images));
        assertEquals("已上传2张", screen.adapter.getData().get(EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK).getValue());
        click(screen.findViewById(R.id.release_ok));
        await(() -> "添加高德端口成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加高德端口成功", ShadowToast.getTextOfLatestToast());
        JsonObject published = stored("entrust_publishes", "501");
        assertEquals("示例花园 南北通透三居", published.get("house_title").getAsString());
        assertEquals("诚心出售", published.get("owner_attitude").getAsString());
        assertEquals("12", published.get("company_id").getAsString());
        assertEquals("http://img/a.png,http://img/b.png,", published.get("attorney_img").getAsString());
        assertEquals(EntrustOwnerHouseActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void theTravelEditorOpensWithTheTravelAlreadyWritten() throws Exception {
        EntrustHouseResourceActivity screen = publishing("601");
        edited(screen, 24576, "步行五分钟到望京地铁站");
        tapRow(screen.findViewById(R.id.rv_resource), EntrustHouseResourceItem.ID_TRAVEL);
        AddRemarkActivity editor = Robolectric.buildActivity(AddRemarkActivity.class, nextStarted(screen)).setup().get();
        assertEquals("步行五分钟到望京地铁站", editor.etRemarkContent.getText().toString());
    }

    @Test
    public void aRentalNeedsItsHighlightsAndAFailedPublicationIsReported() throws Exception {
        EntrustHouseResourceActivity screen = publishing("601");
        edited(screen, 4096, "整租一居");
        click(screen.findViewById(R.id.release_ok));
        assertEquals("请输入房源亮点", ShadowToast.getTextOfLatestToast());

        edited(screen, 8192, "精装修一居室，拎包入住，近望京地铁站，采光好");
        TestApp.backend.store().list("entrust_houses").remove(TestApp.backend.store().findBy("entrust_houses", "house_id", "601"));
        click(screen.findViewById(R.id.release_ok));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast());
        assertNull(stored("entrust_publishes", "601"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDeletedEntrustBookPictureIsUnboundByItsAddress() throws Exception {
        EntrustHouseResourceActivity screen = publishing("501");
        await(() -> screen.canUseParams != null);
        ImageUpLoadInfo image = new ImageUpLoadInfo();
        image.setUpLoadUrl("http://img/a.png");
        image.setStatus(1);
        ArrayList<ImageUpLoadInfo> images = new ArrayList<>();
        images.add(image);
        shadowOf(screen).callOnActivityResult(1, 99, new Intent().putParcelableArrayListExtra("imgList", images));
        tapRow(screen.findViewById(R.id.rv_resource), EntrustHouseResourceItem.ID_ADD_ENTRUST_BOOK);
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class, nextStarted(screen)).setup().get();
        RecyclerView grid = upload.mShopVerifyGv;
        com.zhuge.common.commonality.fragment.TouristsFragmentTest.layOut(grid);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_verify_img_delete));
        await(() -> TestApp.backend.store().list("removed_images").size() == 1);
        JsonObject removed = TestApp.backend.store().list("removed_images").get(0).getAsJsonObject();
        assertEquals("http://img/a.png", removed.get("image_url").getAsString());
    }
}
