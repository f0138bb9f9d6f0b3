/*
 * Extends the shared house list adapter so each row has an add button whose label, colour, enabled
 * state and visibility come from several sources. These are the ids already added, the article add
 * helper's checked flag, the house's claim flag, the app's house status, the user's city and
 * authorisation, the page that opened the list, and per-type claim permissions. fillData applies
 * them in a fixed order and later steps overwrite earlier ones, so reordering the steps changes
 * which rule wins. addAddedHouse and setAddedHouseIds change the id list and then redraw every
 * row.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zhuge.common.app.App;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.House;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CloudShopAddHouseAdapter extends HouseListAdapter {

    /**
     * Ids of houses shown as already added; the field may be null. The list passed to a
     * constructor is stored by reference, and addAddedHouse appends to that same object.
     */
    public ArrayList<String> addedHouseIds;
    /**
     * Selects which claim permission gates the button: null or "1" checks the network-house
     * permission and "2" the owner-house permission. It also decides whether city_logic hides the
     * button.
     */
    public  String claimType;
    public String sourcePage;
    public boolean showClaimStatus;//是否显示认领状态
    /**
     * When true, fillData checks the competitor-house claim permission instead of the one chosen
     * by claimType.
     */
    public boolean isCompetitorMode;
    public String source;

    public CloudShopAddHouseAdapter(Context context, List<House> data, int itemLayout, ArrayList<String> list) {
        super(context, data, itemLayout);
        addedHouseIds = list;
    }

    /**
     * Passes showClaimStatus and source to the base class and also keeps them here, so both layers
     * read the same flags.
     */
    public CloudShopAddHouseAdapter(Context context, List<House> data, int itemLayout, ArrayList<String> list,String claimType, String sourcePage, boolean showClaimStatus, String source) {
        super(context, data, itemLayout, false, showClaimStatus, source);
        addedHouseIds = list;
        this.claimType = claimType;
        this.sourcePage = sourcePage;
        this.showClaimStatus = showClaimStatus;
        this.source = source;
    }

    /**
     * This constructor leaves showClaimStatus false, so is_claim never affects the button for
     * lists built this way.
     */
    public CloudShopAddHouseAdapter(Context context, List<House> data, int itemLayout, ArrayList<String> list,String claimType, String sourcePage, boolean isCompetitorMode) {
        super(context, data, itemLayout);
        addedHouseIds = list;
        this.claimType = claimType;
        this.sourcePage = sourcePage;
        this.isCompetitorMode = isCompetitorMode;
    }

    /**
     * Creates the list on first use and appends without a duplicate check. It then redraws every
     * row so the matching one switches to the added state.
     */
    public void addAddedHouse(String id) {
        if (addedHouseIds == null) {
            addedHouseIds = new ArrayList<>();
        }
        addedHouseIds.add(id);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the previous list is kept.
     */
    public void setAddedHouseIds(ArrayList<String> addedHouseIds) {
        if (addedHouseIds == null) {
            return;
        }
        this.addedHouseIds = addedHouseIds;
        notifyDataSetChanged();
    }

    @Override
    public void fillData(House house, HouseItemViewHolder holder) {
        super.fillData(house, holder);
        holder.tv_update_time.setVisibility(View.GONE);

        String houseId = house.getId();
        // Each bind first resets the button to the addable state, so nothing set for an earlier
        // house on this holder carries over.
        holder.tv_recommend_house.setText("添加此房");
        holder.tv_recommend_house.setEnabled(true);
        holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_1A66FF));
        holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background));
        if (addedHouseIds != null && !addedHouseIds.isEmpty()) {
            // Ids are compared exactly with equals, and the first match is enough to mark the row
            // added.
            for (String id : addedHouseIds) {
                if (id.equals(houseId)) {
                    holder.tv_recommend_house.setText("已添加");
                    holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_B3B3B3));
                    holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background_added));
                    holder.tv_recommend_house.setEnabled(false);
                    break;
                }
            }
        }
        // While the article add helper is active, the house's checked flag decides the state and
        // overrides the id match above.
        if (CompileArticleAddHouseHelper.getInstance().isAdd()) {
            if (house.isChecked()) {
                holder.tv_recommend_house.setText("已添加");
                holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_B3B3B3));
                holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background_added));
                holder.tv_recommend_house.setEnabled(false);
            } else {
                holder.tv_recommend_house.setText("添加此房");
                holder.tv_recommend_house.setEnabled(true);
                holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_1A66FF));
                holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background));
            }
        }

        //是否显示认领状态
        if (showClaimStatus) {
            // With showClaimStatus on, is_claim 0 means addable and any other value means added,
            // overriding both earlier steps.
            if (house.getIs_claim() == 0) {
                holder.tv_recommend_house.setText("添加此房");
                holder.tv_recommend_house.setEnabled(true);
                holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_1A66FF));
                holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background));
            } else {
                holder.tv_recommend_house.setText("已添加");
                holder.tv_recommend_house.setTextColor(mContext.getResources().getColor(R.color.color_B3B3B3));
                holder.tv_recommend_house.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_background_added));
                holder.tv_recommend_house.setEnabled(false);
            }
        }
        // House status "3" replaces the add button with the choose-house view; every other status
        // hides that view.
        if (App.getApp().getIsHouseStatus().equals("3")) {
            holder.tvChooseHouse.setVisibility(View.VISIBLE);
            holder.tv_recommend_house.setVisibility(View.GONE);
        } else {
            holder.tv_recommend_house.setVisibility(UserSystemTool.getUserStatus().getCity_logic().equals("1") ? View.GONE : View.VISIBLE);//一线的不显示添加到我的
            holder.tvChooseHouse.setVisibility(View.GONE);
            // For claimType "1" or "2" the button is hidden when city_logic is "1", and for any
            // other claim type it is shown.
            if (!TextUtils.isEmpty(claimType) && (claimType.equals("1") || claimType.equals("2"))) {
                holder.tv_recommend_house.setVisibility(UserSystemTool.getUserStatus().getCity_logic().equals("1") ? View.GONE : View.VISIBLE);//一线的不显示添加到我的
            } else {
                holder.tv_recommend_house.setVisibility(View.VISIBLE);
            }
            //不符合资格的时候不显示添加到我的
            if (!"2".equals(UserSystemTool.getUserStatus().getAuth_status().getStatus()) || 1 != UserSystemTool.getUserStatus().getStatus()) {
                // Hidden unless the auth status is "2" and the user status is 1, overriding the
                // visibility set just above.
                holder.tv_recommend_house.setVisibility(View.GONE);
            }
        }

        //从房源管理页进入且在深圳时, 隐藏添加此房按钮
        if ("houseManagerActivity".equals(sourcePage) && "添加此房".equals(holder.tv_recommend_house.getText()) && "sz".equalsIgnoreCase(UserSystemTool.getCityEn())) {
            holder.tv_recommend_house.setVisibility(View.INVISIBLE);
        }

        //竞品模式, 按竞品房源认领权限隐藏添加按钮
        if (isCompetitorMode) {
            // Each level of the user info chain is null-checked. A claim_competitor_house value of
            // 2 hides the button, and any other value keeps the visibility set earlier.
            if (null != UserSystemTool.getCurrentUserInfo() && null != UserSystemTool.getCurrentUserInfo().getBroker_info() && null != UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house() && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getClaim_competitor_house() == 2) {
                holder.tv_recommend_house.setVisibility(View.INVISIBLE);
            }
        } else {
            //按房源类型对应的认领权限隐藏添加按钮
            if (null == claimType || claimType.equals("1")) {
                // A null claimType is handled like "1", so the network-house permission is checked
                // when no type was given.
                if (null != UserSystemTool.getCurrentUserInfo() && null != UserSystemTool.getCurrentUserInfo().getBroker_info() && null != UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house() && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getClaim_network_house() == 2) {
                    holder.tv_recommend_house.setVisibility(View.INVISIBLE);
                }
            } else if (claimType.equals("2")) {
                // Any claimType other than null, "1" or "2" skips the permission check and keeps
                // the earlier visibility.
                if (null != UserSystemTool.getCurrentUserInfo() && null != UserSystemTool.getCurrentUserInfo().getBroker_info() && null != UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house() && UserSystemTool.getCurrentUserInfo().getBroker_info().getAuth_house().getClaim_owner_house() == 2) {
                    holder.tv_recommend_house.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
