/* Part of the backend stand-in (see stub.backend.Backend): the hotel group (c=hotel) that the stay
 * part's hotel screens call: shop home, rooms, coupons, booking page, cost details, orders,
 * cancelling, deleting and refund details. */
package stub.backend.stay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

public class HotelActs {

    static final String PART = "stay";

    // ---- rules -------------------------------------------------------------------------------

    /** Nights between the two dates of "inputday" ("yyyy-MM-dd,yyyy-MM-dd"), counted in calendar days. */
    public static int nights(String inputday) {
        String[] days = inputday == null ? new String[0] : inputday.split(",");
        if (days.length != 2) {
            throw new Fail("inputday");
        }
        Calendar in = day(days[0]);
        Calendar out = day(days[1]);
        int n = 0;
        while (in.before(out)) {
            in.add(Calendar.DAY_OF_MONTH, 1);
            n++;
        }
        if (n <= 0) {
            throw new Fail("inputday");
        }
        return n;
    }

    static Calendar day(String s) {
        try {
            Date d = new SimpleDateFormat("yyyy-M-d").parse(s.trim());
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return c;
        } catch (ParseException e) {
            throw new Fail("inputday");
        }
    }

    static BigDecimal money(String s) {
        return Pay.num(s);
    }

    static String text(BigDecimal d) {
        BigDecimal s = d.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    static int rooms(Req r, String key) {
        int n = r.getInt(key, 1);
        if (n < 1) {
            throw new Fail("roomnum");
        }
        return n;
    }

    /** Room price for the stay: nightly cost times nights times rooms. */
    public static BigDecimal roomCost(JsonObject room, int nights, int rooms) {
        return money(room.get("cost").getAsString()).multiply(BigDecimal.valueOf((long) nights * rooms));
    }

    JsonObject hotel(Req r, String id) {
        return r.store.byId(PART, "hotels", id, "shopid");
    }

    JsonObject room(Req r, String id) {
        return r.store.byId(PART, "rooms", id, "goodsid");
    }

    JsonObject myOrder(Req r, String id) {
        JsonObject u = r.requireUser();
        JsonObject o = r.store.find(PART, "hotel_orders", "id", id);
        if (o == null || !o.get("uid").getAsString().equals(u.get("uid").getAsString())) {
            throw new Fail("id");
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- the site's home page ------------------------------------------------------------------

    /**
     * The hotels as the rows of the hotel site's home page lists (c=decorate list tabs of shoptype
     * hotel): each shows its cheapest room and opens the hotel.
     */
    public static List<JsonObject> listRows(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "hotels")) {
            JsonObject h = e.getAsJsonObject();
            BigDecimal from = null;
            for (JsonElement g : r.store.list(PART, "rooms")) {
                if (str(g.getAsJsonObject(), "shopid").equals(str(h, "id"))) {
                    BigDecimal cost = money(str(g.getAsJsonObject(), "cost"));
                    from = from == null ? cost : from.min(cost);
                }
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "shopname", "shoplogo", "point", "shoptype", "catid"}) {
                o.add(k, h.get(k));
            }
            o.addProperty("shopid", str(h, "id"));
            o.addProperty("name", str(h, "shopname"));
            o.addProperty("show_label1", str(h, "cname"));
            o.addProperty("show_label2", str(h, "shopaddress"));
            o.addProperty("min_consume", from == null ? "0" : text(from));
            o.addProperty("sellcount", "0");
            o.add("cx", new JsonArray());
            o.addProperty("style", "shop_style3");
            o.addProperty("link_shoptype", "hotel");
            o.addProperty("link_linktype", "shop");
            o.addProperty("link_value", str(h, "id"));
            out.add(o);
        }
        return out;
    }

    // ---- shop ----------------------------------------------------------------------------------

    public Object hotel_user_shophome(Req r) {
        JsonObject h = hotel(r, r.get("shopid"));
        JsonObject u = r.user();
        JsonObject msg = new JsonObject();
        JsonObject base = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "instro", "point", "shoptype", "shopaddress", "blat", "blng"}) {
            base.add(k, h.get(k));
        }
        base.addProperty("searchcatname", str(h, "cname"));
        base.add("environmentimg", h.get("environmentimg"));
        base.add("shophoomeimg", h.get("shophoomeimg"));
        base.addProperty("imgcount", h.getAsJsonArray("environmentimg").size() + h.getAsJsonArray("shophoomeimg").size());
        msg.add("shop_base", base);
        JsonObject hs = new JsonObject();
        hs.addProperty("shopid", str(h, "id"));
        hs.addProperty("ctid", str(h, "catid"));
        hs.addProperty("catid", str(h, "catid"));
        hs.addProperty("cname", str(h, "cname"));
        hs.addProperty("rfdlistnum", str(h, "rfdlistnum"));
        hs.addProperty("shophours", str(h, "shophours"));
        hs.addProperty("phone", str(h, "phone"));
        hs.addProperty("in_opentime", "1".equals(str(h, "status")) ? 1 : 0);
        hs.add("searchlist", new JsonArray());
        msg.add("hotel_shop", hs);
        msg.addProperty("limitmonthnum", str(h, "limitmonthnum"));
        msg.addProperty("pageurl", r.store.base() + "hotel/" + str(h, "id"));
        msg.addProperty("is_collectshop", ServiceActs.followed(r, str(h, "id")));
        JsonArray comments = new JsonArray();
        for (JsonElement e : r.store.list(PART, "comments")) {
            if (str(e.getAsJsonObject(), "shopid").equals(str(h, "id"))) {
                comments.add(e);
            }
        }
        JsonObject pc = new JsonObject();
        pc.addProperty("page", 1);
        pc.addProperty("pagesize", 10);
        pc.addProperty("num", comments.size());
        msg.add("comment_pagecontent", pc);
        msg.add("commentlist", comments);
        JsonArray juans = new JsonArray();
        for (JsonElement e : r.store.list(PART, "juanactive")) {
            JsonObject j = e.getAsJsonObject();
            if (str(j, "shopid").equals(str(h, "id"))) {
                JsonObject c = j.deepCopy();
                c.addProperty("status", u != null && received(r, u, str(j, "id")) >= Integer.parseInt(str(j, "usercannum")) ? 2 : 1);
                juans.add(c);
            }
        }
        msg.add("juanactivelist", juans);
        msg.add("com_groupon", new JsonArray());
        msg.addProperty("com_grouponnum", 0);
        JsonArray others = new JsonArray();
        for (JsonElement e : r.store.list(PART, "hotels")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "id").equals(str(h, "id"))) {
                JsonObject s = new JsonObject();
                for (String k : new String[]{"id", "shopname", "shoplogo", "point"}) {
                    s.add(k, o.get(k));
                }
                s.addProperty("areaaddress", str(o, "shopaddress"));
                s.addProperty("catname", str(o, "cname"));
                s.addProperty("sellcount", "0");
                s.addProperty("juli", "");
                s.add("extdata", new JsonArray());
                others.add(s);
            }
        }
        msg.add("shoplist", others);
        return msg;
    }

    /** Un-collects the hotel ("shopid"): the page's collect button on a collected hotel. */
    public Object hotel_user_shopstatus(Req r) {
        String uid = str(r.requireUser(), "uid");
        String id = str(hotel(r, r.get("shopid")), "id");
        JsonArray collects = r.store.list("food", "collects");
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject c = collects.get(i).getAsJsonObject();
            if (str(c, "uid").equals(uid) && str(c, "shopid").equals(id)) {
                collects.remove(i);
            }
        }
        return "uncollected";
    }

    /** Collects the hotel ("shopid", once), kept with the shops followed through c=collect (see ServiceActs.followed). */
    public Object hotel_user_changeshoptype(Req r) {
        String uid = str(r.requireUser(), "uid");
        String id = str(hotel(r, r.get("shopid")), "id");
        if (!ServiceActs.followed(r, id)) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("shopid", id);
            r.store.list("food", "collects").add(c);
        }
        return "collected";
    }

    /** The shop's rooms for the chosen stay; a room with rooms left can be booked (is_check 0), one with none can't (is_check 1). */
    public Object hotel_user_goodslist(Req r) {
        String shopid = hotel(r, r.get("shopid")).get("id").getAsString();
        nights(r.get("inputday"));
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "rooms")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "shopid").equals(shopid)) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "name", "img", "cost", "oldcost", "cxlabel", "lable"}) {
                o.add(k, g.get(k));
            }
            o.addProperty("is_check", g.get("stock").getAsInt() > 0 ? 0 : 1);
            JsonObject cancel = new JsonObject();
            cancel.addProperty("value", str(g, "rebackinfo"));
            cancel.addProperty("style", 1);
            o.add("cancelinfo", cancel);
            list.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("goodslist", list);
        return msg;
    }

    public Object hotel_user_goodspop(Req r) {
        JsonObject g = room(r, r.get("goodsid"));
        JsonObject info = new JsonObject();
        info.addProperty("id", Integer.parseInt(str(g, "id")));
        for (String k : new String[]{"shopid", "name", "cost", "oldcost", "cxlabel", "rebackinfo", "inroom_time", "backroom_time", "imglist", "label", "noticecontent"}) {
            info.add(k, g.get(k));
        }
        info.addProperty("is_check", g.get("stock").getAsInt() > 0 ? 0 : 1);
        info.addProperty("is_yucost", "0");
        JsonObject msg = new JsonObject();
        msg.add("info", info);
        return msg;
    }

    static int received(Req r, JsonObject u, String actid) {
        int n = 0;
        for (JsonElement e : r.store.list(PART, "user_juan")) {
            JsonObject j = e.getAsJsonObject();
            if (str(j, "uid").equals(str(u, "uid")) && str(j, "actid").equals(actid)) {
                n++;
            }
        }
        return n;
    }

    /** Gives the user one coupon of a shop's activity ("user_juan"); a user gets at most usercannum of them. */
    static JsonObject receive(Req r, JsonObject u, JsonObject act) {
        if (received(r, u, str(act, "id")) >= Integer.parseInt(str(act, "usercannum"))) {
            throw new Fail("received");
        }
        JsonObject j = new JsonObject();
        j.addProperty("id", r.store.newId());
        j.addProperty("uid", str(u, "uid"));
        j.addProperty("actid", str(act, "id"));
        j.addProperty("shopid", str(act, "shopid"));
        j.addProperty("cost", str(act, "cost"));
        j.addProperty("limitcost", str(act, "limitcost"));
        j.addProperty("used", false);
        r.store.list(PART, "user_juan").add(j);
        act.addProperty("havenum", String.valueOf(Integer.parseInt(str(act, "havenum")) + 1));
        return j;
    }

    /** Receives one coupon of the activity; a user gets at most usercannum of them. */
    public Object hotel_user_havejuan(Req r) {
        JsonObject u = r.requireUser();
        JsonObject act = r.store.find(PART, "juanactive", "id", r.get("juanactid"));
        if (act == null) {
            throw new Fail("juanactid");
        }
        int can = Integer.parseInt(str(act, "usercannum"));
        JsonObject j = receive(r, u, act);
        int have = received(r, u, str(act, "id"));
        JsonArray out = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("id", str(j, "id"));
        o.addProperty("havenum", String.valueOf(have));
        o.addProperty("usercannum", str(act, "usercannum"));
        o.addProperty("status", have >= can ? "1" : "0");
        out.add(o);
        return out;
    }

    // ---- booking -------------------------------------------------------------------------------

    /** The booking page: nights from inputday, the room's price for the stay and the user's coupons for it. */
    public Object hotel_user_paydosub(Req r) {
        JsonObject u = r.requireUser();
        JsonObject h = hotel(r, r.get("shopid"));
        JsonObject g = room(r, r.get("goodsid"));
        int nights = nights(r.get("inputday"));
        int rooms = rooms(r, "roomnum");
        BigDecimal all = roomCost(g, nights, rooms);
        JsonObject msg = new JsonObject();
        msg.addProperty("shopname", str(h, "shopname"));
        msg.addProperty("goodsname", str(g, "name"));
        msg.addProperty("cost", str(g, "cost"));
        msg.addProperty("oldcost", str(g, "oldcost"));
        msg.addProperty("daynum", String.valueOf(nights));
        msg.addProperty("allcost", text(all));
        msg.addProperty("phone", str(u, "phone"));
        msg.addProperty("areacode", "86");
        msg.addProperty("rebackinfo", str(g, "rebackinfo"));
        msg.add("lable", g.get("lable"));
        msg.addProperty("zhekoucost", "0");
        msg.addProperty("xinkecost", "0");
        msg.addProperty("yhcost", "0");
        msg.addProperty("yhjurl", "");
        // one coupon entry, as the takeout confirmation answers: how many coupons can serve the
        // stay (the user's coupons of the orders part, which hold the hotel's own taken here), tappable when some
        int usable = stub.backend.orders.JuanActs.usable(r, str(u, "uid"), str(h, "id"), "8", all).size();
        JsonObject y = new JsonObject();
        y.addProperty("click", usable > 0 ? 1 : 0);
        y.addProperty("color", usable > 0 ? "#FF8600" : "#999999");
        y.addProperty("value", usable > 0 ? String.valueOf(usable) : "yhj_none");
        JsonArray yhj = new JsonArray();
        yhj.add(y);
        msg.add("yhjdata", yhj);
        // points don't pay for stays: the points entry without a tip (its row stays hidden)
        JsonObject score = new JsonObject();
        score.addProperty("click", 0);
        score.addProperty("color", "#333333");
        score.addProperty("rule", "");
        score.addProperty("tip", "");
        score.addProperty("value", "");
        score.add("scorechooselist", new JsonArray());
        JsonArray scores = new JsonArray();
        scores.add(score);
        msg.add("scoredata", scores);
        return msg;
    }

    /** Cost details: one line per night and the discounts sent, the total never below zero. */
    public Object hotel_user_ordercostdetail(Req r) {
        JsonObject g = room(r, r.get("goodsid"));
        String[] days = r.get("inputday").split(",");
        int nights = nights(r.get("inputday"));
        int rooms = rooms(r, "roomnum");
        BigDecimal perNight = money(str(g, "cost")).multiply(BigDecimal.valueOf(rooms));
        JsonArray lines = new JsonArray();
        Calendar d = day(days[0]);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < nights; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("name", f.format(d.getTime()));
            l.addProperty("value", text(perNight));
            l.addProperty("linecost", "");
            lines.add(l);
            d.add(Calendar.DAY_OF_MONTH, 1);
        }
        BigDecimal goods = roomCost(g, nights, rooms);
        JsonArray yh = new JsonArray();
        BigDecimal off = BigDecimal.ZERO;
        for (String k : new String[]{"zhekoucost", "xinkecost", "yhjcost", "scorecost"}) {
            BigDecimal v = money(r.get(k));
            if (v.signum() > 0) {
                JsonObject l = new JsonObject();
                l.addProperty("name", k);
                l.addProperty("value", text(v));
                l.addProperty("linecost", "");
                yh.add(l);
                off = off.add(v);
            }
        }
        BigDecimal total = goods.subtract(off).max(BigDecimal.ZERO);
        JsonObject msg = new JsonObject();
        msg.addProperty("goodscost", text(goods));
        msg.addProperty("popyhcost", text(off));
        msg.addProperty("popallcost", text(total));
        msg.add("roomcostlist", lines);
        msg.add("yhlist", yh);
        return msg;
    }

    /** Places the order: contact and phone needed, rooms must be left; the rooms are held until it is cancelled. */
    public Object hotel_user_subhotelorder(Req r) {
        JsonObject u = r.requireUser();
        JsonObject h = hotel(r, r.get("shopid"));
        JsonObject g = room(r, r.get("goodsid"));
        String contact = r.require("contactname", "contactname");
        String phone = r.require("phone", "phone");
        String inputday = r.get("starttime") + "," + r.get("endtime");
        int nights = nights(inputday);
        int rooms = rooms(r, "roomNums");
        int stock = g.get("stock").getAsInt();
        if (stock < rooms) {
            throw new Fail("stock");
        }
        BigDecimal all = roomCost(g, nights, rooms);
        BigDecimal yhj = BigDecimal.ZERO;
        String yhjid = r.get("yhjid");
        // no coupon: "" or "0" (the page's default); else the hotel's coupon taken here, or one of
        // the user's coupons of the orders part that can serve the stay (as the coupon page lists them)
        boolean none = yhjid.isEmpty() || "0".equals(yhjid);
        JsonObject j = none ? null : r.store.find(PART, "user_juan", "id", yhjid);
        if (j != null) {
            if (!str(j, "uid").equals(str(u, "uid")) || j.get("used").getAsBoolean()) {
                throw new Fail("yhjid");
            }
            yhj = money(str(j, "cost"));
            j.addProperty("used", true);
        } else if (!none) {
            JsonObject c = stub.backend.orders.JuanActs.usableCoupon(r, str(u, "uid"), yhjid, str(h, "id"), "8", all);
            yhj = money(str(c, "cost"));
            c.addProperty("status", "1");
        }
        g.addProperty("stock", stock - rooms);
        JsonObject o = new JsonObject();
        String id = r.store.newId();
        o.addProperty("id", id);
        o.addProperty("uid", str(u, "uid"));
        o.addProperty("dno", "H" + id);
        o.addProperty("shopid", str(h, "id"));
        o.addProperty("goodsid", str(g, "id"));
        o.addProperty("status", "0");
        o.addProperty("paystatus", "0");
        o.addProperty("roomnum", String.valueOf(rooms));
        o.addProperty("inputday", inputday);
        o.addProperty("contactname", contact);
        o.addProperty("buyerphone", phone);
        o.addProperty("allcost", text(all.subtract(yhj).max(BigDecimal.ZERO)));
        o.addProperty("zhekoucost", "0");
        o.addProperty("xinkecost", "0");
        o.addProperty("yhjcost", text(yhj));
        o.addProperty("scorecost", "0");
        o.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        o.addProperty("paytime", "");
        o.addProperty("suretime", "");
        o.addProperty("closetime", "");
        o.addProperty("content", r.get("content"));
        r.store.list(PART, "hotel_orders").add(o);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id);
        msg.addProperty("shoptype", "hotel");
        return msg;
    }

    // ---- orders --------------------------------------------------------------------------------

    static JsonObject op(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", type);
        return o;
    }

    /** The order's state: 0 waiting (unpaid or paid), 100 done, -1 cancelled. */
    public Object hotel_user_orderdet(Req r) {
        JsonObject o = myOrder(r, r.get("id"));
        JsonObject h = hotel(r, str(o, "shopid"));
        JsonObject g = room(r, str(o, "goodsid"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "dno", "shopid", "status", "paystatus", "roomnum", "inputday", "contactname", "buyerphone",
                "allcost", "zhekoucost", "xinkecost", "yhjcost", "scorecost", "addtime", "paytime", "suretime", "closetime", "content"}) {
            info.addProperty(k, str(o, k));
        }
        BigDecimal yh = money(str(o, "zhekoucost")).add(money(str(o, "xinkecost"))).add(money(str(o, "yhjcost"))).add(money(str(o, "scorecost")));
        info.addProperty("yhallcost", text(yh));
        info.addProperty("shopname", str(h, "shopname"));
        info.addProperty("shoplogo", str(h, "shoplogo"));
        info.addProperty("shopphone", str(h, "phone"));
        info.addProperty("post_date", str(o, "inputday").replace(",", " - "));
        info.addProperty("inroom_time", str(g, "inroom_time"));
        info.addProperty("backroom_time", str(g, "backroom_time"));
        info.addProperty("rebackinfo", str(g, "rebackinfo"));
        info.add("imglist", g.get("imglist"));
        info.add("label", g.get("label"));
        info.add("noticecontent", g.get("noticecontent"));
        String status = str(o, "status");
        boolean paid = "1".equals(str(o, "paystatus"));
        info.addProperty("statusname", "status_" + status + (paid ? "_paid" : ""));
        info.addProperty("tipname", "");
        info.addProperty("autocancle", "0");
        JsonElement reback = o.get("reback");
        info.addProperty("rebackname", reback == null || reback.isJsonNull() ? "" : str(reback.getAsJsonObject(), "name"));
        JsonArray ops = new JsonArray();
        if ("0".equals(status)) {
            ops.add(op("linkshop"));
            // a paid order cancels through a refund: none once one is asked (its progress shows instead)
            if (reback == null || reback.isJsonNull()) {
                ops.add(op("cancelorder"));
            }
        } else if ("100".equals(status)) {
            ops.add(op("againbuy"));
            ops.add(op("pingorder"));
            ops.add(op("delorder"));
        } else {
            ops.add(op("againbuy"));
            ops.add(op("delorder"));
        }
        info.add("operatelist", ops);
        JsonArray det = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("goodsid", str(g, "id"));
        d.addProperty("goodsname", str(g, "name"));
        d.addProperty("goodscost", str(g, "cost"));
        d.addProperty("oldcost", str(g, "oldcost").isEmpty() ? "0" : str(g, "oldcost"));
        d.addProperty("goodsimg", str(g, "img"));
        d.addProperty("goodscount", str(o, "roomnum"));
        det.add(d);
        info.add("det", det);
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", info);
        return msg;
    }

    /** checkstatus 1: an unpaid waiting order can be cancelled at once; 2: a paid one needs a refund. */
    public Object hotel_user_checkunorder(Req r) {
        JsonObject o = myOrder(r, r.get("id"));
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("status");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("checkstatus", "1".equals(str(o, "paystatus")) ? 2 : 1);
        return msg;
    }

    /** Cancels an unpaid waiting order and gives its rooms back. */
    public Object hotel_user_unorder(Req r) {
        JsonObject o = myOrder(r, r.get("id"));
        if (!"0".equals(str(o, "status")) || !"0".equals(str(o, "paystatus"))) {
            throw new Fail("status");
        }
        JsonObject g = room(r, str(o, "goodsid"));
        g.addProperty("stock", g.get("stock").getAsInt() + Integer.parseInt(str(o, "roomnum")));
        o.addProperty("status", "-1");
        o.addProperty("closetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return "ok";
    }

    // ---- paying (c=site, see stub.backend.errand.BeltanexActs PAY_KINDS) ------------------------

    public static boolean isHotelOrder(Req r) {
        return r.store.find(PART, "hotel_orders", "id", r.get("orderid")) != null;
    }

    /** The pay page of the user's order ("orderid"): the balance, its cost and the ways. */
    public static JsonObject gotopay(Req r) {
        JsonObject o = new HotelActs().myOrder(r, r.get("orderid"));
        return Pay.page(str(r.requireUser(), "balance"), "0", str(o, "allcost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /** Pays a waiting unpaid order: the balance pays its cost; the other ways answer unpaid. */
    public static JsonObject pay(Req r) {
        JsonObject o = new HotelActs().myOrder(r, r.get("orderid"));
        String payname = r.require("payname", "payname");
        if (!"0".equals(str(o, "status")) || !"0".equals(str(o, "paystatus"))) {
            throw new Fail("order_already_paid");
        }
        BigDecimal cost = money(str(o, "allcost"));
        boolean paid = Pay.fromBalance(r.requireUser(), payname, cost);
        if (paid) {
            o.addProperty("paystatus", "1");
            o.addProperty("paytime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), str(o, "dno"), text(cost)), str(o, "id"));
    }

    /** Deletes a finished or cancelled order. */
    public Object hotel_user_delorder(Req r) {
        JsonObject o = myOrder(r, r.get("id"));
        String status = str(o, "status");
        if (!"100".equals(status) && !"-1".equals(status)) {
            throw new Fail("status");
        }
        r.store.list(PART, "hotel_orders").remove(o);
        return "ok";
    }

    public Object hotel_user_refunddetails(Req r) {
        JsonObject o = myOrder(r, r.get("orderid"));
        JsonElement reback = o.get("reback");
        if (reback == null || reback.isJsonNull()) {
            throw new Fail("reback");
        }
        JsonObject b = reback.getAsJsonObject();
        JsonObject draw = new JsonObject();
        draw.addProperty("cost", str(b, "cost"));
        draw.addProperty("rebacktype", str(b, "rebacktype"));
        draw.addProperty("backnum", str(b, "backnum"));
        draw.addProperty("reason", str(b, "reason"));
        JsonObject msg = new JsonObject();
        msg.add("drawInfo", draw);
        msg.add("list", b.get("steps"));
        return msg;
    }
}
