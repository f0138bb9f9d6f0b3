// Stand-in for Rong IM's BaseMessageItemProvider (see the class comment).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Stand-in for Rong IMKit's BaseMessageItemProvider: draws the content part of the messages of
 * one type in the conversation screen (registered with
 * RongConfigCenter.conversationConfig().addMessageProvider). MessageListAdapter puts the content
 * view into its message row and asks the provider to bind it and to handle its clicks.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    /** holder: the content view from onCreateMessageContentViewHolder; parentHolder: the whole row. */
    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                      UiMessage uiMessage, int position, List<UiMessage> list,
                                                      IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent content);

    /** True when the provider handled the click. */
    public abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                        List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** The one-line summary used in the conversation list; null for the default one. */
    public abstract Spannable getSummarySpannable(Context context, T content);

    public static class MessageItemProviderConfig {
        /** Whether the row draws a bubble behind the content view. */
        public boolean showContentBubble = true;
    }
}
