package com.galtavo.mine.secondhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.galtavo.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three call-setting steps: the "type" argument picks the step's page. Nothing in the app hosts it (README); the test does, as its missing caller would. */
@RunWith(RobolectricTestRunner.class)
public class CallSettingFragmentTest {

    private static CallSettingFragment step(Bundle args) {
        CallSettingFragment fragment = new CallSettingFragment();
        fragment.setArguments(args);
        FragmentHost.show(fragment);
        return fragment;
    }

    @Test
    public void theSecondStepShowsItsInstructions() {
        Bundle args = new Bundle();
        args.putInt("type", 2);
        CallSettingFragment fragment = step(args);
        TextView text = (TextView) ((ViewGroup) fragment.getView()).getChildAt(0);
        assertEquals(fragment.getString(R.string.call_setting2), text.getText().toString());
    }

    @Test
    public void argumentsWithoutATypeShowTheFirstStepAndAnUnknownTypeNone() {
        CallSettingFragment first = step(new Bundle());
        TextView text = (TextView) ((ViewGroup) first.getView()).getChildAt(0);
        assertEquals(first.getString(R.string.call_setting1), text.getText().toString());

        Bundle args = new Bundle();
        args.putInt("type", 4);
        assertNull(step(args).getView());
    }
}
