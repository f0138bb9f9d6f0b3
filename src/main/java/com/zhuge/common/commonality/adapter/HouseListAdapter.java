/*
 * Drives a RecyclerView list of houses that can start with one borough summary row and can hold a
 * single warning row after the first house flagged as abnormal. formData inserts that warning
 * placeholder into the shared data list. itemViewType, getItemCount and getItem shift each index
 * by one when a borough list is set, and productViewHolder inflates a layout per view type.
 * convertData then dispatches to fillBorough or fillData, or wires the warning buttons. fillData
 * reads the read-history database, the user status and the house fields to set text, colors,
 * images and visibility on each reused row.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.greendao.ReadHistoryDao;
import com.zhuge.common.model.Agency;
import com.zhuge.common.model.House;
import com.zhuge.common.model.HousechangeBean;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.bumptech.glide.request.RequestOptions;

public class HouseListAdapter extends AbsRecyclerAdapter {

    /**
     * Show types stored in House.show_type and returned from itemViewType. BOROUGH_ITEM is
     * produced only for position 0 when a borough list is present, and any type other than NORMAL
     * or WARN gets the borough layout.
     */
    public static final int NORMAL = 0; // 正常
    private static final int WARN = 1; //异常
    private static final int BOROUGH_ITEM = 2;

    public Context mContext;
    /**
     * The same list the caller passed in, not a copy. formData inserts into it and the warning
     * buttons remove from it, so the caller sees those changes too.
     */
    public List<House> data;
    private final LayoutInflater inflater;
    public boolean isFromBorough;
    /**
     * A value of 1 selects prices in 万 and the 业主直售 label, and 2 selects the 房东直租 label; any other
     * value prices in 元/月. The value also filters the house_type column in isRead.
     */
    public int houseType;// 房源类型

    private List<HourseListEntity.DataEntity.BoroughBean> boroughBeanList;
    private boolean mIsBusinessBuilding;
    /**
     * Set once a warning placeholder is in data, so formData never inserts a second one; clearData
     * and either warning button reset it.
     */
    private boolean isHasWarn;// 是否已插入异常提示条目

    public HouseListAdapter(Context context, List<House> data, int houseType) {
        // Delegates with no borough origin, no business-building mode and an empty house model.
        this(context, data, houseType, false, false, "");
    }

    /**
     * Only compared with "2" in fillData, where, together with mIsBusinessBuilding, it hides the
     * unit price.
     */
    private String mBusinessBuildingType;

    public HouseListAdapter(Context context, List<House> data, int houseType, boolean isFromBorough, boolean isBusinessBuilding, String houseModel) {
        super(context, data);
        mContext = context;
        this.data = data;
        // Runs before houseType and the flags are set. formData reads only isHasWarn, still false
        // here, and the app-wide exception flag, but this.data must already be assigned because
        // the insertion goes into it.
        formData(this.data);
        this.houseType = houseType;
        this.isFromBorough = isFromBorough;
        inflater = LayoutInflater.from(context);
        mIsBusinessBuilding = isBusinessBuilding;
        mBusinessBuildingType = houseModel;
    }


    private void formData(List<House> data) {
        // Returns early when a warning row already exists, when the app has turned the warning
        // off, or when there is nothing to scan. Otherwise the placeholder goes directly after the
        // first house whose abnormal code is "1001" or "1002": for [A, B(1001), C] the list
        // becomes [A, B, warning, C].
        if(isHasWarn || !App.getApp().isShowHouseExceptionLayout() || (data == null || data.isEmpty())) return;
        // size is taken before the loop, which holds because the loop returns right after its only
        // insertion.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            House house = data.get(i);
            String strAbnormal = house.getAbnormal();
            if (TextUtils.isEmpty(strAbnormal)) continue;
            if ("1001".equals(strAbnormal) || "1002".equals(strAbnormal)) {
                // The placeholder carries only show_type WARN. It is found by its type and later
                // removed through the same object stored as the button tag.
                House h = new House();
                h.setShow_type(WARN);
                this.data.add(i + 1, h);
                isHasWarn = true;
                return;
            }
        }
    }


    public static class WarnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hourse_item_warn_know)
        public TextView hourse_item_warn_know;
        @BindView(R.id.hourse_item_warn_no)
        public TextView hourse_item_warn_no;
        public WarnViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @BindView fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Only NORMAL rows get the adapter as click listener, on the row itself, the recommend
        // button and the choose button; the event each click carries is stored as a tag in
        // convertData.
        if (viewType == NORMAL) {
            View view = inflater.inflate(R.layout.recycler_item_house_layout, parent, false);
            HouseItemViewHolder h = new HouseItemViewHolder(view);
            h.itemView.setOnClickListener(this);
            h.tv_recommend_house.setOnClickListener(this);
            h.tvChooseHouse.setOnClickListener(this);
            return h;
        } else if (viewType == WARN) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_house_warn_layout, parent, false);
            return new WarnViewHolder(view);
        }
        // Any other view type, including BOROUGH_ITEM and any unexpected show_type, gets the
        // borough layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_house_borough_layout, parent, false);
        return new HouseListAdapter.BoroughViewHolder(view);
    }

    @Override
    public int itemViewType(int position) {
        // With a non-empty borough list, position 0 is the header and each house sits one slot
        // later, so position 3 reads data.get(2). Without a borough list, positions map straight
        // onto data.
        if (boroughBeanList != null && !boroughBeanList.isEmpty()) {
            if (position == 0) {
                return 2;
            }
            return data.get(position - 1).getShow_type();
        }
        return data.get(position).getShow_type();
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case BOROUGH_ITEM:
                if(boroughBeanList != null && !boroughBeanList.isEmpty()) {
                    // Only the first borough in the list is ever shown.
                    fillBorough(((HouseListAdapter.BoroughViewHolder) holder), this.boroughBeanList.get(0));
                }
                break;
            case NORMAL:
                House hourseForRent;
                if(boroughBeanList != null && !boroughBeanList.isEmpty()) {
                    hourseForRent = this.data.get(position - 1);
                } else {
                    hourseForRent = this.data.get(position);
                }
                HouseItemViewHolder hourseRentViewHolder = (HouseItemViewHolder) holder;
                // The position stored in the event is the adapter position, which counts the
                // borough header when one is present; it is not the index into data.
                hourseRentViewHolder.itemView.setTag(R.id.house_root_layout, new RecyclerViewClickEvent(HOUSE_ITEM_CLICK, position));
                // The recommend button shows only when city_logic is not "1", the auth status is
                // "2" and the user status is 1; the second check can only hide it.
                hourseRentViewHolder.tv_recommend_house.setVisibility(UserSystemTool.getUserStatus().getCity_logic().equals("1") ? View.GONE : View.VISIBLE);
                if(!"2".equals(UserSystemTool.getUserStatus().getAuth_status().getStatus()) || 1 != UserSystemTool.getUserStatus().getStatus()) {
                    hourseRentViewHolder.tv_recommend_house.setVisibility(View.GONE);
                }
                // The update time and the recommend button alternate, so exactly one of them is
                // visible.
                hourseRentViewHolder.tv_update_time.setVisibility(hourseRentViewHolder.tv_recommend_house.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Each clickable view gets a RecyclerViewClickEvent under its own id key, carrying
                // its click kind and the same position.
                hourseRentViewHolder.tv_recommend_house.setTag(R.id.tv_recommend_house, new RecyclerViewClickEvent(HOUSE_ITEM_RECOMMEND_CLICK, position));
                hourseRentViewHolder.tvChooseHouse.setTag(R.id.tv_choose_house, new RecyclerViewClickEvent(HOUSE_ITEM_CHOOSE_CLICK, position));
                // fillData resets the row's visibilities, colors and texts from this house,
                // because the holder may still show a previous one.
                fillData(hourseForRent, hourseRentViewHolder);
            break;
            case WARN:
                House house; // 数据 (刚开始展示报警的Item)
                if(boroughBeanList != null && !boroughBeanList.isEmpty()) {
                    house = this.data.get(position - 1);
                } else {
                    house = this.data.get(position);
                }
                ((WarnViewHolder) holder).hourse_item_warn_know.setTag(house);
                ((WarnViewHolder) holder).hourse_item_warn_no.setTag(house);
                // 取消异常按钮:  点击数据tag , 更新list显示
                ((WarnViewHolder) holder).hourse_item_warn_know.setOnClickListener(v -> {
                    // Both buttons act the same way. Resetting the flag would let formData insert
                    // a warning again, but turning off the app-wide setting makes formData return
                    // early, so no new warning appears unless that setting is turned on again.
                    isHasWarn = false;
                    App.getApp().setShowHouseExceptionLayout(false);
                    House tag = (House) v.getTag();
                    // Removes the placeholder stored as the tag. notifyDataSetChanged then rebinds
                    // all rows, because each later position shifts up by one.
                    data.remove(tag);
                    notifyDataSetChanged();
                });
                ((WarnViewHolder) holder).hourse_item_warn_no.setOnClickListener(v -> {
                    isHasWarn = false;
                    App.getApp().setShowHouseExceptionLayout(false);
                    House tag = (House) v.getTag();
                    data.remove(tag);
                    notifyDataSetChanged();
                });
                break;
        }
    }

    /**
     * Kinds of click carried in RecyclerViewClickEvent. The values 0, 1 and 2 are attached to the
     * row, the recommend button and the choose button in convertData.
     */
    public static final int HOUSE_ITEM_CLICK = 0; // 房源正文点击 (单个房源)
    public static final int HOUSE_ITEM_RECOMMEND_CLICK = 1; // 推荐租客点击
    public static final int HOUSE_ITEM_CHOOSE_CLICK = 2; // 选择租客


    /**
     * A null borough returns at once and leaves the header as it was. Otherwise it writes the
     * name, a spanned price-and-trend line and a row of agency logos.
     */
    private void fillBorough(HouseListAdapter.BoroughViewHolder holder, HourseListEntity.DataEntity.BoroughBean borough) {
        if(borough == null) return;
        holder.tv_name.setText(borough.getName());
        String avg_up = borough.getAvg_up();
        double change_rate_avg = 0D;
        String ring_rate = "";
        // avg_up is a signed change: a positive value gives "涨", zero or negative gives "跌", and
        // the sign is dropped for display, so "-3.5" becomes "跌" with "3.5%". Unparseable or empty
        // text leaves the trend empty and shows "0.0%".
        if (!TextUtils.isEmpty(avg_up)) {
            try {
                change_rate_avg = Double.parseDouble(avg_up);
                ring_rate = change_rate_avg > 0 ? "涨" : "跌";
            } catch (NumberFormatException e) {
                change_rate_avg = 0D;
                e.printStackTrace();
            }
        }
        holder.tv_houselist_borough_describe.setText(formatBorough(borough.getAvg(), ring_rate, Math.abs(change_rate_avg) + "%"));
        // Cleared first because the header holder is reused and would otherwise keep the logos
        // from its last bind.
        holder.ll_agency.removeAllViews();
        List<HourseListEntity.DataEntity.BoroughBean.SourceBean> source_list = borough.getSource_list();
        if(source_list != null && !source_list.isEmpty()) {
            for (HourseListEntity.DataEntity.BoroughBean.SourceBean bean : source_list) {
                String logo_url = bean.getSmall_logo_url();
                // The first empty logo URL ends the loop, so any logos after it are skipped.
                if(TextUtils.isEmpty(logo_url)) break;
                // Each logo is sized 12 by 12 with a left margin of 5, all passed through
                // DevicesUtil.dip2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DevicesUtil.dip2px(mContext, 12), DevicesUtil.dip2px(mContext, 12));
                params.leftMargin = DevicesUtil.dip2px(mContext, 5);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                loadLogo(imageView, logo_url);
                holder.ll_agency.addView(imageView, params);
            }
        }
    }

    /**
     * Builds "均价{price}元/平米 , 环比上月{trend}{rate}" and colors only the price and the rate #333333.
     * For price "52000", trend "涨" and rate "3.5%", the price span covers 2 to 7, and rateStart is
     * 2 + 5 + 11 + 1 = 19, the index where "3.5%" begins.
     */
    private CharSequence formatBorough(String price, String rateTrend, String changeRate) {
        // An empty price is shown as 0, so the price span still covers a character.
        if(TextUtils.isEmpty(price)) price = "0"; // 均价
        String avgPriceLabel = "均价";
        String result = avgPriceLabel + price + "元/平米" + " , " +
                "环比上月" + rateTrend + changeRate;
        SpannableString sp = new SpannableString(result);
        int priceColor = Color.parseColor("#333333");
        int priceStart = avgPriceLabel.length();
        sp.setSpan(new ForegroundColorSpan(priceColor), priceStart, priceStart + price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // This literal must match the separator and label used in result character for character,
        // or the rate span lands on the wrong text.
        int rateStart = avgPriceLabel.length() + price.length() + "元/平米 , 环比上月".length() + rateTrend.length();
        sp.setSpan(new ForegroundColorSpan(priceColor), rateStart, rateStart + changeRate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }

    // 查询浏览记录，判断该房源是否已读
    private boolean isRead(House house) {
        QueryBuilder<ReadHistory> queryBuilder = App.getApp().getDaoSession().getReadHistoryDao().queryBuilder();
        String houseId = house.getId();
        // An empty id counts as not read. An empty city drops that condition, which widens the
        // match.
        if (TextUtils.isEmpty(houseId)) {
            return false;
        }
        // Successive where calls are combined with AND, so a record must match the house id, the
        // city when one is known, type 2 and the adapter's houseType.
        queryBuilder.where(ReadHistoryDao.Properties.House_id.eq(houseId));
        String cityEn = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(cityEn)) {
            queryBuilder.where(ReadHistoryDao.Properties.City.eq(cityEn));
        }
        queryBuilder.where(ReadHistoryDao.Properties.Type.eq(2));
        queryBuilder.where(ReadHistoryDao.Properties.House_type.eq(houseType));
        // The query runs synchronously each time a house row is bound.
        List<ReadHistory> histories = queryBuilder.build().list();
        return histories != null && !histories.isEmpty();
    }


    /**
     * A null house does nothing and leaves the recycled row as it was.
     */
    public void fillData(House house, HouseItemViewHolder holder) {
        if (house != null) {
            House.YichangBean yichang = house.getYichang();
            // The status badge is shown only when the house has yichang data with a tag image URL.
            if (yichang == null || TextUtils.isEmpty(yichang.getTags_url())) {
                holder.hourseStatusImg.setVisibility(View.GONE);
            } else {
                holder.hourseStatusImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(yichang.getTags_url()).into(holder.hourseStatusImg);
            }
            if (1 == house.getIs_video()) {
                holder.videoLogo.setVisibility(View.VISIBLE);
            } else {
                holder.videoLogo.setVisibility(View.GONE);
            }
            if (1 == house.getIs_vr_video()) {
                holder.vrLogo.setVisibility(View.VISIBLE);
            } else {
                holder.vrLogo.setVisibility(View.GONE);
            }

            Resources resources = mContext.getResources();
            // Houses found in read history get grey text on four fields; the others get the normal
            // dark and mid-grey colors.
            if (isRead(house)) {
                holder.hourseTitle.setTextColor(resources.getColor(R.color.color_FFBABABA));
                holder.hourseType.setTextColor(resources.getColor(R.color.color_FFBABABA));
                holder.hourse_item_agency_des.setTextColor(resources.getColor(R.color.color_FFBABABA));
                holder.hourse_item_unit_price.setTextColor(resources.getColor(R.color.color_FFBABABA));
            } else {
                holder.hourseTitle.setTextColor(resources.getColor(R.color.color_FF333333));
                holder.hourseType.setTextColor(resources.getColor(R.color.color_FF333333));
                holder.hourse_item_agency_des.setTextColor(resources.getColor(R.color.color_FF878787));
                holder.hourse_item_unit_price.setTextColor(resources.getColor(R.color.color_FF878787));
            }
            holder.hourseTitle.setText(house.getHouse_title());

            List<String> tags = house.getTag();
            // Hidden first so a recycled row does not keep the badge. The labeled break p leaves
            // both the loop and the if as soon as tag "1107" is found.
            holder.iv_icon_certified.setVisibility(View.GONE);
            p:if (tags != null && !tags.isEmpty()) {
                for (String tag : tags) {
                    if ("1107".equals(tag)) {
                        holder.iv_icon_certified.setVisibility(View.VISIBLE);
                        break p;
                    }
                }
            }
            // Business-building lists show price and price_str as sent. Other lists show
            // min_price, or 0 when it is empty, with 万 for houseType 1 and 元/月 otherwise.
            String priceUnit = houseType == 1 ? "万" : "元/月";
            String minPrice = house.getMin_price();
            if (TextUtils.isEmpty(minPrice)) minPrice = "0";
            holder.hoursePrice.setText(mIsBusinessBuilding ? formatHoursePrice(house.getPrice(), house.getPrice_str(), holder.hoursePrice.getTextSize()) : formatHoursePrice(minPrice, priceUnit, holder.hoursePrice.getTextSize()));
            StringBuilder tradestr = new StringBuilder();
            // Joins the borough name with the second area for business buildings, or with the
            // trade area otherwise, adding "-" only before a non-empty second part. If both parts
            // are empty the line is hidden.
            tradestr.append(TextUtils.isEmpty(house.getBorough_name()) ? "" : house.getBorough_name());
            if (mIsBusinessBuilding) {
                tradestr.append(TextUtils.isEmpty(house.getCityarea2_name()) ? "" : ("-" + house.getCityarea2_name()));
            } else {
                tradestr.append(TextUtils.isEmpty(house.getTrade_area()) ? "" : ("-" + house.getTrade_area()));
            }
            if (TextUtils.isEmpty(tradestr.toString())) {
                holder.hourseTrade.setVisibility(View.GONE);
            } else {
                holder.hourseTrade.setVisibility(View.VISIBLE);
                holder.hourseTrade.setText(tradestr.toString());
            }
            String totalArea = house.getHouse_totalarea();
            if (TextUtils.isEmpty(totalArea)) totalArea = "0";
            // For houseType 1 the price is in 万, so min_price 300 and area 89 give (int)(300 *
            // 10000 / 89) = 33707 元/平米. Otherwise 5000 over 50 gives 100 元/平米/月. An area of 0
            // keeps "单价未知", and any parse failure falls into the catch with the same fallback.
            try {
                double area = Double.parseDouble(totalArea);
                double price = Double.parseDouble(minPrice);
                String unit = "单价未知";
                if (area > 0) {
                    if (houseType == 1) {
                        unit = (int) (price * 10000 / area) + "元/平米";
                    } else {
                        unit = (int) (price / area) + "元/平米/月";
                    }
                }
                // Business buildings ignore the computed value and print the house's own
                // unit_price.
                holder.hourse_item_unit_price.setText(String.format("单价:%s", mIsBusinessBuilding ? (house.getUnit_price() + "元/平米") : unit));

            } catch (Exception e) {
                e.printStackTrace();
                holder.hourse_item_unit_price.setText(String.format("单价:%s", mIsBusinessBuilding ? (house.getUnit_price() + "元/平米") : "单价未知"));
            }

            // INVISIBLE rather than GONE keeps the line's space, so the row height does not
            // change.
            if (mIsBusinessBuilding && "2".equals(mBusinessBuildingType)) {
                holder.hourse_item_unit_price.setVisibility(View.INVISIBLE);
            } else {
                holder.hourse_item_unit_price.setVisibility(View.VISIBLE);
            }

            if (mIsBusinessBuilding) {
                holder.hourseType.setText(String.format("%s平米", !TextUtils.isEmpty(totalArea) ? totalArea : "0") + "/" + house.getOffice_type_str());
            } else {
                // totalArea was already set to "0" when empty, so the area part never prints
                // blank; room and hall counts fall back to 0 the same way.
                holder.hourseType.setText(String.format("%s平米 %s室%s厅", TextUtils.isEmpty(totalArea) ? "0" : totalArea, TextUtils.isEmpty(house.getHouse_room()) ? "0" : house.getHouse_room(), !TextUtils.isEmpty(house.getHouse_hall()) ? house.getHouse_hall() : "0"));
            }

            Number created_time = house.getCreated_time();
            if (created_time != null) {
                // Appending "000" to the decimal text multiplies the value by 1000 before it goes
                // to TimeUtils.formatHouseUpdateTime. A value of 0 or a missing time shows
                // nothing.
                int timestamp = created_time.intValue();
                if (timestamp == 0) {
                    holder.tv_update_time.setText("");
                } else {
                    String time = TimeUtils.formatHouseUpdateTime(timestamp + "000");
                    holder.tv_update_time.setText(time);
                }
            } else {
                holder.tv_update_time.setText("");
            }

            // 业主直售
            if (houseType == 1) {
                holder.hourseItemIsFanzhu.setText("业主直售");
            }
            // 房东直租
            else if (houseType == 2) {
                holder.hourseItemIsFanzhu.setText("房东直租");
            }
            //发布方
            if (house.getIs_fangzhu() == 0) {
                // The owner label shows only when is_fangzhu is non-zero, but a housechange tag
                // name just below overrides both its text and its visibility.
                holder.hourseItemIsFanzhu.setVisibility(View.GONE);
            } else {
                holder.hourseItemIsFanzhu.setVisibility(View.VISIBLE);
            }

            // 房源互换（显示）
            HousechangeBean housechange = house.getHousechange();
            if (housechange != null && !TextUtils.isEmpty(housechange.getTags_name())) {
                holder.hourseItemIsFanzhu.setVisibility(View.VISIBLE);
                holder.hourseItemIsFanzhu.setText(housechange.getTags_name());
            }

            String imgurl = mIsBusinessBuilding ? house.getHouse_img() : house.getHouse_thumb();
            // Business buildings load house_img and other lists load house_thumb. default_single
            // shows while loading and default_single_seat on failure.
            Glide.with(mContext).load(imgurl).apply(new RequestOptions().placeholder(R.mipmap.default_single).centerCrop().error(R.mipmap.default_single_seat)).into(holder.hourseImg);
            if (mIsBusinessBuilding) {
                // Business buildings show only the first logo slot, filled from the house's own
                // small_logo_url.
                holder.hourseItemAgencyLayout.setVisibility(View.VISIBLE);
                holder.agencyOneImg.setVisibility(View.VISIBLE);
                loadLogo(holder.agencyOneImg, house.getSmall_logo_url());
                holder.agencyTwoImg.setVisibility(View.GONE);
                holder.agencyThreeImg.setVisibility(View.GONE);
                holder.agencyFourImg.setVisibility(View.GONE);
            } else {
                List<Agency> agency = house.getAgency(); //logo
                if (agency != null && !agency.isEmpty()) {
                    holder.hourseItemAgencyLayout.setVisibility(View.VISIBLE);
                    // All four slots are hidden first. Each of the first four agencies with a
                    // non-empty logo URL then shows the slot matching its index, and agencies past
                    // the fourth match no case and are ignored.
                    holder.agencyOneImg.setVisibility(View.GONE);
                    holder.agencyTwoImg.setVisibility(View.GONE);
                    holder.agencyThreeImg.setVisibility(View.GONE);
                    holder.agencyFourImg.setVisibility(View.GONE);
                    int index = 0;
                    Iterator<Agency> iterator = agency.iterator();
                    for (; iterator.hasNext(); index++) {
                        Agency agencyItem = iterator.next();
                        // A null entry stops the loop and leaves the later slots hidden.
                        if (agencyItem == null) break;
                        switch (index) {
                            case 0:
                                if (!TextUtils.isEmpty(agencyItem.getSmall_logo_url())) {
                                    holder.agencyOneImg.setVisibility(View.VISIBLE);
                                    loadLogo(holder.agencyOneImg, agencyItem.getSmall_logo_url());
                                }
                                break;
                            case 1:
                                if (!TextUtils.isEmpty(agencyItem.getSmall_logo_url())) {
                                    holder.agencyTwoImg.setVisibility(View.VISIBLE);
                                    loadLogo(holder.agencyTwoImg, agencyItem.getSmall_logo_url());
                                }
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(agencyItem.getSmall_logo_url())) {
                                    holder.agencyThreeImg.setVisibility(View.VISIBLE);
                                    loadLogo(holder.agencyThreeImg, agencyItem.getSmall_logo_url());
                                }
                                break;
                            case 3:
                                if (!TextUtils.isEmpty(agencyItem.getSmall_logo_url())) {
                                    holder.agencyFourImg.setVisibility(View.VISIBLE);
                                    loadLogo(holder.agencyFourImg, agencyItem.getSmall_logo_url());
                                }
                                break;
                        }
                    }
                } else {
                    // An empty or missing agency list keeps the layout's space but shows nothing.
                    holder.hourseItemAgencyLayout.setVisibility(View.INVISIBLE);
                }
            }
            // Cleared first because feature chips are created on each bind and the holder is
            // reused.
            holder.featureLinearLayout.removeAllViews();// feature
            List<String> features = house.getFeature();//特色
            if (features != null && !features.isEmpty()) {
                // When features exist, the min-price view is hidden; without features it shows
                // only for non-business lists.
                holder.hourseMinPrice.setVisibility(View.GONE);
                int num = features.size();
                for (int i = 0; i < num; i++) {
                    String feature = features.get(i);
                    // Empty feature strings are skipped and get no chip.
                    if (TextUtils.isEmpty(feature)) continue;
                    int padding = DevicesUtil.dip2px(mContext, 4);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(DevicesUtil.dip2px(mContext, 5), 0, 0, 0);
                    TextView featureText = new TextView(mContext);
                    // The size comes in pixels from R.dimen.micro, hence COMPLEX_UNIT_PX.
                    featureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.micro));
                    featureText.setPadding(padding, 0, padding, 0);
                    featureText.setBackgroundColor(Color.parseColor("#efefef"));
                    featureText.setTextColor(resources.getColor(R.color.color_FF333333));
                    featureText.setText(feature);
                    featureText.setGravity(Gravity.CENTER);
                    featureText.setLayoutParams(layoutParams);
                    holder.featureLinearLayout.addView(featureText);
                }
            } else {
                if (mIsBusinessBuilding) {
                    holder.hourseMinPrice.setVisibility(View.GONE);
                } else {
                    holder.hourseMinPrice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * ButterKnife.bind fills all fields in the constructor, and fillData writes to them.
     * productViewHolder uses tv_recommend_house and tvChooseHouse right after construction.
     */
    public static class HouseItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hourse_item_Type)
        public TextView hourseType;
        @BindView(R.id.hourse_item_agency_des)
        public TextView hourse_item_agency_des;
        @BindView(R.id.hourse_item_title)
        public TextView hourseTitle;
        @BindView(R.id.hourse_item_price)
        public TextView hoursePrice;
        @BindView(R.id.hourse_item_trade)
        public TextView hourseTrade;
        @BindView(R.id.hourse_item_img)
        public ImageView hourseImg;
        @BindView(R.id.hourse_item_status_img)
        public ImageView hourseStatusImg;
        @BindView(R.id.hourse_item_min_price)
        public TextView hourseMinPrice;
        @BindView(R.id.hourse_item_is_fangzhu)
        public TextView hourseItemIsFanzhu;
        @BindView(R.id.hourse_item_features_layout)
        public LinearLayout featureLinearLayout;
        @BindView(R.id.hourse_item_agency_one)
        public ImageView agencyOneImg;
        @BindView(R.id.hourse_item_agency_two)
        public ImageView agencyTwoImg;
        @BindView(R.id.hourse_item_agency_three)
        public ImageView agencyThreeImg;
        @BindView(R.id.hourse_item_agency_four)
        public ImageView agencyFourImg;
        @BindView(R.id.hourse_item_agency_layout)
        public LinearLayout hourseItemAgencyLayout;
        @BindView(R.id.tv_update_time)
        public TextView tv_update_time;
        @BindView(R.id.hourse_item_unit_price)
        public TextView hourse_item_unit_price;
        @BindView(R.id.iv_icon_certified)
        public ImageView iv_icon_certified;
        @BindView(R.id.tv_recommend_house)
        public TextView tv_recommend_house;
        @BindView(R.id.tv_choose_house)
        public TextView tvChooseHouse;

        @BindView(R.id.vr_logo)
        public ImageView vrLogo;
        @BindView(R.id.video_logo)
        public ImageView videoLogo;

        public HouseItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the header views that fillBorough writes; ll_agency receives logo ImageViews created
     * at bind time.
     */
    public static class BoroughViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;

        @BindView(R.id.tv_houselist_borough_describe)
        public TextView tv_houselist_borough_describe;

        @BindView(R.id.ll_agency)
        public LinearLayout ll_agency;

        public BoroughViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot when loadMoreEnable is set, plus one for the borough header when a
        // borough list is present, so 10 houses with both give 12.
        int size = loadMoreEnable ? 1 : 0;
        if(boroughBeanList != null && !boroughBeanList.isEmpty()) {
            size += data.size() + 1;
        } else {
            size += data.size();
        }
        return size;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // The borough list is cleared in place, and it is the caller's own list because
        // setBoroughBeanList keeps the reference. Resetting isHasWarn lets the next addListData
        // insert a warning again if the app setting still allows it.
        data.clear();
        if(this.boroughBeanList != null) {
            this.boroughBeanList.clear();
        }
        isHasWarn = false;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param appendData
     */
    public void addListData(List<House> appendData) {
        // formData scans the whole list after the append. While a warning is present, isHasWarn
        // makes it return at once, so no second warning is inserted.
        data.addAll(appendData);
        formData(data);
        notifyDataSetChanged();
    }

    /**
     * Uses the same header offset as itemViewType: position 0 returns the first borough bean, and
     * any other position returns the house one slot earlier.
     */
    public Object getItem(int position) {
        if(boroughBeanList != null && !boroughBeanList.isEmpty()) {
            if(position == 0) {
                return boroughBeanList.get(0);
            } else {
                return data.get(position - 1);
            }
        } else {
            return data.get(position);
        }
    }


    public void loadLogo(ImageView view, String logo) {
        // Glide loads the URL straight into the view with no placeholder.
        Glide.with(mContext).load(logo).into(view);
    }

    /**
     * Enlarges the price part to 1.8 times the given text size, truncated to whole pixels. With a
     * 20 px size, "300" in "300万" is drawn at 36 px while the unit stays at 20 px.
     */
    public CharSequence formatHoursePrice(String price, String unit, float textsize) {
        String result = price + unit;
        SpannableString sp = new SpannableString(result);
        sp.setSpan(new AbsoluteSizeSpan((int) (1.8 * textsize)), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public List<House> getList() {
        // Returns the live list, including any warning placeholder.
        return this.data;
    }

    public void setBoroughBeanList(List<HourseListEntity.DataEntity.BoroughBean> boroughBeanList) {
        // Stores the reference without notifying, so the header appears on the next data refresh,
        // and clearData will empty this same list.
        this.boroughBeanList = boroughBeanList;
    }
}
