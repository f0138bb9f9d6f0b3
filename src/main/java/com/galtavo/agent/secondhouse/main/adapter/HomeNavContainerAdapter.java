/*
 * Shows groups of home navigation items, one group per outer row, each in a nested five-column
 * grid driven by a fresh HomeTabAdapter. A tap inside any inner grid reaches the single
 * InnerItemOnClickListener as one combined index of outer row times ten plus the inner position.
 * The listener is read at tap time, so it may be set after binding.
 */
package com.galtavo.agent.secondhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhuge.common.InnerItemOnClickListener;
import com.zhuge.common.entity.HomeTabEntity;
import com.galtavo.agent.secondhouse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航栏内嵌RecycleView
 */
public class HomeNavContainerAdapter extends RecyclerView.Adapter<HomeNavContainerAdapter.NestedGridViewHolder> {
    /**
     * Each inner list fills one grid; the combined click index stays unique only while each inner
     * list holds at most ten items.
     */
    public List<ArrayList<HomeTabEntity.DataBean.ListBean>> navItems;
    public InnerItemOnClickListener itemClickListener;

    public HomeNavContainerAdapter(List<ArrayList<HomeTabEntity.DataBean.ListBean>> navItems) {
        this.navItems = navItems;
    }

    @NonNull
    @Override
    public HomeNavContainerAdapter.NestedGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab_container, parent, false);
        return new NestedGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeNavContainerAdapter.NestedGridViewHolder holder, int position) {
        ArrayList<HomeTabEntity.DataBean.ListBean> list = navItems.get(position);
        // A new inner adapter is built on every bind, so a recycled holder always shows the list
        // for its current position.
        HomeTabAdapter adapter = new HomeTabAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null){
                    // Example: the fourth item (inner position 3) in the third row (adapter
                    // position 2) reports 2*10+3 = 23.
                    itemClickListener.onClick(view,holder.getAdapterPosition()*10+position);
                }
            }
        });
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One outer row per inner list.
        return navItems.size();
    }

    public static class NestedGridViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public NestedGridViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.inside_recyclerView);
            // Five columns per row; both scroll directions return false, so the inner grid lays
            // out its items in place and does not take scroll gestures.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5) {
                @Override
                public boolean canScrollVertically() {//禁止垂直方向滑动
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {//禁止水平方向滑动
                    return false;
                }
            });
        }
    }

    public void setItemClickListener(InnerItemOnClickListener itemListener) {
        this.itemClickListener = itemListener;
    }
}
