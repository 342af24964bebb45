/* Part of the backend stand-in (see stub.backend.Backend): shared helpers of the orders part's
 * handlers (the common order screens): values, money, the logged-in user, lists of other parts'
 * data that may be absent, and the group-buy shops and deals (the local-trade shops of errand.json). */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

final class OrderData {

    static final String PART = "orders";

    private OrderData() {
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal num(String s) {
        return Pay.num(s);
    }

    /** Money as the server writes it: two places at most, no trailing zeros ("12.5", "36"). */
    static String money(BigDecimal d) {
        BigDecimal s = d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String uid(Req r) {
        return str(r.requireUser(), "uid");
    }

    /** A list of another part's data, or an empty one when that part's data file is not there. */
    static JsonArray optList(Req r, String part, String name) {
        try {
            return r.store.list(part, name);
        } catch (IllegalStateException e) {
            return new JsonArray();
        }
    }

    static JsonObject optFind(Req r, String part, String name, String id) {
        for (JsonElement e : optList(r, part, name)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject find(Req r, String name, String id) {
        return r.store.find(PART, name, "id", id);
    }

    /** A group-buy shop (a local-trade shop). */
    static JsonObject grouponShop(Req r, String id) {
        JsonObject s = optFind(r, "errand", "shops", id);
        if (s == null) {
            throw new Fail("shopid");
        }
        return s;
    }

    /** A group-buy deal and its shop: [deal, shop]. */
    static JsonObject[] deal(Req r, String goodsid) {
        for (JsonElement e : optList(r, "errand", "shops")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("goods")) {
                for (JsonElement g : s.getAsJsonArray("goods")) {
                    if (goodsid.equals(str(g.getAsJsonObject(), "id"))) {
                        return new JsonObject[]{g.getAsJsonObject(), s};
                    }
                }
            }
        }
        throw new Fail("goodsid");
    }

    /** The price a group-buy deal sells at: the promotion price when one is on (cxtype not "0"). */
    static BigDecimal dealPrice(JsonObject deal) {
        return "0".equals(str(deal, "cxtype")) || str(deal, "cxtype").isEmpty()
                ? num(str(deal, "grouponcost")) : num(str(deal, "cxcost"));
    }

    /**
     * The user's review of an order ("score" stars 1 to 5, text "orderping", pictures "imglist"),
     * kept in the named list; the order is marked reviewed.
     */
    static JsonObject review(Req r, JsonObject user, JsonObject o, String list) {
        int star = r.getInt("score", 0);
        if (star < 1 || star > 5) {
            throw new Fail("score");
        }
        o.addProperty("is_ping", "1");
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("orderid", str(o, "id"));
        c.addProperty("shopid", str(o, "shopid"));
        c.addProperty("uid", str(user, "uid"));
        c.addProperty("username", str(user, "nickname"));
        c.addProperty("logo", str(user, "avatar"));
        c.addProperty("point", String.valueOf(star));
        c.addProperty("content", r.get("orderping"));
        c.addProperty("addtime", now());
        JsonArray imgs = r.list("imglist");
        c.add("imglist", imgs);
        r.store.list(PART, list).add(c);
        return c;
    }

    /** The items of a list (refunds, logs) that belong to the order, newest first. */
    static List<JsonObject> ofOrder(Req r, String list, String orderid) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = r.store.list(PART, list);
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject d = all.get(k).getAsJsonObject();
            if (orderid.equals(str(d, "orderid"))) {
                out.add(d);
            }
        }
        return out;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static JsonObject pagecontent(int num, int page, int pagesize) {
        JsonObject p = new JsonObject();
        p.addProperty("num", num);
        p.addProperty("page", page);
        p.addProperty("pagesize", pagesize);
        p.addProperty("sumpage", Math.max(1, (num + pagesize - 1) / pagesize));
        return p;
    }
}
