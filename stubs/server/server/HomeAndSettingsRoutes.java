/*
 * Stand-in for the app's servers (backend replacement): the paths of the home screen,
 * the document library and the settings of "mine".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeAndSettingsRoutes {
    private HomeAndSettingsRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/article/list", HomeAndSettingsRoutes::documents);
        r.put("/ymd-api/app/article/up", HomeAndSettingsRoutes::rename);
        r.put("/checkVersionUpgrade", HomeAndSettingsRoutes::checkVersion);
        r.put("/API/Information/infoZhuGe", HomeAndSettingsRoutes::about);
        r.put("/ymd-api/app/packageOrder/brokerPackageList", HomeAndSettingsRoutes::brokerPackages);
        r.put("/ymd-api/app/packageOrder/getBrokerBd", HomeAndSettingsRoutes::consultant);
        r.put("/ymd-api/app/navigation/list", HomeAndSettingsRoutes::homeNav);
        r.put("/ymd-api/app/advert/list", HomeAndSettingsRoutes::adverts);
        r.put("/ymd-api/app/broker/homeStatistics", (req, store) -> brokerRecord(req, store, "home_statistics"));
        r.put("/ymd-api/app/broker/cptAuth", (req, store) -> brokerRecord(req, store, "cpt_auth"));
        r.put("/ymd-api/app/house/getHouseNum", (req, store) -> Reply.ok(Houses.counts(store, brokerId(req, store))));
        r.put("/ymd-api/app/house/delHouseAll", HomeAndSettingsRoutes::delHouseAll);
        r.put("/v1/manual/changeState", HomeAndSettingsRoutes::manualState);
        r.put("/ymd-api/app/broker/getBrokerRejectReason", HomeAndSettingsRoutes::rejectReason);
        r.put("/ymd-api/app/broker/setHeadPic", HomeAndSettingsRoutes::headPic);
        r.put("/ymd-api/app/broker/bindMobile", HomeAndSettingsRoutes::bindMobile);
        r.put("/ymd-api/app/house/controlBrokerOfCity", HomeAndSettingsRoutes::agentVerify);
        r.put("/ymd-api/app/activity/getRewardList", HomeAndSettingsRoutes::rewards);
        r.put("/API/BrokerShop/bandWx/addon/B3_3", HomeAndSettingsRoutes::bindWeixin);
        r.put("/ymd-api/app/city/getList", (req, store) -> Reply.ok(store.list("cities")));
        r.put("/ymd-api/app/broker/modifyCity", HomeAndSettingsRoutes::modifyCity);
        r.put("/ymd-api/app/broker/switchBrokerRole", HomeAndSettingsRoutes::switchRole);
        r.put("/API/NewHouseSearch/getsswrod", HomeAndSettingsRoutes::newHouseWords);
        r.put("/API/UserProfile/getInquiryCustomList/addon/B3_3", HomeAndSettingsRoutes::inquiryCustomers);
    }

    /** broker_id's want-to-buy customers of the list apiType (qg, newhouse_qg): {allotTime, noCustomerMsg, info}, from the 1-based pageStart, pageLimit rows. */
    static Reply inquiryCustomers(Request req, Store store) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : store.list("inquiry_customers")) {
            JsonObject c = e.getAsJsonObject();
            if (req.param("", "broker_id").equals(Store.str(c, "broker_id"))
                    && req.param("qg", "apiType").equals(Store.str(c, "apiType"))) {
                mine.add(e);
            }
        }
        JsonArray info = Store.rows(mine, req, 10);
        JsonObject data = new JsonObject();
        data.addProperty("allotTime", CustomerRoutes.today());
        data.addProperty("noCustomerMsg", mine.isEmpty() ? "暂无求购客户" : "");
        data.add("info", info);
        return Reply.ok(data);
    }

    /** The new-home projects of the city whose name holds word, as search suggestions (KeywordBean). */
    static Reply newHouseWords(Request req, Store store) {
        String word = req.param("", "word").trim();
        JsonArray out = new JsonArray();
        if (word.isEmpty()) {
            return Reply.ok(out);
        }
        for (JsonElement e : store.list("nh_search_complexes")) {
            JsonObject c = e.getAsJsonObject();
            String name = Store.str(c, "complex_name");
            if (!name.contains(word) || !req.param("", "city").equals(Store.str(c, "city"))) {
                continue;
            }
            JsonObject k = new JsonObject();
            k.addProperty("_id", Store.str(c, "complex_id"));
            k.addProperty("other_id", Store.str(c, "complex_id"));
            k.addProperty("keyword", name);
            k.addProperty("field", name);
            k.addProperty("addr", Store.str(c, "address"));
            k.addProperty("type_id", Store.str(c, "type_id"));
            k.addProperty("type_name", Store.str(c, "type_name"));
            out.add(k);
        }
        return Reply.ok(out);
    }

    /** Moves broker_id to the open city city_id (its cityid): the agent's city fields follow. */
    static Reply modifyCity(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        JsonObject city = store.findBy("cities", "cityid", req.param("", "city_id"));
        if (agent == null) {
            return Reply.fail(404, "经纪人不存在");
        }
        if (city == null || !"1".equals(Store.str(city, "is_open"))) {
            return Reply.fail(400, "该城市暂未开通");
        }
        JsonObject info = agent.getAsJsonObject("broker_info");
        info.addProperty("city", Store.str(city, "cityid"));
        info.addProperty("city_en", Store.str(city, "city"));
        info.addProperty("city_name", Store.str(city, "city_name"));
        agent.getAsJsonObject("ext").addProperty("city_id", Integer.parseInt(Store.str(city, "cityid")));
        return Reply.ok(null, "修改成功");
    }

    /** broker_id's info (as sign-in gives it) under the role role_type. */
    static Reply switchRole(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        if (agent == null) {
            return Reply.fail(404, "经纪人不存在");
        }
        agent.getAsJsonObject("broker_info").addProperty("now_role", req.param("1", "role_type"));
        return Reply.ok(StartRoutes.session(agent));
    }

    /** Binds the number shown to customers (broker_id, mobile: 11 digits from 1) as ext.mobile. */
    static Reply bindMobile(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        String mobile = req.param("", "mobile");
        if (agent == null) {
            return Reply.fail(404, "经纪人不存在");
        }
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        agent.getAsJsonObject("ext").addProperty("mobile", mobile);
        return Reply.ok(null, "绑定成功");
    }

    /** The signed-in agent's job-holder check: {is_verify, business_verify, verify_notice} of ext.agent_verify (is_verify 2, to fill in, when none). */
    static Reply agentVerify(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "请先登录");
        }
        JsonObject ext = agent.getAsJsonObject("ext");
        if (ext.has("agent_verify")) {
            return Reply.ok(ext.get("agent_verify"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_verify", 2);
        data.addProperty("business_verify", 0);
        data.addProperty("verify_notice", "");
        return Reply.ok(data);
    }

    /** The city's reward-share activities: {list}. */
    static Reply rewards(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("reward_activities")) {
            String city = Store.str(e.getAsJsonObject(), "city");
            if (city.isEmpty() || city.equals(req.param("", "city"))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Saves broker_id's WeChat picture (pic_url) as his shop's weixin picture. */
    static Reply bindWeixin(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        if (agent == null) {
            return Reply.fail(404, "经纪人不存在");
        }
        agent.getAsJsonObject("ext").addProperty("weixin_pic", req.param("", "pic_url"));
        return Reply.ok(null);
    }

    /** The signed-in agent's floating manual button: state "0" closes it (broker_info.manual_suspension). */
    static Reply manualState(Request req, Store store) {
        JsonObject agent = store.agent(req);
        if (agent == null) {
            return Reply.fail(401, "请先登录");
        }
        agent.getAsJsonObject("broker_info").addProperty("manual_suspension", req.param("0", "state"));
        return Reply.ok(null);
    }

    /** Why broker_id's work info was rejected: {reject_reason}, the agent's ext.reject_reason ("" when none). */
    static Reply rejectReason(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        if (agent == null) {
            return Reply.fail(404, "经纪人不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("reject_reason", Store.str(agent.getAsJsonObject("ext"), "reject_reason"));
        return Reply.ok(data);
    }

    /** broker_id's new avatar (pic_url): shown to him at once, waiting for approval (header_pic_status 1). */
    static Reply headPic(Request req, Store store) {
        JsonObject agent = store.agentById(req.param("", "broker_id"));
        String url = req.param("", "pic_url");
        if (agent == null || url.isEmpty()) {
            return Reply.fail(400, "头像上传失败");
        }
        JsonObject info = agent.getAsJsonObject("broker_info");
        info.addProperty("header_pic", url);
        info.addProperty("header_pic_status", "1");
        return Reply.ok(null, "头像已提交审核");
    }

    /** The signed-in agent's documents (else broker_id's), sorted by sort/order: 1 upload time, 2 name, 3 last shared. */
    static Reply documents(Request req, Store store) {
        JsonObject agent = store.agent(req);
        String broker = agent != null ? Store.str(agent.getAsJsonObject("broker_info"), "id") : req.param("", "broker_id");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : store.list("documents")) {
            if (broker.equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                mine.add(e);
            }
        }
        String sort = req.param("1", "sort", "order", "type");
        String field = "2".equals(sort) ? "article_tile" : "3".equals(sort) ? "share_time" : "ctime";
        mine.sort((a, b) -> {
            int c = Store.str(a.getAsJsonObject(), field).compareTo(Store.str(b.getAsJsonObject(), field));
            return "2".equals(sort) ? c : -c;
        });
        return Reply.ok(Store.page(mine, req));
    }

    /** Renames a document (id, article_tile): answers its id, or a failure for an unknown id or an empty title. */
    static Reply rename(Request req, Store store) {
        String id = req.param("", "id");
        String title = req.param("", "article_tile");
        JsonObject doc = store.find("documents", id);
        if (doc == null) {
            return Reply.fail(404, "文件不存在");
        }
        if (title.trim().isEmpty()) {
            return Reply.fail(400, "请输入内容");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("article_tile", title);
        store.update("documents", id, fields);
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt(id));
        return Reply.ok(data, "修改成功");
    }

    /** updateType 0 while appVersion is at least the data file's versionCode, else 1 (an update). */
    static Reply checkVersion(Request req, Store store) {
        JsonObject v = store.object("app_version");
        int current = req.intParam(0, "appVersion");
        int latest = v.has("versionCode") ? v.get("versionCode").getAsInt() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("updateType", current >= latest ? 0 : 1);
        data.addProperty("latestVersion", Store.str(v, "latestVersion"));
        data.addProperty("downloadUrl", Store.str(v, "downloadUrl"));
        data.addProperty("description", Store.str(v, "description"));
        return Reply.ok(data);
    }

    /** The "about" text, for a signed-in agent's token. */
    static Reply about(Request req, Store store) {
        if (store.agent(req) == null) {
            return Reply.fail(401, "请先登录");
        }
        return Reply.ok(store.object("about"));
    }

    /** The plans of broker_id (else the signed-in agent's): {list, total}, paged by page.index/size. */
    static Reply brokerPackages(Request req, Store store) {
        String broker = brokerId(req, store);
        List<JsonElement> plans = new ArrayList<>();
        for (JsonElement e : store.list("broker_packages")) {
            if (broker.equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                plans.add(e);
            }
        }
        int index = 1;
        int size = 20;
        String page = req.param("page");
        if (page != null && page.startsWith("{")) {
            JsonObject p = com.google.gson.JsonParser.parseString(page).getAsJsonObject();
            index = p.has("index") ? p.get("index").getAsInt() : 1;
            size = p.has("size") ? p.get("size").getAsInt() : 20;
        }
        JsonArray list = new JsonArray();
        for (int i = (Math.max(1, index) - 1) * size; i < plans.size() && i < Math.max(1, index) * size; i++) {
            list.add(plans.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", plans.size());
        return Reply.ok(data);
    }

    /** The service consultant of broker_id (else the signed-in agent's); data null when there is none. */
    static Reply consultant(Request req, Store store) {
        JsonObject found = store.findBy("service_consultants", "broker_id", brokerId(req, store));
        return Reply.ok(found);
    }

    private static String brokerId(Request req, Store store) {
        String broker = req.param(null, "broker_id");
        if (broker == null) {
            JsonObject agent = store.agent(req);
            broker = agent == null ? "" : Store.str(agent.getAsJsonObject("broker_info"), "id");
        }
        return broker;
    }

    /** The home tab's nav entries of the city: {total, list}. */
    static Reply homeNav(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("home_nav")) {
            String city = Store.str(e.getAsJsonObject(), "city");
            if (city.isEmpty() || city.equals(req.param("", "city"))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The banner's adverts of the city: {result}. */
    static Reply adverts(Request req, Store store) {
        JsonArray result = new JsonArray();
        for (JsonElement e : store.list("home_adverts")) {
            String city = Store.str(e.getAsJsonObject(), "city");
            if (city.isEmpty() || city.equals(req.param("", "city"))) {
                result.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The broker's record of a collection (counters, map entrance); data null when none. */
    static Reply brokerRecord(Request req, Store store, String collection) {
        return Reply.ok(store.findBy(collection, "broker_id", brokerId(req, store)));
    }

    /** Takes the broker's released houses down to his paid quota: the newest beyond it are deleted. */
    static Reply delHouseAll(Request req, Store store) {
        String broker = brokerId(req, store);
        JsonObject num = store.findBy("house_num", "broker_id", broker);
        if (num == null) {
            return Reply.fail(400, "没有需要删除的房源");
        }
        int quota = num.get("pay_max_count").getAsInt();
        List<JsonElement> own = Houses.own(store, broker, null, "2");
        int deleted = 0;
        for (int i = quota; i < own.size(); i++) {
            store.list(Houses.OWN).remove(own.get(i));
            deleted++;
        }
        return Reply.ok(null, "已删除" + deleted + "套房源");
    }
}
