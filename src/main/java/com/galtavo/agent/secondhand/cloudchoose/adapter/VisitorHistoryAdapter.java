/*
 * Fills rows of a visitor list from WatchHistoryEntity.DataBean items. productViewHolder inflates
 * the row, wraps it in ViewHolder (which binds its views through Butter Knife) and makes the
 * adapter the row's click listener. convertData then tags the row with its position, shows or
 * hides the arrow, loads the avatar, and builds a summary line from three visit counts. The two
 * public flags are read on every bind, so a change takes effect only for rows bound afterwards.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.WatchHistoryEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import com.bumptech.glide.request.RequestOptions;

public class VisitorHistoryAdapter extends AbsRecyclerAdapter<WatchHistoryEntity.DataBean> {
    public boolean useBuildingLabel;
    public boolean showNextArrow;

    /**
     * Both constructor arguments are null, so list, context and layoutInflater must be provided
     * through the parent class before any row is bound.
     */
    protected VisitorHistoryAdapter() {
        super(null, null);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Re-tagged on every bind, so a recycled row view always carries the position it currently
        // shows, keyed by the view's own id.
        vh.itemView.setTag(vh.itemView.getId(), new RecyclerViewClickEvent(0, position));
        WatchHistoryEntity.DataBean data = list.get(position);
        if (showNextArrow) {
            vh.imgNext.setVisibility(View.VISIBLE);
        } else {
            vh.imgNext.setVisibility(View.GONE);
        }
        Glide.with(context).load(data.getHead_pic()).apply(new RequestOptions().centerCrop().error(R.mipmap.cv_user_avator)
                .placeholder(R.mipmap.cv_user_avator)).into(vh.imgVisitorHeader);
        vh.txtVisitorName.setText(data.getNickname());

        // Counts start at 0. A count that is empty, the literal text "null", or not a valid
        // integer keeps 0 and adds nothing to the total.
        int shop_visit_count = 0;
        int house_visit_count = 0;
        int visit_count = 0;
        if (!TextUtils.isEmpty(data.getHouse_visit_count()) && !"null".equals(data.getHouse_visit_count())) {
            try {
                house_visit_count = Integer.parseInt(data.getHouse_visit_count());
                visit_count += house_visit_count;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(data.getShop_visit_count()) && !"null".equals(data.getShop_visit_count())) {
            try {
                shop_visit_count = Integer.parseInt(data.getShop_visit_count());
                visit_count += shop_visit_count;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String menp_shop;
        if (useBuildingLabel) {
            menp_shop = "楼盘";
        } else {
            menp_shop = "房源";
        }
        // Example: house "3", shop "2", faq "5" with useBuildingLabel false gives "5次访问(店铺2 | 房源3
        // | 问答5)". The faq value is appended as given, without parsing, and is not part of the
        // total.
        StringBuilder sb = new StringBuilder();
        sb.append(visit_count).append("次访问")
                .append("(").append("店铺" + shop_visit_count)
                .append(" | " + menp_shop + house_visit_count)
                .append(" | " + "问答").append(data.getFaq_visit_count()).append(")");
        vh.txtVisitorDesc.setText(sb.toString());
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View root = layoutInflater.inflate(R.layout.item_visitor_history, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolder(root);
        // One listener, the adapter itself, serves every row; it can tell rows apart by the tag
        // set in convertData.
        vh.itemView.setOnClickListener(this);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_next)
        public ImageView imgNext;
        @BindView(R.id.img_visitor_header)
        public CircleImageView imgVisitorHeader;
        @BindView(R.id.txt_visitor_name)
        public TextView txtVisitorName;
        @BindView(R.id.txt_visitor_desc)
        public TextView txtVisitorDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
