/*
 * Binds one HouseManagerEntity list row per call into the item_house_manager layout for a
 * BaseQuickAdapter list. convert fills the tag row, title, time, price, overlay, VR and video
 * marks, thumbnail and subtitle. It then calls updateExtensionTag, updateOperationButtons,
 * updateStatusText and updateTypeIcon, and registers the child click ids last. Each step gives
 * every view it owns a value on the branches it takes, because holders are recycled and would
 * otherwise keep the previous row's state. The status text uses the cityLogic taken at
 * construction, while the badge reads the user's city logic again on every bind.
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
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class ReleaseHouseManagerAdapter extends BaseQuickAdapter<HouseManagerEntity.DataBean.ListBean, BaseViewHolder> {

    public int type;
    /**
     * When non-empty, every row shows the send-message button; when null or empty, every row hides
     * it.
     */
    public String messageSource;
    public int selectedPosition;
    /**
     * Read once in the constructor, with an empty string when there is no user status. A later
     * change of city logic reaches updateStatusText only through a newly built adapter.
     */
    public final String cityLogic;

    public ReleaseHouseManagerAdapter(@Nullable List<HouseManagerEntity.DataBean.ListBean> data, String messageSource, int type) {
        super(R.layout.item_house_manager, data);
        this.messageSource = messageSource;
        this.type = type;
        UserStatus userStatus = UserSystemTool.getUserStatus();
        this.cityLogic = userStatus != null ? userStatus.getCity_logic() : "";
    }

    /**
     * Registers the four child ids so that taps on them reach the adapter's item-child click
     * handling rather than the row click; convert calls this at the end of every bind.
     */
    public final void addClickListeners(BaseViewHolder helper) {
        helper.addOnClickListener(R.id.rl_promote_house);
        helper.addOnClickListener(R.id.rl_edit);
        helper.addOnClickListener(R.id.rl_delete);
        helper.addOnClickListener(R.id.tv_send_message);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HouseManagerEntity.DataBean.ListBean listBean) {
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
        // Child 0 is the fixed time-and-separator view; it is held aside so the row can be cleared
        // and rebuilt without losing it.
        View leftView = ll_time_tag.getChildAt(0);
        List<String> port_tag = listBean.getPort_tag();
        // Both branches reset the row to child 0, so tags inflated for an earlier item on a
        // recycled holder never pile up. For tags ["A", "", "B"], the row becomes the fixed view
        // plus two tag views, because empty strings are skipped.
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

        baseViewHolder.setText(R.id.tv_house_title, listBean.getHouse_title());
        baseViewHolder.setText(R.id.tv_house_time, listBean.getUpdate_time());
        baseViewHolder.setText(R.id.tv_price, listBean.getHouse_price());

        ImageView iv_house_img = (ImageView) baseViewHolder.getView(R.id.iv_house_img);
        View vMeng_ban = baseViewHolder.getView(R.id.v_meng_ban);
        TextView tvMeng_ban_tip = baseViewHolder.getView(R.id.tv_meng_ban_tip);

        // An is_del of "2" hides the overlay and its tip whatever tipShowText holds; otherwise
        // both appear only for a non-empty tip.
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
        if ("1".equals(listBean.getVr_status())) {
            baseViewHolder.setVisible(R.id.vr_logo, true);
        } else {
            baseViewHolder.setVisible(R.id.vr_logo, false);
        }

        if ("21".equals(listBean.getVideo_status())) {
            baseViewHolder.setVisible(R.id.video_logo, true);
        } else {
            baseViewHolder.setVisible(R.id.video_logo, false);
        }
        TextView tv_house_content = baseViewHolder.getView(R.id.tv_house_content);
        // For house_type "2", the price unit comes from the item's own unit string; every other
        // type shows the fixed "万" (ten-thousand) label.
        if ("2".equals(listBean.getHouse_type())) {
            baseViewHolder.setText(R.id.tv_desc, listBean.getHouse_price_unit());
        } else {

            baseViewHolder.setText(R.id.tv_desc, "万");
        }


        // Glide loads the thumbnail through a CornerTransform sized by 4 dp, which
        // DevicesUtil.dip2px converts to pixels for the current screen density.
        CornerTransform cornerTransform = new CornerTransform(mContext, DevicesUtil.dip2px(mContext, 4.0f));
        RequestOptions options = RequestOptions.bitmapTransform(cornerTransform);
        Glide.with(mContext).load(listBean.getHouse_thumb()).apply(options).into(iv_house_img);

        // Room and hall are left out for house_type "2", and empty room or hall values print as
        // "0". Example: area "89", room "3", empty hall, unit price "45000" and estate "Sunrise"
        // give 89m²/3室0厅/45000元/m²/Sunrise. The same item with house_type "2" gives
        // 89m²/45000元/m²/Sunrise.
        StringBuilder subTitle = new StringBuilder();
        subTitle.append(listBean.getHouse_totalarea() + "m²");
        if (!"2".equals(listBean.getHouse_type())) {
            subTitle.append("/").append(TextUtils.isEmpty(listBean.getHouse_room()) ? "0" : listBean.getHouse_room()).append("室").append(TextUtils.isEmpty(listBean.getHouse_hall()) ? "0" : listBean.getHouse_hall()).append("厅");
        }
        subTitle.append("/").append(listBean.getUnit_price()).append("元/m²").append("/").append(listBean.getBorough_name());
        tv_house_content.setText(subTitle.toString());

        // 刊登位置
        updateExtensionTag(baseViewHolder, listBean);

        // 修改、刊登、删除按钮显示
        updateOperationButtons(baseViewHolder, listBean);

        // 房源状态
        updateStatusText(baseViewHolder, listBean);

        // 徽章图标
        updateTypeIcon(baseViewHolder, listBean);

        // 添加点击事件
        addClickListeners(baseViewHolder);
    }


    // 修改、刊登、删除按钮显示
    public final void updateOperationButtons(BaseViewHolder baseViewHolder, HouseManagerEntity.DataBean.ListBean listBean) {
        // Each of the three buttons gets an explicit visibility on every path, and delete is
        // always shown.
        RelativeLayout rl_edit = (RelativeLayout) baseViewHolder.getView(R.id.rl_edit);
        RelativeLayout rl_promote_house = (RelativeLayout) baseViewHolder.getView(R.id.rl_promote_house);
        // Promote ends up visible in two cases: extension "1", or extension "0" with group_status
        // not "1" and is_certify "1". Example: extension "0" with group_status "1" takes the outer
        // branch, is not "1", and is hidden.
        RelativeLayout rl_delete = (RelativeLayout) baseViewHolder.getView(R.id.rl_delete);
        // 刊登按钮
        if (!listBean.getExtension().equals("0") || listBean.getGroup_status().equals("1") || !listBean.getIs_certify().equals("1")) {
            if ("1".equals(listBean.getExtension())) {
                rl_promote_house.setVisibility(View.VISIBLE);
            } else if (listBean.getExtension().equals("2")) {
                rl_promote_house.setVisibility(View.GONE);
            } else {
                rl_promote_house.setVisibility(View.GONE);
            }
        } else {
            rl_promote_house.setVisibility(View.VISIBLE);
        }

        // 修改按钮
        if (listBean.getFrom_type().equals("4") || (listBean.getFrom_type().equals("3") && !listBean.getIs_certify().equals("1"))) {
            rl_edit.setVisibility(View.VISIBLE);
        } else {
            rl_edit.setVisibility(View.GONE);
        }
        // Together with the check above, this decides edit. For from_type "4", edit stays visible
        // only when the row is certified or is_del is "2". For from_type "3", it stays visible
        // only while the row is uncertified. Every other from_type hides it. Example: from_type
        // "4", is_certify "0", is_del "0" is shown by the first check and then hidden here.
        if (!"2".equals(listBean.getIs_del()) && !"1".equals(listBean.getIs_certify()) && listBean.getFrom_type().equals("4")) {
            rl_edit.setVisibility(View.GONE);
        }

        // 删除按钮
        rl_delete.setVisibility(View.VISIBLE);

    }

    /**
     * Picks one status label, and the first match wins. Taken down comes first, for is_del "2".
     * Next comes not certified, for uncertified rows outside from_type "4", then under review, for
     * uncertified from_type "4". Last, when the stored cityLogic is "1", the non-main-estate label
     * shows for borough_status "1" unless house_type is "2". Any other case hides the text.
     */
    public final void updateStatusText(BaseViewHolder baseViewHolder, HouseManagerEntity.DataBean.ListBean listBean) {
        TextView tv_house_status = (TextView) baseViewHolder.getView(R.id.tv_house_status);
        // 房源状态
        if ("2".equals(listBean.getIs_del())) {//已下架
            tv_house_status.setVisibility(View.VISIBLE);
            tv_house_status.setText("已下架");
        } else if (!listBean.getIs_certify().equals("1") && !listBean.getFrom_type().equals("4")) {
            tv_house_status.setVisibility(View.VISIBLE);
            tv_house_status.setText("未认证");
        } else if (!"2".equals(listBean.getIs_del()) && !"1".equals(listBean.getIs_certify()) && listBean.getFrom_type().equals("4")) {
            tv_house_status.setVisibility(View.VISIBLE);
            tv_house_status.setText("审核中");
        } else if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)) {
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
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    // 徽章图标
    public final void updateTypeIcon(BaseViewHolder baseViewHolder, HouseManagerEntity.DataBean.ListBean listBean) {
        ImageView iv_house_type = (ImageView) baseViewHolder.getView(R.id.iv_house_type);
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // This local shadows the field and is read from the current user status on every call. The
        // badge can therefore follow a city-logic change that the status text, which uses the
        // constructor value, does not.
        String cityLogic = "";
        if (userStatus != null) {
            cityLogic = userStatus.getCity_logic();
        }

        // The badge follows from_type. "3" is visible only when certified, and "1" only in the
        // delete-icon case. "4" and "5" are visible only when certified, "6" always with the owner
        // icon, and any other value hides the badge.
        String from_type = listBean.getFrom_type();
        switch (from_type) {
            case "3":
                if (TextUtils.equals(listBean.getIs_certify(), "1")) {
                    iv_house_type.setVisibility(View.VISIBLE);
                } else {
                    iv_house_type.setVisibility(View.GONE);
                }

                // Under from_type "3", the image is set even when the badge is hidden.
                // icon_verify_delete1 applies only when cityLogic and borough_status are both "1";
                // otherwise verify_sign1 is used.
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
                    // rectangle1 as the fallback instead of verify_sign1.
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
            case "6":
                iv_house_type.setVisibility(View.VISIBLE);
                iv_house_type.setImageResource(R.mipmap.icon_verify_owner);
                break;
            default:
                iv_house_type.setVisibility(View.GONE);
                break;
        }
    }

    // 刊登位置
    public final void updateExtensionTag(BaseViewHolder baseViewHolder, HouseManagerEntity.DataBean.ListBean listBean) {
        TextView tvType = (TextView) baseViewHolder.getView(R.id.tv_house_type);
        ImageView iv_group_status = (ImageView) baseViewHolder.getView(R.id.iv_group_status);
        // Both the promotion label and the group-status icon are hidden first, so a recycled
        // holder shows neither unless a case below turns one on. An extension outside "0", "1" and
        // "2" leaves both hidden.
        iv_group_status.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
        String extension = listBean.getExtension();
        switch (extension) {
            // Extensions "1" and "2" show different label texts (key promotion, super promotion)
            // on different background drawables.
            case "1":
                tvType.setText("重点推广");
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_ff8400));
                tvType.setVisibility(View.VISIBLE);
                break;
            case "0":
                tvType.setVisibility(View.GONE);
                // The group-status icon appears only with extension "0" and group_status "1".
                if (listBean.getGroup_status().equals("1")) {
                    iv_group_status.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                tvType.setText("超级推广");
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_ff5000));
                tvType.setVisibility(View.VISIBLE);
                break;
        }
    }

}
