/*
 * Renders a price history timeline from PriceArrBean entries, cut down to three rows until the
 * user expands it. The expanded flag drives both getItemCount and onBindViewHolder. When
 * collapsed, the first two entries show and the third row shows the last entry, with a see-all
 * toggle on the second row. When expanded, every entry shows and a collapse arrow sits on the last
 * row. Each row formats a yyyyMMdd number as MM/dd and lists the channel descriptions taken from
 * the entry's data.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.view.View;

import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.holder.HouseDetailTimeMachineHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseDetailTimeMachineAdapter extends
        AbsRecyclerAdapter.DefaultAdapter<HouseSourceInfoEntity.DataBean.PriceArrBean> {
    public HouseDetailTimeMachineAdapter(ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> mDatas, Context mContext) {
        super(mDatas, mContext);
    }
    @Override
    public int getLayoutId() {
        return R.layout.second_item_time_machine_layout;
    }

    @Override
    public AbsRecyclerAdapter.BaseHolder<HouseSourceInfoEntity.DataBean.PriceArrBean> getHolder(View view) {
        return new HouseDetailTimeMachineHolder(view,mContext,mDatas, this);
    }
    /**
     * Returns the raw entry at the position, not the remapped last entry that the collapsed third
     * row displays.
     */
    @Override
    public HouseSourceInfoEntity.DataBean.PriceArrBean getItem(int position) {
        return mDatas.get(position);
    }
    /**
     * For example, 5 entries give 3 rows when collapsed and 5 when expanded, while 2 entries give
     * 2 rows in both states.
     */
    @Override
    public int getItemCount() {
        return expanded || mDatas.size() <= 3 ? mDatas.size() : 3;
    }

    /**
     * Read by getItemCount and onBindViewHolder. It starts false, so lists longer than three open
     * collapsed.
     */
    public boolean expanded;
    @Override
    public void onBindViewHolder(AbsRecyclerAdapter.BaseHolder<HouseSourceInfoEntity.DataBean.PriceArrBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        HouseDetailTimeMachineHolder viewHolder = (HouseDetailTimeMachineHolder) holder;
        // Toggle placement: lists of three or fewer never show it. When collapsed, it sits on row
        // 1 with visible see-all text and a down arrow. When expanded, it sits on the last row
        // with the text invisible and an up arrow. Every branch sets visibility because holders
        // are reused.
        if (mDatas.size() <= 3) {
            viewHolder.ll_see_all_content.setVisibility(View.GONE);
        } else {
            if (expanded) {
                if (position == mDatas.size() - 1) {
                    viewHolder.ll_see_all_content.setVisibility(View.VISIBLE);
                    viewHolder.tv_see_all_text.setVisibility(View.INVISIBLE);
                    viewHolder.iv_arrow.setImageResource(R.mipmap.ic_arrow_up_light);
                } else {
                    viewHolder.ll_see_all_content.setVisibility(View.GONE);
                }
            } else {
                if (position == 1) {
                    viewHolder.ll_see_all_content.setVisibility(View.VISIBLE);
                    viewHolder.tv_see_all_text.setVisibility(View.VISIBLE);
                    viewHolder.iv_arrow.setImageResource(R.mipmap.ic_arrow_down_light);
                } else {
                    viewHolder.ll_see_all_content.setVisibility(View.GONE);
                }
            }
        }
        // The listener is attached on every row, but only rows where the toggle is visible can
        // receive the click.
        viewHolder.ll_see_all_content.setOnClickListener(v -> {
                    toggleExpanded(v);
                }
        );
        // The long date is turned into a string and parsed as eight year-month-day digits, then
        // printed as month/day. A value that does not parse falls through to the catch block.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd");
        // 收起状态下第三项显示最后一条数据
        HouseSourceInfoEntity.DataBean.PriceArrBean data = null;
        long date = 0;
        try {
            if (mDatas.size() <= 3) {
                data = mDatas.get(position);
                date = data.getDate();
                String dateStr = sdf2.format(sdf.parse(date + ""));
                viewHolder.tvDate.setText(dateStr);
            } else {
                if (expanded) {
                    data = mDatas.get(position);
                    date = data.getDate();
                    String dateStr = sdf2.format(sdf.parse(date + ""));
                    viewHolder.tvDate.setText(dateStr);
                } else {
                    // Collapsed with more than three entries, position 2 shows the last entry. For
                    // 5 entries, the rows show indices 0, 1 and 4.
                    if (position == 2) {
                        data = mDatas.get(mDatas.size() - 1);
                        date = data.getDate();
                        String dateStr = sdf2.format(sdf.parse(date + ""));
                        viewHolder.tvDate.setText(dateStr);
                    } else {
                        data = mDatas.get(position);
                        date = data.getDate();
                        String dateStr = sdf2.format(sdf.parse(date + ""));
                        viewHolder.tvDate.setText(dateStr);
                    }
                }
            }
        } catch (ParseException e) {
            // On a parse failure the raw number becomes the date text. data was assigned before
            // parsing, so the channel text below still uses this row's entry.
            e.printStackTrace();
            viewHolder.tvDate.setText(date + "");
        }
        // A null or empty channel list clears tvDesc and sets the vertical line by position.
        List<HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean> list = ObjectUtil.changeToList(data.getData(), HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean[].class);
        if (list != null && !list.isEmpty()) {
            // Each description gets 元/月 appended, and the lines are joined with newlines. For
            // example, channels A and B give "A元/月\nB元/月".
            StringBuilder builder = new StringBuilder();
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean bean = list.get(i);
                    if (i < list.size() - 1) {
                        builder.append(bean.getDesc() + "元/月" + "\n");
                    } else {
                        builder.append(bean.getDesc() + "元/月");//最后一个不需要换行
                    }
                }
            }
            // The last visible row hides the connector line and prefixes the channel count. This
            // is row 2 when collapsed and the final entry when expanded. For example, two channels
            // give "目前有2个渠道:\n" followed by both lines.
            if (position == getItemCount() - 1) {
                viewHolder.viewVertical.setVisibility(View.GONE);
                viewHolder.tvDesc.setText("目前有" + list.size() + "个渠道" + ":\n" + builder);
            } else {
                viewHolder.viewVertical.setVisibility(View.VISIBLE);
                viewHolder.tvDesc.setText(builder.toString());
            }
        } else {
            viewHolder.viewVertical.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            viewHolder.tvDesc.setText("");
        }
    }
    /**
     * Flips the state and rebinds the whole list, because both the row count and the entry shown
     * in row 2 change.
     */
    private void toggleExpanded(View v) {
        expanded = !expanded;
        notifyDataSetChanged();
    }

}
