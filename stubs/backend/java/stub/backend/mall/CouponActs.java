/* Part of the backend stand-in (see stub.backend.Backend): a mall shop's coupons (seed
 * "market.coupons" in stubs/backend/data/mall.json), shown on its goods' pages and taken there
 * (c=market act=user_havejuan). A taken coupon joins the user's coupons of the orders part
 * ("user_juans", shoptype 5), where the order's coupon choice finds it. */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MallData.uid;

public class CouponActs {

    static JsonArray seeds(Req r) {
        return MarketActs.market(r).getAsJsonArray("coupons");
    }

    /** How many of a coupon the user took. */
    static int taken(Req r, String uid, String couponId) {
        int n = 0;
        for (JsonElement e : r.store.list("orders", "user_juans")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && couponId.equals(str(c, "juanactid"))) {
                n++;
            }
        }
        return n;
    }

    /** A shop's coupons as its goods page lists them; status "1" can be taken, "2" no more for the user. */
    static JsonArray shopCoupons(Req r, String shopId) {
        JsonObject user = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : seeds(r)) {
            JsonObject c = e.getAsJsonObject();
            if (!shopId.equals(str(c, "shopid"))) {
                continue;
            }
            int mine = user == null ? 0 : taken(r, str(user, "uid"), str(c, "id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "shopid", "name", "cost", "allcount", "alllimited"}) {
                o.addProperty(k, str(c, k));
            }
            o.addProperty("tipname", str(c, "name"));
            o.addProperty("limitedcost", str(c, "limitcost"));
            o.addProperty("limitname", str(c, "limitcost"));
            o.addProperty("timename", str(c, "endtime"));
            o.addProperty("costtype", 1);
            o.addProperty("havenum", String.valueOf(mine));
            o.addProperty("userhavenum", mine);
            o.addProperty("status", mine < integer(c, "alllimited") ? "1" : "2");
            out.add(o);
        }
        return out;
    }

    /** Is "juanactid" a mall shop's coupon? (the goods page takes it through c=juan act=user_havejuan) */
    public static boolean isMallCoupon(Req r) {
        for (JsonElement e : seeds(r)) {
            if (r.get("juanactid").equals(str(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /** Takes a shop coupon ("juanactid") for the user (the cart's coupon dialog). */
    public Object market_user_havejuan(Req r) {
        return take(r);
    }

    /** Takes a shop coupon ("juanactid") for the user, up to its limit per user. */
    public static JsonArray take(Req r) {
        String uid = uid(r);
        String id = r.require("juanactid", "juanactid_missing");
        JsonObject seed = null;
        for (JsonElement e : seeds(r)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                seed = e.getAsJsonObject();
            }
        }
        if (seed == null) {
            throw new Fail("coupon_not_found");
        }
        int mine = taken(r, uid, id);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("allcount", str(seed, "allcount"));
        answer.addProperty("alllimited", str(seed, "alllimited"));
        if (mine < integer(seed, "alllimited")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", r.store.newId());
            c.addProperty("uid", uid);
            for (String k : new String[]{"name", "cost", "limitcost", "shopid", "endtime"}) {
                c.addProperty(k, str(seed, k));
            }
            c.addProperty("shoptype", "5");
            c.addProperty("status", "0");
            c.addProperty("card", "");
            c.addProperty("juanactid", id);
            r.store.list("orders", "user_juans").add(c);
            mine++;
            answer.addProperty("status", "1");
        } else {
            answer.addProperty("status", "2");
        }
        answer.addProperty("havenum", String.valueOf(mine));
        answer.addProperty("usercannum", integer(seed, "alllimited") - mine);
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }
}
