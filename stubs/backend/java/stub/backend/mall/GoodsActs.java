/* Part of the backend stand-in (see stub.backend.Backend): the mall's goods pages (c=market):
 * a goods detail with its shop, specs, similar goods of the shop and the user's collection mark,
 * and the price and stock of the spec picked in the spec dialog. Specs are one attribute group
 * ("1") whose values are the goods' specs (value id = goodsdetid). */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Req;
import stub.backend.home.DecorateActs;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.filter;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MarketActs.goods;
import static stub.backend.mall.MarketActs.market;
import static stub.backend.mall.MarketActs.shop;
import static stub.backend.mall.MarketActs.spec;

public class GoodsActs {

    /** The goods' info as the detail page and the spec dialog read it, at the given spec. */
    static JsonObject goodsinfo(Req r, JsonObject g, String detId) {
        JsonObject s = spec(g, detId);
        boolean hasSpecs = g.getAsJsonArray("specs").size() > 0;
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("name", str(g, "name"));
        o.addProperty("img", str(g, "img"));
        JsonObject sk = s == g ? seckill(r, str(g, "id"), "1") : null;
        o.addProperty("cost", str(sk != null ? sk : s, "cost"));
        o.addProperty("oldcost", str(s, "oldcost"));
        o.addProperty("cxendtime", sk == null ? "0" : str(sk.getAsJsonObject("slot"), "endtime"));
        o.addProperty("count", String.valueOf(integer(s, "stock")));
        o.addProperty("sellcount", str(g, "sellcount").isEmpty() ? "0" : str(g, "sellcount"));
        o.addProperty("shopid", str(g, "shopid"));
        o.addProperty("ctid", str(shopOf(g), "ctid"));
        o.addProperty("is_det", hasSpecs ? "1" : "0");
        o.addProperty("gg_id", hasSpecs ? str(s, "goodsdetid") : "0");
        o.addProperty("gg_ids", hasSpecs ? str(s, "goodsdetid") : "0");
        o.addProperty("gg_attrname", hasSpecs ? str(s, "name") : "");
        o.addProperty("is_show", "1");
        o.addProperty("countlimit", String.valueOf(integer(g, "limitnum")));
        o.addProperty("limitcount", String.valueOf(integer(g, "limitnum")));
        o.addProperty("limitid", String.valueOf(integer(g, "limitnum")));
        o.addProperty("buylimitcount", integer(g, "limitnum"));
        o.addProperty("shoptype", "market");
        o.addProperty("goodssalestype", 2);
        o.addProperty("overbuy", MarketActs.bought(r, str(g, "id")));
        o.addProperty("content", "");
        o.addProperty("instro", "");
        JsonArray imgs = new JsonArray();
        imgs.add(str(g, "img"));
        o.add("imglist", imgs);
        return o;
    }

    static JsonObject shopOf(JsonObject g) {
        return g.has("_shop") ? g.getAsJsonObject("_shop") : new JsonObject();
    }

    /** The spec group of a goods; the value of the given spec is marked selected. */
    static JsonArray goodsattr(JsonObject g, String detId) {
        JsonArray out = new JsonArray();
        if (g.getAsJsonArray("specs").size() == 0) {
            return out;
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", "1");
        group.addProperty("name", "spec");
        group.addProperty("type", 1);
        JsonArray det = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("id", str(s, "goodsdetid"));
            d.addProperty("parent_id", "1");
            d.addProperty("name", str(s, "name"));
            d.addProperty("select", str(s, "goodsdetid").equals(detId) ? 1 : 0);
            det.add(d);
        }
        group.add("det", det);
        out.add(group);
        return out;
    }

    /**
     * The goods' seckill of the home part's seckill page (its link_value the goods id) whose slot
     * (see DecorateActs.slots, under "slot") has the given status now (1 running, 2 to come), or null.
     */
    static JsonObject seckill(Req r, String goodsId, String status) {
        JsonObject seckill = r.store.part("home").getAsJsonObject("seckill");
        for (JsonElement e : DecorateActs.slots(seckill.getAsJsonArray("timedatalist"), System.currentTimeMillis() / 1000)) {
            for (JsonElement x : seckill.getAsJsonArray("goods")) {
                JsonObject sk = x.getAsJsonObject().deepCopy();
                if ("market".equals(str(sk, "link_shoptype")) && goodsId.equals(str(sk, "link_value"))
                        && str(sk, "time_id").equals(str(e.getAsJsonObject(), "time_id")) && status.equals(str(e.getAsJsonObject(), "status"))) {
                    sk.add("slot", e);
                    return sk;
                }
            }
        }
        return null;
    }

    /** The goods' promotion: its running seckill (cxtype 20, the seckill page's price, limit, pieces and sold), else none. */
    static JsonObject promotion(Req r, JsonObject g) {
        JsonObject cx = new JsonObject();
        JsonObject sk = seckill(r, str(g, "id"), "1");
        cx.addProperty("cxtype", sk == null ? "0" : "20");
        cx.addProperty("limitedbuy", sk == null ? "0" : str(sk, "countlimit"));
        cx.addProperty("goodsid", str(g, "id"));
        cx.addProperty("result", "");
        if (sk != null) {
            cx.addProperty("cxcost", str(sk, "cost"));
            cx.addProperty("goods_num", integer(sk, "count") + integer(sk, "sellcount"));
            cx.addProperty("sold", integer(sk, "sellcount"));
        }
        return cx;
    }

    /** The goods' seckill still to come, as the goods page's seckill bar shows it (price, slot), or none. */
    static JsonArray miaoshalist(Req r, JsonObject g) {
        JsonArray list = new JsonArray();
        JsonObject sk = seckill(r, str(g, "id"), "2");
        if (sk != null) {
            JsonObject m = new JsonObject();
            m.addProperty("name", str(r.store.part("home").getAsJsonObject("seckill"), "title"));
            m.addProperty("cxtype", "20");
            m.addProperty("cost", str(sk, "cost"));
            m.addProperty("content", str(sk.getAsJsonObject("slot"), "name"));
            list.add(m);
        }
        return list;
    }

    /** A goods' detail page ("id"); the first spec is the one shown. */
    public Object market_user_showgood(Req r) {
        JsonObject g = goods(r, r.require("id", "goodsid_missing"));
        JsonObject shop = shop(r, str(g, "shopid"));
        JsonArray specs = g.getAsJsonArray("specs");
        String detId = specs.size() > 0 ? str(specs.get(0).getAsJsonObject(), "goodsdetid") : "0";
        JsonObject withShop = g.deepCopy();
        withShop.add("_shop", shop);
        JsonObject o = new JsonObject();
        o.add("goodsinfo", goodsinfo(r, withShop, detId));
        o.add("goodsattr", goodsattr(g, detId));
        o.add("goodcxinfoxx", promotion(r, g));
        o.add("goodcxlist", new JsonArray());
        o.add("miaoshalist", miaoshalist(r, g));
        o.add("cxgif", new JsonArray());
        o.add("fdshoplist", new JsonArray());
        o.add("juanactivelist", CouponActs.shopCoupons(r, str(shop, "id")));
        JsonArray reviews = ReviewActs.ofGoods(r, str(g, "id"));
        o.add("comment_list", reviews);
        o.addProperty("comment_count", reviews.size());
        o.addProperty("overbuy", String.valueOf(MarketActs.bought(r, str(g, "id"))));
        o.addProperty("pageurl", "");
        JsonObject base = new JsonObject();
        base.addProperty("id", str(shop, "id"));
        base.addProperty("shopname", str(shop, "shopname"));
        base.addProperty("shoplogo", r.store.base() + "img/mshop" + str(shop, "id") + ".png");
        base.addProperty("shopstatus", integer(shop, "is_open") == 1 ? 0 : 1);
        base.addProperty("shopaddress", str(shop, "address"));
        base.addProperty("phone", str(shop, "phone"));
        base.addProperty("ctid", str(shop, "ctid"));
        JsonArray shopReviews = filter(r.store.list(PART, "market_comments"), c -> str(shop, "id").equals(str(c, "shopid")));
        base.addProperty("pointcount", shopReviews.size());
        base.addProperty("favourablenum", filter(shopReviews, c -> MallData.num(c, "point").doubleValue() >= 4).size());
        o.add("shop_base", base);
        JsonArray similar = new JsonArray();
        for (JsonElement e : filter(market(r).getAsJsonArray("goods"),
                x -> str(x, "shopid").equals(str(g, "shopid")) && !str(x, "id").equals(str(g, "id")))) {
            JsonObject x = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(x, "id"));
            item.addProperty("name", str(x, "name"));
            item.addProperty("img", str(x, "img"));
            item.addProperty("cost", str(x, "cost"));
            item.addProperty("oldcost", str(x, "oldcost"));
            item.addProperty("is_det", x.getAsJsonArray("specs").size() > 0 ? "1" : "0");
            item.addProperty("count", integer(x, "stock"));
            similar.add(item);
        }
        o.add("goodscomlist", similar);
        o.add("goods_resemblecom", new JsonArray());
        JsonObject user = r.user();
        String uid = user != null ? str(user, "uid") : r.get("user_uid", "");
        o.addProperty("is_collectgoods", filter(r.store.list("mine", "goodscollects"),
                c -> MarketActs.collects(c, uid, str(g, "id"))).size() > 0);
        return o;
    }

    /** The price, stock and spec name of the spec picked in the spec dialog ("goodsid", "ggdetids"). */
    public Object market_user_loadoneajaxdata(Req r) {
        JsonObject g = goods(r, r.require("goodsid", "goodsid_missing"));
        String detId = r.get("ggdetids", "0");
        JsonObject withShop = g.deepCopy();
        withShop.add("_shop", shop(r, str(g, "shopid")));
        JsonObject o = new JsonObject();
        o.add("goodsinfo", goodsinfo(r, withShop, detId));
        o.add("goodsattr", goodsattr(g, detId));
        o.add("goodcxinfoxx", promotion(r, g));
        o.add("goodcxlist", new JsonArray());
        o.add("miaoshalist", miaoshalist(r, g));
        o.addProperty("shopStatus", integer(shop(r, str(g, "shopid")), "is_open") == 1 ? 0 : 1);
        return o;
    }

    /** A goods as a category's goods list shows it. */
    static JsonObject listItem(JsonObject x) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(x, "id"));
        item.addProperty("shopid", str(x, "shopid"));
        item.addProperty("name", str(x, "name"));
        item.addProperty("img", str(x, "img"));
        item.addProperty("cost", str(x, "cost"));
        item.addProperty("oldcost", str(x, "oldcost"));
        item.addProperty("count", String.valueOf(integer(x, "stock")));
        item.addProperty("sellcount", str(x, "sellcount"));
        boolean hasSpecs = x.getAsJsonArray("specs").size() > 0;
        item.addProperty("is_det", hasSpecs ? "1" : "0");
        item.addProperty("gg_ids", hasSpecs ? str(x.getAsJsonArray("specs").get(0).getAsJsonObject(), "goodsdetid") : "0");
        return item;
    }

    /** No piece left: of any spec, or of the goods itself when it has none. */
    static boolean soldOut(JsonObject x) {
        JsonArray specs = x.getAsJsonArray("specs");
        for (JsonElement e : specs) {
            if (integer(e.getAsJsonObject(), "stock") > 0) {
                return false;
            }
        }
        return specs.size() > 0 || integer(x, "stock") <= 0;
    }

    /** The goods of a category in open shops that are not sold out, in the given order: 1 best sellers first, 2 cheapest first, 3 dearest first. */
    static JsonArray categoryGoods(Req r, String catid, String sort) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : market(r).getAsJsonArray("goods")) {
            JsonObject x = e.getAsJsonObject();
            if (catid.equals(str(x, "catid")) && integer(shop(r, str(x, "shopid")), "is_open") == 1 && !soldOut(x)) {
                found.add(x);
            }
        }
        if ("1".equals(sort)) {
            found.sort((a, b) -> Integer.compare(integer(b, "sellcount"), integer(a, "sellcount")));
        } else if ("2".equals(sort)) {
            found.sort((a, b) -> MallData.num(a, "cost").compareTo(MallData.num(b, "cost")));
        } else if ("3".equals(sort)) {
            found.sort((a, b) -> MallData.num(b, "cost").compareTo(MallData.num(a, "cost")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject x : found) {
            out.add(listItem(x));
        }
        return out;
    }

    /** The mall's categories (left column of the category page, page style 2). */
    public Object market_user_marketclass(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("pagestyle", "2");
        JsonArray cats = new JsonArray();
        for (JsonElement e : market(r).getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("ctid", r.get("adcode", ""));
            cats.add(c);
        }
        o.add("goodscatlist", cats);
        return o;
    }

    /** One category ("catid"): its goods as one section, best sellers first, and those sold out below. */
    public Object market_user_classlist(Req r) {
        String catid = r.require("catid", "catid_missing");
        JsonObject cat = null;
        for (JsonElement e : market(r).getAsJsonArray("categories")) {
            if (catid.equals(str(e.getAsJsonObject(), "id"))) {
                cat = e.getAsJsonObject();
            }
        }
        if (cat == null) {
            throw new stub.backend.Fail("category_not_found");
        }
        JsonObject section = new JsonObject();
        section.addProperty("id", catid);
        section.addProperty("name", str(cat, "name"));
        section.addProperty("img", str(cat, "img"));
        section.addProperty("sort", 1);
        section.addProperty("sale", 1);
        section.addProperty("is_com", 0);
        section.add("goodslist", categoryGoods(r, catid, "1"));
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject o = new JsonObject();
        o.addProperty("pagestyle", r.get("pagestyle", "2"));
        o.add("twocatlist", new JsonArray());
        o.add("catgoodslist", sections);
        JsonArray saleOver = new JsonArray();
        for (JsonElement e : filter(market(r).getAsJsonArray("goods"), x -> catid.equals(str(x, "catid"))
                && integer(shop(r, str(x, "shopid")), "is_open") == 1 && soldOut(x))) {
            saleOver.add(listItem(e.getAsJsonObject()));
        }
        o.add("saleoverlist", saleOver);
        return o;
    }

    /** A category section's goods ("id") in another order ("pxid": 1 sales, 2 price up, 3 price down). */
    public Object market_user_catgoodssort(Req r) {
        JsonObject o = new JsonObject();
        o.add("goodslist", categoryGoods(r, r.require("id", "catid_missing"), r.get("pxid", "1")));
        return o;
    }
}
