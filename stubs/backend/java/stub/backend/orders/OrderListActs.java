/* Part of the backend stand-in (see stub.backend.Backend): the all-orders list (c=orderbase
 * act=orderlist). It gathers the user's orders of every kind from the parts that keep them
 * (group-buy and mall orders here, hotel and home-service orders in stay.json, takeout and catering
 * orders in food.json, errands in errand.json), so an order changed by its own part's calls shows
 * changed here. Each order gets its state, the state's name and the actions the state allows. */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import stub.backend.Req;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.num;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.optFind;
import static stub.backend.orders.OrderData.optList;
import static stub.backend.orders.OrderData.str;

public class OrderListActs {

    static final String UNPAID = "unpaid";
    static final String DOING = "doing";
    static final String DONE = "done";
    static final String CANCELLED = "cancelled";
    static final String REFUND = "refund";

    static final int PAGE_SIZE = 10;

    /** One order of any kind, as the list shows it. */
    static final class Row {
        JsonObject item = new JsonObject();
        String kind;
        String state;
        boolean commented;
        boolean refund;
        String addtime = "";
        String search = "";
    }

    // ---- rules -------------------------------------------------------------------------------

    /**
     * The state of a group-buy order: "0" unpaid, "90" codes to use (a refund state once every
     * code is refunded), "100" used, "-1" cancelled.
     */
    static String grouponState(JsonObject o) {
        switch (str(o, "status")) {
            case "0":
                return UNPAID;
            case "100":
                return DONE;
            case "-1":
                return CANCELLED;
            default:
                for (JsonElement c : o.getAsJsonArray("codes")) {
                    if (!"2".equals(str(c.getAsJsonObject(), "groupraback"))) {
                        return DOING;
                    }
                }
                return REFUND;
        }
    }

    /**
     * The actions an order's state allows, by their type: an unpaid order can be paid (and a
     * group-buy one cancelled), a group-buy order being used shows its codes, an errand can get a
     * tip and other orders under way can call the shop; a finished order can be reviewed once and
     * bought again, and deleted unless it is a group-buy order (whose only list action besides
     * those is cancelling); a cancelled one can be bought again and deleted the same way; any order
     * with a refund opens its refunds.
     */
    public static List<String> actions(String kind, String state, boolean commented, boolean refund) {
        List<String> a = new ArrayList<>();
        boolean groupon = "groupon".equals(kind);
        switch (state) {
            case UNPAID:
                a.add("payorder");
                if (groupon) {
                    a.add("delorder");
                }
                break;
            case DOING:
                a.add(groupon ? "orderdet" : "beltanex".equals(kind) ? "addtipcost" : "market".equals(kind) ? "waitsuregoods" : "linkshop");
                break;
            case DONE:
                if (!commented) {
                    a.add("pingorder");
                }
                a.add("againbuy");
                if (!groupon) {
                    a.add("delorder");
                }
                break;
            case CANCELLED:
                a.add("againbuy");
                if (!groupon) {
                    a.add("delorder");
                }
                break;
            default:
                break;
        }
        if (refund || REFUND.equals(state)) {
            a.add("rebackorder");
        }
        return a;
    }

    /** Whether a row belongs to a tab of the list ("alloldorder" and an empty type take every row). */
    static boolean inTab(Row row, String tab) {
        switch (tab) {
            case "isnotpay":
                return UNPAID.equals(row.state);
            case "going":
                return DOING.equals(row.state);
            case "over":
                return DONE.equals(row.state) && !row.commented;
            case "allreback":
                return row.refund || REFUND.equals(row.state);
            default:
                return true;
        }
    }

    // ---- rows of each kind --------------------------------------------------------------------

    static JsonObject names(Req r) {
        return r.store.part(PART).getAsJsonObject("names");
    }

    static void finish(Req r, Row row) {
        JsonObject n = names(r);
        row.item.addProperty("linktplname", row.kind);
        row.item.addProperty("statusname", str(n, "state_" + row.state));
        JsonArray ops = new JsonArray();
        for (String type : actions(row.kind, row.state, row.commented, row.refund)) {
            ops.add(obj("name", str(n, "op_" + type), "type", type));
        }
        row.item.add("operatelist", ops);
        JsonArray content = new JsonArray();
        content.add(obj("name", str(n, "dno"), "value", str(row.item, "dno")));
        content.add(obj("name", str(n, "addtime"), "value", row.addtime));
        content.add(obj("name", str(n, "allcost"), "value", str(row.item, "allcost")));
        row.item.add("ordercontent", content);
        // not a group-buy order: the app reads grouponid as a number (restaurant and hotel rows)
        if (!row.item.has("grouponid")) {
            row.item.addProperty("grouponid", "0");
        }
        for (String k : new String[]{"mcode", "pttype", "qrcodedata", "shopaddress", "shopphone", "goodscount", "psyphone"}) {
            if (!row.item.has(k)) {
                row.item.addProperty(k, "");
            }
        }
        if (!row.item.has("det")) {
            row.item.add("det", new JsonArray());
        }
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        imset.addProperty("url", "");
        row.item.add("imset", imset);
    }

    /** An order's goods lines on its row (id and count each), their names and the order number searchable. */
    static void goods(Row row, JsonArray lines, Function<JsonObject, String> count, String dno) {
        JsonArray det = new JsonArray();
        for (JsonElement d : lines) {
            JsonObject g = d.getAsJsonObject();
            det.add(det(str(g, "goodsid"), (int) num(count.apply(g)).longValue()));
            row.search += " " + str(g, "goodsname").toLowerCase(Locale.ROOT);
        }
        row.item.add("det", det);
        row.search += " " + dno.toLowerCase(Locale.ROOT);
    }

    static Row base(String kind, String id, String dno, String allcost, String addtime) {
        Row row = new Row();
        row.kind = kind;
        row.addtime = addtime;
        row.item.addProperty("id", id);
        row.item.addProperty("dno", dno);
        row.item.addProperty("allcost", allcost);
        return row;
    }

    static void shop(Row row, String id, String name, String logo, String phone, String address, String shoptype) {
        row.item.addProperty("shopid", id);
        row.item.addProperty("shopname", name);
        row.item.addProperty("shoplogo", logo);
        row.item.addProperty("shopphone", phone);
        row.item.addProperty("shopaddress", address);
        row.item.addProperty("shoptype", shoptype);
        row.search = (row.search + " " + name).toLowerCase(Locale.ROOT);
    }

    static JsonObject det(String goodsid, int count) {
        JsonObject d = new JsonObject();
        d.addProperty("goodsid", goodsid);
        d.addProperty("goodscount", count);
        d.addProperty("goodsdetid", "0");
        d.addProperty("attrid", "0");
        d.addProperty("typeid", "0");
        return d;
    }

    static List<Row> grouponRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "groupbuy_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            Row row = base("groupon", str(o, "id"), str(o, "dno"), str(o, "allcost"), str(o, "addtime"));
            row.state = grouponState(o);
            row.commented = "1".equals(str(o, "is_ping"));
            row.refund = GroupbuyActs.hasRefund(r, str(o, "id"));
            JsonObject shop = optFind(r, "errand", "shops", str(o, "shopid"));
            shop(row, str(o, "shopid"), str(shop, "shopname"), str(shop, "shoplogo"), str(shop, "phone"), str(shop, "shopaddress"), "6");
            row.item.addProperty("grouponid", str(o, "goodsid"));
            row.item.addProperty("goodscount", str(o, "goodscount"));
            row.item.addProperty("mcode", str(o, "mcode"));
            JsonArray det = new JsonArray();
            det.add(det(str(o, "goodsid"), (int) num(str(o, "goodscount")).longValue()));
            row.item.add("det", det);
            row.search += " " + str(o, "goodsname").toLowerCase(Locale.ROOT) + " " + str(o, "dno").toLowerCase(Locale.ROOT);
            rows.add(row);
        }
        return rows;
    }

    /** A hotel or home-service order's row: its state, refund and shop (stay.json's list "shops"). */
    static Row stayRow(Req r, JsonObject o, String kind, String shops, String address, String shoptype) {
        Row row = base(kind, str(o, "id"), str(o, "dno"), str(o, "allcost"), str(o, "addtime"));
        String status = str(o, "status");
        row.state = "-1".equals(status) ? CANCELLED : "100".equals(status) ? DONE
                : "0".equals(str(o, "paystatus")) ? UNPAID : DOING;
        row.refund = o.has("reback") && !o.get("reback").isJsonNull();
        JsonObject shop = optFind(r, "stay", shops, str(o, "shopid"));
        shop(row, str(o, "shopid"), str(shop, "shopname"), str(shop, "shoplogo"), str(shop, "phone"), str(shop, address), shoptype);
        return row;
    }

    static List<Row> hotelRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        for (JsonElement e : optList(r, "stay", "hotel_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            Row row = stayRow(r, o, "hotel", "hotels", "shopaddress", "8");
            row.search += " " + str(o, "dno").toLowerCase(Locale.ROOT);
            rows.add(row);
        }
        return rows;
    }

    static List<Row> serviceRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        for (JsonElement e : optList(r, "stay", "service_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            Row row = stayRow(r, o, "service", "service_shops", "address", "4");
            row.commented = "1".equals(str(o, "is_ping"));
            JsonArray det = new JsonArray();
            det.add(det(str(o, "goodsid"), (int) num(str(o, "num")).longValue()));
            row.item.add("det", det);
            row.search += " " + str(optFind(r, "stay", "services", str(o, "goodsid")), "name").toLowerCase(Locale.ROOT) + " " + str(o, "dno").toLowerCase(Locale.ROOT);
            rows.add(row);
        }
        return rows;
    }

    static List<Row> foodRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        for (JsonElement e : optList(r, "food", "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            String kind = "waimaiyu".equals(str(o, "kind")) ? "waimaiyu" : "waimai";
            Row row = base(kind, str(o, "id"), str(o, "dno"), str(o, "allcost"), str(o, "addtime"));
            switch (str(o, "status")) {
                case "0":
                    row.state = "1".equals(str(o, "paystatus")) ? DOING : UNPAID;
                    break;
                case "3":
                    row.state = DONE;
                    break;
                case "4":
                    row.state = CANCELLED;
                    break;
                default:
                    row.state = DOING;
            }
            row.commented = "1".equals(str(o, "is_ping"));
            for (JsonElement b : optList(r, "food", "rebacks")) {
                if (str(o, "id").equals(str(b.getAsJsonObject(), "orderid"))) {
                    row.refund = true;
                }
            }
            JsonObject shop = optFind(r, "food", "shops", str(o, "shopid"));
            shop(row, str(o, "shopid"), str(shop, "shopname"), str(shop, "shoplogo"), str(shop, "phone"), str(shop, "shopaddress"),
                    "waimaiyu".equals(kind) ? "2" : "1");
            goods(row, o.has("det") ? o.getAsJsonArray("det") : new JsonArray(), g -> str(g, "goodscount"), str(o, "dno"));
            rows.add(row);
        }
        return rows;
    }

    static List<Row> marketRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        JsonArray all = new JsonArray();
        all.addAll(r.store.list(PART, "market_orders"));
        all.addAll(optList(r, "mall", "market_orders"));
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            Row row = base("market", str(o, "id"), str(o, "dno"), str(o, "allcost"), str(o, "addtime"));
            String status = str(o, "status");
            row.state = "0".equals(status) ? UNPAID : "3".equals(status) ? DONE : "4".equals(status) ? CANCELLED : DOING;
            row.commented = "1".equals(str(o, "is_ping"));
            row.refund = MarketActs.hasDraw(r, str(o, "id"));
            shop(row, str(o, "shopid"), str(o, "shopname"), str(o, "shoplogo"), str(o, "shopphone"), str(o, "shopaddress"), "5");
            goods(row, o.getAsJsonArray("det"), MarketActs::count, str(o, "dno"));
            rows.add(row);
        }
        return rows;
    }

    static List<Row> errandRows(Req r, String uid) {
        List<Row> rows = new ArrayList<>();
        JsonObject n = names(r);
        for (JsonElement e : optList(r, "errand", "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(str(o, "uid"))) {
                continue;
            }
            Row row = base("beltanex", str(o, "id"), str(o, "dno").isEmpty() ? "P" + str(o, "id") : str(o, "dno"), str(o, "allcost"), str(o, "addtime"));
            switch (str(o, "status")) {
                case "0":
                    row.state = UNPAID;
                    break;
                case "3":
                    row.state = DONE;
                    break;
                case "4":
                    row.state = CANCELLED;
                    break;
                case "5":
                    row.state = REFUND;
                    break;
                default:
                    row.state = DOING;
            }
            row.commented = "1".equals(str(o, "is_ping"));
            row.refund = o.has("refunds") && o.getAsJsonArray("refunds").size() > 0;
            shop(row, "0", str(n, "errand"), "", "", str(o, "getaddress"), "10");
            row.item.addProperty("pttype", str(o, "pttype"));
            JsonObject pt = new JsonObject();
            pt.addProperty("pttypename", str(n, "pttype_" + str(o, "pttype")));
            JsonArray other = new JsonArray();
            other.add(obj("name", str(n, "getaddress"), "value", str(o, "getaddress")));
            other.add(obj("name", str(n, "shouaddress"), "value", str(o, "shouaddress")));
            pt.add("other", other);
            pt.add("tiplist", OrderData.strings("1", "2", "5"));
            row.item.add("ptinfo", pt);
            row.item.addProperty("psyphone", str(o, "psyphone"));
            row.search += " " + str(o, "shouaddress").toLowerCase(Locale.ROOT) + " " + str(o, "getaddress").toLowerCase(Locale.ROOT);
            rows.add(row);
        }
        return rows;
    }

    /** How many of the user's orders fall under a tab of the list (the mine page's order counts). */
    public static int count(Req r, String uid, String tab) {
        List<Row> rows = new ArrayList<>();
        rows.addAll(grouponRows(r, uid));
        rows.addAll(hotelRows(r, uid));
        rows.addAll(serviceRows(r, uid));
        rows.addAll(foodRows(r, uid));
        rows.addAll(errandRows(r, uid));
        rows.addAll(marketRows(r, uid));
        int n = 0;
        for (Row row : rows) {
            finish(r, row);
            if (inTab(row, tab)) {
                n++;
            }
        }
        return n;
    }

    // ---- the call -------------------------------------------------------------------------------

    /**
     * The user's orders of the tab "i_type", newest first, ten a page ("page" from 1), narrowed to
     * those whose shop, goods, addresses or order number hold "searchvalue" when it is given; with
     * the tabs on the first page.
     */
    public Object orderbase_orderlist(Req r) {
        String uid = OrderData.uid(r);
        String tab = r.get("i_type", "alloldorder");
        String search = r.get("searchvalue").trim().toLowerCase(Locale.ROOT);
        List<Row> rows = new ArrayList<>();
        rows.addAll(grouponRows(r, uid));
        rows.addAll(hotelRows(r, uid));
        rows.addAll(serviceRows(r, uid));
        rows.addAll(foodRows(r, uid));
        rows.addAll(errandRows(r, uid));
        rows.addAll(marketRows(r, uid));
        List<Row> shown = new ArrayList<>();
        for (Row row : rows) {
            finish(r, row);
            if (inTab(row, tab) && (search.isEmpty() || row.search.contains(search) || str(row.item, "dno").toLowerCase(Locale.ROOT).contains(search))) {
                shown.add(row);
            }
        }
        shown.sort(Comparator.comparing((Row x) -> x.addtime).reversed());
        JsonArray all = new JsonArray();
        for (Row row : shown) {
            all.add(row.item);
        }
        int page = Math.max(1, r.getInt("page", 1));
        JsonObject msg = new JsonObject();
        msg.add("orderlist", r.page(all, PAGE_SIZE));
        msg.add("pagecontent", OrderData.pagecontent(all.size(), page, PAGE_SIZE));
        msg.add("navlist", page == 1 ? r.store.part(PART).getAsJsonArray("navlist") : new JsonArray());
        return msg;
    }
}
