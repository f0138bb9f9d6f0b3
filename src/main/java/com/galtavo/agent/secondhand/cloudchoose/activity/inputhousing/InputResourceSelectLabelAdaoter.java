/*
 * Lists house tags as chips. A tap flips the item's checked flag and rebinds its row. Binding then
 * sets the chip's selected state and adds or removes the tag id in selectedTagIds.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.HouseTagEntity;
import com.galtavo.agent.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Tag chips that toggle on tap. joinSelectedTagIds rebuilds selectedTagIds from the data's checked
 * flags, so a tag whose row was never bound is counted too.
 */
public class InputResourceSelectLabelAdaoter extends BaseQuickAdapter<HouseTagEntity.TagBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Held as a set, so a tag id shared by several items appears only once in the joined string.
     */
    public Set<Integer> selectedTagIds = new HashSet<>();

    public InputResourceSelectLabelAdaoter() {
        super(R.layout.item_input_resource_select_label);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseTagEntity.TagBean item) {
        helper.setText(R.id.tv_label, item.getTagName());
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setSelected(item.isChecked());
        if (item.isChecked()) {
            selectedTagIds.add(item.getTagId());
        } else {
            selectedTagIds.remove(item.getTagId());
        }
    }

    /**
     * Gives "#"-prefixed ids: checked ids 3 and 7 give "#3#7" or "#7#3", because the order follows
     * the HashSet, not the list. No checked tags gives an empty string.
     */
    public String joinSelectedTagIds() {
        StringBuilder builder = new StringBuilder();
        selectedTagIds.clear();
        for (HouseTagEntity.TagBean item : getData()) {
            if (item.isChecked()) {
                selectedTagIds.add(item.getTagId());
            }
        }
        for (Integer id : selectedTagIds) {
            builder.append("#").append(id);
        }
        return builder.toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // notifyItemChanged makes convert run for this row again, which updates the chip and
        // selectedTagIds to match the new flag.
        getData().get(position).setChecked(!getData().get(position).isChecked());
        notifyItemChanged(position);
    }
}
