/*
 * Part of the backend stand-in (see stub.backend.Backend): local trade (soldalin, the groupon
 * group). The shop list filtered by area, category and keyword and sorted, its filter data, a
 * shop's home page and the shops around it.
 */
package stub.backend.errand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.errand.BeltanexActs.PART;
import static stub.backend.errand.BeltanexActs.distanceKm;
import static stub.backend.errand.BeltanexActs.str;

public class SoldalinActs {

    static JsonObject shop(Req r, String id) {
        JsonObject s = r.store.find(PART, "shops", "id", id);
        if (s == null) {
            throw new Fail("shop_not_found");
        }
        return s;
    }

    /** Distance from the request's point to the shop in km, or null without a point. */
    static BigDecimal distance(Req r, JsonObject shop) {
        try {
            return distanceKm(Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng")),
                    Double.parseDouble(str(shop, "blat")), Double.parseDouble(str(shop, "blng")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The filter data of the shop list: areas, categories, sort names and nearby distances. */
    public Object groupon_user_shopcatlist(Req r) {
        JsonObject o = new JsonObject();
        o.add("area_allarea", r.store.list(PART, "shop_areas"));
        JsonArray one = new JsonArray();
        JsonArray two = new JsonArray();
        for (JsonElement e : r.store.list(PART, "shop_cats")) {
            ("0".equals(str(e.getAsJsonObject(), "parent_id")) ? one : two).add(e);
        }
        o.add("onecatlist", one);
        o.add("twocatlist", two);
        o.add("paixuarray", r.store.list(PART, "shop_sorts"));
        o.add("nearpaixunarray", r.store.list(PART, "shop_near"));
        return o;
    }

    /** Shops of an area or category (a top one takes in its children), matching the keyword, sorted. */
    public Object groupon_user_shoplist(Req r) {
        String areaid = r.get("areaid");
        String catid = r.get("catid");
        String keyword = r.get("searchvalue").toLowerCase();
        String sort = r.get("pxid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "shops")) {
            JsonObject s = e.getAsJsonObject();
            if (!areaid.isEmpty() && !inTree(r, "shop_areas", str(s, "areaid"), areaid)) {
                continue;
            }
            if (!catid.isEmpty() && !inTree(r, "shop_cats", str(s, "catid"), catid)) {
                continue;
            }
            if (!keyword.isEmpty() && !str(s, "shopname").toLowerCase().contains(keyword)) {
                continue;
            }
            found.add(s);
        }
        // pxid "1" sorts by distance, "2" by point (best first); any other keeps the list order.
        if ("1".equals(sort)) {
            found.sort(Comparator.comparing(s -> {
                BigDecimal d = distance(r, s);
                return d == null ? BigDecimal.ZERO : d;
            }));
        } else if ("2".equals(sort)) {
            found.sort(Comparator.comparing((JsonObject s) -> new BigDecimal(str(s, "point"))).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : found) {
            JsonObject l = new JsonObject();
            l.addProperty("id", str(s, "id"));
            l.addProperty("shopname", str(s, "shopname"));
            l.addProperty("shoplogo", str(s, "shoplogo"));
            l.addProperty("point", str(s, "point"));
            l.addProperty("sellcount", str(s, "sellcount"));
            l.addProperty("catname", str(s, "shopcat"));
            l.addProperty("shopcatname", str(s, "shopcat"));
            l.addProperty("areaname", str(s, "business_address"));
            l.addProperty("areaaddress", str(s, "shopaddress"));
            l.addProperty("shoptype", "groupon");
            BigDecimal d = distance(r, s);
            l.addProperty("juli", d == null ? "" : d.toPlainString() + "km");
            l.add("extdata", new JsonArray());
            list.add(l);
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", r.page(list, 10, "pagesize"));
        return msg;
    }

    /** Whether id is the wanted one or sits under it in the list's parent tree. */
    static boolean inTree(Req r, String list, String id, String wanted) {
        String at = id;
        for (int guard = 0; guard < 10 && !at.isEmpty() && !"0".equals(at); guard++) {
            if (at.equals(wanted)) {
                return true;
            }
            JsonObject node = r.store.find(PART, list, "id", at);
            at = node == null ? "" : str(node, "parent_id");
        }
        return false;
    }

    /** Whether the id is a local-trade shop's (collected through c=collect, see stub.backend.food.TakeoutActs). */
    public static boolean isShop(Req r, String id) {
        return r.store.find(PART, "shops", "id", id) != null;
    }

    /** A shop's home page; collected tells whether the signed-in user collected it (food.json's collects, where c=collect keeps them). */
    public Object groupon_user_shophome(Req r) {
        JsonObject s = shop(r, r.require("shopid", "shopid_missing"));
        JsonObject base = new JsonObject();
        for (String k : new String[]{"id", "user_id", "shopname", "shoplogo", "shopcat", "point", "shopaddress",
                "business_address", "blat", "blng", "instro"}) {
            base.addProperty(k, str(s, k));
        }
        base.addProperty("imgcount", s.get("imgcount").getAsInt());
        base.add("environmentimg", s.get("environmentimg"));
        JsonArray banner = new JsonArray();
        for (JsonElement img : s.getAsJsonArray("environmentimg")) {
            JsonObject b = new JsonObject();
            b.addProperty("url", img.getAsString());
            b.addProperty("cover", img.getAsString());
            b.addProperty("type", "1");
            banner.add(b);
        }
        base.add("imglistnew", banner);
        JsonObject groupon = new JsonObject();
        groupon.addProperty("in_opentime", s.get("in_opentime").getAsInt());
        groupon.addProperty("shophours", str(s, "shophours"));
        groupon.addProperty("phone", str(s, "phone"));
        groupon.addProperty("rfdlistnum", str(s, "rfdlistnum"));
        groupon.add("searchlist", s.get("searchlist"));
        JsonObject msg = new JsonObject();
        msg.add("shop_base", base);
        msg.add("groupon_shop", groupon);
        msg.add("com_groupon", s.get("goods"));
        JsonObject user = r.user();
        // a coupon the user claimed (c=juan act=user_havejuan keeps it in food.json's user_coupons) shows as one to use
        JsonArray coupons = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            for (JsonElement h : user == null ? new JsonArray() : r.store.list("food", "user_coupons")) {
                if (str(h.getAsJsonObject(), "uid").equals(str(user, "uid")) && str(h.getAsJsonObject(), "juanid").equals(str(c, "id"))) {
                    c.addProperty("status", "2");
                }
            }
            coupons.add(c);
        }
        msg.add("juanactivelist", coupons);
        JsonArray comments = s.getAsJsonArray("comments");
        msg.add("commentlist", comments);
        JsonObject pages = new JsonObject();
        pages.addProperty("num", comments.size());
        msg.add("comment_pagecontent", pages);
        msg.addProperty("pageurl", r.store.base() + "shop/" + str(s, "id"));
        boolean collected = false;
        if (user != null) {
            for (JsonElement e : r.store.list("food", "collects")) {
                JsonObject c = e.getAsJsonObject();
                collected |= str(c, "uid").equals(str(user, "uid")) && str(c, "shopid").equals(str(s, "id"));
            }
        }
        msg.addProperty("is_collectshop", collected);
        return msg;
    }

    /** The other shops around a shop, nearest first, one page. */
    public Object groupon_peripheryShop(Req r) {
        JsonObject here = shop(r, r.require("shopid", "shopid_missing"));
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "shops")) {
            if (!str(e.getAsJsonObject(), "id").equals(str(here, "id"))) {
                others.add(e.getAsJsonObject());
            }
        }
        others.sort(Comparator.comparing(s -> distanceKm(Double.parseDouble(str(here, "blat")), Double.parseDouble(str(here, "blng")),
                Double.parseDouble(str(s, "blat")), Double.parseDouble(str(s, "blng")))));
        JsonArray list = new JsonArray();
        for (JsonObject s : others) {
            JsonObject l = new JsonObject();
            l.addProperty("shopid", str(s, "id"));
            l.addProperty("shopname", str(s, "shopname"));
            l.addProperty("shoplogo", str(s, "shoplogo"));
            l.addProperty("catname", str(s, "shopcat"));
            l.addProperty("ctname", str(s, "business_address"));
            l.addProperty("label", str(s, "label"));
            l.addProperty("point", str(s, "point"));
            l.addProperty("distance", distanceKm(Double.parseDouble(str(here, "blat")), Double.parseDouble(str(here, "blng")),
                    Double.parseDouble(str(s, "blat")), Double.parseDouble(str(s, "blng"))).toPlainString());
            list.add(l);
        }
        return r.page(list, 10, "pagesize");
    }
}
