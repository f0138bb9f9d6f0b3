// Stand-in for Rong IM's ConversationFragment (see the class comment).
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitSupport;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Rong IMKit's ConversationFragment: a plain androidx Fragment (layout
 * rc_fr_conversation) that shows one conversation's messages from the in-process IM, oldest
 * first, and the input bar (RongExtension) whose send button sends the typed text as a
 * TextMessage. The conversation is the "targetId" (and optional "ConversationType", a type name)
 * of the arguments, else of the activity's Intent; the type defaults to PRIVATE. The list follows
 * every change of the conversation, and its unread messages are marked read while it is shown.
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected RongExtension mRongExtension;
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;

    private final RongIMClient.ConversationChangeListener changeListener = (type, targetId) -> {
        if (type == mConversationType && TextUtils.equals(targetId, mTargetId)) refresh();
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(KitSupport.layout(inflater.getContext(), "rc_fr_conversation"), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolveConversation();
        mList = view.findViewById(KitSupport.id(view.getContext(), "rc_message_list"));
        mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);

        mRongExtension = view.findViewById(KitSupport.id(view.getContext(), "rc_extension"));
        final EditText input = mRongExtension.findViewById(KitSupport.id(view.getContext(), "rc_edit_text"));
        mRongExtension.findViewById(KitSupport.id(view.getContext(), "rc_send_btn")).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || mTargetId == null) return;
            RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)), text, null, null);
            input.setText("");
        });
        RongExtensionViewModel viewModel = new ViewModelProvider(this).get(RongExtensionViewModel.class);
        viewModel.getInputModeLiveData().observe(getViewLifecycleOwner(), mode -> {
            if (mode == InputMode.TextInput) {
                mRongExtension.getContainer(RongExtension.ContainerType.BOARD).setVisibility(View.GONE);
                input.requestFocus();
            }
        });

        RongIMClient.getInstance().addConversationChangeListener(changeListener);
        refresh();
    }

    private void resolveConversation() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String target = args == null ? null : args.getString("targetId");
        if (target == null && intent != null) target = intent.getStringExtra("targetId");
        String typeName = args == null ? null : args.getString("ConversationType");
        if (typeName == null && intent != null) typeName = intent.getStringExtra("ConversationType");
        mTargetId = target;
        if (typeName != null) {
            try {
                mConversationType = Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
            } catch (IllegalArgumentException ignored) {
                // unknown names keep PRIVATE
            }
        }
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

    /** The adapter of the message list; subclasses may return their own. */
    public MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    /** A message click that no provider or ConversationClickListener handled; nothing more to do here. */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    private void refresh() {
        if (mAdapter == null || mTargetId == null) return;
        if (isResumed()) RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> rows = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) rows.add(new UiMessage(messages.get(i)));
                        mAdapter.setDataCollection(rows);
                        if (!rows.isEmpty()) mList.scrollToPosition(rows.size() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
