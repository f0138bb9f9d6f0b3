/*
 * Stand-in for the app's servers (backend replacement): the paths of com.zhuge.common:
 * the job holder's filing, call remarks, customer notes, the agent's motto, the keyword check and
 * signing the web in by QR code (collection "qr_logins": code, status "waiting"/"done", broker_id), the agent's
 * customers (data.json's "customers") and the houses each looked at ("customer_views": user_id, house_id),
 * the WeChat visitors of the agent's pages ("wechat_visitors", by broker_id; the phone lists hold those
 * who left a real_phone), the customers the agent locked (the user centres' "nh_user_profiles" with
 * is_lock "1"), the WeChat groups its pages were shared in ("wechat_groups") and an inviter by code;
 * the public customers an agent grabs (customers without broker_id), the agent's calls to a customer
 * ("customer_calls"), the houses the agent recommended to a customer ("house_recommends") and the
 * SMS the agent sent to customers ("sms_sent", within the agent's day_max_sms; the text offered
 * from "sms_templates").
 * Records live in data-customers.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CustomerRoutes {
    private CustomerRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/broker/setVerifyBroker", CustomerRoutes::setVerifyBroker);
        r.put("/ymd-api/app/broker/getVerifyBrokerInfo", CustomerRoutes::getVerifyBrokerInfo);
        r.put("/ymd-api/app/leaveCall/extensionCallRemarks", CustomerRoutes::callRemark);
        r.put("/ymd-api/app/leaveCall/getExtensionCall", CustomerRoutes::extensionCalls);
        r.put("/API/CustomerResource/addNotes/addon/B3_3", CustomerRoutes::addNotes);
        r.put("/API/broker/setBorkerContent/addon/B3_3", CustomerRoutes::motto);
        r.put("/ymd-api/app/search/checkKeyWord", CustomerRoutes::checkKeyWord);
        r.put("/ymd-api/app/broker/codeVerification", CustomerRoutes::qrVerification);
        r.put("/API/Broker/scan", CustomerRoutes::qrLogin);
        r.put("/API/UserProfile/getAllCRList/addon/B3_3", CustomerRoutes::customerList);
        r.put("/API/CustomerResource/getCustomerInfo/addon/B3_3", (req, store) -> customerInfo(req, store, "customers"));
        r.put("/API/CustomerResource/getInquiryCustomerInfo/addon/B3_3", (req, store) -> customerInfo(req, store, "inquiry_customers"));
        r.put("/API/CustomerResource/brokerCollectUser/addon/B3_3", (req, store) -> collect(req, store, 1));
        r.put("/API/CustomerResource/brokerCancelCollectUser/addon/B3_3", (req, store) -> collect(req, store, 0));
        r.put("/API/BrokerShop/getLockUserListNew/addon/B3_3", CustomerRoutes::lockedUsers);
        r.put("/v1/share/listWechatGroup", CustomerRoutes::wechatGroups);
        r.put("/ymd-api/app/broker/getInviteBrokerInfo", CustomerRoutes::inviter);
        r.put("/API/CustomerResource/getCustomerViewHouseList/addon/B3_3", CustomerRoutes::customerViewedHouses);
        r.put("/ymd-api/app/broker/getRefreshToken", CustomerRoutes::imToken);
        r.put("/v1/wxvisit/list", (req, store) -> wechatVisitors(req, store, false));
        r.put("/v1/wxvisit/countlist", (req, store) -> wechatVisitors(req, store, false));
        r.put("/v1/wxvisit/phonelist", (req, store) -> wechatVisitors(req, store, true));
        r.put("/v1/wxvisit/phonecountlist", (req, store) -> wechatVisitors(req, store, true));
        r.put("/API/CustomerResource/robcustomer/addon/B3_3", CustomerRoutes::grab);
        r.put("/API/CustomerResource/calluserRecord/addon/B3_3", CustomerRoutes::callRecord);
        r.put("/API/CustomerResource/brokerRecommendHouseSource/addon/B3_3", CustomerRoutes::recommendHouse);
        r.put("/API/Virtualphone/getSmsCount/addon/B3_3", CustomerRoutes::smsCount);
        r.put("/API/Virtualphone/getSmsDescription/addon/B3_3", CustomerRoutes::smsDescription);
        r.put("/API/Virtualphone/smsCallBack/addon/B3_3", CustomerRoutes::smsSent);
    }

    /** Files the signed-in agent's real name, ID card (18 characters) and practitioner number. */
    static Reply setVerifyBroker(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        String name = req.param("", "real_name");
        String idCard = req.param("", "id_card");
        if (name.isEmpty() || idCard.length() != 18) {
            return Reply.fail(400, name.isEmpty() ? "请输入真实姓名" : "身份证号码有误");
        }
        JsonObject verify = new JsonObject();
        verify.addProperty("verify_real_name", name);
        verify.addProperty("verify_id_card", idCard);
        verify.addProperty("employment_num", req.param("", "employment_num"));
        agent.add("verify", verify);
        return Reply.ok(new JsonObject(), "提交成功");
    }

    static Reply getVerifyBrokerInfo(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        return agent.has("verify") ? Reply.ok(agent.get("verify")) : Reply.fail(400, "未备案");
    }

    /** The remark (content) of one of the agent's calls (collection "calls", by id). */
    static Reply callRemark(Request req, Store store) {
        JsonObject fields = new JsonObject();
        fields.addProperty("content", req.param("", "content"));
        JsonObject call = store.update("calls", req.param("id"), fields);
        return call == null ? Reply.fail(400, "通话记录不存在") : Reply.ok(null, "提交成功");
    }

    /** A note on a customer (collection "customer_notes"). */
    static Reply addNotes(Request req, Store store) {
        JsonObject note = req.paramsJson();
        note.remove("token");
        if (Store.str(note, "notes").isEmpty()) {
            return Reply.fail(400, "请输入备注");
        }
        note.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        store.add("customer_notes", note);
        return Reply.ok(null, "添加成功");
    }

    /** The agent's motto (self_introduce). */
    static Reply motto(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        agent.getAsJsonObject("broker_info").addProperty("self_introduce", req.param("", "content", "self_introduce"));
        return Reply.ok(null, "保存成功");
    }

    /** The banned words (collection "banned_words") that the text holds: data is their list. */
    static Reply checkKeyWord(Request req, Store store) {
        String text = req.param("", "content", "keyword");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("banned_words")) {
            if (!e.getAsString().isEmpty() && text.contains(e.getAsString())) {
                found.add(e.getAsString());
            }
        }
        return Reply.ok(found);
    }

    /** Whether a scanned sign-in code can be used: msg "" when it waits, else why not. */
    static Reply qrVerification(Request req, Store store) {
        JsonObject qr = store.findBy("qr_logins", "code", req.param("str"));
        JsonObject data = new JsonObject();
        data.addProperty("msg", qr == null ? "二维码无效" : "waiting".equals(Store.str(qr, "status")) ? "" : "二维码已失效");
        return Reply.ok(data);
    }

    /** Signs the web in as the agent who scanned the code: result 1 on success. */
    static Reply qrLogin(Request req, Store store) {
        JsonObject agent = store.agent(req);
        JsonObject qr = store.findBy("qr_logins", "code", req.param("str"));
        JsonObject data = new JsonObject();
        boolean ok = agent != null && qr != null && "waiting".equals(Store.str(qr, "status"));
        if (ok) {
            qr.addProperty("status", "done");
            qr.addProperty("broker_id", Store.str(agent.getAsJsonObject("broker_info"), "id"));
        }
        data.addProperty("result", ok ? 1 : 0);
        return Reply.ok(data);
    }

    /**
     * The agent's promotion calls (collection "calls" by broker_id: the caller's number as
     * username, the remark as content, create_time in seconds), newest first: today, this week, earlier.
     */
    static Reply extensionCalls(Request req, Store store) {
        JsonObject agent = store.agent(req);
        String brokerId = agent != null ? Store.str(agent.getAsJsonObject("broker_info"), "id") : req.param("", "broker_id");
        long now = System.currentTimeMillis() / 1000;
        long today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"))
                .atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toEpochSecond();
        JsonObject data = new JsonObject();
        JsonArray todayList = new JsonArray(), week = new JsonArray(), ago = new JsonArray();
        for (JsonElement e : calls(store, brokerId, null)) {
            long t = Long.parseLong(Store.str(e.getAsJsonObject(), "create_time").isEmpty() ? "0" : Store.str(e.getAsJsonObject(), "create_time"));
            (t >= today ? todayList : t >= now - 7 * 86400 ? week : ago).add(e);
        }
        data.add("today", todayList);
        data.add("week", week);
        data.add("ago", ago);
        return Reply.ok(data);
    }

    /** The broker's calls (of the number username, when given), newest first. */
    static List<JsonElement> calls(Store store, String brokerId, String username) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : store.list("calls")) {
            JsonObject call = e.getAsJsonObject();
            if (brokerId.equals(Store.str(call, "broker_id")) && (username == null || username.equals(Store.str(call, "username")))) {
                out.add(call);
            }
        }
        out.sort((a, b) -> Long.compare(Long.parseLong("0" + Store.str(b.getAsJsonObject(), "create_time")),
                Long.parseLong("0" + Store.str(a.getAsJsonObject(), "create_time"))));
        return out;
    }

    /**
     * One page of the agent's customers (broker_id), or for apiType "all" (公客) those of the
     * agent's city, each as this agent sees it: pageLimit rows from the 1-based row pageStart.
     */
    static Reply customerList(Request req, Store store) {
        boolean all = "all".equals(req.param("apiType"));
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        String city = agent == null ? "" : Store.str(agent.getAsJsonObject("broker_info"), "city_en");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : all ? store.list("customers") : Store.filter(store.list("customers"), req, "broker_id")) {
            if (!all || city.equals(Store.str(e.getAsJsonObject(), "city"))) {
                rows.add(seenBy(e.getAsJsonObject(), req.param("", "broker_id")));
            }
        }
        JsonArray info = Store.rows(rows, req, 10);
        JsonObject data = new JsonObject();
        data.addProperty("allotTime", "");
        data.add("info", info);
        return Reply.ok(data);
    }

    /** One customer (user_id) of the collection as the user centre shows it; 4004 when there is none. */
    static Reply customerInfo(Request req, Store store, String collection) {
        JsonObject customer = store.findBy(collection, "user_id", req.param("user_id"));
        if (customer == null) {
            return Reply.fail(4004, "用户不存在");
        }
        JsonObject data = seenBy(customer, req.param("", "broker_id"));
        data.addProperty("findStr", Store.str(customer, "requireInfo"));
        return Reply.ok(data);
    }

    /**
     * A customer as the agent brokerId sees it: one another agent grabbed has status 2 (已抢走); the
     * agent's own and the public ones (status 3, 抢客户) keep theirs.
     */
    static JsonObject seenBy(JsonObject customer, String brokerId) {
        JsonObject seen = customer.deepCopy();
        String owner = Store.str(customer, "broker_id");
        if (!owner.isEmpty() && !owner.equals(brokerId)) {
            seen.addProperty("status", 2);
        }
        return seen;
    }

    /** The customer user_id grabbed by broker_id: now the agent's (status 1) from today; one another agent has is refused. */
    static Reply grab(Request req, Store store) {
        JsonObject customer = store.findBy("customers", "user_id", req.param("user_id"));
        if (customer == null) {
            return Reply.fail(4004, "用户不存在");
        }
        String brokerId = req.param("", "broker_id");
        String owner = Store.str(customer, "broker_id");
        if (!owner.isEmpty() && !owner.equals(brokerId)) {
            return Reply.fail(400, "客户已被抢走");
        }
        customer.addProperty("broker_id", brokerId);
        customer.addProperty("status", 1);
        customer.addProperty("allotTime", today());
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        return Reply.ok(data, "抢客成功");
    }

    /**
     * The agent's (broker_id) call to a customer (user_id) and whether it got through (status 1, else
     * 2), kept in "customer_calls"; the customer was contacted today (contacts, 最近联系).
     */
    static Reply callRecord(Request req, Store store) {
        keep(req, store, "customer_calls");
        for (String collection : new String[]{"customers", "inquiry_customers"}) {
            JsonObject customer = store.findBy(collection, "user_id", req.param("user_id"));
            if (customer != null) {
                customer.addProperty("contacts", today());
            }
        }
        return Reply.ok(null);
    }

    /** The agent recommends houses (house_info_json) to a customer (user_id): kept in "house_recommends". */
    static Reply recommendHouse(Request req, Store store) {
        keep(req, store, "house_recommends");
        return Reply.ok(null, "推荐成功");
    }

    /** broker_id's SMS to customers today (send_count) and the agent's daily quota (total_count, ext.day_max_sms). */
    static Reply smsCount(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        long start = SecondHandRoutes.todayStart();
        int sent = 0;
        for (JsonElement e : Store.filter(store.list("sms_sent"), req, "broker_id")) {
            if (Long.parseLong(Store.str(e.getAsJsonObject(), "ctime")) >= start) {
                sent++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", agent.getAsJsonObject("ext").has("day_max_sms") ? agent.getAsJsonObject("ext").get("day_max_sms").getAsInt() : 0);
        data.addProperty("send_count", sent);
        return Reply.ok(data);
    }

    /**
     * The SMS text offered to broker_id (content): the template of its role_type from "sms_templates",
     * with the agent's company ({company}), name ({name}) and the phone it calls from ({phone}, device_phone).
     */
    static Reply smsDescription(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        JsonObject template = store.findBy("sms_templates", "role_type", req.param("", "role_type"));
        if (agent == null || template == null) {
            return Reply.fail(400, "暂无短信模板");
        }
        JsonObject broker = agent.getAsJsonObject("broker_info");
        JsonObject data = new JsonObject();
        data.addProperty("content", Store.str(template, "content").replace("{company}", Store.str(broker, "company_name"))
                .replace("{name}", Store.str(broker, "real_name")).replace("{phone}", req.param("", "device_phone")));
        return Reply.ok(data);
    }

    /** An SMS the agent (broker_id) sent to a customer's number (virtual_phone), as the phone reports it: kept in "sms_sent". */
    static Reply smsSent(Request req, Store store) {
        keep(req, store, "sms_sent");
        return Reply.ok(null);
    }

    /** The request's parameters, less the token, stamped with ctime (seconds) and kept in collection. */
    private static void keep(Request req, Store store, String collection) {
        JsonObject record = req.paramsJson();
        record.remove("token");
        record.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        store.add(collection, record);
    }

    /** Today as the customer lists show dates (yyyy-MM-dd). */
    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** Collects (1) or lets go (0) the customer user_id, of the agent's customers or the want-to-buy ones: its collect_tag. */
    static Reply collect(Request req, Store store, int tag) {
        JsonObject customer = store.findBy("customers", "user_id", req.param("user_id"));
        customer = customer != null ? customer : store.findBy("inquiry_customers", "user_id", req.param("user_id"));
        if (customer == null) {
            return Reply.fail(4004, "用户不存在");
        }
        customer.addProperty("collect_tag", tag);
        return Reply.ok(new JsonObject(), tag == 1 ? "收藏成功" : "取消收藏成功");
    }

    /** The customers broker_id locked (is_lock "1" in nh_user_profiles), pageLimit rows from the 1-based pageStart: {count, list}. */
    static Reply lockedUsers(Request req, Store store) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Store.filter(store.list("nh_user_profiles"), req, "broker_id")) {
            if ("1".equals(Store.str(e.getAsJsonObject(), "is_lock"))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("mobile", Store.str(row, "username"));
                rows.add(row);
            }
        }
        JsonArray list = Store.rows(rows, req, 20);
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The WeChat groups broker_id's pages were shared in, from the item offset "from", "size" rows: {count, list}. */
    static Reply wechatGroups(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("wechat_groups"), req, "broker_id");
        JsonArray list = Store.offset(rows, req, 20);
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The agent whose invite code is invite_code: its id, name, head picture and username; an unknown code is refused. */
    static Reply inviter(Request req, Store store) {
        String code = req.param("", "invite_code").trim();
        for (JsonElement e : store.list("agents")) {
            JsonObject agent = e.getAsJsonObject();
            if (!code.isEmpty() && code.equals(Store.str(agent.getAsJsonObject("user_info"), "invite_code"))) {
                JsonObject broker = agent.getAsJsonObject("broker_info");
                JsonObject data = new JsonObject();
                data.addProperty("broker_id", Store.str(broker, "id"));
                data.addProperty("broker_name", Store.str(broker, "real_name"));
                data.addProperty("broker_icon", Store.str(broker, "header_pic"));
                data.addProperty("username", Store.str(broker, "username"));
                return Reply.ok(data);
            }
        }
        return Reply.fail(400, "邀请码不存在");
    }

    /** One page (page, limit) of the houses a customer (user_id) looked at: {"data": [house ...]}. */
    static Reply customerViewedHouses(Request req, Store store) {
        List<JsonElement> houses = new ArrayList<>();
        for (JsonElement e : Store.filter(store.list("customer_views"), req, "user_id")) {
            JsonObject house = store.find("houses", Store.str(e.getAsJsonObject(), "house_id"));
            if (house != null) {
                houses.add(house);
            }
        }
        return Reply.ok(Store.page(houses, req));
    }

    /** The signed-in agent's IM tokens (the IM stand-in takes the part before '@' as the user id: J_<broker id>). */
    static Reply imToken(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        String userId = "J_" + Store.str(agent.getAsJsonObject("broker_info"), "id");
        JsonObject data = new JsonObject();
        data.addProperty("ry_token", userId + "@ry");
        data.addProperty("new_ry_token", userId + "@ry-new");
        return Reply.ok(data);
    }

    /** The agent's (broker_id) WeChat visitors, from the item offset "from", "size" rows: {count, visit_list}. */
    static Reply wechatVisitors(Request req, Store store, boolean withPhone) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Store.filter(store.list("wechat_visitors"), req, "broker_id")) {
            if (!withPhone || !Store.str(e.getAsJsonObject(), "real_phone").isEmpty()) {
                rows.add(e);
            }
        }
        JsonArray list = Store.offset(rows, req, 20);
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("visit_list", list);
        return Reply.ok(data);
    }
}
