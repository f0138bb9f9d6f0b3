/*
 * Stand-in for the app's servers (backend replacement): the new-home screens' paths. The broker's
 * shop projects (nh_shop_complexes, by broker_id and paged), the follow-up notes of a customer
 * (follow_logs, which CloudShopScreenRoutes' addUserFollowLog fills), the new-home user centre's profile
 * (nh_user_profiles), the notice before taking a borough and following one (the borough guesses
 * are SecondHandRoutes'). The customer card itself is
 * CloudShopScreenRoutes' (the same paths serve both user centres).
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class NewHomeRoutes {
    private NewHomeRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/NewBrokerShop/NewBrokerShopList/addon/B3_3", NewHomeRoutes::shopComplexes);
        r.put("/v1/newhouse/getUserProfileInfo", NewHomeRoutes::userProfile);
        r.put("/ymd-api/app/broker/getLawMessage", NewHomeRoutes::lawMessage);
        r.put("/ymd-api/app/broker/getAddFocusMessage", NewHomeRoutes::addFocus);
        r.put("/ymd-api/app/packageOrder/getGoodsList", NewHomeRoutes::goodsList);
        r.put("/ymd-api/app/packageOrder/marketCodeVerify", NewHomeRoutes::marketCodeVerify);
        r.put("/ymd-api/app/packageOrder/getBrokerBdList", NewHomeRoutes::consultants);
        r.put("/ymd-api/app/broker/usersCardInfo", NewHomeRoutes::cardInfo);
        r.put("/ymd-api/app/broker/cardSave", NewHomeRoutes::cardSave);
        r.put("/ymd-api/app/file/uploadImg", NewHomeRoutes::uploadImg);
    }

    /**
     * The port packages on sale ("recharge_goods", by pack_use_type when given), with the agent's
     * company in ext: {code, data: [...], ext}.
     */
    static Reply goodsList(Request req, Store store) {
        JsonObject body = Reply.envelope(200, 0, "success", null);
        com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : Store.filter(store.list("recharge_goods"), req, "pack_use_type")) {
            goods.add(e);
        }
        body.add("data", goods);
        JsonObject agent = store.agentByPhone(req.param("", "username"));
        JsonObject ext = new JsonObject();
        ext.addProperty("company_name", agent == null ? "" : Store.str(agent.getAsJsonObject("ext"), "company_name"));
        body.add("ext", ext);
        return Reply.json(body);
    }

    /** A channel code's state: status 1 usable, 2 unknown, others unusable with the code's message. */
    static Reply marketCodeVerify(Request req, Store store) {
        JsonObject code = store.findBy("market_codes", "code", req.param("", "bd_token"));
        JsonObject data = new JsonObject();
        data.addProperty("status", code == null ? 2 : code.get("status").getAsInt());
        data.addProperty("message", code == null ? "" : Store.str(code, "message"));
        return Reply.ok(data);
    }

    /** The service consultants of the agent's city (HomeAndSettingsRoutes' service_consultants). */
    static Reply consultants(Request req, Store store) {
        return Reply.ok(Store.page(Store.filter(store.list("service_consultants"), req, "city"), req));
    }

    /** The identity card broker_id submitted (id_card_auths); data null when there is none. */
    static Reply cardInfo(Request req, Store store) {
        JsonObject card = store.find("id_card_auths", req.param("", "broker_id"));
        return Reply.ok(card);
    }

    /**
     * Submits broker_id's identity card for review (status "1" 待审核), replacing an earlier one;
     * name, number and both card photos are required. The agent's auth_status follows.
     */
    static Reply cardSave(Request req, Store store) {
        JsonObject rec = new JsonObject();
        for (String f : new String[]{"broker_id", "username", "id_card", "id_card_name", "id_card_front_pic", "id_card_back_pic", "id_card_user_pic"}) {
            rec.addProperty(f, req.param("", f));
        }
        for (String f : new String[]{"broker_id", "id_card", "id_card_name", "id_card_front_pic", "id_card_back_pic"}) {
            if (rec.get(f).getAsString().isEmpty()) {
                return Reply.fail(400, "参数错误");
            }
        }
        JsonObject agent = store.agentById(rec.get("broker_id").getAsString());
        JsonObject auth = agent == null ? null : agent.getAsJsonObject("ext").getAsJsonObject("auth_status");
        String cardTime = auth == null ? "" : Store.str(auth, "card_time_status");
        rec.addProperty("id", rec.get("broker_id").getAsString());
        rec.addProperty("status", "1");
        rec.addProperty("card_time_status", cardTime);
        rec.addProperty("content", "您的实名认证正在审核中，如有疑问请联系客服4000000000");
        store.remove("id_card_auths", rec.get("id").getAsString());
        store.add("id_card_auths", rec);
        if (auth != null) {
            auth.addProperty("status", "1");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "1");
        data.addProperty("card_time_status", cardTime);
        return Reply.ok(data);
    }

    /** An uploaded identity card photo's address (a picture served by this server). */
    static Reply uploadImg(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("card_url", "/static/upload/" + System.nanoTime() + ".png");
        return Reply.ok(data);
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
