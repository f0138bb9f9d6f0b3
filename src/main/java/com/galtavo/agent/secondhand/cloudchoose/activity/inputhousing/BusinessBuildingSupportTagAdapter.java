package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavo.agent.R;
import com.zhuge.common.entity.BusinessTagEntity;

/**
 * The office building's supporting facilities (tag1) as chips that toggle on tap: is_check 1 is chosen. The chosen ids
 * are sent joined by commas, in list order ("" when none).
 */
public class BusinessBuildingSupportTagAdapter extends BaseQuickAdapter<BusinessTagEntity.Tag1Bean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public BusinessBuildingSupportTagAdapter() {
        super(R.layout.item_input_resource_select_label);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, BusinessTagEntity.Tag1Bean item) {
        helper.setText(R.id.tv_label, item.getTitle());
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setSelected(isChecked(item));
    }

    public String getSelectedTags() {
        StringBuilder builder = new StringBuilder();
        for (BusinessTagEntity.Tag1Bean item : getData()) {
            if (isChecked(item)) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(item.getId());
            }
        }
        return builder.toString();
    }

    private static boolean isChecked(BusinessTagEntity.Tag1Bean item) {
        return item.getIs_check() != null && item.getIs_check() == 1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BusinessTagEntity.Tag1Bean item = getData().get(position);
        item.setIs_check(isChecked(item) ? 0 : 1);
        notifyItemChanged(position);
    }
}
