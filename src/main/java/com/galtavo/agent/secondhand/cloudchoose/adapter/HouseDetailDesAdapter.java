/*
 * Binds RentBrokerConmmentListEntity items into second_item_renthouse_house_des rows through
 * HouseDetailDesHolder. Each holder receives the shared list, the context and this adapter, and
 * appendData adds to that same list.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.view.View;

import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentListEntity;
import com.galtavo.agent.secondhand.cloudchoose.holder.HouseDetailDesHolder;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailDesAdapter extends AbsRecyclerAdapter.DefaultAdapter<RentBrokerConmmentListEntity> {
    public HouseDetailDesAdapter(List<RentBrokerConmmentListEntity> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.second_item_renthouse_house_des;
    }

    @Override
    public AbsRecyclerAdapter.BaseHolder<RentBrokerConmmentListEntity> getHolder(View view) {
        return new HouseDetailDesHolder(view, mContext, mDatas, this);
    }

    /**
     * Only adds to the backing list. The caller must notify the adapter before the new rows
     * appear.
     */
    public void appendData(ArrayList<RentBrokerConmmentListEntity> lists) {
        mDatas.addAll(lists);
    }
}
