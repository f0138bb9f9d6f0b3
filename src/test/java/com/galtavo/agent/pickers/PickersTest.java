package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.click;
import static com.galtavo.agent.pickers.ScreenActions.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.FragmentHost;
import com.galtavo.agent.widget.PopWindowSelector;
import com.galtavo.agent.widget.PopWindowStringListSelector;
import com.galtavo.agent.widget.SelectPushTypeDialg;
import com.google.gson.Gson;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.ui.wheelview.WheelView;
import com.zhuge.common.ui.widegt.WheelViewSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pickers a house is entered with: wheels and option lists in a popup or a bottom dialog. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /** The house entry's ranges and options, as the server's parameters give them. */
    private static final CanUseParamBean.DataBean PARAMS = new Gson().fromJson("{"
            + "\"house_room\":[{\"min\":\"1\"},{\"max\":\"9\"}],\"house_hall\":[{\"min\":\"0\"},{\"max\":\"5\"}],"
            + "\"house_kitchen\":[{\"min\":\"0\"},{\"max\":\"3\"}],\"house_toilet\":[{\"min\":\"0\"},{\"max\":\"5\"}],"
            + "\"house_toward\":[{\"key\":1,\"value\":\"南\"},{\"key\":2,\"value\":\"南北\"}]}", CanUseParamBean.DataBean.class);

    private FragmentHost screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(FragmentHost.class).setup().get();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The wheel, laid out, dragged up by rows (40 px a row here). */
    private static void turn(WheelView wheel, int rows) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        drag(wheel, 10, 150, 150 - rows * 40);
    }

    private static List<String> requests(List<SelectorData> list) {
        List<String> out = new ArrayList<>();
        for (SelectorData d : list) out.add(d.getContent() + "=" + d.getRequest());
        return out;
    }

    /** Collects what a popup picker hands back. */
    private static class Picked implements PopWindowSelector.OkOnClickListener {
        List<SelectorData> wheels;
        CanUseParamBean.DataBean.HouseTowardBean option;

        @Override
        public void setOkClickListener(List<SelectorData> list, int type) {
            wheels = list;
        }

        @Override
        public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean picked, int type) {
            option = picked;
        }
    }

    @Test
    public void theLayoutIsTurnedOnItsWheels() {
        Picked picked = new Picked();
        new PopWindowSelector(screen, screen.getWindow().getDecorView(), picked, PopWindowSelector.POPWIN_LAYOUT, PARAMS, (List<SelectorData>) null);
        View content = popup().getContentView();
        turn(content.findViewById(R.id.popwin_layout_room), 2);
        turn(content.findViewById(R.id.popwin_layout_toilet), 1);
        click(content.findViewById(R.id.popwin_ok));
        assertEquals(Arrays.asList("3室=3", "0厅=0", "0厨=0", "1卫=1"), requests(picked.wheels));
        assertFalse(popup().isShowing());

        // Handed back in as the default, the same layout is shown and returned.
        Picked again = new Picked();
        new PopWindowSelector(screen, screen.getWindow().getDecorView(), again, PopWindowSelector.POPWIN_LAYOUT, PARAMS, picked.wheels);
        click(popup().getContentView().findViewById(R.id.popwin_ok));
        assertEquals(Arrays.asList("3室=3", "0厅=0", "0厨=0", "1卫=1"), requests(again.wheels));
    }

    @Test
    public void anOptionIsTappedOrTheDefaultConfirmed() {
        Picked picked = new Picked();
        new PopWindowSelector(screen, screen.getWindow().getDecorView(), picked, PopWindowSelector.POPWIN_ORIENTATION, PARAMS, "南北");
        click(popup().getContentView().findViewById(R.id.popwin_ok));
        assertEquals("南北", picked.option.getValue());

        new PopWindowSelector(screen, screen.getWindow().getDecorView(), picked, PopWindowSelector.POPWIN_ORIENTATION, PARAMS, "");
        ListView list = popup().getContentView().findViewById(R.id.popwin_listView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("南", picked.option.getValue());
        assertFalse(popup().isShowing());
    }

    @Test
    public void aStringIsPickedFromTheList() {
        int[] got = {-1, -1};
        PopWindowStringListSelector.OkOnClickListener listener = new PopWindowStringListSelector.OkOnClickListener() {
            @Override
            public void setOkClickListener(int index) {
                got[0] = index;
            }

            @Override
            public void setListOkClickListener(int index) {
                got[1] = index;
            }
        };
        List<String> units = Arrays.asList("元/月", "元/天", "元/平米/天");
        new PopWindowStringListSelector(screen, screen.getWindow().getDecorView(), listener, units, "元/平米/天");
        click(popup().getContentView().findViewById(R.id.popwin_ok));
        assertEquals(2, got[0]);

        new PopWindowStringListSelector(screen, screen.getWindow().getDecorView(), listener, units, null);
        ListView list = popup().getContentView().findViewById(R.id.popwin_listView);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1, got[1]);
        assertFalse(popup().isShowing());
    }

    @Test
    public void thePushTypeIsTurnedTo() {
        String[] chosen = {null};
        SelectPushTypeDialg dialog = new SelectPushTypeDialg(screen, "推广楼盘") {
            @Override
            public void onTypeSelect(String type) {
                chosen[0] = type;
            }
        };
        turn(dialog.findViewById(R.id.weelView), 1);
        click(dialog.findViewById(R.id.ok));
        assertEquals("推广房源", chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theWheelDialogConfirmsTheTurnedItem() {
        Object[] confirmed = new Object[2];
        Dialog dialog = new WheelViewSelector.Builder<String>(screen)
                .setData(Arrays.asList("一室", "两室", "三室"))
                .setTitleStr("户型")
                .setOnConfirmClickListener((pos, item) -> {
                    confirmed[0] = pos;
                    confirmed[1] = item;
                })
                .create();
        dialog.show();
        turn(dialog.findViewById(R.id.wheel_view), 2);
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList(2, "三室"), Arrays.asList(confirmed));
        assertFalse(dialog.isShowing());
    }
}
