/*
 * Stand-in for the app's servers (backend replacement): the new-home part's paths. The broker's
 * shop projects (nh_shop_complexes, by broker_id and paged), the follow-up notes of a customer
 * (follow_logs, which Part10Routes' addUserFollowLog fills), the new-home user centre's profile
 * (nh_user_profiles), the notice before taking a borough and following one (the borough guesses
 * are Part12Routes'). The customer card itself is
 * Part10Routes' (the same paths serve both user centres).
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
        r.put("/v1/newhouse/getUserProfileInfo", Part9Routes::userProfile);
        r.put("/ymd-api/app/broker/getLawMessage", Part9Routes::lawMessage);
        r.put("/ymd-api/app/broker/getAddFocusMessage", Part9Routes::addFocus);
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


    /** The user centre's profile of the customer wechat_id (nh_user_profiles, by wx_id). */
    static Reply userProfile(Request req, Store store) {
        JsonObject profile = store.findBy("nh_user_profiles", "wx_id", req.param("wechat_id"));
        return profile == null ? Reply.fail(400, "用户不存在") : Reply.ok(profile);
    }

}
