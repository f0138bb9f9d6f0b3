package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/**
 * Stand-in for Rong IMKit's UiMessage: a message as shown in the conversation list view.
 */
public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }
}
