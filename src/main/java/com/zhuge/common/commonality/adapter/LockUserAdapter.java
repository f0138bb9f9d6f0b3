/*
 * Shows one RecyclerView row per user entry, built from item_wechat_lock_client. productViewHolder
 * inflates a row and makes the adapter its click listener. convertData fills the row for a
 * position: avatar, display name, tags, last-visit time, and the chat, call, relational-chain and
 * enterprise controls. The chat, call and relational-chain buttons report the row position through
 * three callback interfaces. Each callback must be set with its setter before its button can be
 * clicked, because the click handlers call them directly.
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
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.LockUserEctity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.flowlayout.FlowLayout;
import com.zhuge.common.ui.flowlayout.TagAdapter;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.List;

public class LockUserAdapter extends AbsRecyclerAdapter<LockUserEctity.DataBean.ListBean> {

    /**
     * Event code stored in each row's RecyclerViewClickEvent tag, together with the row position.
     */
    private static final int ITEM_CLICK = 0;
    private boolean isComplex;
    /**
     * Name of the host screen. Only "from_customer_fragment" lets the relational-chain button
     * appear.
     */
    private String fromFragment;
    private RelationalChainOnClick relationalChainOnClick;

    public LockUserAdapter(Context context, String fromFragment, List<LockUserEctity.DataBean.ListBean> mList) {
        super(context, mList);
        this.fromFragment = fromFragment;
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        View view = viewHolder.itemView;
        //设置item事件
        view.setTag(view.getId(), new RecyclerViewClickEvent(ITEM_CLICK, position));
        // Reads the entry at the same index as the adapter position. This list has no header
        // offset.
        LockUserEctity.DataBean.ListBean listBean = list.get(position);
        //获取标签
        TagAdapter tagAdapter = new TagAdapter<String>(listBean.getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag string gets its own TextView inflated from item_locking_text when the
                // TagFlowLayout asks for it.
                TextView view = (TextView) View.inflate(LockUserAdapter.this.context,
                        R.layout.item_locking_text, null);
                view.setText(s);
                return view;
            }
        };
        // The fallback avatar resource is derived from the user id, and it serves as both the
        // placeholder and the error image.
        int icon = TouristsUtils.defaultLocalHeader(String.valueOf(listBean.getUser_id()));
        RequestOptions userOption = new RequestOptions().centerCrop().error(icon);
        userOption.placeholder(icon);
        Glide.with(context)
                .load(listBean.getHeadimgurl().replace("https://thirdwx.qlogo.cn", "https://wx.qlogo.cn"))
                .apply(userOption)
                .into(viewHolder.mHeaderImg);
        // The name falls back in this order: real name, nickname, "ID" plus mirror id, then
        // "用户****" plus the last four characters of rc_userid when it is longer than four. For
        // example, rc_userid "ab12345" gives "用户****2345", and "ab12" gives just "用户****".
        if (!TextUtils.isEmpty(listBean.getReal_name())) {
            viewHolder.mUserName.setText(listBean.getReal_name());
        } else if (!TextUtils.isEmpty(listBean.getNickname())){
            viewHolder.mUserName.setText(listBean.getNickname());
        } else if(!TextUtils.isEmpty(listBean.getMirror_id())){
            viewHolder.mUserName.setText("ID" + listBean.getMirror_id());
        } else if(!TextUtils.isEmpty(listBean.getRc_userid()) && listBean.getRc_userid().length() > 4){
            viewHolder.mUserName.setText("用户****" + listBean.getRc_userid().substring(listBean.getRc_userid().length() - 4));
        } else {
            viewHolder.mUserName.setText("用户****");
        }
        viewHolder.mUserTag.setAdapter(tagAdapter);
        // create_time is a string of seconds, and multiplying by 1000 gives milliseconds, so "120"
        // becomes 120000. An empty or non-numeric value makes parseLong throw.
        String timeStr = TimeUtils.millis2String(Long.parseLong(listBean.getCreate_time()) * 1000, "MM-dd HH:mm");
        viewHolder.mUserDate.setText("最近访问 "+timeStr);
        // The chat button is hidden when user_id is empty or "0". Otherwise its click passes the
        // position captured at this bind to imOnClick.
        if (TextUtils.isEmpty(listBean.getUser_id()) || listBean.getUser_id().equals("0")) {
            viewHolder.mWechatChat.setVisibility(View.GONE);
        } else {
            viewHolder.mWechatChat.setVisibility(View.VISIBLE);
            viewHolder.mWechatChat.setOnClickListener(view1 -> imOnClick.setImOnClick(position));
        }
        // The call button follows the same rule using mobile, and reports the position to
        // phoneOnClick.
        if (TextUtils.isEmpty(listBean.getMobile()) || listBean.getMobile().equals("0")) {
            viewHolder.mWechatCall.setVisibility(View.GONE);
        } else {
            viewHolder.mWechatCall.setVisibility(View.VISIBLE);
            viewHolder.mWechatCall.setOnClickListener(view1 -> phoneOnClick.setPhoneOnClick(position));
        }

        // The relational-chain button needs both a relationship on the entry and the customer host
        // screen.
        if (listBean.hasRelationship() && "from_customer_fragment".equals(fromFragment)) {
            viewHolder.mBtnRelationalChain.setVisibility(View.VISIBLE);
            viewHolder.mBtnRelationalChain.setOnClickListener(view1 -> relationalChainOnClick.setRelationalChainOnClick(position));
        } else {
            viewHolder.mBtnRelationalChain.setVisibility(View.GONE);
        }

        // The enterprise tag shows only when is_wx equals 8. Every other value hides it.
        if (8 == listBean.getIs_wx()){
            viewHolder.mEnterpriseTag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mEnterpriseTag.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.header_img)
        public CircleImageView mHeaderImg;
        @BindView(R2.id.user_name)
        public TextView mUserName;
        @BindView(R2.id.user_date)
        public TextView mUserDate;
        @BindView(R2.id.user_tag)
        public TagFlowLayout mUserTag;
        @BindView(R2.id.wechat_chat)
        public LinearLayout mWechatChat;
        @BindView(R2.id.wechat_call)
        public LinearLayout mWechatCall;
        @BindView(R2.id.btn_relational_chain)
        public TextView mBtnRelationalChain;
        @BindView(R2.id.enterprise_tag)
        public TextView mEnterpriseTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through
            // LockUserAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row the parent's layout params without attaching it.
        // RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_wechat_lock_client, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        // The adapter handles row clicks. The tag set in convertData under the row view's id
        // carries ITEM_CLICK and the position for that click.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    private ImOnClick imOnClick;

    public void setImOnClickListener(ImOnClick imOnClick) {
        this.imOnClick = imOnClick;
    }

    /**
     * Called with the position of the row whose chat button was clicked.
     */
    public interface ImOnClick {
        void setImOnClick(int position);
    }

    private PhoneOnClick phoneOnClick;

    public void setRelationalChainOnClickListener(RelationalChainOnClick relationalChainOnClick) {
        this.relationalChainOnClick = relationalChainOnClick;
    }

    public void setPhoneOnClickListener(PhoneOnClick phoneOnClick) {
        this.phoneOnClick = phoneOnClick;
    }

    public interface RelationalChainOnClick{
        void setRelationalChainOnClick(int position);
    }

    /**
     * Called with the position of the row whose call button was clicked.
     */
    public interface PhoneOnClick {
        void setPhoneOnClick(int position);
    }

    public void setIsComplex(boolean isComplex) {
        this.isComplex = isComplex;
    }
}
