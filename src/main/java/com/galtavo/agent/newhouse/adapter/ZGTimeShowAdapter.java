/*
 * Shows a list of time strings, one text row each. The list is supplied at construction and read
 * on every bind and every item count. The adapter keeps the caller's list reference, so changes to
 * that list appear once the caller notifies the adapter.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;

import java.util.ArrayList;

public class ZGTimeShowAdapter extends RecyclerView.Adapter<ZGTimeShowAdapter.ZGTimeViewHolder>{

    public ArrayList<String> timeList;
    public ZGTimeShowAdapter(ArrayList<String> timeLis){
        this.timeList = timeLis;
    }

    @Override
    public ZGTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_show_layout,viewGroup,false);
        return new ZGTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZGTimeViewHolder zgTimeViewHolder, int i) {
        zgTimeViewHolder.timeText.setText(timeList.get(i));
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public static class ZGTimeViewHolder extends RecyclerView.ViewHolder{

        public TextView timeText;
        public ZGTimeViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once here rather than on every bind.
            timeText = itemView.findViewById(R.id.tv_time_show);
        }
    }
}
