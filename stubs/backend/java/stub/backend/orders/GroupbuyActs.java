/* Part of the backend stand-in (see stub.backend.Backend): group-buy orders (c=groupbuy), whose
 * screens are the common order screens: the order page for a deal, placing the order (coupon and
 * points off) and paying it, its detail with the codes, cancelling and deleting, refunds of unused
 * codes and their records, and reviews. Deals and shops are the local-trade shops of errand.json.
 * Order status: "0" unpaid, "90" codes to use, "100" used, "-1" cancelled. A code's usetype is
 * "0" unused or "1" used; its groupraback "0" none, "1" refund requested, "2" refunded. */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.money;
import static stub.backend.orders.OrderData.num;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.str;

public class GroupbuyActs {

    // ---- rules -------------------------------------------------------------------------------

    /** Money the points buy: score_to_cost points make 1. */
    public static BigDecimal scoreCost(int score, String scoreToCost) {
        BigDecimal per = num(scoreToCost);
        if (score <= 0 || per.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(score).divide(per, 2, RoundingMode.DOWN);
    }

    /**
     * What one code refunds: the order's paid total shared out over its codes, e.g. 54 paid for
     * 3 codes refunds 18 a code; the last code takes what rounding left, so the codes of an order
     * refund its total.
     */
    public static BigDecimal codeRefund(String allcost, int codes, int index) {
        BigDecimal all = num(allcost);
        if (codes <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal one = all.divide(BigDecimal.valueOf(codes), 2, RoundingMode.DOWN);
        if (index == codes - 1) {
            return all.subtract(one.multiply(BigDecimal.valueOf(codes - 1)));
        }
        return one;
    }

    /** A code can be refunded while it is unused and has no refund under way or done. */
    static boolean refundable(JsonObject code) {
        return "0".equals(str(code, "usetype")) && !"1".equals(str(code, "groupraback")) && !"2".equals(str(code, "groupraback"));
    }

    static boolean hasRefund(Req r, String orderid) {
        for (JsonElement e : r.store.list(PART, "groupbuy_refunds")) {
            if (orderid.equals(str(e.getAsJsonObject(), "orderid"))) {
                return true;
            }
        }
        return false;
    }

    // ---- lookups -------------------------------------------------------------------------------

    static JsonObject myOrder(Req r, String id) {
        String uid = OrderData.uid(r);
        JsonObject o = OrderData.find(r, "groupbuy_orders", id);
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        return o;
    }

    /** Whether the "orderid" of a pay request is one of the user's group-buy orders. */
    public static boolean isGroupbuyOrder(Req r) {
        JsonObject o = OrderData.find(r, "groupbuy_orders", r.get("orderid"));
        JsonObject user = r.user();
        return o != null && user != null && str(user, "uid").equals(str(o, "uid"));
    }

    /** The pay page of an unpaid group-buy order ("orderid"): its cost, the balance and the ways. */
    public static JsonObject gotopay(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order_not_payable");
        }
        return Pay.page(str(r.requireUser(), "balance"), "15", str(o, "allcost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /**
     * Pays an unpaid group-buy order ("orderid") with "payname": the balance pays it at once when it
     * covers the cost, and its codes can then be used; other ways answer unpaid.
     */
    public static JsonObject pay(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order_already_paid");
        }
        String payname = r.require("payname", "payname_missing");
        BigDecimal cost = num(str(o, "allcost"));
        boolean paid = Pay.fromBalance(user, payname, cost);
        if (paid) {
            o.addProperty("status", "90");
            o.addProperty("paystatus", "1");
            o.addProperty("payname", payname);
            o.addProperty("paytime", OrderData.now());
        }
        return Pay.withoutServices(Pay.answer(paid, obj("code", payname, "name", payname), str(o, "id"), str(o, "dno"), money(cost)), str(o, "id"));
    }

    static JsonObject scoreRule(Req r) {
        return r.store.part(PART).getAsJsonObject("score_rule");
    }

    static JsonObject names(Req r) {
        return r.store.part(PART).getAsJsonObject("names");
    }

    static int indexOf(JsonArray codes, String id) {
        for (int i = 0; i < codes.size(); i++) {
            if (id.equals(str(codes.get(i).getAsJsonObject(), "id"))) {
                return i;
            }
        }
        return -1;
    }

    // ---- placing an order -----------------------------------------------------------------------

    /** The order page of a deal ("id") for "goodscount" pieces: price, stock, points and coupon line. */
    public Object groupbuy_user_suborderpage(Req r) {
        JsonObject user = r.requireUser();
        JsonObject[] ds = OrderData.deal(r, r.require("id", "goodsid"));
        JsonObject deal = ds[0];
        int count = Math.max(1, r.getInt("goodscount", 1));
        JsonObject g = new JsonObject();
        g.addProperty("title", str(deal, "title"));
        g.addProperty("img", str(deal, "img"));
        g.addProperty("cost", money(OrderData.dealPrice(deal)));
        g.addProperty("cxtype", (int) num(str(deal, "cxtype")).longValue());
        g.addProperty("limitcount", "10");
        g.addProperty("surplus_count", "99");
        g.addProperty("allowed_reback", "1");
        g.addProperty("appointment", "");
        g.addProperty("is_holiday", "0");
        g.addProperty("user_phone", str(user, "phone"));
        JsonObject rule = scoreRule(r);
        JsonObject s = new JsonObject();
        int userscore = (int) num(str(user, "score")).longValue();
        s.addProperty("userscore", String.valueOf(userscore));
        s.addProperty("score_to_cost", str(rule, "score_to_cost"));
        s.addProperty("score_to_mincost", str(rule, "score_to_mincost"));
        s.addProperty("score_to_opencost", str(rule, "score_to_opencost"));
        s.addProperty("score_explanation", str(names(r), "score_explanation"));
        JsonArray choose = new JsonArray();
        int per = (int) num(str(rule, "score_to_cost")).longValue();
        BigDecimal total = OrderData.dealPrice(deal).multiply(BigDecimal.valueOf(count));
        for (int k = 1; per > 0 && k <= 3 && k * per <= userscore && BigDecimal.valueOf(k).compareTo(total) < 0; k++) {
            JsonObject c = new JsonObject();
            c.addProperty("score", String.valueOf(k * per));
            c.addProperty("cost", String.valueOf(k));
            c.addProperty("xuanzhong", false);
            choose.add(c);
        }
        s.add("scorechooselist", choose);
        JsonObject msg = new JsonObject();
        msg.add("goodsinfo", g);
        msg.add("scoreinfo", s);
        JsonArray yhj = new JsonArray();
        int usable = JuanActs.usable(r, str(user, "uid"), str(ds[1], "id"), "6", total).size();
        yhj.add(obj("name", str(names(r), "coupon"), "value", String.valueOf(usable), "color", "#FF8600"));
        msg.add("yhjdata", yhj);
        msg.addProperty("yhjurl", "");
        return msg;
    }

    /**
     * Places an order for "goodscount" pieces of deal "goodsid": the deal's price times the
     * count, less the coupon "yhjid" (the user's, unused, its limit reached) and the points
     * "score" (score_to_cost points make 1); one code a piece; unpaid until it is paid.
     */
    public Object groupbuy_user_subgrouporder(Req r) {
        JsonObject user = r.requireUser();
        String uid = str(user, "uid");
        JsonObject[] ds = OrderData.deal(r, r.require("goodsid", "goodsid"));
        JsonObject deal = ds[0];
        JsonObject shop = ds[1];
        int count = r.getInt("goodscount", 0);
        if (count < 1) {
            throw new Fail("goodscount");
        }
        String phone = r.require("phone", "phone");
        BigDecimal goodscost = OrderData.dealPrice(deal).multiply(BigDecimal.valueOf(count));
        BigDecimal yhj = BigDecimal.ZERO;
        JsonObject coupon = null;
        if (!r.get("yhjid").isEmpty()) {
            coupon = JuanActs.usableCoupon(r, uid, r.get("yhjid"), str(shop, "id"), "6", goodscost);
            yhj = num(str(coupon, "cost"));
        }
        int score = r.getInt("score", 0);
        int userscore = (int) num(str(user, "score")).longValue();
        if (score < 0 || score > userscore) {
            throw new Fail("score_not_enough");
        }
        BigDecimal scorecost = scoreCost(score, str(scoreRule(r), "score_to_cost"));
        BigDecimal all = goodscost.subtract(yhj).subtract(scorecost);
        if (all.signum() < 0) {
            all = BigDecimal.ZERO;
        }
        if (coupon != null) {
            JuanActs.mark(r, uid, str(coupon, "id"), true);
        }
        user.addProperty("score", userscore - score);
        String id = r.store.newId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", uid);
        o.addProperty("dno", "G" + id);
        o.addProperty("mcode", "M" + id);
        o.addProperty("shopid", str(shop, "id"));
        o.addProperty("goodsid", str(deal, "id"));
        o.addProperty("goodsname", str(deal, "title"));
        o.addProperty("goodsimg", str(deal, "img"));
        o.addProperty("price", money(OrderData.dealPrice(deal)));
        o.addProperty("goodscount", String.valueOf(count));
        o.addProperty("goodscost", money(goodscost));
        o.addProperty("yhjcost", money(yhj));
        o.addProperty("scorecost", money(scorecost));
        o.addProperty("allcost", money(all));
        o.addProperty("yhjid", coupon == null ? "" : str(coupon, "id"));
        o.addProperty("score", String.valueOf(score));
        o.addProperty("status", "0");
        o.addProperty("paystatus", "0");
        o.addProperty("payname", "");
        o.addProperty("is_ping", "0");
        o.addProperty("phone", phone);
        o.addProperty("content", r.get("content"));
        o.addProperty("addtime", OrderData.now());
        o.addProperty("paytime", "");
        JsonArray codes = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject c = obj("id", id + (i + 1), "code", "88" + id + String.format("%02d", i + 1), "usetype", "0", "groupraback", "0", "drawid", "", "usetime", "");
            codes.add(c);
        }
        o.add("codes", codes);
        r.store.list(PART, "groupbuy_orders").add(o);
        return obj("orderid", id, "dno", str(o, "dno"), "mcode", str(o, "mcode"));
    }

    /** Cancels an unpaid order ("id"); its coupon and points go back to the user. */
    public Object groupbuy_user_unorder(Req r) {
        JsonObject o = myOrder(r, r.require("id", "id"));
        if (!"0".equals(str(o, "status")) || !"0".equals(str(o, "paystatus"))) {
            throw new Fail("order_can_not_cancel");
        }
        o.addProperty("status", "-1");
        o.addProperty("closetime", OrderData.now());
        if (!str(o, "yhjid").isEmpty()) {
            JuanActs.mark(r, str(o, "uid"), str(o, "yhjid"), false);
        }
        JsonObject user = r.requireUser();
        user.addProperty("score", (int) num(str(user, "score")).longValue() + (int) num(str(o, "score")).longValue());
        o.addProperty("score", "0");
        return str(names(r), "cancel_done");
    }

    /** Deletes a cancelled or used order ("id"). */
    public Object groupbuy_user_delorder(Req r) {
        JsonObject o = myOrder(r, r.require("id", "id"));
        String status = str(o, "status");
        if (!"-1".equals(status) && !"100".equals(status)) {
            throw new Fail("order_can_not_delete");
        }
        r.store.list(PART, "groupbuy_orders").remove(o);
        return str(names(r), "delete_done");
    }

    // ---- the order ---------------------------------------------------------------------------

    /** An order ("id") with its shop, deal and codes (each with the refund it is in). */
    public Object groupbuy_user_orderdet(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = myOrder(r, r.require("id", "id"));
        JsonObject shop = OrderData.grouponShop(r, str(o, "shopid"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "dno", "shopid", "allcost", "status", "goodsid", "goodscost", "paystatus", "mcode", "payname", "addtime", "paytime", "is_ping"}) {
            info.addProperty(k, str(o, k));
        }
        info.addProperty("buyeruid", str(o, "uid"));
        info.addProperty("buyername", str(user, "nickname"));
        info.addProperty("buyerphone", str(o, "phone"));
        info.addProperty("shopname", str(shop, "shopname"));
        info.addProperty("shoptype", "6");
        info.addProperty("autocancle", "0".equals(str(o, "status")) ? "900" : "0");
        info.addProperty("yhallcost", money(num(str(o, "yhjcost")).add(num(str(o, "scorecost")))));
        info.addProperty("pointscroe", str(o, "score"));
        info.addProperty("allowed_reback", "1");
        info.addProperty("checkstatu", "0");
        info.addProperty("is_holiday", "0");
        info.addProperty("is_weekend", "0");
        info.addProperty("is_sure", "0");
        info.addProperty("is_complain", complained(r, str(o, "id")) ? "1" : "0");
        JsonArray codes = new JsonArray();
        List<String> unused = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("codes")) {
            JsonObject c = e.getAsJsonObject();
            if ("0".equals(str(c, "usetype"))) {
                unused.add(str(c, "code"));
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", str(c, "id"));
            b.addProperty("groupbuycode", str(c, "code"));
            b.addProperty("shopid", str(o, "shopid"));
            b.addProperty("orderid", str(o, "id"));
            b.addProperty("drawid", str(c, "drawid"));
            b.addProperty("usetype", str(c, "usetype"));
            b.addProperty("usetime", str(c, "usetime"));
            b.addProperty("groupraback", str(c, "groupraback"));
            b.addProperty("overdue", "0");
            b.addProperty("goodsname", str(o, "goodsname"));
            b.addProperty("grouponid", str(o, "goodsid"));
            b.addProperty("backcost", money(codeRefund(str(o, "allcost"), o.getAsJsonArray("codes").size(), codes.size())));
            JsonArray draw = new JsonArray();
            if (!str(c, "drawid").isEmpty()) {
                JsonObject d = OrderData.find(r, "groupbuy_refunds", str(c, "drawid"));
                if (d != null) {
                    draw.add(obj("id", str(d, "id"), "orderid", str(d, "orderid"), "cost", str(d, "cost"), "uid", str(d, "uid"), "status", str(d, "status")));
                }
            }
            b.add("drawinfo", draw);
            codes.add(b);
        }
        info.add("buyallcode", codes);
        // what the order's code picture (c=site act=qrcode) holds: its codes still to use
        info.addProperty("qrcodedata", "1".equals(str(o, "paystatus")) ? String.join(",", unused) : "");
        JsonObject det = new JsonObject();
        det.addProperty("id", str(o, "id") + "1");
        det.addProperty("order_id", str(o, "id"));
        det.addProperty("goodsid", str(o, "goodsid"));
        det.addProperty("grouponid", str(o, "goodsid"));
        det.addProperty("goodsname", str(o, "goodsname"));
        det.addProperty("goodsimg", str(o, "goodsimg"));
        det.addProperty("goodscost", str(o, "price"));
        det.addProperty("oldcost", str(o, "price"));
        det.addProperty("goodscount", str(o, "goodscount"));
        det.addProperty("goodssum", str(o, "goodscount"));
        det.addProperty("shopid", str(o, "shopid"));
        det.addProperty("is_groupon", "1");
        det.addProperty("is_ping", str(o, "is_ping"));
        det.addProperty("allowed_reback", "1");
        JsonArray dets = new JsonArray();
        dets.add(det);
        info.add("det", dets);
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", info);
        JsonObject s = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "shopaddress", "phone", "blat", "blng", "point", "instro"}) {
            s.addProperty(k, str(shop, k));
        }
        s.addProperty("opentime", str(shop, "shophours"));
        s.addProperty("is_havefd", r.store.find(PART, "branches", "shopid", str(shop, "id")) == null ? 0 : 1);
        s.addProperty("range", 0);
        s.addProperty("is_invite", 0);
        s.addProperty("city_ps_open", 0);
        s.addProperty("shopcount", 0);
        s.addProperty("shopstatus", 1);
        msg.add("shopinfo", s);
        JsonObject g = new JsonObject();
        g.addProperty("allowed_reback", "1");
        g.addProperty("usertimes", str(shop, "shophours"));
        g.addProperty("starttime", "2026-01-01");
        g.addProperty("endtime", "2099-12-31");
        g.addProperty("valid", "2026-01-01 ~ 2099-12-31");
        g.addProperty("appointinfo", "");
        g.add("buyExplain", new JsonArray());
        g.add("taoccontent", new JsonArray());
        msg.add("goodsinfo", g);
        JsonObject hb = new JsonObject();
        hb.addProperty("is_open", 0);
        hb.addProperty("wxapplet_open", 0);
        msg.add("hbdata", hb);
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        imset.addProperty("needLogin", false);
        imset.addProperty("url", "");
        msg.add("imset", imset);
        return msg;
    }

    static boolean complained(Req r, String orderid) {
        return r.store.find(PART, "complaints", "orderid", orderid) != null;
    }

    // ---- refunds -------------------------------------------------------------------------------

    /** What can be refunded of a paid order ("id"): its unused codes, each with its share of the total. */
    public Object groupbuy_user_refundapply(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = myOrder(r, r.require("id", "id"));
        if (!"1".equals(str(o, "paystatus")) || "-1".equals(str(o, "status"))) {
            throw new Fail("order_not_paid");
        }
        JsonArray all = o.getAsJsonArray("codes");
        JsonArray list = new JsonArray();
        BigDecimal left = BigDecimal.ZERO;
        for (int i = 0; i < all.size(); i++) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!refundable(c)) {
                continue;
            }
            BigDecimal back = codeRefund(str(o, "allcost"), all.size(), i);
            left = left.add(back);
            JsonObject b = new JsonObject();
            b.addProperty("id", str(c, "id"));
            b.addProperty("orderid", str(o, "id"));
            b.addProperty("groupbuycode", str(c, "code"));
            b.addProperty("goodsname", str(o, "goodsname"));
            b.addProperty("average_price", money(back));
            b.addProperty("backcost", money(back));
            b.addProperty("shopid", str(o, "shopid"));
            b.addProperty("grouponid", str(o, "goodsid"));
            b.addProperty("usetype", str(c, "usetype"));
            b.addProperty("groupraback", str(c, "groupraback"));
            b.addProperty("overdue", 0);
            b.addProperty("tgjfig", false);
            list.add(b);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        info.addProperty("dno", str(o, "dno"));
        info.addProperty("shopid", str(o, "shopid"));
        info.addProperty("shoptype", "6");
        info.addProperty("addtime", str(o, "addtime"));
        info.addProperty("buyername", str(user, "nickname"));
        info.addProperty("buyeruid", str(o, "uid"));
        info.addProperty("backleftcost", money(left));
        info.addProperty("backonecost", list.size() == 0 ? "0" : str(list.get(0).getAsJsonObject(), "average_price"));
        info.add("buycodelist", list);
        JsonArray goods = new JsonArray();
        goods.add(obj("goodsname", str(o, "goodsname"), "goodsimg", str(o, "goodsimg"), "goodscost", str(o, "price"), "goodscount", str(o, "goodscount")));
        info.add("goodslist", goods);
        JsonObject msg = new JsonObject();
        JsonObject n = names(r);
        JsonObject types = new JsonObject();
        types.addProperty("1", str(n, "reback_1"));
        types.addProperty("2", str(n, "reback_2"));
        msg.add("rebacktype", types);
        msg.add("rebackreason", r.store.part(PART).getAsJsonArray("refund_reasons"));
        msg.add("orderinfo", info);
        return msg;
    }

    /**
     * Asks a refund of the codes "buycode" (their ids, comma-separated) of order "id" for the
     * reason "draw_reason", the way "draw_type" ("1" or "2"): each code must be the order's and
     * refundable; the refund is the codes' shares of the total.
     */
    public Object groupbuy_user_reback(Req r) {
        JsonObject o = myOrder(r, r.require("id", "id"));
        String reason = r.require("draw_reason", "draw_reason");
        String type = r.get("draw_type", "1");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("draw_type");
        }
        List<String> ids = Arrays.asList(r.require("buycode", "buycode").split(","));
        JsonArray all = o.getAsJsonArray("codes");
        BigDecimal cost = BigDecimal.ZERO;
        for (String id : ids) {
            int i = indexOf(all, id.trim());
            if (i < 0 || !refundable(all.get(i).getAsJsonObject())) {
                throw new Fail("buycode");
            }
            cost = cost.add(codeRefund(str(o, "allcost"), all.size(), i));
        }
        String drawid = r.store.newId();
        JsonArray codes = new JsonArray();
        for (String id : ids) {
            JsonObject c = all.get(indexOf(all, id.trim())).getAsJsonObject();
            c.addProperty("groupraback", "1");
            c.addProperty("drawid", drawid);
            codes.add(str(c, "id"));
        }
        JsonObject n = names(r);
        JsonObject d = new JsonObject();
        d.addProperty("id", drawid);
        d.addProperty("orderid", str(o, "id"));
        d.addProperty("uid", str(o, "uid"));
        d.add("codes", codes);
        d.addProperty("cost", money(cost));
        d.addProperty("reason", reason);
        d.addProperty("rebacktype", type);
        d.addProperty("status", "1");
        d.addProperty("addtime", OrderData.now());
        JsonArray logs = new JsonArray();
        JsonObject log = obj("id", drawid + "1", "title", str(n, "log_apply"), "content", str(n, "log_apply_content"), "addtime", OrderData.now(), "status", "1", "role", "1", "refusemsg", "");
        logs.add(log);
        d.add("logs", logs);
        r.store.list(PART, "groupbuy_refunds").add(d);
        return obj("drawid", drawid);
    }

    static String codeOf(JsonObject order, String codeId) {
        int i = indexOf(order.getAsJsonArray("codes"), codeId);
        return i < 0 ? "" : str(order.getAsJsonArray("codes").get(i).getAsJsonObject(), "code");
    }

    /** The refunds of an order ("orderid"), newest first. */
    public Object groupbuy_user_rebacklist(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        JsonObject n = names(r);
        JsonArray list = new JsonArray();
        for (JsonObject d : OrderData.ofOrder(r, "groupbuy_refunds", str(o, "id"))) {
            JsonObject b = new JsonObject();
            b.addProperty("id", str(d, "id"));
            b.addProperty("orderid", str(d, "orderid"));
            b.addProperty("uid", str(d, "uid"));
            b.addProperty("rebacktype", str(d, "rebacktype"));
            b.addProperty("rebacktypename", str(n, "reback_" + str(d, "rebacktype")));
            b.addProperty("status", str(d, "status"));
            b.addProperty("statusname", str(n, "2".equals(str(d, "status")) ? "refund_done" : "3".equals(str(d, "status")) ? "refund_refused" : "refund_applying"));
            b.addProperty("acount", String.valueOf(d.getAsJsonArray("codes").size()));
            b.addProperty("cost", str(d, "cost"));
            JsonArray cl = new JsonArray();
            StringBuilder sb = new StringBuilder();
            for (JsonElement c : d.getAsJsonArray("codes")) {
                String code = codeOf(o, c.getAsString());
                JsonObject x = new JsonObject();
                x.addProperty("groupbuycode", code);
                x.addProperty("overdue", 0);
                cl.add(x);
                sb.append(sb.length() > 0 ? "," : "").append(code);
            }
            b.addProperty("gbuycode", sb.toString());
            b.add("codelist", cl);
            list.add(b);
        }
        JsonObject msg = new JsonObject();
        msg.add("drawbacklist", list);
        msg.add("pagecontent", OrderData.pagecontent(list.size(), 1, Math.max(10, list.size())));
        return msg;
    }

    /** One refund ("drawid") of an order ("id"): amount, codes, reason, state and its log. */
    public Object groupbuy_user_refunddetails(Req r) {
        myOrder(r, r.require("id", "id"));
        JsonObject d = OrderData.find(r, "groupbuy_refunds", r.require("drawid", "drawid"));
        if (d == null || !r.get("id").equals(str(d, "orderid"))) {
            throw new Fail("drawid");
        }
        JsonObject n = names(r);
        JsonObject info = new JsonObject();
        info.addProperty("cost", str(d, "cost"));
        info.addProperty("backnum", String.valueOf(d.getAsJsonArray("codes").size()));
        info.addProperty("reason", str(d, "reason"));
        info.addProperty("reback_mode", str(n, "reback_" + str(d, "rebacktype")));
        info.addProperty("rebacktype", str(d, "rebacktype"));
        info.addProperty("refund_status", (int) num(str(d, "status")).longValue());
        info.addProperty("refund_status_msg", str(n, "2".equals(str(d, "status")) ? "refund_done" : "refund_applying"));
        info.addProperty("addtime", str(d, "addtime"));
        JsonArray list = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("logs")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("drawid", str(d, "id"));
            l.addProperty("rebacktype", str(d, "rebacktype"));
            list.add(l);
        }
        JsonObject msg = new JsonObject();
        msg.add("drawInfo", info);
        msg.addProperty("logstatus", (int) num(str(d, "status")).longValue());
        msg.add("list", list);
        msg.addProperty("kefu_phone", str(r.store.part("core").getAsJsonObject("site"), "sitephone"));
        msg.addProperty("wxkefu_open", "0");
        return msg;
    }

    // ---- reviews -------------------------------------------------------------------------------

    /** The goods of a used order ("id") still to review. */
    public Object groupbuy_user_commentorder(Req r) {
        JsonObject o = myOrder(r, r.require("id", "id"));
        if (!"100".equals(str(o, "status")) || "1".equals(str(o, "is_ping"))) {
            throw new Fail("order_can_not_comment");
        }
        JsonObject det = obj("id", str(o, "id") + "1");
        JsonArray dets = new JsonArray();
        dets.add(det);
        JsonObject info = new JsonObject();
        info.add("det", dets);
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", info);
        return msg;
    }

    /** Reviews a used order ("orderid"): "score" stars (1 to 5), text "orderping", pictures "imglist". */
    public Object groupbuy_user_ping(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        if (!"100".equals(str(o, "status")) || "1".equals(str(o, "is_ping"))) {
            throw new Fail("order_can_not_comment");
        }
        OrderData.review(r, user, o, "groupbuy_comments").addProperty("goodsid", str(o, "goodsid"));
        return str(names(r), "comment_done");
    }

    /** The quick phrases offered when writing a review. */
    public Object groupbuy_getCommentTip(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("txt", r.store.part(PART).getAsJsonArray("comment_tips"));
        return msg;
    }

    /** The phrases offered for any review, each with its number. */
    public Object user_comment_common_word(Req r) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (JsonElement e : r.store.part(PART).getAsJsonArray("comment_tips")) {
            JsonObject w = new JsonObject();
            w.addProperty("text", e.getAsString());
            w.addProperty("value", i++);
            list.add(w);
        }
        return list;
    }
}
