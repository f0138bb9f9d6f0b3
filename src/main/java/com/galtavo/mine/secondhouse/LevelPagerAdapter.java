/*
 * Gives a ViewPager one inflated item view for each entry in items. Only the list's size is used,
 * not its strings. Each page view is also the key object: instantiateItem returns it and
 * destroyItem removes it.
 */
package com.galtavo.mine.secondhouse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galtavo.mine.R;

import java.util.List;

public class LevelPagerAdapter extends PagerAdapter {

    /**
     * Must be assigned before the pager asks for its count, because getCount reads its size.
     */
    public List<String> items;
    public Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_level_adapter,null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

}
