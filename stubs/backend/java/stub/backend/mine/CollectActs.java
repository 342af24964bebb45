/* Part of the backend stand-in (see stub.backend.Backend): the collect group's lists for the mine
 * part's collection screen: collected goods (mine.json) and collected shops (the shops collected
 * through the food part's collect_user_collshop, from food.json, the local-trade shops of
 * errand.json, the mall's shops, and stay.json's hotels and home-service shops), and removing
 * collected goods. Group-buy deals and home services are collected into the same goods rows
 * (goodsRow, addGoods), so the list shows them and a removal from it un-collects them on their
 * pages. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stub.backend.Req;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.str;

public class CollectActs {

    static JsonObject page(Req r, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("pagesize", 10);
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("num", count);
        p.addProperty("sumpage", (count + 9) / 10);
        return p;
    }

    /** The user's collected goods, newest first, 10 a page. */
    public Object collect_user_goodscollect(Req r) {
        JsonArray all = Accounts.mine(r, "goodscollects", Accounts.uid(r));
        JsonObject msg = new JsonObject();
        msg.add("collect_pagecontent", page(r, all.size()));
        msg.add("shoptypeactname", new JsonObject());
        msg.add("collect_goodslist", r.page(all, 10));
        return msg;
    }

    /**
     * The user's collected shops, 10 a page. The shops the seed users collected (mine.json
     * "shopcollects") join the food part's collects first, where collecting and removing work.
     */
    public Object collect_user_collectshop(Req r) {
        String uid = Accounts.uid(r);
        JsonObject part = r.store.part(PART);
        if (part.has("shopcollects")) {
            r.store.list("food", "collects").addAll(part.getAsJsonArray("shopcollects"));
            part.remove("shopcollects");
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store.list("food", "collects")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject shop = r.store.find("food", "shops", "id", str(c, "shopid"));
            // a local-trade shop (errand.json, collected through the same c=collect) is shop type 6
            JsonObject local = shop == null ? r.store.find("errand", "shops", "id", str(c, "shopid")) : null;
            // a mall shop (mall.json's market, followed with shoptype 5) is shop type 5
            JsonObject market = null;
            for (JsonElement m : r.store.part("mall").getAsJsonObject("market").getAsJsonArray("shops")) {
                if (shop == null && local == null && str(c, "shopid").equals(str(m.getAsJsonObject(), "id"))) {
                    market = m.getAsJsonObject();
                }
            }
            // a hotel (stay.json, followed on its page) is shop type 8, a home-service shop type 4
            JsonObject hotel = shop == null && local == null && market == null ? r.store.find("stay", "hotels", "id", str(c, "shopid")) : null;
            JsonObject service = shop == null && local == null && market == null && hotel == null
                    ? r.store.find("stay", "service_shops", "id", str(c, "shopid")) : null;
            if (local != null) {
                shop = local;
            } else if (market != null) {
                shop = market;
            } else if (hotel != null) {
                shop = hotel;
            } else if (service != null) {
                shop = service;
            }
            if (!uid.equals(str(c, "uid")) || shop == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("shopid", str(shop, "id"));
            o.addProperty("shopname", str(shop, "shopname"));
            o.addProperty("shoplogo", str(shop, "shoplogo"));
            o.addProperty("shoptype", local != null ? "6" : market != null ? "5" : hotel != null ? "8" : service != null ? "4"
                    : "waimai".equals(str(shop, "kind")) ? "1" : "2");
            o.addProperty("areaaddress", str(shop, market != null || service != null ? "address" : "shopaddress"));
            o.addProperty("point", "5");
            o.addProperty("pointcount", "0");
            o.addProperty("juli", "");
            all.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("collect_pagecontent", page(r, all.size()));
        msg.add("collect_shoplist", r.page(all, 10));
        return msg;
    }

    /** User uid's collected goods row of goods id of a shop type, or null. */
    public static JsonObject goodsRow(Req r, String uid, String shoptype, String id) {
        for (JsonElement e : r.store.list(PART, "goodscollects")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && shoptype.equals(str(c, "shoptype")) && id.equals(str(c, "collectid"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * Collects goods of a shop type for user uid (once), as a row of the collected goods list: x is
     * the goods as the row shows it (name, img, cost, oldcost, sellcount, cxtype).
     */
    public static void addGoods(Req r, String uid, String shoptype, String collecttype, String id, JsonObject shop, JsonObject x) {
        if (goodsRow(r, uid, shoptype, id) != null) {
            return;
        }
        x.addProperty("id", id);
        x.addProperty("goodsid", id);
        x.addProperty("is_sure", "1");
        x.addProperty("is_show", "1");
        x.addProperty("fightnumber", "0");
        x.addProperty("shoptype", Integer.parseInt(shoptype));
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", uid);
        c.addProperty("collecttype", collecttype);
        c.addProperty("collectid", id);
        c.addProperty("shopid", str(shop, "id"));
        c.addProperty("shopname", str(shop, "shopname"));
        c.addProperty("shoptype", shoptype);
        c.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.add("extendinfo", x);
        r.store.list(PART, "goodscollects").add(c);
    }

    /** Removes collected goods (id: one or more collection ids, comma separated). */
    public Object collect_user_delcollectgoods(Req r) {
        String uid = Accounts.uid(r);
        List<String> ids = Arrays.asList(r.require("id", "id").split(","));
        JsonArray list = r.store.list(PART, "goodscollects");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (uid.equals(str(o, "uid")) && ids.contains(str(o, "id"))) {
                list.remove(i);
            }
        }
        return "removed";
    }
}
