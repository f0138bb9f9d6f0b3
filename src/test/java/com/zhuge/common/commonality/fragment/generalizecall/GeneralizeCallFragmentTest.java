package com.zhuge.common.commonality.fragment.generalizecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.EditRemarkActivity;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotion-call list (a tab of the customer screens): the agent's calls from the backend. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeCallFragmentTest {
    /** A screen of the app's kind (BaseActivity), as the customer screens that hold this tab. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.common_activity;
        }
    }

    @Test
    public void listsTheAgentsCalls() throws Exception {
        SignedIn.agent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GeneralizeCallFragment fragment = new GeneralizeCallFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        int empty = fragment.recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < 200 && fragment.recyclerView.getAdapter().getItemCount() == empty; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // data-p7.json's three calls of the agent (earlier ones) come in with their period row.
        assertTrue(fragment.recyclerView.getAdapter().getItemCount() >= empty + 4);

        // Tapping the call's remark opens the remark editor for that call.
        RecyclerView list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View call = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 2).itemView;
        call.findViewById(R.id.edit_remark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditRemarkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7001", opened.getStringExtra("id"));

        // The newest call shows its remark, and tapping it opens that number's call trace.
        View newest = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("想看望京两居，预算600万", ((android.widget.TextView) newest.findViewById(R.id.edit_remark)).getText().toString());
        newest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13912345678", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("phone"));
    }
}
