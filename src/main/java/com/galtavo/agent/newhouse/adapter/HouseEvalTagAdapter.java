/*
 * Fills a horizontal strip with one label per string in the list given at construction.
 * HouseEvalAdapter creates a new instance for each evaluation row.
 */
package com.galtavo.agent.newhouse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavo.agent.R;

import java.util.List;

public class HouseEvalTagAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HouseEvalTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_house_eval_tag,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag,item);
    }
}
