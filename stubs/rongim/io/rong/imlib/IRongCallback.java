package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for Rong IM's IRongCallback: the callback of a message send.
 */
public interface IRongCallback {
    interface ISendMessageCallback {
        /** The message was stored locally and given its id; delivery follows. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
