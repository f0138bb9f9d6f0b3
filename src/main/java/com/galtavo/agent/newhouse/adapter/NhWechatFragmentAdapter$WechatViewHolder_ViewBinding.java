/*
 * Connects the nine view fields of an NhWechatFragmentAdapter visitor row holder to views in the
 * row layout, and releases them. The constructor resolves each field by resource id and checks
 * that the view has the declared type. A layout that lacks an id, or holds a view of another class
 * there, therefore fails at bind time rather than at first use. unbind must be called at most
 * once: it nulls the stored target and every field, and a second call throws.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class NhWechatFragmentAdapter$WechatViewHolder_ViewBinding implements Unbinder {
  public NhWechatFragmentAdapter.WechatViewHolder target;

  @UiThread
  public NhWechatFragmentAdapter$WechatViewHolder_ViewBinding(
      NhWechatFragmentAdapter.WechatViewHolder target, View source) {
    this.target = target;

    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'mHeaderImg'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'mUserDate'", TextView.class);
    // The tag area must be a TagFlowLayout, because the adapter hands it a TagAdapter on each
    // bind.
    target.mUserTag = Utils.findRequiredViewAsType(source, R.id.user_tag, "field 'mUserTag'", TagFlowLayout.class);
    target.mWechatCopy = Utils.findRequiredViewAsType(source, R.id.wechat_copy, "field 'mWechatCopy'", LinearLayout.class);
    target.mWechatChat = Utils.findRequiredViewAsType(source, R.id.wechat_chat, "field 'mWechatChat'", LinearLayout.class);
    target.mWechatCall = Utils.findRequiredViewAsType(source, R.id.wechat_call, "field 'mWechatCall'", LinearLayout.class);
    target.mBtnRelationalChain = Utils.findRequiredViewAsType(source, R.id.btn_relational_chain, "field 'mBtnRelationalChain'", TextView.class);
    target.mEnterpriseTag = Utils.findRequiredViewAsType(source, R.id.enterprise_tag, "field 'mEnterpriseTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NhWechatFragmentAdapter.WechatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mHeaderImg = null;
    target.mUserName = null;
    target.mUserDate = null;
    target.mUserTag = null;
    target.mWechatCopy = null;
    target.mWechatChat = null;
    target.mWechatCall = null;
    target.mBtnRelationalChain = null;
    target.mEnterpriseTag = null;
  }
}
