/*
 * Renders visitor records as rows with an avatar, a display name, the last visit time, tags and
 * optional buttons for chat, phone, copy and relational chain. productViewHolder inflates the row
 * and makes the adapter the row's click handler. convertData then fills each row from the list
 * item at its position and tags the row with a RecyclerViewClickEvent that carries that position.
 * Button taps are forwarded by position to the four listener fields, which callers assign after
 * construction.
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.WxvisitListEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.flowlayout.FlowLayout;
import com.zhuge.common.ui.flowlayout.TagAdapter;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import com.bumptech.glide.request.RequestOptions;

public class NhWechatFragmentAdapter extends AbsRecyclerAdapter<WxvisitListEntity.DataBean.VisitListBean> {
    /**
     * Callers must assign each listener before its button can be tapped, because the click lambdas
     * call these fields without a null check.
     */
    public PhoneClickListener phoneListener;
    public ImClickListener imListener;
    public CopyClickListener copyListener;
    public RelationalChainClickListener relationalChainListener;

    protected NhWechatFragmentAdapter() {
        super(null, null);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, final int position) {
        NhWechatFragmentAdapter.WechatViewHolder holder = (NhWechatFragmentAdapter.WechatViewHolder) viewHolder;
        // Tags the row, under its own view id, with a RecyclerViewClickEvent holding 0 and the
        // bind position. The tag is refreshed on every bind, so a recycled row carries its current
        // position.
        holder.itemView.setTag(holder.itemView.getId(), new RecyclerViewClickEvent(0,position));
        WxvisitListEntity.DataBean.VisitListBean item = list.get(position);
        // One local image, derived from the broker id, serves as the placeholder while loading and
        // as the fallback if the image url fails.
        int defaultLocalHeader = TouristsUtils.defaultLocalHeader(String.valueOf(item.getBroker_id()));
        Glide.with(context).load(item.getHeadimgurl())
                .apply(new RequestOptions()
                    .placeholder(defaultLocalHeader)
                    .error(defaultLocalHeader))
                .into(holder.mHeaderImg);
        // The name falls back in this order: real name, then nick name, then "ID " plus the id if
        // its string form is longer than three characters, then the mask plus the last three phone
        // digits, then the bare mask. For example, no names, id 12 and phone 13812345678 skip to
        // the phone branch and give the mask followed by 678.
        if(!TextUtils.isEmpty(item.getReal_name())) {
            holder.mUserName.setText(item.getReal_name());
        } else if(!TextUtils.isEmpty(item.getNick_name())) {
            holder.mUserName.setText(item.getNick_name());
        } else if(!TextUtils.isEmpty(String.valueOf(item.getId())) && String.valueOf(item.getId()).length() > 3) {
            holder.mUserName.setText("ID " + item.getId());
        } else if(!TextUtils.isEmpty(item.getMember_phone()) && item.getMember_phone().length() > 3){
            holder.mUserName.setText("用户****" + item.getMember_phone().substring(item.getMember_phone().length() - 3));
        } else {
            holder.mUserName.setText("用户****");
        }
        // utime is in seconds, hence the multiply by 1000 for millis. Zero means no visit time,
        // and the date text is cleared.
        if(item.getUtime() != 0L) {
           String date = TimeUtils.millis2String(item.getUtime() * 1000L, "MM-dd HH:mm");
           holder.mUserDate.setText("最近访问 " + date);
        } else {
           holder.mUserDate.setText("");
        }
        // A new TagAdapter is built on every bind so the flow layout shows only this item's tags.
        // Each tag string is inflated into its own text view.
        TagAdapter tagAdapter = new TagAdapter<String>(item.getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tag = (TextView) View.inflate(context, R.layout.item_locking_text, null);
                tag.setText(bean);
                return tag;
            }
        };
        holder.mUserTag.setAdapter(tagAdapter);
        // Chat shows only when the member id's string form is non-empty and not "0". Each action
        // button sets its visibility in both branches so that recycled rows do not keep a previous
        // item's buttons.
        if(!TextUtils.isEmpty(String.valueOf(item.getMember_id())) && !String.valueOf(item.getMember_id()).equals("0")) {
            holder.mWechatChat.setVisibility(View.VISIBLE);
            holder.mWechatChat.setOnClickListener((view -> {
                imListener.setImOnClick(position);
            }));
        } else {
            holder.mWechatChat.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getMember_phone()) && !item.getMember_phone().equals("0")) {
            holder.mWechatCall.setVisibility(View.VISIBLE);
            holder.mWechatCall.setOnClickListener((view) -> {
                phoneListener.setPhoneOnClick(position);
            });
        } else {
            holder.mWechatCall.setVisibility(View.GONE);
        }
        // Copy shows only for a non-empty wechat id other than "0". Its listener receives the
        // position together with the nick name.
        if (!TextUtils.isEmpty(item.getWechat_id()) && !item.getWechat_id().equals("0")) {
            holder.mWechatCopy.setVisibility(View.VISIBLE);
            holder.mWechatCopy.setOnClickListener((view) -> {
                copyListener.setCopyOnClick(position ,item.getNick_name());
            });
        } else {
            holder.mWechatCopy.setVisibility(View.GONE);
        }

        if (item.hasRelationship()){
            holder.mBtnRelationalChain.setVisibility(View.VISIBLE);
            holder.mBtnRelationalChain.setOnClickListener((view) -> {
                relationalChainListener.setRelationalChainOnClick(position);
            });
        }else {
            holder.mBtnRelationalChain.setVisibility(View.GONE);
        }

        // The enterprise tag shows only when is_wx equals 8.
        holder.mEnterpriseTag.setVisibility(8 == item.getIs_wx() ? View.VISIBLE : View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        WechatViewHolder holder = new WechatViewHolder(layoutInflater.inflate(R.layout.nh_item_wechat_client, parent, false));
        // The adapter itself is passed as the row's View.OnClickListener, so AbsRecyclerAdapter
        // must implement that interface for this call to compile.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Each callback gets the bind-time position of the row whose button was tapped.
     */
    public interface PhoneClickListener{
        void setPhoneOnClick(int position);
    }

    public interface CopyClickListener{
        void setCopyOnClick(int position ,String nickname);
    }

    public interface ImClickListener{
        void setImOnClick(int position);
    }

    public interface RelationalChainClickListener{
        void setRelationalChainOnClick(int position);
    }

    public class WechatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_img)
        public CircleImageView mHeaderImg;
        @BindView(R.id.user_name)
        public TextView mUserName;
        @BindView(R.id.user_date)
        public TextView mUserDate;
        @BindView(R.id.user_tag)
        public TagFlowLayout mUserTag;
        @BindView(R.id.wechat_copy)
        public LinearLayout mWechatCopy;
        @BindView(R.id.wechat_chat)
        public LinearLayout mWechatChat;
        @BindView(R.id.wechat_call)
        public LinearLayout mWechatCall;
        @BindView(R.id.btn_relational_chain)
        public TextView mBtnRelationalChain;
        @BindView(R.id.enterprise_tag)
        public TextView mEnterpriseTag;


        public WechatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
