/*
 * Binds rental listing rows from RentHouseManagerEntity into the same item_house_manager layout.
 * One long convert does the binding, then calls updateTypeIcon and registers the child click ids.
 * The promote button depends on a ReleaseRentNum quota passed in through setReleaseRentNum,
 * together with the user's VIP and payment status. Until a quota is set, convert leaves that
 * button untouched. The edit button and the status label are decided together, and later branches
 * override the edit visibility set earlier, so their order matters. Both convert and
 * updateTypeIcon read the current user status on every call.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class RentHouseManagerAdapter extends BaseQuickAdapter<RentHouseManagerEntity.DataBean.ListBean, BaseViewHolder> {

    public int type;
    /**
     * When non-empty, every row shows the send-message button; when null or empty, every row hides
     * it.
     */
    public String messageSource;
    public int selectedPosition;
    /**
     * Promotion quota. It stays null until setReleaseRentNum is called, and while it is null
     * convert leaves the promote button's visibility unchanged.
     */
    public ReleaseRentNum.DataBean releaseRentNum;

    public RentHouseManagerAdapter(@Nullable List<RentHouseManagerEntity.DataBean.ListBean> data, String messageSource, int type) {
        super(R.layout.item_house_manager, data);
        this.messageSource = messageSource;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RentHouseManagerEntity.DataBean.ListBean listBean) {
        // 是否显示发信息按钮
        if (!TextUtils.isEmpty(messageSource)) {
            // BaseViewHolder.setGone treats true as visible, so a non-empty messageSource shows
            // the button.
            baseViewHolder.setGone(R.id.tv_send_message, true);
        } else {
            baseViewHolder.setGone(R.id.tv_send_message, false);
        }


        // 更新时间 | 标签
        // " | "固定布局
        LinearLayout ll_time_tag = (LinearLayout) baseViewHolder.getView(R.id.ll_time_tag);
        // Child 0 is the fixed time-and-separator view, kept aside so the row can be cleared and
        // rebuilt around it.
        View leftView = ll_time_tag.getChildAt(0);
        List<String> port_tag = listBean.getPort_tag();
        // Both branches reset the row to child 0 before adding this item's non-empty tags, so a
        // recycled holder never carries over tags from an earlier row.
        if (port_tag.size() > 0) {
            ll_time_tag.removeAllViews();
            ll_time_tag.addView(leftView);
            for (int i = 0; i < port_tag.size(); i++) {
                String tag = port_tag.get(i);
                if (!TextUtils.isEmpty(tag)) {
                    TextView tv_add = (TextView) LayoutInflater.from(baseViewHolder.itemView.getContext()).inflate(R.layout.tv_add, ll_time_tag, false);
                    tv_add.setText(tag);
                    ll_time_tag.addView(tv_add);
                }
            }
        } else {
            ll_time_tag.removeAllViews();
            ll_time_tag.addView(leftView);
        }

        RelativeLayout rlReleaseHouse = baseViewHolder.getView(R.id.rl_promote_house);
        // The user status is read directly here, so convert expects getUserStatus to return a
        // status object. A vip_status or sy_pay_type above zero counts as a paying user.
        int vip_status = UserSystemTool.getUserStatus().getVip_status();
        int sy_pay_type = UserSystemTool.getUserStatus().getSy_pay_type();
        // With a quota present, extension 0 shows the button only for a paying user below the cap.
        // Example: great_count 2 of great_maxcount 5 shows it, while 5 of 5 leaves it as it was.
        // Extension 1 hides it, and other values leave it unchanged.
        if (releaseRentNum != null){
            if (listBean.getExtension() == 0) {
                //判断是否为VIP用户
                if (vip_status > 0 || sy_pay_type > 0) {
                    if (releaseRentNum.getGreat_count() < releaseRentNum.getGreat_maxcount()) {
                        rlReleaseHouse.setVisibility(View.VISIBLE);
                    }
                }
            } else if (listBean.getExtension() == 1) {
                rlReleaseHouse.setVisibility(View.GONE);
            }
        }


        TextView tvType = (TextView) baseViewHolder.getView(R.id.tv_house_type);
        // The label is hidden first so a recycled holder drops an old one; only extension 1 shows
        // the key promotion label.
        tvType.setVisibility(View.GONE);
        if (listBean.getExtension() == 1) {
            tvType.setText("重点推广");
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_ff8400));
            tvType.setVisibility(View.VISIBLE);
        }
        // house_type "2" uses the item's own price unit and passes the price through
        // String.valueOf. Other types show the monthly-rent label "元/月".
        if ("2".equals(listBean.getHouse_type())) {
            baseViewHolder.setText(R.id.tv_desc, listBean.getHouse_price_unit());
            baseViewHolder.setText(R.id.tv_price, String.valueOf(listBean.getHouse_price()));
        } else {
            baseViewHolder.setText(R.id.tv_desc, "元/月");
            baseViewHolder.setText(R.id.tv_price, listBean.getHouse_price());
        }

        // 操作按钮
        // 修改按钮
        RelativeLayout rl_edit = baseViewHolder.getView(R.id.rl_edit);
        // 房源状态
        TextView tv_house_status = baseViewHolder.getView(R.id.tv_house_status);
        baseViewHolder.setText(R.id.tv_house_title, listBean.getHouse_title());
        ImageView iv_house_img = (ImageView) baseViewHolder.getView(R.id.iv_house_img);
        View vMeng_ban = baseViewHolder.getView(R.id.v_meng_ban);
        TextView tvMeng_ban_tip = baseViewHolder.getView(R.id.tv_meng_ban_tip);

        // An is_del of "2" hides the overlay and tip; otherwise both appear only for a non-empty
        // tipShowText.
        if ("2".equals(listBean.getIs_del())) {
            vMeng_ban.setVisibility(View.GONE);
            tvMeng_ban_tip.setVisibility(View.GONE);
        } else {
            if (listBean.getTipShowText() != null && listBean.getTipShowText().length() > 0) {
                vMeng_ban.setVisibility(View.VISIBLE);
                tvMeng_ban_tip.setVisibility(View.VISIBLE);
                tvMeng_ban_tip.setText(listBean.getTipShowText());
            } else {
                vMeng_ban.setVisibility(View.GONE);
                tvMeng_ban_tip.setVisibility(View.GONE);
            }
        }

        TextView tv_house_content = baseViewHolder.getView(R.id.tv_house_content);
        CornerTransform cornerTransform = new CornerTransform(mContext, DevicesUtil.dip2px(mContext, 4.0f));
        // Unlike ReleaseHouseManagerAdapter, the thumbnail here shows default_single_seat while
        // loading and default_single on error, on top of the 4 dp CornerTransform.
        RequestOptions options = RequestOptions.bitmapTransform(cornerTransform)
                .error(mContext.getResources().getDrawable(R.mipmap.default_single))
                .placeholder(R.mipmap.default_single_seat);
        Glide.with(mContext).load(listBean.getHouse_thumb()).apply(options).into(iv_house_img);


        StringBuffer stringBuffer = new StringBuffer();
        // Empty room, hall or area values print as "0". Example: house_type "2" with area "60" and
        // estate "Riverside" gives 60平/Riverside. Another type with room "2", empty hall, area
        // "75" and rent type "X" gives Riverside/2室0厅/75平/X.
        if ("2".equals(listBean.getHouse_type())) {
            stringBuffer.append(!TextUtils.isEmpty(listBean.getHouse_totalarea()) ? listBean.getHouse_totalarea() : "0").append("平").append("/").
                    append(listBean.getBorough_name());
            tv_house_content.setText(stringBuffer.toString());
        } else {
            stringBuffer.append(listBean.getBorough_name()).append("/").append(TextUtils.isEmpty(listBean.getHouse_room()) ? "0" : listBean.getHouse_room()).append("室").
                    append(TextUtils.isEmpty(listBean.getHouse_hall()) ? "0" : listBean.getHouse_hall()).append("厅").append("/").append(!TextUtils.isEmpty(listBean.getHouse_totalarea()) ? listBean.getHouse_totalarea() : "0").
                    append("平").append("/").append(listBean.getRent_type_cn());
            tv_house_content.setText(stringBuffer.toString());
        }

        baseViewHolder.setText(R.id.tv_house_time, listBean.getUpdate_time());
        // Edit starts visible only for from_type "5", and the status branches below may hide it
        // again. The final rule is therefore from_type "5", certified, and is_del not "2".
        if (listBean.getFrom_type().equals("5")) {
            rl_edit.setVisibility(View.VISIBLE);
        } else {
            rl_edit.setVisibility(View.GONE);
        }
        String cityLogic;
        UserStatus userStatus = UserSystemTool.getUserStatus();

        cityLogic = userStatus.getCity_logic();
        // The first match wins. is_del "2" shows taken down. Certified rows show the
        // non-main-estate label only when cityLogic is "1", borough_status is "1" and house_type
        // is not "2". Uncertified rows show under review for from_type "4" or "5", and not
        // certified otherwise.
        if (listBean.getIs_del().equals("2")) {//已下架
            tv_house_status.setVisibility(View.VISIBLE);
            tv_house_status.setText("已下架");
            rl_edit.setVisibility(View.GONE);
        } else if ("1".equals(listBean.getIs_certify())) {
            if (!TextUtils.isEmpty(cityLogic)) {

                if ("1".equals(cityLogic)) {
                    tv_house_status.setVisibility(View.GONE);
                    if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_status())) {
                        if ("1".equals(listBean.getBorough_status())) {
                            tv_house_status.setVisibility(View.VISIBLE);
                            tv_house_status.setText("非主营小区");

                        }
                    }
                    if ("2".equals(listBean.getHouse_type())) {
                        tv_house_status.setVisibility(View.GONE);
                    }
                } else {
                    tv_house_status.setVisibility(View.GONE);
                }

            } else {
                tv_house_status.setVisibility(View.GONE);
            }
        } else {//未认证
            if (listBean.getFrom_type().equals("4") || listBean.getFrom_type().equals("5")) {
                // This check always holds, because the enclosing else branch is reached only by
                // uncertified rows.
                if (!"1".equals(listBean.getIs_certify())) {
                    tv_house_status.setVisibility(View.VISIBLE);
                    tv_house_status.setText("审核中");
                    rl_edit.setVisibility(View.GONE);
                }
            } else {
                tv_house_status.setVisibility(View.VISIBLE);
                tv_house_status.setText("未认证");
                rl_edit.setVisibility(View.GONE);
            }
        }

        // Runs after the status block and reads the user status again on its own.
        updateTypeIcon(baseViewHolder, listBean);


        // Registers the four child ids with the adapter's item-child click handling on every bind.
        baseViewHolder.addOnClickListener(R.id.rl_promote_house);
        baseViewHolder.addOnClickListener(R.id.rl_edit);
        baseViewHolder.addOnClickListener(R.id.rl_delete);
        baseViewHolder.addOnClickListener(R.id.tv_send_message);
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    // 徽章图标
    public final void updateTypeIcon(BaseViewHolder baseViewHolder, RentHouseManagerEntity.DataBean.ListBean listBean) {

        ImageView iv_house_type = (ImageView) baseViewHolder.getView(R.id.iv_house_type);
        String cityLogic;
        UserStatus userStatus = UserSystemTool.getUserStatus();

        cityLogic = userStatus.getCity_logic();
        // The badge rules match ReleaseHouseManagerAdapter.updateTypeIcon for from_type "3", "1",
        // "4" and "5". Here "7" shows the owner icon, and any other value, "6" included, hides the
        // badge.
        switch (listBean.getFrom_type()) {
            case "3":
                if (TextUtils.equals(listBean.getIs_certify(), "1")) {
                    iv_house_type.setVisibility(View.VISIBLE);

                } else {
                    iv_house_type.setVisibility(View.GONE);
                }
                // For from_type "3", the image is chosen even when the badge is hidden: the delete
                // icon when cityLogic and borough_status are both "1", otherwise verify_sign1.
                if (!TextUtils.isEmpty(cityLogic)) {
                    if ("1".equals(cityLogic)) {
                        if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_status()) && "1".equals(listBean.getBorough_status())) {
                            iv_house_type.setImageResource(R.mipmap.icon_verify_delete1);
                        } else {
                            iv_house_type.setImageResource(R.mipmap.verify_sign1);
                        }
                    } else {
                        iv_house_type.setImageResource(R.mipmap.verify_sign1);
                    }
                } else {
                    iv_house_type.setImageResource(R.mipmap.verify_sign1);
                }

                break;
            case "1":
                // Under from_type "1", the badge appears only in the cityLogic "1" plus
                // borough_status "1" case, with the delete icon.
                if (!TextUtils.isEmpty(cityLogic)) {
                    if ("1".equals(cityLogic)) {
                        if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_status()) && "1".equals(listBean.getBorough_status())) {
                            iv_house_type.setImageResource(R.mipmap.icon_verify_delete1);
                            iv_house_type.setVisibility(View.VISIBLE);
                        } else {
                            iv_house_type.setVisibility(View.GONE);
                        }
                    } else {
                        iv_house_type.setVisibility(View.GONE);
                    }
                } else {
                    iv_house_type.setVisibility(View.GONE);
                }
                break;
            case "4":
            case "5":
                if ("1".equals(listBean.getIs_certify())) {
                    iv_house_type.setVisibility(View.VISIBLE);
                    // Certified from_type "4" or "5" rows use the same delete-icon rule, with
                    // rectangle1 as the fallback.
                    if (!TextUtils.isEmpty(cityLogic)) {
                        if ("1".equals(cityLogic)) {
                            if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_status()) && "1".equals(listBean.getBorough_status())) {
                                iv_house_type.setImageResource(R.mipmap.icon_verify_delete1);
                            } else {
                                iv_house_type.setImageResource(R.mipmap.rectangle1);
                            }
                        } else {
                            iv_house_type.setImageResource(R.mipmap.rectangle1);
                        }
                    } else {
                        iv_house_type.setImageResource(R.mipmap.rectangle1);
                    }
                } else {
                    iv_house_type.setVisibility(View.GONE);
                }
                break;
            case "7":
                iv_house_type.setVisibility(View.VISIBLE);
                iv_house_type.setImageResource(R.mipmap.icon_verify_owner);
                break;
            default:
                iv_house_type.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only stores the quota; rows already bound keep their promote state until convert runs for
     * them again.
     */
    public void setReleaseRentNum(ReleaseRentNum.DataBean releaseRentNum) {
        this.releaseRentNum = releaseRentNum;
    }
}
