/*
 * Turns each item's newsimgtype string into a view type, builds one of five row layouts for it,
 * and fills the row by holder class in onBindViewHolder. The branches share three helpers:
 * bindTitle picks the ad or normal title, formatSourceTime builds the source-and-time line, and
 * bindAdBadge shows or hides the ad icon and shifts the time text through setLeftMarginScaled. The
 * public fields inflater, context, items and density must be set before the list is shown.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.InformationEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;

import java.util.List;

/**
 * 资讯列表适配器，按 newsimgtype 选择条目样式
 */

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used by onCreateViewHolder for every row; must be non-null by then.
     */
    public LayoutInflater inflater;
    /**
     * Passed to Glide.with for each image load and clear.
     */
    public Context context;
    /**
     * Backs getItemCount and every per-position lookup, so it must be non-null while the adapter
     * is attached.
     */
    public List<InformationEntity.DataBean.ListBean> items;

    /**
     * Null or empty newsimgtype gives 0; otherwise the string is parsed, so "2" gives 2 and "7"
     * gives 7, which onCreateViewHolder sends to the default row. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {
        InformationEntity.DataBean.ListBean listBean = items.get(position);
        String newsImgType = listBean.getNewsimgtype();
        if(TextUtils.isEmpty(newsImgType)) {
            return 0;
        } else {
            return Integer.parseInt(newsImgType);
        }
    }

    /**
     * Types 0 to 3 map to no-picture, single-picture, three-picture and big-picture rows; any
     * other int, negatives included, gets the default article row. attachToRoot is false so
     * RecyclerView adds the view itself while layout params still come from viewGroup.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == 0) {
            View view = inflater.inflate(R.layout.infomation_no_picture_layout, viewGroup, false);
            return new NoPictureViewHolder(view);
        } else if(viewType == 1) {
            View view = inflater.inflate(R.layout.infomation_single_picture_layout, viewGroup, false);
            return new SinglePictueViewHolder(view);
        } else if(viewType == 2) {
            View view = inflater.inflate(R.layout.infomation_more_picture_layout, viewGroup, false);
            return new MorePictueViewHolder(view);
        } else if(viewType == 3) {
            View view = inflater.inflate(R.layout.infomation_big_picture_layout, viewGroup, false);
            return new BigPictueViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_layout_article_other, viewGroup, false);
            return new DefaultHolder(view);
        }
    }

    /**
     * Branches on the holder's class, not the view type, so each branch touches only fields its
     * holder has.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        InformationEntity.DataBean.ListBean listBean = items.get(position);
        // A null entry returns here with no view changed.
        if(null == listBean) {
            return;
        }
        if((viewHolder instanceof NoPictureViewHolder)) {
            NoPictureViewHolder noPictureViewHolder = (NoPictureViewHolder) viewHolder;
            bindTitle(listBean, noPictureViewHolder.tvNoPictureContent);
            String time = formatSourceTime(listBean);
            noPictureViewHolder.tvNoTime.setText(time);
            // bindAdBadge gets the time view so it can set its left margin: 10 dp beside a shown
            // ad icon, 20 dp when the icon is gone.
            bindAdBadge(listBean.getIs_ad(), noPictureViewHolder.tvNoPictureIcon, noPictureViewHolder.tvNoTime);
        }else if((viewHolder instanceof SinglePictueViewHolder)) {
            SinglePictueViewHolder singlePictueViewHolder = (SinglePictueViewHolder) viewHolder;
            bindTitle(listBean, singlePictueViewHolder.singlePictureContent);
            String time = formatSourceTime(listBean);
            singlePictueViewHolder.singleTime.setText(time);
            if(listBean.getThumb() != null && listBean.getThumb().size() > 0) {
                Glide.with(context)
                        .load(listBean.getThumb().get(0))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(singlePictueViewHolder.singlePicture);
            } else {
                // Holders are reused, so with no thumbnail the previous image and any pending load
                // for this view are cleared; otherwise another item's picture could stay here.
                Glide.with(context).clear(singlePictueViewHolder.singlePicture);
            }
            bindAdBadge(listBean.getIs_ad(), singlePictueViewHolder.singlePictureIcon, singlePictueViewHolder.singleTime);
        }else if((viewHolder instanceof MorePictueViewHolder)) {
            MorePictueViewHolder morePictueViewHolder = (MorePictueViewHolder) viewHolder;
            bindTitle(listBean, morePictueViewHolder.morePictureContent);
            String time = formatSourceTime(listBean);
            morePictueViewHolder.moreTime.setText(time);
            bindAdBadge(listBean.getIs_ad(), morePictueViewHolder.morePictureIcon, morePictueViewHolder.moreTime);
            // The three slots read indexes 0 to 2, so at least three thumbnails are needed; with
            // two, all three slots are cleared rather than partly filled.
            if(listBean.getThumb() != null && listBean.getThumb().size() > 2) {
                Glide.with(context)
                        .load(listBean.getThumb().get(0))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(morePictueViewHolder.morePictureLeft);
                Glide.with(context)
                        .load(listBean.getThumb().get(1))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(morePictueViewHolder.morePictureCenter);
                Glide.with(context)
                        .load(listBean.getThumb().get(2))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(morePictueViewHolder.morePictureRight);
            } else {
                Glide.with(context).clear(morePictueViewHolder.morePictureLeft);
                Glide.with(context).clear(morePictueViewHolder.morePictureCenter);
                Glide.with(context).clear(morePictueViewHolder.morePictureRight);
            }
        }else if((viewHolder instanceof BigPictueViewHolder)){
            BigPictueViewHolder bigPictueViewHolder = (BigPictueViewHolder) viewHolder;
            bindTitle(listBean, bigPictueViewHolder.bigPictureContent);
            // Ads load getPic and ignore thumb; other items use the first thumbnail, and with none
            // the view is cleared.
            if("1".equals(listBean.getIs_ad())) {
                Glide.with(context)
                        .load(listBean.getPic())
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(bigPictueViewHolder.bigPicture);
            } else if(listBean.getThumb() != null && listBean.getThumb().size() > 0) {
                Glide.with(context)
                        .load(listBean.getThumb().get(0))
                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big))
                        .into(bigPictueViewHolder.bigPicture);
            } else {
                Glide.with(context).clear(bigPictueViewHolder.bigPicture);
            }
            // This layout has no time view, so null is passed and setLeftMarginScaled returns at
            // once.
            bindAdBadge(listBean.getIs_ad(), bigPictueViewHolder.bigPictureIcon, null);
        }else if((viewHolder instanceof DefaultHolder)) {
            bindTitle(listBean, ((DefaultHolder) viewHolder).articleTitle);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NoPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_picture_content)
        public TextView tvNoPictureContent;
        @BindView(R.id.tv_no_time)
        public TextView tvNoTime;
        @BindView(R.id.tv_no_picture_icon)
        public ImageView tvNoPictureIcon;

        public NoPictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SinglePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_single_time)
        public TextView singleTime;
        @BindView(R.id.tv_single_picture_content)
        public TextView singlePictureContent;
        @BindView(R.id.single_picture)
        public ImageView singlePicture;
        @BindView(R.id.tv_single_picture_icon)
        public ImageView singlePictureIcon;

        public SinglePictueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for view type 2; left, center and right show thumbnails 0, 1 and 2.
     */
    public static class MorePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_picture_content)
        public TextView morePictureContent;
        @BindView(R.id.tv_more_picture_icon)
        public ImageView morePictureIcon;
        @BindView(R.id.tv_more_time)
        public TextView moreTime;
        @BindView(R.id.more_picture_left)
        public ImageView morePictureLeft;
        @BindView(R.id.more_picture_center)
        public ImageView morePictureCenter;
        @BindView(R.id.more_picture_right)
        public ImageView morePictureRight;

        public MorePictueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for view type 3: title, one large image and a badge, with no time view.
     */
    public static class BigPictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_big_picture_content)
        public TextView bigPictureContent;
        @BindView(R.id.tv_more_picture_icon)
        public ImageView bigPictureIcon;
        @BindView(R.id.big_picture)
        public ImageView bigPicture;

        public BigPictueViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class DefaultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        public TextView articleTitle;

        public DefaultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Produces source, two spaces, then TimeUtils.getTimeString of inputtime; a null source
     * appears as the text "null" through string concatenation.
     */
    public final String formatSourceTime(InformationEntity.DataBean.ListBean listBean) {
        return listBean.getSource() + "  " + TimeUtils.getTimeString(listBean.getInputtime());
    }

    /**
     * dp-to-pixel factor read by setLeftMarginScaled; if left at 0, every scaled margin is 0.
     */
    public float density;

    /**
     * Only the exact string "1" counts as an ad; null or any other value hides the icon with GONE
     * so it takes no space.
     */
    public final void bindAdBadge(String isAd, ImageView adIcon, TextView timeView) {
        if ("1".equals(isAd)) {
            adIcon.setVisibility(View.VISIBLE);
            adIcon.setImageResource(R.drawable.infomation_banner_bg);
            setLeftMarginScaled(timeView, 10);
        } else {
            adIcon.setVisibility(View.GONE); 
            setLeftMarginScaled(timeView, 20);
        }
    }

    // 设置时间 TextView 的 leftMargin（单位 dp，按密度换算成像素）
    public final void setLeftMarginScaled(TextView view, int leftDp) {
        // The big-picture row passes null, which stops here.
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
        // The cast requires the time view's parent to be a RelativeLayout; another parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Truncated toward zero: with density 2.0, 10 dp gives 20 px; with 2.625 it gives 26.25,
        // stored as 26.
        lp.leftMargin = (int) (leftDp * density);
        // Setting the params again requests a layout pass so the new margin is applied.
        view.setLayoutParams(lp);
    }

    /**
     * An is_ad equal to "1" shows ad_title, and anything else shows title; every row type calls
     * this.
     */
    public final void bindTitle(InformationEntity.DataBean.ListBean listBean, TextView view) {
        if("1".equals(listBean.getIs_ad())) {
            view.setText(listBean.getAd_title());
        } else {
            view.setText(listBean.getTitle());
        }
    }
}
