// Stand-in for Rong IM's MessageListAdapter (see the class comment).
package io.rong.imkit.conversation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitSupport;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Rong IMKit's MessageListAdapter: the rows of a conversation, oldest first (layout
 * rc_item_message). Outgoing rows sit at the end, incoming ones at the start with the sender's
 * name. A message type with a registered BaseMessageItemProvider is drawn by it; others show a
 * one-line summary. rc_read_receipt shows on READ outgoing messages, rc_read_receipt_request
 * says "发送失败" on FAILED ones. A click goes to the provider, then to the app's
 * ConversationClickListener, then to the IViewProviderListener.
 */
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected List<UiMessage> mDataList = new ArrayList<>();
    protected IViewProviderListener<UiMessage> mListener;
    private final List<BaseMessageItemProvider<?>> typeProviders = new ArrayList<>();
    private final Map<ViewHolder, ViewHolder> contentHolders = new WeakHashMap<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.mListener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList.clear();
        if (data != null) mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessageItemProvider<?> provider = providerFor(mDataList.get(position).getMessage().getContent());
        if (provider == null) return 0;
        int index = typeProviders.indexOf(provider);
        if (index < 0) {
            typeProviders.add(provider);
            index = typeProviders.size() - 1;
        }
        return index + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View item = LayoutInflater.from(context).inflate(KitSupport.layout(context, "rc_item_message"), parent, false);
        ViewHolder holder = new ViewHolder(context, item);
        if (viewType > 0) {
            ViewGroup container = item.findViewById(KitSupport.id(context, "rc_content_container"));
            ViewHolder content = typeProviders.get(viewType - 1).onCreateMessageContentViewHolder(container, viewType);
            container.addView(content.itemView);
            contentHolders.put(holder, content);
        }
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final UiMessage uiMessage = mDataList.get(position);
        final Message message = uiMessage.getMessage();
        Context context = holder.getContext();
        View item = holder.itemView;
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        ((LinearLayout) item).setGravity((send ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        int bubble = send ? Color.parseColor("#D6E6FF") : Color.WHITE;

        TextView sender = item.findViewById(KitSupport.id(context, "rc_sender"));
        if (send) {
            sender.setVisibility(View.GONE);
        } else {
            final UserInfo info = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            sender.setVisibility(View.VISIBLE);
            sender.setText(info != null && info.getName() != null ? info.getName() : message.getSenderUserId());
            sender.setOnClickListener(v -> {
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (l != null && info != null) {
                    l.onUserPortraitClick(v.getContext(), message.getConversationType(), info, message.getTargetId());
                }
            });
        }

        ViewGroup container = item.findViewById(KitSupport.id(context, "rc_content_container"));
        TextView text = item.findViewById(KitSupport.id(context, "rc_text"));
        BaseMessageItemProvider provider = providerFor(message.getContent());
        ViewHolder content = contentHolders.get(holder);
        if (provider != null && content != null) {
            text.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            container.setBackgroundColor(provider.getConfig().showContentBubble ? bubble : Color.TRANSPARENT);
            provider.bindMessageContentViewHolder(content, holder, message.getContent(), uiMessage, position, mDataList, mListener);
        } else {
            container.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setBackgroundColor(bubble);
            text.setText(KitSupport.summary(context, message.getContent()));
        }

        ImageView readReceipt = item.findViewById(KitSupport.id(context, "rc_read_receipt"));
        readReceipt.setVisibility(send && message.getSentStatus() == Message.SentStatus.READ ? View.VISIBLE : View.GONE);
        TextView status = item.findViewById(KitSupport.id(context, "rc_read_receipt_request"));
        if (send && message.getSentStatus() == Message.SentStatus.FAILED) {
            status.setVisibility(View.VISIBLE);
            status.setText("发送失败");
        } else {
            status.setVisibility(View.GONE);
        }

        item.setOnClickListener(v -> onItemClick(v, holder, uiMessage));
        item.setOnLongClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            return l != null && l.onMessageLongClick(v.getContext(), v, message);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onItemClick(View view, ViewHolder holder, UiMessage uiMessage) {
        Message message = uiMessage.getMessage();
        BaseMessageItemProvider provider = providerFor(message.getContent());
        ViewHolder content = contentHolders.get(holder);
        if (provider != null && content != null && provider.onItemClick(content, message.getContent(), uiMessage,
                holder.getAdapterPosition(), mDataList, mListener)) {
            return;
        }
        ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (l != null && l.onMessageClick(view.getContext(), view, message)) return;
        if (mListener != null) mListener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
    }

    private static BaseMessageItemProvider<?> providerFor(MessageContent content) {
        if (content == null) return null;
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isMessageViewType(content)) return provider;
        }
        return null;
    }
}
