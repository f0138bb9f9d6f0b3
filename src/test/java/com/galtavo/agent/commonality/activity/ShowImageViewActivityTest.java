package com.galtavo.agent.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.ImagesFragment;
import com.zhuge.common.model.MediaImg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** The picture viewer: its pages in ImagesFragment, the "n/total" tip, and a tap that closes it. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageViewActivityTest {

    @Test
    public void showsThePassedPicturesFromThePositionAndATapCloses() {
        ArrayList<MediaImg> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            images.add(new MediaImg("/static/room" + i + ".png", "/static/room" + i + ".png", 1));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageViewActivity.class)
                .putExtra("title", "示例花园").putExtra("position", 1)
                .putExtra("responsibilityList", images);
        ShowImageViewActivity screen = Robolectric.buildActivity(ShowImageViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.images_container);
        assertTrue(fragment instanceof ImagesFragment);
        ViewPager pager = fragment.getView().findViewById(R.id.view_pager);
        assertNotNull(pager.getAdapter());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) screen.findViewById(R.id.tv_currentNum)).getText().toString());
        assertEquals("示例花园", ((TextView) screen.findViewById(R.id.tv_borough_title)).getText().toString());

        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(screen.isFinishing());
    }
}
