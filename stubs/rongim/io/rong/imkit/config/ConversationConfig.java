package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Rong IMKit's ConversationConfig: settings of the conversation screen - the click
 * listener and the message item providers that draw particular message types.
 */
public class ConversationConfig {
    private ConversationClickListener conversationClickListener;
    private final List<BaseMessageItemProvider<?>> messageProviders = new ArrayList<>();

    public void setConversationClickListener(ConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /** Registers a provider; it is asked before the ones added earlier. */
    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        messageProviders.add(0, provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return messageProviders;
    }
}
