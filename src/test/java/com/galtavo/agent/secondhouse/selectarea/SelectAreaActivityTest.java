package com.galtavo.agent.secondhouse.selectarea;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.bean.CityAreaBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest {

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    /** Opens the screen by its route with the caller's extras and waits for the city's districts. */
    private static SelectAreaActivity open(int type, int totalCount, int minCount) throws InterruptedException {
        return open(type, totalCount, minCount, null);
    }

    private static SelectAreaActivity open(int type, int totalCount, int minCount, ArrayList<CityAreaBean> picked) throws InterruptedException {
        Router.getInstance().build("/second_house/select_area")
                .withInt("type", type).withInt("totalCount", totalCount).withInt("minCount", minCount)
                .withParcelableArrayList("selectedAreas", picked)
                .navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SelectAreaActivity.class.getName(), intent.getComponent().getClassName());
        SelectAreaActivity screen = Robolectric.buildActivity(SelectAreaActivity.class, intent).setup().get();
        await(() -> screen.cityAdapter.getItemCount() > 0);
        return screen;
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksDistrictsAndHandsThemBack() throws Exception {
        SelectAreaActivity screen = open(3, 10, 2);
        assertEquals("朝阳", screen.cityAdapter.getAreas().get(0).getCityarea_name());

        tap(screen.rvCityArea, 0);
        tap(screen.rvCityArea, 1);
        assertEquals("可选10个，已选2个", screen.tvBusinessAddTips.getText().toString());

        screen.findViewById(com.galtavo.agent.R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<CityAreaBean> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("selectedAreas");
        assertEquals("朝阳", picked.get(0).getCityarea_name());
        assertEquals("海淀", picked.get(1).getCityarea_name());
    }

    @Test
    public void districtsHandedBackInAreShownPickedAndATapUnpicksThem() throws Exception {
        SelectAreaActivity first = open(3, 10, 1);
        tap(first.rvCityArea, 0);
        first.findViewById(com.galtavo.agent.R.id.btn_ok).performClick();
        ArrayList<CityAreaBean> picked = shadowOf(first).getResultIntent().getParcelableArrayListExtra("selectedAreas");

        SelectAreaActivity again = open(3, 10, 1, picked);
        assertTrue(again.cityAdapter.isSelected(0));
        tap(again.rvCityArea, 0);
        assertEquals("可选10个，已选0个", again.tvBusinessAddTips.getText().toString());
    }

    @Test
    public void businessAreasFollowTheDistrictPickedOnTheLeft() throws Exception {
        SelectAreaActivity screen = open(1, 10, 1);
        await(() -> screen.businessAdapter.getItemCount() > 0);
        assertEquals("望京", screen.businessAdapter.getAreas().get(0).getCityarea_name());

        tap(screen.rvCityArea, 1);
        assertEquals("中关村", screen.businessAdapter.getAreas().get(0).getCityarea_name());
        tap(screen.rvBusinessArea, 0);
        assertEquals("中关村", screen.selectedAreas.get(0).getCityarea_name());
    }

    @Test
    public void limitsAreToldAndARemovedPickIsUncheckedInTheList() throws Exception {
        SelectAreaActivity screen = open(3, 1, 2);
        tap(screen.rvCityArea, 0);
        tap(screen.rvCityArea, 1);
        assertEquals("最多只能选择1个城区", ShadowToast.getTextOfLatestToast());

        screen.findViewById(com.galtavo.agent.R.id.btn_ok).performClick();
        assertEquals("请至少选择2个城区", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Removing the pick from the strip above unchecks it in the list, and checks nothing else.
        tap(screen.rvSelectAreas, 0);
        assertEquals(0, screen.selectedAreas.size());
        assertFalse(screen.cityAdapter.isSelected(0));
        assertFalse(screen.cityAdapter.isSelected(1));
    }
}
