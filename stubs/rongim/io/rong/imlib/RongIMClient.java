// Stand-in for Rong IM's RongIMClient (see the class comment).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ReadReceiptMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Rong IM's RongIMClient. The IM server cannot be had, so this is an in-process
 * replacement for client and server together:
 * - connect(token) succeeds for any non-empty token; the user id is the token's part before the
 *   first '@' (the whole token when it has none). The connection-status listener sees CONNECTING
 *   and then CONNECTED; the connect result is posted to the main thread, like a network answer.
 * - Conversations, messages, unread counts, pinned flags, notification settings and the blacklist
 *   are kept in memory for the connected user (a different user starts from an empty store).
 * - A sent message is stored at once (onAttached) and delivered on the main thread: SENT while
 *   connected, FAILED otherwise.
 * - Incoming messages come from {@link #deliverIncoming}, the server's push. While disconnected
 *   they wait and arrive as offline messages on the next connect. Senders on the blacklist are
 *   dropped; a ReadReceiptMessage marks the outgoing messages it covers as READ.
 * Queries answer synchronously through their callbacks.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private String storeOwner;
    private int nextMessageId = 1;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private final Set<Conversation.ConversationType> readReceiptTypes = EnumSet.noneOf(Conversation.ConversationType.class);
    private final List<Message> pendingIncoming = new ArrayList<>();
    private final List<ConversationChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private OnReceiveMessageListener receiveListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static final List<Class<? extends MessageContent>> messageTypes = new CopyOnWriteArrayList<>();

    /** Registers an app-defined message content type (one with a MessageTag), once. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) {
            messageTypes.add(type);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    // ---- connection ----

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(final String token, final ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
            return;
        }
        int at = token.indexOf('@');
        final String userId = at > 0 ? token.substring(0, at) : token;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        post(() -> {
            synchronized (this) {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                    return; // logged out or disconnected before the connection was made
                }
                if (!userId.equals(storeOwner)) {
                    conversations.clear();
                    messages.clear();
                    notificationStatus.clear();
                    blacklist.clear();
                    storeOwner = userId;
                }
                currentUserId = userId;
            }
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(userId);
            List<Message> offline;
            synchronized (this) {
                offline = new ArrayList<>(pendingIncoming);
                pendingIncoming.clear();
            }
            for (int i = 0; i < offline.size(); i++) {
                receive(offline.get(i), offline.size() - 1 - i, true);
            }
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Ends the connection; the user's in-memory store stays for a later connect. */
    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Ends the connection and signs the user out. */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        synchronized (this) {
            if (status == newStatus) return;
            status = newStatus;
        }
        onMain(() -> {
            ConnectionStatusListener listener = connectionStatusListener;
            if (listener != null) listener.onChanged(newStatus);
        });
    }

    // ---- sending and receiving ----

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getTargetId() == null || message.getConversationType() == null
                || message.getContent() == null) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        store(message);
        if (callback != null) callback.onAttached(message);
        post(() -> {
            boolean connected;
            synchronized (this) {
                connected = status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
                message.setSentStatus(connected ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            }
            changed(message.getConversationType(), message.getTargetId());
            if (callback != null) {
                if (connected) callback.onSuccess(message);
                else callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    /**
     * The stand-in server's push: a message from senderUserId arrives in the conversation
     * (type, targetId) of the connected user.
     */
    public Message deliverIncoming(Conversation.ConversationType type, String targetId, String senderUserId,
                                   MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(System.currentTimeMillis());
        synchronized (this) {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                pendingIncoming.add(message);
                return message;
            }
        }
        receive(message, 0, false);
        return message;
    }

    private void receive(Message message, int left, boolean offline) {
        synchronized (this) {
            if (blacklist.contains(message.getSenderUserId())) return;
        }
        message.setReceivedTime(System.currentTimeMillis());
        if (message.getContent() instanceof ReadReceiptMessage) {
            markRead(message, (ReadReceiptMessage) message.getContent());
            return;
        }
        OnReceiveMessageListener listener = receiveListener;
        if (listener != null && listener.onReceived(message, left, offline)) return;
        store(message);
    }

    private void markRead(Message receipt, ReadReceiptMessage content) {
        synchronized (this) {
            if (!readReceiptTypes.contains(receipt.getConversationType())) return;
            List<Message> list = messages.get(key(receipt.getConversationType(), receipt.getTargetId()));
            if (list == null) return;
            for (Message m : list) {
                if (m.getMessageDirection() == Message.MessageDirection.SEND
                        && m.getSentTime() <= content.getLastMessageSendTime()
                        && (m.getSentStatus() == Message.SentStatus.SENT || m.getSentStatus() == Message.SentStatus.RECEIVED)) {
                    m.setSentStatus(Message.SentStatus.READ);
                }
            }
        }
        changed(receipt.getConversationType(), receipt.getTargetId());
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        if (type == null || targetId == null || content == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setSentStatus(Message.SentStatus.SENT);
        if (receivedStatus != null) message.setReceivedStatus(receivedStatus);
        long now = System.currentTimeMillis();
        message.setSentTime(now);
        message.setReceivedTime(now);
        store(message);
        if (callback != null) callback.onSuccess(message);
    }

    /** Keeps a message (when its type is stored) and updates its conversation. */
    private void store(Message message) {
        int flag = MessageContent.flagOf(message.getContent());
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        synchronized (this) {
            String key = key(message.getConversationType(), message.getTargetId());
            message.setMessageId(nextMessageId++);
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            obtainConversation(message.getConversationType(), message.getTargetId());
            refresh(key);
        }
        changed(message.getConversationType(), message.getTargetId());
    }

    private Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(type, targetId);
            Conversation.ConversationNotificationStatus ns = notificationStatus.get(key);
            if (ns != null) conversation.setNotificationStatus(ns);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Recomputes a conversation's latest message and unread count from its messages. */
    private void refresh(String key) {
        Conversation conversation = conversations.get(key);
        if (conversation == null) return;
        List<Message> list = messages.get(key);
        Message latest = list == null || list.isEmpty() ? null : list.get(list.size() - 1);
        conversation.setLatestMessage(latest == null ? null : latest.getContent());
        conversation.setLatestMessageId(latest == null ? 0 : latest.getMessageId());
        if (latest != null) {
            conversation.setLatestMessageDirection(latest.getMessageDirection());
            conversation.setSenderUserId(latest.getSenderUserId());
            conversation.setSentTime(latest.getSentTime());
        }
        int unread = 0;
        if (list != null) {
            for (Message m : list) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                        && (MessageContent.flagOf(m.getContent()) & MessageTag.ISCOUNTED) != 0) {
                    unread++;
                }
            }
        }
        conversation.setUnreadMessageCount(unread);
    }

    // ---- queries and settings ----

    /** Newest first: up to count messages older than oldestMessageId (-1 or 0: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = list.get(i);
                    if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) result.add(m);
                }
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            String key = key(type, targetId);
            List<Message> list = messages.get(key);
            if (list != null && messageIds != null) {
                Set<Integer> ids = new HashSet<>();
                for (int id : messageIds) ids.add(id);
                for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
                    if (ids.contains(it.next().getMessageId())) {
                        it.remove();
                        removed = true;
                    }
                }
                refresh(key);
            }
        }
        if (removed) changed(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    /** Conversations of the given types (all when none are given), pinned first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            List<Conversation.ConversationType> wanted = types == null ? null : Arrays.asList(types);
            for (Conversation c : conversations.values()) {
                if (wanted == null || wanted.isEmpty() || wanted.contains(c.getConversationType())) result.add(c);
            }
        }
        Collections.sort(result, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        if (callback != null) callback.onSuccess(result);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean cleared = false;
        synchronized (this) {
            String key = key(type, targetId);
            List<Message> list = messages.get(key);
            if (list != null) {
                for (Message m : list) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                        m.getReceivedStatus().setRead();
                        cleared = true;
                    }
                }
                refresh(key);
            }
        }
        if (cleared) changed(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        boolean exists;
        boolean changedHere = false;
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation == null && needCreate) {
                conversation = obtainConversation(type, targetId);
                changedHere = true;
            }
            exists = conversation != null;
            if (exists && conversation.isTop() != isTop) {
                conversation.setTop(isTop);
                changedHere = true;
            }
        }
        if (changedHere) changed(type, targetId);
        if (callback != null) callback.onSuccess(exists);
    }

    boolean isTop(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            return conversation != null && conversation.isTop();
        }
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (type == null || targetId == null || status == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            String key = key(type, targetId);
            notificationStatus.put(key, status);
            Conversation conversation = conversations.get(key);
            if (conversation != null) conversation.setNotificationStatus(status);
        }
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (type == null || targetId == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        Conversation.ConversationNotificationStatus status;
        synchronized (this) {
            status = notificationStatus.get(key(type, targetId));
        }
        if (callback != null) callback.onSuccess(status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            blacklist.add(userId);
        }
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            blacklist.remove(userId);
        }
        if (callback != null) callback.onSuccess();
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        boolean in;
        synchronized (this) {
            in = blacklist.contains(userId);
        }
        if (callback != null) callback.onSuccess(in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    /** Conversation types whose outgoing messages take read receipts (ReadReceiptMessage). */
    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        synchronized (this) {
            readReceiptTypes.clear();
            if (types != null) readReceiptTypes.addAll(Arrays.asList(types));
        }
    }

    // ---- hooks for IMKit ----

    /** IMKit's look at each incoming message before it is kept; returning true drops it. */
    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void addConversationChangeListener(ConversationChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeConversationChangeListener(ConversationChangeListener listener) {
        changeListeners.remove(listener);
    }

    private void changed(final Conversation.ConversationType type, final String targetId) {
        onMain(() -> {
            for (ConversationChangeListener l : changeListeners) l.onConversationChanged(type, targetId);
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "|" + targetId;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else post(r);
    }

    // ---- nested types ----

    public interface OnReceiveMessageListener {
        /** left: messages still to come in this batch; offline: held while disconnected. True drops the message. */
        boolean onReceived(Message message, int left, boolean offline);
    }

    /** Told, on the main thread, whenever a conversation's messages, unread count or pin change. */
    public interface ConversationChangeListener {
        void onConversationChanged(Conversation.ConversationType type, String targetId);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE,
            CONNECTED,
            CONNECTING,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum ErrorCode {
        PARAMETER_ERROR,
        RC_NET_UNAVAILABLE
    }

    /** 0: the user is on the blacklist; 1: not. */
    public enum BlacklistStatus {
        IN_BLACK_LIST(0),
        NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
