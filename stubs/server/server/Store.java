/*
 * Stand-in for the app's servers (backend replacement): the in-memory store, seeded from the data
 * file (stubs/server/data.json). Each top-level array is a collection of records keyed by "id";
 * routes list, find, add, edit and delete them here. Every start() loads a fresh copy.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Store {
    private final JsonObject root;

    Store(JsonObject root) {
        this.root = root;
    }

    /**
     * The data file, then each "data-*.json" beside it in name order: their collections are added
     * to the store (records of a collection that both name are appended).
     */
    static Store load(String file) throws IOException {
        Store store = new Store(read(Paths.get(file)));
        java.nio.file.Path dir = Paths.get(file).toAbsolutePath().getParent();
        try (java.nio.file.DirectoryStream<java.nio.file.Path> found = Files.newDirectoryStream(dir, "data-*.json")) {
            java.util.SortedSet<java.nio.file.Path> parts = new java.util.TreeSet<>();
            found.forEach(parts::add);
            for (java.nio.file.Path part : parts) {
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : read(part).entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        store.list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        store.root.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return store;
    }

    private static JsonObject read(java.nio.file.Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The collection (created empty when the data file has none). */
    public JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A single settings object of the data file (created empty when absent). */
    public JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    public JsonObject find(String name, String id) {
        return findBy(name, "id", id);
    }

    public JsonObject findBy(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(name)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the record, giving it the next id when it has none; returns it. */
    public JsonObject add(String name, JsonObject record) {
        JsonArray items = list(name);
        if (str(record, "id").isEmpty()) {
            long max = 0;
            boolean numeric = true;
            for (JsonElement e : items) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id == null || !id.isJsonPrimitive()) {
                    continue;
                }
                numeric = id.getAsJsonPrimitive().isNumber();
                try {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers do not count
                }
            }
            record.add("id", numeric ? new JsonPrimitive(max + 1) : new JsonPrimitive(String.valueOf(max + 1)));
        }
        items.add(record);
        return record;
    }

    /** Sets the given fields on the record with this id; returns it, or null when there is none. */
    public JsonObject update(String name, String id, JsonObject fields) {
        JsonObject record = find(name, id);
        if (record != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (!"id".equals(e.getKey())) {
                    record.add(e.getKey(), e.getValue());
                }
            }
        }
        return record;
    }

    public boolean remove(String name, String id) {
        JsonObject record = find(name, id);
        return record != null && list(name).remove(record);
    }

    // ---- agents (the brokers who sign in) ----

    public JsonObject agentByPhone(String phone) {
        return findBy("agents", "phone", phone);
    }

    public JsonObject agentByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement e : list("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (token.equals(str(a, "token")) || token.equals(str(a, "new_token"))) {
                return a;
            }
        }
        return null;
    }

    public JsonObject agentById(String brokerId) {
        for (JsonElement e : list("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (brokerId != null && brokerId.equals(str(a.getAsJsonObject("broker_info"), "id"))) {
                return a;
            }
        }
        return null;
    }

    /** The signed-in agent named by the request's token (parameter or header), or null. */
    public JsonObject agent(Request req) {
        String token = req.param(req.header("token"), "token", "new_token");
        return agentByToken(token);
    }

    // ---- list helpers ----

    /** The records whose named fields equal the request's non-empty parameters of the same name. */
    public static List<JsonElement> filter(JsonArray items, Request req, String... fields) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            boolean keep = true;
            for (String f : fields) {
                String want = req.param(null, f);
                if (want != null && !want.equals(str(e.getAsJsonObject(), f))) {
                    keep = false;
                }
            }
            if (keep) {
                out.add(e);
            }
        }
        return out;
    }

    /** One page of the items: page (from 1) and pageSize/page_size/pagesize/limit/size (default 20). */
    public static JsonArray page(List<JsonElement> items, Request req) {
        int page = Math.max(1, req.intParam(1, "page", "p", "pageNum", "page_num"));
        int size = req.intParam(20, "pageSize", "page_size", "pagesize", "limit", "size", "num");
        size = size <= 0 ? 20 : size;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The rows from the item offset "from" (at least 0), "size" of them (size by default). */
    public static JsonArray offset(List<JsonElement> items, Request req, int size) {
        int from = Math.max(0, req.intParam(0, "from"));
        size = req.intParam(size, "size");
        JsonArray out = new JsonArray();
        for (int i = from; i < items.size() && i < from + size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The pageLimit rows (limit by default) from the 1-based row pageStart. */
    public static JsonArray rows(List<JsonElement> items, Request req, int limit) {
        int from = Math.max(1, req.intParam(1, "pageStart")) - 1;
        limit = req.intParam(limit, "pageLimit");
        JsonArray out = new JsonArray();
        for (int i = from; i < items.size() && i < from + limit; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The field as a string ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
