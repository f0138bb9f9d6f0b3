/*
 * Feeds a ListView with CitySortModel rows and, as a SectionIndexer, maps between list positions
 * and first sort letters. With style 1, getView inflates item_city_sort, and bindBottomViewHolder
 * shows a letter header above the first row of each letter. Any other style uses
 * item_city_sort_letter_no with the name only. Both binders draw the city equal to
 * UserSystemTool.getCityEn() in #fa891b and every other city in #333333.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.model.CitySortModel;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.List;

/**
 * 加入汉字索引的集合
 */
public class CitySortAdapter extends BaseAdapter implements SectionIndexer {

    public final LayoutInflater inflater;
    public List<CitySortModel> cityModels;
    public int style;//选择的类型


    public CitySortAdapter(Context context, List<CitySortModel> cityModels, int style) {
        this.cityModels = cityModels;
        this.style = style;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 带有字母列表的 viewholder 赋值
     */
    public final void bindBottomViewHolder(final int position, final BottomViewHolder holder) {
        CitySortModel model = cityModels.get(position);
        // A null model or city returns before any view is set, so a reused row keeps the header
        // and name it showed before.
        if (model == null || model.getCity() == null) {
            return;
        }
        OpenCity city = model.getCity();
        int section = getSectionForPosition(position);
        // Example with sort letters A, A, B: position 2 gives section 66, whose first position is
        // 2, so the header shows B. Position 1 gives section 65, whose first position is 0, so its
        // header is hidden. Only the first row of each letter gets a header.
        if (position == getPositionForSection(section)) {
            holder.tv_catagory.setVisibility(View.VISIBLE);
            holder.tv_catagory.setText(model.getSortLetters());

        } else {
            holder.tv_catagory.setVisibility(View.GONE);
        }

        holder.cityNameText.setText(city.getCity_name());
        if (UserSystemTool.getCityEn().equals(city.getCity())){
            holder.cityNameText.setTextColor(Color.parseColor("#fa891b"));
        } else {
            holder.cityNameText.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 不带字母的 viewholder 赋值
     */
    public final void bindLetterNoViewHolder(final int position, final LetterNoViewHolder holder) {
        CitySortModel model = cityModels.get(position);
        if (model == null || model.getCity() == null) {
            return;
        }
        OpenCity city = model.getCity();
        holder.cityNameText.setText(city.getCity_name());
        if (UserSystemTool.getCityEn().equals(city.getCity())){
            holder.cityNameText.setTextColor(Color.parseColor("#fa891b"));
        } else {
            holder.cityNameText.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from index 0 on every call, so the first matching row wins and each lookup takes
        // time in proportion to getCount(). The first character is upper-cased before the compare.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cityModels.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no row starts with that letter, and it can never equal a real position.
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        CitySortModel model = cityModels.get(position);
        if (model != null) {
            // Returns the char code of the first sort letter unchanged, for example 65 for "A";
            // getSortLetters() must not be empty.
            return model.getSortLetters().charAt(0);
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (style == 1) {
            //需要头部首字母的 viewholder
            BottomViewHolder holder;
            // A new row keeps its holder in the view's tag, so a reused convertView skips both
            // inflation and the view lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_sort, parent, false);
                holder = new BottomViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BottomViewHolder) convertView.getTag();
            }
            bindBottomViewHolder(position, holder);
        } else {
            LetterNoViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_sort_letter_no, parent, false);
                holder = new LetterNoViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (LetterNoViewHolder) convertView.getTag();
            }
            bindLetterNoViewHolder(position, holder);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return cityModels.size();
    }

    @Override
    public Object getItem(int position) {
        return cityModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of cityModels rather than the
        // items themselves.
        return position;
    }

    /**
     * Plain holder stored in the row's tag, with no base class; ButterKnife.bind fills its fields
     * from the inflated row.
     */
    public static class BottomViewHolder {
        @BindView(R.id.city_name)
        public TextView cityNameText;
        @BindView(R.id.select_city_diver)
        public View view;
        @BindView(R.id.tv_catagory)
        public TextView tv_catagory;

        public BottomViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LetterNoViewHolder {
        @BindView(R.id.city_name)
        public TextView cityNameText;

        public LetterNoViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
