/*
 * Shows a list of RecommendEntity news items in a RecyclerView, with one of five row layouts per
 * item. getItemViewType turns each item's newsimgtype string into a type, where empty gives 0.
 * onCreateViewHolder inflates the layout for that type and wraps it in the matching holder, and
 * onBindViewHolder fills the holder. Binding uses three helpers: bindTitle picks the ad or the
 * normal title, buildSourceAndTime joins source and time, and bindTopOrAdIcon shows a top or ad
 * badge and sets the time text's margin. context, inflater, items and density must be set before
 * the RecyclerView asks for rows.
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
import com.zhuge.common.entity.RecommendEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class RecommendAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * getItemCount reads this list's size directly, so it must not be null. A null element is
     * skipped at bind time.
     */
    public List<RecommendEntity.DataBean.ListBean> items;
    /**
     * Pixels per dp, multiplied with dp values in setLeftMarginDp; for example, 10 dp at density
     * 3.0 gives a 30 px margin.
     */
    public float density;

    /**
     * Reads newsimgtype as a decimal number: null or "" gives 0, and "2" gives 2. The value must
     * parse as an int. Numbers other than 0 to 3 are accepted here and later get the DefaultHolder
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        RecommendEntity.DataBean.ListBean bean = items.get(position);
        //0.无图片 1.一张图片 2.三张图片 3.一张大图
        if (TextUtils.isEmpty(bean.getNewsimgtype())) {
            return 0;
        } else {
            return Integer.parseInt(bean.getNewsimgtype());
        }
    }

    /**
     * Chooses the branch by the holder's class, not by the view type, so it always matches the
     * layout onCreateViewHolder inflated. Every branch sets the title. Each image branch either
     * starts a Glide load or calls clear, which cancels the earlier request on a recycled
     * ImageView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendEntity.DataBean.ListBean bean = items.get(position);
        // A null entry returns before any view is touched.
        if (bean == null) return ;
        //0.无图片 1.一张图片 2.三张图片 3.一张大图
        if (holder instanceof NoPictureViewHolder) {
            NoPictureViewHolder noPictureViewHolder = (NoPictureViewHolder) holder;
            bindTitle(bean, noPictureViewHolder.tvNoPictureContent);
            String source = buildSourceAndTime(bean);
            noPictureViewHolder.tvNoTime.setText(source);
            bindTopOrAdIcon(bean, noPictureViewHolder.tvNoPictureIcon, noPictureViewHolder.tvNoTime);
        } else if (holder instanceof SinglePictueViewHolder) {
            SinglePictueViewHolder singleHolder = (SinglePictueViewHolder) holder;
            bindTitle(bean, singleHolder.singlePictureContent);
            String source_one = buildSourceAndTime(bean);
            singleHolder.singleTime.setText(source_one);
            // Only the first thumbnail is shown. The default image appears while it loads and also
            // replaces it on error.
            if (bean.getThumb() != null && bean.getThumb().size() > 0) { //取第一张即可
                Glide.with(context)
                        .load(bean.getThumb().get(0))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(singleHolder.singlePicture);
            } else {
                Glide.with(context).clear(singleHolder.singlePicture);
            }
            bindTopOrAdIcon(bean, singleHolder.singlePictureIcon, singleHolder.singleTime);
        } else if (holder instanceof MorePictueViewHolder) {
            MorePictueViewHolder morePictureViewHolder = (MorePictueViewHolder) holder;
            bindTitle(bean, morePictureViewHolder.morePictureContent);
            String source_more = buildSourceAndTime(bean);
            morePictureViewHolder.moreTime.setText(source_more);
            bindTopOrAdIcon(bean, morePictureViewHolder.morePictureIcon, morePictureViewHolder.moreTime);
            // The three loads need indices 0, 1 and 2, hence size > 2. With one or two thumbnails,
            // all three views are cleared rather than partly filled.
            if (bean.getThumb() != null && bean.getThumb().size() > 2) {// 三张图片需要大于2
                Glide.with(context)
                        .load(bean.getThumb().get(0))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(morePictureViewHolder.morePictureLeft);
                Glide.with(context)
                        .load(bean.getThumb().get(1))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(morePictureViewHolder.morePictureCenter);
                Glide.with(context)
                        .load(bean.getThumb().get(2))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(morePictureViewHolder.morePictureRight);
            } else {
                Glide.with(context).clear(morePictureViewHolder.morePictureLeft);
                Glide.with(context).clear(morePictureViewHolder.morePictureCenter);
                Glide.with(context).clear(morePictureViewHolder.morePictureRight);
            }
        } else if (holder instanceof BigPictueViewHolder) {
            BigPictueViewHolder bigPictueViewHolder = (BigPictueViewHolder) holder;
            bindTitle(bean, bigPictueViewHolder.bigPictureContent);
            //新闻广告
            if ("1".equals(bean.getIs_ad())) {
                Glide.with(context)
                        .load(bean.getPic())
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.default_complex_big)
                                .error(R.mipmap.default_complex_big))
                        .into(bigPictueViewHolder.bigPicture);
            } else {
                if (bean.getThumb() != null && bean.getThumb().size() > 0) {
                    Glide.with(context)
                            .load(bean.getThumb().get(0))
                            .apply(new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.default_complex_big)
                                    .error(R.mipmap.default_complex_big))
                            .into(bigPictueViewHolder.bigPicture);
                } else {
                    Glide.with(context).clear(bigPictueViewHolder.bigPicture);
                }
            }
            // This row has no source/time text, so passing null skips the margin change and only
            // the badge is updated.
            bindTopOrAdIcon(bean, bigPictueViewHolder.bigPictureIcon, null);
        } else if (holder instanceof DefaultHolder) {
            // Default rows show only the title.
            bindTitle(bean, ((DefaultHolder) holder).articleTitle);
        }


    }

    /**
     * 添加置顶/广告图标
     */
    public final void bindTopOrAdIcon(RecommendEntity.DataBean.ListBean bean, ImageView iconView, TextView contentView) {
        //置顶
        if ("1".equals(bean.getIs_top())) {
            // is_top is checked first, so an item flagged as both top and ad shows the top badge.
            // With either badge, the time text gets a 10 dp left margin.
            setLeftMarginDp(contentView, 10);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.information_top_bg);
        } else if ("1".equals(bean.getIs_ad())) { //广告
            iconView.setVisibility(View.VISIBLE);
            setLeftMarginDp(contentView, 10);
            iconView.setImageResource(R.drawable.infomation_banner_bg);
        } else {
            // Without a badge, the icon is GONE and the text gets a 20 dp margin instead of 10.
            iconView.setVisibility(View.GONE);
            setLeftMarginDp(contentView, 20);
        }
    }

    /**
     * 动态设置左边距
     */
    public final void setLeftMarginDp(TextView contentView, int dpValue) {
        // A null contentView makes this a no-op. Otherwise the view is also forced VISIBLE, and
        // the cast requires its parent to be a RelativeLayout.
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            // The cast truncates, so 10 dp at density 2.75 gives 27 px, not 27.5.
            params.leftMargin = (int) (dpValue * density);
            contentView.setLayoutParams(params);
        }
    }

    /**
     * 组装来源和时间
     */
    public final String buildSourceAndTime(RecommendEntity.DataBean.ListBean bean) {
        // Source and time are joined by two spaces. Source "A" gives "A  " followed by the time
        // string, and an empty or null source leaves just the two leading spaces before it.
        String time = TimeUtils.getTimeString(bean.getInputtime());
        return TextUtils.isEmpty(bean.getSource()) ? "  " + time : bean.getSource() + "  " + time;
    }

    /**
     * 资讯标题
     */
    public final void bindTitle(RecommendEntity.DataBean.ListBean bean, TextView contentView) {
        //新闻广告标题
        if ("1".equals(bean.getIs_ad())) {
            // The same is_ad "1" test used for images and badges decides whether the ad title or
            // the news title is shown.
            contentView.setText(bean.getAd_title());
        } else {
            contentView.setText(bean.getTitle());
        }
    }

    /**
     * 返回item数量
     */
    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    /**
     * 无图片
     */
    public static class NoPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_picture_content)
        public TextView tvNoPictureContent;
        @BindView(R.id.tv_no_time)
        public TextView tvNoTime;
        @BindView(R.id.tv_no_picture_icon)
        public ImageView tvNoPictureIcon;   //置顶

        public NoPictureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 单张图片
     */
    public static class SinglePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_picture)
        public ImageView singlePicture;
        @BindView(R.id.tv_single_picture_content)
        public TextView singlePictureContent;
        @BindView(R.id.tv_single_time)
        public TextView singleTime;
        @BindView(R.id.tv_single_picture_icon)
        public ImageView singlePictureIcon;  //置顶

        public SinglePictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 三张图片
     */
    public static class MorePictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_picture_content)
        public TextView morePictureContent;
        @BindView(R.id.tv_more_time)
        public TextView moreTime;
        @BindView(R.id.tv_more_picture_icon)
        public ImageView morePictureIcon;   //置顶
        @BindView(R.id.more_picture_left)
        public ImageView morePictureLeft;
        @BindView(R.id.more_picture_center)
        public ImageView morePictureCenter;
        @BindView(R.id.more_picture_right)
        public ImageView morePictureRight;

        public MorePictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 一张大图
     */
    public static class BigPictueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_big_picture_content)
        public TextView bigPictureContent;
        @BindView(R.id.big_picture)
        public ImageView bigPicture;
        /**
         * This badge uses the same ID as the three-image row's badge, so the big-picture layout
         * must define R.id.tv_more_picture_icon as an ImageView.
         */
        @BindView(R.id.tv_more_picture_icon)
        public ImageView bigPictureIcon;

        public BigPictueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 创建viewholder并返回
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 3 select the four picture layouts. Any other value, for example 5 from
        // newsimgtype "5", inflates item_layout_article_other. Passing false for attachToRoot lets
        // the RecyclerView add the row itself while the parent's layout params still apply.
        if (viewType == 0) {//无图片
            View view = inflater.inflate(R.layout.infomation_no_picture_layout, parent, false);
            return new NoPictureViewHolder(view);
        } else if (viewType == 1) {//单张图片
            View view = inflater.inflate(R.layout.infomation_single_picture_layout, parent, false);
            return new SinglePictueViewHolder(view);
        } else if (viewType == 2) {//三张图片
            View view = inflater.inflate(R.layout.infomation_more_picture_layout, parent, false);
            return new MorePictueViewHolder(view);
        } else if (viewType == 3) {//一张大图
            View view = inflater.inflate(R.layout.infomation_big_picture_layout, parent, false);
            return new BigPictueViewHolder(view);
        } else {//默认
            View view = inflater.inflate(R.layout.item_layout_article_other, parent, false);
            return new DefaultHolder(view);
        }
    }

    /**
     * Fallback holder for unknown view types; onBindViewHolder binds only its title.
     */
    public static class DefaultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        public TextView articleTitle;

        public DefaultHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
