package com.zhuge.common.commonality.activity.cusercenter;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/cuser_center: one customer of the agent, with the houses they looked at. */
@RunWith(RobolectricTestRunner.class)
public class CUserCenterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private CUserCenterActivity open(String cUserId) {
        return open(cUserId, "看过我的主营小区");
    }

    /** The page as a list of the given name opens it (精选客源's with the message button). */
    private CUserCenterActivity open(String cUserId, String from) {
        SignedIn.agent();
        Router.getInstance().build("/common/cuser_center").withString("cUserId", cUserId)
                .withString("from", from).withBoolean("showSMS", "精选客源".equals(from)).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CUserCenterActivity.class, intent).setup().get();
    }

    /** The page once the customer has come in. */
    private CUserCenterActivity loaded(String cUserId, String from) throws Exception {
        CUserCenterActivity screen = open(cUserId, from);
        await(() -> screen.textViewId.getText().length() > 2);
        return screen;
    }

    private static int collected() {
        return com.zhuge.common.app.TestApp.backend.store().findBy("customers", "user_id", "7001").get("collect_tag").getAsInt();
    }

    @Test
    public void theCustomersChatOpensAndACollectionStaysOnReopening() throws Exception {
        CUserCenterActivity screen = loaded("7001", "客源列表");
        assertEquals("ID70017", screen.textViewId.getText().toString());
        assertEquals("收藏", screen.textCollection.getText().toString());
        screen.findViewById(R.id.rl_call).performClick();
        assertEquals("u7001", shadowOf(app).getNextStartedActivity().getStringExtra("targetId"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click then

        screen.findViewById(R.id.text_collection).performClick();
        await(() -> collected() == 1);
        assertEquals("取消收藏", loaded("7001", "客源列表").textCollection.getText().toString());

        CUserCenterActivity again = loaded("7001", "客源列表");
        again.findViewById(R.id.text_collection).performClick();
        await(() -> collected() == 0);
        assertEquals("收藏", loaded("7001", "客源列表").textCollection.getText().toString());
    }

    @Test
    public void aPhoneCustomerIsCalledThroughAVirtualNumberBoundToTheirPhone() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        CUserCenterActivity screen = loaded("7002", "客源列表");
        screen.findViewById(R.id.rl_call).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        // The agent confirms the number to call from in the dialog that opened.
        shadowOf(screen).receiveResult(dialog, android.app.Activity.RESULT_OK, new Intent().putExtra("phone", "13800138000"));
        com.google.gson.JsonArray binds = com.zhuge.common.app.TestApp.backend.store().list("virtual_binds");
        await(() -> binds.size() > 0);
        assertEquals("13900000002", binds.get(0).getAsJsonObject().get("called").getAsString());
    }

    @Test
    public void aWantToBuyCustomerShowsAndOffersAMessage() throws Exception {
        CUserCenterActivity screen = loaded("8102", "精选客源");
        assertEquals("13900000082", screen.textUserPhone.getText().toString());
        assertEquals("ID81027", screen.textViewId.getText().toString());
        assertEquals("关注 海淀", screen.textUserAddress.getText().toString());

        screen.findViewById(R.id.ll_message).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheCustomerAndTheHousesTheyLookedAt() throws Exception {
        CUserCenterActivity screen = open("7001");
        TextView name = screen.findViewById(R.id.text_user_phone);
        RecyclerView houses = screen.findViewById(R.id.house_recycler_view);
        await(() -> "13900000001".equals(name.getText().toString()) && houses.getAdapter().getItemCount() > 0);
        assertEquals("13900000001", name.getText().toString());
        // data-p7.json: the customer looked at house 9001.
        assertTrue(houses.getAdapter().getItemCount() >= 1);
        // The customer is kept in greenDAO's table (the IM list and the call status read it back).
        assertEquals("13900000001", TouristsUtils.queryByUserId("7001").getUsername());
    }

    @Test
    public void aCustomerTheServerDoesNotKnowClosesTheScreen() throws Exception {
        CUserCenterActivity screen = open("0000");
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
