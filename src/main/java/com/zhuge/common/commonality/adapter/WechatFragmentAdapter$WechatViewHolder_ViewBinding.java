/*
 * Copies the nine view references of a WechatViewHolder out of its inflated item view, and later
 * clears them. The constructor looks each view up by id in source and casts it to the field's
 * type, so a layout that lacks an id or holds the wrong view type fails at construction. After
 * that, unbind may be called only once.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;

public class WechatFragmentAdapter$WechatViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private WechatFragmentAdapter.WechatViewHolder target;

  @UiThread
  public WechatFragmentAdapter$WechatViewHolder_ViewBinding(
      WechatFragmentAdapter.WechatViewHolder target, View source) {
    this.target = target;

    // Each third argument names the field and serves as the description in the error raised when
    // the id is missing or the view type does not match.
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'mHeaderImg'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'mUserDate'", TextView.class);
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
    WechatFragmentAdapter.WechatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call reaches the exception above.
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
