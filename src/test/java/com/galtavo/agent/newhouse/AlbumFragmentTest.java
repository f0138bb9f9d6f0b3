package com.galtavo.agent.newhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.AlbumFragment;
import com.zhuge.common.entity.NHDetailAlbumEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The album strip of a project: a page per picture group, named with its count; a tap goes to the host.
 * Nothing in the app hosts it (README); the test does, as the project's detail page would.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    public static class AlbumHost extends FragmentHost implements AlbumFragment.OnFragmentInteractionListener {
        int clicked = -1;

        @Override
        public void onClickInfo(int position, ArrayList<NHDetailAlbumEntity.DataBean.ListBean> items) {
            clicked = position;
        }
    }

    private static NHDetailAlbumEntity.DataBean.ListBean group(String name, int num) {
        NHDetailAlbumEntity.DataBean.ListBean bean = new NHDetailAlbumEntity.DataBean.ListBean();
        bean.setName(name);
        bean.setNum(num);
        bean.setPic(new ArrayList<>(Arrays.asList("/static/album-0.png")));
        return bean;
    }

    @Test
    public void showsTheGroupsFromTheChosenOneAndReportsATap() {
        AlbumHost host = Robolectric.buildActivity(AlbumHost.class).setup().get();
        Bundle args = new Bundle();
        args.putSerializable("list", new ArrayList<>(Arrays.asList(group(null, 12), group("实景图", 45))));
        args.putInt("curPosition", 1);
        AlbumFragment album = new AlbumFragment();
        album.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, album).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = album.getView().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("效果图(12)", ((TextView) album.itemViews.get(0).findViewById(R.id.tv_des)).getText().toString());
        assertEquals("实景图(45)", ((TextView) album.itemViews.get(1).findViewById(R.id.tv_des)).getText().toString());

        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // A single tap is confirmed once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, host.clicked);
    }
}
