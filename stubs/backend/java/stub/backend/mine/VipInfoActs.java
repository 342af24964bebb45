/* Part of the backend stand-in (see stub.backend.Backend): the VIP pages the mine tab opens
 * (c=vip index and vipcardinfo): the cards on offer and the user's membership, and one card's
 * coupons and add-on packs. The cards, memberships and purchases are the mall part's (mall.json
 * "vip_cards", "vip_members", "vip_orders"; buying goes through its c=vip buycard). */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Req;

import static stub.backend.mine.Accounts.account;
import static stub.backend.mine.Accounts.num;
import static stub.backend.mine.Accounts.str;

public class VipInfoActs {

    static final String MALL = "mall";

    /** The user's membership ("is_vip" "1" once a card was paid), or null. */
    static JsonObject member(Req r) {
        return r.store.find(MALL, "vip_members", "uid", Accounts.uid(r));
    }

    static boolean isVip(Req r) {
        JsonObject m = member(r);
        return m != null && "1".equals(str(m, "is_vip"));
    }

    static JsonObject card(Req r, String id) {
        return r.store.byId(MALL, "vip_cards", id, "card_not_found");
    }

    /** A card as the pages show it: its cheapest option's price; is_vip "2" while not a member. */
    static JsonObject cardRow(Req r, JsonObject card) {
        JsonObject first = card.getAsJsonArray("options").get(0).getAsJsonObject();
        boolean vip = isVip(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(card, "id"));
        o.addProperty("style", card.has("style") ? str(card, "style") : "red");
        o.addProperty("title", str(card, "title"));
        o.addProperty("instro", str(card, "ruletext"));
        o.addProperty("short_instro", str(card, "title"));
        o.addProperty("cost", str(first, "cost"));
        o.addProperty("backimg", "");
        o.addProperty("cxtext", str(first, "cxtext"));
        o.addProperty("buybtnstatus", vip ? "2" : "1");
        o.addProperty("btn_txt", vip ? "vip_renew" : "vip_open");
        o.addProperty("end_time", vip ? num(member(r), "days") + "" : "");
        o.addProperty("cardtype", "1");
        o.addProperty("is_vip", vip ? "1" : "2");
        return o;
    }

    /** The VIP home: the user with the memberships held, the rules and the cards on offer. */
    public Object vip_index(Req r) {
        JsonObject user = r.requireUser();
        JsonArray cards = r.store.list(MALL, "vip_cards");
        JsonObject info = new JsonObject();
        info.addProperty("uid", str(user, "uid"));
        info.addProperty("username", str(user, "nickname"));
        info.addProperty("logo", str(account(r), "logo"));
        JsonArray vipdata = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : cards) {
            JsonObject row = cardRow(r, e.getAsJsonObject());
            list.add(row);
            if (isVip(r) && str(e.getAsJsonObject(), "title").equals(str(member(r), "cardtitle"))) {
                JsonObject held = new JsonObject();
                held.addProperty("id", str(row, "id"));
                held.addProperty("style", str(row, "style"));
                held.addProperty("title", str(row, "title"));
                held.addProperty("short_instro", str(row, "title"));
                vipdata.add(held);
            }
        }
        info.add("vipdata", vipdata);
        JsonObject msg = new JsonObject();
        msg.addProperty("ruletext", cards.size() > 0 ? str(cards.get(0).getAsJsonObject(), "ruletext") : "");
        msg.add("userinfo", info);
        msg.add("listdata", list);
        return msg;
    }

    /** One card ("id"): its details, the coupons a member gets and its add-on packs. */
    public Object vip_vipcardinfo(Req r) {
        r.requireUser();
        JsonObject card = card(r, r.require("id", "id_missing"));
        JsonObject info = cardRow(r, card);
        info.addProperty("buysendcost", "0");
        JsonObject m = member(r);
        info.addProperty("canusecounts", String.valueOf(m == null ? 0 : num(m, "plusnum")));
        info.addProperty("getcounts", String.valueOf(m == null ? 0 : num(m, "plusnum")));
        JsonArray juans = new JsonArray();
        JsonArray packs = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("plus")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject juan = new JsonObject();
            juan.addProperty("cost", str(p, "yhjcost"));
            juan.addProperty("fullcost", "0");
            juan.addProperty("fulltext", str(p, "title"));
            juan.addProperty("status", isVip(r) ? "1" : "0");
            juan.addProperty("title", str(p, "title"));
            juan.addProperty("endtime", "");
            juans.add(juan);
            JsonObject pack = new JsonObject();
            for (String k : new String[]{"id", "cost", "oldcost", "limitnum", "title", "yhjnum", "zhe_label", "yhjcost"}) {
                pack.addProperty(k, str(p, k));
            }
            pack.addProperty("fulltext", str(p, "title"));
            pack.addProperty("status", isVip(r) ? "1" : "0");
            pack.addProperty("opencx", str(p, "is_cx"));
            packs.add(pack);
        }
        JsonObject msg = new JsonObject();
        msg.add("cardinfo", info);
        msg.add("juanlist", juans);
        msg.add("jialianglist", packs);
        return msg;
    }
}
