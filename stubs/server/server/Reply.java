/*
 * Stand-in for the app's servers (backend replacement): one HTTP answer. Most answers are the JSON
 * envelope the app parses, {"code":200,"error":0,"message":"...","data":...}; a failure carries a
 * non-200 code, error != 0 and a message.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String contentType;
    final JsonElement json;
    final byte[] bytes;

    private Reply(int status, String contentType, JsonElement json, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.json = json;
        this.bytes = bytes;
    }

    /** Any JSON body as it is (HTTP 200). */
    public static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", body, null);
    }

    /** Raw bytes, e.g. an image. */
    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, null, body);
    }

    public static JsonObject envelope(int code, int error, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", error);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    public static Reply ok(Object data, String message) {
        return json(envelope(200, 0, message, data));
    }

    /** A business failure: HTTP 200, the given non-200 code, error 1. */
    public static Reply fail(int code, String message) {
        return json(envelope(code, 1, message, null));
    }

    /** A failure sent with the HTTP status equal to the code (404 for unknown paths). */
    static Reply httpFail(int status, String message) {
        return new Reply(status, "application/json; charset=utf-8", envelope(status, 1, message, null), null);
    }

    /** The body; JSON strings that start with "/static/" become URLs on this server. */
    byte[] body(String base) {
        if (bytes != null) {
            return bytes;
        }
        return GSON.toJson(absolute(json.deepCopy(), base)).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : o.keySet()) {
                o.add(k, absolute(o.get(k), base));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().startsWith("/static/")) {
            return new com.google.gson.JsonPrimitive(base + e.getAsString());
        }
        return e;
    }
}
