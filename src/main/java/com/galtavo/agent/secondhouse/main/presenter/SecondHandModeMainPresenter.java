package com.galtavo.agent.secondhouse.main.presenter;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.zhuge.common.tools.base.AbstractBasePresenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The home screen's presenter: refreshData() counts the unread IM messages for the conversation
 * tab's badge.
 */
public class SecondHandModeMainPresenter extends AbstractBasePresenter<SecondHandModeMainActivity> {

    public void refreshData() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                int count = 0;
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        count += conversation.getUnreadMessageCount();
                    }
                }
                if (mView != null) {
                    mView.showUnreadCount(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION, Conversation.ConversationType.SYSTEM);
    }
}
