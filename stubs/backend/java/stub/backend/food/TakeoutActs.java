/*
 * Part of the backend stand-in (see stub.backend.Backend): the takeout calls (c=waimai) and shop
 * collection (c=collect): shop home, goods, cart, order confirmation and creation, order details
 * and their state changes, refunds. Data and rules in FoodData.
 */
package stub.backend.food;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalTime;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.SureOrder;

import static stub.backend.food.FoodData.PART;
import static stub.backend.food.FoodData.money;
import static stub.backend.food.FoodData.num;
import static stub.backend.food.FoodData.str;

public class TakeoutActs {

    /** Shop home: base info with its opening state, coupons, reductions, and whether it is collected. */
    public Object waimai_user_shophome(Req r) {
        JsonObject shop = FoodData.shop(r, r.require("shopid", "shopid missing"));
        JsonObject base = new JsonObject();
        base.addProperty("id", str(shop, "id"));
        base.addProperty("shopname", str(shop, "shopname"));
        base.addProperty("shoplogo", str(shop, "shoplogo"));
        base.addProperty("bg_shoplogo", "");
        base.addProperty("shophoomeimg", "");
        base.addProperty("shopnotice", str(shop, "shopnotice"));
        base.addProperty("shopaddress", str(shop, "shopaddress"));
        base.addProperty("phone", str(shop, "phone"));
        base.addProperty("limitcost", str(shop, "limitcost"));
        base.addProperty("shopps", str(shop, "shopps"));
        base.addProperty("opentime", str(shop, "opentime"));
        base.addProperty("endtime", str(shop, "endtime"));
        base.addProperty("blat", str(shop, "blat"));
        base.addProperty("blng", str(shop, "blng"));
        base.addProperty("is_invite", 0);
        base.addProperty("city_ps_open", 1);
        base.add("shopopeninfo", FoodData.openInfo(shop, LocalTime.now()));
        base.add("shoptipinfo", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("shop_base", base);
        o.add("shopdet", base);
        JsonArray labels = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("discounts")) {
            JsonObject d = e.getAsJsonObject();
            labels.add("full_" + d.get("limit").getAsString() + "_minus_" + d.get("off").getAsString());
        }
        o.add("cxlabel", labels);
        o.add("cxshoplist", new JsonArray());
        o.add("juanactivelist", coupons(r, str(shop, "id")));
        o.addProperty("is_collectshop", collected(r, str(shop, "id")));
        o.addProperty("pageurl", r.store.base() + "shop/" + str(shop, "id"));
        return o;
    }

    /**
     * The shops of a kind (waimai takeout, waimaiyu catering) as their home's list tab lists them
     * (see stub.backend.home.DecorateActs.rows), in the hotel rows' style: each opens its shop page.
     */
    public static java.util.List<JsonObject> listRows(Req r, String kind) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : r.store.list(PART, "shops")) {
            JsonObject s = e.getAsJsonObject();
            String id = str(s, "id");
            // the minimum order stands as the least spent (min_consume)
            String[] row = {"id", id, "shopid", id, "shopname", str(s, "shopname"), "name", str(s, "shopname"),
                    "shoplogo", str(s, "shoplogo"), "point", "5", "shoptype", kind, "show_label1", "",
                    "show_label2", str(s, "shopaddress"), "min_consume", str(s, "limitcost"), "sellcount", "0",
                    "style", "shop_style3", "link_shoptype", kind, "link_linktype", "shop", "link_value", id};
            JsonObject o = new JsonObject();
            for (int i = 0; i < row.length; i += 2) {
                o.addProperty(row[i], row[i + 1]);
            }
            o.add("cx", new JsonArray());
            if (kind.equals(str(s, "kind"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A shop's details for its info tab ("shopid"): the shop page with its delivery and rating fields. */
    public Object waimai_user_shopdet(Req r) {
        JsonObject o = (JsonObject) waimai_user_shophome(r);
        JsonObject det = o.getAsJsonObject("shop_base").deepCopy();
        det.addProperty("instro", det.get("shopnotice").getAsString());
        det.addProperty("point", "5");
        det.addProperty("pointcount", "0");
        det.addProperty("goodscale", "100");
        det.addProperty("pstype", "0");
        det.addProperty("pstypename", "delivery_by_shop");
        det.add("shopcomimg", new JsonArray());
        o.add("shop_base", det);
        o.add("shopdet", det);
        o.addProperty("collectnum", 0);
        return o;
    }

    static JsonArray coupons(Req r, String shopid) {
        JsonArray out = new JsonArray();
        String uid = FoodData.uid(r);
        for (JsonElement e : r.store.list(PART, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "shopid").equals(shopid)) {
                continue;
            }
            JsonObject j = new JsonObject();
            j.addProperty("id", str(c, "id"));
            j.addProperty("name", str(c, "name"));
            j.addProperty("cost", str(c, "cost"));
            j.addProperty("limitcost", str(c, "limitcost"));
            j.addProperty("status", FoodData.has(r, "user_coupons", uid, "juanid", str(c, "id")) ? "2" : "1");
            out.add(j);
        }
        return out;
    }

    /** Claims a shop coupon for the user: status "1" claimed now, "2" already held. */
    static JsonArray claim(Req r) {
        String uid = str(r.requireUser(), "uid");
        String id = r.require("juanactid", "coupon missing");
        JsonObject c = r.store.find(PART, "coupons", "id", id);
        if (c == null) {
            // a coupon of the home part's coupon centre (decorate act=juan)
            c = r.store.find("home", "coupons", "id", id);
        }
        for (JsonObject x : stub.backend.orders.JuanActs.shopCoupons(r)) {
            // a shop coupon that the orders part lists (the group-buy shops of errand.json, the hotels)
            if (c == null && id.equals(str(x, "id"))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail("coupon not found");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("allcount", str(c, "allcount"));
        out.addProperty("alllimited", str(c, "alllimited"));
        if (FoodData.has(r, "user_coupons", uid, "juanid", id)) {
            out.addProperty("status", "2");
        } else {
            JsonObject held = new JsonObject();
            held.addProperty("uid", uid);
            held.addProperty("juanid", id);
            r.store.list(PART, "user_coupons").add(held);
            out.addProperty("status", "1");
        }
        out.addProperty("havenum", "1");
        out.addProperty("usercannum", 0);
        JsonArray a = new JsonArray();
        a.add(out);
        return a;
    }

    static boolean collected(Req r, String shopid) {
        return FoodData.has(r, "collects", FoodData.uid(r), "shopid", shopid);
    }

    public Object waimai_user_havejuan(Req r) {
        return claim(r);
    }

    public Object waimai_user_shopgoods(Req r) {
        return FoodData.shopGoods(r, r.require("shopid", "shopid missing"));
    }

    /** Goods detail by "id" (goods page) or by "goodsid" (spec change in the attribute dialog). */
    public Object waimai_user_showgood(Req r) {
        return goodsDetail(r);
    }

    public Object waimai_user_loadoneajaxdata(Req r) {
        return goodsDetail(r);
    }

    static JsonObject goodsDetail(Req r) {
        String id = r.get("id", r.get("goodsid"));
        JsonObject g = FoodData.goods(r, id);
        if (g == null) {
            throw new Fail("goods not found");
        }
        JsonObject shop = FoodData.shop(r, str(g, "shopid"));
        JsonObject info = FoodData.goodsItem(g);
        info.addProperty("shopid", str(shop, "id"));
        info.addProperty("count", String.valueOf(g.get("count").getAsInt()));
        // no per-order purchase limit on the seed goods
        info.addProperty("limitid", "0");
        info.addProperty("buylimitcount", 0);
        info.addProperty("countlimit", "0");
        info.addProperty("is_show", "1");
        info.addProperty("subcontent", "");
        info.addProperty("content", "");
        JsonArray imgs = new JsonArray();
        imgs.add(str(g, "img"));
        info.add("imglist", imgs);
        JsonObject o = new JsonObject();
        o.add("shop_base", CateringActs.base(shop));
        o.add("imset", CateringActs.base(shop).get("imset"));
        o.addProperty("comment_count", 0);
        o.add("comment_list", new JsonArray());
        o.add("goodcxlist", new JsonArray());
        o.add("goodsattr", new JsonArray());
        o.add("goodsinfo", info);
        o.addProperty("limitcost", str(shop, "limitcost"));
        o.addProperty("shopps", str(shop, "shopps"));
        o.addProperty("pageurl", r.store.base() + "goods/" + id);
        o.add("commentlist", new JsonArray());
        return o;
    }

    public Object waimai_user_addcart(Req r) {
        r.requireUser();
        return FoodData.setCart(r, "waimai");
    }

    public Object waimai_user_shopcart(Req r) {
        return FoodData.cartOf(r, r.get("user_uid", FoodData.uid(r)));
    }

    /**
     * Order confirmation: the cart of each shop with its packing fee, delivery fee and reduction,
     * and the amount to pay.
     */
    public Object waimai_paydosub(Req r) {
        JsonObject user = r.requireUser();
        String gv = r.require("goodsvalue", "goods missing");
        JsonObject shop = FoodData.shop(r, FoodData.shopOf(gv, r.get("shopid")));
        JsonObject cart = FoodData.cart(r, shop, FoodData.items(r, gv, str(shop, "id"), str(user, "uid")));
        BigDecimal goods = num(cart, "alloldcost");
        if (goods.compareTo(num(shop, "limitcost")) < 0) {
            throw new Fail("below_min_order");
        }
        BigDecimal off = goods.subtract(num(cart, "allcost"));
        BigDecimal total = num(cart, "allcost").add(num(cart, "bagcost")).add(num(shop, "shopps"));
        JsonObject ns = new JsonObject();
        JsonObject si = new JsonObject();
        si.addProperty("id", str(shop, "id"));
        si.addProperty("shopname", str(shop, "shopname"));
        si.addProperty("ctid", r.get("adcode"));
        si.addProperty("pstype", "3");
        si.addProperty("psname", "delivery_by_shop");
        ns.add("shopinfo", si);
        JsonArray gl = new JsonArray();
        for (JsonObject d : FoodData.inStock(cart)) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsid", str(d, "goodsid"));
            g.addProperty("name", str(d, "goodsname"));
            g.addProperty("cost", str(d, "cost"));
            g.addProperty("oldcost", str(d, "oldcost"));
            g.addProperty("num", str(d, "goodsnum"));
            g.addProperty("img", str(d, "img"));
            g.addProperty("goodsdetid", str(d, "goodsdetid"));
            g.addProperty("is_send", 0);
            gl.add(g);
        }
        ns.add("goodslist", gl);
        // the app adds delivery (pscost), goods after the reduction (shopcost) and packing (attachcost)
        ns.addProperty("attachcost", str(cart, "bagcost"));
        ns.addProperty("pscost", str(shop, "shopps"));
        ns.addProperty("timepscost", "0");
        ns.addProperty("yhcost", money(off));
        ns.addProperty("shopcost", str(cart, "allcost"));
        ns.addProperty("isgoodscx", "0");
        ns.addProperty("shopTotal", money(total));
        ns.addProperty("shopYhTotal", money(off));
        // delivery by the shop, as soon as possible today; no pickup
        ns.add("psdata", SureOrder.oneWay("delivery_way", "delivery_by_shop", "3"));
        JsonObject pscost = new JsonObject();
        pscost.addProperty("value", str(shop, "shopps"));
        pscost.addProperty("shopps", str(shop, "shopps"));
        pscost.addProperty("oldshopps", "0");
        pscost.addProperty("timepscost", "0");
        pscost.addProperty("attachcost", "0");
        pscost.addProperty("freeps", "0");
        pscost.addProperty("range", "1");
        pscost.addProperty("tip", "");
        ns.add("psdatacost", pscost);
        String today = java.time.LocalDate.now().toString();
        JsonObject hour = new JsonObject();
        hour.addProperty("name", "delivery_asap");
        hour.addProperty("val", "asap");
        hour.addProperty("day", today);
        hour.addProperty("select", 1);
        hour.addProperty("is_bookorder", 0);
        hour.addProperty("time_cost", "0");
        hour.addProperty("attachcost", "0");
        hour.addProperty("tip", "");
        JsonObject times = SureOrder.oneDay("3", today, hour);
        JsonObject pslist = new JsonObject();
        pslist.addProperty("range", 1);
        pslist.addProperty("ztrange", 0);
        pslist.addProperty("post_day", today);
        pslist.addProperty("post_date", "asap");
        pslist.addProperty("value", "delivery_asap");
        pslist.addProperty("ztvalue", "");
        pslist.addProperty("tip", "");
        pslist.addProperty("zttip", "");
        pslist.add("pstimelist", times);
        ns.add("psdatalist", pslist);
        JsonObject zt = new JsonObject();
        zt.addProperty("surefd", "0");
        ns.add("psdatazt", zt);
        JsonArray totals = new JsonArray();
        totals.add(line("packing_fee", str(cart, "bagcost")));
        totals.add(line("delivery_fee", str(shop, "shopps")));
        // the app lists every line it gets: the reduction only when a full-reduction rule is reached
        if (off.signum() > 0) {
            totals.add(line("reduction", "-" + money(off)));
        }
        ns.add("shoptotal", totals);
        JsonArray shops = new JsonArray();
        shops.add(ns);
        JsonObject gather = new JsonObject();
        gather.addProperty("allcost", money(total));
        gather.addProperty("allpscost", str(shop, "shopps"));
        gather.addProperty("allyhcost", money(off));
        gather.addProperty("allpstimecost", "0");
        JsonObject o = new JsonObject();
        o.add("newshoplist", shops);
        o.add("gather", gather);
        o.addProperty("deliverypay", 0);
        o.addProperty("yhjurl", "");
        o.add("yhjdata", FoodData.couponEntry(r, str(user, "uid"), shop, total));
        o.add("scoredata", FoodData.noScore());
        JsonObject member = new JsonObject();
        member.addProperty("uid", str(user, "uid"));
        member.addProperty("username", str(user, "nickname"));
        member.addProperty("phone", str(user, "phone"));
        member.addProperty("areacode", str(user, "areacode"));
        o.add("memberinfo", member);
        JsonObject from = new JsonObject();
        from.addProperty("address", str(shop, "shopaddress"));
        from.addProperty("detaddress", "");
        from.addProperty("addresslnglat", str(shop, "blng") + "," + str(shop, "blat"));
        from.addProperty("juli", "");
        o.add("shopaddress", from);
        JsonObject addr = address(r, str(user, "uid"), r.get("addressid"));
        if (addr != null) {
            JsonObject a = addr.deepCopy();
            a.addProperty("addresslnglat", str(addr, "lng") + "," + str(addr, "lat"));
            a.addProperty("areacode", str(user, "areacode"));
            o.add("addressinfo", a);
        }
        return o;
    }

    /**
     * A line of an order's amounts: the confirmation's totals and the detail's fees. The detail
     * strikes through a positive linecost as the fee before a discount; no fee here has one.
     */
    static JsonObject line(String name, String value) {
        JsonObject t = SureOrder.line(name, value);
        t.addProperty("linecost", "0");
        t.addProperty("style", 0);
        return t;
    }

    static JsonObject address(Req r, String uid, String id) {
        for (JsonElement e : r.store.list(PART, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "uid").equals(uid) && (id.isEmpty() ? a.get("is_default").getAsInt() == 1 : str(a, "id").equals(id))) {
                return a;
            }
        }
        return null;
    }

    /** Creates the order from the confirmed goods; the shop must be open and the address given. */
    public Object waimai_subwaimaiorder(Req r) {
        JsonObject user = r.requireUser();
        String gv = r.require("goodsvalue", "goods missing");
        r.require("phone", "phone missing");
        r.require("address", "address missing");
        JsonObject shop = FoodData.shop(r, FoodData.shopOf(gv, r.get("shopid")));
        if (!FoodData.isOpen(shop)) {
            throw new Fail("shop_closed");
        }
        JsonObject cart = FoodData.cart(r, shop, FoodData.items(r, gv, str(shop, "id"), str(user, "uid")));
        BigDecimal goods = num(cart, "alloldcost");
        if (goods.signum() == 0 || goods.compareTo(num(shop, "limitcost")) < 0) {
            throw new Fail("below_min_order");
        }
        BigDecimal total = num(cart, "allcost").add(num(cart, "bagcost")).add(num(shop, "shopps"));
        String id = r.store.newId();
        // the coupon the order chose ("platyhj") comes off
        total = total.subtract(FoodData.takeCoupon(r, str(user, "uid"), shop, r.get("platyhj"), total, id)).max(BigDecimal.ZERO);
        JsonObject o = FoodData.newOrder(r, id, "waimai", str(user, "uid"), shop, "TW");
        o.addProperty("paystatus", "0");
        o.addProperty("buyeraddress", r.get("address") + " " + r.get("detaddress"));
        // the delivery way and its day and time, as the confirmation offered them
        // ("shopvalue": "shopid,pstype,day,time,…")
        String[] way = r.require("shopvalue", "shopvalue missing").split(",");
        o.addProperty("pstype", way[1]);
        o.addProperty("post_date", way[2] + " " + way[3]);
        // the remark comes per shop ("content_<shopid>")
        o.addProperty("content", r.get("content_" + str(shop, "id")));
        o.addProperty("pscost", str(shop, "shopps"));
        o.addProperty("bagcost", str(cart, "bagcost"));
        o.addProperty("yhcost", money(goods.subtract(num(cart, "allcost"))));
        o.addProperty("goodscost", money(goods));
        o.addProperty("allcost", money(total));
        FoodData.keep(r, o, cart);
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        res.addProperty("dno", "TW" + id);
        res.addProperty("allordercost", money(total));
        return res;
    }

    static final String[] STATUS_NAMES = {"order_wait_pay", "order_wait_shop", "order_delivering", "order_done", "order_cancelled"};

    /** A takeout order paid through c=site (see stub.backend.errand.BeltanexActs PAY_KINDS). */
    public static boolean isTakeoutOrder(Req r) {
        return FoodData.isOrder(r, "waimai");
    }

    public static JsonObject gotopay(Req r) {
        return FoodData.gotopay(r, "waimai");
    }

    /** Paid, the order waits for the shop (status 1). */
    public static JsonObject pay(Req r) {
        return FoodData.pay(r, "waimai", "1");
    }

    /** Order detail with the actions its state allows. */
    public Object waimai_user_orderdet(Req r) {
        JsonObject o = FoodData.order(r, r.require("id", "order missing"), "waimai");
        JsonObject shop = FoodData.shop(r, str(o, "shopid"));
        String status = str(o, "status");
        JsonObject b = FoodData.detail(o, shop, STATUS_NAMES, "goodsid",
                "id", "dno", "status", "paystatus", "addtime", "contactname", "buyerphone", "buyeraddress", "allcost", "content", "shopid");
        b.addProperty("shoplat", str(shop, "blat"));
        b.addProperty("shoplng", str(shop, "blng"));
        b.addProperty("is_ping", "0");
        b.addProperty("pstype", Integer.parseInt(str(o, "pstype")));
        b.addProperty("post_date", str(o, "post_date"));
        b.addProperty("timedate", str(o, "post_date"));
        JsonArray fees = new JsonArray();
        fees.add(line("packing_fee", str(o, "bagcost")));
        fees.add(line("delivery_fee", str(o, "pscost")));
        if (num(o, "yhcost").signum() > 0) {
            fees.add(line("reduction", "-" + str(o, "yhcost")));
        }
        b.add("activelist", fees);
        JsonArray ops = new JsonArray();
        switch (status) {
            case "0":
                ops.add(op("cancelorder"));
                ops.add(op("payorder"));
                break;
            case "1":
                ops.add(op("reminder"));
                ops.add(op("applyreback"));
                break;
            case "2":
                ops.add(op("reminder"));
                ops.add(op("waitsuregoods"));
                break;
            case "3":
                ops.add(op("applyreback"));
                ops.add(op("againbuy"));
                ops.add(op("delorder"));
                break;
            default:
                ops.add(op("againbuy"));
                ops.add(op("delorder"));
        }
        b.add("operatelist", ops);
        JsonObject reback = null;
        for (JsonElement e : r.store.list(PART, "rebacks")) {
            if (str(e.getAsJsonObject(), "orderid").equals(str(o, "id"))) {
                reback = e.getAsJsonObject();
            }
        }
        if (reback != null) {
            JsonObject ri = new JsonObject();
            ri.addProperty("is_showreback", 1);
            ri.addProperty("drawbackid", Integer.parseInt(str(reback, "id")));
            ri.addProperty("tipname", "reback_status_" + str(reback, "status"));
            b.add("rebackinfo", ri);
        }
        JsonObject res = new JsonObject();
        res.add("order", b);
        return res;
    }

    static JsonObject op(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", "order_op_" + type);
        o.addProperty("style", 0);
        return o;
    }

    /** Cancel: an unpaid or not yet accepted order. */
    public Object waimai_user_unorder(Req r) {
        return FoodData.move(FoodData.order(r, r.require("id", "order missing"), "waimai"), "4", "0", "1");
    }

    /** Delete: only a finished or cancelled order. */
    public Object waimai_user_delorder(Req r) {
        FoodData.remove(r, FoodData.order(r, r.require("id", "order missing"), "waimai"), "3", "4");
        return "ok";
    }

    /** Confirm receipt of a delivering order. */
    public Object waimai_user_overorder(Req r) {
        return FoodData.move(FoodData.order(r, r.require("id", "order missing"), "waimai"), "3", "2");
    }

    /** Confirm pickup of a delivering order. */
    public Object waimai_user_surepick(Req r) {
        return FoodData.move(FoodData.order(r, r.require("orderid", "order missing"), "waimai"), "3", "2");
    }

    /** Remind the shop: only while the order is paid and not delivered. */
    public Object waimai_user_reminder(Req r) {
        String s = str(FoodData.order(r, r.require("id", "order missing"), "waimai"), "status");
        if (!"1".equals(s) && !"2".equals(s)) {
            throw new Fail("order_state_not_allowed");
        }
        return "reminded";
    }

    /** Whether a refund may be applied for: 0 yes; 1 not paid; 2 a refund is open already. */
    public Object waimai_user_checkreback(Req r) {
        JsonObject o = FoodData.order(r, r.require("orderid", "order missing"), "waimai");
        int pass = 0;
        if (!"1".equals(str(o, "paystatus"))) {
            pass = 1;
        } else {
            for (JsonElement e : r.store.list(PART, "rebacks")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "orderid").equals(str(o, "id")) && "0".equals(str(b, "status"))) {
                    pass = 2;
                }
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("backpass", pass);
        return res;
    }

    /** Refund application data; the refund amount is the price of the chosen goods ("detid"). */
    public Object waimai_user_applyreback(Req r) {
        JsonObject o = FoodData.order(r, r.require("orderid", "order missing"), "waimai");
        String chosen = "," + r.get("detid", r.get("orderdetid")) + ",";
        BigDecimal back = BigDecimal.ZERO;
        JsonArray det = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("det")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("id", str(d, "goodsid"));
            x.addProperty("goodsname", str(d, "goodsname"));
            x.addProperty("goodscost", str(d, "goodscost"));
            x.addProperty("goodscount", str(d, "goodscount"));
            x.addProperty("goodsimg", str(d, "img"));
            x.addProperty("goodsattr", "");
            x.addProperty("reback", "0");
            x.addProperty("is_send", "0");
            det.add(x);
            if (chosen.contains("," + str(d, "goodsid") + ",")) {
                back = back.add(num(d, "goodscost").multiply(num(d, "goodscount")));
                count++;
            }
        }
        JsonObject res = new JsonObject();
        res.add("det", det);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        info.addProperty("dno", str(o, "dno"));
        info.addProperty("status", Integer.parseInt(str(o, "status")) == 3 ? 100 : 1);
        res.add("orderinfo", info);
        JsonObject types = new JsonObject();
        types.addProperty("1", "reback_to_balance");
        types.addProperty("2", "reback_original_way");
        res.add("rebacktype", types);
        JsonArray reasons = new JsonArray();
        for (JsonElement e : r.store.list(PART, "reback_reasons")) {
            reasons.add(e.getAsString());
        }
        res.add("backreason", reasons);
        res.addProperty("backcost", money(back));
        res.addProperty("backcount", count);
        res.addProperty("bagcost", str(o, "bagcost"));
        res.addProperty("pscost", str(o, "pscost"));
        res.addProperty("yhcost", str(o, "yhcost"));
        res.addProperty("attachcost", "0");
        return res;
    }

    /** Submits a refund for the chosen goods. */
    public Object waimai_user_reback(Req r) {
        JsonObject o = FoodData.order(r, r.require("orderid", "order missing"), "waimai");
        String detids = r.require("orderdetid", "goods missing");
        String reason = r.require("reason", "reason missing");
        JsonObject b = new JsonObject();
        String id = r.store.newId();
        b.addProperty("id", id);
        b.addProperty("orderid", str(o, "id"));
        b.addProperty("uid", str(o, "uid"));
        b.addProperty("status", "0");
        b.addProperty("cost", r.get("cost", "0"));
        b.addProperty("reason", reason);
        b.addProperty("content", r.get("content"));
        b.addProperty("addtime", "");
        b.addProperty("detids", detids);
        r.store.list(PART, "rebacks").add(b);
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        return res;
    }

    /** The refunds of an order with their state and the cancel action while still open. */
    public Object waimai_user_drawbackshow(Req r) {
        JsonObject o = FoodData.order(r, r.require("orderid", "order missing"), "waimai");
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "rebacks")) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "orderid").equals(str(o, "id"))) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", str(b, "id"));
            x.addProperty("orderid", str(o, "id"));
            x.addProperty("dno", str(o, "dno"));
            x.addProperty("cost", str(b, "cost"));
            x.addProperty("reason", str(b, "reason"));
            x.addProperty("content", str(b, "content"));
            x.addProperty("status", str(b, "status"));
            x.addProperty("statustitle", "reback_status_" + str(b, "status"));
            x.addProperty("statustip", "");
            x.addProperty("type", b.has("type") ? str(b, "type") : "1");
            x.addProperty("autotime", stub.backend.orders.MarketActs.secondsLeft(b));
            x.add("imglist", new JsonArray());
            x.add("det", new JsonArray());
            JsonArray ops = new JsonArray();
            if ("0".equals(str(b, "status"))) {
                ops.add(op("cancelreback"));
            } else if ("20".equals(str(b, "status")) && "2".equals(x.get("type").getAsString())) {
                // agreed with the goods to come back: the buyer says how they are sent
                ops.add(op("surerebackgoods"));
            }
            x.add("operatelist", ops);
            list.add(x);
        }
        JsonObject res = new JsonObject();
        res.add("drawlist", list);
        return res;
    }

    /** The refund "drawid" of the user's takeout order "orderid". */
    static JsonObject reback(Req r) {
        JsonObject o = FoodData.order(r, r.require("orderid", "order missing"), "waimai");
        JsonObject b = r.store.find(PART, "rebacks", "id", r.require("drawid", "refund missing"));
        if (b == null || !str(b, "orderid").equals(str(o, "id"))) {
            throw new Fail("refund not found");
        }
        return b;
    }

    /** Cancels an open refund of the order. */
    public Object waimai_user_unreback(Req r) {
        JsonObject b = reback(r);
        if (!"0".equals(str(b, "status"))) {
            throw new Fail("reback_state_not_allowed");
        }
        b.addProperty("status", "2");
        return "reback_cancelled";
    }

    /**
     * Records sending back the goods of an agreed return ("drawid", status 20, type 2):
     * "returntype" 1 by oneself, 2 by courier with its firm "returnfirm" and number "returnodd".
     */
    public Object waimai_user_returnGoods(Req r) {
        JsonObject b = reback(r);
        if (!"20".equals(str(b, "status")) || !"2".equals(str(b, "type"))) {
            throw new Fail("reback_state_not_allowed");
        }
        String way = r.get("returntype");
        if ("2".equals(way)) {
            r.require("returnfirm", "returnfirm_missing");
            r.require("returnodd", "returnodd_missing");
        } else if (!"1".equals(way)) {
            throw new Fail("returntype_missing");
        }
        b.addProperty("status", "21");
        b.addProperty("returntype", way);
        b.addProperty("returnfirm", r.get("returnfirm"));
        b.addProperty("returnodd", r.get("returnodd"));
        return "returngoods_done";
    }

    public Object collect_user_collshop(Req r) {
        String uid = str(r.requireUser(), "uid");
        String shopid = r.require("shopid", "shopid missing");
        if ("5".equals(r.get("shoptype", ""))) {
            stub.backend.mall.MarketActs.shop(r, shopid);
        } else if ("4".equals(r.get("shoptype", ""))) {
            // a home-service shop (stay.json's service_shops)
            stub.backend.stay.ServiceActs.shop(r, shopid);
        } else if (!stub.backend.errand.SoldalinActs.isShop(r, shopid)) {
            // not a local-trade shop either (see stub.backend.errand.SoldalinActs)
            FoodData.shop(r, shopid);
        }
        if (!collected(r, shopid)) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("shopid", shopid);
            r.store.list(PART, "collects").add(c);
        }
        return "collected";
    }

    public Object collect_user_delshopcollect(Req r) {
        String uid = str(r.requireUser(), "uid");
        // the collected-shops list removes several shops at once, their ids joined by commas
        java.util.List<String> shopids = java.util.Arrays.asList(r.require("shopid", "shopid missing").split(","));
        FoodData.removeWhere(r.store.list(PART, "collects"), e -> str(e.getAsJsonObject(), "uid").equals(uid)
                && shopids.contains(str(e.getAsJsonObject(), "shopid")));
        return "uncollected";
    }
}
