/*
 * Displays house-type images with a description and a sale-state label, one row per
 * DetailHouseTypeCompAlbumEntity. Callers assign context, entities and inflater before use. The
 * count is the full list size, so entities must be non-null.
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

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.DetailHouseTypeCompAlbumEntity;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

//户型分析-户型图适配器
public class DetailAnalyAlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<DetailHouseTypeCompAlbumEntity> entities;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = ((ViewHolder) holder);
        DetailHouseTypeCompAlbumEntity entity = entities.get(position);
        // A null entry leaves the row's views as they were.
        if (entity != null) {

            String imgUrl = entity.getImg();
            // Glide shows default_single while the image loads and default_single_seat if the load
            // fails.
            Glide.with(context)
                    .load(imgUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_single)
                            .error(R.mipmap.default_single_seat))
                    .into(viewHolder.iv);

            // The description text is set as given, with no empty-value handling.
            viewHolder.tvDes.setText(entity.getDes());
            String status = entity.getStatus();
            // CommonOldLogic.fillSaleState receives the raw status string together with the label
            // view and fills in the label itself.
            CommonOldLogic.fillSaleState(viewHolder.tv_dis,status);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHouseComp = inflater.inflate(R.layout.item_housetype_complexalbum, parent, false);

        return new ViewHolder(viewHouseComp);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        public ImageView iv;

        @BindView(R.id.tv_dis)
        public TextView tv_dis;

        @BindView(R.id.tv_des)
        public TextView tvDes;
        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this,root);
        }
    }
}
