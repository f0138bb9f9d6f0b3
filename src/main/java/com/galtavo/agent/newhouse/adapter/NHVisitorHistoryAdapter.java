/*
 * Fills visitor-history rows from the base adapter's list with an avatar, a nickname, a visit
 * summary built from house and shop counts, and an optional arrow image. The adapter itself is
 * each row's click listener, and each row carries a RecyclerViewClickEvent tag holding its
 * position. isBuildingMode picks the label used for house visits and showNext toggles the arrow.
 * Both are read while binding, so a change shows only once rows are rebound.
 */
package com.galtavo.agent.newhouse.adapter;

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
import com.galtavo.agent.ViewIds;

import com.bumptech.glide.request.RequestOptions;

public class NHVisitorHistoryAdapter  extends AbsRecyclerAdapter<WatchHistoryEntity.DataBean> {

    public boolean isBuildingMode;
    public boolean showNext;

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The tag is keyed by the view's own id and rewritten on every bind; otherwise a recycled
        // row would report an older position.
        holder.itemView.setTag(holder.itemView.getId(), new RecyclerViewClickEvent(0, i));

        WatchHistoryEntity.DataBean dataBean = list.get(i);
        if (showNext) {
            holder.imgNext.setVisibility(View.VISIBLE);
        } else {
            holder.imgNext.setVisibility(View.GONE);
        }

        // The default avatar serves as both placeholder and error image, so a failed load still
        // shows an avatar.
        Glide.with(context)
                .load(dataBean.getHead_pic())
                .apply(new RequestOptions().centerCrop().error(R.mipmap.cv_user_avator).placeholder(R.mipmap.cv_user_avator))
                .into(holder.imgVisitorHeader);

        holder.txtVisitorName.setText(dataBean.getNickname());

        int sumHouseVisit = 0;
        int houseCount = 0;
        int shopCount = 0;

        // A count that is empty, the text "null" or not an integer stays 0 and adds nothing to the
        // total; parse failures are only logged.
        if (!TextUtils.isEmpty(dataBean.getHouse_visit_count()) && !"null".equals(dataBean.getHouse_visit_count())){
            try {
                houseCount = Integer.parseInt(dataBean.getHouse_visit_count());
                sumHouseVisit += houseCount;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(dataBean.getShop_visit_count()) && !"null".equals(dataBean.getShop_visit_count())){
            try {
                shopCount = Integer.parseInt(dataBean.getShop_visit_count());
                sumHouseVisit += shopCount;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String sss = "房源";
        if (isBuildingMode) {
            sss = "楼盘";
        }

        // With house "3", shop "2" and isBuildingMode false, this yields "5次访问(店铺2 | 房源3)".
        StringBuilder vistorDesc = new StringBuilder();
        vistorDesc
                .append(sumHouseVisit)
                .append("次访问")
                .append("(")
                .append("店铺" + shopCount)
                .append(" | " + sss + houseCount)
                .append(")");

        holder.txtVisitorDesc.setText(vistorDesc.toString());

    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup viewGroup, int i) {
        View root = layoutInflater.inflate(R.layout.item_visitor_history, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Both base arguments are null, and because the constructor is protected only subclasses and
     * this package can create the adapter.
     */
    protected NHVisitorHistoryAdapter() {
        super(null, null);
    }

    /**
     * This class is inner rather than static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.img_next)
        public ImageView imgNext;
        @BindView(ViewIds.img_visitor_header)
        public CircleImageView imgVisitorHeader;
        @BindView(ViewIds.txt_visitor_name)
        public TextView txtVisitorName;
        @BindView(ViewIds.txt_visitor_desc)
        public TextView txtVisitorDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
