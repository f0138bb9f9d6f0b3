/*
 * Shows a table of price-prediction rows in a RecyclerView that can collapse to a single button
 * row and expand page by page. Rows are laid out as a toggle button at position 0, a bold header
 * at 1, one data row per entry in visibleItems, and a footer button last. getItemCount and
 * getItemViewType derive this layout from visibleItems and expanded. Click handlers set in
 * onBindViewHolder either grow visibleItems from allItems twenty at a time or clear it, then call
 * notifyDataSetChanged so the rows are recomputed.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.ZGHousePredictModel;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public class HousePredictListDataAdapter extends RecyclerView.Adapter<HousePredictListDataAdapter.ViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * Full data set supplied by the caller, held by reference. Data rows read their content from
     * here.
     */
    public List<ZGHousePredictModel.DataBean.ListBean> allItems;
    /**
     * Reassigned in the constructor before initVisibleItems fills it. Entries are only appended in
     * index order starting at visibleItems.size(), or the whole list is cleared, so it always
     * holds a leading run of allItems.
     */
    public List<ZGHousePredictModel.DataBean.ListBean> visibleItems = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Starts expanded showing the first three items. hasMore is true while some items are not
     * yet shown.
     */
    public boolean expanded = true;
    public boolean hasMore = true;
    /**
     * Optional. Only the footer's collapse path calls it, and a null listener is skipped.
     */
    public CollapseListener listener;

    @Override public void onClick(View view) {
    }

    public HousePredictListDataAdapter(Context context, List<ZGHousePredictModel.DataBean.ListBean> items) {
        this.context = context;
        this.allItems = items;
        visibleItems = new ArrayList<>();
        // Runs before inflater is assigned. initVisibleItems only touches the lists and hasMore,
        // so this order does not matter.
        initVisibleItems();
        inflater = LayoutInflater.from(context);
    }

    @Override public HousePredictListDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The toggle and footer rows share the title layout, while the header and data rows share
        // the prediction layout. getItemViewType only yields these four types, so the null return
        // is not reached for them.
        if (viewType == ITEM_TYPE_COLLAPSE || viewType == ITEM_TYPE_MORE) {
            view = inflater.inflate(R.layout.item_house_title, parent, false);
            return new HousePredictListDataAdapter.ViewHolder(view);
        } else if (viewType == ITEM_TYPE_DATA_HEADER || viewType == ITEM_TYPE_DATA_ITEM) {

            view = inflater.inflate(R.layout.item_house_predictiton, parent, false);
            return new HousePredictListDataAdapter.ViewHolder(view);

        }

        return null;
    }




    @Override public void onBindViewHolder(HousePredictListDataAdapter.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_COLLAPSE) {
            // Guarded because the holder's views are bound optionally and may be absent from the
            // layout.
            if (holder.tv_button != null) {

                if (expanded) {
                    holder.tv_button.setText("收起数据表格");
                } else {
                    holder.tv_button.setText("查看数据表格");
                }
                holder.tv_button.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // Expanding starts from a cleared list. With 45 items the first click
                        // shows indexes 0-19 and leaves hasMore true. With 3 items it shows all 3
                        // and hasMore becomes false.
                        if (!expanded) {
                            // With an empty allItems nothing is added and expanded stays false, so
                            // the button row remains the only row.
                            if (visibleItems.size() < allItems.size()) {
                                // Appends the next page: twenty entries if at least twenty remain,
                                // otherwise whatever is left. For example, 45 items with 40
                                // visible adds indexes 40 to 44.
                                if (allItems.size() - visibleItems.size() >= 20) {
                                    int start = visibleItems.size();
                                    for (int i = visibleItems.size(); i < start + 20; i++) {
                                        visibleItems.add(allItems.get(i));
                                    }

                                } else {
                                    int remaining = allItems.size() - visibleItems.size();
                                    int start = visibleItems.size();
                                    for (int i = visibleItems.size(); i < start + remaining; i++) {
                                        visibleItems.add(allItems.get(i));
                                    }

                                }

                                if (visibleItems.size() == allItems.size()) {
                                    hasMore = false;
                                } else {
                                    hasMore = true;
                                }
                                expanded = true;
                                holder.tv_button.setText("收起数据表格");
                                notifyDataSetChanged();

                            }

                        } else {
                            // Collapsing drops every visible row, so getItemCount then reports 1
                            // and only this button row remains. hasMore is reset to true.
                            visibleItems.clear();
                            expanded = false;
                            hasMore = true;
                            holder.tv_button.setText("查看数据表格");
                            notifyDataSetChanged();
                        }

                    }
                });
            }

        } else if (viewType == ITEM_TYPE_DATA_HEADER) {
            holder.tv_time.setText("时间");
            holder.tv_value.setText("价值");
            holder.tv_type.setText("类型");

            holder.tv_time.setTypeface(null, Typeface.BOLD);
            holder.tv_value.setTypeface(null, Typeface.BOLD);
            holder.tv_type.setTypeface(null, Typeface.BOLD);
        } else if (viewType == ITEM_TYPE_DATA_ITEM) {
            holder.tv_time.setTypeface(null, Typeface.NORMAL);
            holder.tv_value.setTypeface(null, Typeface.NORMAL);
            holder.tv_type.setTypeface(null, Typeface.NORMAL);

            // bindDataRow maps the row position back to an item index by subtracting the button
            // and header rows.
            bindDataRow(holder, position);
        } else if (viewType == ITEM_TYPE_MORE) {
            // The footer shows the load-more label while rows remain and the collapse-table label
            // otherwise, so one button both pages and collapses.
            if (hasMore) {
                holder.tv_button.setText("加载更多");
            } else {
                holder.tv_button.setText("收起数据表格");
            }
            holder.tv_button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Same paging step as the toggle row. For example, 45 items go from 3 visible
                    // to 23, then 43, then 45. At that point hasMore turns false and the footer
                    // becomes the collapse button.
                    if (hasMore) {
                        if (visibleItems.size() < allItems.size()) {
                            if (allItems.size() - visibleItems.size() >= 20) {
                                int start = visibleItems.size();
                                for (int i = visibleItems.size(); i < start + 20; i++) {
                                    visibleItems.add(allItems.get(i));
                                }

                            } else {
                                int remaining = allItems.size() - visibleItems.size();
                                int start = visibleItems.size();
                                for (int i = visibleItems.size(); i < start + remaining; i++) {
                                    visibleItems.add(allItems.get(i));
                                }

                            }

                            if (visibleItems.size() == allItems.size()) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }

                            if (hasMore) {
                                holder.tv_button.setText("加载更多数据");
                            } else {
                                holder.tv_button.setText("收起数据表格");
                            }
                            notifyDataSetChanged();

                        }

                    } else {
                        // Once everything is shown, the footer collapses the table like the toggle
                        // row does. It then notifies the listener after the adapter has been told
                        // to refresh.
                        visibleItems.clear();
                        expanded = false;
                        hasMore = true;
                        notifyDataSetChanged();

                        if (listener != null) {
                            listener.onCollapse();
                        }
                    }

                }
            });

        }
    }

    /**
     * Callback for the footer's collapse action. The toggle row's collapse does not invoke it.
     */
    public interface CollapseListener {
        void onCollapse();
    }

    @SuppressLint("SetTextI18n") public final void bindDataRow(HousePredictListDataAdapter.ViewHolder holder, int position) {
        // position - 2 skips the toggle and header rows. Because visibleItems mirrors the start of
        // allItems, this index matches the row being shown.
        ZGHousePredictModel.DataBean.ListBean item = allItems.get(position - 2);
        if (item != null) {
            // An empty field clears the view's text.
            if (item.getDate() != null && !TextUtils.isEmpty(item.getDate())) {
                holder.tv_time.setText(item.getDate());
            } else {
                holder.tv_time.setText("");
            }

            if (item.getHouse_price() != null && !TextUtils.isEmpty(item.getHouse_price())) {
                // The price gets a trailing "w", so "350" is shown as "350w".
                holder.tv_value.setText(item.getHouse_price() + "w");
            } else {
                holder.tv_value.setText("");
            }

            if (item.getPrice_type_text() != null && !TextUtils.isEmpty(item.getPrice_type_text())) {
                holder.tv_type.setText(item.getPrice_type_text());
            } else {
                holder.tv_type.setText("");
            }


        }
    }

    @Override public int getItemCount() {
        // When collapsed, only the toggle button row exists.
        if (!expanded) return 1;
        // button row, header row, data rows and footer button
        return visibleItems.size() + 3;
    }
    /**
     * Appends without clearing, so it expects visibleItems to be empty. For example, 2 items give
     * 2 rows and hasMore false, while 10 items give 3 rows and hasMore true. An empty list leaves
     * both lists empty and hasMore false.
     */
    public void initVisibleItems() {
        if (allItems.size() > 0){
            int end = Math.min(allItems.size(), 3);
            for (int i = 0; i < end; i++) {
                visibleItems.add(allItems.get(i));
            }
        }
        hasMore = visibleItems.size() < allItems.size();
    }

    private static final int ITEM_TYPE_COLLAPSE = 1;
    private static final int ITEM_TYPE_MORE = 4;
    private static final int ITEM_TYPE_DATA_HEADER = 2;
    private static final int ITEM_TYPE_DATA_ITEM = 3;

    @Override public int getItemViewType(int position) {
        if (position == 0) return ITEM_TYPE_COLLAPSE;
        if (position == 1) return ITEM_TYPE_DATA_HEADER;
        // The footer sits right after the last data row. With 3 visible items, positions 2-4 are
        // data and 5 is the footer. With none visible, the footer is at position 2.
        if (position == visibleItems.size() + 2) {
            return ITEM_TYPE_MORE;   // 最后一行 "收起" or "加载更多"
        }
        return ITEM_TYPE_DATA_ITEM; // 数据行
    }



    public void setListener(CollapseListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type) @Nullable public TextView tv_type;
        @BindView(R.id.tv_time) @Nullable public TextView tv_time;
        @BindView(R.id.tv_value) @Nullable public TextView tv_value;
        @BindView(R.id.tv_button) @Nullable public TextView tv_button;

        public ViewHolder(View view) {
            super(view);
            // Fills the fields through the ViewBinding class for this holder in the same package.
            ButterKnife.bind(this, view);
        }
    }


}
