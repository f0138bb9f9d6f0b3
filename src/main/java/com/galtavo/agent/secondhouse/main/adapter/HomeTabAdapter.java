/*
 * Binds one navigation item into a grid cell: the title text, the icon loaded from its URL by
 * Glide, and a fixed cell width. When the item's service type is "6" and its count is positive,
 * the count is shown in a corner marker.
 */
package com.galtavo.agent.secondhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.HomeTabEntity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.galtavo.agent.secondhouse.R;

import java.util.List;

public class HomeTabAdapter extends BaseQuickAdapter<HomeTabEntity.DataBean.ListBean, BaseViewHolder> {

    public HomeTabAdapter(@Nullable List<HomeTabEntity.DataBean.ListBean> data) {
        super(R.layout.item_home_tab,data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeTabEntity.DataBean.ListBean dataBean) {
        // Null entries leave the cell as inflated.
        if (dataBean == null) return;
        baseViewHolder.setText(R.id.tv_title, dataBean.getTitle());

        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        Glide.with(mContext)
                .load(dataBean.getIcon())
                .into(imageView);
        // Width is a fifth of the screen less 30dp; e.g. a 1080px screen at density 3 gives (1080
        // - 90) / 5 = 198px, with integer division dropping any remainder.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((ScreenUtils.getScreenWidth() - DevicesUtil.dp2px(30.0F)) / 5, RecyclerView.LayoutParams.WRAP_CONTENT);
        baseViewHolder.itemView.setLayoutParams(layoutParams);

        //有marker的，显示角标
        int judgeNum = dataBean.getJudgeNum();
        // "6".equals avoids a failure when the service type is null; in every other case the
        // marker keeps the visibility it already has.
        if ("6".equals(dataBean.getService_type()) && judgeNum > 0) {
            TextView cornerMarker = baseViewHolder.getView(R.id.cornerMarker);

            cornerMarker.setText(String.valueOf(judgeNum));
            cornerMarker.setVisibility(View.VISIBLE);
        }
    }
}
