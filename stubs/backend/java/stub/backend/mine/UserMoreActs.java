/* Part of the backend stand-in (see stub.backend.Backend): two more user-group calls: reviewing a
 * received exchange-mall order (the mall part's mall.json "exchange_orders", its goods'
 * "comment_list") and the coupons a new account gets on registering (mine.json "regcoupons",
 * given once into the user's coupons). */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.str;

public class UserMoreActs {

    /**
     * Reviews an exchange order ("order_id") the user received and has not reviewed: "star" 1 to
     * 5, text "content", pictures "img_list" (comma separated). The review goes to each of the
     * order's goods and the order counts as reviewed.
     */
    public Object user_user_score_order_comment(Req r) {
        JsonObject user = r.requireUser();
        String uid = str(user, "uid");
        JsonObject o = r.store.find("mall", "exchange_orders", "id", r.require("order_id", "order_id_missing"));
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        if (!"3".equals(str(o, "status")) || "1".equals(str(o, "comment_status"))) {
            throw new Fail("order_can_not_comment");
        }
        int star = r.getInt("star", 0);
        if (star < 1 || star > 5) {
            throw new Fail("star");
        }
        JsonArray imgs = r.list("img_list");
        for (JsonElement e : o.getAsJsonArray("goods_list")) {
            JsonObject goods = null;
            for (JsonElement g : r.store.part("mall").getAsJsonObject("exchange").getAsJsonArray("goods")) {
                if (str(g.getAsJsonObject(), "id").equals(str(e.getAsJsonObject(), "id"))) {
                    goods = g.getAsJsonObject();
                }
            }
            if (goods == null) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", r.store.newId());
            c.addProperty("uid", uid);
            c.addProperty("username", str(user, "username"));
            c.addProperty("content", r.get("content"));
            c.addProperty("star", star);
            c.addProperty("addtime", Accounts.now());
            c.add("img_list", imgs);
            c.add("imgList", imgs.deepCopy());
            if (!goods.has("comment_list")) {
                goods.add("comment_list", new JsonArray());
            }
            goods.getAsJsonArray("comment_list").add(c);
        }
        o.addProperty("comment_status", 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("title", "comment_done");
        return msg;
    }

    /**
     * The coupons of registering ("ctid" the source), for the account that registered (loginuid
     * and loginpwd, as the registration stored them): given once, answered with what it got.
     */
    public Object user_user_regyhj(Req r) {
        JsonObject user = r.store.find("core", "users", "uid", r.require("loginuid", "loginuid"));
        if (user == null || str(user, "password").isEmpty() || !str(user, "password").equals(r.get("loginpwd"))) {
            throw new Fail(Fail.LOGIN_EXPIRED, "login expired", null);
        }
        String uid = str(user, "uid");
        JsonArray coupons = r.store.list(PART, "coupons");
        JsonArray given = new JsonArray();
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && !str(c, "regyhj").isEmpty()) {
                throw new Fail("already_given");
            }
        }
        for (JsonElement e : r.store.list(PART, "regcoupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", r.store.newId());
            c.addProperty("uid", uid);
            c.addProperty("status", "0");
            c.addProperty("regyhj", r.get("ctid", "app"));
            coupons.add(c);
            given.add(c);
        }
        JsonObject msg = new JsonObject();
        msg.add("juanlist", given);
        return msg;
    }
}
