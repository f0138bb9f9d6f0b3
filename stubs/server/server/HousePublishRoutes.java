/*
 * Stand-in for the app's servers (backend replacement): the paths of the short packages' services
 * (agent home, house adds with the borough's CPT check, the publish form's parameters, areas,
 * filters, the house details' calls, the house video's upload). Paths and shapes follow their
 * Retrofit declarations; records live in data.json and data-house-publish.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class HousePublishRoutes {
    private HousePublishRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/broker/cityAreaList", HousePublishRoutes::brokerAreas);
        r.put("/ymd-api/app/city/getArea", HousePublishRoutes::areas);
        r.put("/ymd-api/app/broker/boroughBuilding", HousePublishRoutes::brokerBoroughs);
        r.put("/ymd-api/app/borough/cptAuth", HousePublishRoutes::cptAuth);
        r.put("/ymd-api/app/borough/getData", HousePublishRoutes::boroughData);
        r.put("/ymd-api/app/house/addHouse", (req, store) -> addHouse(req, store, null));
        r.put("/ymd-api/app/house/addHouseWithAgency", (req, store) -> addHouse(req, store, "1"));
        r.put("/ymd-api/app/house/addHouseWithoutAgency", (req, store) -> addHouse(req, store, "0"));
        r.put("/ymd-api/app/saleHouse/canUseParam", (req, store) -> Reply.ok(store.object("can_use_params").get("sale")));
        r.put("/ymd-api/app/rentHouse/canUseParamRent", (req, store) -> Reply.ok(store.object("can_use_params").get("rent")));
        r.put("/ymd-api/app/house/basicFilter", (req, store) -> Reply.json(store.object("house_filters")));
        r.put("/ymd-api/app/house/filter", (req, store) -> Reply.json(store.object("house_filters")));
        r.put("/ymd-api/app/city/filter", (req, store) -> Reply.json(store.object("house_filters")));
        r.put("/ymd-api/app/house/getDetail", HousePublishRoutes::houseDetail);
        r.put("/ymd-api/app/saleHouse/save", (req, store) -> saveListing(req, store, 1));
        r.put("/ymd-api/app/rentHouse/save", (req, store) -> saveListing(req, store, 2));
        r.put("/v1/upload/file", HousePublishRoutes::uploadFile);
    }

    /** An uploaded file's (the house video's) address: data.target_url, a file served by this server. */
    static Reply uploadFile(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("target_url", "/static/upload/" + System.nanoTime() + ".mp4");
        return Reply.ok(data);
    }

    /** The broker named by broker_id (else by the token), or null. */
    private static JsonObject broker(Request req, Store store) {
        String brokerId = req.param("broker_id");
        return brokerId == null || brokerId.isEmpty() ? store.agent(req) : store.agentById(brokerId);
    }

    /** The areas of the broker's city: {data: [area...]}; unknown broker fails with 401. */
    static Reply brokerAreas(Request req, Store store) {
        JsonObject agent = broker(req, store);
        if (agent == null) {
            return Reply.fail(401, "请先登录");
        }
        String city = Store.str(agent.getAsJsonObject("broker_info"), "city_en");
        return Reply.ok(cityAreas(store, city, false));
    }

    /** The broker's borough (the one the job settings store) as a list of FrBorough; unknown broker fails with 401. */
    static Reply brokerBoroughs(Request req, Store store) {
        JsonObject agent = broker(req, store);
        if (agent == null) {
            return Reply.fail(401, "请先登录");
        }
        JsonObject info = agent.getAsJsonObject("broker_info");
        JsonArray list = new JsonArray();
        if (!Store.str(info, "borough_id").isEmpty()) {
            JsonObject b = new JsonObject();
            b.addProperty("borough_id", Store.str(info, "borough_id"));
            b.addProperty("borough_name", Store.str(info, "borough_name"));
            b.addProperty("type", 1);
            list.add(b);
        }
        return Reply.ok(list);
    }

    /**
     * The city's top areas (param city); type 1 also gives the second-level areas. Each as the
     * app's Area: id, pid (0 for a top area), name, city.
     */
    static Reply areas(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cityAreas(store, req.param("", "city"), "1".equals(req.param("type")))) {
            JsonObject a = e.getAsJsonObject();
            JsonObject area = new JsonObject();
            area.addProperty("id", Long.parseLong(Store.str(a, "cityarea_id")));
            area.addProperty("pid", Long.parseLong(Store.str(a, "cityarea_pid")));
            area.addProperty("name", Store.str(a, "cityarea_name"));
            area.addProperty("city", Store.str(a, "city"));
            out.add(area);
        }
        return Reply.ok(out);
    }

    private static JsonArray cityAreas(Store store, String city, boolean withChildren) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (city.equals(Store.str(a, "city")) && (withChildren || "0".equals(Store.str(a, "cityarea_pid")))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The borough's CPT certification statuses (by borough_id); none set when it has no record. */
    static Reply cptAuth(Request req, Store store) {
        JsonObject body = req.paramsJson();
        JsonObject auth = store.findBy("borough_cpt", "borough_id", Store.str(body, "borough_id"));
        JsonObject data = new JsonObject();
        for (String f : new String[]{"geo_cpt_status", "equity_status", "bd_cpt_status", "title", "msg"}) {
            data.add(f, auth == null || !auth.has(f) ? null : auth.get(f));
        }
        return Reply.ok(data);
    }

    /** The borough check: the building named by id, or a failure when there is none. */
    static Reply boroughData(Request req, Store store) {
        JsonObject building = store.find("buildings", req.param("id"));
        if (building != null && !building.has("check_items_is_must")) {
            // The check always names which of the input screen's extra fields the borough needs (none here).
            building = building.deepCopy();
            building.add("check_items_is_must", new JsonObject());
        }
        return building == null ? Reply.fail(404, "小区不存在") : Reply.ok(building);
    }

    /**
     * Adds the house to the broker's released houses (with_agency "1"/"0" when the add says so; a
     * market house by its house_id); a broker that is not known, or a house without borough_id,
     * fails.
     */
    static Reply addHouse(Request req, Store store, String withAgency) {
        JsonObject house = req.paramsJson();
        if (broker(req, store) == null) {
            return Reply.fail(401, "请先登录");
        }
        if (!Store.str(house, "house_id").isEmpty()) {
            return SecondHandRoutes.addShopHouse(req, store);
        }
        if (Store.str(house, "borough_id").isEmpty()) {
            return Reply.fail(400, "请选择小区");
        }
        if (withAgency != null) {
            house.addProperty("with_agency", withAgency);
        }
        house.addProperty("is_release", "2");
        JsonObject added = Houses.addOwn(store, house, req.param("1", "houseType", "house_type"));
        JsonObject data = new JsonObject();
        data.add("id", added.get("id"));
        return Reply.ok(data, "添加成功");
    }

    /** A house's details by id (or house_id): a market house or an agent's. */
    static Reply houseDetail(Request req, Store store) {
        JsonObject house = Houses.find(store, req.param(null, "id", "house_id"));
        return house == null ? Reply.fail(404, "房源不存在") : Reply.ok(Houses.detail(store, house));
    }


    /**
     * Saves a sale (1) or rent (2) listing of the broker: is_release 1 stashes it, 2 publishes it;
     * with an id it edits that house. A broker that is not known fails.
     */
    static Reply saveListing(Request req, Store store, int houseType) {
        if (broker(req, store) == null) {
            return Reply.fail(401, "请先登录");
        }
        JsonObject fields = req.paramsJson();
        Houses.price(fields, houseType);
        String id = req.param("id");
        JsonObject before = id == null || id.isEmpty() ? null : store.find(Houses.OWN, id);
        String videos = before == null ? null : Store.str(before, "house_video");
        JsonObject saved = id == null || id.isEmpty() ? Houses.addOwn(store, fields, String.valueOf(houseType))
                : store.update(Houses.OWN, id, fields);
        if (saved == null) {
            return Reply.fail(404, "房源不存在");
        }
        Houses.videos(saved, videos);
        Houses.touch(saved);
        return Reply.ok(null, "1".equals(req.param("is_release")) ? "暂存成功" : "发布成功");
    }
}
