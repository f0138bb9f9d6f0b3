/*
 * Stand-in for the app's servers (backend replacement): part 10's paths, the cloud shop's screens
 * (income list, broker comments, description templates; the user centre's customer info and
 * follow-ups are answered by Part9Routes), found in BrokerApi. Records in
 * data-p10.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Part10Routes {
    private Part10Routes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/packageOrder/incomeList", Part10Routes::incomeList);
        r.put("/ymd-api/app/rentHouse/getCommentList", Part10Routes::rentComments);
        r.put("/ymd-api/app/house/getTemplateList", Part10Routes::templates);
    }

    /** The broker's package income, newest first as stored: page "index" (from 1) of "size" rows. */
    static Reply incomeList(Request req, Store store) {
        String broker = req.param("", "broker_id");
        int index = Math.max(1, req.intParam(1, "index"));
        int size = req.intParam(10, "size");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : store.list("incomes")) {
            if (broker.equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                mine.add(e);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < mine.size() && i < index * size; i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    /**
     * Broker comments on a rental (house_id when sent): page_start is the 1-based offset of the
     * first row, page_limit the row count; answers {comments_list, comments_num}.
     */
    static Reply rentComments(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("rent_comments"), req, "house_id");
        int start = Math.max(1, req.intParam(1, "page_start"));
        int limit = req.intParam(10, "page_limit");
        JsonArray out = new JsonArray();
        for (int i = start - 1; i < rows.size() && i < start - 1 + limit; i++) {
            out.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("comments_list", out);
        data.addProperty("comments_num", String.valueOf(rows.size()));
        return Reply.ok(data);
    }

    /** The broker's house description templates of one type (1 sale, 2 rent). */
    static Reply templates(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.filter(store.list("house_templates"), req, "broker_id", "type")) {
            out.add(e);
        }
        return Reply.ok(out);
    }
}
