/* Part of the backend stand-in (see stub.backend.Backend): buying a VIP card or a card's add-on
 * pack (c=vip, the card purchase screen's buycard presenter). A purchase is an unpaid order
 * ("vip_orders") that goes through the site's pay flow (site_gotopay, site_pay); only the balance
 * pays here, and only a paid order makes the user a member ("vip_members"). Seed "vip_cards" in
 * stubs/backend/data/mall.json: each card with its price options and its add-on packs. */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.money;
import static stub.backend.mall.MallData.num;
import static stub.backend.mall.MallData.str;
import static stub.backend.mall.MallData.uid;

public class VipActs {

    static JsonObject card(Req r) {
        return MallData.byId(r, "vip_cards", r.require("id", "id_missing"), "card_not_found");
    }

    /** An item of a card's list ("options", "plus") by id; fails with the message when the card has none. */
    static JsonObject item(JsonObject card, String list, String id, String message) {
        for (JsonElement e : card.getAsJsonArray(list)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(message);
    }

    static JsonObject member(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("is_vip", "0");
        d.addProperty("days", 0);
        d.addProperty("cardtitle", "");
        return MallData.userRecord(r, "vip_members", d);
    }

    static JsonObject userinfo(Req r) {
        JsonObject user = r.requireUser();
        JsonObject m = member(r);
        JsonObject u = new JsonObject();
        u.addProperty("uid", str(user, "uid"));
        u.addProperty("username", str(user, "username"));
        u.addProperty("phone", str(user, "phone"));
        u.addProperty("logo", str(user, "avatar"));
        u.addProperty("is_vip", str(m, "is_vip"));
        u.addProperty("user_label", str(m, "cardtitle"));
        return u;
    }

    /** A card's ("id") price options, its rules and the user's membership. */
    public Object vip_buycard(Req r) {
        JsonObject card = card(r);
        JsonObject msg = new JsonObject();
        msg.add("userinfo", userinfo(r));
        msg.addProperty("ruletext", str(card, "ruletext"));
        msg.addProperty("servercontent", str(card, "servercontent"));
        JsonObject m = member(r);
        msg.addProperty("tip_label_day", "1".equals(str(m, "is_vip")) ? str(m, "days") : "");
        JsonArray list = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("cardid", str(card, "id"));
            list.add(o);
        }
        msg.add("vipcardlist", list);
        return msg;
    }

    /** A card's ("id") add-on pack ("plusid") and the user's membership. */
    public Object vip_buyplus(Req r) {
        JsonObject card = card(r);
        JsonObject plus = item(card, "plus", r.require("plusid", "plusid_missing"), "plus_not_found").deepCopy();
        plus.addProperty("cardid", str(card, "id"));
        JsonObject msg = new JsonObject();
        msg.add("userinfo", userinfo(r));
        msg.add("plusdata", plus);
        return msg;
    }

    /** Orders the chosen price option ("selectid") of a card ("id"); it waits for payment. */
    public Object vip_submitbuycard(Req r) {
        JsonObject card = card(r);
        JsonObject option = item(card, "options", r.require("selectid", "selectid_missing"), "option_not_found");
        return submit(r, "card", card, option);
    }

    /** Orders an add-on pack ("plusid") of a card ("id"): only members, and no more than its limit. */
    public Object vip_submitbuyplus(Req r) {
        JsonObject card = card(r);
        JsonObject plus = item(card, "plus", r.require("plusid", "plusid_missing"), "plus_not_found");
        if (!"1".equals(str(member(r), "is_vip"))) {
            throw new Fail("not_vip");
        }
        String uid = uid(r);
        int bought = 0;
        for (JsonElement e : r.store.list(PART, "vip_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && "plus".equals(str(o, "kind")) && str(plus, "id").equals(str(o, "itemid"))
                    && "1".equals(str(o, "status"))) {
                bought++;
            }
        }
        if (bought >= integer(plus, "limitnum")) {
            throw new Fail("plus_limit_reached");
        }
        return submit(r, "plus", card, plus);
    }

    static JsonObject submit(Req r, String kind, JsonObject card, JsonObject item) {
        String id = r.store.newId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("dno", "V" + id);
        o.addProperty("uid", uid(r));
        o.addProperty("kind", kind);
        o.addProperty("cardid", str(card, "id"));
        o.addProperty("itemid", str(item, "id"));
        o.addProperty("ordertype", r.get("ordertype"));
        o.addProperty("allcost", money(num(item, "cost")));
        o.addProperty("status", "0");
        r.store.list(PART, "vip_orders").add(o);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id);
        msg.addProperty("dno", str(o, "dno"));
        msg.addProperty("allordercost", str(o, "allcost"));
        return msg;
    }

    static JsonObject order(Req r) {
        JsonObject o = r.store.find(PART, "vip_orders", "id", r.require("orderid", "orderid_missing"));
        if (o == null || !uid(r).equals(str(o, "uid"))) {
            throw new Fail("order_not_found");
        }
        return o;
    }

    /** Is the order ("orderid") a VIP purchase? (site pay answers for them) */
    public static boolean isVipOrder(Req r) {
        return r.store.find(PART, "vip_orders", "id", r.get("orderid")) != null;
    }

    /** The pay page of an unpaid VIP purchase: its cost, the balance and the ways. */
    public static JsonObject gotopay(Req r) {
        JsonObject o = order(r);
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order_not_payable");
        }
        return Pay.page(str(r.requireUser(), "balance"), "15", str(o, "allcost"), r.store.part(PART).getAsJsonObject("market").getAsJsonArray("pay_list"));
    }

    /** Pays a VIP purchase: the balance pays when it covers the cost and the card or pack is the
     *  user's; other ways answer unpaid (no payment service here). */
    public static JsonObject pay(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = order(r);
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order_already_paid");
        }
        String payname = r.require("payname", "payname_missing");
        BigDecimal cost = num(o, "allcost");
        boolean paid = Pay.fromBalance(user, payname, cost);
        if (paid) {
            o.addProperty("status", "1");
            JsonObject card = MallData.byId(r, "vip_cards", str(o, "cardid"), "card_not_found");
            JsonObject m = member(r);
            if ("card".equals(str(o, "kind"))) {
                JsonObject option = item(card, "options", str(o, "itemid"), "option_not_found");
                m.addProperty("is_vip", "1");
                m.addProperty("cardtitle", str(card, "title"));
                m.addProperty("days", integer(m, "days") + integer(option, "days"));
            } else {
                m.addProperty("plusnum", integer(m, "plusnum") + 1);
            }
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "id"), str(o, "dno"), money(cost)), str(o, "id"));
    }
}
