/*
 * Stand-in for the app's servers (backend replacement): the routes the app's start needs, found in
 * its services: the splash ad, the marketing day, sign-in by SMS code or password (a plain
 * stand-in that lets the agents of the data file in; no SMS is sent), the user's info and status,
 * the licence-entrance flags, device reports, sign-out, and placeholders under /static/ (a 1x1
 * PNG, a blank page for .html, the stored document's title for .txt) so that the data file's
 * pictures, pages and documents stay on this machine.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Map;

final class StartRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** A 1x1 grey PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AwAAzgDN1GaQsAAAAABJRU5ErkJggg==");

    private StartRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/activity/getActivity", StartRoutes::splashAd);
        r.put("/ymd-api/app/saleHouse/getTimeintervalWithWeek", StartRoutes::marketingDay);
        r.put("/ymd-api/app/broker/getDynamicPassword", StartRoutes::smsCode);
        r.put("/API/Sendmail/getVoiceCode", StartRoutes::voiceCode);
        r.put("/ymd-api/app/broker/login", StartRoutes::login);
        r.put("/ymd-api/app/broker/getBrokerInfo", StartRoutes::brokerInfo);
        r.put("/ymd-api/app/broker/getByUserinfo", StartRoutes::userInfo);
        r.put("/ymd-api/app/house/controlBroker", StartRoutes::licences);
        r.put("/ymd-api/app/broker/setDevices", StartRoutes::device);
        r.put("/ymd-api/app/broker/jjrZgZfDevice", StartRoutes::device);
        r.put("/ymd-api/app/broker/updateDeviceStatus", StartRoutes::device);
        r.put("/ymd-api/app/broker/logout", StartRoutes::logout);
        r.put("/static/*", (req, store) -> req.path.endsWith(".html")
                ? Reply.bytes("text/html; charset=utf-8", "<html><body></body></html>".getBytes("UTF-8"))
                : req.path.endsWith(".txt") ? Reply.bytes("text/plain; charset=utf-8", Store.str(
                        store.findBy("documents", "article_url", req.path), "article_tile").getBytes("UTF-8"))
                : Reply.bytes("image/png", PNG));
    }

    /**
     * The splash ads that are on now for the city (param city, else the signed-in agent's):
     * {"activity": the first or null, "list": all of them, "count_down": seconds to show it}.
     */
    static Reply splashAd(Request req, Store store) {
        JsonObject agent = store.agent(req);
        String city = req.param(agent == null ? "" : Store.str(agent.getAsJsonObject("broker_info"), "city_en"),
                "city", "city_en");
        long now = System.currentTimeMillis() / 1000;
        JsonArray on = new JsonArray();
        for (JsonElement e : store.list("splash_ads")) {
            JsonObject ad = e.getAsJsonObject();
            String adCity = Store.str(ad, "city");
            if ((adCity.isEmpty() || adCity.equals(city))
                    && number(ad, "start_time", 0) <= now && now <= number(ad, "end_time", Long.MAX_VALUE)) {
                on.add(ad);
            }
        }
        JsonObject data = new JsonObject();
        data.add("activity", on.size() > 0 ? on.get(0) : null);
        data.add("list", on);
        data.addProperty("count_down", on.size() > 0 ? (int) number(on.get(0).getAsJsonObject(), "stop_time", 3) : 0);
        return Reply.ok(data);
    }

    /** This week's marketing day (weekday 1..7 of the data file): startTime/endTime in seconds. */
    static Reply marketingDay(Request req, Store store) {
        int weekday = (int) number(store.object("marketing_day"), "weekday", 1);
        LocalDate day = LocalDate.now(ZONE).with(DayOfWeek.of(Math.max(1, Math.min(7, weekday))));
        long start = day.atStartOfDay(ZONE).toEpochSecond();
        JsonObject data = new JsonObject();
        data.addProperty("startTime", start);
        data.addProperty("endTime", start + 86399);
        data.addProperty("week", weekday);
        return Reply.ok(data);
    }

    /** "Sends" the SMS code: known phone -> success (the code is the agent's sms_code). */
    static Reply smsCode(Request req, Store store) {
        String phone = req.param(null, "phone", "mobile", "username");
        String error = phone == null ? "手机号不能为空" : store.agentByPhone(phone) == null ? "该手机号未注册" : null;
        JsonObject detail = new JsonObject();
        detail.addProperty("detail", error == null ? "验证码已发送" : error);
        return error == null ? Reply.ok(detail, "发送成功") : Reply.json(Reply.envelope(400, 1, error, detail));
    }

    static Reply voiceCode(Request req, Store store) {
        String phone = req.param(null, "phone", "mobile", "username");
        if (phone == null || store.agentByPhone(phone) == null) {
            return Reply.fail(400, phone == null ? "手机号不能为空" : "该手机号未注册");
        }
        return Reply.ok(new JsonObject(), "发送成功");
    }

    /**
     * Sign-in: username + verify, checked against the agent's sms_code (verifyType 1, the default)
     * or password (verifyType 2, or a "password" parameter). Answers the token and broker info.
     */
    static Reply login(Request req, Store store) {
        String phone = req.param(null, "username", "phone", "mobile");
        JsonObject agent = store.agentByPhone(phone);
        if (agent == null) {
            return Reply.fail(400, phone == null ? "手机号不能为空" : "该手机号未注册");
        }
        String password = req.param(null, "password", "pwd");
        boolean byPassword = password != null || "2".equals(req.param("verifyType"));
        String given = password != null ? password : req.param("", "verify", "code");
        if (!given.equals(Store.str(agent, byPassword ? "password" : "sms_code"))) {
            return Reply.fail(400, byPassword ? "密码错误" : "验证码错误");
        }
        JsonObject broker = agent.getAsJsonObject("broker_info");
        broker.addProperty("logins", String.valueOf(number(broker, "logins", 0) + 1));
        broker.addProperty("last_login", String.valueOf(System.currentTimeMillis() / 1000));
        broker.addProperty("is_login", "1");
        if (req.param("is_push") != null) {
            broker.addProperty("is_push", req.param("is_push"));
        }
        return Reply.ok(session(agent), "登录成功");
    }

    /** The signed-in agent's (by token, else by username) session: token, broker info, status. */
    static Reply brokerInfo(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            agent = store.agentByPhone(req.param(null, "username", "phone"));
        }
        return agent == null ? Reply.fail(401, "用户不存在") : Reply.ok(session(agent));
    }

    /**
     * The user's info (UserInfoEntity): data holds the status flags, taken from the stored agent,
     * and "ext" beside data holds the user status.
     */
    static Reply userInfo(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null && req.param("token") == null) {
            agent = store.agentById(req.param("id"));
        }
        if (agent == null) {
            return Reply.fail(401, "登录已失效，请重新登录");
        }
        JsonObject broker = agent.getAsJsonObject("broker_info");
        JsonObject ext = agent.getAsJsonObject("ext");
        JsonObject data = agent.has("user_info") ? agent.getAsJsonObject("user_info").deepCopy() : new JsonObject();
        data.addProperty("broker_info", Store.str(broker, "status"));
        data.addProperty("adviser_status", number(broker, "adviser_status", 0));
        data.addProperty("inside_account", number(broker, "inside_account", 0));
        data.addProperty("is_disable", number(ext, "is_disable", 1));
        if (broker.has("user_rights")) {
            data.add("user_rights", broker.get("user_rights"));
        }
        JsonObject body = Reply.envelope(200, 0, "success", data);
        body.add("ext", ext);
        return Reply.json(body);
    }

    /** Which licence uploads the agent's city shows ("1" = show). */
    static Reply licences(Request req, Store store) {
        JsonObject agent = store.agent(req);
        JsonObject flags = agent != null && agent.has("licences") ? agent.getAsJsonObject("licences") : new JsonObject();
        for (String k : new String[]{"is_show", "is_company", "is_business", "is_information", "is_com_record", "is_broker_record"}) {
            if (!flags.has(k)) {
                flags.addProperty(k, "0");
            }
        }
        return Reply.ok(flags);
    }

    /** Device reports (device info, online status): kept on the agent under "device". */
    static Reply device(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            agent = store.agentById(req.param(null, "broker_id", "id"));
        }
        if (agent == null) {
            agent = store.agentByPhone(req.param(null, "username", "phone"));
        }
        if (agent != null) {
            if (!agent.has("device")) {
                agent.add("device", new JsonObject());
            }
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!e.getKey().contains("token")) {
                    agent.getAsJsonObject("device").addProperty(e.getKey(), e.getValue());
                }
            }
        }
        return Reply.ok(new JsonObject());
    }

    static Reply logout(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent != null) {
            agent.getAsJsonObject("broker_info").addProperty("is_login", "0");
        }
        return Reply.ok(null, "退出成功");
    }

    /** What sign-in and broker info answer: {token, new_token, broker_info, ext}. */
    static JsonObject session(JsonObject agent) {
        JsonObject data = new JsonObject();
        data.addProperty("token", Store.str(agent, "token"));
        data.addProperty("new_token", Store.str(agent, "new_token"));
        data.add("broker_info", agent.get("broker_info"));
        data.add("ext", agent.get("ext"));
        return data;
    }

    /** A whole-number field (number or numeric string), or def. */
    private static long number(JsonObject o, String field, long def) {
        try {
            String s = Store.str(o, field);
            return s.isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
