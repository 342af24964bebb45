/* Part of the backend stand-in (see stub.backend.Backend): the rest of the service group (c=service)
 * that the stay part's home-service screens call: technicians (categories, list, the booking
 * picker, page, qualifications, photos), a technician's services and reviews, a service's reviews,
 * a shop's goods and goods categories, a category's goods sorted, coupons, reviewing an order,
 * repairs (submit, log, progress, cancel), refunds (apply page, apply, progress) and a shop's
 * details. */
package stub.backend.stay;

import static stub.backend.stay.ServiceActs.CLOSED;
import static stub.backend.stay.ServiceActs.DONE;
import static stub.backend.stay.ServiceActs.PAID;
import static stub.backend.stay.ServiceActs.PART;
import static stub.backend.stay.ServiceActs.UNPAID;
import static stub.backend.stay.ServiceActs.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

public class ServiceShopActs {

    static final int PAGE_SIZE = 10;

    /** Repair states: open (waiting for the worker), done, cancelled by the user. */
    static final String REPAIR_OPEN = "0";
    static final String REPAIR_DONE = "1";
    static final String REPAIR_CANCELLED = "2";

    static final String[] SLOTS = {"09:00", "11:00", "14:00", "16:00"};

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime());
    }

    static JsonArray strings(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    static JsonObject worker(Req r, String uid) {
        JsonObject w = r.store.find(PART, "workers", "uid", uid);
        if (w == null) {
            throw new Fail("uid");
        }
        return w;
    }

    static boolean serves(JsonObject w, String catid) {
        for (JsonElement e : strings(w, "catids")) {
            if (e.getAsString().equals(catid)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject cat(Req r, String id) {
        return r.store.find(PART, "service_cats", "id", id);
    }

    static List<JsonObject> comments(Req r, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "service_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, key).equals(value)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Review filter: 0 all, 1 good (4 and up), 2 bad (2 and below), 3 with pictures. */
    static boolean matches(JsonObject c, String type) {
        int point = c.get("point").getAsInt();
        switch (type) {
            case "1":
                return point >= 4;
            case "2":
                return point <= 2;
            case "3":
                return strings(c, "imglist").size() > 0;
            default:
                return true;
        }
    }

    /** One technician row: the profile, its categories' names and whether it takes orders now. */
    static JsonObject clerk(Req r, JsonObject w) {
        JsonObject s = ServiceActs.shop(r, str(w, "shopid"));
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(w, "uid"));
        o.addProperty("username", str(w, "name"));
        o.addProperty("logo", str(w, "logo"));
        for (String k : new String[]{"age", "work_year", "profile", "point", "servicecounts", "status", "shopid"}) {
            o.addProperty(k, str(w, k));
        }
        o.addProperty("shopname", str(s, "shopname"));
        JsonArray names = new JsonArray();
        for (JsonElement e : strings(w, "catids")) {
            JsonObject c = cat(r, e.getAsString());
            if (c != null) {
                names.add(str(c, "name"));
            }
        }
        o.add("catnames", names);
        o.addProperty("juli", 0);
        o.addProperty("juli_text", "");
        o.addProperty("out_range", 0);
        o.addProperty("tip", "");
        return o;
    }

    static JsonObject goods(JsonObject g) {
        JsonObject o = ServiceActs.goodsItem(g);
        for (String k : new String[]{"instro", "uinit", "subcontent"}) {
            o.addProperty(k, str(g, k));
        }
        o.addProperty("is_cx", 0);
        o.addProperty("cxcontent", "");
        o.addProperty("sendcontent", "");
        return o;
    }

    /** Goods sort: 1 sales (most first), 2 price up, 3 price down; anything else keeps the stored order. */
    static void sort(List<JsonObject> list, String sort) {
        Comparator<JsonObject> byPrice = Comparator.comparing(g -> new BigDecimal(str(g, "cost")));
        switch (sort) {
            case "1":
                list.sort(Comparator.comparing((JsonObject g) -> Integer.parseInt(str(g, "sellcount"))).reversed());
                break;
            case "2":
                list.sort(byPrice);
                break;
            case "3":
                list.sort(byPrice.reversed());
                break;
            default:
                break;
        }
    }

    static List<JsonObject> onSale(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "services")) {
            JsonObject g = e.getAsJsonObject();
            if ("1".equals(str(g, "gg_is_show"))) {
                out.add(g);
            }
        }
        return out;
    }

    static JsonArray page(Req r, List<JsonObject> all) {
        JsonArray a = new JsonArray();
        for (JsonObject o : all) {
            a.add(o);
        }
        return r.page(a, PAGE_SIZE);
    }

    // ---- technicians ---------------------------------------------------------------------------

    /** The technician list's tabs: the service categories some technician serves. */
    public Object service_catlist(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "service_cats")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement we : r.store.list(PART, "workers")) {
                if (serves(we.getAsJsonObject(), str(c, "id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(c, "id"));
                    o.addProperty("name", str(c, "name"));
                    list.add(o);
                    break;
                }
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("catlist", list);
        return msg;
    }

    /** The technicians serving a category ("catid"), a page at a time. */
    public Object service_workerlist(Req r) {
        String catid = r.require("catid", "catid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "workers")) {
            JsonObject w = e.getAsJsonObject();
            if (serves(w, catid)) {
                all.add(clerk(r, w));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("clerklist", page(r, all));
        return msg;
    }

    /** A technician is busy at a time when an order of theirs, not closed, is set for it. */
    static boolean booked(Req r, String workerUid, String postDate) {
        for (JsonElement e : r.store.list(PART, "service_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "worker_uid").equals(workerUid) && str(o, "post_date").equals(postDate) && !CLOSED.equals(str(o, "status"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The booking picker for a service ("goodsid"): the next three days with their times (a time
     * is taken when the chosen technician "uid" has an order then; a day is taken when every time
     * is), the technicians of the service's shop who serve its category, and the shop's own
     * assignment as the alternative.
     */
    public Object service_clerklist_new(Req r) {
        JsonObject g = ServiceActs.service(r, r.require("goodsid", "goodsid"));
        String uid = r.get("uid");
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            String date = new SimpleDateFormat("MM-dd").format(day.getTime());
            JsonArray times = new JsonArray();
            int free = 0;
            for (String slot : SLOTS) {
                String[] hm = slot.split(":");
                Calendar at = (Calendar) day.clone();
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                at.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
                at.set(Calendar.SECOND, 0);
                int taken = !uid.isEmpty() && !"0".equals(uid) && booked(r, uid, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " " + slot) ? 1 : 0;
                free += 1 - taken;
                JsonObject t = new JsonObject();
                t.addProperty("diantext", slot);
                t.addProperty("chuo", String.valueOf(at.getTimeInMillis() / 1000));
                t.addProperty("is_man", taken);
                times.add(t);
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", date);
            d.addProperty("text", date);
            d.addProperty("is_man", free == 0 ? 1 : 0);
            d.add("list", times);
            days.add(d);
        }
        JsonArray clerks = new JsonArray();
        for (JsonElement e : r.store.list(PART, "workers")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "shopid").equals(str(g, "shopid")) && serves(w, str(g, "catid")) && "1".equals(str(w, "status"))) {
                clerks.add(clerk(r, w));
            }
        }
        JsonObject hang = new JsonObject();
        hang.addProperty("tit", "platform_assign");
        hang.addProperty("con", "platform_assign_tip");
        hang.addProperty("is_show", 1);
        hang.addProperty("is_check", "0".equals(uid) ? 1 : 0);
        JsonObject msg = new JsonObject();
        msg.add("datelist", days);
        msg.add("clerklist", clerks);
        msg.add("hang", hang);
        return msg;
    }

    /** A technician's page ("uid"): the profile, categories, photos, certificates and review counts. */
    public Object service_personinfo(Req r) {
        JsonObject w = worker(r, r.require("uid", "uid"));
        JsonObject s = ServiceActs.shop(r, str(w, "shopid"));
        JsonObject info = clerk(r, w);
        info.addProperty("shopphone", str(s, "phone"));
        info.addProperty("tiptext", "1".equals(str(w, "status")) ? "" : "worker_busy");
        info.addProperty("toptiptext", "");
        JsonArray cats = new JsonArray();
        for (JsonElement e : strings(w, "catids")) {
            JsonObject c = cat(r, e.getAsString());
            if (c != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                cats.add(o);
            }
        }
        info.add("catlist", cats);
        info.add("photolist", strings(w, "photos"));
        JsonArray certs = new JsonArray();
        for (JsonElement e : strings(w, "zizhi")) {
            certs.add(str(e.getAsJsonObject(), "name"));
        }
        JsonObject renzheng = new JsonObject();
        renzheng.addProperty("status", certs.size() > 0 ? 1 : 0);
        renzheng.add("list", certs);
        info.add("renzheng", renzheng);
        List<JsonObject> all = comments(r, "worker_uid", str(w, "uid"));
        JsonArray pings = new JsonArray();
        String[] names = {"ping_all", "ping_good", "ping_bad", "ping_img"};
        for (int type = 0; type < names.length; type++) {
            int count = 0;
            for (JsonObject c : all) {
                if (matches(c, String.valueOf(type))) {
                    count++;
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("name", names[type]);
            p.addProperty("type", type);
            p.addProperty("count", count);
            pings.add(p);
        }
        info.add("pinglist", pings);
        JsonObject msg = new JsonObject();
        msg.add("info", info);
        msg.addProperty("pageurl", r.store.base() + "worker/" + str(w, "uid"));
        return msg;
    }

    /** A technician's certificates ("uid"), each with its pictures. */
    public Object service_zizhi_worker(Req r) {
        JsonObject w = worker(r, r.require("uid", "uid"));
        JsonArray list = new JsonArray();
        for (JsonElement e : strings(w, "zizhi")) {
            JsonObject z = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", str(z, "name"));
            o.add("imglist", strings(z, "imglist"));
            list.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("zizhilist", list);
        return msg;
    }

    /** A technician's work photos ("uid"). */
    public Object service_workerphotos(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("imglist", strings(worker(r, r.require("uid", "uid")), "photos"));
        return msg;
    }

    /** The services a technician ("uid") offers in a category ("catid", "0" for all of theirs). */
    public Object service_catgoodslist(Req r) {
        JsonObject w = worker(r, r.require("uid", "uid"));
        String catid = r.get("catid", "0");
        JsonArray list = new JsonArray();
        for (JsonObject g : onSale(r)) {
            if (str(g, "shopid").equals(str(w, "shopid")) && serves(w, str(g, "catid")) && ("0".equals(catid) || str(g, "catid").equals(catid))) {
                list.add(goods(g));
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("goodscount", list.size());
        msg.add("goodslist", list);
        return msg;
    }

    /** A technician's reviews ("uid"), filtered by "type" (0 all, 1 good, 2 bad, 3 with pictures), a page at a time. */
    public Object service_pinglist(Req r) {
        String type = r.get("type", "0");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : comments(r, "worker_uid", r.require("uid", "uid"))) {
            if (matches(c, type)) {
                all.add(review(c));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("list", page(r, all));
        return msg;
    }

    /**
     * A page ("page", from 1) of the reviews of service "id" for its all-reviews page, with the
     * counts per kind; "pingtype" 1 good, 2 middling, 3 poor, 4 with pictures (as the mall's).
     */
    public Object service_user_comment_list(Req r) {
        List<JsonObject> all = comments(r, "goodsid", r.require("id", "goodsid"));
        JsonObject o = new JsonObject();
        // the count of each kind, by the page's labels: all, good, middling, poor, with pictures
        String[] counts = {"allnum", "goodnum", "commonlynum", "lownum", "haveimgnum"};
        for (int type = 0; type < counts.length; type++) {
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject c : all) {
                if (stub.backend.orders.OrderKindActs.ofType(String.valueOf(type), c.get("point").getAsInt(), strings(c, "imglist").size() > 0)) {
                    of.add(review(c));
                }
            }
            o.addProperty(counts[type], String.valueOf(of.size()));
            if (String.valueOf(type).equals(r.get("pingtype", "0"))) {
                o.add("comment_list", page(r, of));
            }
        }
        int sum = 0;
        for (JsonObject c : all) {
            sum += c.get("point").getAsInt();
        }
        o.addProperty("pointnum", all.isEmpty() ? "0" : ServiceActs.money(BigDecimal.valueOf((double) sum / all.size())));
        return o;
    }

    /** A review as the review lists show it (CommentListBean). */
    static JsonObject review(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("username", str(c, "username"));
        o.addProperty("userlogo", str(c, "logo"));
        o.addProperty("logo", str(c, "logo"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("addtime", str(c, "addtime"));
        o.addProperty("point", c.get("point").getAsInt());
        o.addProperty("star", c.get("point").getAsInt());
        o.add("imglist", strings(c, "imglist"));
        o.add("img_list", strings(c, "imglist"));
        o.addProperty("replycontent", "");
        return o;
    }

    // ---- shops and goods -----------------------------------------------------------------------

    /**
     * A shop's services ("shopid") on sale, in a goods category ("typeid", empty or "0" for all),
     * sorted by "pxid" (1 sales, 2 price up, 3 price down, 4 on promotion only), a page at a time.
     */
    public Object service_user_shopgoodslist(Req r) {
        String shopid = ServiceActs.str(ServiceActs.shop(r, r.get("shopid")), "id");
        String typeid = r.get("typeid", "0");
        String sort = r.get("pxid", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : onSale(r)) {
            boolean promoted = new BigDecimal(str(g, "oldcost")).compareTo(new BigDecimal(str(g, "cost"))) > 0;
            if (str(g, "shopid").equals(shopid) && ("0".equals(typeid) || str(g, "pxid").equals(typeid)) && (!"4".equals(sort) || promoted)) {
                list.add(goods(g));
            }
        }
        sort(list, sort);
        JsonObject msg = new JsonObject();
        msg.add("goodslist", page(r, list));
        return msg;
    }

    /** A shop's goods categories ("shopid"). */
    public Object service_user_shopgoodscat(Req r) {
        String shopid = r.require("shopid", "shopid");
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "service_shop_cats")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "shopid").equals(shopid)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                list.add(o);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("list", list);
        return msg;
    }

    /** A sub-category's services ("id") sorted by "pxid" (1 sales, 2 price up, 3 price down). */
    public Object service_user_catgoodssort(Req r) {
        String catid = r.require("id", "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : onSale(r)) {
            if (str(g, "catid").equals(catid)) {
                list.add(ServiceActs.goodsItem(g));
            }
        }
        sort(list, r.get("pxid", "0"));
        JsonArray goods = new JsonArray();
        for (JsonObject g : list) {
            goods.add(g);
        }
        JsonObject msg = new JsonObject();
        msg.add("goodslist", goods);
        return msg;
    }

    /** A service shop's details ("shopid") for the shop information page. */
    public Object service_user_shopdet(Req r) {
        JsonObject s = ServiceActs.shop(r, r.get("shopid"));
        JsonObject det = new JsonObject();
        for (String k : new String[]{"id", "shopname", "shoplogo", "phone", "pointcount", "goodscale", "ctid"}) {
            det.addProperty(k, str(s, k));
        }
        String[] lnglat = str(s, "addresslnglat").split(",");
        det.addProperty("shopaddress", (str(s, "address") + " " + str(s, "detaddress")).trim());
        det.addProperty("blng", lnglat[0]);
        det.addProperty("blat", lnglat.length > 1 ? lnglat[1] : "");
        det.addProperty("opentime", "");
        det.addProperty("pstype", "5");
        det.add("shopcomimg", new JsonArray());
        JsonObject msg = new JsonObject();
        msg.add("shopdet", det);
        msg.add("shop_base", det);
        return msg;
    }

    // ---- coupons -------------------------------------------------------------------------------

    /** The coupon activities of a service shop, as the service page lists them: status 1 can be received, 3 the user holds as many as the activity lets one user. */
    static JsonArray juanactive(Req r, String shopid) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "service_juanactive")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "shopid").equals(shopid)) {
                JsonObject o = a.deepCopy();
                o.addProperty("limitedcost", str(a, "limitcost"));
                boolean full = u != null && HotelActs.received(r, u, str(a, "id")) >= Integer.parseInt(str(a, "usercannum"));
                o.addProperty("status", full ? "3" : "1");
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Receives a coupon of a service shop's activity ("juanactid"), as often as the activity lets
     * one user; status 1 when received.
     */
    public Object service_user_havejuan(Req r) {
        JsonObject u = r.requireUser();
        JsonObject act = r.store.find(PART, "service_juanactive", "id", r.get("juanactid"));
        if (act == null) {
            throw new Fail("juanactid");
        }
        int have = HotelActs.received(r, u, str(act, "id"));
        HotelActs.receive(r, u, act);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(act, "id"));
        o.addProperty("status", "1");
        o.addProperty("havenum", String.valueOf(have + 1));
        o.addProperty("usercannum", Integer.parseInt(str(act, "usercannum")));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // ---- reviewing an order --------------------------------------------------------------------

    /** Reviews a finished order once ("orderid", "score" 1-5, "orderping", "imglist" comma separated). */
    public Object service_user_ping(Req r) {
        JsonObject u = r.requireUser();
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        if (!DONE.equals(str(o, "status"))) {
            throw new Fail("order_not_done");
        }
        if ("1".equals(str(o, "is_ping"))) {
            throw new Fail("order_reviewed");
        }
        int score = r.getInt("score", 0);
        if (score < 1 || score > 5) {
            throw new Fail("score");
        }
        String content = r.require("orderping", "orderping");
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", str(u, "uid"));
        c.addProperty("orderid", str(o, "id"));
        c.addProperty("goodsid", str(o, "goodsid"));
        c.addProperty("shopid", str(o, "shopid"));
        c.addProperty("worker_uid", str(o, "worker_uid"));
        c.addProperty("username", str(u, "nickname"));
        c.addProperty("logo", str(u, "avatar"));
        c.addProperty("point", score);
        c.addProperty("content", content);
        c.addProperty("addtime", now());
        JsonArray imgs = r.list("imglist");
        c.add("imglist", imgs);
        r.store.list(PART, "service_comments").add(c);
        o.addProperty("is_ping", "1");
        return "reviewed";
    }

    // ---- repairs -------------------------------------------------------------------------------

    static List<JsonObject> repairs(Req r, String orderid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "service_repairs")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "orderid").equals(orderid)) {
                out.add(p);
            }
        }
        return out;
    }

    /** Whether an order has a repair still open. */
    public static boolean repairOpen(Req r, String orderid) {
        for (JsonObject p : repairs(r, orderid)) {
            if (REPAIR_OPEN.equals(str(p, "status"))) {
                return true;
            }
        }
        return false;
    }

    public static int repairCount(Req r, String orderid) {
        return repairs(r, orderid).size();
    }

    static JsonObject step(String title, String subtitle, JsonArray img) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("subtitle", subtitle);
        s.addProperty("addtime", now());
        s.add("img", img);
        return s;
    }

    /**
     * Asks for a repair of a finished order ("orderid") whose service has a repair warranty, while
     * no other repair of it is open ("content" the fault, "img" comma-separated pictures).
     */
    public Object service_subrepair(Req r) {
        JsonObject u = r.requireUser();
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        JsonObject g = ServiceActs.service(r, str(o, "goodsid"));
        if (!DONE.equals(str(o, "status")) || !"1".equals(str(g, "is_repair"))) {
            throw new Fail("repair_not_allowed");
        }
        if (repairOpen(r, str(o, "id"))) {
            throw new Fail("repair_in_progress");
        }
        String content = r.require("content", "content");
        JsonArray imgs = r.list("img");
        JsonObject w = r.store.find(PART, "workers", "uid", str(o, "worker_uid"));
        JsonObject p = new JsonObject();
        p.addProperty("id", r.store.newId());
        p.addProperty("orderid", str(o, "id"));
        p.addProperty("uid", str(u, "uid"));
        p.addProperty("content", content);
        p.add("imglist", imgs);
        p.addProperty("status", REPAIR_OPEN);
        p.addProperty("addtime", now());
        p.addProperty("servername", w == null ? "" : str(w, "name"));
        p.addProperty("servernamephone", w == null ? "" : str(w, "phone"));
        JsonArray steps = new JsonArray();
        steps.add(step("repair_submitted", content, imgs.deepCopy()));
        p.add("steps", steps);
        r.store.list(PART, "service_repairs").add(p);
        return "repair_submitted";
    }

    /** The repairs of an order ("orderid"), newest first; an open one can be cancelled. */
    public Object service_repairlog(Req r) {
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        List<JsonObject> list = repairs(r, str(o, "id"));
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject p = list.get(i);
            boolean open = REPAIR_OPEN.equals(str(p, "status"));
            JsonObject b = new JsonObject();
            b.addProperty("id", str(p, "id"));
            b.addProperty("title", open ? "repair_open" : REPAIR_DONE.equals(str(p, "status")) ? "repair_done" : "repair_cancelled");
            b.addProperty("subtitle", str(p, "addtime"));
            b.addProperty("servername", str(p, "servername"));
            b.addProperty("servernamephone", str(p, "servernamephone"));
            b.addProperty("content", str(p, "content"));
            b.addProperty("btn_server_type", 1);
            b.addProperty("btn_server", str(p, "servername").isEmpty() ? 0 : 1);
            b.addProperty("btn_cancle", open ? 1 : 0);
            b.add("imglist", strings(p, "imglist"));
            out.add(b);
        }
        return out;
    }

    static JsonObject myRepair(Req r, String id) {
        JsonObject u = r.requireUser();
        JsonObject p = r.store.find(PART, "service_repairs", "id", id);
        if (p == null || !str(p, "uid").equals(str(u, "uid"))) {
            throw new Fail("id");
        }
        return p;
    }

    /** A repair's progress ("id"): its steps in order. */
    public Object service_dalbetro(Req r) {
        return strings(myRepair(r, r.get("id")), "steps");
    }

    /** Cancels an open repair ("id"). */
    public Object service_canclerepair(Req r) {
        JsonObject p = myRepair(r, r.get("id"));
        if (!REPAIR_OPEN.equals(str(p, "status"))) {
            throw new Fail("repair_closed");
        }
        p.addProperty("status", REPAIR_CANCELLED);
        p.getAsJsonArray("steps").add(step("repair_cancelled", "", new JsonArray()));
        return "repair_cancelled";
    }

    // ---- refunds -------------------------------------------------------------------------------

    /**
     * The refund page of an order ("orderid"): what comes back (the whole paid amount, nothing for
     * an unpaid order), the reasons (the last one is "other") and the two ways back.
     */
    public Object service_user_applyreback(Req r) {
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        if (o.has("reback") && !o.get("reback").isJsonNull()) {
            throw new Fail("refund_applied");
        }
        if (!UNPAID.equals(str(o, "status")) && !PAID.equals(str(o, "status"))) {
            throw new Fail("refund_not_allowed");
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "dno", "status"}) {
            info.addProperty(k, str(o, k));
        }
        info.addProperty("paytime", str(o, "paytime"));
        JsonObject ways = new JsonObject();
        ways.addProperty("1", "reback_original_way");
        ways.addProperty("2", "reback_balance");
        JsonObject msg = new JsonObject();
        msg.addProperty("backcost", PAID.equals(str(o, "status")) ? str(o, "allcost") : "0");
        msg.addProperty("emptycost", "0");
        msg.addProperty("emptycosttext", "");
        msg.add("backreason", r.store.list(PART, "service_reback_reasons").deepCopy());
        msg.add("orderinfo", info);
        msg.add("rebacktype", ways);
        return msg;
    }

    /**
     * Applies for the refund of a paid order ("orderid", "reason", "rebacktype" 1 or 2, "cost" the
     * whole paid amount); the order waits for the shop, and the refund's progress starts.
     */
    public Object service_user_reback(Req r) {
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        if (!PAID.equals(str(o, "status")) || (o.has("reback") && !o.get("reback").isJsonNull())) {
            throw new Fail("refund_not_allowed");
        }
        String reason = r.require("reason", "reason");
        String type = r.get("rebacktype");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("rebacktype");
        }
        if (new BigDecimal(r.get("cost", "0")).compareTo(new BigDecimal(str(o, "allcost"))) != 0) {
            throw new Fail("cost");
        }
        String drawid = r.store.newId();
        JsonObject b = new JsonObject();
        b.addProperty("drawid", drawid);
        b.addProperty("cost", str(o, "allcost"));
        b.addProperty("rebacktype", "1".equals(type) ? "reback_original_way" : "reback_balance");
        b.addProperty("backnum", drawid);
        b.addProperty("reason", reason);
        JsonArray steps = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("title", "refund_applied");
        s.addProperty("content", reason);
        s.addProperty("addtime", now());
        steps.add(s);
        b.add("steps", steps);
        o.add("reback", b);
        JsonObject msg = new JsonObject();
        msg.addProperty("drawid", drawid);
        return msg;
    }

    /** A refund's progress ("orderid"): what comes back, how, why, and its steps. */
    public Object service_user_refunddetails(Req r) {
        JsonObject o = ServiceActs.myOrder(r, "orderid");
        JsonElement reback = o.get("reback");
        if (reback == null || reback.isJsonNull()) {
            throw new Fail("reback");
        }
        JsonObject b = reback.getAsJsonObject();
        JsonObject draw = new JsonObject();
        for (String k : new String[]{"cost", "rebacktype", "backnum", "reason"}) {
            draw.addProperty(k, str(b, k));
        }
        JsonObject msg = new JsonObject();
        msg.add("drawInfo", draw);
        msg.add("list", strings(b, "steps"));
        return msg;
    }
}
