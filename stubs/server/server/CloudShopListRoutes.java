/*
 * Stand-in for the app's servers (backend replacement): the paths that the cloud shop's lists and
 * fragments reach: a customer's follow-up log, visits, the houses the customer looked at
 * the questions the customer asked about houses, the houses an agent picks from and the
 * agent's promotion report. Records in data-shop-lists.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CloudShopListRoutes {
    private CloudShopListRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/BrokerShop/getUserFollowLog/addon/B3_3", CloudShopListRoutes::followLog);
        r.put("/API/CustomerResource/getBrokerHistorylist/addon/B3_3", CloudShopListRoutes::visitHistory);
        r.put("/API/BrokerShop/getAskHistoryWithUser", CloudShopListRoutes::askHistory);
        r.put("/API/BrokerShop/getHouseHistoryWithUser/addon/B3_3", CloudShopListRoutes::houseHistory);
        r.put("/ymd-api/app/house/brokerClaimed", CloudShopListRoutes::claimedHouses);
        r.put("/ymd-api/app/house/searchList", CloudShopListRoutes::searchHouses);
        r.put("/API/brokerShop/getBrokerReport/addon/B3_3", CloudShopListRoutes::brokerReport);
        r.put("/ymd-api/app/saleHouse/getInfo", CloudShopListRoutes::houseInfo);
        r.put("/ymd-api/app/house/priceHistory", CloudShopListRoutes::priceHistory);
        r.put("/ymd-api/app/house/getDisclaimer", CloudShopListRoutes::disclaimer);
        r.put("/ymd-api/app/saleHouse/list", (req, store) -> shopHouses(req, store, "1"));
        r.put("/ymd-api/app/rentHouse/List", (req, store) -> shopHouses(req, store, "2"));
        r.put("/ymd-api/app/saleHouse/boroughList", (req, store) -> shopBoroughs(req, store, "1"));
        r.put("/ymd-api/app/rentHouse/boroughList", (req, store) -> shopBoroughs(req, store, "2"));
        r.put("/ymd-api/app/saleHouse/searchCondition", (req, store) -> Reply.ok(store.object("search_condition")));
        r.put("/ymd-api/app/rentHouse/searchCondition", (req, store) -> Reply.ok(store.object("search_condition")));
        r.put("/ymd-api/app/saleHouse/brokerShopList", CloudShopListRoutes::brokerShopList);
        r.put("/ymd-api/app/house/desCollectionHouse", CloudShopListRoutes::removeShopHouse);
        r.put("/ymd-api/app/house/delAll", CloudShopListRoutes::removeOffShelf);
        r.put("/ymd-api/app/saleHouse/getReleaseList", (req, store) -> waitingHouses(req, store, "1"));
        r.put("/ymd-api/app/rentHouse/getRentList", (req, store) -> waitingHouses(req, store, "2"));
        r.put("/ymd-api/app/saleHouse/releaseHouse", CloudShopListRoutes::releaseWaiting);
        r.put("/API/BrokerShopRent/relaseRent/addon/B3_3", CloudShopListRoutes::releaseWaiting);
        r.put("/v1/office/sellRelease", CloudShopListRoutes::releaseWaiting);
        r.put("/v1/office/rentRelease", CloudShopListRoutes::releaseWaiting);
        r.put("/ymd-api/app/saleHouse/delReleaseHouse", CloudShopListRoutes::deleteWaiting);
        r.put("/API/BrokerShopRent/delReleaseHouse/addon/B3_3", CloudShopListRoutes::deleteWaiting);
        r.put("/ymd-api/app/saleHouse/getHouseTerm", (req, store) -> Reply.json(store.object("house_term")));
        r.put("/API/SweepCode/batchSaveUpload", CloudShopListRoutes::saveScanUpload);
        r.put("/API/BrokerShop/addPlatfromHouseImg/addon/B3_3", CloudShopListRoutes::verifyHouse);
        r.put("/ymd-api/app/house/delImage", CloudShopListRoutes::unbindImage);
    }

    /** A picture the agent took off a house (houseId, the image's address, broker_id): kept in removed_images. */
    static Reply unbindImage(Request req, Store store) {
        store.add("removed_images", req.paramsJson());
        return Reply.ok(null);
    }

    /**
     * The pictures and video sent from the scanned listing's upload screen (hash, house_type,
     * house_img, attorney_img, house_video): kept as one record of scan_uploads.
     */
    static Reply saveScanUpload(Request req, Store store) {
        if (req.param("", "hash").isEmpty()) {
            return Reply.fail(400, "二维码已失效");
        }
        store.add("scan_uploads", req.paramsJson());
        return Reply.ok(null);
    }

    /**
     * The agent's verification of a shop house (house_id, is_verify, imgs: the layout and indoor
     * pictures' JSON): set on the agent's house; an unknown house is refused.
     */
    static Reply verifyHouse(Request req, Store store) {
        String houseId = req.param("", "house_id");
        for (JsonElement e : Store.filter(store.list(Houses.OWN), req, "broker_id")) {
            JsonObject house = e.getAsJsonObject();
            if (houseId.equals(Store.str(house, "id")) || houseId.equals(Store.str(house, "house_id"))) {
                house.addProperty("is_verify", req.intParam(0, "is_verify"));
                house.addProperty("verify_imgs", req.param("", "imgs"));
                return Reply.ok(null, "认证发布成功");
            }
        }
        return Reply.fail(400, "房源不存在");
    }

    /** The agent's (broker_id) released houses of one type (houseType; null for both) in the shop. */
    private static List<JsonElement> shopOf(Request req, Store store, String houseType) {
        return Houses.own(store, req.param("", "broker_id"), houseType, "2");
    }

    /**
     * One page (page from 1, limit rows) of the agent's released houses of a type, narrowed by
     * borough_id and property_type when above 0: {"list", "total", "del_count", "gd_open"}.
     */
    static Reply shopHouses(Request req, Store store, String houseType) {
        List<JsonElement> own = shopOf(req, store, houseType);
        for (String f : new String[]{"borough_id", "property_type"}) {
            int want = req.intParam(0, f);
            if (want > 0) {
                own.removeIf(e -> !String.valueOf(want).equals(Store.str(e.getAsJsonObject(), f)));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Houses.rows(Store.page(own, req)));
        data.addProperty("total", own.size());
        data.addProperty("del_count", own.stream().filter(e -> "1".equals(Store.str(e.getAsJsonObject(), "is_del"))).count());
        data.addProperty("gd_open", 0);
        return Reply.ok(data);
    }

    /** The boroughs of the agent's released houses of a type, each once: {"list": [{borough_id, borough_name}]}. */
    static Reply shopBoroughs(Request req, Store store, String houseType) {
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : shopOf(req, store, houseType)) {
            String id = Store.str(e.getAsJsonObject(), "borough_id");
            if (seen.add(id)) {
                JsonObject b = new JsonObject();
                b.addProperty("borough_id", Integer.parseInt(id));
                b.addProperty("borough_name", Store.str(e.getAsJsonObject(), "borough_name"));
                list.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** All the agent's shop houses with the shop's limits: {"list", "coll_max_count", "del_count", "pay_max_count"}. */
    static Reply brokerShopList(Request req, Store store) {
        List<JsonElement> own = shopOf(req, store, null);
        JsonArray list = Houses.rows(own);
        JsonObject num = store.findBy("house_num", "broker_id", req.param("", "broker_id"));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("coll_max_count", num == null ? 30 : num.get("coll_max_count").getAsInt());
        data.addProperty("pay_max_count", num == null ? "0" : num.get("pay_max_count").getAsString());
        data.addProperty("del_count", own.stream().filter(e -> "1".equals(Store.str(e.getAsJsonObject(), "is_del"))).count());
        return Reply.ok(data);
    }

    /** Takes the agent's house (house_id) out of the shop. */
    static Reply removeShopHouse(Request req, Store store) {
        for (JsonElement e : shopOf(req, store, null)) {
            if (req.param("", "house_id").equals(Store.str(e.getAsJsonObject(), "house_id"))) {
                store.list(Houses.OWN).remove(e);
                return Reply.ok(null, "移除成功");
            }
        }
        return Reply.fail(404, "房源不存在");
    }

    /** Takes the agent's off-shelf houses (is_del 1) out of the shop: {"count": removed}. */
    static Reply removeOffShelf(Request req, Store store) {
        int count = 0;
        for (JsonElement e : shopOf(req, store, null)) {
            if ("1".equals(Store.str(e.getAsJsonObject(), "is_del"))) {
                store.list(Houses.OWN).remove(e);
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return Reply.ok(data);
    }

    /** One page (page from 0, limit rows) of the agent's houses of a type waiting to be released: {"list": [...]}. */
    static Reply waitingHouses(Request req, Store store, String houseType) {
        List<JsonElement> own = Houses.own(store, req.param("", "broker_id"), houseType, "1");
        int page = Math.max(0, req.intParam(0, "page"));
        int size = Math.max(1, req.intParam(20, "limit"));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < own.size() && i < (page + 1) * size; i++) {
            list.add(Houses.row(own.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Releases the waiting house id into the agent's shop, within the shop's limit (coll_max_count). */
    static Reply releaseWaiting(Request req, Store store) {
        JsonObject house = waiting(store, req.param("", "id"));
        if (house == null) {
            return Reply.fail(404, "房源不存在");
        }
        String broker = Store.str(house, "broker_id");
        JsonObject num = store.findBy("house_num", "broker_id", broker);
        int released = Houses.own(store, broker, null, "2").size();
        if (num != null && released >= num.get("coll_max_count").getAsInt()) {
            return Reply.fail(400, "已达到发布上限");
        }
        house.addProperty("is_release", "2");
        house.addProperty("house_id", Store.str(house, "id"));
        house.addProperty("is_del", "0");
        house.addProperty("from_type", "1".equals(Store.str(house, "houseType")) ? "3" : "5");
        Houses.touch(house);
        return Reply.ok(null, "发布成功");
    }

    /** Deletes the waiting house id. */
    static Reply deleteWaiting(Request req, Store store) {
        JsonObject house = waiting(store, req.param("", "id"));
        if (house == null) {
            return Reply.fail(404, "房源不存在");
        }
        store.list(Houses.OWN).remove(house);
        return Reply.ok(null, "删除成功");
    }

    /** The agent's house id while it waits to be released (is_release 1), or null. */
    private static JsonObject waiting(Store store, String id) {
        JsonObject house = store.find(Houses.OWN, id);
        return house != null && "1".equals(Store.str(house, "is_release")) ? house : null;
    }

    /** One house's details by house_id (a market house, or a shop's rent or sale house). */
    static Reply houseInfo(Request req, Store store) {
        JsonObject house = Houses.find(store, req.param("", "house_id"));
        return house == null ? Reply.fail(404, "房源不存在") : Reply.ok(Houses.detail(store, house));
    }

    /** A house's (house_id) price changes, its record's price_arr as timeMachine reads it: {"price_arr": [...]}, empty when it has none. */
    static Reply priceHistory(Request req, Store store) {
        JsonObject house = Houses.find(store, req.param("", "house_id"));
        JsonObject data = new JsonObject();
        data.add("price_arr", house != null && house.has("price_arr") ? house.get("price_arr") : new JsonArray());
        return Reply.ok(data);
    }

    /** The disclaimer shown under a house of one house_type (1 sale, 2 rent). */
    static Reply disclaimer(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("disclaimers"), req, "house_type")) {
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
        List<JsonElement> rows = Store.filter(store.list("visit_history"), req, "wechat_id");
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
        List<JsonElement> rows = Store.filter(store.list("house_history"), req, "wechat_id");
        return Reply.ok(rows(rows, req));
    }

    /** The houses the agent (username) has claimed, of one city and type: {"list": [...]}. */
    static Reply claimedHouses(Request req, Store store) {
        JsonObject data = new JsonObject();
        List<JsonElement> found = Store.filter(store.list(Houses.MARKET), req, "city", "houseType");
        String username = req.param("", "username");
        found.removeIf(e -> username.isEmpty() || !username.equals(Store.str(e.getAsJsonObject(), "claimed_by")));
        data.add("list", rows(found, req));
        return Reply.ok(data);
    }

    /**
     * The city's houses of one type, narrowed by the filter (JSON of factors: borough_id, the
     * price range "min-max", the keyword word in the title or borough name) and, for sourceType 5,
     * to the enterprise houses (from_type 10): {"list": [...]}.
     */
    static Reply searchHouses(Request req, Store store) {
        List<JsonElement> found = Store.filter(store.list(Houses.MARKET), req, "city", "houseType");
        JsonObject filter = req.param("", "filter").isEmpty() ? new JsonObject()
                : com.google.gson.JsonParser.parseString(req.param("", "filter")).getAsJsonObject();
        String price = Store.str(filter.getAsJsonObject("price"), "content"), word = Store.str(filter.getAsJsonObject("word"), "content");
        boolean enterprise = "5".equals(req.param("sourceType"));
        found.removeIf(e -> {
            JsonObject h = e.getAsJsonObject();
            return !SecondHandRoutes.matches(filter, "borough_id", Store.str(h, "borough_id"), true)
                    || !Houses.inRange(price, Store.str(h, "min_price"))
                    || !(Store.str(h, "house_title") + Store.str(h, "borough_name")).contains(word)
                    || enterprise && !"10".equals(Store.str(h, "from_type"));
        });
        JsonObject data = new JsonObject();
        data.add("list", rows(found, req));
        return Reply.ok(data);
    }

    /** The agent's (broker_id) promotion report of a period (time_slot 1 week, 2 month, 3 quarter). */
    static Reply brokerReport(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("broker_reports"), req, "broker_id", "time_slot")) {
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
        data.add("result", Store.page(Store.filter(store.list("questions"), req, "wechat_id"), req));
        return Reply.ok(data);
    }
}
