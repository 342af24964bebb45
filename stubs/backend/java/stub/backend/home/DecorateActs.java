/* Part of the backend stand-in (see stub.backend.Backend): the decorate group (c=decorate) that the
 * home part's screens call: the decorated home page of a shop type with its modules, list tabs,
 * header tabs, the user's asset card and footer; a tab's goods list with its filters, sorting and
 * paging; special pages; the result pages of a link, a shop or goods category, a shop's own
 * category and a keyword search; the hot keywords; a category's brands and attributes; the coupon
 * centre; the seckill page. */
package stub.backend.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.mine.AccountActs;

public class DecorateActs {

    static final String PART = "home";
    static final int PAGE_SIZE = 10;

    // ---- rules -------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static BigDecimal money(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /**
     * Whether one goods item passes the filters of a list: a shop type ("all" passes every type),
     * a category (the category or one of its sub-categories), a brand list (any of the
     * comma-separated codes), a keyword in the name and a shop.
     */
    public static boolean matches(JsonObject goods, String shoptype, String catid, String brands, String keyword, String shopid) {
        if (!shoptype.isEmpty() && !"all".equals(shoptype) && !shoptype.equals(str(goods, "shoptype"))) {
            return false;
        }
        if (!catid.isEmpty() && !catid.equals(str(goods, "catid")) && !catid.equals(str(goods, "subcatid"))) {
            return false;
        }
        if (!brands.isEmpty() && !Arrays.asList(brands.split(",")).contains(str(goods, "brand"))) {
            return false;
        }
        if (!keyword.isEmpty() && !str(goods, "name").toLowerCase().contains(keyword.toLowerCase())) {
            return false;
        }
        return shopid.isEmpty() || shopid.equals(str(goods, "shopid"));
    }

    /**
     * Orders goods by a sort code "<field>_asc" or "<field>_desc" (sellcount, cost); any other
     * code keeps the seed order.
     */
    public static void sort(List<JsonObject> goods, String code) {
        int cut = code.lastIndexOf('_');
        if (cut <= 0) {
            return;
        }
        String field = code.substring(0, cut);
        String dir = code.substring(cut + 1);
        if (!("sellcount".equals(field) || "cost".equals(field)) || !("asc".equals(dir) || "desc".equals(dir))) {
            return;
        }
        Comparator<JsonObject> c = Comparator.comparing(o -> money(o, field));
        goods.sort("asc".equals(dir) ? c : c.reversed());
    }

    /** One page of a list, PAGE_SIZE items from "page" (1 first). */
    static JsonArray page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        int from = (Math.max(1, page) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    /** Shows each goods item of a list in the given list style ("goods_style1", "goods_style2"). */
    static JsonArray styled(JsonArray items, String style) {
        if (!style.isEmpty()) {
            for (JsonElement e : items) {
                e.getAsJsonObject().addProperty("style", style);
            }
        }
        return items;
    }

    // ---- data --------------------------------------------------------------------------------

    /** The goods of the lists: the mall's goods that have a shop type (the market goods, mall.json), then the home's own. */
    static List<JsonObject> goods(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.part("mall").getAsJsonObject("market").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().has("shoptype")) {
                out.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : r.store.list(PART, "goods")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * What a list tab of the shop type lists: the hotel and home-service sites their hotels and
     * services (see stub.backend.stay), the takeout and catering sites their shops (stub.backend.food),
     * the others goods.
     */
    static List<JsonObject> rows(Req r, String shoptype) {
        if ("hotel".equals(shoptype)) {
            return stub.backend.stay.HotelActs.listRows(r);
        }
        if ("waimai".equals(shoptype) || "waimaiyu".equals(shoptype)) {
            return stub.backend.food.TakeoutActs.listRows(r, shoptype);
        }
        return "service".equals(shoptype) ? stub.backend.stay.ServiceActs.listRows(r) : goods(r);
    }

    /** The goods of a list tab under the request's filters: its seed query plus the chosen codes. */
    static List<JsonObject> tabGoods(Req r, JsonObject frag) {
        JsonObject query = frag.has("query") ? frag.getAsJsonObject("query") : new JsonObject();
        String catid = r.get("catid", str(query, "catid"));
        // a price range among a filter's codes: "startcost<lowest>", "endcost<highest>"
        BigDecimal low = null;
        BigDecimal high = null;
        for (String value : r.params.values()) {
            for (String code : value.split(",")) {
                if (code.matches("startcost[0-9.]+")) {
                    low = new BigDecimal(code.substring(9));
                } else if (code.matches("endcost[0-9.]+")) {
                    high = new BigDecimal(code.substring(7));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows(r, str(query, "shoptype"))) {
            if ((low != null && money(g, "cost").compareTo(low) < 0) || (high != null && money(g, "cost").compareTo(high) > 0)) {
                continue;
            }
            if (matches(g, str(query, "shoptype"), catid, r.get("brand"), r.get("queryname"), str(query, "shopid"))) {
                out.add(g);
            }
        }
        sort(out, r.get("sort", str(query, "sort")));
        return out;
    }

    static JsonObject frag(Req r, String fragId) {
        JsonObject frag = r.store.find(PART, "frags", "frag_id", fragId);
        if (frag == null) {
            throw new Fail("no list " + fragId);
        }
        return frag;
    }

    /** A list tab as the page shows it: its first page of goods and the addresses of the rest. */
    static JsonObject listFragment(Req r, String fragId) {
        JsonObject frag = frag(r, fragId);
        JsonObject info = frag.getAsJsonObject("frag_info").deepCopy();
        String url = r.store.base() + "appnew.php?c=decorate&act=listbyfragid&datatype=json&id=" + fragId;
        info.addProperty("pageurl", url);
        info.addProperty("loadmoreurl", url);
        info.addProperty("fileterurl", r.store.base() + "appnew.php?c=decorate&act=filterdata&id=" + fragId);
        info.add("datalist", page(tabGoods(r, frag), 1));
        JsonObject out = new JsonObject();
        out.addProperty("frag_id", Integer.parseInt(fragId));
        out.addProperty("name", str(frag, "name"));
        out.addProperty("frag_desc", str(frag, "frag_desc"));
        out.add("frag_info", info);
        return out;
    }

    /** A decorated page: the seed page with its list tabs filled in, for the user's city. */
    static JsonObject page(Req r, JsonObject seed) {
        JsonObject pageinfo = seed.getAsJsonObject("pageinfo").deepCopy();
        JsonObject listdata = pageinfo.getAsJsonObject("listdata");
        JsonArray fragments = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("frags")) {
            fragments.add(listFragment(r, id.getAsString()));
        }
        listdata.add("listdata_fragment", fragments);
        if (seed.has("header_frags")) {
            JsonArray tabs = pageinfo.getAsJsonObject("header").getAsJsonArray("fragment");
            for (JsonElement e : seed.getAsJsonArray("header_frags")) {
                JsonObject tab = e.getAsJsonObject();
                JsonObject fragment = listFragment(r, str(tab, "id"));
                if (tab.has("advdata")) {
                    fragment.add("advdata", tab.get("advdata").deepCopy());
                }
                tabs.add(fragment);
            }
        }
        if (pageinfo.has("asset_card_show")) {
            assetCard(r, pageinfo.getAsJsonObject("asset_card_show"));
        }
        if (pageinfo.has("modulelist")) {
            for (JsonElement m : pageinfo.getAsJsonArray("modulelist")) {
                module(r, m.getAsJsonObject());
            }
        }
        // the city asked ("ctid") as the seed cities name it, open or not; a city they don't name is the site's
        JsonObject city = r.store.part(PART).getAsJsonObject("city");
        JsonObject asked = r.store.find("entry", "cities", "adcode", r.get("ctid"));
        boolean open = asked == null || asked.get("open").getAsBoolean();
        String ctid = asked == null ? str(city, "ctid") : str(asked, "adcode");
        pageinfo.addProperty("ctid", ctid);
        JsonObject msg = new JsonObject();
        msg.addProperty("opencity", open);
        if (!open) {
            msg.addProperty("opencity_text", str(asked, "opencity_text"));
            msg.addProperty("opencity_mobile", str(r.store.part("core").getAsJsonObject("site"), "sitephone"));
        }
        msg.addProperty("ctid", ctid);
        msg.addProperty("ctname", asked == null ? str(city, "ctname") : str(asked, "name"));
        msg.add("pageinfo", pageinfo);
        // the errand page carries the site's errand switches beside its page
        for (String key : new String[]{"show_beltanex", "paotuimoduel"}) {
            if (seed.has(key)) {
                msg.add(key, seed.get(key).deepCopy());
            }
        }
        return msg;
    }

    /**
     * The asset card of a page shows the signed-in user's name, head, balance, points, the worth of
     * the usable coupons, the commission earned and what used coupons saved; a visitor gets the
     * card without a user, which the page hides.
     */
    static void assetCard(Req r, JsonObject card) {
        JsonObject user = r.user();
        if (user == null) {
            return;
        }
        card.addProperty("userid", str(user, "uid"));
        card.addProperty("username", str(user, "nickname"));
        card.addProperty("userhead", str(user, "avatar"));
        card.addProperty("cost", str(user, "balance"));
        card.addProperty("score", str(user, "score"));
        card.addProperty("couponbalance", couponTotal(r, "0").toPlainString());
        card.addProperty("province", couponTotal(r, "1").toPlainString());
        JsonObject account = r.store.part("mine").getAsJsonObject("accounts").getAsJsonObject(str(user, "uid"));
        card.addProperty("make", account == null ? "0" : str(account, "accumulative"));
    }

    /** The worth of the user's coupons of the account's coupon list: type 0 usable, 1 used or expired. */
    static BigDecimal couponTotal(Req r, String type) {
        String asked = r.params.put("type", type);
        BigDecimal total = BigDecimal.ZERO;
        try {
            JsonObject list = (JsonObject) new AccountActs().juan_user_juanlist(r);
            for (JsonElement e : list.getAsJsonArray("juan_juanlist")) {
                total = total.add(money(e.getAsJsonObject(), "cost"));
            }
        } finally {
            if (asked == null) {
                r.params.remove("type");
            } else {
                r.params.put("type", asked);
            }
        }
        return total;
    }

    /**
     * Fills a module whose items come from the goods: a recommend module shows the first page of
     * its list tab ("frag_id"), a seckill module the goods of the running slot and the seconds left
     * until that slot's end.
     */
    static void module(Req r, JsonObject module) {
        JsonObject data = module.getAsJsonObject("moduledata");
        if ("recommend".equals(str(module, "code"))) {
            JsonObject frag = frag(r, str(data, "frag_id"));
            data.getAsJsonObject("frag_info").add("datalist", page(tabGoods(r, frag), 1));
        } else if ("seckill".equals(str(module, "code"))) {
            JsonObject seckill = r.store.part(PART).getAsJsonObject("seckill");
            JsonArray datalist = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : slots(seckill.getAsJsonArray("timedatalist"), now)) {
                JsonObject slot = e.getAsJsonObject();
                if (!"1".equals(str(slot, "status"))) {
                    continue;
                }
                // the page adapters count sk_endtime down as the seconds left in the slot
                data.addProperty("sk_endtime", String.valueOf(slot.get("endtime").getAsLong() - now));
                for (JsonElement g : seckill.getAsJsonArray("goods")) {
                    if (str(slot, "time_id").equals(str(g.getAsJsonObject(), "time_id"))) {
                        datalist.add(g.deepCopy());
                    }
                }
            }
            data.add("datalist", datalist);
        }
    }

    /**
     * A result page: one list tab over the given goods, with the result page's header; its list
     * address ("list" 1: its load-more, filters and sorts) answers a page of rows only, as a list
     * tab's does (the result fragment drops a filtered answer that carries pageinfo).
     */
    static JsonObject resultPage(Req r, String title, List<JsonObject> found, String moreUrl) {
        if ("1".equals(r.get("list"))) {
            JsonObject rows = new JsonObject();
            rows.add("datalist", page(found, r.getInt("page", 1)));
            return rows;
        }
        JsonObject seed = r.store.part(PART).getAsJsonObject("result_page");
        JsonObject pageinfo = seed.deepCopy();
        pageinfo.addProperty("title", title);
        pageinfo.getAsJsonObject("header").addProperty("title", title);
        JsonObject tab = pageinfo.getAsJsonObject("listdata").getAsJsonArray("listdata_fragment").get(0).getAsJsonObject();
        // a category's list is that category: its load-more posts the frag_id back as "catid"
        tab.addProperty("frag_id", r.getInt("catid", 0));
        JsonObject info = tab.getAsJsonObject("frag_info");
        info.add("datalist", page(found, r.getInt("page", 1)));
        info.addProperty("pageurl", moreUrl);
        info.addProperty("loadmoreurl", moreUrl);
        JsonObject city = r.store.part(PART).getAsJsonObject("city");
        pageinfo.addProperty("ctid", str(city, "ctid"));
        JsonObject msg = new JsonObject();
        msg.addProperty("opencity", true);
        msg.addProperty("ctid", str(city, "ctid"));
        msg.addProperty("ctname", str(city, "ctname"));
        msg.add("pageinfo", pageinfo);
        // a load-more reads the page's rows from msg.datalist
        msg.add("datalist", info.getAsJsonArray("datalist"));
        JsonObject list = new JsonObject();
        list.add("datalist", info.getAsJsonArray("datalist"));
        msg.add("msg", list);
        return msg;
    }

    static String more(Req r, String act, String key, String value) {
        return r.store.base() + "appnew.php?c=decorate&act=" + act + "&datatype=json&list=1&" + key + "=" + value;
    }

    // ---- acts --------------------------------------------------------------------------------

    /** The decorated home page of a shop type ("all" when none is given). */
    public Object decorate_moduleindex(Req r) {
        String shoptype = r.get("shoptype", "all");
        JsonObject seed = r.store.find(PART, "pages", "shoptype", shoptype);
        if (seed == null) {
            seed = r.store.find(PART, "pages", "shoptype", "all");
        }
        return page(r, seed);
    }

    /** One page of a list tab's goods under the chosen filters and sort, in the chosen style. */
    public Object decorate_listbyfragid(Req r) {
        JsonObject frag = frag(r, r.require("id", "id"));
        JsonObject msg = new JsonObject();
        msg.add("datalist", styled(page(tabGoods(r, frag), r.getInt("page", 1)), r.get("style")));
        return msg;
    }

    /** The choices of each filter tab of a list tab, in the order of its filter set. */
    public Object decorate_filterdata(Req r) {
        JsonObject frag = frag(r, r.require("id", "id"));
        JsonArray filter = new JsonArray();
        for (JsonElement e : frag.getAsJsonObject("frag_info").getAsJsonArray("filterset")) {
            String code = str(e.getAsJsonObject(), "filter_code");
            JsonObject choices = r.store.part(PART).getAsJsonObject("filter_choices");
            filter.add(choices.has(code) ? choices.get(code).deepCopy() : new JsonArray());
        }
        JsonObject msg = new JsonObject();
        msg.add("filter", filter);
        return msg;
    }

    /** A special page by id; a page that is switched off comes back with is_active "0". */
    public Object decorate_special(Req r) {
        String id = r.require("id", "id");
        JsonObject seed = r.store.find(PART, "specials", "id", id);
        if (seed == null) {
            throw new Fail("no special " + id);
        }
        return page(r, seed);
    }

    /** The goods a home page link leads to ("id" of the link). */
    public Object decorate_morelink(Req r) {
        String id = r.require("id", "id");
        JsonObject link = r.store.find(PART, "links", "id", id);
        if (link == null) {
            throw new Fail("no link " + id);
        }
        JsonObject frag = frag(r, str(link, "frag_id"));
        return resultPage(r, str(link, "name"), tabGoods(r, frag), more(r, "morelink", "id", id));
    }

    /** The goods of the shops of a shop category ("catid"). */
    public Object decorate_shopcat(Req r) {
        String catid = r.require("catid", "catid");
        Set<String> shops = new HashSet<>();
        for (JsonElement e : r.store.list(PART, "shops")) {
            if (catid.equals(str(e.getAsJsonObject(), "catid"))) {
                shops.add(str(e.getAsJsonObject(), "id"));
            }
        }
        if (shops.isEmpty()) {
            throw new Fail("no shop category " + catid);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods(r)) {
            if (shops.contains(str(g, "shopid")) && matches(g, r.get("shoptype"), "", "", "", "")) {
                found.add(g);
            }
        }
        return resultPage(r, "", found, more(r, "shopcat", "catid", catid));
    }

    /** The goods of a goods category ("catid") or one of its sub-categories. */
    public Object decorate_goodscat(Req r) {
        String catid = r.require("catid", "catid");
        JsonObject cat = category(r, catid);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods(r)) {
            if (matches(g, "", catid, r.get("brand"), "", "")) {
                found.add(g);
            }
        }
        sort(found, r.get("sort"));
        return resultPage(r, str(cat, "name"), found, more(r, "goodscat", "catid", catid));
    }

    /** The goods of one category inside a shop ("id" of the shop's category). */
    public Object decorate_shopincat(Req r) {
        String id = r.require("id", "id");
        JsonObject cat = r.store.find(PART, "shop_categories", "id", id);
        if (cat == null) {
            throw new Fail("no shop category " + id);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods(r)) {
            if (str(cat, "shopid").equals(str(g, "shopid")) && id.equals(str(g, "shopcatid"))) {
                found.add(g);
            }
        }
        return resultPage(r, str(cat, "name"), found, more(r, "shopincat", "id", id));
    }

    /** Goods whose name holds the keyword ("queryname"), of a shop type and shop when given. */
    public Object decorate_search(Req r) {
        String keyword = r.get("queryname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods(r)) {
            if (matches(g, r.get("shoptype"), r.get("catid"), r.get("brand"), keyword, r.get("shopid"))) {
                found.add(g);
            }
        }
        sort(found, r.get("sort"));
        return resultPage(r, keyword, found, more(r, "search", "queryname", keyword));
    }

    /** The hot keywords of a shop type, in their order. */
    public Object decorate_searchkey(Req r) {
        String shoptype = r.get("shoptype", "all");
        JsonArray keywords = new JsonArray();
        for (JsonElement e : r.store.list(PART, "hot_keywords")) {
            JsonObject k = e.getAsJsonObject();
            String type = str(k, "link_shoptype");
            if ("all".equals(shoptype) || type.isEmpty() || "all".equals(type) || shoptype.equals(type)) {
                keywords.add(k.deepCopy());
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("keywords", keywords);
        return msg;
    }

    /** The brands and other attributes of a goods category ("freshcatid"), for the filter panel. */
    public Object decorate_goodscatfilterchild(Req r) {
        String catid = r.get("freshcatid");
        Set<String> brands = new HashSet<>();
        for (JsonObject g : goods(r)) {
            if (catid.isEmpty() || matches(g, "", catid, "", "", "")) {
                brands.add(str(g, "brand"));
            }
        }
        JsonObject brandlist = new JsonObject();
        JsonArray children = new JsonArray();
        for (JsonElement e : r.store.list(PART, "brands")) {
            if (brands.contains(str(e.getAsJsonObject(), "code"))) {
                children.add(e.deepCopy());
            }
        }
        brandlist.add("childlist", children);
        JsonObject msg = new JsonObject();
        msg.add("brandlist", brandlist);
        msg.add("attrlist", new JsonArray());
        return msg;
    }

    /** The coupon centre: coupon activities of a coupon type ("juantype", all when empty), paged. */
    public Object decorate_juan(Req r) {
        String type = r.get("juantype");
        String shoptype = r.get("shoptype");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean typeOk = type.isEmpty() || "all".equals(type) || type.equals(str(c, "juantype"));
            boolean shopOk = shoptype.isEmpty() || "all".equals(shoptype) || shoptype.equals(str(c, "shoptype"));
            if (typeOk && shopOk) {
                found.add(claimState(r, c));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(found, r.getInt("page", 1)));
        return msg;
    }

    /**
     * A coupon of the centre with what the user sees of it: claimed by this user (pickstatus 1),
     * and the share of its "allcount" claimed so far (pickpercent). Claims are the ones that
     * c=juan act=user_havejuan (food part) keeps in food's user_coupons.
     */
    static JsonObject claimState(Req r, JsonObject coupon) {
        JsonObject c = coupon.deepCopy();
        JsonObject user = r.user();
        int claimed = 0;
        boolean mine = false;
        for (JsonElement e : r.store.list("food", "user_coupons")) {
            JsonObject held = e.getAsJsonObject();
            if (str(coupon, "id").equals(str(held, "juanid"))) {
                claimed++;
                mine |= user != null && str(user, "uid").equals(str(held, "uid"));
            }
        }
        c.addProperty("pickstatus", mine ? 1 : 0);
        c.addProperty("pickpercent", String.valueOf(Math.min(100, claimed * 100 / Integer.parseInt(str(coupon, "allcount")))));
        c.addProperty("tipname", str(coupon, "name"));
        return c;
    }

    /**
     * The seckill page: its time slots still for sale, the running one first (the page selects
     * the first slot and marks the goods it shows with that slot's state), and the goods of the
     * slot asked for (the running one by default).
     */
    public Object decorate_miaosha(Req r) {
        JsonObject seckill = r.store.part(PART).getAsJsonObject("seckill");
        JsonArray slots = new JsonArray();
        for (JsonElement e : slots(seckill.getAsJsonArray("timedatalist"), System.currentTimeMillis() / 1000)) {
            if (!"0".equals(str(e.getAsJsonObject(), "status"))) {
                slots.add(e);
            }
        }
        String timeId = r.get("time_id");
        if (timeId.isEmpty()) {
            for (JsonElement e : slots) {
                if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                    timeId = str(e.getAsJsonObject(), "time_id");
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seckill.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (timeId.isEmpty() || timeId.equals(str(g, "time_id"))) {
                found.add(g);
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("title", str(seckill, "title"));
        msg.add("timedatalist", slots);
        msg.add("datalist", page(found, r.getInt("page", 1)));
        return msg;
    }

    /**
     * The seckill time slots around now (seconds): each seed slot's start and end are hours from
     * now; a slot is on now (status 1) from its start, still to come (2) before it, over (0) once
     * its end has passed (the seckill screen counts down to the end of 1 and the start of 2).
     */
    public static JsonArray slots(JsonArray seed, long now) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            long start = now + slot.get("start_hours").getAsLong() * 3600;
            long end = now + slot.get("end_hours").getAsLong() * 3600;
            slot.addProperty("startime", start);
            slot.addProperty("endtime", end);
            String status = now >= end ? "0" : now >= start ? "1" : "2";
            slot.addProperty("status", status);
            slot.addProperty("statusname", "0".equals(status) ? "slot_over" : "1".equals(status) ? "slot_on" : "slot_soon");
            out.add(slot);
        }
        return out;
    }

    static JsonObject category(Req r, String catid) {
        for (JsonElement e : r.store.list(PART, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (catid.equals(str(c, "id"))) {
                return c;
            }
            for (JsonElement s : c.getAsJsonArray("children")) {
                if (catid.equals(str(s.getAsJsonObject(), "id"))) {
                    return s.getAsJsonObject();
                }
            }
        }
        throw new Fail("no category " + catid);
    }
}
