/*
 * Part of the backend stand-in (see stub.backend.Backend): errands (beltanex). The cost estimate
 * from the distance, weight and time rules, order submit, the orders and their states (unpaid,
 * paid, delivered, cancelled), pay, cancel, delete, again, apply back and refund progress.
 */
package stub.backend.errand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;
import java.util.function.Function;
import java.util.function.Predicate;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

public class BeltanexActs {
    static final String PART = "errand";

    /** Order states as the app shows them. */
    static final String UNPAID = "0";
    static final String PAID = "1";
    static final String DELIVERED = "3";
    static final String CANCELLED = "4";
    static final String REFUNDING = "5";

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static BigDecimal num(String v) {
        return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonObject rule(Req r) {
        return r.store.part(PART).getAsJsonObject("pricerule");
    }

    /** Straight-line distance in km between two points, to one decimal. */
    public static BigDecimal distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return new BigDecimal(km).setScale(1, RoundingMode.HALF_UP);
    }

    /** Distance rule: the base cost covers basekm; each started km beyond costs addkmcost. */
    static BigDecimal distanceCost(JsonObject rule, BigDecimal km) {
        BigDecimal over = km.subtract(new BigDecimal(rule.get("basekm").getAsInt()));
        if (over.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        return over.setScale(0, RoundingMode.CEILING).multiply(num(str(rule, "addkmcost")));
    }

    /** Weight rule: the cost of the weight class chosen by its kg; none chosen is the first class. */
    static BigDecimal weightCost(JsonObject rule, String weightkg) {
        JsonArray classes = rule.getAsJsonArray("weightarr");
        if (weightkg.isEmpty()) {
            return num(str(classes.get(0).getAsJsonObject(), "cost"));
        }
        for (JsonElement e : classes) {
            if (weightkg.equals(str(e.getAsJsonObject(), "weightkg"))) {
                return num(str(e.getAsJsonObject(), "cost"));
            }
        }
        throw new Fail("weight_not_offered");
    }

    /** Time rule: a pick-up time ("HH:mm") inside a special period adds that period's value. */
    static BigDecimal timeCost(JsonObject rule, String selecttime) {
        if (selecttime.isEmpty()) {
            return BigDecimal.ZERO;
        }
        String hhmm = selecttime.length() > 5 ? selecttime.substring(selecttime.length() - 5) : selecttime;
        LocalTime t;
        try {
            t = LocalTime.parse(hhmm);
        } catch (RuntimeException e) {
            throw new Fail("time_not_valid");
        }
        for (JsonElement e : rule.getAsJsonArray("specialtimelist")) {
            JsonObject p = e.getAsJsonObject();
            LocalTime from = LocalTime.parse(str(p, "from"));
            LocalTime to = LocalTime.parse(str(p, "to"));
            boolean in = from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
            if (in) {
                return num(str(p, "value"));
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Queue rule (type 3): the base cost covers the queue's basemin minutes; a longer wait adds the
     * cost of the first overtime class (timearr, by its minutes) that covers the minutes beyond,
     * or of the last class.
     */
    static BigDecimal queueCost(Req r, JsonObject rule, String timelong) {
        if (!"3".equals(r.get("paotuitype")) || timelong.isEmpty()) {
            return BigDecimal.ZERO;
        }
        int over;
        try {
            over = Integer.parseInt(timelong.trim()) - r.store.part(PART).getAsJsonObject("queuetime").get("basemin").getAsInt();
        } catch (NumberFormatException e) {
            throw new Fail("timelong_not_valid");
        }
        if (over <= 0) {
            return BigDecimal.ZERO;
        }
        JsonArray classes = rule.getAsJsonArray("timearr");
        for (JsonElement e : classes) {
            if (over <= Integer.parseInt(str(e.getAsJsonObject(), "weightkg"))) {
                return num(str(e.getAsJsonObject(), "cost"));
            }
        }
        return num(str(classes.get(classes.size() - 1).getAsJsonObject(), "cost"));
    }

    /** The cost estimate of an errand from the request's points, weight, time, wait and tip. */
    static JsonObject estimate(Req r) {
        JsonObject rule = rule(r);
        // a buy-nearby order, or one whose points are not both chosen yet, has no distance to price
        BigDecimal km = BigDecimal.ZERO.setScale(1);
        if (located(r.get("getlat")) && located(r.get("shoulat"))) {
            km = distanceKm(parse(r.get("getlat")), parse(r.get("getlng")), parse(r.get("shoulat")), parse(r.get("shoulng")));
        }
        BigDecimal base = num(str(rule, "basecost"));
        BigDecimal kmCost = distanceCost(rule, km);
        BigDecimal weight = weightCost(rule, r.get("weightkg"));
        BigDecimal time = timeCost(rule, r.get("selecttime"));
        BigDecimal tip = num(r.get("tipcost"));
        if (tip.signum() < 0) {
            throw new Fail("tip_not_valid");
        }
        BigDecimal snap = num(str(rule, "snapcost"));
        BigDecimal wait = queueCost(r, rule, r.get("timelong"));
        BigDecimal estimated = base.add(kmCost).add(weight).add(wait);
        JsonObject o = new JsonObject();
        o.addProperty("juli", km.doubleValue());
        o.addProperty("basecost", money(base));
        o.addProperty("addkmcost", money(kmCost));
        o.addProperty("addkgcost", money(weight));
        o.addProperty("addtimecost", money(wait));
        o.addProperty("specialtimecost", money(time));
        o.addProperty("tipcost", money(tip));
        o.addProperty("snapcost", money(snap));
        o.addProperty("estimated", money(estimated));
        // the app adds the chosen time's cost (specialtimecost) to allcost itself; the order's
        // total holds both
        o.addProperty("allcost", money(estimated.add(tip).add(snap)));
        o.addProperty("ordercost", money(estimated.add(time).add(tip).add(snap)));
        o.addProperty("canps", km.compareTo(new BigDecimal(rule.get("maxkm").getAsInt())) <= 0 ? 1 : 0);
        return o;
    }

    /** A point's coordinate is given (the app sends "", "null" or 0.0 for a point not chosen). */
    static boolean located(String v) {
        return !v.isEmpty() && !"null".equals(v) && !"0.0".equals(v) && !"0".equals(v);
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail("address_not_located");
        }
    }

    static JsonObject order(Req r, String key) {
        String uid = str(r.requireUser(), "uid");
        String id = r.require(key, "order_id_missing");
        JsonObject o = r.store.find(PART, "orders", "id", id);
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        return o;
    }

    /** The price rules and the order-ready data of the submit screen, with the cost estimate. */
    public Object beltanex_readyorder(Req r) {
        JsonObject rule = rule(r);
        JsonObject o = estimate(r);
        JsonObject pricerule = new JsonObject();
        pricerule.addProperty("snapdesc", str(rule, "snapdesc"));
        pricerule.add("julirulearr", rule.get("julirulearr"));
        pricerule.add("weightarr", rule.get("weightarr"));
        pricerule.add("timearr", rule.get("timearr"));
        pricerule.add("specialtimelist", rule.get("specialtimelist"));
        o.add("pricerule", pricerule);
        o.add("tipcostarr", rule.get("tipcostarr"));
        o.addProperty("is_pstip_open", "1");
        o.addProperty("snaptitle", str(rule, "snaptitle"));
        o.addProperty("basetime", str(r.store.part(PART).getAsJsonObject("queuetime"), "basemin"));
        o.addProperty("servicecostlimit", str(rule, "servicecostlimit"));
        o.addProperty("serviceagreement", r.store.base() + "agreement");
        JsonArray slots = rule.getAsJsonArray("timeslots");
        o.addProperty("arrivetime", r.get("selecttime").isEmpty() ? slots.get(0).getAsString() : r.get("selecttime"));
        o.addProperty("showtimetextleft", "arrivetime");
        o.addProperty("showtimetextright", o.get("arrivetime").getAsString());
        o.addProperty("is_suport_reserve", "0");
        o.addProperty("yhjurl", "");
        o.add("category", r.store.list(PART, "categories"));
        o.add("timelist", timelist(rule));
        JsonObject coupon = new JsonObject();
        coupon.addProperty("click", 1);
        coupon.addProperty("color", "#333333");
        coupon.addProperty("name", "yhjdata");
        coupon.addProperty("value", "0");
        o.add("yhjdata", coupon);
        o.add("scoredata", new JsonArray());
        if (o.get("canps").getAsInt() == 0) {
            o.addProperty("cannottip", "beyond_range");
        }
        return o;
    }

    /** The pick-up times offered today: each slot with the time rule's cost for it. */
    static JsonArray timelist(JsonObject rule) {
        JsonArray hours = new JsonArray();
        for (JsonElement e : rule.getAsJsonArray("timeslots")) {
            String slot = e.getAsString();
            JsonObject h = new JsonObject();
            h.addProperty("name", slot);
            h.addProperty("val", slot);
            h.addProperty("day", "today");
            h.addProperty("time_cost", money(timeCost(rule, slot)));
            h.addProperty("attachcost", "0");
            h.addProperty("is_bookorder", 1);
            h.addProperty("is_limit", 0);
            h.addProperty("tip", "");
            hours.add(h);
        }
        JsonObject day = new JsonObject();
        day.addProperty("date", "today");
        day.addProperty("format", "today");
        day.add("hour", hours);
        JsonArray days = new JsonArray();
        days.add(day);
        return days;
    }

    /** Submits an errand order: the contacts are checked and the cost is the server's estimate. */
    public Object beltanex_subpaotuiorder(Req r) {
        String uid = str(r.requireUser(), "uid");
        // a send order (type 1) has a sender; a buy order (2) a shop unless bought nearby; a queue
        // or a job (3, 4) has only the place it is done at
        String type = r.get("paotuitype", "1");
        String getphone = "1".equals(type) ? r.require("getphone", "getphone_missing") : r.get("getphone");
        String shouphone = r.require("shouphone", "shouphone_missing");
        if ("1".equals(type) || "2".equals(type) && !"1".equals(r.get("is_nearbuy"))) {
            r.require("getaddress", "getaddress_missing");
        }
        r.require("shouaddress", "shouaddress_missing");
        JsonObject cost = estimate(r);
        if (cost.get("canps").getAsInt() == 0) {
            throw new Fail("beyond_range");
        }
        // a job's service fee at the place (type 4) is the user's own, up to the limit
        BigDecimal workprecost = num(r.get("workprecost"));
        if (workprecost.signum() < 0 || workprecost.compareTo(num(str(rule(r), "servicecostlimit"))) > 0) {
            throw new Fail("workprecost_not_valid");
        }
        JsonObject o = new JsonObject();
        String id = r.store.newId();
        o.addProperty("id", id);
        o.addProperty("uid", uid);
        o.addProperty("pttype", r.get("paotuitype", "1"));
        o.addProperty("status", UNPAID);
        o.addProperty("paystatus", "0");
        o.addProperty("addtime", "now");
        for (String k : new String[]{"getaddress", "getcontact", "getlat", "getlng", "shouaddress", "shoucontact",
                "shoulat", "shoulng", "weightkg", "categoryid", "remark", "selecttime", "adcode", "is_nearbuy", "sendtype", "mapaddress", "estimatedcost"}) {
            o.addProperty(k, r.get(k));
        }
        o.addProperty("getphone", getphone);
        o.addProperty("shouphone", shouphone);
        o.addProperty("juli", cost.get("juli").getAsString());
        o.addProperty("basecost", str(cost, "basecost"));
        o.addProperty("juli_cost", str(cost, "addkmcost"));
        o.addProperty("weightcost", str(cost, "addkgcost"));
        o.addProperty("timelong", r.get("timelong"));
        o.addProperty("workprecost", money(workprecost));
        o.addProperty("addtimecost", str(cost, "addtimecost"));
        o.addProperty("specialtimecost", str(cost, "specialtimecost"));
        o.addProperty("tipcost", str(cost, "tipcost"));
        o.addProperty("snapcost", str(cost, "snapcost"));
        o.addProperty("allcost", money(num(str(cost, "ordercost")).add(workprecost)));
        o.add("refunds", new JsonArray());
        r.store.list(PART, "orders").add(o);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id);
        return msg;
    }

    static String statusName(String status) {
        switch (status) {
            case UNPAID: return "status_unpaid";
            case PAID: return "status_waiting_rider";
            case DELIVERED: return "status_delivered";
            case CANCELLED: return "status_cancelled";
            case REFUNDING: return "status_refunding";
            default: return "status_" + status;
        }
    }

    static JsonObject operate(String name, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.addProperty("style", 1);
        return o;
    }

    /** The buttons an order offers in its state. */
    static JsonArray operations(JsonObject o) {
        JsonArray ops = new JsonArray();
        switch (str(o, "status")) {
            case UNPAID:
                ops.add(operate("cancelorder", "cancelorder"));
                ops.add(operate("payorder", "payorder"));
                break;
            case PAID:
                ops.add(operate("cancelorder", "cancelorder"));
                ops.add(operate("addtipcost", "addtipcost"));
                ops.add(operate("applyreback", "applyreback"));
                break;
            case REFUNDING:
                ops.add(operate("rebackorder", "rebackorder"));
                break;
            case DELIVERED:
            case CANCELLED:
                ops.add(operate("delorder", "delorder"));
                ops.add(operate("againbuy", "againbuy"));
                break;
            default:
                break;
        }
        return ops;
    }

    static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    static JsonObject address(String style, String adr, String user, String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("style", style);
        a.addProperty("adr", adr);
        a.addProperty("username", user);
        a.addProperty("phone", phone);
        return a;
    }

    static JsonObject point(String lat, String lng, String tip) {
        JsonObject m = new JsonObject();
        m.addProperty("latitude", lat);
        m.addProperty("longitude", lng);
        m.addProperty("tip", tip);
        m.addProperty("juli", "");
        m.addProperty("iconPath", "");
        return m;
    }

    /** An order's detail for its owner. */
    public Object beltanex_user_orderdet(Req r) {
        JsonObject o = order(r, "id");
        String status = str(o, "status");
        JsonObject d = new JsonObject();
        d.addProperty("id", str(o, "id"));
        d.addProperty("pttype", str(o, "pttype"));
        d.addProperty("status", status);
        d.addProperty("statusname", statusName(status));
        d.addProperty("paystatus", str(o, "paystatus"));
        d.addProperty("allcost", str(o, "allcost"));
        d.addProperty("juli", str(o, "juli"));
        d.addProperty("arrivetime", str(o, "selecttime"));
        d.addProperty("pscurrent", "0");
        d.addProperty("timelong", str(o, "timelong").isEmpty() ? "0" : str(o, "timelong"));
        d.addProperty("autocancle", 0);
        d.addProperty("autocancle_send", 0);
        d.addProperty("tipname", "tipname");
        d.addProperty("workprecost", str(o, "workprecost").isEmpty() ? "0" : str(o, "workprecost"));
        JsonObject title = new JsonObject();
        title.addProperty("name", statusName(status));
        title.addProperty("content", str(o, "remark"));
        title.addProperty("cost", str(o, "allcost"));
        JsonObject style = new JsonObject();
        style.addProperty("background", "#FF8600");
        style.addProperty("color", "#FFFFFF");
        title.add("style", style);
        JsonObject adrinfo = new JsonObject();
        JsonArray addresses = new JsonArray();
        addresses.add(address("1", str(o, "getaddress"), str(o, "getcontact"), str(o, "getphone")));
        addresses.add(address("2", str(o, "shouaddress"), str(o, "shoucontact"), str(o, "shouphone")));
        adrinfo.add("address", addresses);
        adrinfo.add("title", title);
        d.add("adrinfo", adrinfo);
        JsonArray costs = new JsonArray();
        costs.add(costRow("basecost", str(o, "basecost")));
        costs.add(costRow("juli_cost", str(o, "juli_cost")));
        costs.add(costRow("weightcost", str(o, "weightcost")));
        costs.add(costRow("specialtimecost", str(o, "specialtimecost")));
        costs.add(costRow("tipcost", str(o, "tipcost")));
        costs.add(costRow("snapcost", str(o, "snapcost")));
        d.add("costlist", costs);
        JsonArray map = new JsonArray();
        map.add(point(str(o, "getlat"), str(o, "getlng"), "get"));
        map.add(point(str(o, "shoulat"), str(o, "shoulng"), "shou"));
        d.add("mapinfo", map);
        d.add("operatelist", operations(o));
        JsonArray ordinfo = new JsonArray();
        ordinfo.add(pair("orderid", str(o, "id")));
        ordinfo.add(pair("addtime", str(o, "addtime")));
        // a queue or a job (3, 4) shows its content in the title and the way it was paid third;
        // a send or buy order its remark
        if ("3".equals(str(o, "pttype")) || "4".equals(str(o, "pttype"))) {
            if ("1".equals(str(o, "paystatus"))) {
                ordinfo.add(pair("paytype", str(o, "paytype").isEmpty() ? "acountpay" : str(o, "paytype")));
            }
        } else if (!str(o, "remark").isEmpty()) {
            ordinfo.add(pair("remark", str(o, "remark")));
        }
        d.add("ordinfo", ordinfo);
        JsonArray psinfo = new JsonArray();
        psinfo.add(pair("arrivetime", str(o, "selecttime")));
        psinfo.add(pair("pttype", "pttype_" + str(o, "pttype")));
        d.add("psinfo", psinfo);
        JsonObject ps = new JsonObject();
        ps.addProperty("psusershow", 0);
        ps.add("ptphotos", new JsonArray());
        d.add("psuserinfo", ps);
        JsonObject reback = new JsonObject();
        reback.addProperty("is_showreback", o.getAsJsonArray("refunds").size() > 0 ? 1 : 0);
        reback.addProperty("tipname", "");
        d.add("rebackinfo", reback);
        d.add("tipcostarr", rule(r).get("tipcostarr"));
        JsonObject msg = new JsonObject();
        msg.add("order", d);
        return msg;
    }

    static JsonObject costRow(String name, String cost) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("cost", cost);
        return c;
    }

    /** Cancels an order that no rider has delivered yet; a paid one's cost goes back to the balance. */
    public Object beltanex_user_unorder(Req r) {
        JsonObject o = order(r, "id");
        String status = str(o, "status");
        if (!UNPAID.equals(status) && !PAID.equals(status)) {
            throw new Fail("order_cannot_cancel");
        }
        if ("1".equals(str(o, "paystatus"))) {
            JsonObject user = r.requireUser();
            user.addProperty("balance", num(str(user, "balance")).add(num(str(o, "allcost"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        o.addProperty("status", CANCELLED);
        return "order_cancelled";
    }

    /** Deletes a delivered or cancelled order from the user's list. */
    public Object beltanex_user_delorder(Req r) {
        JsonObject o = order(r, "id");
        String status = str(o, "status");
        if (!DELIVERED.equals(status) && !CANCELLED.equals(status)) {
            throw new Fail("order_cannot_delete");
        }
        JsonArray orders = r.store.list(PART, "orders");
        orders.remove(o);
        return "order_deleted";
    }

    /** "Again": the id of the order whose data the submit screen takes again. */
    public Object beltanex_again_buy_pt(Req r) {
        return str(order(r, "orderid"), "id");
    }

    /**
     * The data of an earlier order for a new one, under the names the submit screens read: the
     * pick-up point as the shop's, the drop-off as the buyer's, the city, the content, and the
     * category, weight class, way, waiting time and the goods' estimated cost in ptotherdata.
     */
    public Object beltanex_ptgetorder(Req r) {
        JsonObject o = order(r, "orderid");
        JsonObject d = new JsonObject();
        d.addProperty("pttype", str(o, "pttype"));
        d.addProperty("shopaddress", str(o, "getaddress"));
        d.addProperty("shopname", str(o, "getcontact"));
        d.addProperty("shopphone", str(o, "getphone"));
        d.addProperty("shoplat", str(o, "getlat"));
        d.addProperty("shoplng", str(o, "getlng"));
        d.addProperty("buyeraddress", str(o, "shouaddress"));
        d.addProperty("buyername", str(o, "shoucontact"));
        d.addProperty("buyerphone", str(o, "shouphone"));
        d.addProperty("buyerlat", str(o, "shoulat"));
        d.addProperty("buyerlng", str(o, "shoulng"));
        d.addProperty("ctid", str(o, "adcode"));
        d.addProperty("content", str(o, "remark"));
        JsonObject other = new JsonObject();
        JsonObject category = r.store.find(PART, "categories", "id", str(o, "categoryid"));
        other.addProperty("categoryid", str(o, "categoryid"));
        other.addProperty("category", str(category, "name"));
        other.addProperty("weightkg", str(o, "weightkg"));
        for (JsonElement w : rule(r).getAsJsonArray("weightarr")) {
            if (str(w.getAsJsonObject(), "weightkg").equals(str(o, "weightkg"))) {
                other.addProperty("kgname", str(w.getAsJsonObject(), "name"));
            }
        }
        other.addProperty("is_nearbuy", str(o, "is_nearbuy").isEmpty() ? "0" : str(o, "is_nearbuy"));
        other.addProperty("sendtype", str(o, "sendtype").isEmpty() ? 0 : Integer.parseInt(str(o, "sendtype")));
        other.addProperty("mapaddress", str(o, "mapaddress"));
        other.addProperty("juli", str(o, "juli"));
        other.addProperty("timelong", str(o, "timelong"));
        other.addProperty("workprecost", str(o, "workprecost").isEmpty() ? "0" : str(o, "workprecost"));
        other.addProperty("basecost", str(o, "basecost"));
        other.addProperty("addkmcost", str(o, "juli_cost"));
        other.addProperty("addkgcost", str(o, "weightcost"));
        other.addProperty("estimatedcost", str(o, "estimatedcost"));
        d.add("ptotherdata", other);
        return d;
    }

    /** The user's errand orders, newest first, one page. */
    public Object beltanex_ptorderlist(Req r) {
        String uid = str(r.requireUser(), "uid");
        JsonArray mine = new JsonArray();
        JsonArray orders = r.store.list(PART, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", str(o, "id"));
            l.addProperty("addtime", str(o, "addtime"));
            l.addProperty("allcost", str(o, "allcost"));
            l.addProperty("pttype", str(o, "pttype"));
            l.addProperty("pttypename", "pttype_" + str(o, "pttype"));
            l.addProperty("statusname", statusName(str(o, "status")));
            l.addProperty("shopaddress", str(o, "getaddress"));
            l.addProperty("shopname", str(o, "getcontact"));
            l.addProperty("shopphone", str(o, "getphone"));
            l.addProperty("buyeraddress", str(o, "shouaddress"));
            l.addProperty("contactname", str(o, "shoucontact"));
            l.addProperty("buyerphone", str(o, "shouphone"));
            l.addProperty("content", str(o, "remark"));
            l.addProperty("ptsendtype", 0);
            l.add("operatelist", operations(o));
            l.add("tiplist", new JsonArray());
            mine.add(l);
        }
        JsonObject msg = new JsonObject();
        msg.add("orderlist", r.page(mine, 10, "pagesize"));
        return msg;
    }

    /** What the apply-back screen offers for a paid order: the amount and the reasons. */
    public Object beltanex_user_applyreback(Req r) {
        JsonObject o = order(r, "orderid");
        if (!"1".equals(str(o, "paystatus")) || !PAID.equals(str(o, "status"))) {
            throw new Fail("order_cannot_reback");
        }
        JsonObject d = new JsonObject();
        d.addProperty("backcost", str(o, "allcost"));
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        d.add("orderinfo", info);
        d.add("backreason", r.store.list(PART, "backreasons"));
        JsonObject types = new JsonObject();
        types.addProperty("1", "rebacktype_balance");
        types.addProperty("2", "rebacktype_original");
        d.add("rebacktype", types);
        return d;
    }

    /** Applies for the money back: a reason is required; the order waits for the refund. */
    public Object beltanex_user_reback(Req r) {
        JsonObject o = order(r, "orderid");
        if (!"1".equals(str(o, "paystatus")) || !PAID.equals(str(o, "status"))) {
            throw new Fail("order_cannot_reback");
        }
        String reason = r.require("reason", "reason_missing");
        JsonObject refund = new JsonObject();
        refund.addProperty("reason", reason);
        refund.addProperty("content", r.get("content"));
        refund.addProperty("rebacktype", r.get("rebacktype", "1"));
        refund.addProperty("cost", str(o, "allcost"));
        refund.addProperty("state", "applied");
        o.getAsJsonArray("refunds").add(refund);
        o.addProperty("status", REFUNDING);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", str(o, "id"));
        return msg;
    }

    /** The refund's progress: what was applied for and each step so far. */
    public Object beltanex_user_drawdetail(Req r) {
        JsonObject o = order(r, "orderid");
        JsonArray refunds = o.getAsJsonArray("refunds");
        if (refunds.size() == 0) {
            throw new Fail("no_reback");
        }
        JsonObject refund = refunds.get(refunds.size() - 1).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("backnum", str(o, "id"));
        info.addProperty("cost", str(refund, "cost"));
        info.addProperty("rebacktype", str(refund, "rebacktype"));
        info.addProperty("content", str(refund, "content"));
        info.addProperty("reason", str(refund, "reason"));
        info.addProperty("rebacktip", "rebacktip");
        JsonArray steps = new JsonArray();
        JsonObject applied = new JsonObject();
        applied.addProperty("statustitle", "reback_applied");
        applied.addProperty("statustip", str(refund, "reason"));
        applied.addProperty("rebacktype", str(refund, "rebacktype"));
        applied.addProperty("addtime", "now");
        steps.add(applied);
        JsonObject msg = new JsonObject();
        msg.add("drawinfo", info);
        msg.add("drawlist", steps);
        return msg;
    }

    /** Checks a pick-up or drop-off point: within range of the other point or not. */
    public Object beltanex_checkaddress(Req r) {
        JsonObject rule = rule(r);
        JsonObject o = new JsonObject();
        if (r.get("getlat").isEmpty() || r.get("shoulat").isEmpty()) {
            o.addProperty("range", "1");
            return o;
        }
        BigDecimal km = distanceKm(parse(r.get("getlat")), parse(r.get("getlng")), parse(r.get("shoulat")), parse(r.get("shoulng")));
        o.addProperty("range", km.compareTo(new BigDecimal(rule.get("maxkm").getAsInt())) <= 0 ? "1" : "0");
        return o;
    }

    /**
     * The errand home's content around the pinned point (the pick-up point for type 1, the
     * drop-off point for type 2): the riders within riderkm of it, the distance between the two
     * points, the adverts and the categories.
     */
    public Object beltanex_paotuiinfo(Req r) {
        JsonObject rule = rule(r);
        boolean get = !"2".equals(r.get("type"));
        String lat = get ? r.get("getlat") : r.get("shoulat");
        String lng = get ? r.get("getlng") : r.get("shoulng");
        JsonArray riders = new JsonArray();
        if (!lat.isEmpty() && !lng.isEmpty()) {
            BigDecimal limit = new BigDecimal(rule.get("riderkm").getAsInt());
            for (JsonElement e : r.store.list(PART, "riders")) {
                String[] at = str(e.getAsJsonObject(), "location").split(",");
                BigDecimal km = distanceKm(parse(lat), parse(lng), Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                if (km.compareTo(limit) <= 0) {
                    riders.add(e);
                }
            }
        }
        JsonObject o = new JsonObject();
        String adcode = r.get("adcode");
        o.addProperty("adcode", adcode.matches("\\d+") ? Long.parseLong(adcode) : 0L);
        boolean both = !r.get("getlat").isEmpty() && !r.get("shoulat").isEmpty();
        o.addProperty("juli", both ? distanceKm(parse(r.get("getlat")), parse(r.get("getlng")), parse(r.get("shoulat")), parse(r.get("shoulng"))).toPlainString() : "0");
        o.addProperty("pstitle", str(rule, "pstitle"));
        o.addProperty("psynum", riders.size());
        o.add("psylist", riders);
        JsonObject adv = new JsonObject();
        JsonArray imgs = rule.getAsJsonArray("advimgs");
        JsonArray empty = new JsonArray();
        for (int i = 0; i < imgs.size(); i++) {
            empty.add("");
        }
        adv.addProperty("id", "1");
        adv.addProperty("name", "errand");
        adv.addProperty("is_open", "1");
        adv.addProperty("advimgs", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        adv.addProperty("linkurl", "");
        adv.addProperty("linktype", "");
        adv.addProperty("imgshowtype", "1");
        adv.add("advimgsarr", imgs);
        adv.add("linkurlarr", empty);
        adv.add("linktypearr", empty);
        adv.add("imgshowtypearr", empty);
        o.add("defualtinfo", adv);
        o.add("catelist", r.store.list(PART, "categories"));
        return o;
    }

    /** The user's saved address nearest to a point, with its distance in metres; none without one. */
    public Object beltanex_getnearestadr(Req r) {
        String uid = str(r.requireUser(), "uid");
        double lat = parse(r.get("lat"));
        double lng = parse(r.get("lng"));
        JsonObject best = null;
        BigDecimal bestKm = null;
        for (JsonElement e : r.store.list("entry", "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!uid.equals(str(a, "uid"))) {
                continue;
            }
            String[] lngLat = str(a, "addresslnglat").split(",");
            BigDecimal km = distanceKm(lat, lng, Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
            if (bestKm == null || km.compareTo(bestKm) < 0) {
                best = a;
                bestKm = km;
            }
        }
        if (best == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonObject o = best.deepCopy();
        String[] lngLat = str(best, "addresslnglat").split(",");
        // this screen reads the point latitude first
        o.addProperty("addresslnglat", lngLat[1] + "," + lngLat[0]);
        o.addProperty("juli", bestKm.multiply(new BigDecimal(1000)).setScale(0, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    /** The waiting (queue) durations an order of that kind can book: days, hours, minutes. */
    public Object beltanex_getpaiduitime(Req r) {
        JsonObject q = r.store.part(PART).getAsJsonObject("queuetime");
        JsonArray days = new JsonArray();
        for (int d = 0; d < q.get("days").getAsInt(); d++) {
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject hour = new JsonObject();
                hour.addProperty("hour", h);
                hour.add("minlist", q.get("minutes"));
                hours.add(hour);
            }
            JsonObject day = new JsonObject();
            day.addProperty("day", d);
            day.add("hourlist", hours);
            days.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("basemin", str(q, "basemin"));
        o.addProperty("addmin", str(q, "addmin"));
        o.addProperty("minlimit", q.get("minlimit").getAsInt());
        o.add("timelist", days);
        return o;
    }

    /** An order of another part that c=site pays: how it is told apart, its payment page and its payment. */
    static final class PayKind {
        final Predicate<Req> is;
        final Function<Req, Object> gotopay;
        final Function<Req, Object> pay;

        PayKind(Predicate<Req> is, Function<Req, Object> gotopay, Function<Req, Object> pay) {
            this.is = is;
            this.gotopay = gotopay;
            this.pay = pay;
        }
    }

    /** The other parts' orders paid through c=site, in the order they are told apart. */
    static final PayKind[] PAY_KINDS = {
            // a wallet recharge (see stub.backend.mine.Recharge)
            new PayKind(stub.backend.mine.Recharge::isRecharge, stub.backend.mine.Recharge::gotopay, stub.backend.mine.Recharge::pay),
            // a VIP card purchase (see stub.backend.mall.VipActs)
            new PayKind(stub.backend.mall.VipActs::isVipOrder, stub.backend.mall.VipActs::gotopay, stub.backend.mall.VipActs::pay),
            // pinning a city post (see stub.backend.news.CityActs)
            new PayKind(stub.backend.news.CityActs::isTopOrder, stub.backend.news.CityActs::gotopay, stub.backend.news.CityActs::pay),
            // an exchange-mall order (see stub.backend.mall.ExchangeActs), paid without this payment page
            new PayKind(r -> "scoreorder".equals(r.get("dopaytype")), null, stub.backend.mall.ExchangeActs::pay),
            // a catering order (see stub.backend.food.CateringActs), told apart from a home-service order of the same id by its shoptype
            new PayKind(stub.backend.food.CateringActs::isCateringOrder, stub.backend.food.CateringActs::gotopay, stub.backend.food.CateringActs::pay),
            // a home-service order (see stub.backend.stay.ServiceActs)
            new PayKind(stub.backend.stay.ServiceActs::isServiceOrder, stub.backend.stay.ServiceActs::gotopay, stub.backend.stay.ServiceActs::pay),
            // a mall order (see stub.backend.mall.MarketActs)
            new PayKind(stub.backend.mall.MarketActs::isMarketOrder, stub.backend.mall.MarketActs::gotopay, stub.backend.mall.MarketActs::pay),
            // a group-buy order (see stub.backend.orders.GroupbuyActs)
            new PayKind(stub.backend.orders.GroupbuyActs::isGroupbuyOrder, stub.backend.orders.GroupbuyActs::gotopay, stub.backend.orders.GroupbuyActs::pay),
            // a takeout order (see stub.backend.food.TakeoutActs)
            new PayKind(stub.backend.food.TakeoutActs::isTakeoutOrder, stub.backend.food.TakeoutActs::gotopay, stub.backend.food.TakeoutActs::pay),
            // a hotel order (see stub.backend.stay.HotelActs)
            new PayKind(stub.backend.stay.HotelActs::isHotelOrder, stub.backend.stay.HotelActs::gotopay, stub.backend.stay.HotelActs::pay),
    };

    /** What another part's order answers to the request (its payment page or payment), or null for an errand order. */
    static Object otherOrder(Req r, boolean page) {
        for (PayKind k : PAY_KINDS) {
            Function<Req, Object> act = page ? k.gotopay : k.pay;
            if (act != null && k.is.test(r)) {
                return act.apply(r);
            }
        }
        return null;
    }

    /** Pay for an errand order (shoptype 10): the payment page's choices and the amount. */
    public Object site_gotopay(Req r) {
        Object other = otherOrder(r, true);
        if (other != null) {
            return other;
        }
        JsonObject o = order(r, "orderid");
        JsonObject user = r.requireUser();
        return Pay.page(str(user, "balance"), "0", str(o, "allcost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /** Pays an errand order: the balance pays it when it covers the cost; other ways answer unpaid. */
    public Object site_pay(Req r) {
        Object other = otherOrder(r, false);
        if (other != null) {
            return other;
        }
        JsonObject o = order(r, "orderid");
        JsonObject user = r.requireUser();
        String payname = r.require("payname", "payname_missing");
        String dopaytype = r.get("dopaytype", "order");
        BigDecimal cost = "tipcost".equals(dopaytype) ? num(r.require("cost", "cost_missing")) : num(str(o, "allcost"));
        if (!"tipcost".equals(dopaytype) && !UNPAID.equals(str(o, "status"))) {
            throw new Fail("order_already_paid");
        }
        boolean paid = Pay.fromBalance(user, payname, cost);
        if (paid) {
            if ("tipcost".equals(dopaytype)) {
                o.addProperty("tipcost", money(num(str(o, "tipcost")).add(cost)));
                o.addProperty("allcost", money(num(str(o, "allcost")).add(cost)));
            } else {
                o.addProperty("paystatus", "1");
                o.addProperty("paytype", payname);
                o.addProperty("status", PAID);
            }
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), null, money(cost)), str(o, "id"));
    }
}
