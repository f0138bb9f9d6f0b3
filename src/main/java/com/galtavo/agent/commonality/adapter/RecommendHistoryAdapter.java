/*
 * Shows an agent's recommendation history as a list that mixes two row kinds chosen by each item's
 * type: 0 is a header row with the user's avatar, recommendation time, house count and interests,
 * and 1 is a recommended-house row. Creating a holder makes the adapter the click listener of its
 * clickable views; binding tags those views with a click event carrying an event code and the
 * position, and onClick forwards that event to itemClickListener. House rows turn gray when the
 * local read-history database holds a matching record, and the total price is shown with an
 * enlarged number.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.entity.RecommendHistoryEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.greendao.ReadHistoryDao;
import com.zhuge.common.model.RecommendHistoryItem;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class RecommendHistoryAdapter extends AbsRecyclerAdapter<RecommendHistoryItem> {
    /**
     * Receives the forwarded click events; while it is null, clicks are ignored.
     */
    public OnRecyclerViewItemClickListener itemClickListener;

    /**
     * Passed as-is to the time conversion for header rows, so it needs to be set before those rows
     * bind.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Passes null for both base constructor arguments; the bind methods read context and list, so
     * both must be available by the time rows bind.
     */
    protected RecommendHistoryAdapter() {
        super(null, null);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        RecommendHistoryItem recommendHistoryItem = list.get(position);
        // Dispatch is by holder class, which productViewHolder chose from the item type; a holder
        // of any other class is left unbound.
        if(holder instanceof RecommendHistoryViewHolder){
            bindHistoryViewHolder(position,(RecommendHistoryViewHolder)holder,recommendHistoryItem);
        }else if(holder instanceof RecommendHistoryHouseViewHolder){
            RecommendHistoryHouseViewHolder houseViewHolder = (RecommendHistoryHouseViewHolder) holder;
            bindHouseViewHolder(houseViewHolder,position,recommendHistoryItem);
        }
    }

    public final void bindHouseViewHolder(RecommendHistoryHouseViewHolder houseViewHolder,int position, RecommendHistoryItem recommendHistoryItem) {
        RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean houseInfo = recommendHistoryItem.getHouseInfoBean();
        // Event codes: 1 for the whole house row and 2 for the introduction text, while the header
        // row uses 0.
        houseViewHolder.houseLayout.setTag(R.id.house_layout,new RecyclerViewClickEvent(1,position));
        houseViewHolder.houseIntroduce.setTag(R.id.house_introduce,new RecyclerViewClickEvent(2,position));
        // Shows a placeholder while loading and a different image on error, center-cropped with a
        // 500 ms cross-fade.
        Glide.with(context)
                .load(houseInfo.getHouse_thumb())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_single)
                        .centerCrop()
                        .error(R.mipmap.default_single_seat))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(houseViewHolder.houseItemImg);
        Resources resources = context.getResources();
        //以读
        if (isReadHouse(houseInfo)) {
            houseViewHolder.houseTitle.setTextColor(resources.getColor(R.color.color_FFBABABA));
            houseViewHolder.houseAreaRoom.setTextColor(resources.getColor(R.color.color_FFBABABA));
            houseViewHolder.houseUnitPrice.setTextColor(resources.getColor(R.color.color_FFBABABA));
        } else {
            houseViewHolder.houseTitle.setTextColor(resources.getColor(R.color.color_FF333333));
            houseViewHolder.houseAreaRoom.setTextColor(resources.getColor(R.color.color_FF333333));
            houseViewHolder.houseUnitPrice.setTextColor(resources.getColor(R.color.color_FF878787));
        }
        //推荐理由

        String introduce = houseInfo.getIntroduce();
        // A missing introduction still shows the label prefix on its own.
        if (TextUtils.isEmpty(introduce)) {
            introduce = "";
        }
        houseViewHolder.houseIntroduce.setText("推荐理由:"+introduce);
        //标题
        String house_title = houseInfo.getHouse_title();
        houseViewHolder.houseTitle.setText(house_title);
        //户型 面积
        StringBuilder roomBuilder = new StringBuilder();
        String house_totalarea = houseInfo.getHouse_totalarea();
        // Each part is added only when present: area 89, 3 rooms and 2 halls give "89平米 3室2厅", and
        // with all three missing the text is empty.
        if (!TextUtils.isEmpty(house_totalarea)) {
            roomBuilder.append(house_totalarea + "平米 ");
        }
        String house_room = houseInfo.getHouse_room();
        if (!TextUtils.isEmpty(house_room)) {
            roomBuilder.append(house_room + "室");
        }
        String house_hall = houseInfo.getHouse_hall();
        if (!TextUtils.isEmpty(house_hall)) {
            roomBuilder.append(house_hall + "厅");
        }
        houseViewHolder.houseAreaRoom.setText(roomBuilder.toString());

        //最低单价
        String minPriceTotal = houseInfo.getMin_price();
        // An empty minimum price is shown as 0 rather than left blank.
        if (TextUtils.isEmpty(minPriceTotal)) {
            minPriceTotal = "0";
        }
        String minPriceSquare = houseInfo.getUnit_price();
        // An empty unit price is set as-is, which blanks any text left over from a recycled row;
        // otherwise the label and per-square-meter unit are added.
        if (TextUtils.isEmpty(minPriceSquare)) {
            houseViewHolder.houseUnitPrice.setText(minPriceSquare);
        } else {
            houseViewHolder.houseUnitPrice.setText("单价:" + minPriceSquare + "元/平米");
        }
        //总价格式化
        houseViewHolder.houseItemPrice.setText(this.formatHoursePrice(minPriceTotal, "万", houseViewHolder.houseItemPrice.getTextSize()));
    }

    public final void bindHistoryViewHolder(int position, RecommendHistoryViewHolder historyViewHolder, RecommendHistoryItem item) {
        RecommendHistoryEntity.RecommendHistoryDataBean recommendHistoryDataBean = item.getRecommendHistoryDataBean();
        //设置点击事件
        historyViewHolder.itemUserLayout.setTag(R.id.item_user_layout,new RecyclerViewClickEvent(0,position));

        List<RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean> houseInfo = recommendHistoryDataBean.getHouse_info();
        StringBuilder stringBuilder = new StringBuilder();
        // The header text is the local time followed by the house count only when the list is
        // non-empty; for example, three houses append "为他推荐过 3 套".
        String recommendTime = TimeUtils.GTMtoLocal(recommendHistoryDataBean.getRecommend_time(), dateFormat);

        stringBuilder.append(recommendTime);
        if (houseInfo!=null && !houseInfo.isEmpty()) {
            stringBuilder.append("为他推荐过 " + houseInfo.size() + " 套");
        }

        historyViewHolder.recommendTime.setText(stringBuilder.toString());

        String userId = recommendHistoryDataBean.getUser_id();
        // The same default avatar, derived from the user id, serves as both placeholder and error
        // image.
        int headRes = TouristsUtils.defaultLocalHeader(userId);
        Glide.with(context)
                .load(recommendHistoryDataBean.getHeadimgurl())
                .apply(new RequestOptions()
                        .placeholder(headRes)
                        .centerCrop()
                        .error(headRes))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(historyViewHolder.itemUserHeader);
        historyViewHolder.itemCareAreaStr.setText(recommendHistoryDataBean.getCareAreaStr());
        historyViewHolder.itemCareOtherStr.setText(recommendHistoryDataBean.getCareOtherStr());
    }

/**
  * 房子是否被阅读
  */
public final boolean isReadHouse(RecommendHistoryEntity.RecommendHistoryDataBean.HouseInfoBean info) {
    // Runs a local query per call. A missing house id counts as not read; a missing city drops
    // that filter, which widens the match. Record type is fixed at 2, and an unparsable
    // house type falls back to 1. Any matching row counts as read.
    QueryBuilder<ReadHistory> queryBuilder = App.getApp().getDaoSession().getReadHistoryDao().queryBuilder();

    String handlerHouseID = info.getHouse_id();
        if (TextUtils.isEmpty(handlerHouseID)) {
            return false;
        }
        // Each where call adds an AND condition, so a record must match the id, the city when
        // known, type 2 and the house type.
        queryBuilder.where(ReadHistoryDao.Properties.House_id.eq(handlerHouseID));
        String city = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(city)) {
            queryBuilder.where(ReadHistoryDao.Properties.City.eq(city));
        }
        queryBuilder.where(ReadHistoryDao.Properties.Type.eq(2));
        int handlerHouseType=1;
        try {
            handlerHouseType = Integer.parseInt(info.getHouse_type());
        }catch (Exception ignored){}
        queryBuilder.where(ReadHistoryDao.Properties.House_type.eq(handlerHouseType));
        List<ReadHistory> historyList = queryBuilder.build().list();
        if (historyList != null && !historyList.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public int itemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public void onClick(View v) {
        //点击时，视图标签须为 RecyclerViewClickEvent
        if(itemClickListener!=null && v.getTag(v.getId())!=null && v.getTag(v.getId()) instanceof RecyclerViewClickEvent)
            itemClickListener.onItemCLick((RecyclerViewClickEvent) v.getTag(v.getId()));
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
            switch (viewType){
                case 0:
                    View itemView = layoutInflater.inflate(R.layout.recommend_history_item, parent, false);
                    RecommendHistoryViewHolder historyViewHolder = new RecommendHistoryViewHolder(itemView);
                    // Only the user layout is clickable in a header row.
                    historyViewHolder.itemUserLayout.setOnClickListener(this);
                    return historyViewHolder;
                case 1:
                    View houseView = layoutInflater.inflate(R.layout.recycler_item_recommend_house_layout, parent, false);
                    RecommendHistoryHouseViewHolder houseViewHolder = new RecommendHistoryHouseViewHolder(houseView);
                    // Both the whole house row and its introduction text report clicks, and their
                    // event codes tell them apart.
                    houseViewHolder.houseLayout.setOnClickListener(this);

                    houseViewHolder.houseIntroduce.setOnClickListener(this);
                    return houseViewHolder;
            }
        // Reached for any view type other than 0 or 1.
        return null;
    }



    /**
     * Holds the header row's views, which ButterKnife.bind fills in the constructor.
     */
    public class RecommendHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommend_time)
        public TextView recommendTime;
        @BindView(R.id.item_user_header)
        public CircleImageView itemUserHeader;
        @BindView(R.id.item_careAreaStr)
        public TextView itemCareAreaStr;
        @BindView(R.id.item_careOtherStr)
        public TextView itemCareOtherStr;
        @BindView(R.id.item_user_layout)
        public LinearLayout itemUserLayout;

        public RecommendHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the recommended-house row's views, which ButterKnife.bind fills in the constructor.
     */
    public class RecommendHistoryHouseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.house_item_img)
        public ImageView houseItemImg;
        @BindView(R.id.house_item_price)
        public TextView houseItemPrice;
        @BindView(R.id.house_title)
        public TextView houseTitle;
        @BindView(R.id.house_area_room)
        public TextView houseAreaRoom;
        @BindView(R.id.house_unit_price)
        public TextView houseUnitPrice;
        @BindView(R.id.house_introduce)
        public TextView houseIntroduce;
        @BindView(R.id.house_layout)
        public View houseLayout;

        public RecommendHistoryHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public  CharSequence formatHoursePrice(String price, String unitText, float textSize) {
        //价格部分放大显示
        SpannableString spannableString = new SpannableString(price + unitText);
        double scale = 1.8;
        // With a 20 px text size the price digits are drawn at 36 px, since 20 × 1.8 is truncated
        // to an int. The span covers only the price characters, so the unit text after them keeps
        // the view's own size.
        int bigTextSize = (int) (textSize * scale);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(bigTextSize);
        spannableString.setSpan(absoluteSizeSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
