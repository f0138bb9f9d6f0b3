package com.galtavo.agent.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.NHEnterpriseBuyFragment;
import com.galtavo.agent.newhouse.fragment.NoScrollWebviewFragment;
import com.zhuge.common.tools.constants.ApiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise purchase tab: the payment page in a web view that scrolls with its screen.
 * Nothing in the app hosts it (README); the test does, as its missing caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class NHEnterpriseBuyFragmentTest {

    @Test
    public void hostsThePaymentPage() {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        NHEnterpriseBuyFragment tab = new NHEnterpriseBuyFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, tab).commitNow();
        tab.getChildFragmentManager().executePendingTransactions();

        Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.container_layout);
        assertTrue(page instanceof NoScrollWebviewFragment);
        assertEquals(ApiConstants.getInstance().getPay(), ((NoScrollWebviewFragment) page).url);
        assertEquals(((NoScrollWebviewFragment) page).url, ((NoScrollWebviewFragment) page).mWebView.getUrl());
    }
}
