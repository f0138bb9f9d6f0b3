/*
 * Shows a RecyclerView list of visitor records, one item_wechat_client row per VisitListBean.
 * productViewHolder inflates a row, binds its views through WechatViewHolder and makes the adapter
 * the row's click listener. convertData then fills in the avatar, display name, last-visit time
 * and tags, and shows each action button only when its field holds a usable value. The copy, chat,
 * call and relational-chain buttons pass the bound position to four callback interfaces, and each
 * callback must be set through its setter before its button is tapped.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.WxvisitListEntity.DataBean.VisitListBean;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.flowlayout.FlowLayout;
import com.zhuge.common.ui.flowlayout.TagAdapter;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class WechatFragmentAdapter extends AbsRecyclerAdapter<VisitListBean> {

    private static final int ITEM_CLICK = 0;

    private CopyOnClick copyOnClick;
    private ImOnClick imOnClick;
    private PhoneOnClick phoneOnClick;
    private RelationalChainOnClick relationalChainOnClick;

    /**
     * Caller tag. The relational-chain button can appear only when it equals
     * "from_customer_fragment".
     */
    private String fromActivity;

    public WechatFragmentAdapter(Context context, String fromActivity, List<VisitListBean> list) {
        super(context, list);
        this.fromActivity = fromActivity;
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_wechat_client, parent, false);
        RecyclerView.ViewHolder holder = new WechatViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void convertData(RecyclerView.ViewHolder h, int position) {
        WechatViewHolder holder = (WechatViewHolder) h;
        // Stored under the row view's own id as key and replaced on every bind, so the event
        // carries the position the row currently shows.
        holder.itemView.setTag(holder.itemView.getId(), new RecyclerViewClickEvent(ITEM_CLICK, position));

        VisitListBean newEntity = list.get(position);
        // The broker id, turned into a string, picks a local placeholder image that is shown while
        // loading and also when the load fails.
        int resId = TouristsUtils.defaultLocalHeader(newEntity.getBroker_id() + "");
        //给头像添加默认值
        RequestOptions options = new RequestOptions().placeholder(resId).error(resId);
        Glide.with(this.context).
                load(newEntity.getHeadimgurl().replace("https://thirdwx.qlogo.cn", "https://wx.qlogo.cn"))
                .apply(options).into(holder.mHeaderImg);

        // The display name falls back in this order: real name, nickname, "ID " plus the id when
        // its decimal form is longer than three characters, a masked label ending in the phone's
        // last three characters, and finally the bare masked label.
        if (!TextUtils.isEmpty(newEntity.getReal_name())) {
            holder.mUserName.setText((newEntity.getReal_name()));
        } else if (!TextUtils.isEmpty(newEntity.getNick_name())) {
            holder.mUserName.setText(newEntity.getNick_name());
        } else if (!TextUtils.isEmpty(String.valueOf(newEntity.getId()))
                && String.valueOf(newEntity.getId()).length() > 3) {

            holder.mUserName.setText("ID " + newEntity.getId());
        } else if (!TextUtils.isEmpty(newEntity.getMember_phone())
                && newEntity.getMember_phone().length() > 3) {
            // For a phone "12345678" the length 8 exceeds 3, substring(5) yields "678", and the
            // row reads "用户****678".
            holder.mUserName.setText("用户****"
                    + newEntity.getMember_phone().substring(newEntity.getMember_phone().length() - 3));
        } else {
            holder.mUserName.setText("用户****");
        }

        // A zero utime clears the date text.
        if (newEntity.getUtime() != 0) {
            // utime is treated as seconds and scaled to milliseconds. The 1000L literal keeps the
            // product in long arithmetic.
            String time = TimeUtils.millis2String((newEntity.getUtime() * 1000L), "MM-dd HH:mm");
            holder.mUserDate.setText("最近访问 " + time);
        } else {
            holder.mUserDate.setText("");
        }

        // A new TagAdapter is built on each bind, inflating one item_locking_text TextView per tag
        // string.
        TagAdapter tagAdapter = new TagAdapter<String>(newEntity.getTag()) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView labelText = (TextView) View.inflate(context, R.layout.item_locking_text, null);
                labelText.setText(s);
                return labelText;
            }
        };

        holder.mUserTag.setAdapter(tagAdapter);
        // The chat button shows only for a member id whose string form is neither empty nor "0".
        // Its click reports the position captured at bind time.
        if (TextUtils.isEmpty(String.valueOf(newEntity.getMember_id()))
                || String.valueOf(newEntity.getMember_id()).equals("0")) {
            holder.mWechatChat.setVisibility(View.GONE);
        } else {
            holder.mWechatChat.setVisibility(View.VISIBLE);
            holder.mWechatChat.setOnClickListener(v -> imOnClick.setImOnClick(position));
        }

        // The call and copy buttons follow the same rule on member_phone and wechat_id: they are
        // hidden when the value is empty or exactly "0". The copy button also passes the nickname
        // along with the position.
        if (TextUtils.isEmpty(newEntity.getMember_phone())
                || newEntity.getMember_phone().equals("0")) {
            holder.mWechatCall.setVisibility(View.GONE);
        } else {
            holder.mWechatCall.setVisibility(View.VISIBLE);
            holder.mWechatCall.setOnClickListener(v -> phoneOnClick.setPhoneOnClick(position));
        }

        if (TextUtils.isEmpty(newEntity.getWechat_id())
                || newEntity.getWechat_id().equals("0")) {
            holder.mWechatCopy.setVisibility(View.GONE);
        } else {
            holder.mWechatCopy.setVisibility(View.VISIBLE);
            holder.mWechatCopy.setOnClickListener(v -> copyOnClick.setCopyOnClick(position, newEntity.getNick_name()));
        }

        if (newEntity.hasRelationship() && "from_customer_fragment".equals(fromActivity)) {
            holder.mBtnRelationalChain.setVisibility(View.VISIBLE);
            holder.mBtnRelationalChain.setOnClickListener(v -> relationalChainOnClick.setRelationalChainOnClick(position));
        } else {
            holder.mBtnRelationalChain.setVisibility(View.GONE);
        }

        // The enterprise tag is visible only when getIs_wx() returns 8.
        holder.mEnterpriseTag.setVisibility((8 == newEntity.getIs_wx()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Each setter replaces any earlier callback. The button lambdas read the field at click time,
     * so rows that are already bound use the new callback.
     */
    public void setCopyOnClickListener(CopyOnClick copyOnClick) {
        this.copyOnClick = copyOnClick;
    }

    public interface CopyOnClick {
        void setCopyOnClick(int position, String nickName);
    }

    public void setImOnClickListener(ImOnClick imOnClick) {
        this.imOnClick = imOnClick;
    }

    public interface ImOnClick {
        void setImOnClick(int position);
    }

    public void setPhoneOnClickListener(PhoneOnClick phoneOnClick) {
        this.phoneOnClick = phoneOnClick;
    }

    public interface PhoneOnClick {
        void setPhoneOnClick(int position);
    }

    public void setRelationalChainOnClickListener(RelationalChainOnClick relationalChainOnClick) {
        this.relationalChainOnClick = relationalChainOnClick;
    }

    public interface RelationalChainOnClick {
        void setRelationalChainOnClick(int position);
    }

    /**
     * A non-static inner class, so it can be created only through an enclosing adapter.
     * ButterKnife.bind fills the annotated fields from the row view through the generated binding.
     */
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

        public WechatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
