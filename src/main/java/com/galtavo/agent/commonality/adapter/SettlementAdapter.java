/*
 * Shows a list of settlements, one row per Settlement, each with a numbered phone label, the phone
 * number split into digit groups, and the settlement text. The base adapter supplies the list, the
 * inflater and the calls into productViewHolder for new rows and convertData for each bind.
 * SettlementHolder gets its three views through ButterKnife.bind.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.model.Settlement;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class SettlementAdapter extends AbsRecyclerAdapter<Settlement> {

    public SettlementAdapter(Context context, List<Settlement> data) {
        super(context, data);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, int position) {
        SettlementHolder holder = (SettlementHolder) viewHolder;
        Settlement settlement = list.get(position);
        // Labels count from 1 while adapter positions count from 0, so the row at position 2 reads
        // "手机号码 3".
        holder.phoneDescTxt.setText("手机号码 " + (position + 1));
        // Group an 11-digit phone number as 3-4-4
        String phone = settlement.getPhone().replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1 $2 $3");
        holder.phoneTxt.setText(phone);
        holder.settleTxt.setText(settlement.getSettlement());
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved against the RecyclerView,
        // while attachToRoot false leaves attaching to the RecyclerView itself.
        View itemV = layoutInflater.inflate(R.layout.item_settlement, parent, false);
        return new SettlementHolder(itemV);
    }

    public class SettlementHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.phone_desc_txt)
        public TextView phoneDescTxt;
        @BindView(R.id.phone_txt)
        public TextView phoneTxt;
        @BindView(R.id.settle_txt)
        public TextView settleTxt;

        public SettlementHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // SettlementAdapter$SettlementHolder_ViewBinding, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
