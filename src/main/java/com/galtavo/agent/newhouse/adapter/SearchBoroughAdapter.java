/*
 * Lists community search suggestions, each with its keyword, address and an optional level label.
 * onBindViewHolder fills the basic fields and, when the user's city_logic is "1", colours the name
 * by whether is_add is "1". It then hands off to bindExtraInfo. For type 1, bindExtraInfo
 * highlights the first occurrence of the keyword given to setKeyword. Under the same city rule, it
 * also replaces the address text with the item's message and shows the level.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.List;

public class SearchBoroughAdapter extends RecyclerView.Adapter<SearchBoroughAdapter.ViewHolder> {
    public Context context;
    public List<BoroughGuessEntity.DataBean> dataList;
    /**
     * Only type 1 turns on the extra formatting in bindExtraInfo; any other value keeps the plain
     * bind.
     */
    public int type;

    public SearchBoroughAdapter(Context context, List<BoroughGuessEntity.DataBean> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * The keyword is read at bind time, so a change affects only rows bound afterwards. A null or
     * empty keyword turns highlighting off.
     */
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final CharSequence highlightKeyword(String text) {
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }

        SpannableString spannableString = new SpannableString(text);
        // Only the first match is coloured, and matching is case-sensitive. For example, text
        // "Sunshine Garden Sunshine" with keyword "Sunshine" gets the span on indices 0 to 8 only.
        // With no match, the SpannableString is returned without styling.
        int start = text.indexOf(keyword);
        if (start >= 0) {
            int color = Color.parseColor("#1A66FF");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_search_borough, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        BoroughGuessEntity.DataBean data = dataList.get(position);
        viewHolder.itemFollowName.setText(data.getKeyword());
        viewHolder.itemCounterDes.setText("");
        // city_logic is read from the current user status on every bind, so a change takes effect
        // the next time a row is bound.
        String city_logic = UserSystemTool.getUserStatus().getCity_logic();

        if (TextUtils.isEmpty(data.getAddr())) {
            viewHolder.itemAddr.setVisibility(View.GONE);
        } else {
            viewHolder.itemAddr.setVisibility(View.VISIBLE);
            viewHolder.itemAddr.setText(data.getAddr());
        }

        // The name colour is set only when city_logic is "1": dark when is_add is "1", grey
        // otherwise.
        if (!TextUtils.isEmpty(city_logic) && "1".equals(city_logic)) {
            if (!LogicOlderUtil.isEmptyValue(data.getIs_add()) && "1".equals(data.getIs_add())) {
                viewHolder.itemFollowName.setTextColor(Color.parseColor("#333333"));
            } else {
                viewHolder.itemFollowName.setTextColor(Color.parseColor("#FF878787"));
            }
        }

        // This runs after the plain bind so that its highlighted name and message text overwrite
        // what was set above.
        bindExtraInfo(viewHolder, data, city_logic);
    }

    public final void bindExtraInfo(ViewHolder viewHolder, BoroughGuessEntity.DataBean data, String city_logic) {
        if (type == 1) {
            viewHolder.itemFollowName.setText(highlightKeyword(data.getKeyword()));
            if (!TextUtils.isEmpty(city_logic) && "1".equals(city_logic)) {
                if (TextUtils.isEmpty(data.getAddr())) {
                    viewHolder.itemAddr.setVisibility(View.GONE);
                } else {
                    viewHolder.itemAddr.setVisibility(View.VISIBLE);
                    viewHolder.itemAddr.setTextColor(Color.parseColor("#FFFF4100"));
                    // When an address exists, its view is reused to show the item's message in
                    // orange-red instead of the address.
                    viewHolder.itemAddr.setText(data.getMsg());
                }

                String level_en = data.getLevel_en();

                if (!TextUtils.isEmpty(level_en)) {
                    viewHolder.tv_borough.setVisibility(View.VISIBLE);
                    // Appends the level in parentheses after the name. For example, level_en "A"
                    // gives " (A" followed by the fixed suffix and ")".
                    viewHolder.tv_borough.setText(" (" + level_en + "类小区)");
                } else {
                    viewHolder.tv_borough.setVisibility(View.GONE);
                }

            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_follow_name)
        public TextView itemFollowName;
        @BindView(R.id.item_addr)
        public TextView itemAddr;
        @BindView(R.id.tv_borough)
        public TextView tv_borough;
        @BindView(R.id.item_counter_des)
        public TextView itemCounterDes;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
