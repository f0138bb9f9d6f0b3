/*
 * Shows KeyValue options as rows whose text is the key and whose checked state mirrors isChecked.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.KeyValue;
import com.galtavo.agent.R;

/**
 * des:锁客筛选对应的适配器
 */

public class LockingFilterAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, KeyValue item) {
        // tv_item must be a RadioButton; the check state is reset on each bind because rows are
        // reused.
        helper.setText(R.id.tv_item, item.getKey());
        ((RadioButton) helper.getView(R.id.tv_item)).setChecked(item.isChecked());
    }

    protected LockingFilterAdapter() {
        super(R.layout.item_filter_release_house);
    }
}
