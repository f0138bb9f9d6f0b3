/*
 * Stand-in for the app's servers (backend replacement): the paths of the cloud shop's screens
 * (income list, the user centre's customer info and follow-ups), found in BrokerApi. Records in
 * data-shop-screens.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CloudShopScreenRoutes {
    private CloudShopScreenRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/packageOrder/incomeList", CloudShopScreenRoutes::incomeList);
        r.put("/v1/user/info", CloudShopScreenRoutes::userInfo);
        r.put("/v1/user/edit", CloudShopScreenRoutes::userEdit);
        r.put("/API/BrokerShop/addUserFollowLog/addon/B3_3", CloudShopScreenRoutes::addFollowLog);
        r.put("/ymd-api/app/rentHouse/getCommentList", CloudShopScreenRoutes::rentComments);
        r.put("/ymd-api/app/house/getTemplateList", CloudShopScreenRoutes::templates);
        r.put("/ymd-api/app/borough/getInfo", CloudShopScreenRoutes::boroughInfo);
        r.put("/ymd-api/app/office/tagLists", CloudShopScreenRoutes::officeTags);
        r.put("/v1/office/addSell", (req, store) -> addOffice(req, store, "1"));
        r.put("/v1/office/addRent", (req, store) -> addOffice(req, store, "2"));
        r.put("/v1/office/getSellInfo", (req, store) -> officeInfo(req, store, "1"));
        r.put("/v1/office/rentInfo", (req, store) -> officeInfo(req, store, "2"));
        r.put("/v1/office/updateSell", (req, store) -> editOffice(req, store, "1"));
        r.put("/v1/office/editRent", (req, store) -> editOffice(req, store, "2"));
        registerEntrust(r);
        r.put("/ymd-api/app/house/getVerifyFiles", CloudShopScreenRoutes::verifyFiles);
        r.put("/ymd-api/app/house/getHouseTag", CloudShopScreenRoutes::houseTags);
        r.put("/ymd-api/app/saleHouse/sellDetail", CloudShopScreenRoutes::houseEditInfo);
        r.put("/ymd-api/app/rentHouse/info", CloudShopScreenRoutes::houseEditInfo);
    }

    /**
     * A house of the broker for the input screen's edit, by id (or house_id): its plain fields, and
     * house_img (none when it has no pictures), house_vr and house_video as the JSON the input
     * screen saved them in.
     */
    static Reply houseEditInfo(Request req, Store store) {
        JsonObject house = store.find(Houses.OWN, req.param(null, "id", "house_id"));
        if (house == null) {
            return Reply.fail(404, "房源不存在");
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : house.entrySet()) {
            JsonElement v = e.getValue();
            String text = v.isJsonPrimitive() ? v.getAsString() : "";
            if (text.startsWith("{") || text.startsWith("[")) {
                out.add(e.getKey(), com.google.gson.JsonParser.parseString(text));
            } else if (v.isJsonPrimitive() && !"house_img".equals(e.getKey())) {
                out.add(e.getKey(), v);
            }
        }
        if (!out.has("house_img")) {
            // A house saved without pictures: its picture lists, none.
            out.add("house_img", new JsonObject());
        }
        return Reply.ok(out);
    }

    /** The tags a listing of house_type can take, and (taged) those the house house_id has ("#3#7" as saved). */
    static Reply houseTags(Request req, Store store) {
        JsonObject out = new JsonObject();
        JsonArray tags = new JsonArray();
        for (JsonElement e : Store.filter(store.list("house_tags"), req, "house_type")) {
            tags.add(e);
        }
        out.add("tag", tags);
        JsonArray taged = new JsonArray();
        JsonObject house = store.find(Houses.OWN, req.param("", "house_id"));
        JsonElement saved = house == null ? null : house.get("tag");
        for (String id : (saved != null && saved.isJsonPrimitive() ? saved.getAsString() : "").split("#")) {
            if (!id.isEmpty()) {
                taged.add(id);
            }
        }
        out.add("taged", taged);
        return Reply.ok(out);
    }

    /** The house input screen's extra fields (verify files) of one house_type (1 sale, 2 rent), in stored order. */
    static Reply verifyFiles(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.filter(store.list("house_verify_files"), req, "house_type")) {
            out.add(e);
        }
        return Reply.ok(out);
    }

    /** The broker's package income, newest first as stored: page "index" (from 1) of "size" rows. */
    static Reply incomeList(Request req, Store store) {
        String broker = req.param("", "broker_id");
        int index = Math.max(1, req.intParam(1, "index"));
        int size = req.intParam(10, "size");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : store.list("incomes")) {
            if (broker.equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                mine.add(e);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < mine.size() && i < index * size; i++) {
            out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    /** A customer of the broker's user centre (NewHomeRoutes' nh_user_profiles), by phone_number (the customer's username). */
    private static JsonObject customer(Request req, Store store) {
        String phone = req.param("phone_number");
        String broker = req.param("", "broker_id");
        for (JsonElement e : store.list("nh_user_profiles")) {
            JsonObject u = e.getAsJsonObject();
            if (phone != null && phone.equals(Store.str(u, "username")) && broker.equals(Store.str(u, "broker_id"))) {
                return u;
            }
        }
        return null;
    }

    static Reply userInfo(Request req, Store store) {
        JsonObject u = customer(req, store);
        return u == null ? Reply.fail(400, "客户不存在") : Reply.ok(u);
    }

    /** Saves sex, level (user_level) and, when sent, real_name of the customer. */
    static Reply userEdit(Request req, Store store) {
        JsonObject u = customer(req, store);
        if (u == null) {
            return Reply.fail(400, "客户不存在");
        }
        if (req.param("sex") != null) {
            u.addProperty("sex", req.param("sex"));
        }
        if (req.param("level") != null) {
            u.addProperty("user_level", req.param("level"));
        }
        if (req.param("real_name") != null) {
            u.addProperty("real_name", req.param("real_name"));
        }
        return Reply.ok(new JsonObject(), "编辑成功");
    }

    /** Adds a follow-up of the broker on a customer (other_id); empty content is refused. */
    static Reply addFollowLog(Request req, Store store) {
        String content = req.param("", "content").trim();
        if (content.isEmpty()) {
            return Reply.fail(400, "跟进内容不能为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("broker_id", req.param("", "broker_id"));
        log.addProperty("other_id", req.param("", "other_id"));
        log.addProperty("origin_from", req.param("", "origin_from"));
        log.addProperty("content", content);
        log.addProperty("type", "添加跟进");
        log.addProperty("create_time", java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Shanghai"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        store.add("follow_logs", log);
        return Reply.ok(log, "提交成功");
    }

    /**
     * Broker comments on a rental (house_id when sent): page_start is the 1-based offset of the
     * first row, page_limit the row count; answers {comments_list, comments_num}.
     */
    static Reply rentComments(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("rent_comments"), req, "house_id");
        int start = Math.max(1, req.intParam(1, "page_start"));
        int limit = req.intParam(10, "page_limit");
        JsonArray out = new JsonArray();
        for (int i = start - 1; i < rows.size() && i < start - 1 + limit; i++) {
            out.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("comments_list", out);
        data.addProperty("comments_num", String.valueOf(rows.size()));
        return Reply.ok(data);
    }

    /** The broker's house description templates of one type (1 sale, 2 rent). */
    static Reply templates(Request req, Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.filter(store.list("house_templates"), req, "broker_id", "type")) {
            out.add(e);
        }
        return Reply.ok(out);
    }

    // ---- entering an office house (OfficeBuildingInfoInputActivity) ----

    /** The building (borough_id) with its areas and address, as the input screens show it. */
    static Reply boroughInfo(Request req, Store store) {
        JsonObject b = store.findBy("buildings", "borough_id", req.param("", "borough_id"));
        return b == null ? Reply.fail(400, "楼盘不存在") : Reply.ok(b);
    }

    /** The office tags of one house type: tag1 (配套) and tag2 (房源标签). */
    static Reply officeTags(Request req, Store store) {
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"tag1", "tag2"}) {
            JsonArray tags = new JsonArray();
            for (JsonElement e : Store.filter(store.list("office_" + kind), req, "house_type")) {
                tags.add(e);
            }
            out.add(kind, tags);
        }
        return Reply.ok(out);
    }

    /** Stores an office house (property_type 2) of the broker (1 sale, 2 rent); a building and its address are required. */
    static Reply addOffice(Request req, Store store, String houseType) {
        if (req.param("", "borough_id").isEmpty() || req.param("", "borough_address").isEmpty()) {
            return Reply.fail(400, "请选择一个楼盘");
        }
        JsonObject house = officeFields(req);
        house.remove("id");
        house.addProperty("property_type", "2");
        JsonObject agent = store.agent(req);
        house.addProperty("broker_id", agent == null ? "" : Store.str(agent.getAsJsonObject("broker_info"), "id"));
        Houses.addOwn(store, house, houseType);
        return Reply.ok(house, "1".equals(req.param("is_release")) ? "暂存成功" : "发布成功");
    }

    /** The stored office house of this type by id. */
    static Reply officeInfo(Request req, Store store, String houseType) {
        JsonObject house = store.find(Houses.OWN, req.param("", "id"));
        return house == null || !houseType.equals(Store.str(house, "houseType"))
                ? Reply.fail(400, "房源不存在") : Reply.ok(house);
    }

    /** Saves the sent fields on the office house of this type (id). */
    static Reply editOffice(Request req, Store store, String houseType) {
        JsonObject house = store.find(Houses.OWN, req.param("", "id"));
        if (house == null || !houseType.equals(Store.str(house, "houseType"))) {
            return Reply.fail(400, "房源不存在");
        }
        store.update(Houses.OWN, Store.str(house, "id"), officeFields(req));
        Houses.touch(house);
        return Reply.ok(house, "修改成功");
    }

    /**
     * The sent fields as BusinessBuildingInfoEntity reads them back: house_img (a JSON object sent
     * as text) and tag1/tag2 (comma-separated ids) as JSON; empty values are left unset.
     */
    static JsonObject officeFields(Request req) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String value = e.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            if ("house_img".equals(e.getKey())) {
                out.add("house_img", com.google.gson.JsonParser.parseString(value));
            } else if ("tag1".equals(e.getKey()) || "tag2".equals(e.getKey())) {
                JsonArray ids = new JsonArray();
                for (String id : value.split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(Integer.valueOf(id.trim()));
                    }
                }
                out.add(e.getKey(), ids);
            } else {
                out.addProperty(e.getKey(), value);
            }
        }
        return out;
    }

    // ---- the entrusted houses (owners' houses handed to the broker) and the licence upload ----
    // Records in data-shop-entrust.json: "entrust_houses" (house_id, house_type 1 sale / 2 rent,
    // broker_id, the detail's fields); follow-ups go to "entrust_follows", publications to
    // "entrust_publishes", licences to "licences".

    static void registerEntrust(Map<String, Routes.Handler> r) {
        r.put("/v1/entrust/sellList", CloudShopScreenRoutes::entrustList);
        r.put("/v1/entrust/getHouseInfo", CloudShopScreenRoutes::entrustHouse);
        r.put("/v1/entrust/getDial", CloudShopScreenRoutes::entrustUnfollowed);
        r.put("/v1/entrust/updateDial", CloudShopScreenRoutes::entrustDialed);
        r.put("/v1/entrust/addFollow", CloudShopScreenRoutes::entrustFollow);
        r.put("/v1/entrust/publishSell", CloudShopScreenRoutes::entrustPublish);
        r.put("/v1/entrust/publishRent", CloudShopScreenRoutes::entrustPublish);
        r.put("/ymd-api/app/broker/addLicense", CloudShopScreenRoutes::addLicence);
    }

    /** The broker's entrusted houses of one house_type: "size" rows from the item offset "from". */
    static Reply entrustList(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("entrust_houses"), req, "broker_id", "house_type");
        JsonArray out = Store.offset(rows, req, 10);
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("list", out);
        return Reply.ok(data);
    }

    /** The broker's entrusted house by house_id (and house_type when sent). */
    private static JsonObject entrusted(Request req, Store store) {
        List<JsonElement> rows = Store.filter(store.list("entrust_houses"), req, "broker_id", "house_id", "house_type");
        return req.param("house_id") == null || rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
    }

    static Reply entrustHouse(Request req, Store store) {
        JsonObject house = entrusted(req, store);
        return house == null ? Reply.fail(400, "房源不存在") : Reply.ok(house);
    }

    /**
     * The broker's first house that was dialled (dial_status 1) and has no follow-up yet
     * (follow_status 0), as {id, house_id, ...}; an empty object when there is none.
     */
    static Reply entrustUnfollowed(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("entrust_houses"), req, "broker_id")) {
            JsonObject h = e.getAsJsonObject();
            if ("1".equals(Store.str(h, "dial_status")) && "0".equals(Store.str(h, "follow_status"))) {
                JsonObject out = new JsonObject();
                for (String f : new String[]{"id", "broker_id", "house_id", "city", "entrust_status", "follow_status", "dial_status", "timeout_status"}) {
                    out.add(f, h.get(f));
                }
                return Reply.ok(out);
            }
        }
        return Reply.ok(new JsonObject());
    }

    /** Marks the house as dialled (it then waits for a follow-up). */
    static Reply entrustDialed(Request req, Store store) {
        JsonObject house = entrusted(req, store);
        if (house == null) {
            return Reply.fail(400, "房源不存在");
        }
        house.addProperty("dial_status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("total", 0);
        data.add("list", new JsonArray());
        return Reply.ok(data);
    }

    /** A follow-up on the house: follow_status (1 to 5) and, when sent, content. */
    static Reply entrustFollow(Request req, Store store) {
        JsonObject house = entrusted(req, store);
        int status = req.intParam(0, "follow_status");
        if (house == null) {
            return Reply.fail(400, "房源不存在");
        }
        if (status < 1 || status > 5) {
            return Reply.fail(400, "请选择跟进状态");
        }
        JsonObject follow = new JsonObject();
        for (String f : new String[]{"broker_id", "house_id", "house_type", "city", "follow_status", "content"}) {
            follow.addProperty(f, req.param("", f));
        }
        follow.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.add("entrust_follows", follow);
        house.addProperty("follow_status", status);
        house.addProperty("dial_status", 0);
        return Reply.ok(new JsonObject(), "跟进成功");
    }

    /** Publishes the house (sale or rent) with its title and texts; title and highlights are required. */
    static Reply entrustPublish(Request req, Store store) {
        JsonObject house = entrusted(req, store);
        if (house == null) {
            return Reply.fail(400, "房源不存在");
        }
        if (req.param("", "house_title").isEmpty() || req.param("", "selling_point", "house_point").isEmpty()) {
            return Reply.fail(400, "参数错误");
        }
        JsonObject rec = req.paramsJson();
        rec.addProperty("house_type", req.path.endsWith("publishSell") ? 1 : 2);
        store.add("entrust_publishes", rec);
        house.addProperty("is_shelf", 1);
        house.addProperty("publish_botton", 0);
        return Reply.ok(new JsonObject(), "发布成功");
    }

    /** The signed-in agent's licence (type 1 business, 2 agent, 3 company record): image and number. */
    static Reply addLicence(Request req, Store store) {
        JsonObject agent = store.agentByToken(req.param("", "token"));
        if (agent == null) {
            return Reply.fail(401, "请重新登录");
        }
        if (req.param("", "imgurl").isEmpty() || req.param("", "card_number").isEmpty()) {
            return Reply.fail(400, "参数错误");
        }
        String broker = Store.str(agent.getAsJsonObject("broker_info"), "id");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", broker + "-" + req.param("", "type"));
        rec.addProperty("broker_id", broker);
        rec.addProperty("type", req.param("", "type"));
        rec.addProperty("imgurl", req.param("", "imgurl"));
        rec.addProperty("card_number", req.param("", "card_number"));
        store.remove("licences", rec.get("id").getAsString());
        store.add("licences", rec);
        return Reply.ok(new JsonObject(), "上传成功");
    }
}
