// Stand-in for Rong IM's RongIM (see the class comment).
package io.rong.imkit;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Rong IMKit's RongIM: the kit's entry point over the in-process IM of RongIMClient.
 * It adds the app's MessageInterceptor around sending, receiving and inserting, the user info
 * provider and its cache, and the unread-count observers (told on every change of the total).
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<UnreadEntry> unreadObservers = new CopyOnWriteArrayList<>();
    private volatile MessageInterceptor messageInterceptor;

    private RongIM() {
        RongIMClient client = RongIMClient.getInstance();
        client.setOnReceiveMessageListener((message, left, offline) -> {
            MessageInterceptor interceptor = messageInterceptor;
            return interceptor != null && interceptor.interceptReceivedMessage(message, left, false, offline);
        });
        client.addConversationChangeListener((type, targetId) -> {
            for (UnreadEntry entry : unreadObservers) entry.update(false);
        });
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }

    /** isCacheUserInfo: keep what the provider returns, so it is asked once per user. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        synchronized (userInfoCache) {
            userInfoCache.clear();
        }
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        synchronized (userInfoCache) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** From the cache, else from the app's provider (null when neither knows the user). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        synchronized (userInfoCache) {
            UserInfo cached = userInfoCache.get(userId);
            if (cached != null) return cached;
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) refreshUserInfoCache(info);
        return info;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.messageInterceptor = interceptor;
    }

    /** The observer is told the total unread count of the given types now and whenever it changes. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageObserver observer, Conversation.ConversationType... types) {
        UnreadEntry entry = new UnreadEntry(observer, types);
        unreadObservers.add(entry);
        entry.update(true);
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        RongIMClient.getInstance().setReadReceiptConversationTypeList(types);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && message != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (interceptor != null && m != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderUserId,
                receivedStatus, content, System.currentTimeMillis())) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, messageIds, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface UnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final class UnreadEntry {
        final UnReadMessageObserver observer;
        final Conversation.ConversationType[] types;
        int last = -1;

        UnreadEntry(UnReadMessageObserver observer, Conversation.ConversationType[] types) {
            this.observer = observer;
            this.types = types;
        }

        void update(boolean always) {
            final int[] total = {0};
            RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> list) {
                    for (Conversation c : list) total[0] += c.getUnreadMessageCount();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, types);
            if (always || total[0] != last) {
                last = total[0];
                observer.onCountChanged(total[0]);
            }
        }
    }
}
