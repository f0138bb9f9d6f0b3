package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/**
 * Stand-in for Rong IM's ProfileNotificationMessage: a profile notice naming an operation and
 * carrying a data string (stored, not counted as unread).
 */
@MessageTag(value = "RC:ProfileNtf", flag = MessageTag.ISPERSISTED)
public class ProfileNotificationMessage extends MessageContent {
    private String operation;
    private String data;

    public static ProfileNotificationMessage obtain(String operation, String data) {
        ProfileNotificationMessage notice = new ProfileNotificationMessage();
        notice.operation = operation;
        notice.data = data;
        return notice;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    @Override
    protected JSONObject toJson() {
        JSONObject json = super.toJson();
        put(json, "operation", operation);
        put(json, "data", data);
        return json;
    }
}
