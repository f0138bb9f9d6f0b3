/*
 * Reuses CloudShopHouseAdapter with the same list and customer count, and adds nothing per row.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;

import com.zhuge.common.entity.BrokerShopListEntity;

import java.util.List;

public class MyCloudShopAdapter extends CloudShopHouseAdapter {

    public MyCloudShopAdapter(Context context, List<BrokerShopListEntity.DataBean.ListBean> list,
                              int realCustomerNum) {
        super(context, list, realCustomerNum);
    }

    /**
     * This hook is empty, so no extra per-row data is filled.
     */
    @Override
    public void fillEpecialData(int position, CloudShopHouseAdapter.ViewHolder viewHolder, BrokerShopListEntity.DataBean.ListBean bean) {
    }
}
