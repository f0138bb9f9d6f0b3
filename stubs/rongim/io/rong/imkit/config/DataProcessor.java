package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

/**
 * Stand-in for Rong IMKit's DataProcessor: chooses what the conversation list shows - the
 * supported conversation types, which types are gathered into one row, and a final filter.
 */
public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);

    default boolean isGathered(ConversationIdentifier identifier) {
        return isGathered(identifier.getType());
    }
}
