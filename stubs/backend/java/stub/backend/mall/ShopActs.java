/* Part of the backend stand-in (see stub.backend.Backend): a mall shop's page (c=market, c=shop):
 * the shop with its state and the user's follow mark, its goods categories, its goods in pages
 * (newest, best sellers or all) and its customers' reviews (seed "market_comments"). Following a
 * shop goes through the one collect_user_collshop handler (food part), which keeps the follows. */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Req;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.filter;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MarketActs.market;
import static stub.backend.mall.MarketActs.shop;

public class ShopActs {

    static final int PAGE_SIZE = 10;

    /** A shop as its page reads it: open (style 0) or closed (style 3, with the tip). */
    static JsonObject shopBase(Req r, JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("shopname", str(s, "shopname"));
        o.addProperty("shoplogo", r.store.base() + "img/mshop" + str(s, "id") + ".png");
        o.addProperty("shophoomeimg", r.store.base() + "img/mshopbg" + str(s, "id") + ".png");
        o.addProperty("shopaddress", str(s, "address"));
        o.addProperty("phone", str(s, "phone"));
        o.addProperty("ctid", str(s, "ctid"));
        o.addProperty("blat", str(s, "lat"));
        o.addProperty("blng", str(s, "lng"));
        o.addProperty("is_pass", "1");
        boolean open = integer(s, "is_open") == 1;
        o.addProperty("shopstatus", open ? 0 : 1);
        JsonObject info = new JsonObject();
        info.addProperty("range", 1);
        info.addProperty("style", open ? 0 : 3);
        info.addProperty("tipname", open ? "" : "shop_closed");
        o.add("shopopeninfo", info);
        o.addProperty("pointcount", 0);
        o.addProperty("favourablenum", 0);
        return o;
    }

    static boolean follows(Req r, String shopId) {
        JsonObject user = r.user();
        if (user == null) {
            return false;
        }
        String uid = str(user, "uid");
        return filter(r.store.list("food", "collects"),
                c -> uid.equals(str(c, "uid")) && shopId.equals(str(c, "shopid"))).size() > 0;
    }

    /** The average of a shop's review points ("0" without reviews). */
    static String point(Req r, String shopId) {
        JsonArray all = filter(r.store.list(PART, "market_comments"), c -> shopId.equals(str(c, "shopid")));
        double sum = 0;
        for (JsonElement e : all) {
            sum += MallData.num(e.getAsJsonObject(), "point").doubleValue();
        }
        return all.size() == 0 ? "0" : MallData.money(java.math.BigDecimal.valueOf(sum / all.size()));
    }

    /** A shop's page ("shopid"). */
    public Object market_user_shophome(Req r) {
        JsonObject s = shop(r, r.require("shopid", "shopid_missing"));
        JsonObject base = shopBase(r, s);
        base.addProperty("point", point(r, str(s, "id")));
        base.addProperty("pointcount", filter(r.store.list(PART, "market_comments"), c -> str(s, "id").equals(str(c, "shopid"))).size());
        base.addProperty("favourablenum", filter(r.store.list(PART, "market_comments"),
                c -> str(s, "id").equals(str(c, "shopid")) && MallData.num(c, "point").doubleValue() >= 4).size());
        JsonObject o = new JsonObject();
        o.add("shop_base", base);
        o.add("shopdet", base);
        o.add("cxshoplist", new JsonArray());
        o.add("juanactivelist", new JsonArray());
        o.addProperty("is_collectshop", follows(r, str(s, "id")));
        o.addProperty("collectnum", filter(r.store.list("food", "collects"),
                c -> str(s, "id").equals(str(c, "shopid"))).size());
        o.addProperty("ms_count", 0);
        o.addProperty("cx_count", 0);
        o.addProperty("pageurl", "");
        return o;
    }

    /** A shop's goods categories ("shopid"): the mall categories its goods are in. */
    public Object market_user_shopgoodscat(Req r) {
        String shopId = str(shop(r, r.require("shopid", "shopid_missing")), "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : market(r).getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (filter(market(r).getAsJsonArray("goods"),
                    g -> shopId.equals(str(g, "shopid")) && str(c, "id").equals(str(g, "catid"))).size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(c, "id"));
                item.addProperty("name", str(c, "name"));
                item.add("sonlist", new JsonArray());
                list.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** A page ("page", from 1) of a shop's goods ("shopid"): type 1 newest first, 2 best sellers first, else as listed. */
    public Object market_user_commongoodslist(Req r) {
        String shopId = str(shop(r, r.require("shopid", "shopid_missing")), "id");
        String type = r.get("type", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : filter(market(r).getAsJsonArray("goods"), g -> shopId.equals(str(g, "shopid")))) {
            found.add(e.getAsJsonObject());
        }
        if ("1".equals(type)) {
            found.sort((a, b) -> Integer.compare(integer(b, "id"), integer(a, "id")));
        } else if ("2".equals(type)) {
            found.sort((a, b) -> Integer.compare(integer(b, "sellcount"), integer(a, "sellcount")));
        }
        return goodsPage(found, Math.max(1, r.getInt("page", 1)));
    }

    /** A shop's details for its info tab ("shopid"): the same shop as its page. */
    public Object market_user_shopdet(Req r) {
        JsonObject o = (JsonObject) market_user_shophome(r);
        o.add("cxlabel", new JsonArray());
        return o;
    }

    /** A page ("page", from 1) of all a shop's goods ("shopid"), "pxid": 1 best sellers first, 2 cheapest first, 3 dearest first. */
    public Object market_user_shopgoodslist(Req r) {
        String shopId = str(shop(r, r.require("shopid", "shopid_missing")), "id");
        String pxid = r.get("pxid", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : filter(market(r).getAsJsonArray("goods"), g -> shopId.equals(str(g, "shopid")))) {
            found.add(e.getAsJsonObject());
        }
        if ("1".equals(pxid)) {
            found.sort((a, b) -> Integer.compare(integer(b, "sellcount"), integer(a, "sellcount")));
        } else if ("2".equals(pxid)) {
            found.sort((a, b) -> MallData.num(a, "cost").compareTo(MallData.num(b, "cost")));
        } else if ("3".equals(pxid)) {
            found.sort((a, b) -> MallData.num(b, "cost").compareTo(MallData.num(a, "cost")));
        }
        return goodsPage(found, Math.max(1, r.getInt("page", 1)));
    }

    static JsonObject goodsPage(List<JsonObject> found, int page) {
        JsonArray goods = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            JsonObject item = GoodsActs.listItem(found.get(i));
            item.addProperty("goodssalestype", 2);
            item.addProperty("allsellcount", str(found.get(i), "sellcount"));
            item.addProperty("count", integer(found.get(i), "stock"));
            goods.add(item);
        }
        JsonObject pc = new JsonObject();
        pc.addProperty("page", page);
        pc.addProperty("num", found.size());
        pc.addProperty("pagesize", PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.add("goodslist", goods);
        o.add("pagecontent", pc);
        return o;
    }

    /**
     * A page of a shop's reviews ("shopid", "page"), with the counts per kind; "pingtype" picks
     * the kind: 0 all, 1 good (4 stars and up), 2 middling, 3 poor (below 3), 4 with pictures.
     * Another part's shop (group-buy, takeout, restaurant, hotel) gets its reviews from that part.
     */
    public Object shop_user_shopcommentlist(Req r) {
        String shopId = r.require("shopid", "shopid_missing");
        JsonObject other = stub.backend.orders.OrderKindActs.shopComments(r, shopId);
        if (other != null) {
            return other;
        }
        JsonArray all = filter(r.store.list(PART, "market_comments"), c -> shopId.equals(str(c, "shopid")));
        int good = 0, middle = 0, low = 0, img = 0;
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            double p = MallData.num(c, "point").doubleValue();
            if (p >= 4) good++; else if (p >= 3) middle++; else low++;
            if (c.has("imglist") && c.getAsJsonArray("imglist").size() > 0) img++;
        }
        int type = r.getInt("pingtype", 0);
        JsonArray kind = filter(all, c -> {
            double p = MallData.num(c, "point").doubleValue();
            switch (type) {
                case 1: return p >= 4;
                case 2: return p >= 3 && p < 4;
                case 3: return p < 3;
                case 4: return c.has("imglist") && c.getAsJsonArray("imglist").size() > 0;
                default: return true;
            }
        });
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(kind.size(), page * PAGE_SIZE); i++) {
            list.add(kind.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allnum", all.size());
        o.addProperty("goodnum", good);
        o.addProperty("commonlynum", middle);
        o.addProperty("lownum", low);
        o.addProperty("haveimgnum", img);
        o.addProperty("pointnum", point(r, shopId));
        o.add("commentlist", list);
        return o;
    }
}
