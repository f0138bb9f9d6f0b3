/*
 * Turns a list of Tourists into RecyclerView rows of one layout and routes their clicks back
 * through the adapter itself. productViewHolder inflates the row, binds its views through
 * ButterKnife and attaches the adapter as the click and long-click listener. convertData then
 * fills a row for its position. It tags clickable views with RecyclerViewClickEvent objects
 * holding an event code and the position, and picks the status label or icon from the user type
 * and status. isRead queries the ReadHistoryDao on each bind to dim rows already read. The type
 * field, set through setType, decides whether the remark line shows.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.greendao.ReadHistoryDao;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.bumptech.glide.request.RequestOptions;

public class TouristsAdapter extends AbsRecyclerAdapter<Tourists> {

    /**
     * Event codes carried in view tags for the shared listener; convertData also tags the grabbed
     * image with the literal codes 1 and 2, which these three values do not overlap.
     */
    public static final int ITEM_CLICK_EVENT = 4;//条目的点击事件
    public static final int TOURISTS_LABEL_CLICK_EVENT = 5; //客户标签的点击事件
    public static final int ITEM_CLICK_ADDD_OR_REMOVE_REMARK = 6; //备注的点击事件

    /**
     * Only the value 4 has an effect: any other value hides the remark line. A change applies to
     * rows bound after setType, as nothing is refreshed here.
     */
    private int type = 2;  // 默认是2，为4时显示备注
    public TouristsAdapter(Context context, List<Tourists> list) {
        super(context, list);
    }

    /**
     * Joins three description parts and colours only the middle one grey. Null or empty parts
     * become "", so the span bounds stay valid. Example: "A", "BC", "D" gives "ABCD" with the span
     * over indices 1 to 3.
     */
    private CharSequence formatString(String descStrStart, String descStrMiddle, String descStrEnd){
        if (TextUtils.isEmpty(descStrStart)){
            descStrStart = "";
        }
        if (TextUtils.isEmpty(descStrMiddle)){
            descStrMiddle = "";
        }
        if (TextUtils.isEmpty(descStrEnd)){
            descStrEnd = "";
        }
        String descStr = descStrStart + descStrMiddle + descStrEnd;
        SpannableString spannableString = new SpannableString(descStr);

        // The span starts at the end of the first part and ends after the middle. An empty middle
        // yields a zero-length span, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), descStrStart.length(), descStrStart.length() + descStrMiddle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return spannableString;
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; the parameter is not used.
        View view = layoutInflater.inflate(R.layout.item_tourists_layout_4, parent, false);
        TouristsViewHolder viewHolder = new TouristsViewHolder(view);
        // The adapter handles clicks from all rows. It tells them apart by the tags that
        // convertData sets, not by the listener.
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setOnLongClickListener(this);
        viewHolder.tv_remark.setOnClickListener(this);
        return viewHolder;
    }

    public class TouristsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_tourists_status)
        public TextView itemTouristsStatus;
        @BindView(R2.id.item_tourists_area)
        public TextView itemTouristsArea;
        @BindView(R2.id.item_tourists_fancy)
        public TextView itemTouristsFancy;
        @BindView(R2.id.img_user_header)
        public CircleImageView imgUserHeader;
        @BindView(R2.id.item_tourists_behavior)
        public TextView itemTouristsBehavior;
        @BindView(R2.id.item_tourists_user_grabed_img)
        public ImageView itemTouristsUserGrabedImg;
        @BindView(R2.id.tv_update_time)
        public TextView tv_update_time;
        @BindView(R2.id.tv_mediation)
        public TextView tv_mediation;
        @BindView(R2.id.tv_remark)
        public TextView tv_remark;
        @BindView(R2.id.item_tourists_time)
        public TextView itemTouristsTime;

        public TouristsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        // Cast holds because productViewHolder creates only TouristsViewHolder.
        TouristsViewHolder viewHolder = (TouristsViewHolder) holder;
        // Tags are set again on every bind because recycled holders move between positions. Each
        // tag is stored under its own view id key, so the row tag and the remark tag do not clash.
        viewHolder.itemView.setTag(R.id.tourists_root_layout, new RecyclerViewClickEvent(ITEM_CLICK_EVENT, position));
        viewHolder.tv_remark.setTag(R.id.tv_remark, new RecyclerViewClickEvent(ITEM_CLICK_ADDD_OR_REMOVE_REMARK, position));

        Tourists tourists = list.get(position);
        // The fallback avatar depends on the user id and serves both while loading and when the
        // load fails.
        int defaultLocalHeader = TouristsUtils.defaultLocalHeader(tourists.getUser_id());
        Glide.with(context).load(tourists.getHeadimgurl()).apply(new RequestOptions().placeholder(defaultLocalHeader).error(defaultLocalHeader)).into(viewHolder.imgUserHeader);

        Resources resources = context.getResources();
        // Read rows get a lighter text colour. Both branches set it, so a recycled holder never
        // keeps the previous row's colour.
        if (isRead(tourists)) {
            viewHolder.itemTouristsBehavior.setTextColor(resources.getColor(R.color.color_FFBABABA));
        } else {
            viewHolder.itemTouristsBehavior.setTextColor(resources.getColor(R.color.color_999999));
        }
        viewHolder.itemTouristsBehavior.setText(formatString(tourists.getDescStrStart(), tourists.getDescStrMiddle(), tourists.getDescStrEnd()));

        // Always starts with "ID "; a missing mirror id gives just "ID ".
        String area = "ID " + (TextUtils.isEmpty(tourists.getMirror_id()) ? "" : tourists.getMirror_id());
        String fancy = TextUtils.isEmpty(tourists.getRequireInfo()) ? "" : tourists.getRequireInfo();

        viewHolder.itemTouristsFancy.setMaxLines(2);
        viewHolder.itemTouristsFancy.setEllipsize(TextUtils.TruncateAt.END);

        // 类型为4时显示备注
        if (type == 4) {
            viewHolder.tv_remark.setVisibility(View.VISIBLE);
            if (position == 0) {
                Log.i("111111", "note: " + tourists.getNotes());
            }
            if (!TextUtils.isEmpty(tourists.getNotes())) {
                viewHolder.tv_remark.setText(tourists.getNotes());
                viewHolder.tv_remark.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.tv_remark.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else {
                // Placeholder prompt in grey when there are no notes, so the remark line still
                // invites a click.
                viewHolder.tv_remark.setText("添加备注...");
                viewHolder.tv_remark.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.tv_remark.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        } else {
            // 隐藏备注
            viewHolder.tv_remark.setVisibility(View.GONE);
        }
        String seem_broker = tourists.getSeem_broker();
        // The mediation label shows only when the value is exactly "1"; null, empty or any other
        // string hides it.
        if (TextUtils.isEmpty(seem_broker) || !"1".equals(seem_broker)) {
            viewHolder.tv_mediation.setVisibility(View.GONE);
        } else {
            viewHolder.tv_mediation.setVisibility(View.VISIBLE);
        }
        // The last-contact line is hidden entirely when there is no contact text.
        if (!TextUtils.isEmpty(tourists.getContacts())) {
            viewHolder.itemTouristsTime.setVisibility(View.VISIBLE);
            viewHolder.itemTouristsTime.setText("最近联系 " + tourists.getContacts());
        } else {
            viewHolder.itemTouristsTime.setVisibility(View.GONE);
        }
        viewHolder.itemTouristsArea.setText(area);
        viewHolder.itemTouristsFancy.setText(fancy);

        int status;
        // A null status becomes -1 so it reaches each switch's default branch; switching directly
        // on a null Integer would throw on unboxing.
        if (tourists.getStatus() == null) {
            status = -1;
        } else {
            status = tourists.getStatus();
        }

        // 按用户类型显示状态
        if ("2".equals(tourists.getUserType())) {
            viewHolder.tv_update_time.setVisibility(View.VISIBLE);
            String mAllotTime = tourists.getAllotTime();
            String contentTime = "";
            // When there is no allot time the line stays visible but empty.
            boolean isAllotTime = !TextUtils.isEmpty(mAllotTime);
            if (isAllotTime) {
                contentTime = "更新于" + mAllotTime;
            }
            viewHolder.tv_update_time.setText(contentTime);
            // Statuses 1, 5 and 6 show a text label and hide the icon. Status 2 and every other
            // value hide the label and show the icon, a remote image when a URL exists or the
            // local call icon otherwise.
            switch (status) {
                case 1://已联系
                    viewHolder.itemTouristsStatus.setText("已联系");
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_tourists_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                    break;
                case 2:
                    viewHolder.itemTouristsStatus.setVisibility(View.GONE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(tourists.getCustomer_lost_url())) {
                        viewHolder.itemTouristsUserGrabedImg.setImageResource(R.mipmap.customer_phone_call);
                    }else {
                        Glide.with(context).load(tourists.getCustomer_lost_url()).into(viewHolder.itemTouristsUserGrabedImg);
                    }
                    // Only this branch attaches the listener to the icon; its tag carries the
                    // literal code 2 with the position.
                    viewHolder.itemTouristsUserGrabedImg.setOnClickListener(this);
                    RecyclerViewClickEvent recyclerViewClickEvent = new RecyclerViewClickEvent(2, position);
                    viewHolder.itemTouristsUserGrabedImg.setTag(R.id.item_tourists_user_grabed_img, recyclerViewClickEvent);
                    break;
                case 5: //已查看
                    viewHolder.itemTouristsStatus.setText("已查看");
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_tourists_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    break;
                case 6:
                    viewHolder.itemTouristsStatus.setText("已拨打");
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_tourists_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.itemTouristsStatus.setVisibility(View.GONE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(tourists.getCustomer_lost_url())) {
                        viewHolder.itemTouristsUserGrabedImg.setImageResource(R.mipmap.customer_phone_call);
                    }else {
                        Glide.with(context).load(tourists.getCustomer_lost_url()).into(viewHolder.itemTouristsUserGrabedImg);
                    }
                    // Tagged with the row click code, so a click on the icon reads as a row click
                    // wherever a listener is attached.
                    viewHolder.itemTouristsUserGrabedImg.setTag(R.id.item_tourists_user_grabed_img, new RecyclerViewClickEvent(ITEM_CLICK_EVENT, position));
                    break;
            }
        } else {
            viewHolder.tv_update_time.setVisibility(View.GONE);
            switch (status) {
                case 2://已经被抢走
                    viewHolder.itemTouristsStatus.setText("已抢走");
                    // The label text and colour are set but the label stays hidden; only the
                    // grabbed icon is visible.
                    viewHolder.itemTouristsStatus.setVisibility(View.GONE);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(tourists.getCustomer_lost_url())) {
                        viewHolder.itemTouristsUserGrabedImg.setImageResource(R.mipmap.icon_tourist_graben);
                    } else {
                        Glide.with(context).load(tourists.getCustomer_lost_url()).into(viewHolder.itemTouristsUserGrabedImg);
                    }
                    // Literal code 1 identifies a tap on the grabbed icon for this user type.
                    viewHolder.itemTouristsUserGrabedImg.setTag(R.id.item_tourists_user_grabed_img, new RecyclerViewClickEvent(1, position));
                    viewHolder.itemTouristsUserGrabedImg.setOnClickListener(this);
                    break;
                case 1:
                    viewHolder.itemTouristsStatus.setText("微聊");
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_collection_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.itemTouristsStatus.setText("抢客户");
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_collection_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    break;
                // Renders exactly like status 3, so an unknown or null status shows the grab
                // label.
                default:
                    viewHolder.itemTouristsStatus.setText("抢客户");
                    viewHolder.itemTouristsStatus.setBackgroundResource(R.drawable.corners_collection_recommend);
                    viewHolder.itemTouristsStatus.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
                    viewHolder.itemTouristsStatus.setVisibility(View.VISIBLE);
                    viewHolder.itemTouristsUserGrabedImg.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Returns true when at least one ReadHistory row has Type 1 and this user's id and, when a
     * city is known, that city. With no city the city filter is skipped, so matching rows from any
     * city count. The query runs on each bind of the row.
     */
    private boolean isRead(Tourists tourists) {
        QueryBuilder<ReadHistory> builder = App.getApp()
                .getDaoSession().getReadHistoryDao().queryBuilder();
        WhereCondition condition = ReadHistoryDao.Properties.User_id.eq(tourists.getUser_id());
        builder.where(condition);
        String city = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(city)) {
            builder.where(ReadHistoryDao.Properties.City.eq(city));
        }
        builder.where(ReadHistoryDao.Properties.Type.eq(1));
        List<ReadHistory> list = builder.build().list();
        return list != null && !list.isEmpty();
    }
    /**
     * Stores the mode only. Rows already on screen change only after they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
