package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention.PayIntentionFragment;
import com.zhuge.common.entity.NewUserCenterEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayIntentionFragmentTest {

    private static NewUserCenterEntity.DataBean intention(String area, String desc, String... tags) {
        NewUserCenterEntity.DataBean data = new NewUserCenterEntity.DataBean();
        data.setCareAreaStr(area);
        data.setDescStrEnd(desc);
        data.setUser_profile(new ArrayList<>(Arrays.asList(tags)));
        return data;
    }

    @Test
    public void showsTheCareAreaDescriptionAndProfileTags() {
        PayIntentionFragment fragment = PayIntentionFragment.newInstance();
        FragmentHost.show(fragment);

        fragment.showIntention(intention("望京", "近30天浏览3室", "刚需", "学区"));

        assertEquals(View.VISIBLE, fragment.llInfo.getVisibility());
        assertEquals(View.GONE, fragment.llEmpty.getVisibility());
        assertTrue(fragment.tvAiIntention.getText().toString().contains("望京"));
        assertEquals("近30天浏览3室", fragment.tvSeeIntentionContent.getText().toString());
        assertEquals(2, fragment.tglNewDynamic.getChildCount());
        assertEquals("学区", ((TextView) fragment.tglNewDynamic.getChildAt(1)).getText().toString());
    }

    @Test
    public void emptyIntentionShowsTheEmptyPanelAndRowsHideOnTheirOwn() {
        PayIntentionFragment fragment = PayIntentionFragment.newInstance();
        FragmentHost.show(fragment);

        fragment.showIntention(intention("", ""));
        assertEquals(View.VISIBLE, fragment.llEmpty.getVisibility());
        assertEquals(View.GONE, fragment.llInfo.getVisibility());

        fragment.showIntention(intention("", "", "改善"));
        assertEquals(View.VISIBLE, fragment.llInfo.getVisibility());
        assertEquals(View.GONE, fragment.llDynamic.getVisibility());
        assertEquals(View.VISIBLE, fragment.llIntention.getVisibility());
    }
}
