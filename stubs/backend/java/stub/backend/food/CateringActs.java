/*
 * Part of the backend stand-in (see stub.backend.Backend): the catering calls (c=waimaiyu, desk
 * booking and ordering at a restaurant) and claiming shop coupons (c=juan). Data and rules in
 * FoodData.
 */
package stub.backend.food;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

import static stub.backend.food.FoodData.PART;
import static stub.backend.food.FoodData.money;
import static stub.backend.food.FoodData.num;
import static stub.backend.food.FoodData.str;

public class CateringActs {

    static JsonObject base(JsonObject shop) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "shopnotice", "phone", "limitcost", "endtime", "blat", "blng", "shopaddress"}) {
            b.addProperty(k, str(shop, k));
        }
        b.addProperty("ctid", "");
        b.addProperty("is_pass", 1);
        b.add("shopopeninfo", FoodData.openInfo(shop, LocalTime.now()));
        // the chat with the shop is not offered
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        b.add("imset", imset);
        return b;
    }

    /**
     * The restaurant's desk booking: its stored numbers and desks, today and tomorrow, and a time
     * each hour of its opening hours and at closing; today's times still ahead are open ("click"
     * 1), the first of them chosen.
     */
    static JsonObject desk(Req r, String shopid) {
        JsonObject d = r.store.find(PART, "desks", "shopid", shopid);
        if (d == null) {
            return null;
        }
        d = d.deepCopy();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 2; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            o.addProperty("is_book", "0");
            o.addProperty("name", i == 0 ? "today" : "tomorrow");
            o.addProperty("select", i == 0 ? "1" : "0");
            o.addProperty("subdata", day.toString());
            o.addProperty("week", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toLowerCase(Locale.ENGLISH));
            days.add(o);
        }
        d.add("daylist", days);
        JsonObject shop = FoodData.shop(r, shopid);
        int open = LocalTime.parse(str(shop, "opentime")).toSecondOfDay() / 60;
        int close = LocalTime.parse(str(shop, "endtime")).toSecondOfDay() / 60;
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        JsonArray times = new JsonArray();
        boolean chosen = false;
        for (int m = open; m < close + 60; m += 60) {
            LocalTime t = LocalTime.ofSecondOfDay(Math.min(m, close) * 60L);
            boolean ahead = !t.isBefore(now);
            JsonObject o = new JsonObject();
            o.addProperty("click", ahead ? "1" : "0");
            o.addProperty("select", ahead && !chosen ? "1" : "0");
            o.addProperty("subdata", t.toString());
            o.addProperty("value", t.toString());
            times.add(o);
            chosen |= ahead;
        }
        d.add("timelist", times);
        return d;
    }

    /** The name of the desk chosen (the app sends its type as "typeid"), else one for the party. */
    /** The restaurant page of the ordering screen: base info, opening state, desk, coupons. */
    public Object waimaiyu_user_shopinfo(Req r) {
        JsonObject shop = FoodData.shop(r, r.require("shopid", "shopid missing"));
        JsonObject o = new JsonObject();
        o.add("shop_base", base(shop));
        o.addProperty("canrebacktime", "30");
        JsonObject d = desk(r, str(shop, "id"));
        if (d != null) {
            o.add("deskinfo", d);
        }
        o.add("shoptipinfo", new JsonArray());
        o.add("cxlabel", new JsonArray());
        o.add("cxshoplist", new JsonArray());
        o.add("juanactivelist", TakeoutActs.coupons(r, str(shop, "id")));
        return o;
    }

    /** The restaurant's home page (details screen). */
    public Object waimaiyu_user_shophome(Req r) {
        JsonObject shop = FoodData.shop(r, r.require("shopid", "shopid missing"));
        JsonObject b = base(shop);
        b.addProperty("shoptype", "waimaiyu");
        b.addProperty("point", "5");
        b.addProperty("instro", str(shop, "shopnotice"));
        b.addProperty("shopcat", str(shop, "cname"));
        // its photos: the dining room ("environmentimg") and the restaurant's own ("shophoomeimg")
        JsonArray room = shop.has("environmentimg") ? shop.getAsJsonArray("environmentimg") : new JsonArray();
        JsonArray own = shop.has("shophoomeimg") ? shop.getAsJsonArray("shophoomeimg") : new JsonArray();
        b.add("environmentimg", room);
        b.add("shophoomeimg", own);
        b.addProperty("imgcount", String.valueOf(room.size() + own.size()));
        // its modules (type 1 takeout shop, 2 desk booking, 3 dish ordering), as the seed lists them
        b.add("shopmodel", shop.has("shopmodel") ? shop.get("shopmodel") : new JsonArray());
        JsonObject o = new JsonObject();
        o.add("shop_base", b);
        // the restaurant's opening state, hours and phone; it has no other branches
        JsonObject ws = new JsonObject();
        ws.addProperty("shopid", str(shop, "id"));
        ws.addProperty("in_opentime", FoodData.isOpen(shop) ? "1" : "0");
        ws.addProperty("shophours", str(shop, "opentime") + "-" + str(shop, "endtime"));
        ws.addProperty("phone", str(shop, "phone"));
        ws.addProperty("cname", str(shop, "cname"));
        ws.addProperty("rfdlistnum", "0");
        ws.add("searchlist", new JsonArray());
        o.add("waimaiyu_shop", ws);
        // its reviews (the first page) and how many it has
        JsonObject comments = stub.backend.orders.OrderKindActs.shopComments(r, str(shop, "id"));
        JsonObject pc = new JsonObject();
        pc.addProperty("num", Integer.parseInt(str(comments, "allnum")));
        o.add("comment_pagecontent", pc);
        o.addProperty("pageurl", r.store.base() + "cate/" + str(shop, "id"));
        o.addProperty("is_collectshop", TakeoutActs.collected(r, str(shop, "id")));
        o.addProperty("com_grouponnum", 0);
        o.add("com_groupon", new JsonArray());
        o.add("commentlist", comments.get("commentlist"));
        JsonArray others = new JsonArray();
        for (JsonElement e : r.store.list(PART, "shops")) {
            JsonObject s = e.getAsJsonObject();
            if ("waimaiyu".equals(str(s, "kind")) && !str(s, "id").equals(str(shop, "id"))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", str(s, "id"));
                x.addProperty("shopname", str(s, "shopname"));
                x.addProperty("shoplogo", str(s, "shoplogo"));
                x.addProperty("point", "5");
                x.addProperty("sellcount", "0");
                x.addProperty("catname", str(s, "cname"));
                x.addProperty("areaaddress", str(s, "shopaddress"));
                x.addProperty("juli", "");
                x.add("extdata", new JsonArray());
                others.add(x);
            }
        }
        o.add("shoplist", others);
        JsonArray coupons = TakeoutActs.coupons(r, str(shop, "id"));
        for (JsonElement e : coupons) {
            // how many of the coupon users have taken
            int taken = 0;
            for (JsonElement h : r.store.list(PART, "user_coupons")) {
                taken += str(e.getAsJsonObject(), "id").equals(str(h.getAsJsonObject(), "juanid")) ? 1 : 0;
            }
            e.getAsJsonObject().addProperty("havenum", String.valueOf(taken));
        }
        o.add("juanactivelist", coupons);
        return o;
    }

    public Object waimaiyu_user_shopgoods(Req r) {
        return FoodData.shopGoods(r, r.require("shopid", "shopid missing"));
    }

    public Object waimaiyu_user_showgood(Req r) {
        return TakeoutActs.goodsDetail(r);
    }

    public Object waimaiyu_user_loadoneajaxdata(Req r) {
        return TakeoutActs.goodsDetail(r);
    }

    public Object waimaiyu_user_addcart(Req r) {
        r.requireUser();
        return FoodData.setCart(r, "waimaiyu");
    }

    public Object waimaiyu_user_shopcart(Req r) {
        return FoodData.cartOf(r, FoodData.uid(r));
    }

    public Object waimaiyu_user_havejuan(Req r) {
        return TakeoutActs.claim(r);
    }

    public Object juan_user_havejuan(Req r) {
        if (stub.backend.mall.CouponActs.isMallCoupon(r)) {
            // a mall shop's coupon (see stub.backend.mall.CouponActs)
            return stub.backend.mall.CouponActs.take(r);
        }
        return TakeoutActs.claim(r);
    }

    /**
     * The desk order to confirm ("id" is the restaurant): the booked desk, the goods of the goods
     * string or the stored cart with their total, the reduction reached and what is left to pay.
     */
    public Object waimaiyu_user_orderdesk(Req r) {
        JsonObject user = r.requireUser();
        JsonObject shop = FoodData.shop(r, r.require("id", "shop missing"));
        JsonObject cart = FoodData.cart(r, shop, FoodData.items(r, r.get("goodsvalue"), str(shop, "id"), str(user, "uid")));
        JsonObject o = new JsonObject();
        o.addProperty("shopid", str(shop, "id"));
        o.addProperty("shopname", str(shop, "shopname"));
        o.addProperty("limitcost", str(shop, "limitcost"));
        o.addProperty("allcost", str(cart, "allcost"));
        o.addProperty("yhcost", money(num(cart, "alloldcost").subtract(num(cart, "allcost"))));
        o.addProperty("canrebacktime", "30");
        o.addProperty("buyername", str(user, "nickname"));
        o.addProperty("buyerphone", str(user, "phone"));
        o.addProperty("areacode", str(user, "areacode"));
        JsonObject d = desk(r, str(shop, "id"));
        if (d != null) {
            o.add("deskinfo", d);
        }
        JsonArray det = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("goodslisting").get(0).getAsJsonObject().getAsJsonArray("det")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("is_det", "0");
            x.addProperty("limitnum", "0");
            x.addProperty("cxtype", "0");
            x.addProperty("oldcostnum", str(x, "oldcost"));
            det.add(x);
        }
        JsonObject list = new JsonObject();
        list.add("det", det);
        JsonArray lists = new JsonArray();
        lists.add(list);
        o.add("list", lists);
        JsonArray totals = new JsonArray();
        totals.add(TakeoutActs.line("goods_total", str(cart, "alloldcost")));
        if (num(o, "yhcost").signum() > 0) {
            totals.add(TakeoutActs.line("reduction", "-" + str(o, "yhcost")));
        }
        o.add("shoptotal", totals);
        o.add("yhjdata", FoodData.couponEntry(r, str(user, "uid"), shop, num(cart, "allcost")));
        o.addProperty("yhjurl", "");
        o.add("scoredata", FoodData.noScore());
        return o;
    }

    /** A catering order paid through c=site (shoptype 2; see stub.backend.errand.BeltanexActs PAY_KINDS). */
    public static boolean isCateringOrder(Req r) {
        return "2".equals(r.get("shoptype")) && FoodData.isOrder(r, "waimaiyu");
    }

    public static JsonObject gotopay(Req r) {
        return FoodData.gotopay(r, "waimaiyu");
    }

    /** Paid, the order still waits for the restaurant to confirm (status 0). */
    public static JsonObject pay(Req r) {
        return FoodData.pay(r, "waimaiyu", "0");
    }

    /**
     * Places the desk order: a phone and a people count are needed, the shop must be open at the
     * time booked. A desk booking that asks for a deposit ("yucost") owes the restaurant's desk
     * deposit on top of its goods; the order waits unpaid until it is paid.
     */
    public Object waimaiyu_user_subuorder(Req r) {
        JsonObject user = r.requireUser();
        JsonObject shop = FoodData.shop(r, r.require("shopid", "shop missing"));
        r.require("phone", "phone missing");
        if (r.getInt("peoplenum", 0) <= 0) {
            throw new Fail("people_missing");
        }
        // open at the time booked ("sendtime"), not at the hour of the call
        if (FoodData.openInfo(shop, LocalTime.parse(r.require("sendtime", "sendtime missing"))).get("style").getAsInt() != 0) {
            throw new Fail("shop_closed");
        }
        // a desk booking (dingtype 1) takes no dishes; the dish order (2) sends its goods
        JsonArray items = "1".equals(r.get("dingtype")) ? new JsonArray() : FoodData.items(r, r.get("goodsvalue"), str(shop, "id"), str(user, "uid"));
        JsonObject cart = FoodData.cart(r, shop, items);
        String id = r.store.newId();
        JsonObject o = FoodData.newOrder(r, id, "waimaiyu", str(user, "uid"), shop, "CY");
        // the coupon the order chose ("yhjid") comes off
        BigDecimal all = num(cart, "allcost");
        all = all.subtract(FoodData.takeCoupon(r, str(user, "uid"), shop, r.get("yhjid"), all, id)).max(BigDecimal.ZERO);
        JsonObject d = desk(r, str(shop, "id"));
        BigDecimal deposit = d != null && Pay.num(r.get("yucost")).signum() > 0 ? num(d, "limitdeskcost") : BigDecimal.ZERO;
        o.addProperty("paystatus", "0");
        o.addProperty("deskname", deskName(d, r.get("typeid")));
        o.addProperty("sendday", r.get("sendday"));
        o.addProperty("sendtime", r.get("sendtime"));
        o.addProperty("content", r.get("instro"));
        o.addProperty("pscost", "0");
        o.addProperty("bagcost", "0");
        o.addProperty("yhcost", money(num(cart, "alloldcost").subtract(all)));
        o.addProperty("goodscost", str(cart, "alloldcost"));
        o.addProperty("yucost", money(deposit));
        o.addProperty("allcost", money(all.add(deposit)));
        FoodData.keep(r, o, cart);
        JsonObject res = new JsonObject();
        res.addProperty("orderid", id);
        res.addProperty("shoptype", "waimaiyu");
        return res;
    }

    /** The desk the booking chose: the booking pages send its kind as "typeid" (the desk list's "typeid"). */
    static String deskName(JsonObject desk, String typeid) {
        if (desk != null) {
            for (JsonElement e : desk.getAsJsonArray("desklist")) {
                if (typeid.equals(str(e.getAsJsonObject(), "typeid"))) {
                    return str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    static final String[] STATUS_NAMES = {"cate_wait_confirm", "cate_confirmed", "cate_dining", "cate_done", "cate_cancelled"};

    public Object waimaiyu_user_orderdet(Req r) {
        JsonObject o = FoodData.order(r, r.require("id", "order missing"), "waimaiyu");
        JsonObject shop = FoodData.shop(r, str(o, "shopid"));
        String status = str(o, "status");
        JsonObject i = FoodData.detail(o, shop, STATUS_NAMES, "id", "id", "dno", "status", "paystatus", "addtime", "allcost", "content", "shopid", "deskname");
        i.addProperty("shoplogo", str(shop, "shoplogo"));
        i.addProperty("yucost", money(num(o, "yucost")));
        i.addProperty("canrebacktime", "30");
        // seconds left to pay an unpaid order with something to pay; "0" shows the tip instead
        i.addProperty("autocancle", "0".equals(str(o, "paystatus")) && "0".equals(status) && num(o, "allcost").signum() > 0 ? "900" : "0");
        i.addProperty("tipname", STATUS_NAMES[Integer.parseInt(status)]);
        i.addProperty("post_date", str(o, "sendday") + " " + str(o, "sendtime"));
        i.addProperty("linktype", str(o, "buyerphone"));
        i.addProperty("rebackname", "");
        for (String k : new String[]{"paytime", "suretime", "closetime"}) {
            i.addProperty(k, str(o, k));
        }
        i.add("activelist", new JsonArray());
        JsonArray ops = new JsonArray();
        if ("0".equals(status) || "1".equals(status)) {
            ops.add(TakeoutActs.op("cancelorder"));
        } else if ("3".equals(status) || "4".equals(status)) {
            if ("3".equals(status) && !"1".equals(str(o, "is_ping"))) {
                ops.add(TakeoutActs.op("pingorder"));
            }
            ops.add(TakeoutActs.op("delorder"));
        }
        i.add("operatelist", ops);
        JsonObject res = new JsonObject();
        res.add("orderinfo", i);
        return res;
    }

    /**
     * Before cancelling: 1 may cancel directly, 2 paid and confirmed (a refund must be applied
     * for), 3 paid and not yet confirmed (cancel within the reback time).
     */
    public Object waimaiyu_user_checkunorder(Req r) {
        JsonObject o = FoodData.order(r, r.require("id", "order missing"), "waimaiyu");
        int check;
        if (!"1".equals(str(o, "paystatus"))) {
            check = 1;
        } else if ("0".equals(str(o, "status"))) {
            check = 3;
        } else {
            check = 2;
        }
        JsonObject res = new JsonObject();
        res.addProperty("checkstatus", check);
        return res;
    }

    public Object waimaiyu_user_unorder(Req r) {
        JsonObject o = FoodData.order(r, r.require("id", "order missing"), "waimaiyu");
        FoodData.move(o, "4", "0", "1");
        return "cate_order_cancelled";
    }

    public Object waimaiyu_user_delorder(Req r) {
        FoodData.remove(r, FoodData.order(r, r.require("id", "order missing"), "waimaiyu"), "3", "4");
        return "cate_order_deleted";
    }
}
