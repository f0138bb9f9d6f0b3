/*
 * Feeds a RecyclerView with consultant rows, each filled from a NewBorkerTelEntity.DataBean with a
 * rounded logo, a name and a company line. There is no constructor, so callers set the public
 * fields directly before the list is attached. During binding, each row's phone view gets a
 * TagItem holding the row position. A tap on it goes to this adapter's onClick, which passes the
 * view and that TagItem to the OnItemClickListener.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tedcoder.wkvideoplayer.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.zhuge.common.entity.NewBorkerTelEntity;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class ComplexConsultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    /**
     * Must be non-null before the RecyclerView asks for the count. Positions index straight into
     * it.
     */
    public ArrayList<NewBorkerTelEntity.DataBean> dataList;
    public LayoutInflater inflater;
    public OnItemClickListener listener;
    public boolean limited;


    @Override
    public int getItemCount() {
        int itemcount = 0;
        // When limited is true, at most four rows are shown: 10 entries give 4 and 2 entries give
        // 2.
        if (limited) {
            itemcount = Math.min(4, dataList.size());
        } else {
            itemcount = dataList.size();
        }
        return itemcount;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ConsultViewHolder viewHolder = ((ConsultViewHolder) holder);
        NewBorkerTelEntity.DataBean dataBean = dataList.get(position);
        // A null entry sets nothing on the row.
        if (dataBean != null) {
            // A logo URL that LogicOlderUtil.isEmptyValue reports as empty still goes through
            // Glide. That branch adds cv_user_avator as the error image, so the failed load shows
            // the default avatar. Both branches center-crop and round the corners by 8dp,
            // converted to pixels for this context.
            if(!LogicOlderUtil.isEmptyValue(dataBean.getLogo_url())){
                Glide.with(context)
                        .load(dataBean.getLogo_url())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(context,8))))
                        .into(viewHolder.imgMediumLogo);
            }else{
                Glide.with(context)
                        .load(dataBean.getLogo_url())
                        .apply(new RequestOptions()
                                .error(R.mipmap.cv_user_avator)
                                .transforms(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(context,8))))
                        .into(viewHolder.imgMediumLogo);
            }

            // A missing real name is shown as empty text via LogicOlderUtil.isEmptyDefault.
            viewHolder.tvMediumName.setText(LogicOlderUtil.isEmptyDefault(dataBean.getReal_name(),""));
            // Builds the subtitle: with company "X" it reads "X-新房顾问". With an empty company it is
            // only "新房顾问".
            String desc = "";
            if (!LogicOlderUtil.isEmpty(dataBean.getCompany_name())){
                desc = dataBean.getCompany_name()+"-";
            }
            desc = desc +"新房顾问";
            viewHolder.tvHourseSourcePrice.setText(desc);

            // The position is captured at bind time and stored under the key R.id.phone. That is
            // the same id the phone view was found by, so onClick's getTag(v.getId()) returns this
            // TagItem.
            TagItem tagItem = new TagItem(1, position);
            viewHolder.phone.setTag(R.id.phone, tagItem);

        }


    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(v.getId());
        // Clicks on views without a TagItem tag, or made while no listener is set, are ignored.
        if (listener != null && tag instanceof TagItem) {
            listener.onItemClick(v, (TagItem) tag);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mediationItem = inflater.inflate(R.layout.list_item_mediation, parent, false);
        ConsultViewHolder holder = new ConsultViewHolder(mediationItem);
        // The click listener is attached once per created holder, not on every bind. The
        // row-specific data comes from the tag that onBindViewHolder refreshes.
        holder.phone.setOnClickListener(this);

        return holder;
    }

    public static class ConsultViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_medium_logo)
        public ImageView imgMediumLogo;
        @BindView(R.id.tv_medium_name)
        public TextView tvMediumName;
        @BindView(R.id.tv_hourse_source_price)
        public TextView tvHourseSourcePrice;
        @BindView(R.id.phone)
        public TextView phone;

        public ConsultViewHolder(View root){
            super(root);
            ButterKnife.bind(this,root);
        }

    }

    /**
     * Receives the tapped view and its TagItem, which holds the row position recorded during
     * binding.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, TagItem tagItem);
    }
}
