/*
 * Shows new-house buildings as rows of a RecyclerView, of which up to 10 can be checked for
 * comparison. Each bind fills the row's text, tags, image and icons from one list item, greys the
 * title when local read history holds that building, and restores the checkbox from the item's
 * checked flag. The adapter keeps a running count of checks made through its checkboxes and
 * reports each change that stays within the limit to the OnItemCheckListener given at
 * construction. The binding flag covers the first part of onBindViewHolder, so the checkbox
 * listener can ignore changes that come from restoring state unless selectable is set.
 */
package com.galtavo.agent.newhouse.compare;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import toast.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.entity.NewHouseEntity;
import com.zhuge.common.greendao.ReadHistoryDao;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.R2;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class BuildingDataAdapter extends RecyclerView.Adapter<BuildingDataAdapter.ViewHolder> {
    private Context context;
    /**
     * The rows shown; getItemCount and each bind read it directly, and showFeatureTags removes
     * blank entries from the tag list each item returns.
     */
    private List<NewHouseEntity.DataBean.ListBean> list;
    private OnItemCheckListener listener;
    /**
     * Counts the rows checked through this adapter. It is kept within 0 and 10; a check past the
     * limit briefly makes it 11 and is then undone.
     */
    private int checkedCount = 0;
    /**
     * True from the start of onBindViewHolder until the checkbox has been restored; the checkbox
     * listener returns early while it is true and selectable is false.
     */
    private boolean binding;
    private boolean selectable;

    /**
     * Told of each check or uncheck that stays within the limit, with the item and the position
     * the row was bound at.
     */
    interface OnItemCheckListener {
        void onItemChecked(NewHouseEntity.DataBean.ListBean item, boolean isChecked, int itemPosition);
    }

    public BuildingDataAdapter(Context context, List<NewHouseEntity.DataBean.ListBean> list, OnItemCheckListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.building_compare_list_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before the listener and setChecked below, because setChecked on a recycled checkbox
        // fires the listener, which would otherwise count a restore as a user check. A null item
        // clears the flag again and leaves the row as it was.
        binding = true;
        NewHouseEntity.DataBean.ListBean item = list.get(position);
        if (item == null) {
            binding = false;
            return;
        }

        // A row tap toggles the checkbox from item.isChecked(), not from the box's current state;
        // the change then goes through the checkbox listener like a direct tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChecked()) {
                    holder.mCheckBox.setChecked(false);
                    holder.mCheckBox.setBackgroundResource(R.mipmap.item_unchecked);
                } else {
                    holder.mCheckBox.setChecked(true);
                    holder.mCheckBox.setBackgroundResource(R.mipmap.item_checked);
                }
            }
        });

        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes during a bind are ignored unless selectable is set, so restoring state
                // moves neither the count nor the listener.
                if (binding && !selectable) {
                    return;
                }

                if (isChecked) {
                    // The clamp plus the increment below turns any count of 10 or more into 11.
                    // For example, with 10 rows checked an eleventh check gives 11, which the
                    // limit test further down undoes back to 10.
                    if (checkedCount >= 10) {
                        checkedCount = 10;
                    }

                    checkedCount++;
                    holder.mCheckBox.setBackgroundResource(R.mipmap.item_checked);
                } else {
                    // The floor keeps the count at 0 even if more unchecks arrive than checks were
                    // counted, e.g. an uncheck of a row whose check came in during a bind.
                    checkedCount--;
                    if (checkedCount <= 0) {
                        checkedCount = 0;
                    }
                    holder.mCheckBox.setBackgroundResource(R.mipmap.item_unchecked);
                }

                // Past the limit the listener is not told, and the check is undone on screen so
                // the count and the checkboxes agree.
                if (checkedCount > 10) {
                    checkedCount = 10;
                    // The listener is detached around setChecked(false) so undoing the check does
                    // not re-enter this method and lower the count just set back to 10.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(false);
                    buttonView.setOnCheckedChangeListener(this);
                    holder.mCheckBox.setBackgroundResource(R.mipmap.item_unchecked);
                    ToastHelper.show(context, "最多只能对比 10 个楼盘", true);
                } else {
                    // position is the one this row was bound with, captured when the listener was
                    // set.
                    listener.onItemChecked(item, isChecked, position);
                }
            }
        });

        // Restores the stored state after both listeners are set; because binding is still true,
        // the checkbox listener ignores it.
        if (item.isChecked()) {
            holder.mCheckBox.setChecked(true);
            holder.mCheckBox.setBackgroundResource(R.mipmap.item_checked);
        } else {
            holder.mCheckBox.setChecked(false);
            holder.mCheckBox.setBackgroundResource(R.mipmap.item_unchecked);
        }

        // From here on, changes to the checkbox count again.
        binding = false;

        String strTitle = item.getComplex_name();
        holder.hourseTitle.setText(strTitle);

        // Runs a database query on every bind; a read building gets a grey title, others black.
        boolean hasReadHistory = hasReadHistory(item);
        if (hasReadHistory) {
            holder.hourseTitle.setTextColor(this.context.getResources().getColor(R.color.color_999999));
        } else {
            holder.hourseTitle.setTextColor(this.context.getResources().getColor(R.color.color_FF000000));
        }

        String strPrice = item.getDeveloper_offer();
        // The literal text "null" is treated like an empty value here and in the checks below, so
        // it never reaches the screen; both cases show the fixed placeholder price.
        if (!TextUtils.isEmpty(strPrice) && !"null".equals(strPrice)) {
            holder.hoursePrice.setText(strPrice);
        } else {
            strPrice = "价格待定";
            holder.hoursePrice.setText(strPrice);
        }

        // 区域
        StringBuilder strArea = new StringBuilder();
        // The area line is built as city-subarea / date, each part skipped when empty or "null".
        // With a city but no subarea the text ends in the dash, e.g. "X-".
        String strCity = item.getCityarea_name();
        if (!TextUtils.isEmpty(strCity) && !"null".equals(strCity)) {
            strArea.append(strCity);
            strArea.append("-");
        }

        String strSubArea = item.getCityarea2_name();
        if (!TextUtils.isEmpty(strSubArea) && !"null".equals(strSubArea)) {
            strArea.append(strSubArea);
        }

        String firstSaleTime = item.getFirst_logic_saletime();
        if (!TextUtils.isEmpty(firstSaleTime) && !"null".equals(firstSaleTime)) {
            strArea.append(" / ");
            // Appending three zeros scales the number by 1000, e.g. "1600000000" becomes
            // "1600000000000", before it is formatted with slashes.
            firstSaleTime += "000";
            strArea.append(TimeUtils.getSlashTime(firstSaleTime));
        }

        holder.tvArea.setText(strArea.toString());

        // 图片
        String picUrl = item.getPic_url();
        RequestManager glideRequests = Glide.with(context);
        // Shows the placeholder while loading and the other default image on failure,
        // center-cropped and fading in over 800 ms.
        RequestBuilder<Drawable> options = glideRequests.load(picUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_single)
                        .centerCrop()
                        .error(R.mipmap.default_single_seat))
                .transition(DrawableTransitionOptions.withCrossFade(800));
        options.into(holder.hourseImg);

        // 销售平台
        String strPlat = item.getSource_names();
        // A missing platform value becomes empty text, so the label still shows with nothing after
        // it.
        strPlat = LogicOlderUtil.isEmptyDefault(strPlat, "");
        holder.agengcy_layout.setText("销售平台：" + strPlat);

        // 特色标签
        showFeatureTags(item.getComplex_tag(), holder.tv_feature);

        // 销售状态
        CommonOldLogic.fillSaleState(holder.tv_dis, item.getSale_status());

        bindIcons(item, holder);
    }

    /**
     * Shows at most the first four non-blank tags in one TextView, each on its own background box.
     * Entries that are empty or "null" are removed from the given list itself, so later binds of
     * the same item see the shorter list. If every entry is removed, the view is made visible with
     * empty text.
     */
    private void showFeatureTags(List<String> list, TextView textView) {
        if (list == null || list.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }

        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
            String next = iterator.next();
            if (TextUtils.isEmpty(next) || "null".equals(next)) {
                iterator.remove();
            }
        }

        int itemCount = 4;
        if (list.size() < 4) {
            itemCount = list.size();
        }

        textView.setVisibility(View.VISIBLE);

        // len[i] is the end of tag i's box: the text up to and including the tag, plus two of the
        // four spaces that follow. For tags "A" and "BC": "  A" gives len[0] = 5 and the padding
        // takes the text to 7; "  BC" brings it to 11, so len[1] = 13.
        int len[] = new int[itemCount];
        StringBuilder newFeature = new StringBuilder();
        for (int i = 0; i < itemCount; i++) {
            newFeature.append("  " + list.get(i));
            len[i] = newFeature.toString().length() + 2;
            newFeature.append("    ");
        }

        SpannableString spannableString = new SpannableString(newFeature.toString());
        // Box 0 runs from 0 to len[0]; each later box starts two past the previous end, leaving a
        // two-space gap uncoloured. With the example above the boxes are 0-5 and 7-13. Every end
        // stays within the text because four spaces follow each tag.
        for (int j = 0; j < itemCount; j++) {
            if (j == 0) {
                spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.color_F2F3F6)), 0, len[j],
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.color_F2F3F6)), len[j - 1] + 2, len[j],
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        textView.setText(spannableString);
    }

    /**
     * Looks up local read history for this building with type 2 and house_type 3. An empty complex
     * id counts as not read; an empty city drops that filter, which widens the match. A failed
     * query counts as not read.
     */
    private boolean hasReadHistory(NewHouseEntity.DataBean.ListBean item) {

        QueryBuilder<ReadHistory> builder = App.getApp().getDaoSession().getReadHistoryDao().queryBuilder();

        String house_id = item.getComplex_id();
        if (TextUtils.isEmpty(house_id)) {
            return false;
        }
        // Conditions added with where are combined with AND, so each filter below narrows the
        // match.
        builder.where(ReadHistoryDao.Properties.House_id.eq(house_id));

        String City = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(City)) {
            builder.where(ReadHistoryDao.Properties.City.eq(City));
        }

        // result stays null if building or running the query throws, which the check below reads
        // as not read.
        List<ReadHistory> result = null;
        try {
            builder.where(ReadHistoryDao.Properties.Type.eq(2));
            builder.where(ReadHistoryDao.Properties.House_type.eq(3));

            Query<ReadHistory> query = builder.build();
            result = query.list();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null && !result.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which onBindViewHolder leaves showing whatever
        // the row held before.
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from itemView when the
     * holder is created, and each id must exist in the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R2.id.tv_feature)
        TextView tv_feature;
        @BindView(R2.id.tv_dis)
        TextView tv_dis;
        @BindView(R2.id.iv_video)
        ImageView iv_video;
        @BindView(R2.id.hourse_item_title)
        TextView hourseTitle;//title
        @BindView(R2.id.tv_area)
        TextView tvArea;//区域
        @BindView(R2.id.hourse_item_price)
        TextView hoursePrice;//价格
        @BindView(R2.id.hourse_item_img)
        ImageView hourseImg;//图片
        @BindView(R2.id.iv_icon_certified)
        ImageView iv_icon_certified;
        @BindView(R2.id.agengcy_layout)
        TextView agengcy_layout;//销售平台

        @BindView(R2.id.tv_add)
        TextView tv_add;
        @BindView(R2.id.rl_add)
        RelativeLayout rlAdd;
        @BindView(R2.id.single_root)
        View single_root;

        //浏览记录
        @BindView(R2.id.tv_scan_time)
        TextView tv_scan_time;
        @BindView(R2.id.tv_scan_count)
        TextView tv_scan_count;

        //对比
        @BindView(R2.id.checkbox)
        CheckBox mCheckBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows the certified and video icons when the item's matching value converts to an icon
     * entry, loading its tags_url with an 800 ms fade. Otherwise the view is set to GONE, which
     * also hides an icon left over from a recycled row.
     */
    private void bindIcons(NewHouseEntity.DataBean.ListBean item, ViewHolder holder) {
        // 认证图标
        NewHouseEntity.DataBean.ListBean.IconBean icon = ObjectUtil.changeT(item.getRenzheng(), NewHouseEntity.DataBean.ListBean.IconBean.class);
        if (icon != null) {
            holder.iv_icon_certified.setVisibility(View.VISIBLE);
            Glide.with(context).load(icon.getTags_url()).transition(DrawableTransitionOptions.withCrossFade(800)).into(holder.iv_icon_certified);
        } else {
            holder.iv_icon_certified.setVisibility(View.GONE);
        }

        // 视频图标
        icon = ObjectUtil.changeT(item.getHousevideo(), NewHouseEntity.DataBean.ListBean.IconBean.class);
        if (icon != null) {
            holder.iv_video.setVisibility(View.VISIBLE);
            Glide.with(context).load(icon.getTags_url()).transition(DrawableTransitionOptions.withCrossFade(800)).into(holder.iv_video);
        } else {
            holder.iv_video.setVisibility(View.GONE);
        }
    }

}
