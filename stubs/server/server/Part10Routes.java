/*
 * Stand-in for the app's servers (backend replacement): part 10's paths, the cloud shop's screens
 * (income list, the user centre's customer info and follow-ups), found in BrokerApi. Records in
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
        r.put("/v1/user/info", Part10Routes::userInfo);
        r.put("/v1/user/edit", Part10Routes::userEdit);
        r.put("/API/BrokerShop/addUserFollowLog/addon/B3_3", Part10Routes::addFollowLog);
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

    /** A customer of the broker's user centre, by phone_number (the customer's username). */
    private static JsonObject customer(Request req, Store store) {
        String phone = req.param("phone_number");
        String broker = req.param("", "broker_id");
        for (JsonElement e : store.list("center_users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone != null && phone.equals(Store.str(u, "username")) && broker.equals(Store.str(u, "broker_id"))) {
                return u;
            }
        }
        return null;
    }

    static Reply userInfo(Request req, Store store) {
        JsonObject u = customer(req, store);
        return u == null ? Reply.fail(400, "客户不存在") : Reply.ok(u);
    }

    /** Saves sex, level (user_level) and, when sent, real_name of the customer. */
    static Reply userEdit(Request req, Store store) {
        JsonObject u = customer(req, store);
        if (u == null) {
            return Reply.fail(400, "客户不存在");
        }
        if (req.param("sex") != null) {
            u.addProperty("sex", req.param("sex"));
        }
        if (req.param("level") != null) {
            u.addProperty("user_level", req.param("level"));
        }
        if (req.param("real_name") != null) {
            u.addProperty("real_name", req.param("real_name"));
        }
        return Reply.ok(new JsonObject(), "编辑成功");
    }

    /** Adds a follow-up of the broker on a customer (other_id); empty content is refused. */
    static Reply addFollowLog(Request req, Store store) {
        String content = req.param("", "content").trim();
        if (content.isEmpty()) {
            return Reply.fail(400, "跟进内容不能为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("broker_id", req.param("", "broker_id"));
        log.addProperty("other_id", req.param("", "other_id"));
        log.addProperty("origin_from", req.param("", "origin_from"));
        log.addProperty("content", content);
        log.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.add("follow_logs", log);
        return Reply.ok(log, "提交成功");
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
