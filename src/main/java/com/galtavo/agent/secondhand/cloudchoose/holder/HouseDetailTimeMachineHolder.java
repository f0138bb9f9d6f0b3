/*
 * Declares the views of one price history row of a house: a description, a date, a vertical line,
 * a see-all text with its arrow and container, and an outer layout. setData does nothing, so each
 * row keeps whatever the layout or an earlier bind put in its views.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class HouseDetailTimeMachineHolder extends AbsRecyclerAdapter.BaseHolder<HouseSourceInfoEntity.DataBean.PriceArrBean> {

    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.view_vertical)
    public View viewVertical;
    @BindView(R.id.tv_see_all_text)
    public TextView tv_see_all_text;
    @BindView(R.id.iv_arrow)
    public ImageView iv_arrow;
    @BindView(R.id.ll_see_all_content)
    public LinearLayout ll_see_all_content;
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;

    /**
     * Passes the row view, context, data list and adapter to BaseHolder unchanged.
     */
    public HouseDetailTimeMachineHolder(View itemView, Context context, List<HouseSourceInfoEntity.DataBean.PriceArrBean> data, AbsRecyclerAdapter.DefaultAdapter adapter) {
        super(itemView, context, data, adapter);

    }




    @Override
    public void setData(List<HouseSourceInfoEntity.DataBean.PriceArrBean> data, final int position) {
    }
}
