// Stand-in for Rong IM's ConversationListFragment (see the class comment).
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.utils.KitSupport;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Rong IMKit's ConversationListFragment: a plain androidx Fragment (layout
 * rc_fr_conversationlist) listing the in-process IM's conversations, pinned first and then newest
 * first. The DataProcessor of RongConfigCenter.conversationListConfig() picks the types, gathers
 * the conversations of a gathered type into one row (the newest, with their unread counts added)
 * and filters the result. The list follows every change; clicks and long clicks go to the
 * ConversationListBehaviorListener.
 */
public class ConversationListFragment extends Fragment {
    protected RecyclerView mList;
    protected final List<BaseUiConversation> mData = new ArrayList<>();
    private final PrivateConversationProvider defaultProvider = new PrivateConversationProvider();
    private final RongIMClient.ConversationChangeListener changeListener = (type, targetId) -> refresh();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(KitSupport.layout(inflater.getContext(), "rc_fr_conversationlist"), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(KitSupport.id(view.getContext(), "rc_conversation_list"));
        mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mList.setAdapter(new Adapter());
        RongIMClient.getInstance().addConversationChangeListener(changeListener);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeConversationChangeListener(changeListener);
        super.onDestroyView();
    }

    private void refresh() {
        if (mList == null) return;
        final DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> shown = new ArrayList<>();
                Map<Conversation.ConversationType, Conversation> gathered = new HashMap<>();
                for (Conversation c : conversations) {
                    if (!processor.isGathered(new ConversationIdentifier(c.getConversationType(), c.getTargetId()))) {
                        shown.add(c);
                        continue;
                    }
                    Conversation row = gathered.get(c.getConversationType());
                    if (row == null) {
                        row = copy(c);
                        gathered.put(c.getConversationType(), row);
                        shown.add(row);
                    } else {
                        row.setUnreadMessageCount(row.getUnreadMessageCount() + c.getUnreadMessageCount());
                    }
                }
                List<Conversation> filtered = processor.filtered(shown);
                mData.clear();
                if (filtered != null) {
                    for (Conversation c : filtered) mData.add(new BaseUiConversation(c));
                }
                if (mList.getAdapter() != null) mList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, processor.supportedTypes());
    }

    private static Conversation copy(Conversation c) {
        Conversation row = Conversation.obtain(c.getConversationType(), c.getTargetId());
        row.setLatestMessage(c.getLatestMessage());
        row.setLatestMessageId(c.getLatestMessageId());
        row.setLatestMessageDirection(c.getLatestMessageDirection());
        row.setSenderUserId(c.getSenderUserId());
        row.setSentTime(c.getSentTime());
        row.setUnreadMessageCount(c.getUnreadMessageCount());
        row.setTop(c.isTop());
        row.setNotificationStatus(c.getNotificationStatus());
        return row;
    }

    private PrivateConversationProvider providerFor(BaseUiConversation data) {
        PrivateConversationProvider custom = RongConfigCenter.conversationListConfig().getConversationProvider();
        return custom != null && custom.isItemViewType(data) ? custom : defaultProvider;
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return providerFor(mData.get(position)) == defaultProvider ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PrivateConversationProvider custom = RongConfigCenter.conversationListConfig().getConversationProvider();
            return (viewType == 1 && custom != null ? custom : defaultProvider).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final BaseUiConversation data = mData.get(position);
            providerFor(data).bindViewHolder(holder, data, position, mData, null);
            holder.itemView.setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getBehaviorListener();
                if (l != null) l.onConversationClick(v.getContext(), v, data);
            });
            holder.itemView.setOnLongClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationListConfig().getBehaviorListener();
                return l != null && l.onConversationLongClick(v.getContext(), v, data);
            });
        }
    }
}
