/* Part of the backend stand-in (see stub.backend.Backend): the mall (c=market). The cart lives in
 * the app (its "goodsvalue" string: "shopid||goodsid|num|select|goodsdetid,..." per shop, shops
 * joined by "|||"); the server works out its prices and totals, checks it for checkout, prepares
 * the order confirmation, creates orders and changes their state. Goods have specs (goodsdet)
 * with their own price and stock; "0" is the goods without specs. Order status: 0 to pay, 1 paid
 * (to ship), 2 shipped, 3 finished, 4 cancelled. */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.filter;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.money;
import static stub.backend.mall.MallData.now;
import static stub.backend.mall.MallData.num;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MallData.uid;

public class MarketActs {

    /** Points that are worth one unit of money on a mall order. */
    static final int SCORE_TO_COST = 100;

    static JsonObject market(Req r) {
        return r.store.part(PART).getAsJsonObject("market");
    }

    public static JsonObject shop(Req r, String id) {
        for (JsonElement e : market(r).getAsJsonArray("shops")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("shop_not_found");
    }

    static JsonObject goods(Req r, String id) {
        for (JsonElement e : market(r).getAsJsonArray("goods")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("goods_not_found");
    }

    /** The spec of a goods ("0" or empty: the goods itself). */
    static JsonObject spec(JsonObject g, String detId) {
        if (detId == null || detId.isEmpty() || "0".equals(detId)) {
            return g;
        }
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (detId.equals(str(e.getAsJsonObject(), "goodsdetid"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("spec_not_found");
    }

    /** One cart line of the goodsvalue string. */
    static final class Line {
        String shopId;
        String goodsId;
        int num;
        int select;
        String detId;
    }

    /** The lines of a goodsvalue string, in order. */
    static java.util.List<Line> lines(String goodsvalue) {
        java.util.List<Line> out = new java.util.ArrayList<>();
        for (String shopPart : goodsvalue.split("\\|\\|\\|")) {
            if (shopPart.trim().isEmpty()) {
                continue;
            }
            int at = shopPart.indexOf("||");
            if (at < 0) {
                throw new Fail("goodsvalue_invalid");
            }
            String shopId = shopPart.substring(0, at);
            for (String item : shopPart.substring(at + 2).split(",")) {
                if (item.trim().isEmpty()) {
                    continue;
                }
                String[] f = item.split("\\|", -1);
                if (f.length < 2) {
                    throw new Fail("goodsvalue_invalid");
                }
                Line l = new Line();
                l.shopId = shopId;
                l.goodsId = f[0];
                try {
                    l.num = Integer.parseInt(f[1]);
                    l.select = f.length > 2 && !f[2].isEmpty() ? Integer.parseInt(f[2]) : 1;
                } catch (NumberFormatException e) {
                    throw new Fail("goodsvalue_invalid");
                }
                l.detId = f.length > 3 ? f[3] : "0";
                out.add(l);
            }
        }
        return out;
    }

    /**
     * How many of a goods the user (signed in, or "user_uid" as the cart asks) has bought in orders
     * not cancelled, the mall's and the orders part's: the app's "overbuy".
     */
    static int bought(Req r, String goodsId) {
        String uid = r.user() != null ? str(r.user(), "uid") : r.get("user_uid", "");
        int n = 0;
        for (String part : new String[]{PART, "orders"}) {
            for (JsonElement e : r.store.list(part, "market_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!uid.isEmpty() && uid.equals(str(o, "uid")) && integer(o, "status") != 4) {
                    for (JsonElement d : filter(o.getAsJsonArray("det"), x -> goodsId.equals(str(x, "goodsid")))) {
                        n += num(stub.backend.orders.MarketActs.count(d.getAsJsonObject())).intValue();
                    }
                }
            }
        }
        return n;
    }

    /** The price of one piece: the spec's price, the goods' otherwise, its seckill's while its slot runs. */
    static BigDecimal price(Req r, JsonObject g, String detId) {
        JsonObject sk = spec(g, detId) == g ? GoodsActs.seckill(r, str(g, "id"), "1") : null;
        return num(sk != null ? sk : spec(g, detId), "cost");
    }

    /** The most of a goods a user may buy: its running seckill's limit where its price is charged (see price), else the goods' own. */
    static int limit(Req r, JsonObject g, String detId) {
        JsonObject sk = spec(g, detId) == g ? GoodsActs.seckill(r, str(g, "id"), "1") : null;
        return sk != null ? integer(sk, "countlimit") : integer(g, "limitnum");
    }

    static int stock(JsonObject g, String detId) {
        return integer(spec(g, detId), "stock");
    }

    /**
     * The cart worked out from a goodsvalue: each shop with its lines (price, spec name, stock
     * problems as wrong=1), the selected total per shop and in all, and the shops that are closed.
     */
    static JsonObject cart(Req r, String goodsvalue) {
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        java.util.Map<String, JsonObject> shops = new java.util.LinkedHashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        boolean allSelected = true;
        for (Line l : lines(goodsvalue)) {
            JsonObject shop = shop(r, l.shopId);
            JsonObject s = shops.get(l.shopId);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("shopid", integer(shop, "id"));
                s.addProperty("shopname", str(shop, "shopname"));
                s.addProperty("ctid", str(shop, "ctid"));
                s.addProperty("predetermine", "");
                s.addProperty("shopactive", "");
                JsonArray coupons = CouponActs.shopCoupons(r, l.shopId);
                s.addProperty("havejuan", coupons.size() == 0 ? "" : "1");
                s.addProperty("wrong", 0);
                s.addProperty("select", 1);
                s.add("det", new JsonArray());
                s.add("juanactivelist", coupons);
                s.addProperty("shopallcost", "0");
                s.addProperty("shopyhcost", "0");
                shops.put(l.shopId, s);
                (integer(shop, "is_open") == 1 ? open : closed).add(s);
            }
            JsonObject g = goods(r, l.goodsId);
            JsonObject sp = spec(g, l.detId);
            BigDecimal price = price(r, g, l.detId);
            JsonObject d = new JsonObject();
            d.addProperty("id", l.goodsId + "_" + l.detId);
            d.addProperty("goodsid", l.goodsId);
            d.addProperty("goodsdetid", l.detId);
            d.addProperty("goodsname", str(g, "name"));
            d.addProperty("name", str(g, "name"));
            d.addProperty("img", str(g, "img"));
            d.addProperty("cost", money(price));
            d.addProperty("oldcost", str(sp, "oldcost").isEmpty() ? money(price) : str(sp, "oldcost"));
            d.addProperty("goodsattr", sp == g ? "" : str(sp, "name"));
            d.addProperty("goodsnum", l.num);
            d.addProperty("count", integer(sp, "stock"));
            int limit = limit(r, g, l.detId);
            d.addProperty("limitnum", limit);
            int bought = bought(r, l.goodsId);
            d.addProperty("overbuy", bought);
            boolean wrong = l.num > integer(sp, "stock") || (limit > 0 && l.num + bought > limit);
            // a line that can't be bought is not selected, nor keeps its shop from being all selected (as the cart screen counts)
            d.addProperty("select", wrong ? 0 : l.select);
            d.addProperty("wrong", wrong ? 1 : 0);
            d.addProperty("catid", integer(g, "catid"));
            d.add("gift", new JsonArray());
            d.add("giftcontent", new JsonArray());
            d.add("goodsactive", new JsonArray());
            s.getAsJsonArray("det").add(d);
            if (l.select == 1 && !wrong) {
                BigDecimal line = price.multiply(BigDecimal.valueOf(l.num));
                s.addProperty("shopallcost", money(num(s, "shopallcost").add(line)));
                if (integer(shop, "is_open") == 1) {
                    all = all.add(line);
                }
            } else if (!wrong) {
                allSelected = false;
                s.addProperty("select", 0);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("allselect", allSelected ? 1 : 0);
        c.addProperty("allcost", money(all));
        c.addProperty("yhcost", "0");
        c.add("goodslisting", open);
        c.add("goodslistnoopen", closed);
        c.add("oneshop", new JsonArray());
        return c;
    }

    /** The cart of a goodsvalue, with prices and totals. */
    public Object market_user_cartlist_two(Req r) {
        return cart(r, r.get("goodsvalue"));
    }

    /**
     * The cart again after the user changed one shop (the goodsvalue holds that shop alone): the
     * shop worked out anew ("oneshop"), and the totals of the whole cart, the other shops' sums
     * coming with the call ("shopallcost", "shopyhcost").
     */
    public Object market_user_selectcart_two(Req r) {
        JsonObject c = cart(r, r.get("goodsvalue"));
        c.add("oneshop", c.getAsJsonArray("goodslisting"));
        c.addProperty("allcost", money(num(c, "allcost").add(num(r.get("shopallcost")))));
        c.addProperty("yhcost", money(num(c, "yhcost").add(num(r.get("shopyhcost")))));
        return c;
    }

    /**
     * Checks that goods ("goodsid", spec "goodsdetid") can go into the cart "goodnum" times: the
     * stock and the limit with what the user bought before ("maxnum" answers how many are left to take).
     */
    public Object market_user_addcart(Req r) {
        JsonObject g = goods(r, r.require("goodsid", "goodsid_missing"));
        String detId = r.get("goodsdetid", "0");
        int num = r.getInt("goodnum", 0);
        if (num < 1) {
            throw new Fail("goodnum_invalid");
        }
        if (!str(g, "shopid").equals(r.get("shopid", str(g, "shopid")))) {
            throw new Fail("goods_not_in_shop");
        }
        int stock = stock(g, detId);
        int limit = limit(r, g, detId);
        int bought = bought(r, str(g, "id"));
        if (num > stock) {
            throw new Fail("stock_not_enough");
        }
        if (limit > 0 && num + bought > limit) {
            throw new Fail("over_limit");
        }
        JsonObject res = new JsonObject();
        res.addProperty("msg", "ok");
        res.addProperty("maxnum", limit > 0 ? Math.min(limit - bought, stock) : stock);
        return res;
    }

    /** Checks the selected lines of a goodsvalue before checkout: open shops, stock and limits. */
    public Object market_user_gosettle(Req r) {
        JsonObject c = cart(r, r.require("goodsvalue", "goodsvalue_missing"));
        int selected = 0;
        for (JsonElement s : c.getAsJsonArray("goodslisting")) {
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("det")) {
                if (integer(d.getAsJsonObject(), "select") == 1) {
                    selected++;
                    if (integer(d.getAsJsonObject(), "wrong") == 1) {
                        throw new Fail("goods_not_available");
                    }
                }
            }
        }
        for (JsonElement s : c.getAsJsonArray("goodslistnoopen")) {
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("det")) {
                if (integer(d.getAsJsonObject(), "select") == 1) {
                    throw new Fail("shop_closed");
                }
            }
        }
        if (selected == 0) {
            throw new Fail("nothing_selected");
        }
        return "ok";
    }

    /** The user's delivery address (the one given, or the first). */
    static JsonObject address(Req r, String id) {
        String uid = uid(r);
        JsonArray mine = filter(r.store.list(PART, "market_addresses"), a -> uid.equals(str(a, "uid")));
        for (JsonElement e : mine) {
            if (id.isEmpty() || id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's points (kept by uid in the mall data). */
    static JsonObject points(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("score", 0);
        return MallData.userRecord(r, "market_points", d);
    }

    /**
     * The order confirmation of a goodsvalue ("addressid": the chosen address): per shop its
     * selected goods, the delivery types it offers (the first selected) with fee and time, its
     * goods total; the user's points and what they are worth; the address.
     */
    public Object market_paydosub(Req r) {
        JsonObject c = cart(r, r.require("goodsvalue", "goodsvalue_missing"));
        JsonArray shops = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("goodslisting")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray goodslist = new JsonArray();
            for (JsonElement d : s.getAsJsonArray("det")) {
                JsonObject det = d.getAsJsonObject();
                if (integer(det, "select") != 1) {
                    continue;
                }
                JsonObject g = new JsonObject();
                g.addProperty("goodsid", str(det, "goodsid"));
                g.addProperty("goodsdetid", str(det, "goodsdetid"));
                g.addProperty("name", str(det, "goodsname"));
                g.addProperty("img", str(det, "img"));
                g.addProperty("cost", str(det, "cost"));
                g.addProperty("oldcost", str(det, "oldcost"));
                g.addProperty("num", String.valueOf(integer(det, "goodsnum")));
                g.addProperty("attrname", str(det, "goodsattr"));
                g.addProperty("gwcshux", "");
                g.addProperty("acttip", "");
                g.addProperty("is_send", 0);
                goodslist.add(g);
            }
            if (goodslist.size() == 0) {
                continue;
            }
            shops.add(newShop(r, shop(r, String.valueOf(integer(s, "shopid"))), goodslist, str(s, "shopallcost")));
        }
        if (shops.size() == 0) {
            throw new Fail("nothing_selected");
        }
        JsonObject o = new JsonObject();
        o.add("newshoplist", shops);
        JsonObject a = address(r, r.get("addressid"));
        if (a != null) {
            o.add("addressinfo", a);
        }
        JsonObject user = r.requireUser();
        JsonObject member = new JsonObject();
        member.addProperty("uid", str(user, "uid"));
        member.addProperty("username", str(user, "username"));
        member.addProperty("phone", str(user, "phone"));
        member.addProperty("areacode", str(user, "areacode"));
        member.addProperty("score", str(points(r), "score"));
        o.add("memberinfo", member);
        o.add("scoredata", scoredata(r));
        JsonArray yhj = new JsonArray();
        JsonObject y = new JsonObject();
        y.addProperty("name", "coupon");
        y.addProperty("value", "");
        y.addProperty("click", 1);
        y.addProperty("color", "#FF8600");
        yhj.add(y);
        o.add("yhjdata", yhj);
        o.addProperty("yhjurl", "market");
        o.addProperty("deliverypay", 0);
        return o;
    }

    /** The points a user can spend: steps of SCORE_TO_COST points, each worth one unit of money. */
    static JsonArray scoredata(Req r) {
        int score = integer(points(r), "score");
        JsonArray choose = new JsonArray();
        for (int s = SCORE_TO_COST; s <= score && choose.size() < 5; s += SCORE_TO_COST) {
            JsonObject ch = new JsonObject();
            ch.addProperty("score", String.valueOf(s));
            ch.addProperty("cost", String.valueOf(s / SCORE_TO_COST));
            ch.addProperty("tip", String.valueOf(s));
            choose.add(ch);
        }
        JsonObject d = new JsonObject();
        d.addProperty("name", "points");
        d.addProperty("value", String.valueOf(score));
        d.addProperty("click", choose.size() > 0 ? 1 : 0);
        d.addProperty("rule", "points_rule");
        d.addProperty("tip", "");
        d.addProperty("color", "#FF8600");
        d.add("scorechooselist", choose);
        JsonArray list = new JsonArray();
        list.add(d);
        return list;
    }

    /** One shop block of the order confirmation. */
    static JsonObject newShop(Req r, JsonObject shop, JsonArray goodslist, String goodsTotal) {
        JsonObject n = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("id", str(shop, "id"));
        info.addProperty("shopname", str(shop, "shopname"));
        info.addProperty("ctid", str(shop, "ctid"));
        JsonArray types = shop.getAsJsonArray("pstypes");
        String first = types.get(0).getAsString();
        info.addProperty("pstype", first);
        info.addProperty("psname", "pstype_" + first);
        n.add("shopinfo", info);
        n.add("goodslist", goodslist);
        JsonArray values = new JsonArray();
        for (int i = 0; i < types.size(); i++) {
            JsonObject v = new JsonObject();
            v.addProperty("pstype", types.get(i).getAsString());
            v.addProperty("psname", "pstype_" + types.get(i).getAsString());
            v.addProperty("select", i == 0 ? 1 : 0);
            v.addProperty("tip", "");
            values.add(v);
        }
        JsonObject psdata = new JsonObject();
        psdata.addProperty("name", "delivery");
        psdata.addProperty("select", Integer.parseInt(first));
        psdata.add("value", values);
        n.add("psdata", psdata);
        String fee = str(shop, "psfee");
        JsonObject cost = new JsonObject();
        cost.addProperty("value", fee);
        cost.addProperty("shopps", fee);
        cost.addProperty("oldshopps", "0");
        cost.addProperty("freeps", "0");
        cost.addProperty("range", "1");
        cost.addProperty("timepscost", "0");
        cost.addProperty("attachcost", "0");
        cost.addProperty("platyhpscost", "0");
        cost.addProperty("content", fee);
        cost.addProperty("tip", "");
        cost.addProperty("name", "fee");
        n.add("psdatacost", cost);
        JsonObject list = new JsonObject();
        list.addProperty("name", "time");
        list.addProperty("value", "today");
        list.addProperty("post_day", "today");
        list.addProperty("post_date", "18:00");
        list.addProperty("ztpost_day", "today");
        list.addProperty("ztpost_date", "18:00");
        list.addProperty("ztvalue", "today");
        list.addProperty("range", 1);
        list.addProperty("ztrange", 1);
        list.addProperty("is_bookorder", 0);
        list.addProperty("timepscost", "0");
        list.addProperty("tip", "");
        list.addProperty("zttip", "");
        list.add("pstimelist", timelist());
        n.add("psdatalist", list);
        JsonObject zt = new JsonObject();
        zt.addProperty("name", "pickup");
        zt.addProperty("value", str(shop, "address"));
        zt.addProperty("tip", "");
        zt.addProperty("surefd", "1");
        n.add("psdatazt", zt);
        n.addProperty("shopcost", goodsTotal);
        n.addProperty("pscost", fee);
        n.addProperty("attachcost", "0");
        n.addProperty("timepscost", "0");
        n.addProperty("yhcost", "0");
        n.addProperty("isgoodscx", "0");
        n.addProperty("cxtip", "");
        n.addProperty("content", "");
        n.add("shoptotal", new JsonArray());
        n.add("fdlist", new JsonArray());
        return n;
    }

    /** Delivery and pickup times: today 18:00. */
    static JsonObject timelist() {
        JsonObject hour = new JsonObject();
        hour.addProperty("name", "18:00");
        hour.addProperty("val", "18:00");
        hour.addProperty("day", "today");
        hour.addProperty("time_cost", "0");
        hour.addProperty("attachcost", "0");
        hour.addProperty("is_bookorder", 0);
        hour.addProperty("is_limit", 0);
        hour.addProperty("tip", "");
        JsonArray hours = new JsonArray();
        hours.add(hour);
        JsonObject day = new JsonObject();
        day.addProperty("format", "today");
        day.addProperty("string", "today");
        day.add("hour", hours);
        JsonArray days = new JsonArray();
        days.add(day);
        JsonObject t = new JsonObject();
        t.add("peisong", days);
        t.add("peisongThree", days);
        t.add("peisongFour", days);
        return t;
    }

    /**
     * Creates the orders of a goodsvalue, one per shop ("shopvalue": "shopid,pstype,day,date,book,
     * surefd,coupon" joined by "|||"): its goods, their total plus its delivery fee ("pscost"; none
     * for pickup, pstype 4) less its coupon ("yhcost"); what a shop's coupon is worth beyond its shop's
     * cost and an any-shop coupon ("platyhj", measured as the confirmation asks for it, on the first
     * shop's goods and fee) come off the shops in turn, as the confirmation takes them off their sum, as
     * does the points' worth ("score", SCORE_TO_COST points a unit), each spending ("usescore") the points
     * whose worth came off it. Delivery needs an address. Stock is taken; the orders wait
     * for payment (status 0), paid together through the first ("payid"), or are paid when they
     * cost nothing together. Answers its id and the
     * cost of all (allordercost).
     */
    public Object market_submarketorder(Req r) {
        JsonObject user = r.requireUser();
        JsonObject c = cart(r, r.require("goodsvalue", "goodsvalue_missing"));
        java.util.Map<String, String> types = new java.util.HashMap<>();
        java.util.Map<String, String> coupons = new java.util.HashMap<>();
        for (String part : r.require("shopvalue", "shopvalue_missing").split("\\|\\|\\|")) {
            String[] f = part.split(",", -1);
            if (f.length < 2) {
                throw new Fail("shopvalue_invalid");
            }
            types.put(f[0], f[1]);
            coupons.put(f[0], f.length > 6 ? f[6] : "0");
        }
        java.util.List<JsonObject> used = new java.util.ArrayList<>();
        java.util.List<JsonObject> placed = new java.util.ArrayList<>();
        boolean delivery = false;
        for (JsonElement e : c.getAsJsonArray("goodslisting")) {
            JsonObject s = e.getAsJsonObject();
            String shopId = String.valueOf(integer(s, "shopid"));
            JsonArray det = new JsonArray();
            for (JsonElement d : s.getAsJsonArray("det")) {
                JsonObject line = d.getAsJsonObject();
                if (integer(line, "select") != 1) {
                    continue;
                }
                if (integer(line, "wrong") == 1) {
                    throw new Fail("goods_not_available");
                }
                det.add(line);
            }
            if (det.size() == 0) {
                continue;
            }
            String type = types.get(shopId);
            if (type == null) {
                throw new Fail("shopvalue_invalid");
            }
            BigDecimal goodsCost = num(s, "shopallcost");
            BigDecimal fee = "4".equals(type) ? BigDecimal.ZERO : num(shop(r, shopId), "psfee");
            BigDecimal couponOff = useCoupon(r, coupons.get(shopId), shopId, goodsCost.add(fee), used);
            delivery |= !"4".equals(type);
            JsonObject o = new JsonObject();
            o.addProperty("shopid", shopId);
            o.addProperty("pstype", "4".equals(type) ? 4 : 2);
            o.addProperty("goodscost", money(goodsCost));
            o.addProperty("pscost", money(fee));
            o.addProperty("yhcost", money(couponOff));
            o.addProperty("allcost", money(goodsCost.subtract(couponOff).add(fee)));
            o.add("det", det);
            placed.add(o);
        }
        if (placed.isEmpty()) {
            throw new Fail("nothing_selected");
        }
        if (delivery && r.get("address_id").isEmpty()) {
            throw new Fail("address_missing");
        }
        int score = r.getInt("score", 0);
        JsonObject pts = points(r);
        if (score > integer(pts, "score")) {
            throw new Fail("score_not_enough");
        }
        JsonObject first = placed.get(0);
        useCoupon(r, r.get("platyhj"), str(first, "shopid"), num(first, "goodscost").add(num(first, "pscost")), used);
        BigDecimal plat = BigDecimal.ZERO;
        for (JsonObject coupon : used) {
            plat = plat.add(num(coupon, "cost"));
        }
        for (JsonObject o : placed) {
            plat = plat.subtract(num(o, "yhcost"));
        }
        for (JsonObject o : placed) {
            BigDecimal part = plat.min(num(o, "allcost"));
            plat = plat.subtract(part);
            o.addProperty("allcost", money(num(o, "allcost").subtract(part)));
            o.addProperty("yhcost", money(num(o, "yhcost").add(part)));
        }
        BigDecimal off = BigDecimal.valueOf(score).divide(BigDecimal.valueOf(SCORE_TO_COST), 2, RoundingMode.DOWN);
        for (JsonObject o : placed) {
            BigDecimal part = off.min(num(o, "allcost"));
            off = off.subtract(part);
            o.addProperty("allcost", money(num(o, "allcost").subtract(part)));
            o.addProperty("yhcost", money(num(o, "yhcost").add(part)));
            o.addProperty("usescore", part.multiply(BigDecimal.valueOf(SCORE_TO_COST)).intValue());
            pts.addProperty("score", integer(pts, "score") - integer(o, "usescore"));
        }
        for (JsonObject coupon : used) {
            stub.backend.orders.JuanActs.mark(r, uid(r), str(coupon, "id"), true);
        }
        String payid = null;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : placed) {
            for (JsonElement d : o.getAsJsonArray("det")) {
                JsonObject line = d.getAsJsonObject();
                JsonObject sp = spec(goods(r, str(line, "goodsid")), str(line, "goodsdetid"));
                sp.addProperty("stock", integer(sp, "stock") - integer(line, "goodsnum"));
            }
            String id = r.store.newId();
            payid = payid == null ? id : payid;
            String shopId = str(o, "shopid");
            o.addProperty("id", id);
            o.addProperty("payid", payid);
            o.addProperty("uid", str(user, "uid"));
            o.addProperty("dno", "M" + id);
            if (integer(o, "pstype") == 4) {
                o.addProperty("buycode", "66" + id);
            }
            o.addProperty("shopname", str(shop(r, shopId), "shopname"));
            o.addProperty("shopphone", str(shop(r, shopId), "phone"));
            o.addProperty("status", "0");
            o.addProperty("paystatus", "0");
            o.addProperty("yhallcost", str(o, "yhcost"));
            o.addProperty("contactname", r.get("contactname"));
            o.addProperty("buyerphone", r.get("phone"));
            o.addProperty("buyeraddress", r.get("address") + r.get("detaddress"));
            o.addProperty("content", content(r, shopId));
            o.addProperty("addtime", text(now()));
            JsonArray log = new JsonArray();
            log.add(logLine("order_created"));
            o.add("log", log);
            MallData.prepend(r.store.list(PART, "market_orders"), o);
            total = total.add(num(o, "allcost"));
        }
        for (JsonObject o : total.signum() == 0 ? placed : java.util.Collections.<JsonObject>emptyList()) {
            o.addProperty("status", "1");
            o.addProperty("paystatus", "1");
            o.getAsJsonArray("log").add(logLine("order_paid"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", payid);
        m.addProperty("allordercost", money(total));
        return m;
    }

    /**
     * Takes the user's coupon "id" (one the orders part's coupon page offers, see JuanActs.held) on
     * a shop's goods and delivery worth "cost" (the amount the confirmation asks that page with): it
     * must be unused, of this shop (or any, "0") and of the mall (shoptype 5 or any), and "cost"
     * must reach its limit. Answers what it takes off ("0" or none takes nothing) and adds the
     * coupon to "used" (marked used once the order is placed).
     */
    static BigDecimal useCoupon(Req r, String id, String shopId, BigDecimal cost, java.util.List<JsonObject> used) {
        if (id == null || id.isEmpty() || "0".equals(id)) {
            return BigDecimal.ZERO;
        }
        JsonObject c = stub.backend.orders.JuanActs.usableCoupon(r, uid(r), id, shopId, "5", cost);
        used.add(c);
        return num(c, "cost").min(cost);
    }

    static String content(Req r, String shopId) {
        return r.get("content_" + shopId);
    }

    static String text(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static JsonObject logLine(String title) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("content", title);
        l.addProperty("addtime", text(now()));
        return l;
    }

    /** The user's mall order (of "key"): the mall's or one seeded with the orders part, the lookup both parts use. */
    static JsonObject order(Req r, String key) {
        JsonObject o = stub.backend.orders.MarketActs.myOrder(r, r.require(key, key + "_missing"));
        if (!o.has("log")) {
            o.add("log", new JsonArray());
        }
        return o;
    }

    /** Is the order ("orderid") one of the mall's? (site pay answers for them) */
    public static boolean isMarketOrder(Req r) {
        return r.store.find(PART, "market_orders", "id", r.get("orderid")) != null;
    }

    static final String[] STATUS_NAMES = {"status_topay", "status_paid", "status_shipped", "status_finished", "status_cancelled"};

    /** One order ("id") with its goods, state and the actions open to it. */
    public Object market_user_orderdet(Req r) {
        JsonObject o = order(r, "id").deepCopy();
        int status = integer(o, "status");
        o.addProperty("statusname", STATUS_NAMES[status]);
        o.addProperty("yhallcost", o.has("yhallcost") ? str(o, "yhallcost") : str(o, "yhcost"));
        JsonArray det = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("det")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("id", str(line, "id"));
            d.addProperty("goodsid", str(line, "goodsid"));
            d.addProperty("goodsdetid", str(line, "goodsdetid").isEmpty() ? "0" : str(line, "goodsdetid"));
            d.addProperty("goodsname", str(line, "goodsname"));
            d.addProperty("img", str(line, "img").isEmpty() ? str(line, "goodsimg") : str(line, "img"));
            d.addProperty("goodscost", stub.backend.orders.MarketActs.cost(line));
            d.addProperty("goodscount", stub.backend.orders.MarketActs.count(line));
            d.addProperty("goodsattr", str(line, "goodsattr"));
            det.add(d);
        }
        o.add("det", det);
        boolean pickup = integer(o, "pstype") == 4 && status == 1;
        o.add("operatelist", operations(pickup ? OPERATIONS.length - 1 : status));
        o.add("activelist", new JsonArray());
        o.add("mapinfo", new JsonArray());
        JsonArray fdinfo = new JsonArray();
        if (pickup) {
            // a paid pickup order: the shop it is fetched at, and its code (the QR data too)
            JsonObject shop = shop(r, str(o, "shopid"));
            JsonObject fd = new JsonObject();
            fd.addProperty("name", str(shop, "shopname"));
            fd.addProperty("address", str(shop, "address"));
            fd.addProperty("opentime", str(shop, "opentime"));
            fd.addProperty("buycode", str(o, "buycode"));
            fdinfo.add(fd);
            o.addProperty("qrcodedata", str(o, "buycode"));
            o.addProperty("shoplat", str(shop, "lat"));
            o.addProperty("shoplng", str(shop, "lng"));
        }
        o.add("fdinfo", fdinfo);
        o.add("rewardcost", new JsonArray());
        o.remove("log");
        JsonObject m = new JsonObject();
        m.add("order", o);
        return m;
    }

    /** The buttons an order of a state offers (their "type" picks the detail screen's action); the last row a paid pickup order's. */
    static final String[][] OPERATIONS = {
            {"cancelorder", "payorder"}, {"applyreback"}, {"applyreback", "waitsuregoods"}, {"againbuy", "delorder"}, {"againbuy", "delorder"},
            {"applyreback", "tipcode"}};

    static JsonArray operations(int status) {
        JsonArray list = new JsonArray();
        String[] types = OPERATIONS[status];
        for (int i = 0; i < types.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("type", types[i]);
            b.addProperty("name", "op_" + types[i]);
            b.addProperty("style", i == types.length - 1 ? 1 : 0);
            list.add(b);
        }
        return list;
    }

    /** The steps an order ("id") went through, newest last. */
    public Object market_user_orderlog(Req r) {
        JsonObject o = order(r, "id");
        JsonObject m = new JsonObject();
        m.add("orderloglist", o.getAsJsonArray("log"));
        return m;
    }

    /** Cancels an order ("id") that is not paid yet; its stock and points come back. */
    public Object market_user_unorder(Req r) {
        JsonObject o = order(r, "id");
        if (integer(o, "status") != 0) {
            throw new Fail("order_cannot_cancel");
        }
        o.addProperty("status", "4");
        for (JsonElement d : o.getAsJsonArray("det")) {
            JsonObject line = d.getAsJsonObject();
            JsonObject sp = spec(goods(r, str(line, "goodsid")), str(line, "goodsdetid"));
            sp.addProperty("stock", integer(sp, "stock") + integer(line, "goodsnum"));
        }
        JsonObject pts = points(r);
        pts.addProperty("score", integer(pts, "score") + integer(o, "usescore"));
        o.getAsJsonArray("log").add(logLine("order_cancelled"));
        return "cancelled";
    }

    /** Deletes a finished or cancelled order ("id"). */
    public Object market_user_delorder(Req r) {
        JsonObject o = order(r, "id");
        int status = integer(o, "status");
        if (status != 3 && status != 4) {
            throw new Fail("order_cannot_delete");
        }
        String id = str(o, "id");
        MallData.removeWhere(r.store.list(PART, "market_orders"), x -> id.equals(str(x, "id")));
        MallData.removeWhere(r.store.list("orders", "market_orders"), x -> id.equals(str(x, "id")));
        return "deleted";
    }

    /** Confirms that a shipped order ("id") arrived: it is finished. */
    public Object market_user_overorder(Req r) {
        JsonObject o = order(r, "id");
        if (integer(o, "status") != 2) {
            throw new Fail("order_not_shipped");
        }
        o.addProperty("status", "3");
        o.getAsJsonArray("log").add(logLine("order_finished"));
        return "finished";
    }

    /** An unpaid order and the other unpaid orders of its checkout paid through it (their "payid"). */
    static java.util.List<JsonObject> payGroup(Req r, JsonObject o) {
        java.util.List<JsonObject> group = new java.util.ArrayList<>();
        group.add(o);
        for (JsonElement e : r.store.list(PART, "market_orders")) {
            JsonObject x = e.getAsJsonObject();
            if (x != o && integer(x, "status") == 0 && str(o, "id").equals(str(x, "payid"))) {
                group.add(x);
            }
        }
        return group;
    }

    static BigDecimal cost(java.util.List<JsonObject> orders) {
        BigDecimal cost = BigDecimal.ZERO;
        for (JsonObject x : orders) {
            cost = cost.add(num(x, "allcost"));
        }
        return cost;
    }

    /** The pay page of an unpaid mall order ("orderid", with the orders of its checkout): the cost, the balance and the ways. */
    public static JsonObject gotopay(Req r) {
        JsonObject o = order(r, "orderid");
        if (integer(o, "status") != 0) {
            throw new Fail("order_not_payable");
        }
        return Pay.page(str(r.requireUser(), "balance"), "15", money(cost(payGroup(r, o))), market(r).getAsJsonArray("pay_list"));
    }

    /**
     * Pays a mall order, with the orders of its checkout when the "cost" asked is theirs together
     * (the confirmation's), else alone (its detail's): the balance pays at once when it covers the
     * cost; other ways answer unpaid.
     */
    public static JsonObject pay(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = order(r, "orderid");
        if (integer(o, "status") != 0) {
            throw new Fail("order_already_paid");
        }
        String payname = r.require("payname", "payname_missing");
        java.util.List<JsonObject> group = payGroup(r, o);
        if (num(r.get("cost")).compareTo(cost(group)) != 0) {
            group = java.util.Collections.singletonList(o);
        }
        BigDecimal cost = cost(group);
        boolean paid = Pay.fromBalance(user, payname, cost);
        String[] ids = new String[group.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = str(group.get(i), "id");
            if (paid) {
                group.get(i).addProperty("status", "1");
                group.get(i).addProperty("paystatus", "1");
                group.get(i).getAsJsonArray("log").add(logLine("order_paid"));
            }
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), str(o, "dno"), money(cost)), ids);
    }

    /** Whether collection row c is user uid's collection of mall goods id (shop type 5). */
    static boolean collects(JsonObject c, String uid, String id) {
        return uid.equals(str(c, "uid")) && id.equals(str(c, "collectid")) && "5".equals(str(c, "shoptype"));
    }

    /** Collects a goods ("goodsid") for the user, in the collected goods the mine page lists (mine part's "goodscollects"). */
    public Object market_user_collectgoods(Req r) {
        String uid = uid(r);
        JsonObject g = goods(r, r.require("goodsid", "goodsid_missing"));
        String id = str(g, "id");
        JsonArray list = r.store.list("mine", "goodscollects");
        if (filter(list, c -> collects(c, uid, id)).size() == 0) {
            JsonObject shop = shop(r, str(g, "shopid"));
            JsonObject x = new JsonObject();
            x.addProperty("id", id);
            x.addProperty("goodsid", id);
            x.addProperty("name", str(g, "name"));
            x.addProperty("img", str(g, "img"));
            x.addProperty("cost", str(g, "cost"));
            x.addProperty("oldcost", str(g, "oldcost"));
            x.addProperty("sellcount", str(g, "sellcount"));
            x.addProperty("is_sure", "1");
            x.addProperty("is_show", "1");
            x.addProperty("cxtype", "0");
            x.addProperty("fightnumber", "0");
            x.addProperty("shoptype", 5);
            JsonObject c = new JsonObject();
            c.addProperty("id", r.store.newId());
            c.addProperty("uid", uid);
            c.addProperty("collecttype", "1");
            c.addProperty("collectid", id);
            c.addProperty("shopid", str(shop, "id"));
            c.addProperty("shopname", str(shop, "shopname"));
            c.addProperty("shoptype", "5");
            c.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            c.add("extendinfo", x);
            list.add(c);
        }
        return "collected";
    }

    /** Takes a goods ("goodsid") out of the user's collection. */
    public Object market_user_delcollectgoods(Req r) {
        String uid = uid(r);
        String id = r.require("goodsid", "goodsid_missing");
        MallData.removeWhere(r.store.list("mine", "goodscollects"), c -> collects(c, uid, id));
        return "uncollected";
    }
}
