/*
 * Shows broker plan entries as RecyclerView rows. onCreateViewHolder inflates a row and caches its
 * text views in a ViewHolder, and onBindViewHolder fills them from the plan at that position. Each
 * row's renew button passes its plan to the OnRenewClickListener given to the constructor.
 */
package com.galtavo.mine.secondhouse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.entity.BrokerPackageListEntity;
import com.galtavo.mine.R;

import java.util.ArrayList;

public class MyPlanAdapter extends RecyclerView.Adapter<MyPlanAdapter.ViewHolder> {

    /**
     * Kept by reference as given. getItemCount reads its size directly, so it must not be null.
     */
    public ArrayList<BrokerPackageListEntity.DataBean.ListBean> plans;
    public OnRenewClickListener listener;

    public MyPlanAdapter(ArrayList<BrokerPackageListEntity.DataBean.ListBean> plans,
                         OnRenewClickListener listener) {
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BrokerPackageListEntity.DataBean.ListBean item = plans.get(position);
        // Version, validity and name are set only when present. An empty value leaves whatever
        // text the recycled row last had.
        if (!TextUtils.isEmpty(item.getPack_version_text())) {
            holder.versionText.setText(item.getPack_version_text());
        }
        if (!TextUtils.isEmpty(item.getPack_start_time())
                && !TextUtils.isEmpty(item.getPack_end_time())) {
            // With start S and end E the text reads "有效期:S至E".
            String des = "有效期:" + item.getPack_start_time() + "至" + item.getPack_end_time();
            holder.validityText.setText(des);
        }
        // The channel text is the only field hidden when empty, so it never shows a previous row's
        // value.
        if (!TextUtils.isEmpty(item.getQudaomaText())) {
            holder.channelText.setVisibility(View.VISIBLE);
            holder.channelText.setText(item.getQudaomaText());
        } else {
            holder.channelText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getPack_name())) {
            // A full-width colon is appended after the plan name.
            holder.nameText.setText(item.getPack_name()+"：");
        }

        // A new listener is set on every bind and captures this position's item, so a recycled row
        // reports the plan it now shows.
        holder.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing.
                if (listener != null) {
                    listener.onRenewClick(item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_plan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * 定义接口，表式item条目点击事件
     */
    public interface OnRenewClickListener {
        void onRenewClick(BrokerPackageListEntity.DataBean.ListBean bean);
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView versionText;
        public TextView validityText;
        public TextView renewButton;
        public TextView channelText;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            versionText = view.findViewById(R.id.tv_plan_list_item_icon);
            validityText = view.findViewById(R.id.tv_plan_list_item_des);
            channelText = view.findViewById(R.id.qudaomaText);
            renewButton = view.findViewById(R.id.tv_plan_list_item_to_renew);
            nameText = view.findViewById(R.id.tv_plan_list_item_text);
        }
    }
}
