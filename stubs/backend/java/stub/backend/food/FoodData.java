/*
 * Part of the backend stand-in (see stub.backend.Backend): the takeout and catering data shared by
 * TakeoutActs and CateringActs (shops, goods, carts, orders) and the rules on it: opening state,
 * cart totals with packing fee, delivery fee and full-reduction discounts, order states.
 */
package stub.backend.food;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;
import stub.backend.orders.JuanActs;

final class FoodData {
    static final String PART = "food";

    private FoodData() {
    }

    static JsonObject shop(Req r, String id) {
        JsonObject s = r.store.find(PART, "shops", "id", id);
        if (s == null) {
            throw new Fail("shop not found");
        }
        return s;
    }

    static JsonObject goods(Req r, String id) {
        return r.store.find(PART, "goods", "id", id);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static BigDecimal num(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Opening state as the app's shopopeninfo: style 0 open, 2 outside the hours, 3 resting. */
    static JsonObject openInfo(JsonObject shop, LocalTime now) {
        JsonObject o = new JsonObject();
        int style;
        String tip;
        if (shop.get("rest").getAsBoolean()) {
            style = 3;
            tip = "shop_resting";
        } else {
            LocalTime from = LocalTime.parse(str(shop, "opentime"));
            LocalTime to = LocalTime.parse(str(shop, "endtime"));
            boolean open = !now.isBefore(from) && !now.isAfter(to);
            style = open ? 0 : 2;
            tip = open ? "" : "shop_opens_at_" + str(shop, "opentime");
        }
        o.addProperty("style", style);
        o.addProperty("range", 1);
        o.addProperty("tipname", tip);
        return o;
    }

    static boolean isOpen(JsonObject shop) {
        return openInfo(shop, LocalTime.now()).get("style").getAsInt() == 0;
    }

    /** The full-reduction rule reached by a goods total (the largest limit not above it), or null. */
    static JsonObject discount(JsonObject shop, BigDecimal goodsTotal) {
        JsonObject best = null;
        for (JsonElement e : shop.getAsJsonArray("discounts")) {
            JsonObject d = e.getAsJsonObject();
            if (goodsTotal.compareTo(d.get("limit").getAsBigDecimal()) >= 0
                    && (best == null || d.get("limit").getAsBigDecimal().compareTo(best.get("limit").getAsBigDecimal()) > 0)) {
                best = d;
            }
        }
        return best;
    }

    /**
     * Cart items from the app's goods string "shopid||goodsid|count|1|detid|attr,..." (the shop
     * part may be missing); when the string is empty, from the user's stored cart of the shop.
     */
    static JsonArray items(Req r, String goodsvalue, String shopid, String uid) {
        JsonArray out = new JsonArray();
        String list = goodsvalue;
        if (list.contains("||")) {
            list = list.substring(list.indexOf("||") + 2);
        }
        if (!list.trim().isEmpty()) {
            for (String part : list.split(",")) {
                String[] f = part.split("\\|");
                if (f.length < 2 || f[0].isEmpty()) {
                    continue;
                }
                JsonObject it = new JsonObject();
                it.addProperty("goodsid", f[0]);
                it.addProperty("num", Integer.parseInt(f[1].trim()));
                it.addProperty("goodsdetid", f.length > 3 ? f[3] : "0");
                out.add(it);
            }
            return out;
        }
        for (JsonElement e : r.store.list(PART, "carts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(uid) && str(c, "shopid").equals(shopid)) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    static String shopOf(String goodsvalue, String shopid) {
        if (goodsvalue.contains("||")) {
            return goodsvalue.substring(0, goodsvalue.indexOf("||"));
        }
        return shopid;
    }

    /** Sets the count of one goods in the user's stored cart (0 removes it); checks stock. */
    static JsonObject setCart(Req r, String kind) {
        String shopid = r.require("shopid", "shopid missing");
        String goodsid = r.require("goodsid", "goodsid missing");
        int num = r.getInt("goodnum", -1);
        if (num < 0) {
            throw new Fail("goodnum missing");
        }
        JsonObject shop = shop(r, shopid);
        JsonObject g = goods(r, goodsid);
        if (g == null || !str(g, "shopid").equals(shopid)) {
            throw new Fail("goods not found");
        }
        JsonObject result = new JsonObject();
        result.addProperty("maxnum", g.get("count").getAsInt());
        if (num > g.get("count").getAsInt()) {
            result.addProperty("msg", "stock_not_enough");
            return result;
        }
        if (!isOpen(shop)) {
            result.addProperty("msg", "shop_closed");
            return result;
        }
        String uid = uid(r);
        JsonArray carts = r.store.list(PART, "carts");
        String detid = r.get("goodsdetid", "0");
        for (int i = 0; i < carts.size(); i++) {
            JsonObject c = carts.get(i).getAsJsonObject();
            if (str(c, "uid").equals(uid) && str(c, "goodsid").equals(goodsid) && str(c, "goodsdetid").equals(detid)) {
                carts.remove(i);
                break;
            }
        }
        if (num > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("kind", kind);
            c.addProperty("shopid", shopid);
            c.addProperty("goodsid", goodsid);
            c.addProperty("goodsdetid", detid);
            c.addProperty("num", num);
            carts.add(c);
        }
        result.addProperty("msg", "ok");
        return result;
    }

    static void removeWhere(JsonArray list, java.util.function.Predicate<JsonElement> test) {
        java.util.Iterator<JsonElement> it = list.iterator();
        while (it.hasNext()) {
            if (test.test(it.next())) {
                it.remove();
            }
        }
    }

    static String uid(Req r) {
        JsonObject u = r.user();
        return u == null ? "" : str(u, "uid");
    }

    /**
     * The cart in the app's WaiMaiCartBean shape: lines with a wrong flag for goods out of stock,
     * the goods total (alloldcost), the total after the reached discount (allcost), the packing
     * fee (bagcost), the delivery fee (shopps) and the minimum order (limitcost).
     */
    static JsonObject cart(Req r, JsonObject shop, JsonArray items) {
        JsonArray det = new JsonArray();
        BigDecimal goodsTotal = BigDecimal.ZERO;
        BigDecimal oldTotal = BigDecimal.ZERO;
        BigDecimal bag = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(r, str(it, "goodsid"));
            if (g == null) {
                continue;
            }
            int n = it.get("num").getAsInt();
            int stock = g.get("count").getAsInt();
            int wrong = stock <= 0 ? 2 : 0;
            JsonObject d = new JsonObject();
            d.addProperty("goodsid", str(g, "id"));
            d.addProperty("goodsname", str(g, "name"));
            d.addProperty("cost", str(g, "cost"));
            d.addProperty("oldcost", str(g, "oldcost"));
            d.addProperty("goodsnum", String.valueOf(n));
            d.addProperty("count", String.valueOf(stock));
            d.addProperty("img", str(g, "img"));
            d.addProperty("uinit", str(g, "uinit"));
            d.addProperty("goodsdetid", str(it, "goodsdetid").isEmpty() ? "0" : str(it, "goodsdetid"));
            d.addProperty("attr", "");
            d.addProperty("attrname", "");
            d.addProperty("goodsattr", "");
            d.addProperty("cxname", "");
            d.addProperty("oldtip", "");
            d.addProperty("is_det", 0);
            d.addProperty("is_send", 0);
            d.addProperty("limitnum", 0);
            d.addProperty("buylimitcount", 0);
            d.addProperty("cxtype", 0);
            d.addProperty("wrong", wrong);
            det.add(d);
            if (wrong == 0) {
                BigDecimal cnt = BigDecimal.valueOf(n);
                goodsTotal = goodsTotal.add(num(g, "cost").multiply(cnt));
                oldTotal = oldTotal.add(num(g, "oldcost").multiply(cnt));
                bag = bag.add(num(g, "bagcost").multiply(cnt));
            }
        }
        JsonArray active = new JsonArray();
        JsonObject rule = discount(shop, goodsTotal);
        BigDecimal off = BigDecimal.ZERO;
        if (rule != null) {
            off = rule.get("off").getAsBigDecimal();
            JsonObject a = new JsonObject();
            a.addProperty("style", 1);
            a.addProperty("value", "full_" + rule.get("limit").getAsString() + "_minus_" + rule.get("off").getAsString());
            active.add(a);
        }
        JsonObject listing = new JsonObject();
        listing.addProperty("shopid", str(shop, "id"));
        listing.addProperty("shopname", str(shop, "shopname"));
        listing.addProperty("ctid", "");
        listing.add("det", det);
        listing.add("shopactive", active);
        JsonArray listings = new JsonArray();
        listings.add(listing);
        JsonObject o = new JsonObject();
        o.add("goodslisting", listings);
        o.add("giftlist", new JsonArray());
        o.addProperty("alloldcost", money(goodsTotal));
        o.addProperty("allcost", money(goodsTotal.subtract(off)));
        o.addProperty("yhcost", money(off.add(oldTotal.subtract(goodsTotal))));
        o.addProperty("bagcost", money(bag));
        o.addProperty("shopps", str(shop, "shopps"));
        o.addProperty("oldshopps", str(shop, "shopps"));
        o.addProperty("limitcost", str(shop, "limitcost"));
        o.addProperty("is_invite", 0);
        o.addProperty("city_ps_open", 1);
        return o;
    }

    static JsonObject order(Req r, String id, String kind) {
        JsonObject o = r.store.find(PART, "orders", "id", id);
        String uid = str(r.requireUser(), "uid");
        if (o == null || !str(o, "kind").equals(kind) || !str(o, "uid").equals(uid)) {
            throw new Fail("order not found");
        }
        return o;
    }

    /** Whether the order c=site is asked to pay ("orderid") is a food order of the kind. */
    static boolean isOrder(Req r, String kind) {
        JsonObject o = r.store.find(PART, "orders", "id", r.get("orderid"));
        return o != null && str(o, "kind").equals(kind);
    }

    /** The pay page of the user's order ("orderid") of the kind: the balance, its cost and the ways. */
    static JsonObject gotopay(Req r, String kind) {
        JsonObject o = order(r, r.get("orderid"), kind);
        return Pay.page(str(r.requireUser(), "balance"), "0", str(o, "allcost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /**
     * Pays a waiting unpaid order ("orderid") of the kind: the balance pays its cost and the order
     * moves to "paid" (its state once paid); the other ways answer unpaid.
     */
    static JsonObject pay(Req r, String kind, String paid) {
        JsonObject o = order(r, r.get("orderid"), kind);
        String payname = r.require("payname", "payname_missing");
        if (!"0".equals(str(o, "status")) || !"0".equals(str(o, "paystatus"))) {
            throw new Fail("order_already_paid");
        }
        BigDecimal cost = num(o, "allcost");
        boolean done = Pay.fromBalance(r.requireUser(), payname, cost);
        if (done) {
            o.addProperty("status", paid);
            o.addProperty("paystatus", "1");
            o.addProperty("paytime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        }
        return Pay.withoutServices(Pay.answer(done, Pay.info(payname), str(o, "id"), str(o, "dno"), money(cost)), str(o, "id"));
    }

    /** Moves an order on when its state allows it; the app's message on success. */
    static String move(JsonObject order, String to, String... from) {
        String now = str(order, "status");
        for (String f : from) {
            if (f.equals(now)) {
                order.addProperty("status", to);
                return "ok";
            }
        }
        throw new Fail("order_state_not_allowed");
    }

    static void remove(Req r, JsonObject order, String... from) {
        String now = str(order, "status");
        for (String f : from) {
            if (f.equals(now)) {
                r.store.list(PART, "orders").remove(order);
                return;
            }
        }
        throw new Fail("order_state_not_allowed");
    }

    /** The coupons a user holds for a shop, unused, whose threshold the amount reaches. */
    static java.util.List<JsonObject> usableCoupons(Req r, String uid, String shopid, BigDecimal amount) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : r.store.list(PART, "user_coupons")) {
            JsonObject held = e.getAsJsonObject();
            JsonObject c = r.store.find(PART, "coupons", "id", str(held, "juanid"));
            if (c != null && str(held, "uid").equals(uid) && !held.has("used") && str(c, "shopid").equals(shopid)
                    && amount.compareTo(num(c, "limitcost")) >= 0) {
                out.add(held);
            }
        }
        return out;
    }

    /** The usable held coupon of the given coupon id, or null. */
    static JsonObject heldCoupon(Req r, String uid, String shopid, String juanid, BigDecimal amount) {
        for (JsonObject held : usableCoupons(r, uid, shopid, amount)) {
            if (str(held, "juanid").equals(juanid)) {
                return held;
            }
        }
        return null;
    }

    /** The kind of a shop's orders on the coupon page (shoptype): "2" catering, "1" takeout. */
    static String couponType(JsonObject shop) {
        return "waimaiyu".equals(str(shop, "kind")) ? "2" : "1";
    }

    /**
     * The coupon entry of an order's confirmation: how many of the user's coupons can serve an order
     * worth "amount" (what the confirmation asks the coupon page with) at the shop (its coupons taken
     * here and the user's coupons of the orders part), tappable when there are some.
     */
    static JsonArray couponEntry(Req r, String uid, JsonObject shop, BigDecimal amount) {
        int usable = usableCoupons(r, uid, str(shop, "id"), amount).size()
                + JuanActs.usable(r, uid, str(shop, "id"), couponType(shop), amount).size();
        JsonObject yhj = new JsonObject();
        yhj.addProperty("name", "yhj_name");
        yhj.addProperty("value", usable > 0 ? String.valueOf(usable) : "yhj_none");
        yhj.addProperty("color", usable > 0 ? "#FF8600" : "#999999");
        yhj.addProperty("click", usable > 0 ? 1 : 0);
        JsonArray yhjdata = new JsonArray();
        yhjdata.add(yhj);
        return yhjdata;
    }

    /**
     * Takes the coupon an order chose ("id" as the coupon page gave it; none when empty or "0"),
     * once, for an order worth "amount" (as in couponEntry): a coupon of the shop the user took here,
     * or one of the user's coupons of the orders part, which must be able to serve the order. Answers
     * what it takes off.
     */
    static BigDecimal takeCoupon(Req r, String uid, JsonObject shop, String id, BigDecimal amount, String orderId) {
        if (id.isEmpty() || "0".equals(id)) {
            return BigDecimal.ZERO;
        }
        JsonObject held = heldCoupon(r, uid, str(shop, "id"), id, amount);
        if (held != null) {
            held.addProperty("used", orderId);
            return num(r.store.find(PART, "coupons", "id", id), "cost");
        }
        JsonObject c = JuanActs.usableCoupon(r, uid, id, str(shop, "id"), couponType(shop), amount);
        c.addProperty("status", "1");
        return num(c, "cost");
    }

    /** Points don't pay for food orders: the confirmation's points entry without a rule. */
    static JsonArray noScore() {
        JsonObject score = new JsonObject();
        score.addProperty("name", "");
        score.addProperty("rule", "");
        score.addProperty("tip", "");
        score.addProperty("value", "");
        score.addProperty("color", "#333333");
        score.addProperty("click", 0);
        score.add("scorechooselist", new JsonArray());
        JsonArray scoredata = new JsonArray();
        scoredata.add(score);
        return scoredata;
    }

    /** Whether the user has an entry whose "key" is "value" in a list kept per user (taken coupons, collected shops). */
    static boolean has(Req r, String list, String uid, String key, String value) {
        for (JsonElement e : r.store.list(PART, list)) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(uid) && str(c, key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The cart of the shop in the goods string ("goodsvalue", else "shopid") for the user. */
    static JsonObject cartOf(Req r, String uid) {
        String gv = r.get("goodsvalue");
        String shopid = shopOf(gv, r.get("shopid"));
        return cart(r, shop(r, shopid), items(r, gv, shopid, uid));
    }

    /**
     * A new order of the user at the shop, placed now ("addtime"), waiting ("status" 0), with the
     * contact the request gives ("contactname", "phone").
     */
    static JsonObject newOrder(Req r, String id, String kind, String uid, JsonObject shop, String dno) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("kind", kind);
        o.addProperty("uid", uid);
        o.addProperty("shopid", str(shop, "id"));
        o.addProperty("dno", dno + id);
        o.addProperty("status", "0");
        o.addProperty("addtime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        o.addProperty("contactname", r.get("contactname"));
        o.addProperty("buyerphone", r.get("phone"));
        return o;
    }

    /** The cart's lines of goods in stock (the ones it charges). */
    static java.util.List<JsonObject> inStock(JsonObject cart) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : cart.getAsJsonArray("goodslisting").get(0).getAsJsonObject().getAsJsonArray("det")) {
            if (e.getAsJsonObject().get("wrong").getAsInt() == 0) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Keeps a placed order: its lines are the cart's goods in stock, and the shop's goods leave the
     * user's cart.
     */
    static void keep(Req r, JsonObject order, JsonObject cart) {
        JsonArray det = new JsonArray();
        for (JsonObject d : inStock(cart)) {
            JsonObject x = new JsonObject();
            x.addProperty("goodsid", str(d, "goodsid"));
            x.addProperty("goodsname", str(d, "goodsname"));
            x.addProperty("goodscount", str(d, "goodsnum"));
            x.addProperty("goodscost", str(d, "cost"));
            x.addProperty("oldcost", str(d, "oldcost"));
            x.addProperty("img", str(d, "img"));
            det.add(x);
        }
        order.add("det", det);
        r.store.list(PART, "orders").add(order);
        // an order that took no goods (a desk booking) leaves the cart as it is
        if (det.size() > 0) removeWhere(r.store.list(PART, "carts"), e -> str(e.getAsJsonObject(), "uid").equals(str(order, "uid"))
                && str(e.getAsJsonObject(), "shopid").equals(str(order, "shopid")));
    }

    /**
     * An order as its detail shows it: the kept fields named, its state's name, the shop's name and
     * phone, the reduction, and its lines (each goods' id under "idKey").
     */
    static JsonObject detail(JsonObject o, JsonObject shop, String[] statusNames, String idKey, String... keys) {
        JsonObject b = new JsonObject();
        for (String k : keys) {
            b.addProperty(k, str(o, k));
        }
        b.addProperty("statusname", statusNames[Integer.parseInt(str(o, "status"))]);
        b.addProperty("shopname", str(shop, "shopname"));
        b.addProperty("shopphone", str(shop, "phone"));
        b.addProperty("yhallcost", str(o, "yhcost"));
        JsonArray det = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("det")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty(idKey, str(d, "goodsid"));
            x.addProperty("goodsname", str(d, "goodsname"));
            x.addProperty("goodscount", str(d, "goodscount"));
            x.addProperty("goodscost", str(d, "goodscost"));
            x.addProperty("oldcost", str(d, "oldcost"));
            x.addProperty("goodsimg", str(d, "img"));
            det.add(x);
        }
        b.add("det", det);
        return b;
    }

    /** Goods list of a shop in the app's ShopGoodList shape. */
    static JsonObject shopGoods(Req r, String shopid) {
        shop(r, shopid);
        JsonArray cats = new JsonArray();
        JsonArray list = new JsonArray();
        int count = 0;
        for (JsonElement ce : r.store.list(PART, "cats")) {
            JsonObject c = ce.getAsJsonObject();
            if (!str(c, "shopid").equals(shopid)) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", str(c, "id"));
            t.addProperty("name", str(c, "name"));
            t.addProperty("select", 0);
            cats.add(t);
            JsonArray glist = new JsonArray();
            for (JsonElement ge : r.store.list(PART, "goods")) {
                JsonObject g = ge.getAsJsonObject();
                if (str(g, "catid").equals(str(c, "id"))) {
                    glist.add(goodsItem(g));
                    count++;
                }
            }
            JsonObject tg = new JsonObject();
            tg.addProperty("id", str(c, "id"));
            tg.addProperty("name", str(c, "name"));
            tg.addProperty("content", str(c, "content"));
            tg.addProperty("is_must", c.get("is_must").getAsInt());
            tg.add("glist", glist);
            list.add(tg);
        }
        JsonObject o = new JsonObject();
        o.addProperty("goodscount", count);
        o.add("goodscatlist", cats);
        o.add("list", list);
        return o;
    }

    static JsonObject goodsItem(JsonObject g) {
        JsonObject it = new JsonObject();
        it.addProperty("id", str(g, "id"));
        it.addProperty("name", str(g, "name"));
        it.addProperty("goodsname", str(g, "name"));
        it.addProperty("cost", str(g, "cost"));
        it.addProperty("oldcost", str(g, "oldcost"));
        it.addProperty("img", str(g, "img"));
        it.addProperty("instro", str(g, "instro"));
        it.addProperty("uinit", str(g, "uinit"));
        it.addProperty("count", g.get("count").getAsInt());
        it.addProperty("sellcount", "0");
        it.addProperty("is_det", "0");
        it.addProperty("is_sx", 0);
        it.addProperty("goodssalestype", g.get("count").getAsInt() > 0 ? 1 : 2);
        it.add("goodsattr", new JsonArray());
        it.add("cxcontent", new JsonArray());
        return it;
    }
}
