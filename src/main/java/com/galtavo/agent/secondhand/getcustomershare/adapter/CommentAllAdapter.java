/*
 * Binds each top-level comment of a list into a row and builds that comment's nested replies under
 * it, revealing them three at a time. Paging state for each position lives in replyPageState as a
 * map with size, start and end keys: setData reads it, expandReplies advances it, and
 * bindReplySection and addReplyViews turn it into inflated reply rows inside llItemCommentLayout.
 * Like, unlike and reply taps do no network work here; they are handed to the
 * CommentActionListener, whose callbacks update the bean and, where still relevant, the visible
 * views. Every bound position needs an entry in the state map before its row binds, because the
 * values are read and unboxed with no default.
 */
package com.galtavo.agent.secondhand.getcustomershare.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.CommentInfoEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.getcustomershare.activity.CommentAllActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部评论列表
 */
public class CommentAllAdapter extends AbsRecyclerAdapter.DefaultAdapter<CommentInfoEntity.DataBean.ListBean> {

    /**
     * Used to mark a reply row as written by the current user; setUserName keeps it non-null.
     */
    public String userName = "";
    /**
     * Receives like, unlike and reply requests; when null, the tap handlers do nothing beyond the
     * statistics report made by the top-level handlers.
     */
    public CommentActionListener listener;
    //每条评论对应的页面状态 <key:index, PageState>
    public Map<Integer, Map<String, Integer>> replyPageState = new HashMap<>();

    /**
     * replyPageState starts empty, so it must be filled for each position before rows bind.
     */
    public CommentAllAdapter(List<CommentInfoEntity.DataBean.ListBean> datas, Context context) {
        super(datas, context);
    }

    /**
     * Returns the live map rather than a copy, so callers that fill or reset paging state change
     * what the next bind shows.
     */
    public Map<Integer, Map<String, Integer>> getReplyPageState() {
        return replyPageState;
    }

    /**
     * May be null, in which case taps are ignored apart from statistics.
     */
    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Creates one holder per inflated row, passing the adapter's data list and context to the base
     * holder.
     */
    @Override
    public AbsRecyclerAdapter.BaseHolder<CommentInfoEntity.DataBean.ListBean> getHolder(View v) {
        return new CommentItemHolder(v, mContext, mDatas, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customers_share_comment;
    }

    /**
     * Null is stored as an empty string; because addReplyViews clears empty reply names before
     * comparing, an empty userName marks no reply as the user's own.
     */
    public void setUserName(String userName) {
        this.userName = userName != null ? userName : "";
    }

    /**
     * Holder for one top-level comment row; its annotated fields are filled by the generated
     * binding class.
     */
    public class CommentItemHolder extends AbsRecyclerAdapter.BaseHolder<CommentInfoEntity.DataBean.ListBean> {

        @BindView(R.id.iv_comment_header)
        public CircleImageView ivCommentHeader;

        @BindView(R.id.tv_comment_name)
        public TextView tvCommentName;

        @BindView(R.id.tv_comment_time)
        public TextView tvCommentTime;

        @BindView(R.id.tv_like_num)
        public TextView tvLikeNum;

        @BindView(R.id.iv_like_img)
        public ImageView ivLikeImg;

        @BindView(R.id.tv_comment_content)
        public TextView tvCommentContent;

        @BindView(R.id.tv_show_other)
        public TextView tvShowOther;

        @BindView(R.id.ll_item_comment_layout)
        public LinearLayout llItemCommentLayout;

        @BindView(R.id.view_line)
        public View viewLine;

        /**
         * The bean this row currently shows, so a late network callback can tell whether the
         * holder has since been rebound to another comment.
         */
        private CommentInfoEntity.DataBean.ListBean boundItem;

        public CommentItemHolder(View itemView, Context context, List<CommentInfoEntity.DataBean.ListBean> list, AbsRecyclerAdapter.DefaultAdapter adapter) {
            super(itemView, context, list, adapter);
        }

        @Override
        public void setData(List<CommentInfoEntity.DataBean.ListBean> datas, int position) {
            // The lambdas registered below capture this bean, so callbacks update this exact
            // object.
            CommentInfoEntity.DataBean.ListBean item = datas.get(position);
            boundItem = item;
            List<CommentInfoEntity.DataBean.ListBean.ReplyInfoBean> secondComment = item.getReply_info();
            viewLine.setVisibility(View.VISIBLE);
            // 作者-----姓名
            String name = item.getReply_user_name();
            String replyUserId = item.getReply_user_id();
            if (TextUtils.isEmpty(name)) {
                tvCommentName.setText("");
            } else {
                // A top-level comment is marked as the user's own by comparing ids with the
                // logged-in user id, while reply rows compare names with userName.
                if (replyUserId.equals(UserSystemTool.getUserId())) {
                    tvCommentName.setText(Html.fromHtml("<font color='#333333'><b><tt>" + name + "</tt></b></font>(自己)"));
                } else {
                    tvCommentName.setText(Html.fromHtml("<font color='#333333'><b><tt>" + name + "</tt></b></font>"));
                }
            }

            // 作者-----时间
            String time = item.getReply_time() + "000";
            // Appending "000" scales the stored number by 1000 before parsing, e.g. "12" becomes
            // 12000; a non-numeric value makes Long.parseLong throw NumberFormatException.
            tvCommentTime.setText(TimeUtils.getTime(Long.parseLong(time), "MM-dd"));

            // 作者-----点赞
            tvLikeNum.setText(item.getGood_num() + "");

            // 内容
            tvCommentContent.setText(item.getContent());

            // 显示头像
            Glide.with(mContext).load(item.getReply_user_head()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cv_user_avator).error(R.mipmap.cv_user_avator)).into(ivCommentHeader);

            //点赞
            if ("0".equals(item.getGood_status())) {
                // The tag mirrors the like status on the view itself; any status other than "0",
                // null included, is shown as liked.
                ivLikeImg.setTag("0");
                ivLikeImg.setImageResource(R.mipmap.icon_not_good);
            } else {
                ivLikeImg.setTag("1");
                ivLikeImg.setImageResource(R.mipmap.icon_has_good);
            }

            //获取当前页面状态(展开回复的状态)
            int size = replyPageState.get(position).get("size");
            // The holder is recycled, so the reply rows are removed and rebuilt on each bind. All
            // replies up to end of the stored state are added back.
            if (size == 0) {
                llItemCommentLayout.setVisibility(View.GONE);
            } else {
                llItemCommentLayout.setVisibility(View.VISIBLE);
            }
            //每次需要刷新view显示 先清除所有view在从头开始加载view
            llItemCommentLayout.removeAllViews();
            // Re-adds rows 0 up to the stored start, which earlier expansions revealed;
            // bindReplySection then appends start to end. E.g. size 7, start 3, end 6 adds rows
            // 0-2 here and 3-5 next.
            addReplyViews(secondComment, 0, replyPageState.get(position).get("start"), position);
            //加载回复评论内容的自定义view
            bindReplySection(secondComment, position);

            //评论点赞
            ivLikeImg.setOnClickListener(v -> toggleLike(item, position, v));
            //评论回复
            tvCommentContent.setOnClickListener(v -> replyToComment(item, v));
            //每次展开副评论更多3条
            tvShowOther.setOnClickListener(v -> expandReplies(position, secondComment, v));
        }

        /**
         * 点赞和取消点赞
         */
        private void toggleLike(CommentInfoEntity.DataBean.ListBean item, int position, View v) {
            // Reported on every tap, even when no listener is set.
            StatisticsUtils.reportTextJumpBtnClick("all_appraise_list", "", "like_appraise_button", "", "点赞", "");
            if (listener != null) {
                // Kept disabled until the request reports back, so a second tap cannot send
                // another like or unlike while one is pending.
                ivLikeImg.setEnabled(false);
                Map<String, Object> params = new HashMap<>();
                params.put("invitationId", item.getInvitation_id());
                params.put("replyId", item.getId());
                // Chooses like or unlike from the current status of the item at this position, so
                // after a successful like the next tap sends cancelLike.
                if ("0".equals(getItem(position).getGood_status())) {
                    listener.likeComment(params, new CommentAllActivity.DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            ivLikeImg.setEnabled(true);
                            // The bean is updated whichever comment the row now shows, e.g.
                            // good_num 4 becomes 5, so the count is right when this comment binds
                            // again.
                            item.setGood_status("1");
                            item.setGood_num(item.getGood_num() + 1);
                            // Views are touched only while the holder still shows this bean; after
                            // recycling they belong to another comment.
                            if (boundItem == item) {
                                ivLikeImg.setImageResource(R.mipmap.icon_has_good);
                                tvLikeNum.setText(String.valueOf(getItem(position).getGood_num()));
                                playLikeAnimation(ivLikeImg);
                            }
                        }

                        @Override
                        public void onFailure() {
                            // On failure only the button is re-enabled; status and count stay as
                            // they were.
                            ivLikeImg.setEnabled(true);
                        }
                    });
                } else {
                    // Mirrors the like path but lowers the count and plays no animation.
                    listener.cancelLike(params, new CommentAllActivity.ReplyCallback() {
                        @Override
                        public void onSuccess() {
                            ivLikeImg.setEnabled(true);
                            item.setGood_status("0");
                            item.setGood_num(item.getGood_num() - 1);
                            if (boundItem == item) {
                                ivLikeImg.setImageResource(R.mipmap.icon_not_good);
                                tvLikeNum.setText(String.valueOf(item.getGood_num()));
                            }
                        }

                        @Override
                        public void onFailure() {
                            ivLikeImg.setEnabled(true);
                        }
                    });
                }
            }
        }

        /**
         * 回复评论
         */
        private void replyToComment(CommentInfoEntity.DataBean.ListBean item, View v) {
            // Reported on every tap, even when no listener is set.
            StatisticsUtils.reportTextJumpBtnClick("all_appraise_list", "", "send_reply_button", "", "发表回复", "");
            if (listener != null) {
                // Builds a hint such as "回复：name" from the comment's author and forwards it with
                // the comment's id, content id and replied-user fields.
                String hint = "回复：" + item.getReply_user_name();
                listener.showReplyInput(hint,
                        item.getId(),
                        item.getContent_id(),
                        item.getReplied_user_id(),
                        item.getReplied_user_type());
            }
        }

        /**
         * 展开更多回复
         */
        private void expandReplies(int position, List<CommentInfoEntity.DataBean.ListBean.ReplyInfoBean> secondComment, View v) {
            // Reads this position's state; as in setData, an entry must already exist.
            int size = replyPageState.get(position).get("size");
            int start = replyPageState.get(position).get("start");
            int end = replyPageState.get(position).get("end");

            // Both branches store the same values: start moves to the old end and end advances by
            // three, capped at size. E.g. size 7, end 3 gives start 3, end 6; the next tap gives
            // start 6, end 7.
            Map<String, Integer> map = new HashMap<>();
            if (start == 0) {
                map.put("size", size);
                map.put("start", end);
                end += 3;
                if (end < size) {
                    map.put("end", end);
                } else {
                    map.put("end", size);
                }
            } else {
                map.put("size", size);
                map.put("start", end);
                end += 3;
                if (end < size) {
                    map.put("end", end);
                } else {
                    map.put("end", size);
                }
            }
            // A new map replaces the old entry, and bindReplySection then appends only the newly
            // revealed slice, leaving earlier rows in place.
            replyPageState.put(position, map);
            //加载回复评论内容的自定义view
            bindReplySection(secondComment, position);
        }

        /**
         * 绑定二级回复评论内容
         */
        public final void bindReplySection(List<CommentInfoEntity.DataBean.ListBean.ReplyInfoBean> secondComment, int position) {
            // Shows or hides the reply area and the expand link from the stored state, then
            // appends rows start to end without clearing; setData clears the container first when
            // a full rebuild is needed.
            int size = replyPageState.get(position).get("size");
            int start = replyPageState.get(position).get("start");
            int end = replyPageState.get(position).get("end");

            if (size == 0) {
                llItemCommentLayout.setVisibility(View.GONE);
            } else {
                llItemCommentLayout.setVisibility(View.VISIBLE);
            }
            // The link shows the remaining count capped at three, matching the step in
            // expandReplies: size 7 with end 3 leaves 4 and shows 3, while end 6 leaves 1 and
            // shows 1.
            if (end < size) {
                tvShowOther.setVisibility(View.VISIBLE);
                int residue = size - end;
                if (residue > 3) {
                    tvShowOther.setText("展开其它3条回复");
                } else {
                    tvShowOther.setText("展开其它" + residue + "条回复");
                }
            } else {
                // Once every reply is shown, the text is cleared as well as hidden.
                tvShowOther.setText("");
                tvShowOther.setVisibility(View.GONE);
            }
            // 添加回复评论视图
            addReplyViews(secondComment, start, end, position);
        }

        /**
         * 回复自定义view
         */
        public final void addReplyViews(List<CommentInfoEntity.DataBean.ListBean.ReplyInfoBean> secondComment, int start, int end, int position) {
            // Inflates one row per reply index in the half-open range start to end; an empty range
            // adds nothing, and an index past the list size makes get throw
            // IndexOutOfBoundsException.
            for (int i = start; i < end; i++) {
                CommentInfoEntity.DataBean.ListBean.ReplyInfoBean second = secondComment.get(i);
                // Inflated with a null parent, so the root's layout attributes from XML are
                // ignored and addView supplies the container's default parameters.
                View itemviewChild = LayoutInflater.from(mContext).inflate(R.layout.item_customers_share_second_comment, null);

                CircleImageView ivCommentHeader = itemviewChild.findViewById(R.id.iv_comment_header);
                ImageView ivLikeImg = itemviewChild.findViewById(R.id.iv_like_img);
                TextView tvReplyName = itemviewChild.findViewById(R.id.tv_comment_name);
                TextView tvReplyTime = itemviewChild.findViewById(R.id.tv_comment_time);
                TextView likeNum = itemviewChild.findViewById(R.id.tv_like_num);
                TextView comment_content = itemviewChild.findViewById(R.id.tv_comment_content);

                // 作者-----姓名
                String name = second.getReply_user_name();
                if (TextUtils.isEmpty(name)) {
                    tvReplyName.setText("");
                } else {
                    // Replies are marked as the user's own by matching the name against userName,
                    // not by user id.
                    if (name.equals(userName)) {
                        tvReplyName.setText(Html.fromHtml("<font color='#333333'><b><tt>" + name + "</tt></b></font>（自己）"));
                    } else {
                        tvReplyName.setText(Html.fromHtml("<font color='#333333'><b><tt>" + name + "</tt></b></font>"));
                    }
                }

                // 作者-----时间
                String time = second.getReply_time() + "000";
                tvReplyTime.setText(TimeUtils.getTime(Long.parseLong(time), "MM-dd"));

                // 作者-----点赞
                likeNum.setText(second.getGood_num() + "");

                // Adds a "回复 name:" prefix unless the content id and reply id are equal and
                // neither is "0"; e.g. both "5" gives plain text, while "5" and "8", or either
                // being "0", gives the prefix.
                if (second.getContent_id().equals("0") || second.getReply_id().equals("0") || !second.getContent_id().equals(second.getReply_id())) {
                    comment_content.setText(Html.fromHtml("回复 <font color='#333333'><b><tt>" + second.getReplied_user_name() + "</tt></b></font>: " + second.getContent()));
                } else {
                    comment_content.setText(second.getContent());
                }

                // 显示头像
                Glide.with(mContext).load(second.getReply_user_head()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cv_user_avator).error(R.mipmap.cv_user_avator)).into(ivCommentHeader);

                //点赞
                if ("0".equals(second.getGood_status())) {
                    ivLikeImg.setTag("0");
                    ivLikeImg.setImageResource(R.mipmap.icon_not_good);
                } else {
                    ivLikeImg.setTag("1");
                    ivLikeImg.setImageResource(R.mipmap.icon_has_good);
                }
                // Copied into a final local so the lambda captures this row's own index.
                final int index = i;
                //点赞
                ivLikeImg.setOnClickListener(v -> toggleReplyLike(ivLikeImg, second, position, index, likeNum, v));
                //回复评论
                comment_content.setOnClickListener(v -> replyToReply(second, v));
                llItemCommentLayout.addView(itemviewChild);
            }
        }

        /**
         * 点赞回复（取消喜欢）
         */
        private void toggleReplyLike(ImageView ivLikeImg, CommentInfoEntity.DataBean.ListBean.ReplyInfoBean replyInfoBean, int position, int index, TextView likeNum, View v) {
            // No statistics event is reported here and no boundItem check is made; the callbacks
            // update the row views captured when the row was built.
            if (listener != null) {
                ivLikeImg.setEnabled(false);
                Map<String, Object> params = new HashMap<>();
                params.put("invitationId", replyInfoBean.getInvitation_id());
                params.put("replyId", replyInfoBean.getId());
                // The status is read through the adapter item at position and index, while the
                // callbacks update the bean captured for this row.
                if ("0".equals(getItem(position).getReply_info().get(index).getGood_status())) {
                    listener.likeComment(params, new CommentAllActivity.DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            ivLikeImg.setEnabled(true);
                            replyInfoBean.setGood_status("1");
                            // E.g. good_num 2 becomes 3 and the captured count view shows it at
                            // once.
                            replyInfoBean.setGood_num(replyInfoBean.getGood_num() + 1);
                            ivLikeImg.setImageResource(R.mipmap.icon_has_good);
                            likeNum.setText(String.valueOf(replyInfoBean.getGood_num()));
                            playLikeAnimation(ivLikeImg);
                        }

                        @Override
                        public void onFailure() {
                            ivLikeImg.setEnabled(true);
                        }
                    });
                } else {
                    listener.cancelLike(params, new CommentAllActivity.ReplyCallback() {
                        @Override
                        public void onSuccess() {
                            ivLikeImg.setEnabled(true);
                            ivLikeImg.setImageResource(R.mipmap.icon_not_good);
                            replyInfoBean.setGood_status("0");
                            // E.g. good_num 3 becomes 2; no animation is played for an unlike.
                            replyInfoBean.setGood_num(replyInfoBean.getGood_num() - 1);
                            likeNum.setText(String.valueOf(replyInfoBean.getGood_num()));
                        }

                        @Override
                        public void onFailure() {
                            ivLikeImg.setEnabled(true);
                        }
                    });
                }
            }
        }

        /**
         * 回复 回复
         */
        private void replyToReply(CommentInfoEntity.DataBean.ListBean.ReplyInfoBean reply, View v) {
            if (listener != null) {
                // Builds the same kind of hint as replyToComment but from the reply's author and
                // ids, and reports no statistics event.
                String hint = "回复：" + reply.getReply_user_name();
                listener.showReplyInput(hint,
                        reply.getId(),
                        reply.getContent_id(),
                        reply.getReplied_user_id(),
                        reply.getReplied_user_type());
            }
        }

        public final void playLikeAnimation(ImageView ivLikeImg) {
            // Passing true makes all three animations share the set's interpolator; the alpha part
            // runs from 1 to 1, so opacity never changes.
            AnimationSet animationSet = new AnimationSet(true);

            // 位移动画
            TranslateAnimation translateAnimation = new TranslateAnimation(0, -ivLikeImg.getWidth() / 4, 0, -ivLikeImg.getHeight() / 4);

            // 缩放动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, 0, 0);

            // 透明度动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 1);

            // 将动画效果添加到AnimationSet中
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(scaleAnimation);
            // Because fill-after is turned off, the icon returns to its normal size and position
            // when the 400 ms run ends.
            animationSet.addAnimation(alphaAnimation);

            // 设置动画时长（400毫秒）
            animationSet.setDuration(400);

            // 动画不保持结束状态
            animationSet.setFillAfter(false);

            // 开始动画
            ivLikeImg.startAnimation(animationSet);
        }

    }

    /**
     * 接口回调
     */
    public interface CommentActionListener {
        /**
         * Asks the host to open reply input with the given hint and the target's ids.
         */
        void showReplyInput(String hint, String replyId, String contentId, String repliedUserId, String repliedUserType);

        /**
         * The callback must reach onSuccess or onFailure, since the like button stays disabled
         * until one of them runs.
         */
        void likeComment(Map<String, Object> params, CommentAllActivity.DeleteCallback callback);

        /**
         * Same contract as likeComment for an unlike: the button stays disabled until a callback
         * method runs.
         */
        void cancelLike(Map<String, Object> params, CommentAllActivity.ReplyCallback callback);
    }

}
