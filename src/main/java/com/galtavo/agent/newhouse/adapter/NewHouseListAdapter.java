/*
 * Binds new-house complex entries from the base adapter's list into rows inflated from
 * item_nh_layout. productViewHolder builds rows through createSingleViewHolder, and convertData
 * passes each entry to bindData; subclasses extend those two methods to add fields. bindData fills
 * the title, price, area and sale-time line, picture, sales sources, feature tags, sale state and
 * badge icons. It greys the title when a matching read-history record exists in the local
 * database. Several text fields fall back to other text when their value is empty or the text
 * "null".
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.entity.NewHouseEntity;
import com.zhuge.common.greendao.ReadHistoryDao;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.ViewIds;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class NewHouseListAdapter extends AbsRecyclerAdapter<NewHouseEntity.DataBean.ListBean> {


    /**
     * Subclasses override this, call super and adjust the returned holder, as the visit-time
     * variant does with tv_update_time.
     */
    public SingleViewHolder createSingleViewHolder(ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_nh_layout, parent, false);
        return new SingleViewHolder(root);
    }

    /**
     * Each badge is converted to an IconBean. A null result hides its view; otherwise the view is
     * shown and the icon is loaded with an 800 ms cross-fade. Both branches set visibility because
     * holders are recycled.
     */
    public void bindIcons(NewHouseEntity.DataBean.ListBean item, SingleViewHolder holder) {
        NewHouseEntity.DataBean.ListBean.IconBean renzhengIcon = ObjectUtil.changeT(item.getRenzheng(), NewHouseEntity.DataBean.ListBean.IconBean.class);
        if (null != renzhengIcon) {
            holder.iv_icon_certified.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(renzhengIcon.getTags_url())
                    .transition(DrawableTransitionOptions.withCrossFade(800))
                    .into(holder.iv_icon_certified);
        } else {
            holder.iv_icon_certified.setVisibility(View.GONE);
        }
        NewHouseEntity.DataBean.ListBean.IconBean videoIcon = ObjectUtil.changeT(item.getHousevideo(), NewHouseEntity.DataBean.ListBean.IconBean.class);
        if (null != videoIcon) {
            holder.iv_video.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(videoIcon.getTags_url())
                    .transition(DrawableTransitionOptions.withCrossFade(800))
                    .into(holder.iv_video);
        } else {
            holder.iv_video.setVisibility(View.GONE);
        }
    }

    public void bindData(final SingleViewHolder holder, NewHouseEntity.DataBean.ListBean item,int i){
        // A null item leaves every view as it was, so a recycled row keeps the previous row's
        // contents.
        if (item!=null){
            holder.hourseTitle.setText(item.getComplex_name());
            // hasReadHistory runs a database query each time a row is bound.
            if (hasReadHistory(item)){
                holder.hourseTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
            }else {
                holder.hourseTitle.setTextColor(context.getResources().getColor(R.color.color_FF000000));
            }
            // A value that is empty or the text "null" shows the fixed "价格待定" instead.
            if (!TextUtils.isEmpty(item.getDeveloper_offer()) && !"null".equals(item.getDeveloper_offer())){
                holder.hoursePrice.setText(item.getDeveloper_offer());
            }else {
                holder.hoursePrice.setText("价格待定");
            }

            // Builds "district-subdistrict / date". With "A", "B" and a sale time of 1600000000
            // seconds, the date is formatted from "1600000000000". With only "A" the text ends in
            // "A-", and with only a sale time it starts with " / ".
            StringBuilder areaStr = new StringBuilder();
            String cityarea_name = item.getCityarea_name();
            if (!TextUtils.isEmpty(cityarea_name) && !"null".equals(cityarea_name)) {
                areaStr.append(cityarea_name);
                areaStr.append("-");
            }
            String cityarea2_name = item.getCityarea2_name();
            if (!TextUtils.isEmpty(cityarea2_name) && !"null".equals(cityarea2_name)) {
                areaStr.append(cityarea2_name);
            }
            String first_logic_saletime = item.getFirst_logic_saletime();
            if (!TextUtils.isEmpty(first_logic_saletime) && !"null".equals(first_logic_saletime)) {
                areaStr.append(" / ");
                areaStr.append(TimeUtils.getSlashTime(first_logic_saletime+"000"));
            }

            holder.tvArea.setText(areaStr.toString());
            String imgUrl = item.getPic_url();
            // Shows one default image while loading and another on error; the loaded picture is
            // center-cropped and faded in.
            Glide.with(context).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.default_single).centerCrop().error(R.mipmap.default_single_seat)).transition(DrawableTransitionOptions.withCrossFade(800)).into(holder.hourseImg);

            String agentName = LogicOlderUtil.isEmptyDefault(item.getSource_names(), "");
            // The prefix is set even when agentName is empty.
            holder.agengcy_layout.setText("销售平台："+agentName);


            // setFeatureTags removes blank entries from the item's own tag list, so the entry is
            // changed in place.
            setFeatureTags(item.getComplex_tag(),holder.tv_feature);
            CommonOldLogic.fillSaleState(holder.tv_dis, item.getSale_status());

            bindIcons(item, holder);



        }
    }

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, int i) {
        NewHouseEntity.DataBean.ListBean item = list.get(i);
        SingleViewHolder holder = (SingleViewHolder) viewHolder;
        bindData(holder,item,i);
    }

    public void setFeatureTags(List<String> tags, TextView textView){
        // A row with no tags hides the view; visibility is set on both paths so that recycled rows
        // are handled.
        if (tags==null || tags.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        //"  tag1    tag2     "剔除空
        for (Iterator<String> iterator = tags.iterator(); iterator.hasNext(); ){
            String tag = iterator.next();
            if (TextUtils.isEmpty(tag) || "null".equals(tag)){
                iterator.remove();
            }
        }

        // At most four tags are shown. If filtering left none, showSize is 0 and the view is made
        // visible with empty text.
        int severSize = tags.size();
        int showSize = severSize <4 ? severSize : 4;
        textView.setVisibility(View.VISIBLE);
        int[] arrInt = new int[showSize];
        //未做html转义
        StringBuilder html = new StringBuilder();
        int i=0;
        // Each tag is written as two spaces, the tag and four spaces, and arrInt[i] is the tag's
        // end plus two. For tags "ab" and "cde" the text is "  ab      cde    " and arrInt is {6,
        // 15}.
        while (i<showSize) {
            html.append("  ");
            html.append(tags.get(i));
            int index = html.toString().length();
            arrInt[i] = index+2;
            html.append("    ");
            i++;
        }

        SpannableString spannableString = new SpannableString(html.toString());

        int j=0;
        // The first span covers 0 to arrInt[0], and each later span starts two characters after
        // the previous end. In the example, spans 0-6 and 8-15 colour each tag with two spaces of
        // padding on each side, leaving two plain spaces between tags.
        while (j<showSize) {
            if (j==0){
                spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.color_F2F3F6)),0,arrInt[j], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }else{
                spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.color_F2F3F6)),arrInt[j-1]+2,arrInt[j], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            j++;
        }
        textView.setText(spannableString);
    }


    /**
     * True when a read-history record exists for this complex and the current city with Type 2 and
     * House_type 3. The where() calls are ANDed. An empty complex id counts as not read, and an
     * empty city drops that condition, which widens the match. A query error counts as not read.
     */
    public boolean hasReadHistory(NewHouseEntity.DataBean.ListBean data){
        List<ReadHistory> readHistories = null;
        // The DAO lookup sits outside the try, so a failure to get the session reaches the caller
        // instead of returning false.
        QueryBuilder<ReadHistory> where = App.getApp().getDaoSession().getReadHistoryDao().queryBuilder();

        String house_id = data.getComplex_id();
        if (TextUtils.isEmpty(house_id))
            return false;
        where.where(ReadHistoryDao.Properties.House_id.eq(house_id));

        String city = UserSystemTool.getCityEn();
        if(!TextUtils.isEmpty(city))
            where.where(ReadHistoryDao.Properties.City.eq(city));



        try {
            where.where(ReadHistoryDao.Properties.Type.eq(2));
            where.where(ReadHistoryDao.Properties.House_type.eq(3));
            // list() loads every matching row only to test for emptiness.
            readHistories = where.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readHistories!=null && !readHistories.isEmpty();
    }


    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses SingleViewHolder, and view type i is ignored.
        return createSingleViewHolder(viewGroup);
    }

    /**
     * Both base arguments are null, and because the constructor is protected only subclasses and
     * this package can create the adapter.
     */
    protected NewHouseListAdapter() {
        super(null, null);
    }

    /**
     * This class is static, so holders keep no adapter reference; ButterKnife.bind fills the
     * fields through the matching ViewBinding class in the same package.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_update_time)
        public TextView tv_update_time;

        @BindView(ViewIds.tv_feature)
        public TextView tv_feature;

        @BindView(ViewIds.tv_dis)
        public TextView tv_dis;

        @BindView(ViewIds.iv_video)
        public ImageView iv_video;
        @BindView(ViewIds.hourse_item_title)
        public TextView hourseTitle;
        @BindView(ViewIds.tv_area)
        public TextView tvArea;
        @BindView(ViewIds.hourse_item_price)
        public TextView hoursePrice;
        @BindView(ViewIds.hourse_item_img)
        public ImageView hourseImg;
        @BindView(ViewIds.iv_icon_certified)
        public ImageView iv_icon_certified;
        @BindView(ViewIds.agengcy_layout)
        public TextView agengcy_layout;
        @BindView(ViewIds.tv_add)
        public TextView tv_add;
        @BindView(ViewIds.rl_add)
        public RelativeLayout rlAdd;

        @BindView(ViewIds.single_root)
        public View single_root;

        @BindView(ViewIds.tv_scan_time)
        public TextView tv_scan_time;

        @BindView(ViewIds.tv_scan_count)
        public TextView tv_scan_count;

        public SingleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
