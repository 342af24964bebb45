/* Part of the backend stand-in (see stub.backend.Backend): the service group (c=service) that the
 * stay part's home-service screens call: a service's detail, collecting it, the booking page,
 * placing the order, its detail, cancelling and deleting it, and paying it (site_gotopay/site_pay
 * hand service orders here). */
package stub.backend.stay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;
import stub.backend.SureOrder;
import stub.backend.mine.CollectActs;

public class ServiceActs {

    static final String PART = "stay";

    static final String UNPAID = "0";
    static final String PAID = "30";
    static final String DONE = "100";
    static final String CLOSED = "-1";

    // ---- rules -------------------------------------------------------------------------------

    /** One line of the app's goods string "shopid||goodsid|num|1|detid|attr". */
    static final class Line {
        String shopid;
        String goodsid;
        int num;
    }

    static Line line(String goodsvalue) {
        String[] head = goodsvalue == null ? new String[0] : goodsvalue.split("\\|\\|", 2);
        if (head.length != 2) {
            throw new Fail("goodsvalue");
        }
        String[] f = head[1].split("\\|");
        Line l = new Line();
        l.shopid = head[0];
        l.goodsid = f[0];
        try {
            l.num = Integer.parseInt(f[1]);
        } catch (RuntimeException e) {
            throw new Fail("goodsvalue");
        }
        return l;
    }

    /**
     * The service a line books: on sale, of the line's shop, and at least its starting count
     * ("count", 0 for none) of units.
     */
    static JsonObject bookable(Req r, Line l) {
        JsonObject g = service(r, l.goodsid);
        if (!str(g, "shopid").equals(l.shopid) || !"1".equals(str(g, "gg_is_show"))) {
            throw new Fail("goods_off_sale");
        }
        if (l.num < 1 || l.num < Integer.parseInt(str(g, "count"))) {
            throw new Fail("below_start_count");
        }
        return g;
    }

    /** Price of a booking: unit cost times units. */
    public static BigDecimal cost(JsonObject service, int num) {
        return new BigDecimal(str(service, "cost")).multiply(BigDecimal.valueOf(num));
    }

    static String money(BigDecimal d) {
        BigDecimal s = d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject service(Req r, String id) {
        return r.store.byId(PART, "services", id, "goodsid");
    }

    public static JsonObject shop(Req r, String id) {
        return r.store.byId(PART, "service_shops", id, "shopid");
    }

    static JsonObject myOrder(Req r, String key) {
        JsonObject u = r.requireUser();
        JsonObject o = r.store.find(PART, "service_orders", "id", r.get(key));
        if (o == null || !str(o, "uid").equals(str(u, "uid"))) {
            throw new Fail("orderid");
        }
        return o;
    }

    public static boolean isServiceOrder(Req r) {
        return r.store.find(PART, "service_orders", "id", r.get("orderid")) != null;
    }

    /** Whether the signed-in user collected the service: a row of the collected goods (shop type 4). */
    boolean collected(Req r, String goodsid) {
        JsonObject u = r.user();
        return u != null && CollectActs.goodsRow(r, str(u, "uid"), "4", goodsid) != null;
    }

    // ---- categories --------------------------------------------------------------------------

    static JsonObject cat(JsonObject c, String ctid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("img", str(c, "img"));
        o.addProperty("ctid", ctid);
        return o;
    }

    static JsonObject goodsItem(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "shopid", "name", "img", "cost", "oldcost", "count", "sellcount"}) {
            o.addProperty(k, str(g, k));
        }
        o.addProperty("is_det", "0");
        o.addProperty("gg_ids", "");
        return o;
    }

    /**
     * The services on sale as the rows of the home-service site's home page lists (c=decorate list
     * tabs of shoptype service): each opens the service.
     */
    public static List<JsonObject> listRows(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "services")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(str(g, "gg_is_show"))) {
                continue;
            }
            JsonObject o = goodsItem(g);
            for (String k : new String[]{"catid", "uinit", "subcontent", "goodssalestype"}) {
                o.addProperty(k, str(g, k));
            }
            o.addProperty("shoptype", "service");
            o.addProperty("shopname", str(shop(r, str(g, "shopid")), "shopname"));
            o.addProperty("sure_cost", str(g, "cost"));
            o.addProperty("dash_cost", str(g, "oldcost"));
            o.addProperty("monthsellcount", str(g, "sellcount"));
            o.addProperty("promote_type", "0");
            o.addProperty("style", "goodsser_style1");
            o.addProperty("link_shoptype", "service");
            o.addProperty("link_linktype", "goods");
            o.addProperty("link_value", str(g, "id"));
            out.add(o);
        }
        return out;
    }

    /** The first-level service categories (list page style 2: categories on the left). */
    public Object service_onecats(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "service_cats")) {
            JsonObject c = e.getAsJsonObject();
            if ("0".equals(str(c, "parent"))) {
                list.add(cat(c, r.get("adcode")));
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("pagestyle", "2");
        msg.add("goodscatlist", list);
        return msg;
    }

    /** A first-level category ("catid"): its sub-categories, each with the services on sale in it. */
    public Object service_user_classlist(Req r) {
        String catid = r.require("catid", "catid");
        JsonArray twos = new JsonArray();
        JsonArray groups = new JsonArray();
        for (JsonElement e : r.store.list(PART, "service_cats")) {
            JsonObject c = e.getAsJsonObject();
            if (!catid.equals(str(c, "parent"))) {
                continue;
            }
            twos.add(cat(c, ""));
            JsonArray goods = new JsonArray();
            for (JsonElement ge : r.store.list(PART, "services")) {
                JsonObject g = ge.getAsJsonObject();
                if (str(g, "catid").equals(str(c, "id")) && "1".equals(str(g, "gg_is_show"))) {
                    goods.add(goodsItem(g));
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", str(c, "id"));
            group.addProperty("name", str(c, "name"));
            group.addProperty("img", str(c, "img"));
            group.addProperty("sort", 0);
            group.add("goodslist", goods);
            groups.add(group);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("pagestyle", r.get("pagestyle", "2"));
        msg.add("twocatlist", twos);
        msg.add("catgoodslist", groups);
        msg.add("saleoverlist", new JsonArray());
        return msg;
    }

    // ---- service detail ----------------------------------------------------------------------

    /** A service's page (by "id"); a technician picked on the way ("worker_uid") comes back in clerkinfo. */
    public Object service_user_showgood(Req r) {
        return detail(r, service(r, r.get("id", r.get("goodsid"))));
    }

    /** The same page again after a spec is picked (by "goodsid"). */
    public Object service_user_loadoneajaxdata(Req r) {
        return detail(r, service(r, r.get("goodsid", r.get("id"))));
    }

    JsonObject detail(Req r, JsonObject g) {
        JsonObject s = shop(r, str(g, "shopid"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "shopid", "sellcount", "count", "cost", "oldcost", "img", "name", "instro", "is_repair", "repair_days", "uinit", "subcontent", "goodssalestype", "gg_is_show"}) {
            info.addProperty(k, str(g, k));
        }
        info.addProperty("ctid", str(s, "ctid"));
        info.addProperty("qrcode", "");
        info.addProperty("is_show", "1");
        info.addProperty("is_det", "0");
        info.addProperty("gg_id", "0");
        info.addProperty("gg_ids", "");
        info.addProperty("gg_attrname", "");
        info.addProperty("content", "");
        info.addProperty("shoptype", "4");
        info.addProperty("cxendtime", "0");
        info.addProperty("limitcount", "0");
        info.addProperty("limitid", "0");
        info.addProperty("service_xiadan_model", str(s, "service_xiadan_model"));
        JsonArray imgs = new JsonArray();
        imgs.add(str(g, "img"));
        info.add("imglist", imgs);
        info.add("pricelist", new JsonArray());

        JsonObject cx = new JsonObject();
        cx.addProperty("cxtype", "0");
        cx.addProperty("goodsid", str(g, "id"));
        cx.addProperty("oldcost", str(g, "oldcost"));

        // a technician (and with them the time) is picked when the shop has one at work for the service's category
        boolean pick = false;
        for (JsonElement e : r.store.list(PART, "workers")) {
            JsonObject w = e.getAsJsonObject();
            pick |= str(w, "shopid").equals(str(g, "shopid")) && ServiceShopActs.serves(w, str(g, "catid")) && "1".equals(str(w, "status"));
        }
        JsonObject clerk = new JsonObject();
        JsonObject worker = r.get("worker_uid").isEmpty() ? null : r.store.find(PART, "workers", "uid", r.get("worker_uid"));
        Calendar at = when(r);
        clerk.addProperty("canclick", pick);
        clerk.addProperty("type", worker == null ? "platform" : "clerk");
        clerk.addProperty("uid", worker == null ? "" : str(worker, "uid"));
        clerk.addProperty("name", worker == null ? "" : str(worker, "name"));
        clerk.addProperty("logo", worker == null ? "" : str(worker, "logo"));
        clerk.addProperty("name_after", "");
        clerk.addProperty("time", new SimpleDateFormat("MM-dd HH:mm").format(at.getTime()));
        clerk.addProperty("time_date", new SimpleDateFormat("yyyy-MM-dd").format(at.getTime()));
        clerk.addProperty("time_chuo", String.valueOf(at.getTimeInMillis() / 1000));
        clerk.addProperty("time_dian", new SimpleDateFormat("HH:mm").format(at.getTime()));

        JsonObject base = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "phone", "pointcount", "goodscale", "ctid"}) {
            base.addProperty(k, str(s, k));
        }
        base.addProperty("shopstatus", s.get("shopstatus").getAsInt());

        JsonObject buy = new JsonObject();
        buy.addProperty("txt", "buy_now");
        buy.addProperty("canclick", "1".equals(str(g, "gg_is_show")) && s.get("shopstatus").getAsInt() == 1);

        JsonArray others = new JsonArray();
        for (JsonElement e : r.store.list(PART, "services")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "shopid").equals(str(g, "shopid")) && !str(o, "id").equals(str(g, "id"))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"id", "name", "cost", "img"}) {
                    c.addProperty(k, str(o, k));
                }
                others.add(c);
            }
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("is_open", 0);
        reminder.addProperty("content", "");

        JsonObject msg = new JsonObject();
        msg.add("goodsinfo", info);
        msg.add("shop_base", base);
        msg.addProperty("is_collectgoods", collected(r, str(g, "id")));
        msg.addProperty("pageurl", r.store.base() + "service/" + str(g, "id"));
        msg.add("goodcxinfoxx", cx);
        msg.add("clerkinfo", clerk);
        // the service's reviews: their count and the first two (the page links the rest)
        List<JsonObject> reviews = ServiceShopActs.comments(r, "goodsid", str(g, "id"));
        JsonArray shown = new JsonArray();
        for (JsonObject c : reviews.subList(0, Math.min(2, reviews.size()))) {
            shown.add(ServiceShopActs.review(c));
        }
        msg.addProperty("comment_count", reviews.size());
        msg.add("reminderset", reminder);
        msg.add("buybtn", buy);
        msg.addProperty("can_select", pick ? 1 : 0);
        msg.add("juanactivelist", ServiceShopActs.juanactive(r, str(g, "shopid")));
        msg.add("goods_shopcom", others);
        msg.add("goods_resemblecom", new JsonArray());
        msg.add("goodsattr", new JsonArray());
        msg.add("comment_list", shown);
        msg.add("goodcxlist", new JsonArray());
        return msg;
    }

    /** Whether the user follows a shop (follows are kept by the one collect_user_collshop handler). */
    static boolean followed(Req r, String shopid) {
        JsonObject u = r.user();
        if (u == null) {
            return false;
        }
        for (JsonElement e : r.store.list("food", "collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(str(u, "uid")) && str(c, "shopid").equals(shopid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A service shop's page: its base data (open, serving, no chat), its coupon activities and
     * whether the user follows it.
     */
    public Object service_user_shophome(Req r) {
        JsonObject s = shop(r, r.get("shopid"));
        JsonObject base = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "phone", "pointcount", "goodscale", "ctid"}) {
            base.addProperty(k, str(s, k));
        }
        base.addProperty("shopstatus", s.get("shopstatus").getAsInt());
        base.addProperty("is_pass", "1");
        base.addProperty("shopaddress", (str(s, "address") + " " + str(s, "detaddress")).trim());
        base.addProperty("shophoomeimg", "");
        base.addProperty("information", "");
        base.add("shoptipinfo", new JsonArray());
        JsonObject open = new JsonObject();
        open.addProperty("style", s.get("shopstatus").getAsInt() == 1 ? 0 : 3);
        open.addProperty("range", 1);
        open.addProperty("tipname", "");
        base.add("shopopeninfo", open);
        JsonObject im = new JsonObject();
        im.addProperty("canshow", false);
        im.addProperty("needLogin", false);
        im.addProperty("url", "");
        base.add("imset", im);
        JsonObject msg = new JsonObject();
        msg.add("shop_base", base);
        msg.add("shopdet", base);
        msg.add("juanactivelist", ServiceShopActs.juanactive(r, str(s, "id")));
        msg.add("cxlabel", new JsonArray());
        msg.addProperty("is_collectshop", followed(r, str(s, "id")));
        return msg;
    }

    /** Collects the service "goodsid" (once), among the collected goods the collection screen lists. */
    public Object service_user_collectgoods(Req r) {
        JsonObject u = r.requireUser();
        JsonObject g = service(r, r.get("goodsid"));
        JsonObject x = new JsonObject();
        for (String k : new String[]{"name", "img", "cost", "oldcost", "sellcount"}) {
            x.addProperty(k, str(g, k));
        }
        x.addProperty("cxtype", "0");
        CollectActs.addGoods(r, str(u, "uid"), "4", "1", str(g, "id"), shop(r, str(g, "shopid")), x);
        return "collected";
    }

    public Object service_user_delcollectgoods(Req r) {
        JsonObject u = r.requireUser();
        JsonObject c = CollectActs.goodsRow(r, str(u, "uid"), "4", r.get("goodsid"));
        if (c != null) {
            r.store.list("mine", "goodscollects").remove(c);
        }
        return "uncollected";
    }

    // ---- booking -----------------------------------------------------------------------------

    JsonObject address(Req r, JsonObject u, String id) {
        for (JsonElement e : r.store.list("entry", "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "uid").equals(str(u, "uid")) && (id == null || id.isEmpty() || "0".equals(id) ? "1".equals(str(a, "is_main")) : str(a, "id").equals(id))) {
                return a;
            }
        }
        return null;
    }

    /** The time booked: the one picked ("time_chuo", in seconds), else the first one offered, tomorrow at the shop's first hour. */
    static Calendar when(Req r) {
        Calendar at = Calendar.getInstance();
        if (r.get("time_chuo").isEmpty()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ServiceShopActs.SLOTS[0].substring(0, 2)));
            at.set(Calendar.MINUTE, Integer.parseInt(ServiceShopActs.SLOTS[0].substring(3)));
            at.set(Calendar.SECOND, 0);
        } else {
            at.setTimeInMillis(Long.parseLong(r.get("time_chuo")) * 1000);
        }
        return at;
    }

    /** The booking page for the goods string: the service, the times offered, the address and the price. */
    public Object service_paydosub(Req r) {
        JsonObject u = r.requireUser();
        Line l = line(r.get("goodsvalue"));
        JsonObject g = bookable(r, l);
        JsonObject s = shop(r, l.shopid);
        String total = money(cost(g, l.num));

        JsonObject item = new JsonObject();
        item.addProperty("goodsid", str(g, "id"));
        item.addProperty("goodsdetid", "0");
        item.addProperty("is_send", 0);
        item.addProperty("name", str(g, "name"));
        item.addProperty("img", str(g, "img"));
        item.addProperty("num", String.valueOf(l.num));
        item.addProperty("cost", str(g, "cost"));
        item.addProperty("oldcost", str(g, "oldcost"));
        item.addProperty("count", str(g, "count"));
        item.addProperty("uinit", str(g, "uinit"));
        item.addProperty("gwcshux", "");
        item.addProperty("attrname", "");
        // not on promotion; the coupon page gets it as "cxtype"
        item.addProperty("is_cx", "0");
        JsonArray goods = new JsonArray();
        goods.add(item);

        // the shop's coming days at its hours (as the booking picker, ServiceShopActs.service_clerklist_new), the time booked selected
        Calendar at = when(r);
        SimpleDateFormat dayOf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat hourOf = new SimpleDateFormat("HH:mm");
        JsonArray days = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            Calendar d = Calendar.getInstance();
            d.add(Calendar.DAY_OF_MONTH, i);
            JsonArray hours = new JsonArray();
            for (String slot : ServiceShopActs.SLOTS) {
                JsonObject hour = new JsonObject();
                hour.addProperty("name", slot);
                hour.addProperty("val", slot);
                hour.addProperty("attachcost", "0");
                hour.addProperty("time_cost", "0");
                hour.addProperty("tip", "");
                hour.addProperty("select", (dayOf.format(d.getTime()) + slot).equals(dayOf.format(at.getTime()) + hourOf.format(at.getTime())) ? 1 : 0);
                hours.add(hour);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", dayOf.format(d.getTime()));
            day.addProperty("format", new SimpleDateFormat("MM-dd").format(d.getTime()));
            day.addProperty("select", dayOf.format(d.getTime()).equals(dayOf.format(at.getTime())) ? 1 : 0);
            day.add("hour", hours);
            days.add(day);
        }
        JsonObject times = new JsonObject();
        times.add("5", days);

        JsonObject psdatalist = new JsonObject();
        psdatalist.addProperty("name", "service_time");
        psdatalist.addProperty("value", new SimpleDateFormat("MM-dd HH:mm").format(at.getTime()));
        psdatalist.addProperty("timepscost", "0");
        psdatalist.addProperty("tip", "");
        psdatalist.addProperty("post_day", dayOf.format(at.getTime()));
        psdatalist.addProperty("post_date", hourOf.format(at.getTime()));
        psdatalist.addProperty("range", 1);
        psdatalist.add("pstimelist", times);

        JsonObject psdata = SureOrder.oneWay("service_at_home", "service_at_home", "5");

        JsonObject pscost = new JsonObject();
        pscost.addProperty("attachcost", "0");
        pscost.addProperty("timepscost", "0");
        pscost.addProperty("tip", "");

        JsonObject shopinfo = new JsonObject();
        shopinfo.addProperty("id", str(s, "id"));
        shopinfo.addProperty("shopname", str(s, "shopname"));
        shopinfo.addProperty("ctid", str(s, "ctid"));
        shopinfo.addProperty("psname", "service_at_home");
        shopinfo.addProperty("pstype", "5");
        shopinfo.addProperty("service_xiadan_model", str(s, "service_xiadan_model"));

        JsonArray totals = new JsonArray();
        totals.add(SureOrder.line("goods_cost", total));

        JsonObject shopEntry = new JsonObject();
        shopEntry.add("shopinfo", shopinfo);
        shopEntry.add("goodslist", goods);
        shopEntry.add("psdata", psdata);
        shopEntry.add("psdatacost", pscost);
        shopEntry.add("psdatalist", psdatalist);
        shopEntry.add("shoptotal", totals);
        JsonArray shops = new JsonArray();
        shops.add(shopEntry);

        JsonObject gather = new JsonObject();
        gather.addProperty("allcost", total);
        gather.addProperty("allpscost", "0");
        gather.addProperty("allpstimecost", "0");
        gather.addProperty("allyhcost", "0");

        // how many of the user's coupons can serve the booking (the shop's own taken on its page too)
        int usable = stub.backend.orders.JuanActs.usable(r, str(u, "uid"), str(s, "id"), "4", cost(g, l.num)).size();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("click", usable > 0 ? 1 : 0);
        coupon.addProperty("color", usable > 0 ? "#FF8600" : "#999999");
        coupon.addProperty("name", "coupon");
        coupon.addProperty("value", usable > 0 ? String.valueOf(usable) : "none");
        JsonArray coupons = new JsonArray();
        coupons.add(coupon);

        JsonObject member = new JsonObject();
        member.addProperty("uid", str(u, "uid"));
        member.addProperty("username", str(u, "username"));
        member.addProperty("phone", str(u, "phone"));
        member.addProperty("areacode", str(u, "areacode"));
        member.addProperty("score", str(u, "score"));

        JsonObject shopaddress = new JsonObject();
        shopaddress.addProperty("id", str(s, "id"));
        shopaddress.addProperty("address", str(s, "address"));
        shopaddress.addProperty("detaddress", str(s, "detaddress"));
        shopaddress.addProperty("addresslnglat", str(s, "addresslnglat"));

        JsonObject msg = new JsonObject();
        msg.add("newshoplist", shops);
        msg.add("memberinfo", member);
        JsonObject a = address(r, u, r.get("addressid"));
        if (a != null) {
            msg.add("addressinfo", a);
        }
        msg.add("shopaddress", shopaddress);
        msg.add("gather", gather);
        msg.add("yhjdata", coupons);
        msg.addProperty("yhjurl", "");
        msg.add("scoredata", new JsonArray());
        return msg;
    }

    /**
     * Places the order: the goods string's service at its price, at the time of "shopvalue"
     * ("shopid,pstype,date,time,…"), for the contact and address given; it waits for payment.
     */
    public Object service_subserviceorder(Req r) {
        JsonObject u = r.requireUser();
        Line l = line(r.get("goodsvalue"));
        JsonObject g = bookable(r, l);
        String[] when = r.get("shopvalue").split(",");
        if (when.length < 4 || !when[0].equals(l.shopid) || when[2].isEmpty()) {
            throw new Fail("shopvalue");
        }
        r.require("contactname", "contactname");
        r.require("phone", "phone");
        r.require("address", "address");
        if (shop(r, l.shopid).get("shopstatus").getAsInt() != 1) {
            throw new Fail("shop_closed");
        }
        // the coupon picked on the booking page ("platyhj", "0" none): one the user can use here, the
        // shop's own taken on its page (user_juan) or one of the orders part's; the order uses it up
        BigDecimal yhj = BigDecimal.ZERO;
        String yhjid = r.get("platyhj", "0");
        if (!yhjid.isEmpty() && !"0".equals(yhjid)) {
            JsonObject c = stub.backend.orders.JuanActs.usableCoupon(r, str(u, "uid"), yhjid, l.shopid, "4", cost(g, l.num));
            yhj = new BigDecimal(str(c, "cost"));
            JsonObject j = r.store.find(PART, "user_juan", "id", yhjid);
            if (j != null) {
                j.addProperty("used", true);
            } else {
                c.addProperty("status", "1");
            }
        }
        String id = r.store.newId();
        String total = money(cost(g, l.num).subtract(yhj).max(BigDecimal.ZERO));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", str(u, "uid"));
        o.addProperty("shopid", l.shopid);
        o.addProperty("goodsid", str(g, "id"));
        o.addProperty("num", String.valueOf(l.num));
        o.addProperty("cost", str(g, "cost"));
        o.addProperty("allcost", total);
        o.addProperty("status", UNPAID);
        o.addProperty("paystatus", "0");
        o.addProperty("dno", "S" + id);
        o.addProperty("contactname", r.get("contactname"));
        o.addProperty("buyerphone", r.get("phone"));
        o.addProperty("buyeraddress", (r.get("address") + " " + r.get("detaddress")).trim());
        o.addProperty("post_date", when[2] + " " + when[3]);
        o.addProperty("worker_uid", r.get("selectuid"));
        o.addProperty("content", r.get("content_" + l.shopid));
        o.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()));
        r.store.list(PART, "service_orders").add(o);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id);
        msg.addProperty("dno", "S" + id);
        msg.addProperty("allordercost", total);
        return msg;
    }

    // ---- orders ------------------------------------------------------------------------------

    static JsonObject operate(String type, int style) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", type);
        o.addProperty("style", style);
        return o;
    }

    /** What an order in its state allows: pay or cancel it unpaid, a refund once paid, delete it once over. */
    static JsonArray operates(String status) {
        JsonArray list = new JsonArray();
        switch (status) {
            case UNPAID:
                list.add(operate("payorder", 1));
                list.add(operate("cancelorder", 0));
                break;
            case PAID:
                list.add(operate("cancelorder", 0));
                break;
            case DONE:
            case CLOSED:
                list.add(operate("delorder", 0));
                list.add(operate("againbuy", 1));
                break;
            default:
                break;
        }
        return list;
    }

    static final String[][] STATUS_NAMES = {{UNPAID, "status_topay"}, {PAID, "status_paid"}, {DONE, "status_done"}, {CLOSED, "status_closed"}};

    public Object service_user_orderdet(Req r) {
        JsonObject o = myOrder(r, "id");
        JsonObject g = service(r, str(o, "goodsid"));
        JsonObject s = shop(r, str(o, "shopid"));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "status", "paystatus", "dno", "contactname", "buyerphone", "buyeraddress", "post_date", "allcost", "addtime", "shopid", "content"}) {
            d.addProperty(k, str(o, k));
        }
        String status = str(o, "status");
        String name = status;
        for (String[] n : STATUS_NAMES) {
            if (n[0].equals(status)) {
                name = n[1];
            }
        }
        d.addProperty("statusname", name);
        d.addProperty("timedate", str(o, "post_date"));
        d.addProperty("pstype", 5);
        d.addProperty("autocancle", 0);
        d.addProperty("autocancle_send", 0);
        d.addProperty("paytype_name", "1".equals(str(o, "paystatus")) ? "acountpay" : "");
        d.addProperty("service_model", str(s, "service_model"));
        d.addProperty("shopname", str(s, "shopname"));
        d.addProperty("shoptype", "4");
        d.addProperty("shopphone", str(s, "phone"));
        d.addProperty("yhallcost", "0");
        d.addProperty("btnphone", str(s, "phone"));
        d.addProperty("is_ping", "1".equals(str(o, "is_ping")) ? "1" : "0");
        JsonObject worker = r.store.find(PART, "workers", "uid", str(o, "worker_uid"));
        d.addProperty("selectuser", worker == null ? "" : str(worker, "name"));
        d.addProperty("pscurrent", "0");
        d.addProperty("repairstatus", ServiceShopActs.repairOpen(r, str(o, "id")) ? 1 : 0);
        d.addProperty("repairlogcount", ServiceShopActs.repairCount(r, str(o, "id")));
        d.addProperty("tipname", "");
        JsonObject server = new JsonObject();
        server.addProperty("servicename", worker == null ? "" : str(worker, "name"));
        server.addProperty("servicelogo", worker == null ? "" : str(worker, "logo"));
        server.addProperty("servicephone", "");
        server.addProperty("is_showserviceinfo", worker == null ? 0 : 1);
        server.add("img_start", new JsonArray());
        server.add("img_end", new JsonArray());
        d.add("serverinfo", server);
        JsonObject share = new JsonObject();
        share.addProperty("share_btn", "");
        share.addProperty("share_url", "");
        share.addProperty("share_title", "");
        share.addProperty("share_img", "");
        share.addProperty("share_content", "");
        d.add("hbdata", share);
        JsonElement applied = o.get("reback");
        boolean refunding = applied != null && !applied.isJsonNull();
        JsonObject reback = new JsonObject();
        reback.addProperty("is_showreback", refunding ? 1 : 0);
        reback.addProperty("tipname", refunding ? "refund_applied" : "");
        reback.addProperty("drawbackid", refunding ? applied.getAsJsonObject().get("drawid").getAsInt() : 0);
        d.add("rebackinfo", reback);
        JsonArray ops = refunding ? new JsonArray() : operates(status);
        if (DONE.equals(status) && "1".equals(str(g, "is_repair"))) {
            ops.add(operate("applyrepair", 0));
        }
        d.add("operatelist", ops);
        d.add("contentimg", new JsonArray());
        d.add("fdinfo", new JsonArray());
        d.add("mapinfo", new JsonArray());
        d.add("activelist", new JsonArray());
        d.add("rewardcost", new JsonArray());
        JsonObject det = new JsonObject();
        det.addProperty("goodsid", str(g, "id"));
        det.addProperty("goodsname", str(g, "name"));
        det.addProperty("goodscount", str(o, "num"));
        det.addProperty("goodscost", str(o, "cost"));
        det.addProperty("img", str(g, "img"));
        det.addProperty("is_repair", str(g, "is_repair"));
        det.addProperty("repair_days", str(g, "repair_days"));
        JsonArray dets = new JsonArray();
        dets.add(det);
        d.add("det", dets);
        JsonObject msg = new JsonObject();
        msg.add("order", d);
        return msg;
    }

    /** Cancels an unpaid order; a paid one goes through a refund instead. */
    public Object service_user_unorder(Req r) {
        JsonObject o = myOrder(r, "id");
        if (!UNPAID.equals(str(o, "status"))) {
            throw new Fail("order_paid_apply_refund");
        }
        o.addProperty("status", CLOSED);
        o.addProperty("closetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()));
        return "cancelled";
    }

    /** Deletes an order that is over (done or closed). */
    public Object service_user_delorder(Req r) {
        JsonObject o = myOrder(r, "id");
        String status = str(o, "status");
        if (!DONE.equals(status) && !CLOSED.equals(status)) {
            throw new Fail("order_in_progress");
        }
        r.store.list(PART, "service_orders").remove(o);
        return "deleted";
    }

    /** Buying an order's service again: is_show 1 while the service is on sale. */
    public Object service_checkorderservice(Req r) {
        JsonObject o = myOrder(r, "orderid");
        JsonObject msg = new JsonObject();
        msg.addProperty("is_show", "1".equals(str(service(r, str(o, "goodsid")), "gg_is_show")) ? 1 : 0);
        return msg;
    }

    // ---- paying (from site_gotopay / site_pay) -------------------------------------------------

    public static JsonObject gotopay(Req r) {
        JsonObject o = myOrder(r, "orderid");
        JsonObject u = r.requireUser();
        return Pay.page(str(u, "balance"), "0", str(o, "allcost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /** Pays an unpaid order: the balance pays it when it covers the cost; other ways answer unpaid. */
    public static JsonObject pay(Req r) {
        JsonObject o = myOrder(r, "orderid");
        JsonObject u = r.requireUser();
        String payname = r.require("payname", "payname");
        if (!UNPAID.equals(str(o, "status"))) {
            throw new Fail("order_already_paid");
        }
        BigDecimal cost = new BigDecimal(str(o, "allcost"));
        boolean paid = Pay.fromBalance(u, payname, cost);
        if (paid) {
            o.addProperty("status", PAID);
            o.addProperty("paystatus", "1");
            o.addProperty("paytime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()));
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), null, money(cost)), str(o, "id"));
    }
}
