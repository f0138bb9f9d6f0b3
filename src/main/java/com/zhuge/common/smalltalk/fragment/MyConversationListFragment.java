package com.zhuge.common.smalltalk.fragment;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * The app's conversation list: Rong IM's list, with the types set by the host's DataProcessor.
 */
public class MyConversationListFragment extends ConversationListFragment {
}
