/*
 * Pager adapter that shows one full-size bitmap per page. getCount follows the bitmaps list,
 * instantiateItem inflates card_page_item, puts the bitmap for that position into its image view
 * and adds the page to the container, and destroyItem removes that page again. Both public fields
 * must be set before the pager asks for pages, because neither is checked for null.
 */
package com.galtavo.agent.commonality.activity.mybusinesscard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.galtavo.agent.R;

import java.util.List;

/**
 * 我的名片中 大图切换适配器
 */
public class MyBusinessPageAdapter extends PagerAdapter {

    public Context context;
    public List<Bitmap> bitmaps;

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LinearLayout.inflate(context, R.layout.card_page_item, null);
        ImageView iv_bitmap_item = inflate.findViewById(R.id.iv_bitmap_item);
        iv_bitmap_item.setImageBitmap(bitmaps.get(position));
        container.addView(inflate);
        // The inflated page is returned as the item's key object, so isViewFromObject can compare
        // by identity and destroyItem can cast it back to a View.
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
