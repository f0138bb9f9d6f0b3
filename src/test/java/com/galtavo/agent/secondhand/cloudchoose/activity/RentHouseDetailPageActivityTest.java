package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtavo.agent.secondhand.cloudchoose.activity.renthousedetail.RentHouseDetailPageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RentHouseDetailPageActivityTest {

    /** The screens a test started; destroyed after it, so none stays subscribed to EventBus. */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
    }


    private static RentHouseDetailPageActivity open(String houseId) {
        // As "/app/rent_house_details" starts it: the ids as extras of the same names.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailPageActivity.class)
                .putExtra("houseId", houseId).putExtra("from_type", "5").putExtra("datum_id", "");
        return start(RentHouseDetailPageActivity.class, start);
    }

    @Test
    public void showsTheRentHouseAndOpensItsComments() throws Exception {
        AgentSession.signIn(null);
        AgentSession.route("/app/broker_conmment", BrokerConmmentActivity.class);
        RentHouseDetailPageActivity screen = open("6001");
        AgentSession.await(() -> screen.houseSourceInfo != null && screen.mLayoutDisclaimer.getVisibility() == View.VISIBLE);

        assertEquals("整租 | 望京花园 整租一居 拎包入住", screen.mTvHouseSourceTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.mLlMoney.getVisibility());
        assertTrue(screen.mTvHouseMinPrice.getText().toString().startsWith("6500 元/月\n"));
        assertEquals("1室1厅1厨1卫\n户型", screen.mTvRoomHall.getText().toString());
        assertEquals("6500元/月", screen.mTvUnitPrice.getText().toString());
        assertEquals("押一付三", screen.mTvpayType.getText().toString());
        assertEquals("朝阳区望京花园东区", screen.mTvLocation.getText().toString());
        assertEquals("12人浏览", screen.mTvReadCount.getText().toString());
        // A whole-flat rent shows no shared-rent requirement; no price changes hide the time machine.
        assertEquals(View.GONE, screen.rl_rent_claim.getVisibility());
        AgentSession.await(() -> screen.fl_time_machine.getVisibility() == View.GONE); // the price history's own call
        assertEquals(View.GONE, screen.fl_time_machine.getVisibility());

        screen.mLlSameSourceComment.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrokerConmmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6001", next.getStringExtra("houseId"));
    }

    @Test
    public void anUnknownHouseShowsNothing() throws Exception {
        AgentSession.signIn(null);
        RentHouseDetailPageActivity screen = open("404");
        AgentSession.await(() -> false);

        assertEquals(null, screen.houseSourceInfo);
        assertEquals(View.GONE, screen.mLlMoney.getVisibility());
        assertEquals(View.GONE, screen.mLayoutDisclaimer.getVisibility());
    }
}
