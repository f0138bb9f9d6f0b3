/*
 * Binds a list of BroKerInfo items into rows using the second_item_borker_info layout. Each row
 * view gets a BroKerInfoHolder that receives the view, the context, the shared data list and this
 * adapter, which also carries the item click listener.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.view.View;

import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.BroKerInfo;
import com.galtavo.agent.secondhand.cloudchoose.holder.BroKerInfoHolder;

import java.util.ArrayList;

public class BroKerInfoAdapter extends AbsRecyclerAdapter.DefaultAdapter<BroKerInfo> {
    public BroKerInfoAdapter(ArrayList<BroKerInfo> mDatas, Context mContext) {
        super(mDatas, mContext);
    }
    @Override
    public int getLayoutId() {
        return R.layout.second_item_borker_info;
    }

    @Override
    public AbsRecyclerAdapter.BaseHolder<BroKerInfo> getHolder(View view) {
        return new BroKerInfoHolder(view,mContext,mDatas, this);
    }
    /**
     * Public and null until a caller assigns it through setItemClickListener.
     */
    public OnItemClickListener itemClickListener;

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //回调接口
    public interface OnItemClickListener{
        /**
         * Receives the clicked item together with its row position.
         */
        void onItemClick(BroKerInfo bean, int position);
    }
}
