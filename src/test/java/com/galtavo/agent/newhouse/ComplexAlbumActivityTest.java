package com.galtavo.agent.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.propertyalbum.ComplexAlbumActivity;
import com.galtavo.agent.newhouse.adapter.ArticlePagerAdapter;
import com.galtavo.agent.newhouse.fragment.ComplexFragment;
import com.galtavo.agent.widget.ArticleTabView;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.entity.NHDetailAlbumEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class ComplexAlbumActivityTest {

    private static NHDetailAlbumEntity.DataBean.ListBean group(String name, int num, int pics) {
        NHDetailAlbumEntity.DataBean.ListBean bean = new NHDetailAlbumEntity.DataBean.ListBean();
        bean.setName(name);
        bean.setNum(num);
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < pics; i++) {
            urls.add(TestApp.backend.url() + "/static/album-" + i + ".png");
        }
        bean.setPic(urls);
        return bean;
    }

    /** /app/album with the project's picture groups: a tab and a page per group. */
    @Test
    public void showsATabPerGroupAndPagesThePictures() {
        ArrayList<NHDetailAlbumEntity.DataBean.ListBean> groups = new ArrayList<>();
        groups.add(group("null", 12, 12));
        groups.add(group("户型图", 0, 0));
        groups.add(group("实景图", 45, 45));
        Bundle bundle = new Bundle();
        bundle.putSerializable("singleAdapterData", groups);
        bundle.putInt("curPosition", 0);
        bundle.putString("complex_id", "3101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplexAlbumActivity.class).putExtra("bundle", bundle);

        ComplexAlbumActivity album = Robolectric.buildActivity(ComplexAlbumActivity.class, intent).setup().get();

        assertEquals("楼盘相册", ((TextView) album.findViewById(R.id.title_text)).getText().toString());
        assertEquals("3101", album.complex_id);
        TabLayout tabs = album.findViewById(R.id.outer_articles_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("效果图(12)", ((ArticleTabView) tabs.getTabAt(0).getCustomView()).getText());
        assertEquals("实景图(45)", ((ArticleTabView) tabs.getTabAt(2).getCustomView()).getText());
        ViewPager pager = album.findViewById(R.id.outer_articles_viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // The third page holds the 45 pictures of 实景图; its first page shows 19 of them.
        pager.setCurrentItem(2);
        ComplexFragment page = (ComplexFragment) ((ArticlePagerAdapter) pager.getAdapter()).getItem(2);
        RecyclerView grid = page.getView().findViewById(R.id.recycler_view);
        assertEquals(19, page.displayedPics.size());
        assertTrue(page.displayedPics.get(18).endsWith("/static/album-18.png"));
        assertEquals(20, grid.getAdapter().getItemCount());
    }

    /** Opened by its route on a later album: that album's tab is the selected one, and the first tab goes back. */
    @Test
    public void openedOnALaterAlbumTheFirstTabGoesBack() {
        ArrayList<NHDetailAlbumEntity.DataBean.ListBean> groups = new ArrayList<>();
        groups.add(group("效果图", 2, 2));
        groups.add(group("实景图", 3, 3));
        Bundle bundle = new Bundle();
        bundle.putSerializable("singleAdapterData", groups);
        bundle.putInt("curPosition", 1);
        Router.getInstance().build("/app/album").withBundle("bundle", bundle).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComplexAlbumActivity album = Robolectric.buildActivity(ComplexAlbumActivity.class, intent).setup().get();
        TabLayout tabs = album.findViewById(R.id.outer_articles_tab_layout);
        ViewPager pager = album.findViewById(R.id.outer_articles_viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());

        ((View) tabs.getTabAt(0).getCustomView().getParent()).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** An album without pictures keeps its page, so each tab shows its own album and a swipe selects its own tab. */
    @Test
    public void eachTabShowsItsOwnAlbumPastAnEmptyOne() {
        ArrayList<NHDetailAlbumEntity.DataBean.ListBean> groups = new ArrayList<>();
        groups.add(group("效果图", 2, 2));
        groups.add(group("户型图", 0, 0));
        groups.add(group("实景图", 3, 3));
        Bundle bundle = new Bundle();
        bundle.putSerializable("singleAdapterData", groups);
        Router.getInstance().build("/app/album").withBundle("bundle", bundle).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComplexAlbumActivity album = Robolectric.buildActivity(ComplexAlbumActivity.class, intent).setup().get();
        TabLayout tabs = album.findViewById(R.id.outer_articles_tab_layout);
        ViewPager pager = album.findViewById(R.id.outer_articles_viewpager);
        ArticlePagerAdapter pages = (ArticlePagerAdapter) pager.getAdapter();

        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        assertEquals(0, ((ComplexFragment) pages.getItem(pager.getCurrentItem())).displayedPics.size());

        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        assertTrue(((ComplexFragment) pages.getItem(pager.getCurrentItem())).displayedPics.get(2).endsWith("/static/album-2.png"));

        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
