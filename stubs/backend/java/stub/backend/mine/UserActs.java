/* Part of the backend stand-in (see stub.backend.Backend): the user group (c=user) of the mine
 * part: the account page, the wallet (recharge amounts, recharge cards, balance records and their
 * details) and the points records and rule. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.orders.OrderListActs;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.account;
import static stub.backend.mine.Accounts.money;
import static stub.backend.mine.Accounts.num;
import static stub.backend.mine.Accounts.str;

public class UserActs {

    /** The account page (the mine tab and the points screen read it). */
    public Object user_user_index(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        JsonObject site = r.store.part(PART).getAsJsonObject("site");
        JsonObject member = new JsonObject();
        member.addProperty("uid", str(user, "uid"));
        member.addProperty("username", str(user, "nickname").isEmpty() ? str(user, "username") : str(user, "nickname"));
        member.addProperty("phone", str(user, "phone"));
        member.addProperty("logo", str(a, "logo").isEmpty() ? str(user, "avatar") : str(a, "logo"));
        member.addProperty("score", String.valueOf(Accounts.score(r)));
        member.addProperty("commission", str(a, "commission"));
        member.addProperty("cost", Accounts.balance(r));
        member.addProperty("agent_level", num(a, "agent_level"));
        member.addProperty("service_level", num(a, "service_level"));
        member.addProperty("town_team", num(a, "town_team"));
        JsonObject orders = new JsonObject();
        int going = OrderListActs.count(r, str(user, "uid"), "going");
        orders.addProperty("waitpay", OrderListActs.count(r, str(user, "uid"), "isnotpay"));
        orders.addProperty("going", going);
        orders.addProperty("waituse", going);
        JsonObject msg = new JsonObject();
        msg.add("member", member);
        msg.add("member_ordertj", orders);
        int unread = 0;
        for (JsonElement e : Accounts.mine(r, "messages", str(user, "uid"))) {
            if (!"1".equals(str(e.getAsJsonObject(), "is_read"))) {
                unread++;
            }
        }
        msg.addProperty("newscount", unread);
        msg.addProperty("juan_canusecount", String.valueOf(AccountActs.coupons(r, "0").size()));
        msg.addProperty("dsrb_center", num(a, "dsrb_center"));
        msg.addProperty("dsrb_apply", num(a, "dsrb_apply"));
        msg.addProperty("my_commission", num(a, "my_commission"));
        msg.addProperty("sitephone", str(site, "sitephone"));
        msg.addProperty("vipshow", str(site, "vipshow"));
        msg.add("viplist", site.get("viplist"));
        msg.add("imset", site.get("imset"));
        msg.addProperty("is_show_shopapply", str(site, "is_show_shopapply"));
        return msg;
    }

    /** The wallet: balance, recharge amounts and the recharge rules. */
    public Object user_user_newcost(Req r) {
        JsonObject a = account(r);
        JsonObject w = r.store.part(PART).getAsJsonObject("wallet");
        JsonObject back = new JsonObject();
        back.addProperty("cost", Accounts.balance(r));
        back.addProperty("mincost", str(w, "mincost"));
        back.addProperty("instro", str(w, "instro"));
        back.addProperty("cardcost_turn_type", str(w, "cardcost_turn_type"));
        back.addProperty("customdefine", str(w, "customdefine"));
        back.add("paytype", new JsonObject());
        back.add("chargecost", r.store.list(PART, "chargecost"));
        JsonObject msg = new JsonObject();
        msg.add("backinfo", back);
        return msg;
    }

    /** Checks a custom recharge amount (between the minimum and the maximum) and gives its notes. */
    public Object user_user_maxrechagecx(Req r) {
        r.requireUser();
        JsonObject w = r.store.part(PART).getAsJsonObject("wallet");
        BigDecimal cost = Accounts.amount(r.get("cost"), "cost");
        if (cost.compareTo(money(str(w, "mincost"))) < 0 || cost.compareTo(money(str(w, "maxcost"))) > 0) {
            throw new Fail("cost");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("tiptitle", str(w, "tiptitle"));
        msg.add("tiplist", w.get("tiplist"));
        return msg;
    }

    /** Recharges the balance with a recharge card: the card must exist, match and be unused. */
    public Object user_dopayonline(Req r) {
        JsonObject a = account(r);
        String num = r.require("cardnum", "cardnum");
        String pwd = r.require("cardpwd", "cardpwd");
        JsonObject card = r.store.find(PART, "cards", "cardnum", num);
        if (card == null || !pwd.equals(str(card, "cardpwd"))) {
            throw new Fail("card");
        }
        if (card.get("used").getAsBoolean()) {
            throw new Fail("card used");
        }
        card.addProperty("used", true);
        Accounts.moveBalance(r, a, "1", "Recharge card", money(str(card, "cost")), "card");
        JsonObject info = new JsonObject();
        info.addProperty("cardnum", num);
        info.addProperty("cost", str(card, "cost"));
        JsonObject msg = new JsonObject();
        msg.add("cardinfo", info);
        return msg;
    }

    /** Balance records: addtype 0 all, 1 income, 2 expenditure; 10 a page. */
    public Object user_user_membercostlog(Req r) {
        String addtype = r.get("addtype", "0");
        JsonArray all = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "costlog", Accounts.uid(r))) {
            JsonObject o = e.getAsJsonObject();
            if ("0".equals(addtype) || addtype.isEmpty() || addtype.equals(str(o, "addtype"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(o, "id"));
                item.addProperty("type", str(o, "type"));
                item.addProperty("addtype", str(o, "addtype"));
                item.addProperty("title", str(o, "title"));
                item.addProperty("datetime", str(o, "datetime"));
                item.addProperty("result", str(o, "cost"));   // unsigned: the list adds the sign by addtype
                item.addProperty("acount", str(o, "balance"));
                all.add(item);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("pageinfo", Accounts.pageInfo(r, all.size(), 10));
        msg.add("list", r.page(all, 10));
        return msg;
    }

    /** One balance record as rows of title and value. */
    public Object user_user_membercostdet(Req r) {
        String uid = Accounts.uid(r);
        JsonObject o = r.store.find(PART, "costlog", "id", r.require("id", "id"));
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("id");
        }
        JsonArray rows = new JsonArray();
        rows.add(row("title", str(o, "title"), ""));
        rows.add(row("cost", ("1".equals(str(o, "addtype")) ? "+" : "-") + str(o, "cost"), ""));
        rows.add(row("time", str(o, "datetime"), ""));
        rows.add(row("number", str(o, "id"), "1"));
        JsonObject msg = new JsonObject();
        msg.add("detail", rows);
        return msg;
    }

    static JsonObject row(String title, String value, String copy) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        o.addProperty("style", "1");
        o.addProperty("copy", copy);
        return o;
    }

    /** Points records: addtype 0 all, 1 earned, 2 spent; 10 a page. */
    public Object user_user_scorelog(Req r) {
        String addtype = r.get("addtype", "0");
        JsonArray all = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "scorelog", Accounts.uid(r))) {
            JsonObject o = e.getAsJsonObject();
            if ("0".equals(addtype) || addtype.isEmpty() || addtype.equals(str(o, "addtype"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(o, "id"));
                item.addProperty("addtype", str(o, "addtype"));
                item.addProperty("type", str(o, "addtype"));
                item.addProperty("title", str(o, "title"));
                item.addProperty("addtime", str(o, "datetime"));
                item.addProperty("datetime", str(o, "datetime"));
                item.addProperty("result", str(o, "score"));   // unsigned: the list adds the sign by addtype
                all.add(item);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("pageinfo", Accounts.pageInfo(r, all.size(), 10));
        msg.add("list", r.page(all, 10));
        return msg;
    }

    /** The points rule page. */
    public Object user_user_scoredetail(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("single_getone", str(r.store.part(PART).getAsJsonObject("site"), "score_rule"));
        return msg;
    }
}
