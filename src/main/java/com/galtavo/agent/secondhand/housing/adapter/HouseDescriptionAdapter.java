/*
 * Shows a row for each broker comment on a house in a RecyclerView: onCreateViewHolder inflates
 * the row, and onBindViewHolder attaches click tags and an expand listener before bindItem fills
 * the views from the list entry at that position. Taps on the head area or on the link reach a
 * single onClick, which passes the stored TagItem to the OnTagClickListener set via setListener.
 * The shared expandedStates array is handed to each ExpandableTextView together with its position,
 * so expand or collapse state is kept by position rather than by recycled view. getItemCount can
 * cap the row count at maxItemCount.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tedcoder.wkvideoplayer.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

public class HouseDescriptionAdapter extends RecyclerView.Adapter<HouseDescriptionAdapter.ViewHolder> implements View.OnClickListener {

    public List<HouseDescriptionEntity.DataBean.CommentsListBean> list;
    public final LayoutInflater inflater;
    /**
     * Row cap; the default of -1, or any value of zero or less, means no cap, which is what the
     * two-argument constructor leaves in place.
     */
    public int maxItemCount = -1;
    public Context context;
    public OnTagClickListener listener;
    /**
     * Keyed by adapter position, so the state follows the data row and not the reused view.
     */
    public final SparseBooleanArray expandedStates;//记录每个条目展开收起的状态


    public HouseDescriptionAdapter(Context context, List<HouseDescriptionEntity.DataBean.CommentsListBean> list, int maxItemCount) {
        this.context = context;
        this.list = list;
        this.maxItemCount = maxItemCount;
        this.inflater = LayoutInflater.from(context);
        this.expandedStates = new SparseBooleanArray();
    }

    public HouseDescriptionAdapter(Context context, List<HouseDescriptionEntity.DataBean.CommentsListBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.expandedStates = new SparseBooleanArray();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_house_description, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder mholder, int position) {
        // The tags are stored under each view's own id key, which is the key onClick reads back.
        // The first TagItem argument is 4 for the head and 3 for the link, so the listener gets
        // different values for the two taps.
        mholder.rl_head_layout.setOnClickListener(this);
        TagItem item = new TagItem(4, position);
        mholder.rl_head_layout.setTag(R.id.rl_head_layout, item);

        mholder.tv_link.setOnClickListener(this);
        TagItem taginfo = new TagItem(3, position);
        mholder.tv_link.setTag(R.id.tv_link, taginfo);

        // Each bind sets a new listener, replacing the one from the item this holder showed
        // before; expanding shows rl_source and collapsing hides it.
        mholder.expand_tv_review_comment.setOnExpandStateChangeListener((textView, isExpanded) -> {
            updateSourceVisibility(mholder, textView, isExpanded);
        });
        bindItem(mholder, position);
    }

    public static void updateSourceVisibility(ViewHolder holder, TextView textView, boolean isExpanded) {
        if (isExpanded) {
            holder.rl_source.setVisibility(View.VISIBLE);
        } else {
            holder.rl_source.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindItem(ViewHolder holder, int position) {
        // Calls this only for positions below getItemCount, which never exceeds list.size().
        HouseDescriptionEntity.DataBean.CommentsListBean bean = list.get(position);

        Glide.with(context)
                .load(bean.getBrokerpic())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_source_name_default).error(R.mipmap.icon_source_name_default)
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 8))))
                .into(holder.img_review_logo);
        String companyname = bean.getCompanyname();
        // A company name stored as the text "null" is treated like an empty one; otherwise it is
        // bracketed, so "X" becomes "【X】" placed in front of the real name.
        if (TextUtils.isEmpty(companyname) || "null".equals(companyname)) {
            companyname = "";
        } else {

            companyname = "【" + companyname + "】";
        }


        String realnameStr = (!TextUtils.isEmpty(bean.getRealname()) ? bean.getRealname() : "");

        holder.tv_medium_name.setText(companyname + realnameStr);
        // Builds the HTML source for the comment: an optional title line, then either the
        // key/value pairs or, when there are none, the plain house description.
        StringBuilder bd = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTitle())) {
            bd.append(bean.getTitle());
            bd.append("<br/>");
        }

        List<HouseDescriptionEntity.DataBean.CommentsListBean.DescriptionBean> info = bean.getCommentlist();

        if (info != null && !info.isEmpty()) {
            // Entries with an empty key or value are skipped. Each pair is written as a bold key
            // with a full-width colon, and only the last index gets no line break. For example
            // (a,1),(b,2) gives "<b>a：</b>1<br/><b>b：</b>2".
            for (int index = 0; index < info.size(); index++) {
                if (!TextUtils.isEmpty(info.get(index).getKey())) {

                    if (!TextUtils.isEmpty(info.get(index).getValue())) {
                        String keyStr = "<b>" + info.get(index).getKey() + "：</b>";

                        String valueStr;
                        if (index < info.size() - 1) {
                            valueStr = info.get(index).getValue() + "<br/>";
                        } else {
                            valueStr = info.get(index).getValue();
                        }
                        bd.append(keyStr);
                        bd.append(valueStr);
                    }
                }
            }
        } else {
            bd.append(bean.getHousedesc());
        }
        // The three-argument setText lets the library read and record this position's expand state
        // in expandedStates.
        holder.expand_tv_review_comment.setText(Html.fromHtml(bd.toString()),expandedStates,position);

        //更新UI的显示隐藏
        if (expandedStates.get(position, false)) {
            holder.rl_source.setVisibility(View.GONE);
        } else {
            holder.rl_source.setVisibility(View.VISIBLE);
        }

        String createTime = bean.getCreatetime();
        if (!TextUtils.isEmpty(createTime)) {
            // Any part from the first dot onward is dropped before "000" is appended. For example
            // "1500000000.25" becomes "1500000000000". Since the check is i > 0, a string that
            // begins with a dot is passed on whole.
            int i = createTime.indexOf(".");
            if (i > 0) createTime = createTime.substring(0, i);
            holder.tv_review_date.setText(TimeUtils.GTMtoLocal(createTime + "000"));
        } else {
            holder.tv_review_date.setText("");
        }
        String paystatus = bean.getPaystatus();
        // The badge image is loaded whether or not it will be shown; only paystatus "1" makes it
        // visible.
        Glide.with(context)
                .load(bean.getRenzheng())
                .into(holder.iv_icon_confer);
        if (!TextUtils.isEmpty(paystatus) && "1".equals(paystatus)) {

            holder.iv_icon_confer.setVisibility(View.VISIBLE);
        } else {

            holder.iv_icon_confer.setVisibility(View.GONE);
        }
        String brokerDesc = bean.getBrokerdesc();
        holder.tv_descri.setText(LogicOlderUtil.isEmptyDefault(brokerDesc, ""));

        // Only the link's visibility depends on sourceurl; the URL itself is not used here and
        // goes nowhere but through the tag listener.
        if (TextUtils.isEmpty(bean.getSourceurl())) {
            holder.tv_link.setVisibility(View.GONE);
        } else {
            holder.tv_link.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {

        // For example, a cap of 3 with 10 comments gives 3 rows, while a cap of 3 with 2 comments
        // gives 2.
        if (maxItemCount > 0 && maxItemCount < list.size()) {
            return maxItemCount;
        }
        return list.size();
    }


    @Override
    public void onClick(View v) {

        // Reads the tag under the clicked view's id, which matches the key used in
        // onBindViewHolder for both the head layout and the link. Clicks are ignored when no
        // listener is set.
        Object tag = v.getTag(v.getId());

        if (null != listener && tag instanceof TagItem) {
            listener.onTagClick((TagItem) tag);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(TagItem tagItem);
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }


    /**
     * Fields are filled in the constructor through ButterKnife.bind, so they are ready before
     * onBindViewHolder touches them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_medium_name)
        public TextView tv_medium_name;
        @BindView(R.id.rl_head_layout)
        public RelativeLayout rl_head_layout;

        @BindView(R.id.tv_descri)
        public TextView tv_descri;
        @BindView(R.id.img_review_logo)
        public ImageView img_review_logo;

        @BindView(R.id.iv_icon_confer)
        public ImageView iv_icon_confer;
        @BindView(R.id.expand_tv_review_comment)
        public ExpandableTextView expand_tv_review_comment;

        @BindView(R.id.rl_source)
        public RelativeLayout rl_source;
        @BindView(R.id.tv_review_date)
        public TextView tv_review_date;
        @BindView(R.id.tv_link)
        public TextView tv_link;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
