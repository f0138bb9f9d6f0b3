/*
 * Lists recommended brokers for a borough, each row showing a source logo, a "【source】owner" name,
 * a description, an optional badge with chat, and a phone action that is struck through when no
 * phone is known. Each clickable view is tagged with a TagItem and routes its click through this
 * adapter to the listener field. Callers assign context, brokerList, inflater, expanded and
 * listener directly, and the first three are needed before rows are created and bound.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tedcoder.wkvideoplayer.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.zhuge.common.entity.SeprateRecomEntity;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class BoroughRecommendBrokerAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public boolean expanded;

    public Context context;

    public List<SeprateRecomEntity.DataBean.BrokerSourceListBean> brokerList;

    public LayoutInflater inflater;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeprateRecomEntity.DataBean.BrokerSourceListBean borBroker = brokerList.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.phone.setOnClickListener(this);
        viewHolder.chat.setOnClickListener(this);
        viewHolder.imgMediumLogo.setOnClickListener(this);
        // The first number marks the action (1 phone, 2 chat, 3 logo) and the second is the row,
        // so one listener can tell both apart.
        TagItem phoneTag = new TagItem(1, position);
        TagItem chatTag = new TagItem(2, position);
        TagItem brokerAvatarTag = new TagItem(3, position);

        // Each tag is stored under the view's own id, which is the key onClick reads back with
        // v.getTag(v.getId()).
        viewHolder.phone.setTag(R.id.phone, phoneTag);
        viewHolder.chat.setTag(R.id.chat, chatTag);
        viewHolder.imgMediumLogo.setTag(R.id.img_medium_logo, brokerAvatarTag);

        String sourceLogo = borBroker.getSource_logo();
        // Crops to fill and then rounds the corners by 8 dp converted to pixels; the default
        // source icon stands in while loading and on failure.
        Glide.with(context).load(sourceLogo)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_source_name_default)
                        .error(R.mipmap.icon_source_name_default)
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 8))))
                .into(viewHolder.imgMediumLogo);

        String imgName = borBroker.getSource_name();
        String bName = "";
        // The source name is skipped when empty or the literal "null": source "A" with owner "B"
        // gives "【A】B", and owner "B" alone gives "B".
        if (!TextUtils.isEmpty(imgName) && !"null".equals(imgName)) {
            bName += "【" + borBroker.getSource_name() + "】";
        }
        String mediaName = borBroker.getOwner_name();
        if (!TextUtils.isEmpty(mediaName)) {
            bName += borBroker.getOwner_name();
        }
        viewHolder.tvMediumName.setText(bName);
        viewHolder.tvDescri.setText(LogicOlderUtil.isEmptyDefault(borBroker.getHouse_source_desc(), ""));
        String bstatusStr = borBroker.getReceive_status();
        Glide.with(context).load(borBroker.getRenzheng()).into(viewHolder.ivIconConfer);
        // Only a status of exactly "1" shows the badge and chat; any other value, or none, takes
        // both out of the layout with GONE.
        if ((!TextUtils.isEmpty(bstatusStr)) && ("1".equals(bstatusStr))) {
            viewHolder.ivIconConfer.setVisibility(View.VISIBLE);
            viewHolder.chat.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivIconConfer.setVisibility(View.GONE);
            viewHolder.chat.setVisibility(View.GONE);
        }

        // toString() drops any span on the text, so the else branch puts back plain text and
        // clears a strikethrough left by an earlier row on this recycled view.
        CharSequence text = viewHolder.phone.getText().toString();
        Drawable phoneDrawable;
        if (TextUtils.isEmpty(borBroker.getOwner_phone())) {
            phoneDrawable = context.getResources().getDrawable(R.mipmap.icon_phone_disnabled);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.phone.setText(spannableString);
        } else {
            phoneDrawable = context.getResources().getDrawable(R.mipmap.phone);
            viewHolder.phone.setText(text);
        }
        // setCompoundDrawables draws with the bounds as given, so they are first set to the
        // drawable's minimum size; the icon sits above the text.
        phoneDrawable.setBounds(0, 0, phoneDrawable.getMinimumWidth(), phoneDrawable.getMinimumHeight());
        viewHolder.phone.setCompoundDrawables(null, phoneDrawable, null, null);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the row root's layout_ attributes are not resolved
        // against the RecyclerView.
        View inflate = inflater.inflate(R.layout.item_broker_borough, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // When expanded is true, all rows show; otherwise at most 8 rows show. With 12 brokers
        // that is 12 versus 8.
        return expanded ? brokerList.size() : Math.min(8, brokerList.size());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_confer)
        public ImageView ivIconConfer;

        @BindView(R.id.img_medium_logo)
        public ImageView imgMediumLogo;

        @BindView(R.id.tv_medium_name)
        public TextView tvMediumName;

        @BindView(R.id.tv_descri)
        public TextView tvDescri;

        @BindView(R.id.chat)
        public TextView chat;

        @BindView(R.id.phone)
        public TextView phone;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(v.getId());
        // Copying the field to a local keeps the null check and the call on the same reference;
        // with no listener, or a tag that is not a TagItem, the click does nothing.
        BoroughRecommendBrokerAdapter.OnTagClickListener listener = this.listener;
        if (listener != null && tag instanceof TagItem) {
            listener.onTagClick(v, (TagItem) tag);
        }
    }

    public BoroughRecommendBrokerAdapter.OnTagClickListener listener;


    /**
     * Receives the clicked view and its TagItem, so the caller can act on a phone, chat or logo
     * tap for that row.
     */
    public interface OnTagClickListener {
        void onTagClick(View v, TagItem tagItem);
    }
}
