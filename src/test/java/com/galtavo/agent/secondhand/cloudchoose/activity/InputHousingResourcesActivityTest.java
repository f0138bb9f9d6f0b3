package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.InputHousingResourcesActivity;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputHousingResourcesActivityTest {

    /** The input page as the app's Flutter home opens it for a new sale (pageType 1) or rent (2) listing. */
    private static InputHousingResourcesActivity open(int pageType) throws Exception {
        P10Session.signIn(null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InputHousingResourcesActivity.class)
                .putExtra("pageType", pageType).putExtra("count", 30).putExtra("payMaxCount", 30)
                .putExtra("releaseCount", 0);
        return Robolectric.buildActivity(InputHousingResourcesActivity.class, start).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void opens() throws Exception {
        InputHousingResourcesActivity screen = open(1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TITLE " + text(screen, R.id.title_text) + " / " + text(screen, R.id.title_right_textview));
        screen.findViewById(R.id.release_preservation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择一个楼盘", ShadowToast.getTextOfLatestToast());
    }
}
