/*
 * Stand-in for the app's servers (backend replacement): the paths of com.galtavo.agent's
 * common screens: the identity card check (name against ID number, from the "id_cards" records of
 * data-id-cards-and-pay.json), saving an agent's identity card (NewHomeRoutes' cardSave, which both card screens
 * send to), reading a card photo (a plain stand-in: it reads nothing from the photo, so name and
 * number come back empty and the agent types them), and the prepayment of a package order (WeChat's prepay fields, or
 * Alipay's order string in info; the order is kept unpaid in "pay_orders"), and the agent's job
 * info sent with a business card (stored on the agent, answered with the signed-in session); the
 * agent company search, a city's hot examples and the call feedback options.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class IdCardAndPayRoutes {
    private IdCardAndPayRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/CheckIDFA/getinfo", IdCardAndPayRoutes::checkIdCard);
        r.put("/ymd-api/app/broker/saveCard", NewHomeRoutes::cardSave);
        r.put("/v1/broker/idCardFaceOcr", IdCardAndPayRoutes::cardOcr);
        r.put("/ymd-api/app/packageOrder/weiXinPay", IdCardAndPayRoutes::prepay);
        r.put("/ymd-api/app/broker/brokerVerify", IdCardAndPayRoutes::brokerVerify);
        r.put("/ymd-api/app/file/uploadImage", IdCardAndPayRoutes::uploadImage);
        r.put("/v1/record/subSign", IdCardAndPayRoutes::signIn);
        r.put("/ymd-api/app/activity/cherryPickDetail", IdCardAndPayRoutes::activity);
        r.put("/n_oldhouse/v1/userLog/downStat", IdCardAndPayRoutes::downloadStat);
        r.put("/API/Virtualphone/youXinUnicomAxBBind/addon/B3_3", IdCardAndPayRoutes::virtualPhone);
        r.put("/API/BrokerShop/countTryContact/addon/B3_3", IdCardAndPayRoutes::contactTry);
        r.put("/ymd-api/app/city/hotInfo", IdCardAndPayRoutes::cityHotInfo);
        r.put("/ymd-api/app/source/getList", IdCardAndPayRoutes::agentCompanies);
        r.put("/API/FeedBack/feedbackAllContent/addon/B3_3", IdCardAndPayRoutes::feedbacks);
    }

    /** {ResultCode "1000"} when name and idcode belong to one record, else "1001" with a message. */
    static Reply checkIdCard(Request req, Store store) {
        String name = req.param("", "name");
        String idcode = req.param("", "idcode");
        JsonObject card = store.findBy("id_cards", "idcode", idcode.toUpperCase());
        JsonObject data = new JsonObject();
        boolean match = card != null && name.equals(Store.str(card, "name"));
        data.addProperty("ResultCode", match ? "1000" : "1001");
        data.addProperty("ResultMsg", match ? "一致" : "身份证号码和姓名不一致");
        data.addProperty("TransactionID", String.valueOf(System.currentTimeMillis()));
        return Reply.ok(data);
    }

    /** Reads nothing from the photo at url (no reader of photos stands here): name and num come back empty. */
    static Reply cardOcr(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("name", "");
        data.addProperty("num", "");
        return Reply.ok(data);
    }

    /** Prepares the payment of order_number by pay_type ("1" WeChat, "2" Alipay); it stays unpaid. */
    static Reply prepay(Request req, Store store) {
        String order = req.param("", "order_number");
        String type = req.param("", "pay_type");
        if (order.isEmpty() || !("1".equals(type) || "2".equals(type))) {
            return Reply.fail(400, "订单无效");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("order_number", order);
        rec.addProperty("pay_type", type);
        rec.addProperty("username", req.param("", "username"));
        rec.addProperty("status", "unpaid");
        store.add("pay_orders", rec);
        JsonObject data = new JsonObject();
        if ("1".equals(type)) {
            data.addProperty("mch_id", "1000000001");
            data.addProperty("prepay_id", "wx" + order);
            data.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", "stand-in");
        } else {
            data.addProperty("info", "out_trade_no=" + order + "&subject=package");
            data.addProperty("return_msg", "OK");
        }
        return Reply.ok(data);
    }

    /** Stores name, city, store and card on the agent named by broker_id; answers its session. */
    static Reply brokerVerify(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("broker_id"));
        if (agent == null) {
            return Reply.fail(401, "用户不存在");
        }
        if (req.param("", "card").isEmpty()) {
            return Reply.fail(400, "请上传名片");
        }
        JsonObject broker = agent.getAsJsonObject("broker_info");
        for (String f : new String[]{"real_name", "city", "borough_name", "borough_id", "source", "card"}) {
            String v = req.param(f);
            if (v != null) {
                broker.addProperty(f, v);
            }
        }
        return Reply.ok(StartRoutes.session(agent));
    }

    /** The uploaded image's address (a picture served by this server). */
    static Reply uploadImage(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("card_url", "/static/upload/" + System.nanoTime() + ".png");
        return Reply.ok(data);
    }

    /** The day's sign-in of broker_id (once a day): combo is how many days in a row, today included. */
    static Reply signIn(Request req, Store store) {
        String broker = req.param("", "broker_id");
        if (broker.isEmpty()) {
            return Reply.fail(400, "参数错误");
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.Set<String> days = new java.util.HashSet<>();
        for (com.google.gson.JsonElement e : store.list("sign_records")) {
            if (broker.equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                days.add(Store.str(e.getAsJsonObject(), "day"));
            }
        }
        if (days.contains(today.toString())) {
            return Reply.fail(400, "今天已经签到过了");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("broker_id", broker);
        rec.addProperty("day", today.toString());
        store.add("sign_records", rec);
        int combo = 1;
        while (days.contains(today.minusDays(combo).toString())) {
            combo++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("combo", combo);
        return Reply.ok(data);
    }

    /** An activity of "task_activities" by activity_id (what the web page's task opens). */
    static Reply activity(Request req, Store store) {
        JsonObject found = store.find("task_activities", req.param("", "activity_id"));
        return found == null ? Reply.fail(404, "活动不存在") : Reply.ok(found);
    }

    /** Records a document download's report (n_id, reportname, status 1 done / 2 failed) in "download_stats". */
    static Reply downloadStat(Request req, Store store) {
        JsonObject rec = new JsonObject();
        for (String f : new String[]{"n_id", "reportname", "status", "ymd_uid", "ymd_phone"}) {
            rec.addProperty(f, req.param("", f));
        }
        store.add("download_stats", rec);
        return Reply.ok(null);
    }

    /**
     * Binds a virtual number between the agent (caller_username) and the customer (called_username):
     * the plain entity {code, message, data {virtualPhone, isVirtualPhone "0": dial it at once}}.
     */
    static Reply virtualPhone(Request req, Store store) {
        String called = req.param("", "called_username");
        JsonObject body = new JsonObject();
        if (called.length() < 4) {
            body.addProperty("code", 400);
            body.addProperty("message", "参数错误");
            return Reply.json(body);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("caller", req.param("", "caller_username"));
        rec.addProperty("called", called);
        rec.addProperty("virtualPhone", "1700000" + called.substring(called.length() - 4));
        store.add("virtual_binds", rec);
        JsonObject data = new JsonObject();
        data.addProperty("virtualPhone", rec.get("virtualPhone").getAsString());
        data.addProperty("isVirtualPhone", "0");
        body.addProperty("code", 200);
        body.addProperty("message", "success");
        body.add("data", data);
        return Reply.json(body);
    }

    /** Counts an agent's try to reach a customer (user_phone) in "contact_tries". */
    static Reply contactTry(Request req, Store store) {
        JsonObject rec = new JsonObject();
        rec.addProperty("broker_id", req.param("", "broker_id"));
        rec.addProperty("user_phone", req.param("", "user_phone"));
        store.add("contact_tries", rec);
        return Reply.ok(null);
    }

    /** A city's hot examples (a company, a borough) of "city_hot_info": city, else the signed-in agent's, else the first. */
    static Reply cityHotInfo(Request req, Store store) {
        JsonObject agent = store.agent(req);
        String city = req.param(agent == null ? "" : Store.str(agent.getAsJsonObject("broker_info"), "city_en"), "city");
        JsonObject found = store.findBy("city_hot_info", "city", city);
        if (found == null && store.list("city_hot_info").size() > 0) {
            found = store.list("city_hot_info").get(0).getAsJsonObject();
        }
        return found == null ? Reply.fail(404, "暂无数据") : Reply.ok(found);
    }

    /** The agent companies of "agent_companies" in city whose name or abbr holds word. */
    static Reply agentCompanies(Request req, Store store) {
        String word = req.param("", "word");
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.filter(store.list("agent_companies"), req, "city")) {
            JsonObject c = e.getAsJsonObject();
            if (!word.isEmpty() && (Store.str(c, "name").contains(word) || Store.str(c, "abbr").contains(word))) {
                out.add(c);
            }
        }
        return Reply.ok(out);
    }

    /** The call feedback options of "tel_feedbacks" for role_type. */
    static Reply feedbacks(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.filter(store.list("tel_feedbacks"), req, "role_type")) {
            out.add(e);
        }
        return Reply.ok(out);
    }
}
