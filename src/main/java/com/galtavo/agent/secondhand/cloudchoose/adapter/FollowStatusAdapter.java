/*
 * Shows a vertical timeline of follow-up entries, with content, time and type text on each row.
 * The first row gets different marker and line drawables from the rest. Styling is chosen from the
 * holder's adapter position, so it follows the order of the data given to the BaseQuickAdapter.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.FollowStatusEntity;
import com.galtavo.agent.R;

import java.util.List;

public class FollowStatusAdapter extends BaseQuickAdapter<FollowStatusEntity.DataBean.ListBean, BaseViewHolder> {

    public FollowStatusAdapter(@Nullable List<FollowStatusEntity.DataBean.ListBean> data) {
        super(R.layout.item_follow_status, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowStatusEntity.DataBean.ListBean item) {
        // Position 0 takes the black marker, and every other position takes the plain one. Both
        // branches assign values so that a reused holder does not keep the other style.
        if (helper.getAdapterPosition() == 0) {//第一个与众不同
            helper.setBackgroundRes(R.id.iv_statusview, R.drawable.icon_follow_old_black);
            helper.setBackgroundRes(R.id.view_line, R.drawable.line_vertical);
        } else {
            helper.setBackgroundRes(R.id.iv_statusview, R.drawable.icon_follow_old);
            helper.setBackgroundRes(R.id.view_line, R.drawable.line_vertical_old);

        }
        ImageView statusView = helper.getView(R.id.iv_statusview);
        View lineView = helper.getView(R.id.view_line);
        // These calls decide the final look: the marker becomes the image drawable, and the line
        // background replaces the one set above. The first row gets line_vertical_black and all
        // other rows get line_vertical.
        if (helper.getAdapterPosition() == 0) {//第一个与众不同
            statusView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_follow_old_black));
            lineView.setBackground(mContext.getResources().getDrawable(R.drawable.line_vertical_black));
        } else {
            statusView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_follow_old));
            lineView.setBackground(mContext.getResources().getDrawable(R.drawable.line_vertical));
        }

        // The three texts are copied straight from the entity; the type value is shown as-is in
        // tv_edit.
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_edit, item.getType());
    }
}
