package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/**
 * Stand-in for Rong IM's ReadReceiptMessage: the peer's notice that it has read the messages sent
 * up to a time. RongIMClient marks those outgoing messages READ; the receipt itself is not kept.
 */
@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {
    private final long lastMessageSendTime;

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    @Override
    protected JSONObject toJson() {
        JSONObject json = super.toJson();
        put(json, "lastMessageSendTime", lastMessageSendTime);
        return json;
    }
}
