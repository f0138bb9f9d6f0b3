// Stand-in for Rong IM's PrivateConversationProvider (see the class comment).
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.KitSupport;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Rong IMKit's PrivateConversationProvider: draws one row of the conversation list
 * (layout rc_item_conversation): the target's name from RongIM's user info (else its id), the
 * latest message's summary, its time and the unread count. The default provider takes every row;
 * an app subclass set with RongConfigCenter.conversationListConfig().setConversationProvider()
 * takes the rows its isItemViewType accepts.
 */
public class PrivateConversationProvider {

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(KitSupport.layout(context, "rc_item_conversation"), parent, false);
        return new ViewHolder(context, view);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        View item = holder.itemView;
        Conversation conversation = data.mCore;
        UserInfo info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        TextView title = item.findViewById(KitSupport.id(context, "rc_conversation_title"));
        title.setText(info != null && info.getName() != null ? info.getName() : conversation.getTargetId());
        TextView content = item.findViewById(KitSupport.id(context, "rc_conversation_content"));
        content.setText(KitSupport.summary(context, conversation.getLatestMessage()));
        TextView time = item.findViewById(KitSupport.id(context, "rc_conversation_time"));
        time.setText(conversation.getSentTime() > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(conversation.getSentTime())) : "");
        TextView unread = item.findViewById(KitSupport.id(context, "rc_conversation_unread"));
        int count = conversation.getUnreadMessageCount();
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public boolean isItemViewType(BaseUiConversation data) {
        return true;
    }
}
