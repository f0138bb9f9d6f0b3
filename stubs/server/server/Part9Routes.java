/*
 * Stand-in for the app's servers (backend replacement): the new-home part's paths. The broker's
 * shop projects (nh_shop_complexes, by broker_id and paged), the customer card that the new-home
 * user centre edits (nh_users, by phone_number), and the follow-up notes added to it
 * (nh_follow_logs).
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Part9Routes {
    private Part9Routes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/NewBrokerShop/NewBrokerShopList/addon/B3_3", Part9Routes::shopComplexes);
        r.put("/API/BrokerShop/addUserFollowLog/addon/B3_3", Part9Routes::addFollowLog);
        r.put("/API/BrokerShop/getUserFollowLog/addon/B3_3", Part9Routes::followLogs);
        r.put("/v1/user/info", Part9Routes::userInfo);
        r.put("/v1/newhouse/getUserProfileInfo", Part9Routes::userProfile);
        r.put("/v1/wxvisit/wxOperationList", Part9Routes::interactions);
        r.put("/v1/user/edit", Part9Routes::editUser);
        r.put("/ymd-api/app/office/guessWord", Part9Routes::boroughGuess);
        r.put("/ymd-api/app/broker/getLawMessage", Part9Routes::lawMessage);
        r.put("/ymd-api/app/broker/getAddFocusMessage", Part9Routes::addFocus);
    }

    /** The city's buildings whose name holds the typed word, as guessed keywords. */
    static Reply boroughGuess(Request req, Store store) {
        String word = req.param("", "word", "keyword");
        String city = req.param("", "city");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : store.list("buildings")) {
            JsonObject b = e.getAsJsonObject();
            String name = Store.str(b, "borough_name");
            if (word.isEmpty() || !name.contains(word) || (!city.isEmpty() && !city.equals(Store.str(b, "city")))) {
                continue;
            }
            JsonObject guess = new JsonObject();
            guess.addProperty("keyword", name);
            guess.addProperty("other_id", Integer.parseInt(Store.str(b, "borough_id")));
            guess.addProperty("borough_id", Integer.parseInt(Store.str(b, "borough_id")));
            guess.addProperty("addr", Store.str(b, "borough_address"));
            guess.addProperty("cityarea_name", Store.str(b, "cityarea_name"));
            guess.addProperty("type_id", req.intParam(3, "type_id"));
            guess.addProperty("is_add", "1");
            guess.addProperty("count_broker", 0);
            out.add(guess);
        }
        return Reply.ok(out);
    }

    /** The notice to confirm before taking a borough (type 3): "" when there is none. */
    static Reply lawMessage(Request req, Store store) {
        JsonObject notice = store.findBy("nh_law_messages", "type", req.param("", "type"));
        return Reply.ok(notice == null ? "" : Store.str(notice, "message"));
    }

    /** Follows the borough for the broker; answers the message to show. */
    static Reply addFocus(Request req, Store store) {
        JsonObject focus = new JsonObject();
        focus.addProperty("broker_id", req.param("", "broker_id"));
        focus.addProperty("borough_id", req.param("", "borough_id"));
        focus.addProperty("borough_name", req.param("", "borough_name"));
        store.add("nh_focus_boroughs", focus);
        return Reply.ok("已添加" + req.param("", "borough_name"));
    }

    /** The broker's shop projects: {list: one page, complex_maxnum, pack_now_num}. */
    static Reply shopComplexes(Request req, Store store) {
        List<com.google.gson.JsonElement> mine = Store.filter(store.list("nh_shop_complexes"), req, "broker_id");
        JsonObject data = new JsonObject();
        data.addProperty("complex_maxnum", 10);
        data.addProperty("pack_now_num", mine.size());
        data.add("list", Store.page(mine, req));
        return Reply.ok(data);
    }

    /** Adds a follow-up note for the customer other_id; the note needs some content. */
    static Reply addFollowLog(Request req, Store store) {
        String content = req.param("content");
        String other = req.param("other_id");
        if (other == null || other.isEmpty()) {
            return Reply.fail(400, "客户不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "跟进内容不能为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("broker_id", req.param("", "broker_id"));
        log.addProperty("other_id", other);
        log.addProperty("content", content);
        log.addProperty("origin_from", req.param("", "origin_from"));
        log.addProperty("create_time", java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Shanghai"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        log.addProperty("type", "添加跟进");
        store.add("nh_follow_logs", log);
        return Reply.ok(null, "提交成功");
    }

    /** The broker's follow-up notes about the customer other_id, the newest first: {list}. */
    static Reply followLogs(Request req, Store store) {
        List<com.google.gson.JsonElement> logs = Store.filter(store.list("nh_follow_logs"), req, "broker_id", "other_id");
        java.util.Collections.reverse(logs);
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        logs.forEach(list::add);
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The user centre's profile of the customer wechat_id (nh_user_profiles, by wx_id). */
    static Reply userProfile(Request req, Store store) {
        JsonObject profile = store.findBy("nh_user_profiles", "wx_id", req.param("wechat_id"));
        return profile == null ? Reply.fail(400, "用户不存在") : Reply.ok(profile);
    }

    /**
     * The customer's interactions with the broker, the newest first, paged by from/size. The
     * answer is the bare entity {code, message, data: [...]} that BrokerApi.getWxVisitList reads.
     */
    static Reply interactions(Request req, Store store) {
        List<com.google.gson.JsonElement> ops = Store.filter(store.list("nh_interactions"), req, "broker_id", "wechat_id");
        int from = Math.max(0, req.intParam(0, "from"));
        int size = req.intParam(20, "size");
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (int i = from; i < ops.size() && i < from + size; i++) {
            page.add(ops.get(i));
        }
        return Reply.json(Reply.envelope(200, 0, "success", page));
    }

    /** The customer card of phone_number. */
    static Reply userInfo(Request req, Store store) {
        JsonObject user = store.findBy("nh_users", "username", req.param("phone_number"));
        return user == null ? Reply.fail(400, "用户不存在") : Reply.ok(user);
    }

    /** Sets the customer's sex, level (user_level) and, when sent, real_name. */
    static Reply editUser(Request req, Store store) {
        JsonObject user = store.findBy("nh_users", "username", req.param("phone_number"));
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("sex", req.param(Store.str(user, "sex"), "sex"));
        fields.addProperty("user_level", req.param(Store.str(user, "user_level"), "level"));
        String name = req.param("real_name");
        if (name != null) {
            fields.addProperty("real_name", name);
        }
        store.update("nh_users", Store.str(user, "id"), fields);
        return Reply.ok(null, "提交成功");
    }
}
