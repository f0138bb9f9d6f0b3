package com.zhuge.common.commonality.fragment.generalizecall;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.galtavo.agent.secondhouse.main.fragment.homefragment.HomeFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.EditRemarkActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotion-call list (the 通话记录 tab of the home screen's customers page): the agent's calls from the backend. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeCallFragmentTest {

    @Test
    public void theHomeScreensCallStatBlockListsTheAgentsCalls() throws Exception {
        SignedIn.agent();
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        ((HomeFragment) home.fragments.get(0)).rlGaodeCallTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomersFragment customers = (CustomersFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        GeneralizeCallFragment fragment = (GeneralizeCallFragment) customers.pages.get(customers.viewPager.getCurrentItem());

        // data-customers.json's three calls of the agent (earlier ones) come in with their period row,
        // between the list's header and its load-more footer.
        await(() -> fragment.recyclerView.getAdapter().getItemCount() > 2);
        assertEquals(6, fragment.recyclerView.getAdapter().getItemCount());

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
