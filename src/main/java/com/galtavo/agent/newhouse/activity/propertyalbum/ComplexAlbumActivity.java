/*
 * Shows a property album as a tab strip above a ViewPager, with one tab and one picture page for
 * each album group. onCreate reads the group list, the start index and the share fields from the
 * injected bundle. dealData then builds tabs and ComplexFragment pages in matching order.
 * initArticlePagerAdapter links tab selection and page selection and opens the start index.
 * onCreate reads both the bundle field and the bound tab layout, so both must be filled by the
 * time super.onCreate returns.
 */
package com.galtavo.agent.newhouse.activity.propertyalbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.entity.NHDetailAlbumEntity;
import com.galtavo.agent.R;
import com.galtavo.agent.app.ComplexBaseActivity;
import com.galtavo.agent.newhouse.adapter.ArticlePagerAdapter;
import com.galtavo.agent.newhouse.fragment.ComplexFragment;
import com.galtavo.agent.widget.ArticleTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘相册
 */
@Route(path = "/app/album", name = "楼盘相册")
public class ComplexAlbumActivity extends ComplexBaseActivity {

    /**
     * Filled from the Intent extra of the same key. It carries the album list under
     * "singleAdapterData", the start index under "curPosition" and the share fields read in
     * onCreate.
     */
    @Autowired(name = "bundle")
    public Bundle bundle;

    @BindView(R.id.outer_articles_tab_layout)
    public TabLayout outerArticlesTabLayout;
    // 建立一个自定义的内容切换的控件
    @BindView(R.id.outer_articles_viewpager)
    public ViewPager outerArticlesViewpager;
    /**
     * Pages in tab order, so index i belongs to tab i. The list is handed to the pager adapter as
     * is.
     */
    private List<Fragment> list_fragment = new ArrayList<>();// 放置Fragment集合
    private ArrayList<NHDetailAlbumEntity.DataBean.ListBean> dataList;
    /**
     * Index of the group to open first, 0 when the bundle lacks "curPosition". It also locates the
     * tab whose manual highlight must be cleared later.
     */
    private int curPosition;
    @Override
    public int getLayoutId() {
        return R.layout.activity_complex_album;
    }

    @Override
    public String getTitleString() {
        return "楼盘相册";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the bundle must carry an ArrayList of ListBean under this key. It must
        // not be null, because dealData calls size on it.
        dataList = (ArrayList<NHDetailAlbumEntity.DataBean.ListBean>)bundle.getSerializable("singleAdapterData");
        curPosition = bundle.getInt("curPosition", 0);
        // These fields are declared outside this class; this method only assigns them from the
        // bundle.
        complex_id = bundle.getString("complex_id");
        title_friend = bundle.getString("title_friend");
        content_friend = bundle.getString("content_friend");
        content_circle = bundle.getString("content_circle");
        shareImgUrl = bundle.getString("shareImgUrl");
        from = bundle.getInt("from");
        isPromoted = bundle.getBoolean("isPromoted");
        // Order matters: the adapter is built from list_fragment, which dealData fills.
        dealData();
        initArticlePagerAdapter();
    }

    @OnClick({R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                //分享
                break;
        }
    }

    /**
     * Adds a tab and a page for every album entry, so tab i and page i are the same album; an
     * entry with an empty or missing picture list gets an empty page.
     */
    private void dealData() {
        outerArticlesTabLayout.removeAllTabs();
        for (int i = 0; i < dataList.size(); i++) {
            NHDetailAlbumEntity.DataBean.ListBean listBean = dataList.get(i);
            ArticleTabView myTab_content = new ArticleTabView(this);
            String name = listBean.getName();
            // A blank name or the literal text "null" falls back to a default label. For example,
            // a null name with num 12 produces the label 效果图(12).
            if(TextUtils.isEmpty(name) || "null".equals(name)){
                name = "效果图";
            }
            myTab_content.setText(name+"("+listBean.getNum()+")");
            TabLayout.Tab tab = outerArticlesTabLayout.newTab().setCustomView(myTab_content);
            outerArticlesTabLayout.addTab(tab);
            ArrayList<String> picList = listBean.getPic();
            // A null picture list becomes an empty one, so every tab still gets a page and tab and
            // page indexes stay aligned.
            if(null == picList){
                picList = new ArrayList<>();
            }
            // Colors the starting tab by hand, without selecting it. onTabUnselected is what later
            // removes this color.
            if(i == curPosition){
                myTab_content.setTextColor(true);
            }
            list_fragment.add(ComplexFragment.newInstance(picList));
        }
    }

    private void initArticlePagerAdapter() {
        ArticlePagerAdapter adapter = new ArticlePagerAdapter(getSupportFragmentManager(), list_fragment);
        outerArticlesViewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the visible one alive, so swiping among nearby
        // groups does not rebuild them.
        outerArticlesViewpager.setOffscreenPageLimit(3);
        // A tab tap recolors the tab and moves the pager to the same index, which relies on tabs
        // and pages sharing indexes.
        outerArticlesTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ArticleTabView view = (ArticleTabView) tab.getCustomView();
                view.setTextColor(true);
                outerArticlesViewpager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ArticleTabView view = (ArticleTabView) tab.getCustomView();
                view.setTextColor(false);
                // Also uncolors the tab at curPosition, because dealData colored it directly and
                // it may not be the tab being unselected. getTabAt returns null if curPosition is
                // outside the tab range.
                ArticleTabView articleTabView = (ArticleTabView) outerArticlesTabLayout.getTabAt(curPosition).getCustomView();
                articleTabView.setTextColor(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page swipes move the tab selection, and that in turn fires the listener above to recolor
        // the tabs.
        outerArticlesViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(outerArticlesTabLayout));
        // After both listeners, so the jump also selects its tab.
        outerArticlesViewpager.setCurrentItem(curPosition);
    }

}
