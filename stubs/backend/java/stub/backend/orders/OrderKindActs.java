/* Part of the backend stand-in (see stub.backend.Backend): the calls the common order screens make
 * for orders of every kind, on the data of the part that keeps them: reviewing an order (takeout,
 * catering, hotel, errand orders), a goods' or shop's reviews, refunds of catering and hotel
 * orders and their details, order logs; and the group-buy deal page (deal, reviews, buyers,
 * recommendations, collecting, the share poster). Orders of a kind whose part keeps none fail. */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.mine.CollectActs;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.num;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.optFind;
import static stub.backend.orders.OrderData.optList;
import static stub.backend.orders.OrderData.str;

public class OrderKindActs {

    // ---- the orders of each kind -----------------------------------------------------------------

    /** The user's order "id" of a kind: [order, part, shopid]; a failure when there is none. */
    static JsonObject[] order(Req r, String kind, String id) {
        String uid = OrderData.uid(r);
        String part;
        String list;
        switch (kind) {
            case "waimai":
            case "waimaiyu":
                part = "food";
                list = "orders";
                break;
            case "hotel":
                part = "stay";
                list = "hotel_orders";
                break;
            case "beltanex":
                part = "errand";
                list = "orders";
                break;
            case "groupbuy":
                part = PART;
                list = "groupbuy_orders";
                break;
            case "service":
                part = "stay";
                list = "service_orders";
                break;
            default:
                throw new Fail("order_not_found");
        }
        for (JsonElement e : optList(r, part, list)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id")) && uid.equals(str(o, "uid"))
                    && (!"food".equals(part) || kind.equals(str(o, "kind")))) {
                return new JsonObject[]{o, OrderData.obj("part", part)};
            }
        }
        throw new Fail("order_not_found");
    }

    /** Whether an order is finished: used, delivered, checked out. */
    static boolean finished(String kind, JsonObject o) {
        String s = str(o, "status");
        return "hotel".equals(kind) || "groupbuy".equals(kind) || "service".equals(kind) ? "100".equals(s) : "3".equals(s);
    }

    // ---- reviews of an order ---------------------------------------------------------------------

    static Object commentorder(Req r, String kind) {
        JsonObject o = order(r, kind, r.require("id", "id"))[0];
        if (!finished(kind, o) || "1".equals(str(o, "is_ping"))) {
            throw new Fail("order_can_not_comment");
        }
        JsonArray dets = new JsonArray();
        if (o.has("det")) {
            for (JsonElement d : o.getAsJsonArray("det")) {
                dets.add(obj("id", str(d.getAsJsonObject(), "goodsid")));
            }
        } else {
            dets.add(obj("id", str(o, "id")));
        }
        JsonObject info = new JsonObject();
        info.add("det", dets);
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", info);
        return msg;
    }

    /** Reviews a finished order once: "score" stars 1 to 5 and the text "orderping". */
    static Object ping(Req r, String kind) {
        JsonObject user = r.requireUser();
        JsonObject o = order(r, kind, r.require("orderid", "orderid"))[0];
        if (!finished(kind, o) || "1".equals(str(o, "is_ping"))) {
            throw new Fail("order_can_not_comment");
        }
        OrderData.review(r, user, o, "order_comments").addProperty("kind", kind);
        return str(r.store.part(PART).getAsJsonObject("names"), "comment_done");
    }

    public Object waimai_user_commentorder(Req r) {
        // the review page loads a home-service order through this call too
        return commentorder(r, r.store.find("stay", "service_orders", "id", r.get("id")) != null ? "service" : "waimai");
    }

    public Object waimaiyu_user_commentorder(Req r) {
        return commentorder(r, "waimaiyu");
    }

    public Object hotel_user_commentorder(Req r) {
        return commentorder(r, "hotel");
    }

    public Object beltanex_user_commentorder(Req r) {
        return commentorder(r, "beltanex");
    }

    public Object waimai_user_ping(Req r) {
        return ping(r, "waimai");
    }

    public Object waimaiyu_user_ping(Req r) {
        return ping(r, "waimaiyu");
    }

    public Object hotel_user_ping(Req r) {
        return ping(r, "hotel");
    }

    public Object beltanex_user_ping(Req r) {
        return ping(r, "beltanex");
    }

    // ---- reviews of a goods or shop ----------------------------------------------------------------

    /** Whether a review of "point" stars (and its pictures) falls under "pingtype": 1 good, 2 middling, 3 poor, 4 with pictures. */
    public static boolean ofType(String pingtype, double point, boolean pictures) {
        switch (pingtype) {
            case "1":
                return point >= 4;
            case "2":
                return point >= 3 && point < 4;
            case "3":
                return point < 3;
            case "4":
                return pictures;
            default:
                return true;
        }
    }

    /** The reviews of goods or shop "id" of the order kinds given, of "pingtype", ten a page. */
    static Object commentList(Req r, String... kinds) {
        return commentList(r, r.require("id", "id"), r.get("pingtype"), r.getInt("page", 1), kinds);
    }

    static JsonObject commentList(Req r, String id, String type, int pageNo, String... kinds) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "groupbuy_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (contains(kinds, "groupbuy") && (id.equals(str(c, "goodsid")) || id.equals(str(c, "shopid")))) {
                all.add(c);
            }
        }
        for (JsonElement e : r.store.list(PART, "order_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (contains(kinds, str(c, "kind")) && id.equals(str(c, "shopid"))) {
                all.add(c);
            }
        }
        for (JsonElement e : optList(r, "stay", "comments")) {
            if (contains(kinds, "hotel") && id.equals(str(e.getAsJsonObject(), "shopid"))) {
                all.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : optList(r, "stay", "service_comments")) {
            if (contains(kinds, "service") && id.equals(str(e.getAsJsonObject(), "shopid"))) {
                all.add(e.getAsJsonObject());
            }
        }
        if (contains(kinds, "groupbuy")) {
            for (JsonElement e : optList(r, "errand", "shops")) {
                JsonObject s = e.getAsJsonObject();
                if (id.equals(str(s, "id")) && s.has("comments")) {
                    for (JsonElement c : s.getAsJsonArray("comments")) {
                        all.add(c.getAsJsonObject());
                    }
                }
            }
        }
        int good = 0;
        int mid = 0;
        int low = 0;
        int pics = 0;
        double sum = 0;
        JsonArray shown = new JsonArray();
        for (JsonObject c : all) {
            double point = num(str(c, "point")).doubleValue();
            boolean p = c.has("imglist") && c.get("imglist").isJsonArray() && c.getAsJsonArray("imglist").size() > 0;
            sum += point;
            good += point >= 4 ? 1 : 0;
            mid += point >= 3 && point < 4 ? 1 : 0;
            low += point < 3 ? 1 : 0;
            pics += p ? 1 : 0;
            if (ofType(type, point, p)) {
                JsonObject x = new JsonObject();
                x.addProperty("username", str(c, "username"));
                x.addProperty("logo", str(c, "logo"));
                x.addProperty("userlogo", str(c, "logo"));
                x.addProperty("content", str(c, "content"));
                x.addProperty("addtime", str(c, "addtime"));
                x.addProperty("point", (float) point);
                x.addProperty("star", (float) point);
                JsonArray imgs = p ? c.getAsJsonArray("imglist") : new JsonArray();
                x.add("imglist", imgs);
                x.add("img_list", imgs);
                x.add("imgList", imgs);
                x.addProperty("replycontent", "");
                shown.add(x);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (Math.max(1, pageNo) - 1) * 10; i < Math.min(shown.size(), Math.max(1, pageNo) * 10); i++) {
            page.add(shown.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.add("comment_list", page);
        msg.add("list", page);
        msg.addProperty("allnum", String.valueOf(all.size()));
        msg.addProperty("goodnum", String.valueOf(good));
        msg.addProperty("commonlynum", String.valueOf(mid));
        msg.addProperty("lownum", String.valueOf(low));
        msg.addProperty("haveimgnum", String.valueOf(pics));
        msg.addProperty("pointnum", all.isEmpty() ? "0" : OrderData.money(java.math.BigDecimal.valueOf(sum / all.size())));
        JsonObject info = new JsonObject();
        info.addProperty("all_count", String.valueOf(all.size()));
        info.addProperty("good_count", String.valueOf(good));
        info.addProperty("bad_count", String.valueOf(low));
        info.addProperty("img_count", String.valueOf(pics));
        info.addProperty("sum_star", str(msg, "pointnum"));
        msg.add("listinfo", info);
        return msg;
    }

    static boolean contains(String[] a, String v) {
        for (String s : a) {
            if (s.equals(v)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reviews of shop "shopid" (c=shop act=user_shopcommentlist) when it is a group-buy shop,
     * a takeout shop, a restaurant, a hotel or a home-service shop, from its part's data; null for another shop.
     */
    public static JsonObject shopComments(Req r, String id) {
        JsonObject food = optFind(r, "food", "shops", id);
        String kind = optFind(r, "errand", "shops", id) != null ? "groupbuy" : optFind(r, "stay", "hotels", id) != null ? "hotel"
                : optFind(r, "stay", "service_shops", id) != null ? "service" : food != null ? str(food, "kind") : null;
        if (kind == null) {
            return null;
        }
        JsonObject msg = commentList(r, id, r.get("pingtype"), r.getInt("page", 1), kind);
        msg.add("commentlist", msg.get("comment_list"));
        return msg;
    }

    public Object groupbuy_user_comment_list(Req r) {
        return commentList(r, "groupbuy");
    }

    public Object waimai_user_comment_list(Req r) {
        return commentList(r, "waimai");
    }

    public Object waimaiyu_user_comment_list(Req r) {
        return commentList(r, "waimaiyu");
    }

    // ---- refunds of catering and hotel orders -----------------------------------------------------

    static JsonObject refundApply(Req r, String kind) {
        JsonObject o = order(r, kind, r.require("id", "id"))[0];
        if (!"1".equals(str(o, "paystatus"))) {
            throw new Fail("order_not_paid");
        }
        JsonObject n = r.store.part(PART).getAsJsonObject("names");
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", obj("id", str(o, "id"), "allcost", str(o, "allcost")));
        msg.add("rebackreason", r.store.part(PART).getAsJsonArray("refund_reasons"));
        JsonObject types = new JsonObject();
        types.addProperty("1", str(n, "reback_1"));
        types.addProperty("2", str(n, "reback_2"));
        msg.add("rebacktype", types);
        return msg;
    }

    public Object waimaiyu_user_refundapply(Req r) {
        return refundApply(r, "waimaiyu");
    }

    public Object hotel_user_refundapply(Req r) {
        return refundApply(r, "hotel");
    }

    /**
     * Asks the refund of a paid catering or hotel order ("id"), whole: the reason "draw_reason"
     * (required), more text "draw_content", the way "draw_type" ("1" or "2"). One refund an order.
     */
    static JsonObject reback(Req r, String kind) {
        JsonObject o = order(r, kind, r.require("id", "id"))[0];
        if (!"1".equals(str(o, "paystatus"))) {
            throw new Fail("order_not_paid");
        }
        String reason = r.require("draw_reason", "draw_reason");
        String type = r.get("draw_type", "1");
        JsonObject n = r.store.part(PART).getAsJsonObject("names");
        String drawid = r.store.newId();
        JsonArray steps = new JsonArray();
        steps.add(obj("addtime", OrderData.now(), "title", str(n, "log_apply"), "content", str(n, "log_apply_content")));
        if ("hotel".equals(kind)) {
            if (o.has("reback") && !o.get("reback").isJsonNull()) {
                throw new Fail("refund_already");
            }
            JsonObject b = obj("id", drawid, "cost", str(o, "allcost"), "rebacktype", str(n, "reback_" + type), "backnum", str(o, "roomnum"),
                    "reason", reason, "content", r.get("draw_content"), "status", "1", "name", str(n, "refund_applying"));
            b.add("steps", steps);
            o.add("reback", b);
        } else {
            for (JsonElement e : optList(r, "food", "rebacks")) {
                if (str(o, "id").equals(str(e.getAsJsonObject(), "orderid"))) {
                    throw new Fail("refund_already");
                }
            }
            JsonObject b = obj("id", drawid, "orderid", str(o, "id"), "uid", str(o, "uid"), "status", "0", "cost", str(o, "allcost"),
                    "reason", reason, "content", r.get("draw_content"), "addtime", OrderData.now(), "detids", "", "rebacktype", type);
            b.add("steps", steps);
            r.store.list("food", "rebacks").add(b);
        }
        return obj("drawid", drawid);
    }

    public Object waimaiyu_user_reback(Req r) {
        return reback(r, "waimaiyu");
    }

    public Object hotel_user_reback(Req r) {
        return reback(r, "hotel");
    }

    /** The refund of a catering order ("orderid"): amount, way, reason and its steps. */
    public Object waimaiyu_user_refunddetails(Req r) {
        JsonObject o = order(r, "waimaiyu", r.require("orderid", "orderid"))[0];
        for (JsonElement e : optList(r, "food", "rebacks")) {
            JsonObject b = e.getAsJsonObject();
            if (str(o, "id").equals(str(b, "orderid"))) {
                JsonObject n = r.store.part(PART).getAsJsonObject("names");
                JsonObject draw = obj("cost", str(b, "cost"), "rebacktype", str(n, "reback_" + (str(b, "rebacktype").isEmpty() ? "1" : str(b, "rebacktype"))),
                        "backnum", "1", "reason", str(b, "reason"));
                JsonObject msg = new JsonObject();
                msg.add("drawInfo", draw);
                msg.add("list", b.has("steps") ? b.getAsJsonArray("steps") : new JsonArray());
                return msg;
            }
        }
        throw new Fail("reback");
    }

    // ---- order logs ----------------------------------------------------------------------------

    /** What happened to an order ("id"): placed, paid, finished or cancelled. */
    static Object orderLog(Req r, String kind) {
        JsonObject o = order(r, kind, r.require("id", "id"))[0];
        JsonObject n = r.store.part(PART).getAsJsonObject("names");
        JsonArray list = new JsonArray();
        list.add(obj("addtime", str(o, "addtime"), "title", str(n, "log_placed"), "content", str(o, "dno")));
        if ("1".equals(str(o, "paystatus"))) {
            list.add(obj("addtime", str(o, "paytime").isEmpty() ? str(o, "addtime") : str(o, "paytime"), "title", str(n, "log_paid"), "content", str(o, "allcost")));
        }
        if (finished(kind, o)) {
            list.add(obj("addtime", str(o, "suretime"), "title", str(n, "log_finished"), "content", ""));
        }
        // a home-service order closes as -1 (stay ServiceActs), the others as 4
        if (("service".equals(kind) ? "-1" : "4").equals(str(o, "status"))) {
            list.add(obj("addtime", str(o, "closetime"), "title", str(n, "log_cancelled"), "content", ""));
        }
        JsonObject msg = new JsonObject();
        msg.add("orderloglist", list);
        return msg;
    }

    public Object waimai_user_orderlog(Req r) {
        return orderLog(r, "waimai");
    }

    public Object beltanex_user_orderlog(Req r) {
        return orderLog(r, "beltanex");
    }

    public Object service_user_orderlog(Req r) {
        return orderLog(r, "service");
    }

    // ---- the group-buy deal page -------------------------------------------------------------------

    /** A group-buy deal ("id") with its shop, its reviews, the last buyers and whether the user collected it. */
    public Object groupbuy_user_showgood(Req r) {
        JsonObject[] ds = OrderData.deal(r, r.require("id", "id"));
        JsonObject deal = ds[0];
        JsonObject shop = ds[1];
        JsonObject g = new JsonObject();
        g.addProperty("id", str(deal, "id"));
        g.addProperty("title", str(deal, "title"));
        g.addProperty("subcontent", str(deal, "subcontent"));
        g.addProperty("img", str(deal, "img"));
        g.addProperty("shopid", str(shop, "id"));
        g.addProperty("shoptype", "6");
        g.addProperty("status", "1");
        g.addProperty("cxtype", str(deal, "cxtype"));
        g.addProperty("cxcost", str(deal, "cxcost"));
        g.addProperty("grouponcost", str(deal, "grouponcost"));
        g.addProperty("goodscost", str(deal, "goodscost"));
        g.addProperty("tccost", str(deal, "goodscost"));
        g.addProperty("sellcount", (int) num(str(deal, "sellcount")).longValue());
        g.addProperty("lovenum", "0");
        g.addProperty("allowed_reback", "1");
        g.addProperty("usertimes", str(shop, "shophours"));
        g.addProperty("valid", "2026-01-01 ~ 2099-12-31");
        g.addProperty("appointinfo", "");
        g.addProperty("content", "");
        g.addProperty("other_msg", "");
        g.addProperty("refund_msg", "");
        g.addProperty("cxendtime_send", "0");
        g.addProperty("ctid", str(shop, "catid"));
        g.add("buyExplain", new JsonArray());
        JsonArray banner = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("url", str(deal, "img"));
        b.addProperty("cover", str(deal, "img"));
        b.addProperty("type", 1);
        banner.add(b);
        g.add("imglistnew", banner);
        JsonObject s = obj("id", str(shop, "id"), "shopname", str(shop, "shopname"), "shopaddress", str(shop, "shopaddress"), "phone", str(shop, "phone"),
                "blat", str(shop, "blat"), "blng", str(shop, "blng"), "region", str(shop, "business_address"), "shopstatus", "1".equals(str(shop, "in_opentime")) ? "0" : "1");
        JsonObject msg = new JsonObject();
        msg.add("goodsinfo", g);
        msg.add("shopinfo", s);
        JsonObject comments = commentList(r, str(deal, "id"), "", 1, "groupbuy");
        msg.add("comment_list", comments.getAsJsonArray("comment_list"));
        msg.addProperty("comment_count", str(comments, "allnum"));
        JsonArray buyers = new JsonArray();
        for (JsonElement e : r.store.list(PART, "groupbuy_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(deal, "id").equals(str(o, "goodsid")) && "1".equals(str(o, "paystatus"))) {
                JsonObject u = r.store.find("core", "users", "uid", str(o, "uid"));
                buyers.add(obj("contactname", str(u, "nickname"), "logo", str(u, "avatar")));
            }
        }
        msg.add("buyuserlist", buyers);
        JsonObject user = r.user();
        msg.addProperty("is_collectgoods", user != null && collected(r, str(user, "uid"), str(deal, "id")) != null);
        msg.addProperty("ishave_fd", r.store.find(PART, "branches", "shopid", str(shop, "id")) == null ? 0 : 1);
        msg.addProperty("shopcount", 1);
        msg.add("taoccontent", new JsonArray());
        msg.add("video_list", new JsonArray());
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        msg.add("imset", imset);
        return msg;
    }

    /** Other deals to recommend on a deal's page ("goodsid"), six a page ("page" from 1). */
    public Object groupon_groupRecommended(Req r) {
        String id = r.get("goodsid");
        JsonArray all = new JsonArray();
        for (JsonElement e : optList(r, "errand", "shops")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("goods")) {
                continue;
            }
            for (JsonElement d : s.getAsJsonArray("goods")) {
                JsonObject g = d.getAsJsonObject();
                if (id.equals(str(g, "id"))) {
                    continue;
                }
                JsonObject x = obj("id", str(g, "id"), "title", str(g, "title"), "img", str(g, "img"), "goodscost", str(g, "goodscost"),
                        "grouponcost", OrderData.money(OrderData.dealPrice(g)), "tip", str(s, "shopname"));
                x.addProperty("type", 6);
                all.add(x);
            }
        }
        return r.page(all, 6);
    }

    /** The user's collection row of the deal goodsid: a row of the collected goods (shop type 6), or null. */
    static JsonObject collected(Req r, String uid, String goodsid) {
        return CollectActs.goodsRow(r, uid, "6", goodsid);
    }

    /** Collects the deal "goodsid" (once), among the collected goods the collection screen lists. */
    public Object groupbuy_user_collectgoods(Req r) {
        String uid = OrderData.uid(r);
        String goodsid = r.require("goodsid", "goodsid");
        JsonObject[] ds = OrderData.deal(r, goodsid);
        JsonObject deal = ds[0];
        boolean cx = "3".equals(str(deal, "cxtype")) || "4".equals(str(deal, "cxtype"));
        JsonObject x = obj("name", str(deal, "title"), "img", str(deal, "img"), "cost", OrderData.money(OrderData.dealPrice(deal)),
                "oldcost", str(deal, cx ? "grouponcost" : "goodscost"), "sellcount", str(deal, "sellcount"), "cxtype", str(deal, "cxtype"));
        CollectActs.addGoods(r, uid, "6", "2", str(deal, "id"), ds[1], x);
        return str(r.store.part(PART).getAsJsonObject("names"), "collect_done");
    }

    /** Takes the deal "goodsid" out of the user's collection. */
    public Object groupbuy_user_delcollectgoods(Req r) {
        String uid = OrderData.uid(r);
        JsonObject c = collected(r, uid, r.require("goodsid", "goodsid"));
        if (c == null) {
            throw new Fail("not_collected");
        }
        r.store.list("mine", "goodscollects").remove(c);
        return str(r.store.part(PART).getAsJsonObject("names"), "uncollect_done");
    }

    /** The share poster of a deal ("goodsid"): the address of its picture. */
    public Object groupon_getGroupQrcode(Req r) {
        OrderData.deal(r, r.require("goodsid", "goodsid"));
        return r.store.base() + "img/poster" + r.get("goodsid") + ".png";
    }
}
