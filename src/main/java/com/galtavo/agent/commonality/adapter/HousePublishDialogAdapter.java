/*
 * Lists HousePublishSelectItemBean entries through BaseQuickAdapter, which calls convert once per
 * visible row to set the title text and to show a checked or unchecked icon from the item's
 * selected flag.
 */
package com.galtavo.agent.commonality.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.bean.HousePublishSelectItemBean;

import io.rong.imkit.R;

import java.util.List;

public class HousePublishDialogAdapter extends BaseQuickAdapter<HousePublishSelectItemBean, BaseViewHolder> {
    public HousePublishDialogAdapter(@Nullable List<HousePublishSelectItemBean> data) {
        // Every row uses the item_house_publish_dialog layout; the data list is passed to the base
        // class as is and may be null.
        super(com.galtavo.agent.R.layout.item_house_publish_dialog, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HousePublishSelectItemBean item) {
        TextView textView=helper.getView(R.id.tv_title);
        ImageView imageView=helper.getView(com.galtavo.agent.R.id.iv_select);
        textView.setText(item.getTitle());
        if (item.getSelected()){
            imageView.setImageResource(com.galtavo.agent.R.mipmap.icon_sp_related_checked);
        }else {
            imageView.setImageResource(com.galtavo.agent.R.mipmap.icon_sp_related_uncheck);
        }
    }
}
