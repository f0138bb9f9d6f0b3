/*
 * Binds each rental listing row in a BaseQuickAdapter list. It loads a rounded thumbnail, builds a
 * "community/rooms/halls/area/rent type" summary, and picks a status label and a type icon from
 * the deletion flag, certification, source type and the signed-in user's city_logic setting. It
 * also switches the send-message button between an add look and an added look. convert sets the
 * status label, then calls updateHouseTypeIcon for the icon. Both read city_logic fresh from
 * UserSystemTool on each bind. The button is registered as a child click, so the hosting screen
 * handles the tap, not the row.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import com.bumptech.glide.request.RequestOptions;

public class RentingHousingResourceAdapter extends BaseQuickAdapter<RentHouseManagerEntity.DataBean.ListBean, BaseViewHolder> {
    /**
     * Read only for the send-message button colors; images use the base class's mContext instead.
     * Nothing in this class sets it, so the owner must assign it before rows are bound.
     */
    public Context context;

    @Override
    public void convert(BaseViewHolder helper, RentHouseManagerEntity.DataBean.ListBean item) {
        // The house-type text view is hidden on every row of this list.
        helper.setGone(R.id.tv_house_type, false);
        helper.setText(R.id.tv_desc, "元/月");
        TextView tv_house_status = (TextView) helper.getView(R.id.tv_house_status);
        helper.setText(R.id.tv_house_title, item.getHouse_title());
        helper.setText(R.id.tv_price, item.getHouse_price());
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_house_img);
        TextView tvHouseContent = helper.getView(R.id.tv_house_content);
        Glide.with(mContext).load(item.getHouse_thumb())
                .apply(RequestOptions.bitmapTransform(new CornerTransform(mContext, DevicesUtil.dip2px(mContext, 4.0f)))
                        .error(mContext.getResources().getDrawable(R.mipmap.default_single))
                        .placeholder(R.mipmap.default_single_seat)).into(ivImage);
        // Empty room, hall or area values fall back to "0". For example, borough "A", room "2", an
        // empty hall, area "89" and rent type "整租" produce "A/2室0厅/89平/整租".
        tvHouseContent.setText(
                item.getBorough_name() + "/"
                        + (TextUtils.isEmpty(item.getHouse_room()) ? "0" : item.getHouse_room()) + "室"
                        + (TextUtils.isEmpty(item.getHouse_hall()) ? "0" : item.getHouse_hall()) + "厅" + "/"
                        + (TextUtils.isEmpty(item.getHouse_totalarea()) ? "0" : item.getHouse_totalarea()) + "平"
                        + "/" + item.getRent_type_cn());
        String cityLogic = UserSystemTool.getUserStatus().getCity_logic();
        // A delisted row (is_del "2") shows "已下架" whatever its certification. equals is called on
        // is_del itself, so that field must not be null.
        if (item.getIs_del().equals("2")) {
            tv_house_status.setVisibility(View.VISIBLE);
            tv_house_status.setText("已下架");
        } else {
            // A certified row shows the non-main-community label only when city_logic is "1" and
            // borough_status is "1"; otherwise the label is hidden.
            if ("1".equals(item.getIs_certify())) {
                //认证
                if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)
                        && !LogicOlderUtil.isEmptyValue(item.getBorough_status())
                        && "1".equals(item.getBorough_status())) {
                    //判断是否是非主营小区
                    tv_house_status.setVisibility(View.VISIBLE);
                    tv_house_status.setText("非主营小区");
                } else {
                    tv_house_status.setVisibility(View.GONE);
                }
            } else {
                //未认证
                if (!item.getFrom_type().equals("4") && !item.getFrom_type().equals("5")) {
                    tv_house_status.setVisibility(View.VISIBLE);
                    tv_house_status.setText("未认证");
                } else {
                    tv_house_status.setVisibility(View.VISIBLE);
                    tv_house_status.setText("审核中");
                }
            }
        }
        updateHouseTypeIcon(helper, item);
        // selectStatus false means the house can still be added. true shows the grey "已添加" style.
        if (!item.isSelectStatus()) {
            helper.setBackgroundRes(R.id.tv_send_message, R.drawable.corner_ff8400_2dp);
            helper.setTextColor(R.id.tv_send_message, ContextCompat.getColor(context, R.color.color_1A66FF));
            helper.setText(R.id.tv_send_message, "添加此房");
        } else {
            helper.setBackgroundRes(R.id.tv_send_message, R.drawable.corner_b3b3b3_2dp);
            helper.setTextColor(R.id.tv_send_message, ContextCompat.getColor(context, R.color.color_B3B3B3));
            helper.setText(R.id.tv_send_message, "已添加");
        }

        // Registers the button as a child click, so the adapter's child-click listener receives it
        // with the row position.
        helper.addOnClickListener(R.id.tv_send_message);
    }

    /**
     * Chooses the icon from from_type. "1" shows the non-main-community icon only under the
     * city_logic/borough_status rule. "3" and "4"/"5" depend on certification. "7" always shows
     * the owner icon, and any other value hides it. A null from_type throws in the string switch.
     */
    public final void updateHouseTypeIcon(BaseViewHolder helper, RentHouseManagerEntity.DataBean.ListBean item) {
        //根据来源和认证以及小区修改是否主营，修改标签显示
        ImageView ivHouseIcon = (ImageView) helper.getView(R.id.iv_house_type);
        String cityLogic = UserSystemTool.getUserStatus().getCity_logic();
        switch (item.getFrom_type()) {
            case "1":
                if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)
                        && !LogicOlderUtil.isEmptyValue(item.getBorough_status())
                        && "1".equals(item.getBorough_status())) {
                    ivHouseIcon.setImageResource(R.mipmap.icon_verify_delete1);
                    ivHouseIcon.setVisibility(View.VISIBLE);
                } else {
                    ivHouseIcon.setVisibility(View.GONE);
                }
                break;
            case "3":
                // For source "3", visibility and image are decided separately, so the image is
                // still set while the view is hidden.
                if (TextUtils.equals(item.getIs_certify(), "1")) {
                    ivHouseIcon.setVisibility(View.VISIBLE);
                } else {
                    ivHouseIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)
                        && !LogicOlderUtil.isEmptyValue(item.getBorough_status())
                        && "1".equals(item.getBorough_status())) {
                    ivHouseIcon.setImageResource(R.mipmap.icon_verify_delete1);
                } else {
                    ivHouseIcon.setImageResource(R.mipmap.verify_sign1);
                }
                break;
            case "4":
            case "5":
                //来自审核中列表显示说明
                if ("1".equals(item.getIs_certify())) {
                    ivHouseIcon.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)
                            && !LogicOlderUtil.isEmptyValue(item.getBorough_status())
                            && "1".equals(item.getBorough_status())) {
                        ivHouseIcon.setImageResource(R.mipmap.icon_verify_delete1);

                    } else {
                        ivHouseIcon.setImageResource(R.mipmap.rectangle1);
                    }
                } else {
                    ivHouseIcon.setVisibility(View.GONE);
                }
                break;
            case "7":
                ivHouseIcon.setVisibility(View.VISIBLE);
                ivHouseIcon.setImageResource(R.mipmap.icon_verify_owner);
                break;
            default:
                ivHouseIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Every row inflates item_house_manager. No data list is passed here.
     */
    protected RentingHousingResourceAdapter() {
        super(R.layout.item_house_manager);
    }
}
