/* Part of the backend stand-in (see stub.backend.Backend): mall orders (c=market) as the common
 * refund screens use them: what a refund of some goods comes to, the warning when a reduction is
 * shared, asking the refund, its progress, cancelling it, sending goods back and its log. The
 * orders are the mall part's (mall.json) and the ones seeded here; a goods line is known by its
 * "id" (or goods and spec ids). Order status as the mall part keeps it: "0" to pay, "1" paid,
 * "2" shipped, "3" finished, "4" cancelled. A refund
 * ("draw"): "10" waiting for the shop, "20" agreed, goods to send back, "21" goods on the way,
 * "30" refunded, "40" cancelled, "50" refused. */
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
import stub.backend.Req;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.money;
import static stub.backend.orders.OrderData.num;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.str;

public class MarketActs {

    // ---- rules -------------------------------------------------------------------------------

    static String lineId(JsonObject line) {
        return !str(line, "id").isEmpty() ? str(line, "id") : str(line, "goodsid") + "_" + str(line, "goodsdetid");
    }

    public static String count(JsonObject line) {
        return !str(line, "goodscount").isEmpty() ? str(line, "goodscount") : str(line, "goodsnum");
    }

    public static String cost(JsonObject line) {
        return !str(line, "goodscost").isEmpty() ? str(line, "goodscost") : str(line, "cost");
    }

    static String reback(JsonObject line) {
        return str(line, "reback").isEmpty() ? "0" : str(line, "reback");
    }

    static BigDecimal lineCost(JsonObject line) {
        return num(cost(line)).multiply(num(count(line)));
    }

    static BigDecimal goodsCost(JsonObject order) {
        BigDecimal g = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("det")) {
            g = g.add(lineCost(e.getAsJsonObject()));
        }
        return g;
    }

    /**
     * What a refund of some of an order's goods comes to: their cost, less their share of the
     * order's reduction (shared by goods cost), plus the delivery, packing and extra fees when the
     * whole order is refunded before it has shipped. E.g. of 60 and 15 with 5 off, the 60 gives
     * 56; both, unshipped, with 6 delivery, give 76.
     */
    public static BigDecimal refundCost(JsonObject order, List<String> lineIds) {
        BigDecimal goods = goodsCost(order);
        BigDecimal chosen = BigDecimal.ZERO;
        boolean all = true;
        for (JsonElement e : order.getAsJsonArray("det")) {
            JsonObject l = e.getAsJsonObject();
            if (lineIds.contains(lineId(l))) {
                chosen = chosen.add(lineCost(l));
            } else if ("0".equals(reback(l))) {
                all = false;
            }
        }
        BigDecimal share = goods.signum() == 0 ? BigDecimal.ZERO
                : num(str(order, "yhcost")).multiply(chosen).divide(goods, 2, RoundingMode.HALF_UP);
        BigDecimal cost = chosen.subtract(share);
        if (all && "1".equals(str(order, "status"))) {
            cost = cost.add(num(str(order, "pscost"))).add(num(str(order, "bagcost"))).add(num(str(order, "attachcost")));
        }
        return cost.signum() < 0 ? BigDecimal.ZERO : cost;
    }

    /** 1 when only part of an order with a reduction is refunded (the reduction is shared), else 0. */
    public static int backpass(JsonObject order, List<String> lineIds) {
        if (num(str(order, "yhcost")).signum() <= 0) {
            return 0;
        }
        for (JsonElement e : order.getAsJsonArray("det")) {
            JsonObject l = e.getAsJsonObject();
            if ("0".equals(reback(l)) && !lineIds.contains(lineId(l))) {
                return 1;
            }
        }
        return 0;
    }

    // ---- lookups -------------------------------------------------------------------------------

    public static JsonObject myOrder(Req r, String id) {
        String uid = OrderData.uid(r);
        JsonObject o = OrderData.find(r, "market_orders", id);
        if (o == null) {
            o = OrderData.optFind(r, "mall", "market_orders", id);
        }
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        return o;
    }

    static JsonObject myDraw(Req r, String orderid, String drawid) {
        JsonObject d = OrderData.find(r, "market_draws", drawid);
        if (d == null || !orderid.equals(str(d, "orderid")) || !OrderData.uid(r).equals(str(d, "uid"))) {
            throw new Fail("drawid");
        }
        return d;
    }

    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty()) {
                out.add(x.trim());
            }
        }
        return out;
    }

    static JsonObject names(Req r) {
        return r.store.part(PART).getAsJsonObject("names");
    }

    static JsonObject line(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("det")) {
            if (id.equals(lineId(e.getAsJsonObject()))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void log(JsonObject draw, String title, String content) {
        draw.getAsJsonArray("logs").add(obj("addtime", OrderData.now(), "title", title, "content", content));
        draw.addProperty("since", System.currentTimeMillis());
    }

    /** How long a refund waits in one state before it is settled on its own. */
    static final long WAIT_MILLIS = 7L * 24 * 3600 * 1000;

    /**
     * Seconds left of the draw's wait in its current state (the refund screens count it down and
     * reload at zero). The wait runs from the draw's last change here, or for a seeded draw from
     * the first time this server shows it.
     */
    public static long secondsLeft(JsonObject draw) {
        if (!draw.has("since")) {
            draw.addProperty("since", System.currentTimeMillis());
        }
        long left = draw.get("since").getAsLong() + WAIT_MILLIS - System.currentTimeMillis();
        return Math.max(0, left / 1000);
    }

    static boolean hasDraw(Req r, String orderid) {
        return r.store.find(PART, "market_draws", "orderid", orderid) != null;
    }

    // ---- refunds ---------------------------------------------------------------------------------

    /** Whether refunding the goods "detid" of order "orderid" needs a warning first ("backpass"). */
    public Object market_user_checkreback(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        JsonObject msg = new JsonObject();
        msg.addProperty("backpass", backpass(o, ids(r.get("detid"))));
        return msg;
    }

    /**
     * The refund page of order "orderid" for the goods "detid" (comma-separated line ids): the
     * goods, those chosen, what they come to, the reasons and ways.
     */
    public Object market_user_applyreback(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        if (!"1".equals(str(o, "paystatus")) || "4".equals(str(o, "status"))) {
            throw new Fail("order_not_paid");
        }
        List<String> chosen = ids(r.get("detid"));
        JsonArray det = new JsonArray();
        JsonArray choose = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("det")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("id", lineId(l));
            x.addProperty("goodsimg", !str(l, "goodsimg").isEmpty() ? str(l, "goodsimg") : str(l, "img"));
            x.addProperty("goodsname", str(l, "goodsname"));
            x.addProperty("goodsattr", str(l, "goodsattr"));
            x.addProperty("goodscost", cost(l));
            x.addProperty("goodscount", count(l));
            x.addProperty("reback", reback(l));
            x.addProperty("is_send", str(l, "is_send").isEmpty() ? "0" : str(l, "is_send"));
            det.add(x);
            if (chosen.contains(lineId(l))) {
                choose.add(x.deepCopy());
                count += (int) num(count(l)).longValue();
            }
        }
        JsonObject n = names(r);
        JsonObject msg = new JsonObject();
        msg.add("det", det);
        msg.add("choosedet", choose);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        info.addProperty("dno", str(o, "dno"));
        info.addProperty("paytime", str(o, "paytime"));
        // a finished order opens on choosing its goods, one under way on all of them
        info.addProperty("status", "3".equals(str(o, "status")) ? 100 : (int) num(str(o, "status")).longValue());
        msg.add("orderinfo", info);
        JsonObject types = new JsonObject();
        types.addProperty("1", str(n, "reback_1"));
        types.addProperty("2", str(n, "reback_2"));
        msg.add("rebacktype", types);
        for (String k : new String[]{"bagcost", "pscost", "yhcost", "attachcost"}) {
            msg.addProperty(k, str(o, k));
        }
        msg.add("backreason", r.store.part(PART).getAsJsonArray("refund_reasons"));
        msg.addProperty("backcost", money(refundCost(o, chosen)));
        msg.addProperty("backcount", count);
        msg.addProperty("orderdetid", String.join(",", chosen));
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        imset.addProperty("needLogin", false);
        imset.addProperty("url", "");
        msg.add("imset", imset);
        return msg;
    }

    /**
     * Asks the refund of the goods "orderdetid" of order "orderid": "type" "1" money only, "2"
     * goods sent back; a "reason" is needed; each line must still be refundable. The amount is
     * worked out here, whatever "cost" the app sent.
     */
    public Object market_user_reback(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        if (!"1".equals(str(o, "paystatus")) || "4".equals(str(o, "status"))) {
            throw new Fail("order_not_paid");
        }
        List<String> chosen = ids(r.require("orderdetid", "goods_missing"));
        String reason = r.require("reason", "reason_missing");
        String type = r.get("type", "1");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("type");
        }
        int count = 0;
        for (String id : chosen) {
            JsonObject l = line(o, id);
            if (l == null || !"0".equals(reback(l))) {
                throw new Fail("orderdetid");
            }
            count += (int) num(count(l)).longValue();
        }
        BigDecimal cost = refundCost(o, chosen);
        for (String id : chosen) {
            line(o, id).addProperty("reback", "1");
        }
        JsonObject n = names(r);
        JsonObject d = new JsonObject();
        String drawid = r.store.newId();
        d.addProperty("id", drawid);
        d.addProperty("orderid", str(o, "id"));
        d.addProperty("uid", str(o, "uid"));
        d.addProperty("type", type);
        d.addProperty("status", "10");
        d.add("lines", OrderData.strings(chosen.toArray(new String[0])));
        d.addProperty("cost", money(cost));
        d.addProperty("count", String.valueOf(count));
        d.addProperty("reason", reason);
        d.addProperty("content", r.get("content"));
        d.add("imglist", OrderData.strings(ids(r.get("imglist")).toArray(new String[0])));
        d.addProperty("rebacktype", r.get("rebacktype", "1"));
        d.addProperty("addtime", OrderData.now());
        d.addProperty("returntype", "");
        d.addProperty("returnfirm", "");
        d.addProperty("returnodd", "");
        d.add("logs", new JsonArray());
        log(d, str(n, "log_apply"), str(n, "log_apply_content"));
        r.store.list(PART, "market_draws").add(d);
        return obj("drawid", drawid);
    }

    /** The actions a refund's state allows: cancel while the shop decides, send back when agreed. */
    public static List<String> drawActions(String status, String type) {
        if ("10".equals(status)) {
            return Arrays.asList("cancelreback", "linkshop");
        }
        if ("20".equals(status) && "2".equals(type)) {
            return Arrays.asList("surerebackgoods", "linkshop");
        }
        if ("21".equals(status)) {
            return java.util.Collections.singletonList("linkshop");
        }
        return new ArrayList<>();
    }

    /** The refunds of order "orderid", newest first, with their goods and what they allow. */
    public Object market_user_drawbackshow(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        JsonObject n = names(r);
        JsonArray list = new JsonArray();
        for (JsonObject d : OrderData.ofOrder(r, "market_draws", str(o, "id"))) {
            JsonObject x = new JsonObject();
            for (String f : new String[]{"id", "orderid", "type", "status", "cost", "count", "reason", "content"}) {
                x.addProperty(f, str(d, f));
            }
            x.addProperty("dno", str(o, "dno"));
            x.addProperty("backnum", str(d, "count"));
            x.addProperty("rebacktype", str(n, "reback_" + str(d, "rebacktype")));
            x.addProperty("statustitle", str(n, "draw_" + str(d, "status")));
            x.addProperty("statustip", "");
            x.addProperty("statusorder", "");
            x.addProperty("orderstatus", str(o, "status"));
            x.addProperty("phone", str(o, "shopphone"));
            x.addProperty("autotime", secondsLeft(d));
            x.addProperty("orderdetid", String.join(",", toList(d.getAsJsonArray("lines"))));
            x.add("imglist", d.getAsJsonArray("imglist"));
            JsonArray det = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("lines")) {
                JsonObject l = line(o, id.getAsString());
                if (l != null) {
                    JsonObject g = obj("goodsname", str(l, "goodsname"), "goodsimg", !str(l, "goodsimg").isEmpty() ? str(l, "goodsimg") : str(l, "img"),
                            "goodsattr", str(l, "goodsattr"), "goodscost", cost(l), "goodscount", count(l));
                    g.addProperty("cxtype", 0);
                    g.addProperty("is_send", (int) num(str(l, "is_send")).longValue());
                    det.add(g);
                }
            }
            x.add("det", det);
            JsonArray ops = new JsonArray();
            for (String t : drawActions(str(d, "status"), str(d, "type"))) {
                JsonObject op = obj("name", str(n, "op_" + t), "type", t);
                op.addProperty("style", "cancelreback".equals(t) ? 0 : 1);
                ops.add(op);
            }
            x.add("operatelist", ops);
            JsonObject imset = new JsonObject();
            imset.addProperty("canshow", false);
            imset.addProperty("needLogin", false);
            imset.addProperty("url", "");
            x.add("imset", imset);
            list.add(x);
        }
        JsonObject msg = new JsonObject();
        msg.add("drawlist", list);
        return msg;
    }

    static List<String> toList(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Cancels a refund ("drawid" of order "orderid") while the shop has not decided; its goods can be refunded again. */
    public Object market_user_unreback(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        JsonObject d = myDraw(r, str(o, "id"), r.require("drawid", "drawid"));
        if (!"10".equals(str(d, "status"))) {
            throw new Fail("refund_can_not_cancel");
        }
        d.addProperty("status", "40");
        for (JsonElement id : d.getAsJsonArray("lines")) {
            JsonObject l = line(o, id.getAsString());
            if (l != null) {
                l.addProperty("reback", "0");
            }
        }
        log(d, str(names(r), "log_unreback"), "");
        return str(names(r), "unreback_done");
    }

    /**
     * Records sending the goods of an agreed refund back: "returntype" "1" by oneself, "2" by
     * courier, which needs the courier "returnfirm" and its number "returnodd".
     */
    public Object market_user_returnGoods(Req r) {
        JsonObject o = myOrder(r, r.require("orderid", "orderid"));
        JsonObject d = myDraw(r, str(o, "id"), r.require("drawid", "drawid"));
        if (!"20".equals(str(d, "status")) || !"2".equals(str(d, "type"))) {
            throw new Fail("refund_not_agreed");
        }
        String way = r.get("returntype");
        if ("2".equals(way)) {
            r.require("returnfirm", "returnfirm_missing");
            r.require("returnodd", "returnodd_missing");
        } else if (!"1".equals(way)) {
            throw new Fail("returntype");
        }
        d.addProperty("status", "21");
        d.addProperty("returntype", way);
        d.addProperty("returnfirm", r.get("returnfirm"));
        d.addProperty("returnodd", r.get("returnodd"));
        log(d, str(names(r), "log_returngoods"), (r.get("returnfirm") + " " + r.get("returnodd")).trim());
        return str(names(r), "returngoods_done");
    }

    /** The log of a refund ("drawid"), newest first. */
    public Object market_user_rebacknote(Req r) {
        String uid = OrderData.uid(r);
        JsonObject d = OrderData.find(r, "market_draws", r.require("drawid", "drawid"));
        if (d == null || !uid.equals(str(d, "uid"))) {
            throw new Fail("drawid");
        }
        JsonArray list = new JsonArray();
        JsonArray logs = d.getAsJsonArray("logs");
        for (int k = logs.size() - 1; k >= 0; k--) {
            list.add(logs.get(k));
        }
        JsonObject msg = new JsonObject();
        msg.add("loglist", list);
        return msg;
    }
}
