/*
 * Shows customer rows, each with a selection radio button, a masked name and an avatar, and
 * records the checked rows in a map keyed by adapter position. The holder reads selectedItems on
 * every bind to set its button, and setEditable or setResetSelection empties that map.
 * getSelectedItems returns the same map object the adapter uses, so a caller that changes it
 * changes what rows show on their next bind.
 */
package com.galtavo.agent.secondhand.getcustomershare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.ImwlListEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

public class SelectWlCustomersAdapter extends AbsRecyclerAdapter.DefaultAdapter<ImwlListEntity.DataBean.ListBean> {
    public boolean editable = true;//是否可编辑
    /**
     * Keys are positions in the current list and values are that row's data, so replacing the list
     * has to go with clearing this map.
     */
    public Map<Integer, ImwlListEntity.DataBean.ListBean> selectedItems = new HashMap<>();//记录被选择的item
    public SelectWlCustomersAdapter(List<ImwlListEntity.DataBean.ListBean> datas, Context mContext) {
        super(datas, mContext);
    }

    /**
     * 设置是否可编辑，非编辑状态清空选择的item
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        //清空选择
        selectedItems.clear();
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_sel_wl_customers;
    }


    @Override
    public AbsRecyclerAdapter.BaseHolder<ImwlListEntity.DataBean.ListBean> getHolder(View view) {
        // The holder gets the adapter's own context and data list, so it binds from the same list
        // the adapter holds.
        return new WlCustomerItemHolder(view, mContext, mDatas, this);
    }

    /**
     * A refresh drops the checked rows: their keys are positions in the list being replaced.
     */
    public void setResetSelection(boolean reset) {
        if (reset) {
            selectedItems.clear();
        }
    }

    public Map<Integer, ImwlListEntity.DataBean.ListBean> getSelectedItems() {
        return selectedItems;
    }

    //内部类
    public class WlCustomerItemHolder extends AbsRecyclerAdapter.BaseHolder<ImwlListEntity.DataBean.ListBean>{

        @BindView(R.id.rb_sel_status)
        public RadioButton rbSelStatus;
        @BindView(R.id.cv_header)
        public CircleImageView cvHeader;
        @BindView(com.gaodedk.agent.R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.rl_root_layout)
        public RelativeLayout rlRootLayout;
        public WlCustomerItemHolder(View itemView, Context context, List<ImwlListEntity.DataBean.ListBean> list, AbsRecyclerAdapter.DefaultAdapter adapter) {
            super(itemView, context, list, adapter);
        }

        @Override
        public void setData(List<ImwlListEntity.DataBean.ListBean> list, int position) {

            // The checked state comes only from the map, so a recycled row never keeps the check
            // of the row it showed before.
            if (selectedItems.containsKey(position))
                rbSelStatus.setChecked(true);
            else
                rbSelStatus.setChecked(false);

            ImwlListEntity.DataBean.ListBean itemData = list.get(position);
            String username;
            // Masking example: "zhangsan" has length 8, so its last three characters give
            // "客户****san"; a name like "ab" is shorter than three and gives "客户****ab".
            if (itemData.getUsername().length() >= 3) {
                username = "客户****" +itemData.getUsername().substring(itemData.getUsername().length() - 3);
            } else {
                username = "客户****" +itemData.getUsername();
            }
            tvName.setText(username);

            // The header picture is center-cropped, and the same default avatar shows while it
            // loads and when the load fails.
            Glide.with(mContext).load(itemData.getHeader_pic()).apply(new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.cv_user_avator)
                    .error(R.mipmap.cv_user_avator))
                    .into(cvHeader);
        }
    }

}
