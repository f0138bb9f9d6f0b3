/*
 * Stand-in for the app's servers (backend replacement): the new-home part's paths. The broker's
 * shop projects (nh_shop_complexes, by broker_id and paged). The user centre's customer card and
 * follow-up notes are Part10Routes' (the same paths serve both user centres).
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
}
