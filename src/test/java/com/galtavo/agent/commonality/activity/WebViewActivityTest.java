package com.galtavo.agent.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.WebViewFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web view screen (/app/webview): the page, its title, and what the page asks of the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Opened as the router opens /app/webview (its group is not in the build yet: by Intent). */
    static WebViewActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String page(String path) {
        return TestApp.backend.url() + path;
    }

    /** Runs the main thread until the condition holds (the backend answers on its own threads). */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void showsThePageWithTheCallersTitleAndThePagesOwnWhenThereIsNone() {
        WebViewActivity titled = open(new Intent().putExtra("url", page("/static/a.html")).putExtra("title", "帮助中心"));
        WebViewFragment fragment = titled.webViewFragment;
        assertNotNull(fragment.mWebView);
        assertEquals(page("/static/a.html"), fragment.mWebView.getUrl());
        assertEquals("帮助中心", titled.titleText.getText().toString());
        fragment.setViewTitle("页面标题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帮助中心", titled.titleText.getText().toString());

        WebViewActivity untitled = open(new Intent().putExtra("url", page("/static/b.html")));
        untitled.webViewFragment.setViewTitle("页面标题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("页面标题", untitled.titleText.getText().toString());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        assertTrue(open(new Intent().putExtra("title", "空")).isFinishing());
    }
}
