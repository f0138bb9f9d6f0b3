package com.zhuge.common.immessage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * Conversation-list row for private conversations. The targets J_0001X, J_0002X and J_32372 get a
 * fixed name and header icon. Every other target is resolved to a contact via TouristsUtils.
 */
public class CustomConversationProvider extends PrivateConversationProvider {
    private static final int NOTIFY_TXT_MAX_LENGTH = 22;

    // Summary text shown for the latest message of a conversation
    public String messageContentWithMessage(MessageContent message) {
        // Every branch below assigns this, so the initial value is never returned. The result is
        // never null: null input gives the no-message label and unmatched types give the unknown
        // label.
        String notifyTxt = "[语音消息]";
        if (message == null) {
            notifyTxt = "暂无消息";
        } else if (message instanceof TextMessage) {
            TextMessage txtMessage = (TextMessage)message;
            if (txtMessage.getContent() != null) {
                notifyTxt = txtMessage.getContent();
            } else {
                notifyTxt = "[未知消息]";
            }
        } else if (message instanceof ImageMessage) {
            notifyTxt = "[图文]";
        } else if (message instanceof VoiceMessage) {
            notifyTxt = "[语音消息]";
        } else if (message instanceof LocationMessage) {
            notifyTxt = "[定位]";
        } else if (message instanceof RichContentMessage) {
            notifyTxt = "[房源卡片]";
        } else if (message instanceof InformationNotificationMessage) {
            notifyTxt = "[通知消息]";
        } else if (message instanceof HQVoiceMessage) {
            notifyTxt = "[语音消息]";
        } else if (message instanceof CallSTerminateMessage) {
            notifyTxt = "[语音消息]";
        } else {
            notifyTxt = "[未知消息]";
        }
        return notifyTxt;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_conversation, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Conversation mCore = data.mCore;
        Message.MessageDirection messageDirection = mCore.getLatestMessageDirection();
        boolean isSendMsg = messageDirection.equals(Message.MessageDirection.SEND);
        long sentTime = mCore.getSentTime();
        TextView tv_time = ((TextView) holder.itemView.findViewById(R.id.last_news_time_txt));
        TextView tv_number = ((TextView) holder.itemView.findViewById(R.id.un_read_news_number_txt));
        TextView tv_name = ((TextView) holder.itemView.findViewById(R.id.user_name_txt));
        TextView tv_care = ((TextView) holder.itemView.findViewById(R.id.care_str_txt));
        TextView tv_last_news = ((TextView) holder.itemView.findViewById(R.id.last_news_txt));
        ImageView iv_grab = ((ImageView) holder.itemView.findViewById(R.id.grab_img));
        ImageView iv_active_consultation = ((ImageView) holder.itemView.findViewById(R.id.active_consultation_img));
        CircleImageView iv_header = ((CircleImageView) holder.itemView.findViewById(R.id.user_head_img));
        View rl_layoutView = holder.itemView.findViewById(R.id.rl_layout);

        tv_time.setText(TimeUtils.formatHouseUpdateTime(sentTime+""));
        int unReadCount = mCore.getUnreadMessageCount();
        if (unReadCount > 0) {
            tv_number.setVisibility(View.VISIBLE);
            // The badge caps at two digits: 99 shows "99" and 150 shows "99+". A count of 0 or
            // below hides the badge.
            String count = unReadCount > 99 ? "99+" : unReadCount +"";
            tv_number.setText(count);
        } else {
            tv_number.setVisibility(View.GONE);
        }

        String targetId = mCore.getTargetId();
        MessageContent messageContent = mCore.getLatestMessage();

        // The top status arrives through a callback and is applied to the row view captured here.
        // Each outcome sets a colour explicitly, so a recycled row never keeps the grey of a
        // pinned conversation it showed before.
        RongCoreClient.getInstance().getConversationTopStatus(mCore.getTargetId(), mCore.getConversationType(),
                new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isTop) {
                        if (isTop) {
                            rl_layoutView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                        } else {
                            rl_layoutView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        rl_layoutView.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

        // targetId must be non-null, because switching on a null String throws
        // NullPointerException. The fixed ids are matched exactly and case-sensitively.
        switch (targetId) {
            case "J_0001X":
                iv_grab.setVisibility(View.GONE);

                // A text message is shortened to the preview length; any other type, including
                // null, falls back to its type label.
                if (messageContent instanceof TextMessage) {
                    String txtContent = ((TextMessage) messageContent).getContent();
                    if (!TextUtils.isEmpty(txtContent)) {
                        String text;
                        // Longer text keeps NOTIFY_TXT_MAX_LENGTH - 1 characters plus "...". For
                        // example, 30 characters become 21 + "..." = 24 characters, and exactly 22
                        // characters are shown unchanged.
                        if (txtContent.length() > NOTIFY_TXT_MAX_LENGTH) {
                            text = txtContent.substring(0, NOTIFY_TXT_MAX_LENGTH - 1) + "...";
                        } else {
                            text = txtContent;
                        }
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(text);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                } else {
                    String msgTxt = messageContentWithMessage(messageContent);
                    if (msgTxt != null) {
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(msgTxt);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                }

                tv_name.setText("通知");
                tv_care.setVisibility(View.GONE);
                // The header source is read from a string resource, and the robot icon is shown if
                // loading fails.
                Glide.with(holder.getContext()).load(holder.getContext().getResources().getString(R.string.im_notify_header_icon)).apply(new RequestOptions().error(R.mipmap.icon_ai_robot)).into(iv_header);
                break;
            case "J_0002X":
                iv_grab.setVisibility(View.GONE);
                tv_name.setText("活动精选");

                if (messageContent instanceof TextMessage) {
                    String txtContent = ((TextMessage) messageContent).getContent();
                    if (!TextUtils.isEmpty(txtContent)) {
                        String text;
                        if (txtContent.length() > NOTIFY_TXT_MAX_LENGTH) {
                            text = txtContent.substring(0, NOTIFY_TXT_MAX_LENGTH - 1) + "...";
                        } else {
                            text = txtContent;
                        }
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(text);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                } else {
                    String msgTxt = messageContentWithMessage(messageContent);
                    if (msgTxt != null) {
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(msgTxt);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                }
                tv_care.setVisibility(View.GONE);
                Glide.with(holder.getContext()).load(holder.getContext().getResources().getString(R.string.im_activities_header_icon)).apply(new RequestOptions().error(R.mipmap.icon_ai_robot)).into(iv_header);
                break;
            // The feedback row ignores the latest message and always shows the same prompt line.
            case "J_32372":
                iv_grab.setVisibility(View.GONE);

                tv_last_news.setVisibility(View.VISIBLE);
                tv_last_news.setText("任何对产品的建议意见都可以告诉我们");
                tv_name.setText("用户反馈");
                tv_care.setVisibility(View.GONE);
                Glide.with(holder.getContext()).load(holder.getContext().getResources().getString(R.string.system_header_icon)).apply(new RequestOptions().error(R.mipmap.icon_ai_robot)).into(iv_header);
                break;
            default:

                // Ordinary contacts get their text shown in full, without the truncation used for
                // the fixed accounts. Null or empty text hides the preview line.
                if (messageContent instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) messageContent;
                    String content = textMessage.getContent();
                    if (content != null && !TextUtils.isEmpty(content)) {
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(content);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                } else {
                    String msgTxt = messageContentWithMessage(messageContent);
                    if (msgTxt != null) {
                        tv_last_news.setVisibility(View.VISIBLE);
                        tv_last_news.setText(msgTxt);
                    } else {
                        tv_last_news.setVisibility(View.GONE);
                    }
                }
                Tourists tourists;
                // Ids starting with "gd" are looked up as user ids and all others as rc ids. A
                // miss in either lookup takes the anonymous branch below.
                if (targetId.startsWith("gd")) {
                    tourists = TouristsUtils.queryByUserId(targetId);
                } else {
                    tourists = TouristsUtils.queryByRcId(targetId);
                }
                if (tourists != null) {
                    StringBuilder sb = new StringBuilder();
                    String careAreaStr = tourists.getCareAreaStr();
                    // The literal string "null" counts as missing. The separator follows only the
                    // area part: area "A" with other "B" gives "A | B", and area "A" alone gives
                    // "A | ".
                    if (!TextUtils.isEmpty(careAreaStr)&&!"null".equals(careAreaStr)) {
                        sb.append(careAreaStr);
                        sb.append(" | ");
                    }
                    String careOtherStr = tourists.getCareOtherStr();
                    if (!TextUtils.isEmpty(careOtherStr)) {
                        sb.append(careOtherStr);
                    }
                    String careStr = sb.toString();
                    if (TextUtils.isEmpty(careStr)) {
                        tv_care.setVisibility(View.GONE);
                    } else {
                        tv_care.setVisibility(View.VISIBLE);
                        tv_care.setText(careStr);
                    }
                    String user_name = TouristsUtils.parseUserName(tourists);
                    tv_name.setText(user_name);

                    // The grab icon shows only when status is 1 and the current user's role type
                    // is not "3". With no current user status, only status decides. A null status
                    // hides it.
                    Integer status = tourists.getStatus();
                    if (status != null) {
                        if (UserSystemTool.getUserStatus() != null) {
                            if (UserSystemTool.getUserStatus().getRole_type().equals("3")) {
                                iv_grab.setVisibility(View.GONE);
                            } else {
                                iv_grab.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            iv_grab.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        iv_grab.setVisibility(View.GONE);
                    }
                    // A failed avatar load falls back to a local header chosen from the contact's
                    // user id.
                    Glide.with(holder.getContext()).load(tourists.getHeadimgurl()).apply(new RequestOptions().error(TouristsUtils.defaultLocalHeader(tourists.getUser_id()))).into(iv_header);
                } else {
                    // An unknown contact is masked to the last three characters of the id:
                    // "abc12345" becomes "客户****345". Ids shorter than three characters are shown
                    // whole.
                    String user_name;
                    if (targetId.length() >= 3) {
                        user_name = "客户****" + targetId.substring(targetId.length() - 3);
                    } else {
                        user_name = "客户****" + targetId;
                    }
                    tv_name.setText(user_name);
                    iv_grab.setVisibility(View.GONE);
                    iv_active_consultation.setVisibility(View.GONE);
                    Glide.with(holder.getContext()).load(TouristsUtils.defaultHeader(targetId)).apply(new RequestOptions().error(R.mipmap.header_one)).into(iv_header);
                }
        }
    }

    @Override
    public boolean isItemViewType(BaseUiConversation data) {
        // Only PRIVATE conversations are rendered by this provider.
        return data.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
    }
}
