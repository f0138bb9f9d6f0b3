/*
 * Generated ButterKnife binding for one comment row. It looks up each view by id and stores it in
 * the matching public field of the holder, then clears those fields again on unbind. The
 * constructor needs the row's root view and is marked for the UI thread. Unbind may run only once
 * per binding.
 */
package com.galtavo.agent.secondhand.getcustomershare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class CommentAllAdapter$CommentItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind, so null here marks the bindings as already
   * released.
   */
  public CommentAllAdapter.CommentItemHolder target;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent or the
   * view has another type, so a layout that lacks any of these nine views fails when the row is
   * bound.
   */
  @UiThread
  public CommentAllAdapter$CommentItemHolder_ViewBinding(CommentAllAdapter.CommentItemHolder target,
      View source) {
    this.target = target;

    target.ivCommentHeader = Utils.findRequiredViewAsType(source, R.id.iv_comment_header, "field 'ivCommentHeader'", CircleImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLikeImg = Utils.findRequiredViewAsType(source, R.id.iv_like_img, "field 'ivLikeImg'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvShowOther = Utils.findRequiredViewAsType(source, R.id.tv_show_other, "field 'tvShowOther'", TextView.class);
    target.llItemCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_comment_layout, "field 'llItemCommentLayout'", LinearLayout.class);
    // viewLine is taken as a plain View, so no type check applies to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAllAdapter.CommentItemHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivCommentHeader = null;
    target.tvCommentName = null;
    target.tvCommentTime = null;
    target.tvLikeNum = null;
    target.ivLikeImg = null;
    target.tvCommentContent = null;
    target.tvShowOther = null;
    target.llItemCommentLayout = null;
    target.viewLine = null;
  }
}
