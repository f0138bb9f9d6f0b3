package com.galtavo.agent.newhouse.fragment;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-home want-to-buy customers. Nothing in the app hosts them (README: the new-home main screen
 * is not in the tree); the test does, as that page would.
 */
@RunWith(RobolectricTestRunner.class)
public class NHTouristsFragmentTest {

    /** A page standing for the missing one that would host the list as a tab (a BaseFragment, as the list expects of its parent). */
    public static class HostPage extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(View.generateViewId());
            return frame;
        }
    }

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    /** The want-to-buy list (type 3) inside its host page. */
    private static NHTouristsFragment show() {
        // The app's main screen stands for the host's activity.
        FragmentActivity activity = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        HostPage host = new HostPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NHTouristsFragment list = new NHTouristsFragment();
        Bundle args = new Bundle();
        args.putInt("type", 3);
        list.setArguments(args);
        host.getChildFragmentManager().beginTransaction().add(host.getView().getId(), list).commitNow();
        return list;
    }

    @Test
    public void listsTheNewHomeWantToBuyCustomers() throws Exception {
        NHTouristsFragment list = show();
        await(() -> !list.touristsList.isEmpty());

        assertEquals(1, list.touristsList.size());
        assertEquals("13900000081", list.touristsList.get(0).getUsername());
        assertEquals(View.GONE, list.emptyView.getVisibility());
    }

    @Test
    public void anEmptyListOffersPromotionToPayingAgentsAndPaymentToOthers() throws Exception {
        TestApp.backend.store().list("inquiry_customers").remove(0);
        NHTouristsFragment paying = show();
        await(() -> paying.text_empty_setting.getText().length() > 0);
        assertEquals(View.VISIBLE, paying.emptyView.getVisibility());
        assertEquals("去推广", paying.text_empty_setting.getText().toString());

        // The agent's membership has lapsed on the server (vip_status 0) when the agent signs in again.
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("vip_status", 0);
        SignedIn.agent();
        NHTouristsFragment free = show();
        await(() -> free.text_empty_setting.getText().length() > 0);
        assertEquals("本功能仅限付费经纪人使用哦~", free.textEmpty.getText().toString());
        assertEquals("去付费", free.text_empty_setting.getText().toString());
    }
}
