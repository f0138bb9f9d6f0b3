/*
 * Renders information-history entries in a RecyclerView, choosing one of five row layouts from
 * each entry's newsimgtype string. getItemViewType turns that string into a number,
 * onCreateViewHolder maps the number to a holder, and onBindViewHolder fills the holder's views
 * according to its class. The picture rows share setDisplayTitle for the headline and applyBadges
 * for the ad or top icon, which also shifts the time text through setTextMarginStart. Images load
 * through Glide with one placeholder and error image. Image views are cleared when an entry lacks
 * the thumbnails its row needs.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.informations;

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
import com.zhuge.common.entity.InformationHistoryEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class InformationHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Used by every Glide call in onBindViewHolder.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, so it must be non-null
     * before the adapter is attached.
     */
    public List<InformationHistoryEntity.ListBean> items;
    /**
     * Screen density factor; setTextMarginStart multiplies dp values by it to get pixels.
     */
    public float density;

    @Override
    public int getItemViewType(int position) {
        InformationHistoryEntity.ListBean listBean = items.get(position);
        // A null or empty newsimgtype gives type 0. Other strings go through parseInt: "3" gives
        // 3, "7" gives 7 and falls to DefaultHolder, and a non-numeric value throws
        // NumberFormatException.
        if (TextUtils.isEmpty(listBean.getNewsimgtype())) {
            return 0;
        } else {
            return Integer.parseInt(listBean.getNewsimgtype());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InformationHistoryEntity.ListBean listBean = items.get(position);
        // A null entry returns before any view is touched.
        if(listBean == null){
            return;
        }
        // DefaultHolder rows show only the title.
        if (holder instanceof NoPictureViewHolder) {
            NoPictureViewHolder noPictureViewHolder = (NoPictureViewHolder) holder;
            setDisplayTitle(listBean,noPictureViewHolder.tvNoPictureContent);
            // Joins the source and the formatted time with two spaces.
            String timeString = formatSourceAndTime(listBean);
            noPictureViewHolder.tvNoTime.setText(timeString);
            applyBadges(listBean.getIs_top(),listBean.getIs_ad(),noPictureViewHolder.tvNoPictureIcon,noPictureViewHolder.tvNoTime);

        } else if (holder instanceof SinglePictueViewHolder) {
            SinglePictueViewHolder singlePictueViewHolder = (SinglePictueViewHolder) holder;
            setDisplayTitle(listBean,singlePictueViewHolder.singlePictureContent);
            // This row shows only the formatted time, without the source that the no-picture and
            // multi-image rows add.
            singlePictueViewHolder.singleTime.setText(TimeUtils.getTimeString(listBean.getInputtime()));
            // Only the first thumbnail is used. With none, clear cancels any pending load and
            // empties the view, so a recycled row does not keep the previous entry's image.
            if(listBean.getThumb()!=null && listBean.getThumb().size()>0){
                Glide.with(context).load(listBean.getThumb().get(0)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(singlePictueViewHolder.singlePicture);
            }else{
                Glide.with(context).clear(singlePictueViewHolder.singlePicture);
            }
            applyBadges(listBean.getIs_top(),listBean.getIs_ad(),singlePictueViewHolder.singlePictureIcon,singlePictueViewHolder.singleTime);

        } else if (holder instanceof MorePictueViewHolder) {
            MorePictueViewHolder morePictueViewHolder = (MorePictueViewHolder) holder;
            setDisplayTitle(listBean,morePictueViewHolder.morePictureContent);
            String timeString = formatSourceAndTime(listBean);
            morePictueViewHolder.moreTime.setText(timeString);
            applyBadges(listBean.getIs_top(),listBean.getIs_ad(),morePictueViewHolder.morePictureIcon,morePictueViewHolder.moreTime);
            //首先要判断获取三个数据！！
            if(listBean.getThumb()!=null && listBean.getThumb().size()>2){
                // Runs only when at least three thumbnails exist. An entry with two thumbnails
                // falls to the else branch and shows none of them.
                Glide.with(context).load(listBean.getThumb().get(0)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(morePictueViewHolder.morePictureLeft);
                Glide.with(context).load(listBean.getThumb().get(1)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(morePictueViewHolder.morePictureCenter);
                Glide.with(context).load(listBean.getThumb().get(2)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(morePictueViewHolder.morePictureRight);
            }else{
                // Clearing all three stops pending loads and empties images that a recycled holder
                // may still show.
                Glide.with(context).clear(morePictueViewHolder.morePictureLeft);
                Glide.with(context).clear(morePictueViewHolder.morePictureCenter);
                Glide.with(context).clear(morePictueViewHolder.morePictureRight);
            }
        } else if (holder instanceof BigPictueViewHolder) {
            BigPictueViewHolder bigPictueViewHolder = (BigPictueViewHolder) holder;
            setDisplayTitle(listBean,bigPictueViewHolder.bigPictureContent);
            // Ads load their single pic field; other entries use the first thumbnail, or clear the
            // view when there is none.
            if("1".equals(listBean.getIs_ad())){
                Glide.with(context).load(listBean.getPic()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(bigPictueViewHolder.bigPicture);
            }else{
                if (listBean.getThumb() != null && listBean.getThumb().size()>0) {
                    Glide.with(context).load(listBean.getThumb().get(0)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_complex_big).error(R.mipmap.default_complex_big)).into(bigPictueViewHolder.bigPicture);
                }else{
                    Glide.with(context).clear(bigPictueViewHolder.bigPicture);
                }
            }
            // A null time view is passed because this row has no time text, so only the icon
            // changes.
            applyBadges(listBean.getIs_top(),listBean.getIs_ad(),bigPictueViewHolder.bigPictureIcon,null);
        } else if (holder instanceof DefaultHolder) {
            setDisplayTitle(listBean,((DefaultHolder) holder).articleTitle);
        }
    }

    /**
     * The two checks run in order, and the top check runs last. is_top "1" therefore shows the top
     * image with a 10 dp margin even on an ad; an ad that is not on top keeps the ad image with
     * 10 dp; a row that is neither hides the icon with 20 dp. Only the exact string "1" counts,
     * and null counts as not set.
     */
    public final void applyBadges(String is_top, String is_ad, ImageView imageView, TextView singleTime) {
        if ("1".equals(is_ad)){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.infomation_banner_bg);
            setTextMarginStart(singleTime,10);
        }else {
            imageView.setVisibility(View.GONE);
            setTextMarginStart(singleTime,20);
        }
        if ("1".equals(is_top)){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.infomation_banner_top);
            setTextMarginStart(singleTime,10);
        }else if (!"1".equals(is_ad)) {
            imageView.setVisibility(View.GONE);
            setTextMarginStart(singleTime,20);
        }
    }

    /**
     * Does nothing for a null view. Otherwise it makes the text visible and sets its left margin
     * to i dp times density, truncated: 10 dp at 2.75 gives 27 px, and 20 dp at 1.5 gives 30 px.
     * The cast requires the view's parent to be a RelativeLayout, and setLayoutParams is called
     * again so the new margin takes effect.
     */
    public final void setTextMarginStart(TextView singleTime, int i) {
        if (singleTime!=null) {
            singleTime.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) singleTime.getLayoutParams();
            layoutParams.leftMargin = (int) (i * density);
            singleTime.setLayoutParams(layoutParams);
        }
    }

    /**
     * Ads take their headline from ad_title and everything else from title; only the exact string
     * "1" marks an ad.
     */
    public final void setDisplayTitle(InformationHistoryEntity.ListBean listBean,TextView textView) {
        if ("1".equals(listBean.getIs_ad())){
            textView.setText(listBean.getAd_title());
        }else {
            textView.setText(listBean.getTitle());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 3 pick the no-picture, single, multi and big layouts, and any other number,
        // such as 5, gets the title-only DefaultHolder. Inflating with attachToRoot false lets
        // RecyclerView attach the row itself while still using the parent's layout params.
        if (viewType == 0) {//没有图片类型的布局
            View itemView = inflater.inflate(R.layout.infomation_no_picture_layout, parent, false);
            return new NoPictureViewHolder(itemView);

        } else if (viewType == 1) {//单个照片布局
            View itemView = inflater.inflate(R.layout.infomation_single_picture_layout, parent, false);
            return new SinglePictueViewHolder(itemView);

        } else if (viewType == 2) {//多图布局
            View itemView = inflater.inflate(R.layout.infomation_more_picture_layout, parent, false);
            return new MorePictueViewHolder(itemView);

        } else if (viewType == 3) {//大图
            View itemView = inflater.inflate(R.layout.infomation_big_picture_layout, parent, false);
            return new BigPictueViewHolder(itemView);
        }
        else {
            View view = inflater.inflate(R.layout.item_layout_article_other, parent, false);
            return new DefaultHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if items was never set; the list is read live, so changes to it need a notify
        // call on the adapter before they show.
        return items.size();
    }

    /**
     * Each holder's constructor calls ButterKnife.bind, which fills its annotated fields through
     * the matching InformationHistoryAdapter$..._ViewBinding class and throws if a required view
     * is missing.
     */
    public static class DefaultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        public TextView articleTitle;

        public DefaultHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public static class NoPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_picture_content)
        public TextView tvNoPictureContent;
        @BindView(R.id.tv_no_time)
        public TextView tvNoTime;
        @BindView(R.id.tv_no_picture_icon)
        public ImageView tvNoPictureIcon;

        public NoPictureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class SinglePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_picture)
        public ImageView singlePicture;
        @BindView(R.id.tv_single_picture_content)
        public TextView singlePictureContent;
        @BindView(R.id.tv_single_time)
        public TextView singleTime;
        @BindView(R.id.tv_single_picture_icon)
        public ImageView singlePictureIcon;

        public SinglePictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class MorePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_picture_content)
        public TextView morePictureContent;
        @BindView(R.id.tv_more_time)
        public TextView moreTime;
        @BindView(R.id.more_picture_left)
        public ImageView morePictureLeft;
        @BindView(R.id.more_picture_center)
        public ImageView morePictureCenter;
        @BindView(R.id.more_picture_right)
        public ImageView morePictureRight;
        @BindView(R.id.tv_more_picture_icon)
        public ImageView morePictureIcon;

        public MorePictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class BigPictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_big_picture_content)
        public TextView bigPictureContent;
        @BindView(R.id.big_picture)
        public ImageView bigPicture;
        @BindView(R.id.tv_more_picture_icon)
        public ImageView bigPictureIcon;

        public BigPictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public final String formatSourceAndTime(InformationHistoryEntity.ListBean listBean) {

        // String concatenation turns a null source into the text "null"; a source of "Daily" gives
        // "Daily  " followed by the time from TimeUtils.
        return listBean.getSource()+"  " +TimeUtils.getTimeString(listBean.getInputtime());
    }
}
