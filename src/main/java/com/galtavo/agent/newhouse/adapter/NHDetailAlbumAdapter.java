/*
 * Pages through a gallery of pre-inflated views, one per album, each showing the album's first
 * image and a caption with its name and picture count. Pages take their views from viewList by
 * position and the page count comes from viewList, so albumList must hold at least as many
 * entries. instantiateItem attaches the stored view and returns it as the page key, and
 * destroyItem detaches it again.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.NHDetailAlbumEntity;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class NHDetailAlbumAdapter extends PagerAdapter {

    public Context context;
    public List<NHDetailAlbumEntity.DataBean.ListBean> albumList;
    public List<View> viewList;

    public NHDetailAlbumAdapter(Context context, List<NHDetailAlbumEntity.DataBean.ListBean> albumList,
                                List<View> viewList) {
        this.context = context;
        this.albumList = albumList;
        this.viewList = viewList;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        NHDetailAlbumEntity.DataBean.ListBean albumBean = albumList.get(position);

        // The same View object is reused each time this page is recreated. That is why destroyItem
        // must remove it: a view that already has a parent cannot be added again.
        View view = viewList.get(position);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tvDes = view.findViewById(R.id.tv_des);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        if (albumBean != null) {

            List<String> pic = albumBean.getPic();
            // An album with no pictures leaves the image view as it was.
            if (pic != null && !pic.isEmpty()) {
                Glide.with(context).load(pic.get(0))
                        .apply(new RequestOptions().placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(iv);
            }

            String name = albumBean.getName();
            int num = albumBean.getNum();

            // A blank or "null" name falls back to a fixed label. For example, name "A" with 12
            // pictures shows "A(12)".
            tvDes.setText(
                    (TextUtils.isEmpty(name) || "null".equals(name) ? "效果图" : name)
                            + "(" + num + ")");
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by the view itself, so an identity comparison is enough.
        return view == o;
    }
}
