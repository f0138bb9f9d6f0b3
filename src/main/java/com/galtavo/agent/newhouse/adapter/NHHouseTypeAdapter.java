/*
 * Fills each house-type row of a recycler list from a list bean. productViewHolder inflates the
 * row and its holder binds the views. convertData then reads the bean at that position and writes
 * the image, title, sale state, floor area and total price. The list, context and layout inflater
 * come from the base adapter.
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
import com.zhuge.common.entity.NHHouseTypeEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import com.bumptech.glide.request.RequestOptions;

public class NHHouseTypeAdapter extends AbsRecyclerAdapter<NHHouseTypeEntity.DataBean.ListBean> {

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int i) {
        AnalysisViewHolder mh = (AnalysisViewHolder) holder;
        final NHHouseTypeEntity.DataBean.ListBean data = list.get(i);
        if (data != null) {
            // Glide shows the default image while loading and a second default image if the load
            // fails.
            Glide.with(context).load(data.getPic_url()).apply(new RequestOptions().placeholder(R.mipmap.default_single).error(R.mipmap.default_single_seat)).into(mh.iv);

            // The title joins room count, optional hall count and area: room 3, hall 2 and area 89
            // give 3室2厅89平. An empty or "null" hall drops the 厅 part.
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(LogicOlderUtil.isEmptyZero(data.getHouse_room()) + "室");
            if (!TextUtils.isEmpty(data.getHouse_hall()) && !"null".equals(data.getHouse_hall())) {
                titleBuilder.append(data.getHouse_hall() + "厅");
            }
            titleBuilder.append(LogicOlderUtil.isEmptyZero(data.getHouse_totalarea()) + "平");

            mh.tvTitle.setText(titleBuilder.toString());
            // Sale-state text and styling for the status view are delegated to the shared helper.
            CommonOldLogic.fillSaleState(mh.tv_status ,data.getHousetype_saletype());

            // Area 89 gives the label 建面：89平, and an empty or "null" area leaves just 建面：.
            String area = !TextUtils.isEmpty(data.getHouse_totalarea()) && !"null".equals(data.getHouse_totalarea()) ? "建面：" + data.getHouse_totalarea() + "平"
                    : "建面：";
            mh.tvTotalarea.setText(area);

            StringBuilder pb = new StringBuilder();
            String reference_totalprice = data.getReference_totalprice();
            // Empty, "null", "0" and "0.0" all count as no price and leave the price view blank;
            // 120 becomes 120万元.
            if (!TextUtils.isEmpty(reference_totalprice)
                    && !"null".equals(reference_totalprice)
                    && !"0".equals(reference_totalprice)
                    && !"0.0".equals(reference_totalprice)) {
                pb.append(reference_totalprice + "万元");
            } else {
                pb.append("");
            }
            mh.tvPrice.setText(pb.toString());

        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = layoutInflater.inflate(R.layout.item_nh_houstetype_analysis, parent, false);
        return new AnalysisViewHolder(v);
    }

    protected NHHouseTypeAdapter() {
        super(null, null);
    }

    public static class AnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;
        @BindView(io.rong.imkit.R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_totalarea)
        public TextView tvTotalarea;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_status)
        public TextView tv_status;

        public AnalysisViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
