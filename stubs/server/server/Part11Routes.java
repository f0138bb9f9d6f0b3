/*
 * Stand-in for the app's servers (backend replacement): the paths that the cloud shop's lists and
 * fragments reach (part 11): a customer's follow-up log, visits, the houses the customer looked at
 * the questions the customer asked about houses, the houses an agent picks from and the
 * agent's promotion report. Records in data-p11.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Part11Routes {
    private Part11Routes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/BrokerShop/getUserFollowLog/addon/B3_3", Part11Routes::followLog);
        r.put("/API/CustomerResource/getBrokerHistorylist/addon/B3_3", Part11Routes::visitHistory);
        r.put("/API/BrokerShop/getAskHistoryWithUser", Part11Routes::askHistory);
        r.put("/API/BrokerShop/getHouseHistoryWithUser/addon/B3_3", Part11Routes::houseHistory);
        r.put("/ymd-api/app/house/brokerClaimed", Part11Routes::claimedHouses);
        r.put("/ymd-api/app/house/searchList", Part11Routes::searchHouses);
        r.put("/API/brokerShop/getBrokerReport/addon/B3_3", Part11Routes::brokerReport);
        r.put("/ymd-api/app/saleHouse/getInfo", Part11Routes::houseInfo);
        r.put("/ymd-api/app/house/priceHistory", Part11Routes::priceHistory);
        r.put("/ymd-api/app/house/getDisclaimer", Part11Routes::disclaimer);
    }

    /** One house's details by house_id (a shop's rent or sale house). */
    static Reply houseInfo(Request req, Store store) {
        JsonObject house = store.find("p11_house_info", req.param("", "house_id"));
        return house == null ? Reply.fail(404, "房源不存在") : Reply.ok(house);
    }

    /** A house's (house_id) price changes: {"price_arr": [...]}, empty when it has none. */
    static Reply priceHistory(Request req, Store store) {
        JsonArray list = new JsonArray();
        Store.filter(store.list("p11_price_history"), req, "house_id").forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("price_arr", list);
        return Reply.ok(data);
    }

    /** The disclaimer shown under a house of one house_type (1 sale, 2 rent). */
    static Reply disclaimer(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("p11_disclaimers"), req, "house_type")) {
            return Reply.ok(e);
        }
        return Reply.fail(404, "暂无免责声明");
    }

    /** The follow-up records of one customer (other_id), newest first as stored: {"list": [...]}. */
    static Reply followLog(Request req, Store store) {
        if (req.param("", "other_id").isEmpty()) {
            return Reply.fail(400, "缺少客户");
        }
        List<JsonElement> logs = new ArrayList<>(Store.filter(store.list("follow_logs"), req, "broker_id", "other_id"));
        java.util.Collections.reverse(logs);
        JsonArray list = new JsonArray();
        logs.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** One page (pageStart from 1, pageLimit rows) of a customer's (wechat_id) visits: {"list": [...]}. */
    static Reply visitHistory(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("p11_visit_history"), req, "wechat_id");
        int page = Math.max(1, req.intParam(1, "pageStart"));
        int size = Math.max(1, req.intParam(10, "pageLimit"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The houses a customer (wechat_id) looked at: pageLimit rows from the 1-based row pageStart. */
    static Reply houseHistory(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("p11_house_history"), req, "wechat_id");
        int from = Math.max(1, req.intParam(1, "pageStart")) - 1;
        int size = Math.max(1, req.intParam(10, "pageLimit"));
        JsonArray list = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            list.add(rows.get(i));
        }
        return Reply.ok(list);
    }

    /** The houses the agent (username) has claimed, of one city and type: {"list": [...]}. */
    static Reply claimedHouses(Request req, Store store) {
        JsonObject data = new JsonObject();
        List<JsonElement> found = Store.filter(store.list("p11_houses"), req, "city", "houseType");
        String username = req.param("", "username");
        found.removeIf(e -> username.isEmpty() || !username.equals(Store.str(e.getAsJsonObject(), "claimed_by")));
        data.add("list", rows(found, req));
        return Reply.ok(data);
    }

    /** The city's houses of one type (and borough, when the filter names one): {"list": [...]}. */
    static Reply searchHouses(Request req, Store store) {
        List<JsonElement> found = Store.filter(store.list("p11_houses"), req, "city", "houseType");
        String filter = req.param("", "filter");
        if (filter.contains("borough_id")) {
            JsonObject borough = com.google.gson.JsonParser.parseString(filter).getAsJsonObject().getAsJsonObject("borough_id");
            String ids = "," + Store.str(borough, "content") + ",";
            found.removeIf(e -> !ids.contains("," + Store.str(e.getAsJsonObject(), "borough_id") + ","));
        }
        JsonObject data = new JsonObject();
        data.add("list", rows(found, req));
        return Reply.ok(data);
    }

    /** The agent's (broker_id) promotion report of a period (time_slot 1 week, 2 month, 3 quarter). */
    static Reply brokerReport(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("p11_broker_reports"), req, "broker_id", "time_slot")) {
            return Reply.ok(e);
        }
        return Reply.fail(404, "暂无推广数据");
    }

    /** pageLimit rows from the 1-based row pageStart. */
    private static JsonArray rows(List<JsonElement> found, Request req) {
        int from = Math.max(1, req.intParam(1, "pageStart")) - 1;
        int size = Math.max(1, req.intParam(10, "pageLimit"));
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            list.add(found.get(i));
        }
        return list;
    }

    /** One page (page, limit) of the questions a customer (wechat_id) asked: {"result": [...]}. */
    static Reply askHistory(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("result", Store.page(Store.filter(store.list("p11_questions"), req, "wechat_id"), req));
        return Reply.ok(data);
    }
}
