/*
 * Stand-in for the app's servers (backend replacement): the second-hand screens' paths (second-hand houses,
 * chat, the user centre, customers and customer sharing), found in BrokerApi and the other
 * Retrofit services that these screens call. Records live in data-second-hand.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SecondHandRoutes {
    private SecondHandRoutes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/ymd-api/app/comment/add", SecondHandRoutes::addComment);
        r.put("/ymd-api/app/comment/list", SecondHandRoutes::comments);
        r.put("/ymd-api/app/comment/changeReadStatus", (req, store) -> Reply.ok(new JsonObject()));
        r.put("/ymd-api/app/comment/goodOn", (req, store) -> like(req, store, 1));
        r.put("/ymd-api/app/comment/goodOff", (req, store) -> like(req, store, -1));
        r.put("/API/Notice/getNoticeList/addon/B3_3", SecondHandRoutes::notices);
        r.put("/ymd-api/app/packageOrder/addOrder", (req, store) -> addOrder(req, store, false));
        r.put("/ymd-api/app/packageOrder/addNewHouseOrder", (req, store) -> addOrder(req, store, true));
        r.put("/ymd-api/app/leaveCall/getExtensionCallInfoByMobile", SecondHandRoutes::callTrace);
        r.put("/ymd-api/app/broker/addCompany", SecondHandRoutes::addCompany);
        r.put("/v1/wxvisit/wxOperationList", SecondHandRoutes::wxVisits);
        r.put("/v1/imwl/list", SecondHandRoutes::chatCustomers);
        r.put("/ymd-api/app/search/guessWord", (req, store) -> guessWords(req, store, "住宅"));
        r.put("/ymd-api/app/office/guessWord", (req, store) -> guessWords(req, store, null));
        r.put("/ymd-api/app/house/brokerClaimList", SecondHandRoutes::houseAgencies);
        r.put("/ymd-api/app/saleHouse/getCommentListData", SecondHandRoutes::houseComments);
        r.put("/ymd-api/app/packageOrder/getPackOrderList", (req, store) -> orders(req, store, false));
        r.put("/ymd-api/app/packageOrder/getComplexOrderList", (req, store) -> orders(req, store, true));
        r.put("/ymd-api/app/borough/finish", SecondHandRoutes::boroughDeals);
        r.put("/ymd-api/app/house/trends", SecondHandRoutes::houseTrends);
        r.put("/ymd-api/app/house/brokerHouseList", SecondHandRoutes::brokerHouseList);
        r.put("/ymd-api/app/house/getHouseIds", SecondHandRoutes::shopHouseIds);
        r.put("/ymd-api/app/house/timeMachine", SecondHandRoutes::timeMachine);
        r.put("/ymd-api/app/house/predict", SecondHandRoutes::housePredict);
        r.put("/ymd-api/app/house/brokerClaims", SecondHandRoutes::brokerClaims);
        r.put("/ymd-api/app/house/commentList", SecondHandRoutes::houseComments);
        r.put("/API/Borough/getBoroughPrice/addon/B3_3", SecondHandRoutes::boroughPrice);
        r.put("/API/Borough/getBoroughInfo/addon/B3_3", SecondHandRoutes::boroughInfo);
        r.put("/ymd-api/app/house/getDisclaimer", SecondHandRoutes::disclaimer);
        r.put("/ymd-api/app/borough/cptList", SecondHandRoutes::cptBoroughs);
        r.put("/API/CompetingHouse/ownerhouselist/addon/B3_3", SecondHandRoutes::otherHouses);
        r.put("/API/CompetingHouse/competinghouselist/addon/B3_3", SecondHandRoutes::otherHouses);
        r.put("/API/BrokerShop/getLockRcUserId/addon/B3_3", SecondHandRoutes::lockedChatUsers);
        r.put("/ymd-api/app/city/getStations", SecondHandRoutes::stations);
        r.put("/ymd-api/app/im/cardJump", SecondHandRoutes::cardJump);
    }

    /**
     * Where a chat card of the type (sellinfo a house, boroughinfo an area, ymd the cloud card)
     * leads on each client: this server's card page for the card's city, broker, borough and house.
     */
    static Reply cardJump(Request req, Store store) {
        String type = req.param("", "type");
        if (type.isEmpty()) {
            return Reply.fail(400, "参数错误");
        }
        StringBuilder link = new StringBuilder("/static/card-" + type + ".html?city=" + req.param("", "city")
                + "&broker_id=" + req.param("", "broker_id"));
        for (String f : new String[]{"borough_id", "house_id"}) {
            if (!req.param("", f).isEmpty()) {
                link.append('&').append(f).append('=').append(req.param("", f));
            }
        }
        JsonObject data = new JsonObject();
        for (String client : new String[]{"android", "h5", "ios", "pc", "wxymd", "xcx"}) {
            data.addProperty(client, link.toString());
        }
        return Reply.ok(data);
    }

    /** The subway stations of the city, each with its line (lid, linename). */
    static Reply stations(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.filter(store.list("stations"), req, "city")) {
            list.add(e);
        }
        return Reply.ok(list);
    }

    /** The IM user ids locked to the broker ("locked_rc_users": broker_id, rc_user_id). */
    static Reply lockedChatUsers(Request req, Store store) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : store.list("locked_rc_users")) {
            if (req.param("", "broker_id").equals(Store.str(e.getAsJsonObject(), "broker_id"))) {
                ids.add(Store.str(e.getAsJsonObject(), "rc_user_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", ids);
        return Reply.ok(data);
    }

    /**
     * Houses of other sources (owners' with filter source 10, competitors'): houseType, the filter
     * (JSON of name/content factors: source, not_source, cityarea_id, cityarea2_id, comma lists),
     * pageStart (from 1, an offset) and pageLimit; {list, housefilter: {count_house}}.
     */
    static Reply otherHouses(Request req, Store store) {
        String type = req.param("1", "houseType");
        JsonObject filter = req.param("", "filter").isEmpty() ? new JsonObject()
                : com.google.gson.JsonParser.parseString(req.param("", "filter")).getAsJsonObject();
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : store.list("houses")) {
            JsonObject h = e.getAsJsonObject();
            if (!type.equals(Store.str(h, "house_type")) || Store.str(h, "source").isEmpty()
                    || !matches(filter, "source", Store.str(h, "source"), true)
                    || !matches(filter, "not_source", Store.str(h, "source"), false)
                    || !matches(filter, "cityarea_id", Store.str(h, "cityarea_id"), true)
                    || !matches(filter, "cityarea2_id", Store.str(h, "cityarea2_id"), true)) {
                continue;
            }
            found.add(h);
        }
        JsonArray list = Store.rows(found, req, 20);
        JsonObject count = new JsonObject();
        count.addProperty("count_house", found.size());
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("housefilter", count);
        return Reply.ok(data);
    }

    /**
     * Adds the market house house_id (its id, or an enterprise house's gov_id_val) to broker_id's
     * shop: a released copy of it among the agent's houses, with its from_type; an unknown house
     * or one already in the shop is refused.
     */
    static Reply addShopHouse(Request req, Store store) {
        String broker = req.param("", "broker_id"), id = req.param("", "house_id");
        JsonObject house = store.find(Houses.MARKET, id);
        house = house != null ? house : store.findBy(Houses.MARKET, "gov_id_val", id);
        if (house == null) {
            return Reply.fail(404, "房源不存在");
        }
        String houseId = Store.str(house, "id");
        for (JsonElement e : Houses.own(store, broker, null, null)) {
            if (houseId.equals(Store.str(e.getAsJsonObject(), "house_id"))) {
                return Reply.fail(400, "该房源已添加");
            }
        }
        JsonObject record = house.deepCopy();
        record.remove("id");
        record.remove("house_type");
        record.addProperty("broker_id", broker);
        record.addProperty("house_id", houseId);
        record.addProperty("from_type", req.param("1", "from_type"));
        record.addProperty("source_id", req.param("", "source_id"));
        record.addProperty("is_release", "2");
        JsonObject added = Houses.addOwn(store, record, Store.str(house, "houseType"));
        JsonObject data = new JsonObject();
        data.add("id", added.get("id"));
        return Reply.ok(data, "添加成功");
    }

    /** Whether the value is (want) or is not (!want) in the factor's comma list; no factor: true. */
    static boolean matches(JsonObject filter, String key, String value, boolean want) {
        if (!filter.has(key) || !filter.get(key).isJsonObject()) {
            return true;
        }
        String content = "," + Store.str(filter.getAsJsonObject(key), "content") + ",";
        return content.contains("," + value + ",") == want;
    }

    /**
     * The boroughs of the city where the broker (broker_id) has houses of house_type: {list: [...]},
     * each with its map providers' flags (geo_cpt, bd_cpt) and tag images.
     */
    static Reply cptBoroughs(Request req, Store store) {
        String broker = req.param("", "broker_id"), city = req.param("", "city"), type = req.param("1", "house_type");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("buildings")) {
            JsonObject b = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals(Store.str(b, "city"))) {
                continue;
            }
            boolean has = false;
            for (JsonElement h : Houses.own(store, broker, type, null)) {
                has |= Store.str(b, "borough_id").equals(Store.str(h.getAsJsonObject(), "borough_id"));
            }
            if (has) {
                JsonObject item = new JsonObject();
                item.addProperty("borough_id", Store.str(b, "borough_id"));
                item.addProperty("borough_name", Store.str(b, "borough_name"));
                item.addProperty("geo_cpt", b.has("geo_cpt") ? b.get("geo_cpt").getAsInt() : 0);
                item.addProperty("bd_cpt", b.has("bd_cpt") ? b.get("bd_cpt").getAsInt() : 0);
                item.addProperty("geo_label_img", Store.str(b, "geo_label_img"));
                item.addProperty("bd_label_img", Store.str(b, "bd_label_img"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The house page's disclaimer: the text, the words that link and the page they open. */
    static Reply disclaimer(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("countent", "房源信息来自各经纪公司及业主发布，仅供参考，详见免责声明");
        data.addProperty("click_url_str", "免责声明");
        data.addProperty("url", "/static/house-disclaimer.html");
        return Reply.ok(data);
    }

    /** The borough (borough_id, one of buildings): its name, address and facts; unknown: refused. */
    static Reply boroughInfo(Request req, Store store) {
        JsonObject b = store.findBy("buildings", "borough_id", req.param("", "borough_id"));
        if (b == null) {
            return Reply.fail(404, "小区不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("borough_name", Store.str(b, "borough_name"));
        data.addProperty("addr", Store.str(b, "borough_address"));
        data.addProperty("layout_map", Store.str(b, "layout_map"));
        data.add("borough_info", b);
        return Reply.ok(data);
    }

    /** The house_id's price history by agency: {price_arr: [{date, data: [...]}]}; unknown: refused. */
    static Reply timeMachine(Request req, Store store) {
        JsonObject house = store.find("houses", req.param("", "house_id"));
        if (house == null) {
            return Reply.fail(404, "房源不存在");
        }
        JsonObject data = new JsonObject();
        data.add("price_arr", house.has("price_arr") ? house.get("price_arr") : new JsonArray());
        return Reply.ok(data);
    }

    /** The house_id's value prediction (records of house_predicts); without one, status 0. */
    static Reply housePredict(Request req, Store store) {
        for (JsonElement e : Store.filter(store.list("house_predicts"), req, "house_id")) {
            return Reply.ok(e);
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", 0);
        none.add("list", new JsonArray());
        return Reply.ok(none);
    }

    /** The agencies that list house_id: {data: [...]} (records of house_agencies). */
    static Reply brokerClaims(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.filter(store.list("house_agencies"), req, "house_id")) {
            list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return Reply.ok(data);
    }

    /**
     * The borough's unit-price band from its sale houses (low_price the lowest unit_price,
     * high_price the highest); a borough without houses is refused.
     */
    static Reply boroughPrice(Request req, Store store) {
        String borough = req.param("", "borough_id");
        int low = Integer.MAX_VALUE, high = 0;
        for (JsonElement e : store.list("houses")) {
            JsonObject h = e.getAsJsonObject();
            if (!borough.equals(Store.str(h, "borough_id")) || Store.str(h, "unit_price").isEmpty()) {
                continue;
            }
            int unit = (int) Double.parseDouble(Store.str(h, "unit_price"));
            low = Math.min(low, unit);
            high = Math.max(high, unit);
        }
        if (high == 0) {
            return Reply.fail(404, "暂无小区价格");
        }
        JsonObject data = new JsonObject();
        data.addProperty("borough_id", Integer.parseInt(borough));
        data.addProperty("low_price", low);
        data.addProperty("high_price", high);
        return Reply.ok(data);
    }

    /** Seconds since the epoch at the start of today (the machine's zone). */
    static long todayStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * The city's houses of houseType (pageStart from 1, an offset; pageLimit) and their counts:
     * {list, housefilter, data: {housefilter}}; today's adds counted by ctime, the owners' (source
     * 10) and the platforms' (source 3) apart.
     */
    static Reply brokerHouseList(Request req, Store store) {
        String city = req.param("", "city"), type = req.param("1", "houseType", "house_type");
        List<JsonElement> all = new ArrayList<>();
        int today = 0, owners = 0, platforms = 0;
        long start = todayStart();
        for (JsonElement e : store.list("houses")) {
            JsonObject h = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals(Store.str(h, "city")) || !type.equals(Store.str(h, "house_type"))) {
                continue;
            }
            all.add(h);
            long ctime = Store.str(h, "ctime").isEmpty() ? 0 : Long.parseLong(Store.str(h, "ctime"));
            if (ctime >= start) {
                today++;
                if ("10".equals(Store.str(h, "source"))) {
                    owners++;
                } else if ("3".equals(Store.str(h, "source"))) {
                    platforms++;
                }
            }
        }
        JsonArray list = Store.rows(all, req, 20);
        JsonObject filter = new JsonObject();
        filter.addProperty("count_house", all.size());
        filter.addProperty("total_house", all.size());
        filter.addProperty("today_add_count", today);
        filter.addProperty("yezhu_add_count", owners);
        filter.addProperty("platfrom_add_count", platforms);
        JsonObject inner = new JsonObject();
        inner.add("housefilter", filter);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("housefilter", filter);
        data.add("data", inner);
        return Reply.ok(data);
    }

    /**
     * The ids of the houses in broker_id's shop (its released houses), by where each came from
     * (from_type 1 whole network, 2 owners, 3 platforms, 10 the company's; relase: released).
     */
    static Reply shopHouseIds(Request req, Store store) {
        String broker = req.param("", "broker_id");
        JsonObject data = new JsonObject();
        String[][] groups = {{"1", "all"}, {"2", "yezhu"}, {"3", "platfrom"}, {"10", "company"}, {"relase", "relase"}};
        for (String[] g : groups) {
            data.add(g[1], new JsonArray());
        }
        for (JsonElement e : Houses.own(store, broker, null, "2")) {
            JsonObject h = e.getAsJsonObject();
            for (String[] g : groups) {
                if (g[0].equals(Store.str(h, "from_type"))) {
                    data.getAsJsonArray(g[1]).add(Store.str(h, "house_id"));
                }
            }
        }
        return Reply.ok(data);
    }

    /**
     * A comment (or a reply when reply_id names one) on an invitation; content is required. The
     * writer's name and head come from the agent reply_user_id, the replied one's from the parent.
     */
    static Reply addComment(Request req, Store store) {
        String content = req.param("", "content").trim();
        if (content.isEmpty()) {
            return Reply.fail(400, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        for (String f : new String[]{"reply_id", "content_id", "replied_user_id", "replied_user_type",
                "invitation_id", "city", "reply_user_id", "user_type"}) {
            c.addProperty(f, req.param("", f));
        }
        c.addProperty("content", content);
        c.addProperty("reply_user_type", req.param("", "user_type"));
        JsonObject writer = store.agentById(req.param("", "reply_user_id"));
        c.addProperty("reply_user_name", writer == null ? "" : Store.str(writer.getAsJsonObject("broker_info"), "real_name"));
        c.addProperty("reply_user_head", writer == null ? "" : Store.str(writer.getAsJsonObject("broker_info"), "header_pic"));
        c.addProperty("reply_time", String.valueOf(System.currentTimeMillis() / 1000));
        c.addProperty("good_num", 0);
        c.addProperty("good_status", "0");
        c.add("reply_info", new JsonArray());
        JsonObject parent = store.find("comments", req.param("reply_id"));
        if (parent != null) {
            c.addProperty("id", "r" + System.nanoTime());
            String replied = Store.str(parent, "reply_user_name");
            for (JsonElement r : parent.getAsJsonArray("reply_info")) {
                if (req.param("", "replied_user_id").equals(Store.str(r.getAsJsonObject(), "reply_user_id"))) {
                    replied = Store.str(r.getAsJsonObject(), "reply_user_name");
                }
            }
            c.addProperty("replied_user_name", replied);
            parent.getAsJsonArray("reply_info").add(c);
        } else {
            store.add("comments", c);
        }
        return Reply.ok(null);
    }

    /** The invitation's comments, newest first, from "from" taking "size": {count, list}. */
    static Reply comments(Request req, Store store) {
        List<JsonElement> all = new ArrayList<>(Store.filter(store.list("comments"), req, "invitation_id"));
        java.util.Collections.reverse(all);
        int from = req.intParam(0, "from"), size = req.intParam(10, "size");
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("list", list);
        JsonObject o = Reply.envelope(200, 0, "success", data);
        return Reply.json(o);
    }

    /** The agent's (param username) recharge orders, one page (page from 1, limit); complex = new-house orders. */
    static Reply orders(Request req, Store store, boolean complex) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : Store.filter(store.list("order_history"), req, "username")) {
            if (e.getAsJsonObject().has("complex") == complex) {
                mine.add(e);
            }
        }
        return Reply.ok(Store.page(mine, req));
    }

    /** A complex's completed deals (param borough_id, city, house_type), 10 a page, page from 0. */
    static Reply boroughDeals(Request req, Store store) {
        List<JsonElement> deals = Store.filter(store.list("borough_deals"), req, "borough_id", "city", "house_type");
        int page = Math.max(0, req.intParam(0, "page"));
        JsonArray out = new JsonArray();
        for (int i = page * 10; i < deals.size() && i < page * 10 + 10; i++) {
            out.add(deals.get(i));
        }
        return Reply.ok(out);
    }

    /** The dynamics of the broker's houses (broker_id, city), newest first: page from 1, num a page. */
    static Reply houseTrends(Request req, Store store) {
        String brokerId = req.param("broker_id");
        if ((brokerId == null || brokerId.isEmpty() ? store.agent(req) : store.agentById(brokerId)) == null) {
            return Reply.fail(401, "请先登录");
        }
        List<JsonElement> items = new ArrayList<>(Store.filter(store.list("house_trends"), req, "broker_id", "city"));
        items.sort((a, b) -> Store.str(b.getAsJsonObject(), "now_created").compareTo(Store.str(a.getAsJsonObject(), "now_created")));
        return Reply.ok(Store.page(items, req));
    }

    /** Likes (+1) or unlikes (-1) the comment reply_id; a second like of the same one is refused. */
    static Reply like(Request req, Store store, int step) {
        JsonObject c = store.find("comments", req.param("reply_id"));
        if (c == null) {
            return Reply.fail(404, "评论不存在");
        }
        boolean liked = "1".equals(Store.str(c, "good_status"));
        if (liked == (step > 0)) {
            return Reply.fail(400, step > 0 ? "已点赞" : "未点赞");
        }
        c.addProperty("good_num", c.get("good_num").getAsInt() + step);
        c.addProperty("good_status", step > 0 ? "1" : "0");
        return Reply.ok(null);
    }

    /** The broker's notices (broker_id), newest first: pageStart (from 1) and pageSize. */
    static Reply notices(Request req, Store store) {
        List<JsonElement> items = new ArrayList<>(Store.filter(store.list("notices"), req, "broker_id"));
        items.sort((a, b) -> Store.str(b.getAsJsonObject(), "create_time").compareTo(Store.str(a.getAsJsonObject(), "create_time")));
        int start = Math.max(1, req.intParam(1, "pageStart")) - 1, size = req.intParam(20, "pageSize");
        JsonArray out = new JsonArray();
        for (int i = start; i < items.size() && i < start + size; i++) {
            out.add(items.get(i));
        }
        return Reply.ok(out, out.size() == 0 ? "暂无通知" : "success");
    }

    /**
     * An order for the package goods_id (a record of "packages", or of the renew screens'
     * "recharge_goods"); it stays unpaid (status 3, payment being confirmed) and shows in the
     * recharge history of adviser_username.
     */
    static Reply addOrder(Request req, Store store, boolean complex) {
        JsonObject pack = store.find("packages", req.param("goods_id"));
        JsonObject goods = pack == null ? store.find("recharge_goods", req.param("goods_id")) : null;
        if (pack == null && goods == null) {
            return Reply.fail(400, "套餐不存在");
        }
        JsonObject o = new JsonObject();
        String number = (complex ? "N" : "P") + System.currentTimeMillis();
        o.addProperty("order_id", number);
        o.addProperty("order_number", number);
        o.addProperty("goods_id", req.param("goods_id"));
        o.addProperty("goods_name", pack != null ? Store.str(pack, "pack_name") : Store.str(goods, "goods_name"));
        o.addProperty("goods_price", pack != null ? Store.str(pack, "price") : Store.str(goods, "goods_price"));
        o.addProperty("day_num", pack != null ? Store.str(pack, "pack_day_num") : Store.str(goods, "day_num"));
        o.addProperty("pack_type", pack != null ? Store.str(pack, "pack_type") : Store.str(goods, "type"));
        o.addProperty("username", req.param("", "adviser_username"));
        o.addProperty("much_broker_username", req.param("", "username"));
        o.addProperty("real_name", req.param("", "real_name"));
        o.addProperty("order_start_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("order_status", 3);
        if (complex) {
            o.addProperty("complex", true);
        }
        store.list("order_history").add(o);
        return Reply.ok(o);
    }

    /**
     * A customer's (param mobile) call trace with this broker, from the broker's "calls" of that
     * number (CustomerRoutes'), newest first: {info: the newest call's remark, list: the calls, each
     * with the house it came from as house_info}.
     */
    static Reply callTrace(Request req, Store store) {
        List<JsonElement> calls = CustomerRoutes.calls(store, req.param("", "broker_id"), req.param("", "mobile"));
        if (calls.isEmpty()) {
            return Reply.fail(404, "暂无来电记录");
        }
        JsonObject newest = calls.get(0).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("mobile", Store.str(newest, "username"));
        info.addProperty("content", Store.str(newest, "content"));
        info.addProperty("is_virtualphone", newest.has("is_virtualphone") ? newest.get("is_virtualphone").getAsInt() : 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : calls) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject house = store.find("houses", Store.str(row, "house_id"));
            if (house != null) {
                JsonObject houseInfo = house.deepCopy();
                houseInfo.addProperty("min_price", Store.str(house, "house_price"));
                row.add("house_info", houseInfo);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", list);
        return Reply.ok(data);
    }

    /** A company the broker adds (company_name required; company_license the card's URL). */
    static Reply addCompany(Request req, Store store) {
        String name = req.param("", "company_name").trim();
        if (name.isEmpty()) {
            return Reply.fail(400, "请填写公司名称");
        }
        if (store.findBy("companies", "company_name", name) != null) {
            return Reply.fail(400, "该公司已存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("broker_id", req.param("", "broker_id"));
        c.addProperty("company_name", name);
        c.addProperty("company_license", req.param("", "company_license"));
        store.add("companies", c);
        return Reply.ok("添加成功");
    }

    /** A visitor's (wechat_id) interactions with the broker's pages, newest first: from, size. */
    static Reply wxVisits(Request req, Store store) {
        List<JsonElement> items = new ArrayList<>(Store.filter(store.list("wx_visits"), req, "broker_id", "wechat_id"));
        items.sort((a, b) -> Store.str(b.getAsJsonObject(), "op_time").compareTo(Store.str(a.getAsJsonObject(), "op_time")));
        JsonArray out = Store.offset(items, req, 20);
        JsonObject o = Reply.envelope(200, 0, "success", out);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return Reply.json(o);
    }

    /** The broker's chat customers, latest chat first: from, size; {data: {list, total}}. */
    static Reply chatCustomers(Request req, Store store) {
        List<JsonElement> items = new ArrayList<>(Store.filter(store.list("chat_customers"), req, "broker_id"));
        items.sort((a, b) -> Long.compare(b.getAsJsonObject().get("sort_time").getAsLong(), a.getAsJsonObject().get("sort_time").getAsLong()));
        JsonArray list = Store.offset(items, req, 10);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", items.size());
        JsonObject o = Reply.envelope(200, 0, "success", data);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return Reply.json(o);
    }

    /**
     * The complexes of the city (param city, else all) whose name contains word and whose
     * property_list names the kind; each with its count of houses as count_broker.
     */
    static Reply guessWords(Request req, Store store, String kind) {
        String word = req.param("", "word", "keyword").trim();
        String city = req.param("", "city");
        JsonArray out = new JsonArray();
        if (word.isEmpty()) {
            return Reply.ok(out);
        }
        for (JsonElement e : store.list("buildings")) {
            JsonObject b = e.getAsJsonObject();
            String name = Store.str(b, "borough_name");
            if (!name.contains(word) || (!city.isEmpty() && !city.equals(Store.str(b, "city")))
                    || kind != null && !Store.str(b, "property_list").contains(kind)) {
                continue;
            }
            int houses = 0;
            for (JsonElement h : store.list("houses")) {
                if (Store.str(b, "borough_id").equals(Store.str(h.getAsJsonObject(), "borough_id"))) {
                    houses++;
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("_id", Store.str(b, "borough_id"));
            g.addProperty("keyword", name);
            g.addProperty("field", name);
            g.addProperty("addr", Store.str(b, "borough_address"));
            g.addProperty("type_id", 1);
            g.addProperty("type_name", "小区");
            g.addProperty("other_id", Integer.parseInt(Store.str(b, "borough_id")));
            g.addProperty("borough_id", Integer.parseInt(Store.str(b, "borough_id")));
            g.addProperty("count_broker", houses);
            g.addProperty("property_list", Store.str(b, "property_list"));
            out.add(g);
        }
        return Reply.ok(out);
    }

    /** The agencies that list the house house_id: {data: [...]}; an unknown house is refused. */
    static Reply houseAgencies(Request req, Store store) {
        String houseId = req.param("", "house_id");
        if (store.find("houses", houseId) == null) {
            return Reply.fail(404, "房源不存在");
        }
        return brokerClaims(req, store);
    }

    /** The agents' comments on house house_id: page_start (from 1, an offset) and page_limit. */
    static Reply houseComments(Request req, Store store) {
        List<JsonElement> all = Store.filter(store.list("house_comments"), req, "house_id");
        int start = Math.max(1, req.intParam(1, "page_start")) - 1, limit = req.intParam(10, "page_limit");
        JsonArray list = new JsonArray();
        for (int i = start; i < all.size() && i < start + limit; i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("comments_list", list);
        data.addProperty("comments_num", String.valueOf(all.size()));
        return Reply.ok(data);
    }
}
