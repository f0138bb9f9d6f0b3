/*
 * Shows OpenCity items in a RecyclerView in one of two forms, fixed by the constructor's type.
 * Type 1 gives image-and-name cells; any other value gives text rows that mark unopened cities and
 * highlight the city equal to UserSystemTool.getCityEn(). getItemViewType gives every position the
 * same type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills that
 * holder from cities at the position.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.List;

/**
 * 城市选择列表
 */

public class CitySelectRecycleAdapter extends RecyclerView.Adapter {

    /**
     * context
     */
    public Context context;

    /**
     * 城市列表
     */
    public List<OpenCity> cities;

    /**
     * 加载城市item的类型  1---->热门城市    2--->全部城市
     */
    public int viewType;

    /**
     * Made once from the constructor's context and reused by every onCreateViewHolder call.
     */
    public final LayoutInflater inflater;

    public CitySelectRecycleAdapter(Context context, List<OpenCity> cities, int type) {
        this.context = context;
        this.cities = cities;
        this.viewType = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OpenCity city = cities.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // A hot city is not bound when its image address is empty or the literal text "null".
            // Its image and name are then hidden.
            if (city == null || TextUtils.isEmpty(city.getQuick()) || "null".equals(city.getQuick())) {
                // INVISIBLE, unlike GONE, keeps the cell's space in the layout.
                myHolder.tv.setVisibility(View.INVISIBLE);
                myHolder.iv.setVisibility(View.INVISIBLE);
                return;
            }
            //加载一下热门城市显示的图片
            Glide.with(context).load(city.getQuick()).into(myHolder.iv);
            //设置名称
            myHolder.tv.setText(city.getCity_name());
            //设置可见
            myHolder.tv.setVisibility(View.VISIBLE);
            // Making both views visible undoes the hiding above when this holder is reused for a
            // city that has an image.
            myHolder.iv.setVisibility(View.VISIBLE);
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomHolder = (BottomViewHolder) holder;
            bottomHolder.cityNameText.setText(city.getCity_name());
            // Any is_open other than 1, for example 0, counts as unopened: the label is shown, the
            // name is drawn in #dcdcdc and the current-city highlight is skipped.
            if (city.getIs_open() != 1) {
                bottomHolder.unopenCityNameText.setVisibility(View.VISIBLE);
                bottomHolder.cityNameText.setTextColor(Color.parseColor("#dcdcdc"));
            } else {
                bottomHolder.unopenCityNameText.setVisibility(View.GONE);
                // Since equals is called on getCityEn(), a city whose getCity() is null is simply
                // unequal and gets #333333.
                if (UserSystemTool.getCityEn().equals(city.getCity())){
                    bottomHolder.cityNameText.setTextColor(Color.parseColor("#fa891b"));
                } else {
                    bottomHolder.cityNameText.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_city_select, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.selector_city_list_item_layout, parent, false);
            return new BottomViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * 是热门城市
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The position is ignored. A constructor type of 1 makes every item 1, and any other type,
        // for example 3, makes every item 2, which onCreateViewHolder turns into a
        // BottomViewHolder.
        return viewType == 1 ? 1 : 2;
    }

    /**
     * Holder for the image-and-name cell; ButterKnife.bind fills iv and tv from the
     * item_city_select view.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;
        @BindView(R.id.tv)
        public TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_name)
        public TextView cityNameText;
        @BindView(R.id.select_city_diver)
        public View view;
        @BindView(R.id.unopen_city_name)
        public TextView unopenCityNameText;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
