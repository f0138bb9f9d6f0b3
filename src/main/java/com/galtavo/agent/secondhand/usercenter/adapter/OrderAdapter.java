/*
 * Renders one order-history row per OrderEntity through BaseQuickAdapter, which inflates
 * order_history_recycle_item and calls convert for each bound item. convert turns the entity's
 * string and int fields into display text, fills blanks with fixed fallbacks, and picks a status
 * label and text color from the order status.
 */
package com.galtavo.agent.secondhand.usercenter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    /**
     * The pattern is year-month-day with 24-hour time. One instance is reused for all rows and
     * passed, together with the start time, to TimeUtils.GTMtoLocal.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public OrderAdapter(List<OrderEntity> data) {
        super(R.layout.order_history_recycle_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderEntity item) {
        String price = item.getGoods_price();
        // An empty or null price leaves the field blank; otherwise the price gets a currency
        // prefix, so "99" shows as "￥ 99".
        if (TextUtils.isEmpty(price)) {
            helper.setText(R.id.order_history_recycle_item_tv_money, "");
        } else {
            helper.setText(R.id.order_history_recycle_item_tv_money, "￥ " + price);
        }

        // Builds a quantity plus a unit. A missing day_num counts as 0. pack_type "1" takes the
        // count unit, and any other value, null included, takes the day unit. So day_num "30" with
        // pack_type "2" gives "30天", and an empty day_num with "1" gives "0次".
        StringBuffer buffer = new StringBuffer();
        String dayNum = item.getDay_num();
        if (TextUtils.isEmpty(dayNum)) {
            buffer.append("0");
        } else {
            buffer.append(dayNum);
        }
        String packType = item.getPack_type();
        if ("1".equals(packType)) {
            //充值次数
            buffer.append("次");
        } else {
            //充值时间
            buffer.append("天");
        }
        helper.setText(R.id.order_history_recycle_item_tv_days, buffer.toString());
        String phone = item.getMuch_broker_username();
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        // An empty phone shows as a masked placeholder rather than a bare label.
        if (TextUtils.isEmpty(phone)) {
            helper.setText(R.id.order_history_recycle_item_tv_phone, "手机号:****");
        } else {
            helper.setText(R.id.order_history_recycle_item_tv_phone, "手机号:" + phone);
        }
        String orderNum = item.getOrder_number();
        if (TextUtils.isEmpty(orderNum)) {
            helper.setText(R.id.order_history_recycle_item_tv_number, "订单号：");
        } else {
            helper.setText(R.id.order_history_recycle_item_tv_number, "订单号：" + orderNum);
        }

        String startTime = item.getOrder_start_time();
        String time = TimeUtils.GTMtoLocal(startTime, dateFormat);
        helper.setText(R.id.order_history_recycle_item_tv_time, time);
        String status = "";
        // Holds the color value returned by getColor, not a resource id, and setTextColor receives
        // it as that value.
        int colorRsId = 0;
        //1表示成功
        int orderStatus = item.getOrder_status();
        // Only status 1 gets the highlight color; 2, 3, 4 and any other value share the grey color
        // and differ only in their label.
        switch (orderStatus) {
            case 1:
                status = "充值成功";
                colorRsId = mContext.getResources().getColor(R.color.color_1A66FF);
                break;
            case 2:
                status = "取消支付";
                colorRsId = mContext.getResources().getColor(R.color.color_FF878787);
                break;
            case 3:
                status = "支付确认中";
                colorRsId = mContext.getResources().getColor(R.color.color_FF878787);
                break;
            case 4:
                status = "取消交易";
                colorRsId = mContext.getResources().getColor(R.color.color_FF878787);
                break;
            default:
                status = "未知状态";
                colorRsId = mContext.getResources().getColor(R.color.color_FF878787);
                break;
        }
        helper.setText(R.id.order_history_recycle_item_tv_status, status);
        helper.setTextColor(R.id.order_history_recycle_item_tv_status, colorRsId);
    }
}
