package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive.NewInteractiveFragment;
import com.galtavo.agent.secondhand.customers.activity.NewInteractiveAllActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewInteractiveFragmentTest {

    /** ButterKnife re-enables clicks by a post to the main looper: let it run before the next test. */
    @After
    public void enableClicksAgain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheVisitorsOperationsAndOpensTheFullList() throws Exception {
        FragmentHost.signIn();
        NewInteractiveFragment fragment = NewInteractiveFragment.newInstance("1001", "wx1001", "王先生");
        FragmentHost host = FragmentHost.show(fragment);

        assertTrue(FragmentHost.until(() -> fragment.historyList.size() == 2));
        assertEquals("浏览了房源", fragment.historyList.get(0).getOp_text());

        fragment.getView().findViewById(R.id.tv_detail).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewInteractiveAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx1001", next.getStringExtra("wechatId"));
    }

    @Test
    public void signedOutItAsksToSignInAgain() {
        NewInteractiveFragment fragment = NewInteractiveFragment.newInstance("1001", "wx1001", "王先生");
        FragmentHost.show(fragment);

        assertEquals("用户信息有误！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fragment.historyList.size());
    }
}
