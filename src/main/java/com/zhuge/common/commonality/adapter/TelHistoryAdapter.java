/*
 * Lists call records in a RecyclerView with a header row at position 0, date-section rows, call
 * rows and an optional load-more row. Because of the header, adapter position p shows list index
 * p-1. itemViewType decides each row's kind, productViewHolder inflates the matching layout, and
 * convertData fills it. A record with a non-empty columnName is a date heading; any other record
 * is a call. Clicks on a call row, its status button and its remark go to the adapter, tagged with
 * an event code and the position.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.Date;
import java.util.List;

public class TelHistoryAdapter extends AbsRecyclerAdapter<ExtensionCallEntity.CallRecord> {

    /**
     * View-type codes returned by itemViewType. The event codes below reuse the values 0 to 2, but
     * they travel only inside RecyclerViewClickEvent tags.
     */
    public static final int ITEM_DATE_LAYOUT = 0;
    public static final int ITEM_TEL_LAYOUT = 1;
    public static final int ITEM_HEADER = 2;
    public static final int ITEM_CLICK_EVENT = 0;
    public static final int ITEM_TEL_CLICK_EVENT = 1;
    public static final int ITEM_REMARK_CLICK_EVENT = 2;

    public TelHistoryAdapter(Context context, List<ExtensionCallEntity.CallRecord> list) {
        super(context, list);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        // Finds the row kind again for this position, then casts the holder to the class that
        // productViewHolder made for that kind.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TEL_LAYOUT) {
            TelHistoryViewHolder viewHolder = (TelHistoryViewHolder) holder;
            viewHolder.editRemark.setOnClickListener(this);
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.telStatus.setOnClickListener(this);
            // Each tag is stored under the clicked view's own id, so a click handler can take the
            // event for whichever of the three views was clicked.
            viewHolder.itemView.setTag(R.id.root_layout, new RecyclerViewClickEvent(ITEM_CLICK_EVENT, position));
            viewHolder.telStatus.setTag(R.id.tel_status, new RecyclerViewClickEvent(ITEM_TEL_CLICK_EVENT, position));
            viewHolder.editRemark.setTag(R.id.edit_remark, new RecyclerViewClickEvent(ITEM_REMARK_CLICK_EVENT, position));

            // The header takes position 0, so position 3 shows the record at index 2.
            ExtensionCallEntity.CallRecord record = list.get(position - 1);
            if (!TextUtils.isEmpty(record.getText())) {
                viewHolder.content.setText(record.getText());
            } else {
                viewHolder.content.setText("");
            }
            // create_time holds seconds, and multiplying by 1000 gives milliseconds, so "60"
            // becomes 60000. A blank value makes parseLong throw.
            viewHolder.tv_date.setText(TimeUtils.date2String(new Date(Long.parseLong(record.getCreate_time()) * 1000), "yyyy-MM-dd HH:mm"));
            viewHolder.editRemark.setText(record.getContent());
            // back_tel_num 1 shows "首次来电", 2 shows "多次来电", and any other value shows "IM留电".
            viewHolder.tagTel.setText(record.getBack_tel_num() == 1 ? "首次来电" : (record.getBack_tel_num() == 2 ? "多次来电" : "IM留电"));
            String spread = record.getSpread();
            if (TextUtils.isEmpty(spread)) {
                viewHolder.tagSpread.setVisibility(View.GONE);
            } else {
                viewHolder.tagSpread.setVisibility(View.VISIBLE);
                viewHolder.tagSpread.setText(spread);
            }
            // The avatar is a local default resource chosen from create_time. It is used as the
            // image, the placeholder and the error image.
            int defaultHeader = TouristsUtils.defaultHeaderByCreateTime(Long.parseLong(record.getCreate_time()));
            Glide.with(context).load(defaultHeader).apply(new RequestOptions().placeholder(defaultHeader).error(defaultHeader)).into(viewHolder.headerImg);
            // back_tel 2 shows the grey "已回拨" style. Any other value shows the blue "电话回拨"
            // call-back button.
            if (record.getBack_tel() == 2) {
                viewHolder.telStatus.setText("已回拨");
                viewHolder.telStatus.setBackgroundResource(R.drawable.corners_tourists_recommend);
                viewHolder.telStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                viewHolder.telStatus.setText("电话回拨");
                viewHolder.telStatus.setBackgroundResource(R.drawable.tel_history_recommend);
                viewHolder.telStatus.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            }
            // The row is made visible first, so a recycled row that was hidden shows again when
            // type_name is present.
            viewHolder.txtIsSuperpromotion.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(record.getType_name())){
                viewHolder.txtIsSuperpromotion.setVisibility(View.GONE);
            }else{
                viewHolder.txtIsSuperpromotion.setText(record.getType_name());
            }
        } else if (viewType == ITEM_HEADER) {
            ((HeaderViewHolder) holder).header.setVisibility(View.VISIBLE);
        } else {
            // Date-section rows show the record's columnName as their text.
            TelPeriodTimeViewHolder viewHolder = (TelPeriodTimeViewHolder) holder;
            viewHolder.content.setText(list.get(position - 1).getColumnName());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the records plus the header, plus one more when load-more is on. For
        // example, 5 records with load-more give 7 rows.
        return loadMoreEnable ? list.size() + 1 + 1 : list.size() + 1;
    }

    /**
     * Position 0 is always the header. With load-more on, the last position gets type 100. Every
     * other position looks at record p-1.
     */
    @Override
    public int itemViewType(int position) {
        if (position == 0) {
            return ITEM_HEADER;
        }
        //存在加载更多
        if (loadMoreEnable && position + 1 == getItemCount()) {
            // For example, with 5 records and load-more on, position 6 is the load-more row.
            return 100;
        }
        ExtensionCallEntity.CallRecord listBean = list.get(position - 1);
        // A non-empty columnName marks a date heading. A null or empty one marks a call record.
        if (listBean.getColumnName() != null && !listBean.getColumnName().isEmpty()) {
            return ITEM_DATE_LAYOUT;
        } else {
            return ITEM_TEL_LAYOUT;
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TEL_LAYOUT) {
            View view = layoutInflater.inflate(R.layout.item_tel_history, parent, false);
            return new TelHistoryViewHolder(view);
        } else if (viewType == ITEM_HEADER) {
            View view = layoutInflater.inflate(R.layout.item_tel_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            // Any type other than call or header, including ITEM_DATE_LAYOUT, gets the period
            // layout.
            View view = layoutInflater.inflate(R.layout.item_tel_period, parent, false);
            return new TelPeriodTimeViewHolder(view);
        }
    }

    /**
     * Holder for the position-0 header row.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tel_history_explain)
        public TextView header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for date-section rows.
     */
    public class TelPeriodTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.content)
        public TextView content;

        public TelPeriodTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for call-record rows.
     */
    public class TelHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.header_img)
        public CircleImageView headerImg;
        @BindView(R2.id.tel_status)
        public TextView telStatus;
        @BindView(R2.id.content)
        public TextView content;
        @BindView(R2.id.tv_date)
        public TextView tv_date;
        @BindView(R2.id.txt_is_superpromotion)
        public TextView txtIsSuperpromotion;
        @BindView(R2.id.edit_remark)
        public TextView editRemark;
        @BindView(R2.id.tag_spread)
        public TextView tagSpread;
        @BindView(R2.id.tag_tel)
        public TextView tagTel;

        public TelHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
