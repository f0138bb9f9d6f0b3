package io.rong.imkit.config;

import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Stand-in for Rong IMKit's ConversationListConfig: settings of the conversation list - its data
 * processor, the click listener and the provider that draws the rows.
 */
public class ConversationListConfig {
    private DataProcessor<Conversation> dataProcessor = new DataProcessor<Conversation>() {
        @Override
        public Conversation.ConversationType[] supportedTypes() {
            return Conversation.ConversationType.values();
        }

        @Override
        public List<Conversation> filtered(List<Conversation> data) {
            return data;
        }

        @Override
        public boolean isGathered(Conversation.ConversationType type) {
            return false;
        }
    };
    private ConversationListBehaviorListener behaviorListener;
    private PrivateConversationProvider conversationProvider;

    public void setDataProcessor(DataProcessor<Conversation> processor) {
        this.dataProcessor = processor;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.behaviorListener = listener;
    }

    public ConversationListBehaviorListener getBehaviorListener() {
        return behaviorListener;
    }

    /** Replaces the provider that draws conversation rows (rows it does not take use the default). */
    public void setConversationProvider(PrivateConversationProvider provider) {
        this.conversationProvider = provider;
    }

    public PrivateConversationProvider getConversationProvider() {
        return conversationProvider;
    }
}
