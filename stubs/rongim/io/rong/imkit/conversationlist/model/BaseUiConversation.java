package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for Rong IMKit's BaseUiConversation: a conversation as shown in the conversation list;
 * mCore is the conversation itself.
 */
public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation core) {
        this.mCore = core;
    }
}
