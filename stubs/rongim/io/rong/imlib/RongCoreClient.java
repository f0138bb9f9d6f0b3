package io.rong.imlib;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for Rong IM's RongCoreClient: answers from the same in-process store as RongIMClient.
 */
public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Whether the conversation is pinned; a conversation that does not exist is not. */
    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        if (type == null || targetId == null) {
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        boolean top = RongIMClient.getInstance().isTop(type, targetId);
        if (callback != null) callback.onSuccess(top);
    }
}
