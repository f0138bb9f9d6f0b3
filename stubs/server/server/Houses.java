/*
 * Stand-in for the app's servers (backend replacement): the two collections of houses that every
 * house route reads and writes. "houses" holds the whole market's houses (houseType 1 sale, 2 rent);
 * "broker_houses" holds the agents' own houses: houseType 1 sale / 2 rent, is_release 1 waiting /
 * 2 released, is_del 1 off the shelf, property_type 2 for an office, house_id the market house it
 * was taken from (else its own id), and the input form's fields as it sent them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Houses {
    static final String MARKET = "houses";
    static final String OWN = "broker_houses";

    private Houses() {
    }

    /** The agent's own houses of a kind (houseType; null for both) and release state (null for both). */
    static List<JsonElement> own(Store store, String broker, String houseType, String release) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : store.list(OWN)) {
            JsonObject h = e.getAsJsonObject();
            if (broker.equals(Store.str(h, "broker_id")) && (houseType == null || houseType.equals(Store.str(h, "houseType")))
                    && (release == null || release.equals(Store.str(h, "is_release")))) {
                out.add(h);
            }
        }
        return out;
    }

    /** A house by its id: the market's, else an agent's (by id or house_id). */
    static JsonObject find(Store store, String id) {
        JsonObject h = store.find(MARKET, id);
        h = h != null ? h : store.find(OWN, id);
        return h != null ? h : store.findBy(OWN, "house_id", id);
    }

    /**
     * Adds a house of the agent: its house_id, r_id and cid are its own id, and from_type that of
     * the agent's own entries (3 sale, 5 rent), unless given; entered and updated now.
     */
    static JsonObject addOwn(Store store, JsonObject house, String houseType) {
        house.addProperty("houseType", houseType);
        if (!house.has("is_del")) {
            house.addProperty("is_del", "0");
        }
        if (!house.has("from_type")) {
            house.addProperty("from_type", "1".equals(houseType) ? "3" : "5");
        }
        house.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        house.addProperty("create_time", touch(house));
        JsonObject added = store.add(OWN, house);
        for (String f : new String[]{"house_id", "r_id", "cid"}) {
            if (!added.has(f)) {
                added.add(f, added.get("id"));
            }
        }
        return added;
    }

    /**
     * The videos the input form sent (house_video, its JSON, kept as JSON like its other lists),
     * each with what the detail and the edit read: its id, its house (r_id), type 2 (a video) and
     * video_status, 20 (待审核) for a new one; a video sent again by its id keeps what it had
     * (before: the house's house_video till now).
     */
    static void videos(JsonObject house, String before) {
        if (Store.str(house, "house_video").isEmpty()) {
            return;
        }
        JsonArray videos = list(Store.str(house, "house_video"));
        JsonArray had = list(before);
        for (int i = 0; i < videos.size(); i++) {
            JsonObject video = videos.get(i).getAsJsonObject();
            for (JsonElement known : had) {
                if (video.has("id") && Store.str(video, "id").equals(Store.str(known.getAsJsonObject(), "id"))) {
                    for (java.util.Map.Entry<String, JsonElement> f : known.getAsJsonObject().entrySet()) {
                        if (!video.has(f.getKey())) {
                            video.add(f.getKey(), f.getValue());
                        }
                    }
                }
            }
            if (!video.has("id")) {
                video.addProperty("id", Store.str(house, "id") + (i + 1));
            }
            video.add("r_id", house.get("id"));
            video.addProperty("type", 2);
            if (!video.has("video_status")) {
                video.addProperty("video_status", "20");
            }
        }
        house.addProperty("house_video", videos.toString());
    }

    /** A list kept as JSON text (an empty one for none). */
    static JsonArray list(String json) {
        return json == null || !json.startsWith("[") ? new JsonArray() : com.google.gson.JsonParser.parseString(json).getAsJsonArray();
    }

    /** Stamps the house's update_time (as the lists show it, e.g. "2025-12-06 13:46"); returns it. */
    static String touch(JsonObject house) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        house.addProperty("update_time", now);
        return now;
    }

    /** The sent price as the lists read it: min_price, and for a sale (houseType 1) the unit price from the area. */
    static void price(JsonObject fields, int houseType) {
        if (!fields.has("house_price")) {
            return;
        }
        fields.add("min_price", fields.get("house_price"));
        double price = number(Store.str(fields, "house_price")), area = number(Store.str(fields, "house_totalarea"));
        if (houseType == 1 && area > 0) {
            fields.addProperty("unit_price", String.valueOf(Math.round(price * 10000 / area)));
        }
    }

    /**
     * An agent's house as the house lists read it: house_type 2 for an office, with its unit price
     * and unit; a house never promoted or grouped has extension, group_status and spread_type 0;
     * rent_type_cn names the rent form's rent_type (1 整租, 2 合租).
     */
    static JsonObject row(JsonElement e) {
        JsonObject h = e.getAsJsonObject().deepCopy();
        for (String f : new String[]{"extension", "group_status", "spread_type"}) {
            if (!h.has(f)) {
                h.addProperty(f, "0");
            }
        }
        String rent = Store.str(h, "rent_type");
        if (!h.has("rent_type_cn") && !rent.isEmpty()) {
            h.addProperty("rent_type_cn", "1".equals(rent) ? "整租" : "2".equals(rent) ? "合租" : rent);
        }
        boolean office = "2".equals(Store.str(h, "property_type"));
        h.addProperty("house_type", office ? "2" : "1");
        if (office) {
            String unit = Store.str(h, "rent_unit");
            h.addProperty("house_price", Store.str(h, "unit_price"));
            h.addProperty("house_price_unit", "1".equals(Store.str(h, "houseType")) ? "元/m²"
                    : "2".equals(unit) ? "元/月" : "3".equals(unit) ? "元/m²/月" : "元/m²/天");
        }
        return h;
    }

    /** The rows of these houses. */
    static JsonArray rows(Iterable<JsonElement> houses) {
        JsonArray out = new JsonArray();
        houses.forEach(e -> out.add(row(e)));
        return out;
    }

    /**
     * A house as the detail pages read it: its record, with its video list, min_price and its dates
     * (seconds); a rent house (houseType 2) with the words of the rent form's options
     * (can_use_params.rent) for the keys it was sent with, and its unit (元/月 where it has none).
     */
    static JsonObject detail(Store store, JsonObject house) {
        JsonObject d = house.deepCopy();
        if (!d.has("house_video") || !d.get("house_video").isJsonArray()) {
            d.add("house_video", list(Store.str(d, "house_video")));
        }
        if (!d.has("min_price")) {
            d.add("min_price", d.get("house_price"));
        }
        for (String f : new String[]{"created", "created_time", "updated"}) {
            if (!d.has(f)) {
                d.addProperty(f, Store.str(d, "ctime"));
            }
        }
        if ("2".equals(Store.str(d, "houseType"))) {
            JsonObject options = store.object("can_use_params").getAsJsonObject("rent");
            for (String f : new String[]{"rent_type", "house_fitment", "house_toward", "pay_type", "rent_claim"}) {
                for (JsonElement o : options.getAsJsonArray(f)) {
                    if (Store.str(d, f).equals(Store.str(o.getAsJsonObject(), "key"))) {
                        d.add(f, o.getAsJsonObject().get("value"));
                    }
                }
            }
            if (!d.has("unit")) {
                d.addProperty("unit", "元/月");
            }
        }
        return d;
    }

    /**
     * The agent's release counts (ReleaseRentNum) from the store: total_house the released houses,
     * great_count and super_count those promoted (extension 1 重点推广, 2 超级推广), with the
     * agent's quotas (house_num).
     */
    static JsonObject counts(Store store, String broker) {
        JsonObject quota = store.findBy("house_num", "broker_id", broker);
        JsonObject out = quota == null ? new JsonObject() : quota.deepCopy();
        List<JsonElement> released = own(store, broker, null, "2");
        out.addProperty("total_house", released.size());
        out.addProperty("great_count", released.stream().filter(e -> "1".equals(Store.str(e.getAsJsonObject(), "extension"))).count());
        out.addProperty("super_count", released.stream().filter(e -> "2".equals(Store.str(e.getAsJsonObject(), "extension"))).count());
        return out;
    }

    /** Whether the value lies in the range "min-max" (either end may be empty or 0 for none; an empty range holds all). */
    static boolean inRange(String range, String value) {
        String[] r = (range + "-").split("-", -1);
        double v = number(value), min = number(r[0]), max = number(r[1]);
        return v >= min && (max <= 0 || v <= max);
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
