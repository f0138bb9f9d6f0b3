// Stand-in for Rong IM's MessageContent (see the class comment).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Rong IM's MessageContent: the base of every message body. It carries the free-form
 * "extra" string and encodes to UTF-8 JSON; subclasses add their own fields.
 */
public abstract class MessageContent implements Parcelable {
    private String extra;

    protected MessageContent() {
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The JSON body of this content; subclasses put their fields into {@link #toJson()}. */
    public byte[] encode() {
        return toJson().toString().getBytes(StandardCharsets.UTF_8);
    }

    protected JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("extra", extra);
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    /** The object name from the class's {@link MessageTag}, or null when the class has none. */
    public static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** The storage flags from the class's {@link MessageTag}; untagged contents are stored and counted. */
    public static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED) : tag.flag();
    }
}
