/*
 * Stand-in for the app's servers (backend replacement): the paths of part 8 (com.galtavo.agent's
 * common screens): the identity card check (name against ID number, from the "id_cards" records of
 * data-p8.json), saving an agent's identity card, and the image upload that answers with a
 * picture of this server.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;

final class Part8Routes {
    private Part8Routes() {
    }

    static void register(Map<String, Routes.Handler> r) {
        r.put("/API/CheckIDFA/getinfo", Part8Routes::checkIdCard);
        r.put("/ymd-api/app/broker/saveCard", Part8Routes::saveCard);
        r.put("/ymd-api/app/file/uploadImage", Part8Routes::uploadImage);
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

    /** Stores the card under the broker's id; a plain JSON answer (the caller reads no envelope). */
    static Reply saveCard(Request req, Store store) {
        JsonObject rec = new JsonObject();
        for (String f : new String[]{"broker_id", "username", "id_card", "id_card_name", "id_card_front_pic", "id_card_back_pic"}) {
            rec.addProperty(f, req.param("", f));
        }
        if (rec.get("id_card").getAsString().isEmpty() || rec.get("id_card_name").getAsString().isEmpty()) {
            return Reply.fail(400, "参数错误");
        }
        rec.addProperty("id", rec.get("broker_id").getAsString());
        store.remove("id_card_auths", rec.get("id").getAsString());
        store.add("id_card_auths", rec);
        return Reply.ok(null);
    }

    /** The uploaded image's address (a picture served by this server). */
    static Reply uploadImage(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.addProperty("card_url", "/static/upload/" + System.nanoTime() + ".png");
        return Reply.ok(data);
    }
}
