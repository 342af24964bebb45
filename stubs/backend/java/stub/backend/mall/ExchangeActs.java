/* Part of the backend stand-in (see stub.backend.Backend): the exchange mall (兑换商城), where
 * goods are bought with exchange gold (points), money, or both: home data, categories and goods,
 * goods detail, its reviews and collecting, order preview and submission, the order list and its
 * state changes, and the exchange-gold ledger. Goods pay_type: 0 points only, 1 points plus money,
 * 2 money (points may take off up to discount_price a piece). Order status: 0 to pay, 1 to ship,
 * 2 to receive, 3 received (comment_status 1 once commented), -1 cancelled. */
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
import static stub.backend.mall.MallData.byId;
import static stub.backend.mall.MallData.filter;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.money;
import static stub.backend.mall.MallData.now;
import static stub.backend.mall.MallData.num;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MallData.uid;

public class ExchangeActs {

    /** Points that are worth one unit of money. */
    static final int SCORE_TO_COST = 10;
    /** Seconds an unpaid order waits for payment. */
    static final long PAY_SECONDS = 15 * 60;

    static JsonObject exchange(Req r) {
        return r.store.part(PART).getAsJsonObject("exchange");
    }

    static JsonArray goodsList(Req r) {
        return exchange(r).getAsJsonArray("goods");
    }

    /** The user's exchange-gold account (now, accumulated, used, pending). */
    static JsonObject account(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("now_score", "0");
        d.addProperty("sum_score", "0");
        d.addProperty("used_score", "0");
        d.addProperty("pend_score", "0");
        return MallData.userRecord(r, "exchange_accounts", d);
    }

    static JsonObject goods(Req r, String id) {
        for (JsonElement e : goodsList(r)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("goods_not_found");
    }

    /** A goods row as the lists show it. */
    static JsonObject item(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("cate_id");
        o.remove("comment_list");
        o.remove("content");
        return o;
    }

    static JsonObject page(Req r, JsonArray all) {
        JsonObject o = new JsonObject();
        o.addProperty("is_search", false);
        o.add("list", r.page(all, 10, "pagesize"));
        return o;
    }

    /** The exchange mall's "mine" page: the gold account and the number of orders in each state. */
    public Object exchange_main(Req r) {
        JsonObject a = account(r);
        String uid = uid(r);
        int pay = 0, ship = 0, receipt = 0, comment = 0;
        for (JsonElement e : r.store.list(PART, "exchange_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            int status = integer(o, "status");
            if (status == 0 && payLeft(o) > 0) {
                pay++;
            } else if (status == 1) {
                ship++;
            } else if (status == 2) {
                receipt++;
            } else if (status == 3 && integer(o, "comment_status") != 1) {
                comment++;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("pay_order", pay);
        m.addProperty("ship_order_num", ship);
        m.addProperty("receipt_order_num", receipt);
        m.addProperty("comment_order", comment);
        m.addProperty("now_score", str(a, "now_score"));
        m.addProperty("sum_score", str(a, "sum_score"));
        m.addProperty("used_score", str(a, "used_score"));
        m.addProperty("pend_score", str(a, "pend_score"));
        return m;
    }

    /** Banner, notices, the user's gold and the limited-time activity with its goods. */
    public Object exchange_home(Req r) {
        JsonObject ex = exchange(r);
        JsonObject m = new JsonObject();
        m.add("banner", ex.getAsJsonArray("banner"));
        m.add("notice", ex.getAsJsonArray("notice"));
        m.addProperty("is_notice_show", ex.getAsJsonArray("notice").size() > 0);
        JsonObject user = r.user();
        m.addProperty("score", user == null ? "0" : str(account(r), "now_score"));
        JsonObject act = ex.getAsJsonObject("activity");
        if (!act.has("end")) {
            // the seed gives the activity's length; it runs from the first look on
            act.addProperty("end", now() + act.get("end_in").getAsLong());
        }
        long left = act.get("end").getAsLong() - now();
        m.addProperty("is_activity_show", left > 0);
        JsonObject a = new JsonObject();
        a.addProperty("end_time", act.get("end").getAsString());
        a.addProperty("countdown_time", String.valueOf(Math.max(0, left)));
        JsonArray goods = filter(goodsList(r), g -> integer(g, "is_activity") == 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : goods) {
            list.add(item(e.getAsJsonObject()));
        }
        JsonObject gl = new JsonObject();
        gl.addProperty("is_search", false);
        gl.add("list", list);
        a.add("goods_list", gl);
        m.add("activity", a);
        return m;
    }

    /** The goods categories (the home tabs and the found page both list them). */
    public Object exchange_catelist(Req r) {
        return exchange(r).getAsJsonArray("categories");
    }

    /** One page of a category's goods ("cate_id"; empty for all). */
    public Object exchange_goodslist(Req r) {
        String cate = r.get("cate_id");
        return page(r, filter(goodsList(r), g -> cate.isEmpty() || cate.equals(str(g, "cate_id"))));
    }

    /** One page of the goods whose name holds the keyword. */
    public Object exchange_search(Req r) {
        String key = r.require("keyword", "keyword_missing").trim().toLowerCase();
        JsonObject o = page(r, filter(goodsList(r), g -> str(g, "name").toLowerCase().contains(key)));
        o.addProperty("is_search", true);
        return o;
    }

    /** One page of the goods on offer, most exchanged first ("guess you like"). */
    public Object exchange_limitedlist(Req r) {
        JsonArray all = goodsList(r).deepCopy();
        java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
        for (JsonElement e : all) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> integer(b, "sell_count") - integer(a, "sell_count"));
        JsonArray out = new JsonArray();
        for (JsonObject g : sorted) {
            out.add(item(g));
        }
        return page(r, out);
    }

    /** Other goods of the same category as "goodsid", one page. */
    public Object exchange_recommend(Req r) {
        JsonObject g = goods(r, r.require("goodsid", "goodsid_missing"));
        String cate = str(g, "cate_id");
        String id = str(g, "id");
        return page(r, filter(goodsList(r), x -> cate.equals(str(x, "cate_id")) && !id.equals(str(x, "id"))));
    }

    /** One goods ("goods_id") with its banner, notice, content and comments. */
    public Object gift_score_goods_detail(Req r) {
        JsonObject g = goods(r, r.require("goods_id", "goods_id_missing")).deepCopy();
        JsonArray comments = g.has("comment_list") ? g.getAsJsonArray("comment_list") : new JsonArray();
        g.addProperty("comment_count", comments.size());
        return g;
    }

    /**
     * The reviews of a goods ("goods_id"), newest first, ten a page: "listtype" 0 all, 1 good (4
     * stars and up), 2 bad (under 3), 3 with pictures; with the counts and the average stars.
     */
    public Object gift_score_goods_comment(Req r) {
        JsonObject g = goods(r, r.require("goods_id", "goods_id_missing"));
        JsonArray all = g.has("comment_list") ? g.getAsJsonArray("comment_list") : new JsonArray();
        String type = r.get("listtype", "0");
        int good = 0, bad = 0, pics = 0, stars = 0;
        JsonArray shown = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            int star = integer(c, "star");
            boolean p = c.has("img_list") && c.getAsJsonArray("img_list").size() > 0;
            good += star >= 4 ? 1 : 0;
            bad += star < 3 ? 1 : 0;
            pics += p ? 1 : 0;
            stars += star;
            if ("0".equals(type) || "1".equals(type) && star >= 4 || "2".equals(type) && star < 3 || "3".equals(type) && p) {
                JsonObject x = c.deepCopy();
                x.addProperty("comment_day", str(c, "addtime"));
                shown.add(x);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("all_count", String.valueOf(all.size()));
        info.addProperty("good_count", String.valueOf(good));
        info.addProperty("bad_count", String.valueOf(bad));
        info.addProperty("img_count", String.valueOf(pics));
        info.addProperty("sum_star", all.size() == 0 ? "0" : money(BigDecimal.valueOf(stars).divide(BigDecimal.valueOf(all.size()), 1, RoundingMode.HALF_UP)));
        JsonObject msg = new JsonObject();
        msg.add("listinfo", info);
        msg.add("list", r.page(shown, 10));
        return msg;
    }

    /** Collects a goods ("goods_id") for the user; collecting twice keeps one entry. */
    public Object exchange_collect(Req r) {
        String uid = uid(r);
        String id = str(goods(r, r.require("goods_id", "goods_id_missing")), "id");
        JsonArray list = r.store.list(PART, "exchange_collects");
        if (filter(list, c -> uid.equals(str(c, "uid")) && id.equals(str(c, "goods_id"))).size() == 0) {
            JsonObject c = new JsonObject();
            c.addProperty("uid", uid);
            c.addProperty("goods_id", id);
            list.add(c);
        }
        return "collected";
    }

    /** What ordering the goods ("goods_id") would take: the goods, the user's gold and its worth. */
    public Object exchange_preview(Req r) {
        JsonObject g = goods(r, r.require("goods_id", "goods_id_missing"));
        JsonObject a = account(r);
        JsonObject info = item(g);
        // all_price: the most money the user's gold can take off
        info.addProperty("all_price", goldWorth(a).doubleValue());
        JsonObject user = new JsonObject();
        user.addProperty("uid", str(a, "uid"));
        user.addProperty("score", str(a, "now_score"));
        JsonObject m = new JsonObject();
        m.addProperty("score_to_cost", String.valueOf(SCORE_TO_COST));
        m.add("goods_info", info);
        m.add("user_info", user);
        return m;
    }

    static BigDecimal goldWorth(JsonObject account) {
        return num(account, "now_score").divide(BigDecimal.valueOf(SCORE_TO_COST), 2, RoundingMode.DOWN);
    }

    /**
     * Orders goods_num of a goods to an address ("address_id"). The gold is taken at once; when
     * money is left to pay the order waits for payment (status 0), otherwise it is paid (status 1).
     * With deduction=1 a money goods (pay_type 2) takes off up to discount_price a piece in gold.
     */
    public Object exchange_suborder(Req r) {
        JsonObject a = account(r);
        JsonObject g = goods(r, r.require("goods_id", "goods_id_missing"));
        int count = r.getInt("goods_num", 0);
        if (count < 1) {
            throw new Fail("goods_num_invalid");
        }
        String addressId = r.require("address_id", "address_missing");
        if (integer(g, "limit_num") > 0 && count > integer(g, "limit_num")) {
            throw new Fail("over_limit");
        }
        if (count > integer(g, "stock")) {
            throw new Fail("stock_not_enough");
        }
        int payType = integer(g, "pay_type");
        BigDecimal gold = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal deduction = BigDecimal.ZERO;
        if (payType == 0 || payType == 1) {
            gold = num(g, "score").multiply(BigDecimal.valueOf(count));
            if (payType == 1) {
                cost = num(g, "price").multiply(BigDecimal.valueOf(count));
            }
        } else {
            cost = num(g, "price").multiply(BigDecimal.valueOf(count));
            if ("1".equals(r.get("deduction")) || "true".equals(r.get("deduction"))) {
                deduction = num(g, "discount_price").multiply(BigDecimal.valueOf(count)).min(goldWorth(a)).min(cost);
                gold = deduction.multiply(BigDecimal.valueOf(SCORE_TO_COST));
                cost = cost.subtract(deduction);
            }
        }
        if (num(a, "now_score").compareTo(gold) < 0) {
            throw new Fail("gold_not_enough");
        }
        moveGold(r, a, "2", "1", str(g, "name"), gold.negate());
        g.addProperty("stock", integer(g, "stock") - count);
        g.addProperty("sell_count", integer(g, "sell_count") + count);

        String id = r.store.newId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", uid(r));
        o.addProperty("order_sn", "EX" + id);
        o.addProperty("all_score", gold.doubleValue());
        o.addProperty("all_goods_cost", money(num(g, "price").multiply(BigDecimal.valueOf(count))));
        o.addProperty("deduction_cost", deduction.signum() > 0 ? money(deduction) : "");
        o.addProperty("freight_cost", "0");
        o.addProperty("all_cost", money(cost));
        boolean paid = cost.signum() == 0;
        o.addProperty("status", paid ? 1 : 0);
        o.addProperty("comment_status", 0);
        o.addProperty("isRemind", false);
        o.addProperty("add_time", now());
        o.addProperty("pay_end", now() + PAY_SECONDS);
        o.addProperty("add_time_txt", text(now()));
        o.addProperty("address_id", addressId);
        o.addProperty("mcode", "EX" + id);
        JsonObject goodsRow = item(g);
        goodsRow.addProperty("count", String.valueOf(count));
        goodsRow.addProperty("cost", str(g, "price"));
        JsonArray goods = new JsonArray();
        goods.add(goodsRow);
        o.add("goods_list", goods);
        MallData.prepend(r.store.list(PART, "exchange_orders"), o);

        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("order_sn", str(o, "order_sn"));
        info.addProperty("status", paid ? 1 : 0);
        // in milliseconds: the success page formats it as such (OrderInfoBean.getAddTime)
        info.addProperty("add_time", now() * 1000);
        info.addProperty("invalid_time", PAY_SECONDS);
        info.addProperty("pay_end_time", now() + PAY_SECONDS);
        info.addProperty("all_cost", str(o, "all_cost"));
        info.addProperty("mcode", str(o, "mcode"));
        JsonObject m = new JsonObject();
        m.add("order_info", info);
        m.addProperty("msg", paid ? "exchange_success" : "order_created");
        m.add("pay_method", payList(r));
        return m;
    }

    static JsonArray payList(Req r) {
        return exchange(r).getAsJsonArray("pay_list");
    }

    /** Seconds left to pay an unpaid order (0 once the time is up). */
    static long payLeft(JsonObject o) {
        return Math.max(0, o.get("pay_end").getAsLong() - now());
    }

    static String text(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** An order as the app reads it (the seconds left to pay worked out). */
    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("pay_end_time_sec", integer(o, "status") == 0 ? payLeft(o) : 0);
        return v;
    }

    /**
     * One page of the user's orders of a tab ("listtype"): 0 all, 1 to pay, 2 to ship, 3 to
     * receive, 4 to comment; with the pay methods.
     */
    public Object exchange_orderlist(Req r) {
        String uid = uid(r);
        int type = r.getInt("listtype", 0);
        JsonArray mine = filter(r.store.list(PART, "exchange_orders"), o -> uid.equals(str(o, "uid")) && inTab(o, type));
        JsonArray list = new JsonArray();
        for (JsonElement e : r.page(mine, 10, "pagesize")) {
            list.add(view(e.getAsJsonObject()));
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        m.add("pay_list", payList(r));
        return m;
    }

    static boolean inTab(JsonObject o, int type) {
        int status = integer(o, "status");
        switch (type) {
            case 1:
                return status == 0 && payLeft(o) > 0;
            case 2:
                return status == 1;
            case 3:
                return status == 2;
            case 4:
                return status == 3 && integer(o, "comment_status") != 1;
            default:
                return true;
        }
    }

    static JsonObject order(Req r) {
        String uid = uid(r);
        JsonObject o = byId(r, "exchange_orders", r.require("order_id", "order_id_missing"), "order_not_found");
        if (!uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        return o;
    }

    public Object exchange_orderdetail(Req r) {
        return view(order(r));
    }

    /** Deletes a cancelled or received-and-commented order. */
    public Object exchange_delorder(Req r) {
        JsonObject o = order(r);
        int status = integer(o, "status");
        boolean cancelled = status == -1 || (status == 0 && payLeft(o) == 0);
        boolean done = status == 3 && integer(o, "comment_status") == 1;
        if (!cancelled && !done) {
            throw new Fail("order_cannot_delete");
        }
        MallData.removeWhere(r.store.list(PART, "exchange_orders"), x -> str(x, "id").equals(str(o, "id")));
        return "deleted";
    }

    /** Reminds the shop to ship an order that waits for shipping (the app's confirmReceipt call). */
    public Object exchange_receipt(Req r) {
        JsonObject o = order(r);
        if (integer(o, "status") != 1) {
            throw new Fail("order_not_waiting_ship");
        }
        o.addProperty("isRemind", true);
        return "reminded";
    }

    /** Confirms that a shipped order arrived (the app's cancelOrder call): it waits for a comment. */
    public Object exchange_cancelorder(Req r) {
        JsonObject o = order(r);
        if (integer(o, "status") != 2) {
            throw new Fail("order_not_shipped");
        }
        o.addProperty("status", 3);
        o.addProperty("comment_status", 0);
        o.addProperty("confirm_time_txt", text(now()));
        return "received";
    }

    /** Cancels an unpaid order with the chosen reasons ("note"); its gold and stock come back. */
    public Object user_user_score_order_cancel(Req r) {
        JsonObject o = order(r);
        if (integer(o, "status") != 0) {
            throw new Fail("order_cannot_cancel");
        }
        o.addProperty("status", -1);
        o.addProperty("cancel_note", r.get("note"));
        BigDecimal gold = BigDecimal.valueOf(o.get("all_score").getAsDouble());
        if (gold.signum() > 0) {
            moveGold(r, account(r), "1", "2", str(o, "order_sn"), gold);
        }
        for (JsonElement e : o.getAsJsonArray("goods_list")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = goods(r, str(row, "id"));
            g.addProperty("stock", integer(g, "stock") + integer(row, "count"));
        }
        return "cancelled";
    }

    /** The reasons a user can pick when cancelling. */
    public Object user_cancel_common_word(Req r) {
        return exchange(r).getAsJsonArray("cancel_reasons");
    }

    /**
     * Pays an unpaid exchange order ("orderid") with "payname": the balance pays at once when it
     * covers the money; any other way answers unpaid.
     */
    public static JsonObject pay(Req r) {
        JsonObject user = r.requireUser();
        String uid = str(user, "uid");
        JsonObject o = byId(r, "exchange_orders", r.require("orderid", "orderid_missing"), "order_not_found");
        if (!uid.equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        if (integer(o, "status") != 0 || payLeft(o) == 0) {
            throw new Fail("order_not_payable");
        }
        String payname = r.require("payname", "payname_missing");
        BigDecimal cost = num(o, "all_cost");
        boolean paid = Pay.fromBalance(user, payname, cost);
        if (paid) {
            o.addProperty("status", 1);
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), str(o, "order_sn"), money(cost)), str(o, "id"));
    }

    /** Adds (positive) or takes (negative) gold and writes a ledger line ("addtype" 1 in, 2 out). */
    static void moveGold(Req r, JsonObject a, String addtype, String dotype, String name, BigDecimal change) {
        if (change.signum() == 0) {
            return;
        }
        a.addProperty("now_score", money(num(a, "now_score").add(change)));
        if (change.signum() > 0) {
            a.addProperty("sum_score", money(num(a, "sum_score").add(change)));
        } else {
            a.addProperty("used_score", money(num(a, "used_score").add(change.negate())));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", r.store.newId());
        d.addProperty("uid", str(a, "uid"));
        d.addProperty("addtype", addtype);
        d.addProperty("dotype", dotype);
        d.addProperty("name", name);
        d.addProperty("content", name);
        d.addProperty("commission", (change.signum() > 0 ? "+" : "") + money(change));
        d.addProperty("fontcolor", change.signum() > 0 ? "#F23757" : "#323232");
        d.addProperty("addtime", now());
        d.addProperty("datetime", text(now()));
        d.addProperty("month", new SimpleDateFormat("yyyyMM").format(new Date()));
        MallData.prepend(r.store.list(PART, "exchange_details"), d);
    }

    /** The kinds of gold income and spending the ledger filters by. */
    public Object exchange_detailtype(Req r) {
        return exchange(r).getAsJsonObject("detail_types");
    }

    /**
     * One page of the user's ledger: income (addtype 1) or spending (2), of one kind ("dotype",
     * empty or 0 for all) and month ("searchmonth" yyyyMM, empty for all).
     */
    public Object exchange_detaillist(Req r) {
        String uid = uid(r);
        dateSeedEntries(r);
        String addtype = r.get("addtype", "1");
        String dotype = r.get("dotype");
        String month = r.get("searchmonth");
        JsonArray all = filter(r.store.list(PART, "exchange_details"), d -> uid.equals(str(d, "uid"))
                && addtype.equals(str(d, "addtype"))
                && (dotype.isEmpty() || "0".equals(dotype) || dotype.equals(str(d, "dotype")))
                && (month.isEmpty() || month.equals(str(d, "month"))));
        JsonObject m = new JsonObject();
        m.add("list", r.page(all, 10, "pagesize"));
        return m;
    }

    /** Seed ledger entries are given an age in days; they are dated from the first look on. */
    static void dateSeedEntries(Req r) {
        for (JsonElement e : r.store.list(PART, "exchange_details")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("addtime")) {
                long at = now() - d.get("age_days").getAsLong() * 86400;
                d.addProperty("addtime", at);
                d.addProperty("datetime", text(at));
                d.addProperty("month", new SimpleDateFormat("yyyyMM").format(new Date(at * 1000)));
            }
        }
    }

    /** The lines of one ledger entry ("id"). */
    public Object exchange_detailinfo(Req r) {
        String uid = uid(r);
        dateSeedEntries(r);
        JsonObject d = byId(r, "exchange_details", r.require("id", "id_missing"), "detail_not_found");
        if (!uid.equals(str(d, "uid"))) {
            throw new Fail("detail_not_found");
        }
        JsonArray list = new JsonArray();
        list.add(line("name", str(d, "name"), false));
        list.add(line("commission", str(d, "commission"), false));
        list.add(line("datetime", str(d, "datetime"), false));
        list.add(line("id", str(d, "id"), true));
        JsonObject m = new JsonObject();
        m.add("list", list);
        return m;
    }

    static JsonObject line(String name, String value, boolean copy) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("copy", copy ? "1" : "");
        return o;
    }
}
