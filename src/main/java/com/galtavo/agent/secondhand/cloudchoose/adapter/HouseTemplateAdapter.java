/*
 * Lists house description templates as cards. Each card shows the template name, up to three
 * location fields and four descriptive fields, plus a button that hands the chosen template to a
 * listener. setData replaces the whole templates list and refreshes it, getItemCount reads its
 * size, and onBindViewHolder reads views through TemplateViewHolder's static getters. The
 * constructor's type decides which template fields fill the four descriptive views and which label
 * prefixes they carry. An empty field hides its view instead of showing a bare label.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.entity.HouseTemplateEntity;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public class HouseTemplateAdapter extends RecyclerView.Adapter<HouseTemplateAdapter.TemplateViewHolder> {
    /**
     * Used to obtain the LayoutInflater for card views.
     */
    public Context context;
    /**
     * Starts empty and is the adapter's own list. setData copies entries into it, so later changes
     * to the caller's list do not reach the adapter.
     */
    public List<HouseTemplateEntity.DataBean> templates = new ArrayList<>();
    /**
     * Compared only with 1 in onBindViewHolder; any other value uses the rental field set.
     */
    public int type ;
    /**
     * May stay null; the button click checks it before calling.
     */
    public OnTemplateClickListener itemClickListener;
    public interface OnTemplateClickListener {
        /**
         * Receives the non-null template bound to the card whose button was tapped.
         */
        void onTemplateSelected(@NonNull HouseTemplateEntity.DataBean template);
    }

    public HouseTemplateAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_template_view, parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        HouseTemplateEntity.DataBean template = templates.get(position);
        // A null entry returns early, so a reused holder keeps its previous texts and visibility.
        if (template == null) {
            return;
        }

        TemplateViewHolder.getTemplateTitle(holder).setText(template.getTemplate_name());
        // A new listener is set on each bind and captures this position's template, so a reused
        // button reports its current item.
        TemplateViewHolder.getUseTemplateButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. While it is null, the click does nothing.
                if (null == getItemClickListener(HouseTemplateAdapter.this)) {
                    return;
                }
                getItemClickListener(HouseTemplateAdapter.this).onTemplateSelected(template);
            }
        });

        // Each location field follows the same rule. When null or empty, the view is hidden.
        // Otherwise it is shown with its label prefix through String.format.
        if (TextUtils.isEmpty(template.getBorough_name())) {
            TemplateViewHolder.getHouseName(holder).setVisibility(View.GONE);
        } else {
            TemplateViewHolder.getHouseName(holder).setVisibility(View.VISIBLE);
            TemplateViewHolder.getHouseName(holder).setText(String.format("楼盘名称：%s", template.getBorough_name()));
        }

        if (TextUtils.isEmpty(template.getBorough_address())) {
            TemplateViewHolder.getHouseAddress(holder).setVisibility(View.GONE);
        } else {
            TemplateViewHolder.getHouseAddress(holder).setVisibility(View.VISIBLE);
            TemplateViewHolder.getHouseAddress(holder).setText(String.format("楼盘地址：%s", template.getBorough_address()));
        }

        if (TextUtils.isEmpty(template.getCityarea2_name())) {
            TemplateViewHolder.getHouseArea(holder).setVisibility(View.GONE);
        } else {
            TemplateViewHolder.getHouseArea(holder).setVisibility(View.VISIBLE);
            TemplateViewHolder.getHouseArea(holder).setText(String.format("所在区域：%s", template.getCityarea2_name()));
        }

        // 根据type来决定显示哪些字段
        // 1是二手房 2是出租
        if (type ==1) {
            // For type 1, the four views show the selling point, owner attitude, house support and
            // service introduction.
            if (TextUtils.isEmpty(template.getSelling_point())) {
                TemplateViewHolder.getHouseSellPoint(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseSellPoint(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseSellPoint(holder).setText(String.format("核心卖点：%s", template.getSelling_point()));
            }

            if (TextUtils.isEmpty(template.getOwner_attitude())) {
                TemplateViewHolder.getHouseNeighbor(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseNeighbor(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseNeighbor(holder).setText(String.format("业主心态：%s", template.getOwner_attitude()));
            }
            if (TextUtils.isEmpty(template.getHouse_support())) {
                TemplateViewHolder.getHouseMatch(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseMatch(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseMatch(holder).setText(String.format("小区配套：%s", template.getHouse_support()));
            }
            if (TextUtils.isEmpty(template.getService_introduction())) {
                TemplateViewHolder.getHouseService(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseService(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseService(holder).setText(String.format("服务介绍：%s", template.getService_introduction()));
            }
        } else {
            // Other types reuse the same four views with different sources. houseNeighbor shows
            // house_support and houseMatch shows house_travel, so the view names do not describe
            // their content here.
            if (TextUtils.isEmpty(template.getSelling_point())) {
                TemplateViewHolder.getHouseSellPoint(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseSellPoint(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseSellPoint(holder).setText(String.format("房源亮点：%s", template.getSelling_point()));
            }

            if (TextUtils.isEmpty(template.getHouse_support())) {
                TemplateViewHolder.getHouseNeighbor(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseNeighbor(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseNeighbor(holder).setText(String.format("周边配套：%s", template.getHouse_support()));
            }
            if (TextUtils.isEmpty(template.getHouse_travel())) {
                TemplateViewHolder.getHouseMatch(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseMatch(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseMatch(holder).setText(String.format("交通出行：%s", template.getHouse_travel()));
            }
            if (TextUtils.isEmpty(template.getService_introduction())) {
                TemplateViewHolder.getHouseService(holder).setVisibility(View.GONE);
            } else {
                TemplateViewHolder.getHouseService(holder).setVisibility(View.VISIBLE);
                TemplateViewHolder.getHouseService(holder).setText(String.format("服务介绍：%s", template.getService_introduction()));
            }
        }
    }

    /**
     * Replaces every row at once. notifyDataSetChanged rebinds all rows because no per-item
     * difference is computed. A null list makes addAll throw after the old data has already been
     * cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HouseTemplateEntity.DataBean> list) {
        this.templates.clear();
        this.templates.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    /**
     * Looks up the nine TextViews of item_house_template_view once per created view, so binding
     * needs no further findViewById calls.
     */
    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public TextView useTemplateButton, templateTitle, houseName, houseAddress,
                houseArea, houseSellPoint, houseNeighbor, houseMatch, houseService;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            useTemplateButton = itemView.findViewById(R.id.use_template);
            templateTitle = itemView.findViewById(R.id.template_title);
            houseName = itemView.findViewById(R.id.house_name);
            houseAddress = itemView.findViewById(R.id.house_address);
            houseArea = itemView.findViewById(R.id.house_area);
            houseSellPoint = itemView.findViewById(R.id.house_sell_point);
            houseNeighbor = itemView.findViewById(R.id.house_neighbor);
            houseMatch = itemView.findViewById(R.id.house_match);
            houseService = itemView.findViewById(R.id.house_service);
        }

        /**
         * The static accessors take the holder explicitly and return its cached field unchanged.
         */
        public static TextView getTemplateTitle(TemplateViewHolder holder) {
            return holder.templateTitle;
        }

        public static TextView getUseTemplateButton(TemplateViewHolder holder) {
            return holder.useTemplateButton;
        }

        public static TextView getHouseName(TemplateViewHolder holder) {
            return holder.houseName;
        }

        public static TextView getHouseAddress(TemplateViewHolder holder) {
            return holder.houseAddress;
        }

        public static TextView getHouseArea(TemplateViewHolder holder) {
            return holder.houseArea;
        }

        public static TextView getHouseSellPoint(TemplateViewHolder holder) {
            return holder.houseSellPoint;
        }

        public static TextView getHouseNeighbor(TemplateViewHolder holder) {
            return holder.houseNeighbor;
        }

        public static TextView getHouseMatch(TemplateViewHolder holder) {
            return holder.houseMatch;
        }

        public static TextView getHouseService(TemplateViewHolder holder) {
            return holder.houseService;
        }
    }
    /**
     * Static lookup used by the click handler in onBindViewHolder to read a given adapter's
     * current listener.
     */
    public static HouseTemplateAdapter.OnTemplateClickListener getItemClickListener(HouseTemplateAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(HouseTemplateAdapter.OnTemplateClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
