package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.MarkerViewEntity;
import com.galtavo.agent.secondhand.cloudchoose.widget.TimeMachineDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TimeMachineDialogFragmentTest {

    private static MarkerViewEntity line(String name, String price) {
        MarkerViewEntity e = new MarkerViewEntity();
        e.setName(name);
        e.setUnitPrice(price);
        return e;
    }

    @Test
    public void showsTheDaysPricesAndCancelCloses() throws Exception {
        FragmentHost host = FragmentHost.show(new androidx.fragment.app.Fragment());
        ArrayList<MarkerViewEntity> lines = new ArrayList<>();
        lines.add(line("本房源", "52000元/㎡"));
        lines.add(line("小区均价", "50000元/㎡"));

        TimeMachineDialogFragment.show(host.getFragmentManager(), lines, "2026-11");
        FragmentHost.until(() -> host.getFragmentManager().findFragmentByTag("TimeMachineDialogFragment") != null);
        TimeMachineDialogFragment dialog = (TimeMachineDialogFragment) host.getFragmentManager().findFragmentByTag("TimeMachineDialogFragment");
        assertNotNull(dialog);
        assertEquals("2026-11", dialog.mTvDate.getText().toString());
        dialog.mRv.measure(0, 0);
        dialog.mRv.layout(0, 0, 480, 800);
        assertEquals(2, dialog.mRv.getChildCount());
        assertEquals("50000元/㎡", ((TextView) dialog.mRv.getChildAt(1).findViewById(R.id.tv_unit)).getText().toString());

        dialog.getView().findViewById(R.id.iv_cancel).performClick();
        assertTrue(FragmentHost.until(() -> host.getFragmentManager().findFragmentByTag("TimeMachineDialogFragment") == null));
        assertFalse(dialog.isAdded());
    }
}
