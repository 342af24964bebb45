/* Part of the backend stand-in (see stub.backend.Backend): coupons on orders (c=juan): the user's
 * coupons that an order can use, coupon details, codes exchanged for coupons, the gift after
 * paying; and the coupon lists of a shop (hotel, group-buy and catering shops). Shop coupons are
 * the ones the shop parts keep: stay.json's juanactive and service_juanactive (home-service shops),
 * errand.json's shop coupons, food.json's coupons and the coupon centre's (home.json). A coupon is claimed through c=juan act=user_havejuan (food part). */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.num;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.optList;
import static stub.backend.orders.OrderData.str;

public class JuanActs {

    // ---- rules -------------------------------------------------------------------------------

    /**
     * Why one of the user's coupons can't serve an order of "total" at shops "shopids" of
     * "shoptype", or null when it can: it must be unused, of that shop (or of every shop, "0"),
     * of that kind of shop (or every kind, "0"), and the order must reach its limit.
     */
    public static String noReason(JsonObject coupon, List<String> shopids, String shoptype, BigDecimal total) {
        if (!"0".equals(str(coupon, "status"))) {
            return "used";
        }
        if (!"0".equals(str(coupon, "shopid")) && !shopids.contains(str(coupon, "shopid"))) {
            return "shop";
        }
        if (!"0".equals(str(coupon, "shoptype")) && !str(coupon, "shoptype").equals(shoptype)) {
            return "shoptype";
        }
        if (num(str(coupon, "limitcost")).compareTo(total) > 0) {
            return "limit";
        }
        return null;
    }

    /** The user's coupons (see held) that can serve the order; the food part counts its own shops' coupons itself. */
    public static List<JsonObject> usable(Req r, String uid, String shopid, String shoptype, BigDecimal total) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : held(r)) {
            if (uid.equals(str(c, "uid")) && !"food".equals(str(c, "part")) && noReason(c, Arrays.asList(shopid.split(",")), shoptype, total) == null) {
                out.add(c);
            }
        }
        return out;
    }

    /** The user's coupon "id" (see held) when it can serve the order, else a failure. */
    public static JsonObject usableCoupon(Req r, String uid, String id, String shopid, String shoptype, BigDecimal total) {
        JsonObject c = null;
        for (JsonObject x : held(r)) {
            if (uid.equals(str(x, "uid")) && id.equals(str(x, "id"))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail("coupon_not_found");
        }
        String why = noReason(c, Arrays.asList(shopid.split(",")), shoptype, total);
        if (why != null) {
            throw new Fail("coupon_" + why);
        }
        return c;
    }

    // ---- the user's coupons on an order ---------------------------------------------------------

    /**
     * The user's coupons (see held) for an order of "allcost" at shop(s) "shopid" (comma-separated)
     * of kind "shoptype": those it can use and those it can't, each of these with its reason.
     */
    public Object juan_user_getcoupons(Req r) {
        String uid = OrderData.uid(r);
        List<String> shopids = Arrays.asList(r.get("shopid").split(","));
        String shoptype = r.get("shoptype");
        BigDecimal total = num(r.get("allcost"));
        JsonArray can = new JsonArray();
        JsonArray no = new JsonArray();
        for (JsonObject c : held(r)) {
            if (!uid.equals(str(c, "uid")) || "1".equals(str(c, "status"))) {
                continue;
            }
            JsonObject x = new JsonObject();
            for (String k : new String[]{"id", "uid", "cost", "shopid", "endtime"}) {
                x.addProperty(k, str(c, k));
            }
            x.addProperty("juantype", "1");
            x.addProperty("limitcost", str(c, "limitcost"));
            x.addProperty("card_title", str(c, "name"));
            x.addProperty("tipname", str(c, "name"));
            x.addProperty("starttime", "");
            x.addProperty("maketype", "1");
            x.addProperty("alllimited", "1");
            x.addProperty("validtype", "1");
            x.addProperty("validday", "");
            String why = noReason(c, shopids, shoptype, total);
            if (why == null) {
                x.addProperty("cancost", str(c, "cost"));
                x.addProperty("xuanzhong", false);
                x.addProperty("isFirst", 0);
                x.addProperty("source", "");
                x.addProperty("is_oldbuy", "0");
                can.add(x);
            } else {
                x.add("noreason", OrderData.strings("coupon_" + why));
                no.add(x);
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("cannum", can.size());
        msg.add("canlist", can);
        msg.add("nocanlist", no);
        JsonArray ids = new JsonArray();
        for (String s : shopids) {
            if (!s.isEmpty()) {
                ids.add(s);
            }
        }
        msg.add("shopidarr", ids);
        JsonArray yhj = new JsonArray();
        yhj.add(obj("name", str(r.store.part(PART).getAsJsonObject("names"), "coupon"), "value", String.valueOf(can.size()), "click", "1", "color", "#FF8600"));
        msg.add("yhjdata", yhj);
        return msg;
    }

    /**
     * The coupons users hold: the ones kept here; the shop coupons taken through c=juan (food.json
     * user_coupons: takeout, catering and group-buy shops'), these under the shop coupon's id, used
     * ("1") once an order took them (see mark and stub.backend.food.FoodData.takeCoupon); and the
     * ones taken on a hotel's or home-service shop's page (stay.json user_juan), under their own id,
     * which the hotel or service order takes and uses up. A hotel coupon taken through c=juan is
     * left out: the hotel order takes only the hotel page's. Each of those with its shop coupon's
     * "part".
     */
    static List<JsonObject> held(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "user_juans")) {
            out.add(e.getAsJsonObject());
        }
        for (JsonObject c : shopCoupons(r)) {
            boolean stay = "stay".equals(str(c, "part"));
            for (JsonElement e : optList(r, stay ? "stay" : "food", stay ? "user_juan" : "user_coupons")) {
                JsonObject h = e.getAsJsonObject();
                if (str(c, "id").equals(str(h, stay ? "actid" : "juanid"))) {
                    out.add(obj("id", stay ? str(h, "id") : str(c, "id"), "uid", str(h, "uid"), "name", str(c, "name"), "cost", str(c, "cost"),
                            "limitcost", str(c, "limitcost"), "shopid", str(c, "shopid"), "shoptype", str(c, "shoptype"),
                            "endtime", "", "status", (stay ? h.get("used").getAsBoolean() : h.has("used")) ? "1" : "0", "part", str(c, "part")));
                }
            }
        }
        return out;
    }

    /** Marks the user's coupon "id" (see held; the hotel order marks its own) used by an order, or unused again. */
    public static void mark(Req r, String uid, String id, boolean used) {
        for (JsonElement e : r.store.list(PART, "user_juans")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && id.equals(str(c, "id"))) {
                c.addProperty("status", used ? "1" : "0");
            }
        }
        for (JsonElement e : optList(r, "food", "user_coupons")) {
            JsonObject h = e.getAsJsonObject();
            if (uid.equals(str(h, "uid")) && id.equals(str(h, "juanid"))) {
                if (used) {
                    h.addProperty("used", "1");
                } else {
                    h.remove("used");
                }
            }
        }
    }

    /** Exchanges a code ("card") for its coupon; a code serves once. */
    public Object juan_user_linkjuanma(Req r) {
        String uid = OrderData.uid(r);
        String card = r.require("card", "card_missing").trim();
        JsonObject code = r.store.find(PART, "juan_codes", "card", card);
        if (code == null) {
            throw new Fail("card_not_found");
        }
        if (code.get("used").getAsBoolean()) {
            throw new Fail("card_used");
        }
        code.addProperty("used", true);
        give(r, uid, code).addProperty("card", card);
        return new JsonObject();
    }

    /** Gives the user an unused coupon of the fields of "from" (name, cost, limitcost, shopid, shoptype, endtime). */
    public static JsonObject give(Req r, String uid, JsonObject from) {
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", uid);
        for (String k : new String[]{"name", "cost", "limitcost", "shopid", "shoptype", "endtime"}) {
            c.addProperty(k, str(from, k));
        }
        c.addProperty("status", "0");
        c.addProperty("juanactid", "");
        r.store.list(PART, "user_juans").add(c);
        return c;
    }

    /** The gift coupons handed out after paying order "orderid" (none when the order brings none). */
    public Object juan_payactivitypage(Req r) {
        OrderData.uid(r);
        JsonObject g = r.store.find(PART, "pay_gifts", "orderid", r.get("orderid"));
        JsonObject msg = new JsonObject();
        msg.addProperty("title", g == null ? "" : str(g, "title"));
        msg.add("juanlist", g == null ? new JsonArray() : g.getAsJsonArray("juanlist"));
        return msg;
    }

    // ---- shop coupons ----------------------------------------------------------------------------

    /** A shop coupon of any part, in one shape: id, shopid, shoptype, name, cost, limitcost, counts. */
    public static List<JsonObject> shopCoupons(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : optList(r, "errand", "shops")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("coupons")) {
                continue;
            }
            for (JsonElement c : s.getAsJsonArray("coupons")) {
                JsonObject j = c.getAsJsonObject();
                out.add(coupon(str(j, "id"), str(s, "id"), "6", str(j, "name"), str(j, "cost"), "0", str(j, "havenum"), "100",
                        str(s, "shopname"), str(s, "shoplogo"), str(s, "shopaddress"), str(s, "business_address"), str(j, "content"), "errand"));
            }
        }
        for (JsonElement e : optList(r, "stay", "juanactive")) {
            JsonObject j = e.getAsJsonObject();
            JsonObject s = OrderData.optFind(r, "stay", "hotels", str(j, "shopid"));
            out.add(coupon(str(j, "id"), str(j, "shopid"), "8", str(j, "name"), str(j, "cost"), str(j, "limitcost"), "0", str(j, "usercannum"),
                    str(s, "shopname"), str(s, "shoplogo"), str(s, "shopaddress"), "", str(j, "content"), "stay"));
        }
        for (JsonElement e : optList(r, "stay", "service_juanactive")) {
            JsonObject j = e.getAsJsonObject();
            JsonObject s = OrderData.optFind(r, "stay", "service_shops", str(j, "shopid"));
            out.add(coupon(str(j, "id"), str(j, "shopid"), "4", str(j, "name"), str(j, "cost"), str(j, "limitcost"), "0", str(j, "usercannum"),
                    str(s, "shopname"), str(s, "shoplogo"), str(s, "address"), "", str(j, "content"), "stay"));
        }
        for (JsonElement e : optList(r, "food", "coupons")) {
            JsonObject j = e.getAsJsonObject();
            JsonObject s = OrderData.optFind(r, "food", "shops", str(j, "shopid"));
            out.add(coupon(str(j, "id"), str(j, "shopid"), "waimaiyu".equals(str(s, "kind")) ? "2" : "1", str(j, "name"), str(j, "cost"),
                    str(j, "limitcost"), "0", str(j, "allcount"), str(s, "shopname"), str(s, "shoplogo"), str(s, "shopaddress"), "", "", "food"));
        }
        for (JsonElement e : optList(r, "home", "coupons")) {
            // the coupon centre's, claimed into food.json user_coupons as well; a mall one serves shop type 5
            JsonObject j = e.getAsJsonObject();
            out.add(coupon(str(j, "id"), str(j, "shopid"), "market".equals(str(j, "shoptype")) ? "5" : str(j, "shoptype"), str(j, "name"), str(j, "cost"),
                    str(j, "limitcost"), "0", str(j, "allcount"), str(j, "shopname"), str(j, "img"), "", "", "", "home"));
        }
        return out;
    }

    static JsonObject coupon(String id, String shopid, String shoptype, String name, String cost, String limitcost, String havenum,
                             String allcount, String shopname, String shoplogo, String address, String area, String content, String part) {
        JsonObject c = obj("id", id, "shopid", shopid, "shoptype", shoptype, "name", name, "cost", cost, "limitcost", limitcost,
                "havenum", havenum, "allcount", allcount, "shopname", shopname, "shoplogo", shoplogo, "address", address,
                "aeraaddress", area, "content", content, "part", part);
        return c;
    }

    /** Whether the user holds shop coupon "id" (claimed through the food part's claim, or held here). */
    static boolean claimed(Req r, String uid, String id) {
        for (JsonElement e : optList(r, "food", "user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && id.equals(str(c, "juanid"))) {
                return true;
            }
        }
        for (JsonElement e : r.store.list(PART, "user_juans")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && id.equals(str(c, "juanactid"))) {
                return true;
            }
        }
        return false;
    }

    /** The shop's coupons ("shopid") of one kind of shop; status "1" can be claimed, "2" is held. */
    static Object shopjaunlist(Req r, String shoptype) {
        String shopid = r.require("shopid", "shopid");
        JsonObject user = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject c : shopCoupons(r)) {
            if (!shopid.equals(str(c, "shopid")) || !shoptype.contains(str(c, "shoptype"))) {
                continue;
            }
            JsonObject j = new JsonObject();
            for (String k : new String[]{"id", "shopid", "name", "cost", "limitcost", "havenum", "allcount"}) {
                j.addProperty(k, str(c, k));
            }
            j.addProperty("juantype", "1");
            j.addProperty("maketype", "1");
            j.addProperty("alllimited", "1");
            j.addProperty("tipname", str(c, "name"));
            j.addProperty("timename", "");
            j.addProperty("limitname", "");
            j.addProperty("costtype", 1);
            j.addProperty("userhavenum", 0);
            j.addProperty("status", user != null && claimed(r, str(user, "uid"), str(c, "id")) ? "2" : "1");
            list.add(j);
        }
        JsonObject msg = new JsonObject();
        msg.add("juanactivelist", list);
        return msg;
    }

    public Object hotel_user_shopjaunlist(Req r) {
        return shopjaunlist(r, "8");
    }

    public Object groupon_user_shopjaunlist(Req r) {
        return shopjaunlist(r, "6");
    }

    public Object waimaiyu_user_shopjaunlist(Req r) {
        return shopjaunlist(r, "2");
    }

    /** A shop coupon ("id") with its shop; status "1" can be claimed, "2" none left, "3" the user holds it. */
    static JsonObject detail(Req r, String id, boolean held) {
        JsonObject c = null;
        for (JsonObject x : shopCoupons(r)) {
            if (id.equals(str(x, "id"))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail("coupon_not_found");
        }
        JsonObject user = r.user();
        boolean has = held || (user != null && claimed(r, str(user, "uid"), id));
        JsonObject act = new JsonObject();
        act.addProperty("status", has ? "3" : "1");
        JsonObject one = new JsonObject();
        for (String k : new String[]{"id", "shopid", "shoptype", "name", "content"}) {
            one.addProperty(k, str(c, k));
        }
        one.addProperty("card", has ? "C" + id : "");
        one.addProperty("img", str(c, "shoplogo"));
        one.addProperty("juan_code", "");
        one.addProperty("juan_order_describe", "");
        one.addProperty("juan_order_title", "");
        one.addProperty("juan_rule_explain", "");
        one.addProperty("juan_shareimg", str(c, "shoplogo"));
        one.addProperty("juantype", "1");
        one.addProperty("status", "1");
        one.addProperty("tipname", str(c, "name"));
        one.add("fdlist", new JsonArray());
        JsonArray shops = new JsonArray();
        shops.add(obj("shopname", str(c, "shopname"), "shoplogo", str(c, "shoplogo"), "address", str(c, "address"), "aeraaddress", str(c, "aeraaddress")));
        JsonObject msg = new JsonObject();
        msg.add("juan_act", act);
        msg.add("juan_actone", one);
        msg.add("shop_shopone", shops);
        msg.addProperty("pageurl", r.store.base() + "juan/" + id);
        return msg;
    }

    public Object juan_user_juandetail(Req r) {
        return detail(r, r.require("id", "id"), false);
    }

    /** The detail of a coupon the user has just claimed ("id"). */
    public Object juan_user_juansuredetail(Req r) {
        String uid = OrderData.uid(r);
        String id = r.require("id", "id");
        if (!claimed(r, uid, id)) {
            throw new Fail("coupon_not_held");
        }
        return detail(r, id, true);
    }
}
