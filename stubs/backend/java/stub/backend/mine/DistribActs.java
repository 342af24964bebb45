/* Part of the backend stand-in (see stub.backend.Backend): the distrib group (c=distrib), the
 * commission and distribution screens: commission summary, withdrawal channels and withdrawing,
 * commission records by type and month, a record's details, pending settlements, the
 * distribution centre, its rule, ranking and invite poster. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.account;
import static stub.backend.mine.Accounts.money;
import static stub.backend.mine.Accounts.num;
import static stub.backend.mine.Accounts.str;
import static stub.backend.mine.Accounts.text;

public class DistribActs {

    /** Commission summary: withdrawable, total, withdrawn, today's, pending settlement. */
    public Object distrib_user_mycommission(Req r) {
        JsonObject a = account(r);
        BigDecimal unsettled = BigDecimal.ZERO;
        for (JsonElement e : Accounts.mine(r, "bonus", str(a, "uid"))) {
            if ("0".equals(str(e.getAsJsonObject(), "status"))) {
                unsettled = unsettled.add(money(str(e.getAsJsonObject(), "money")));
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("status", "1");
        msg.addProperty("commission", str(a, "commission"));
        msg.addProperty("accumulative", str(a, "accumulative"));
        msg.addProperty("alreadynum", str(a, "alreadynum"));
        msg.addProperty("todayCommission", str(a, "todaycommission"));
        msg.addProperty("unsettled_comission", text(unsettled));
        msg.addProperty("distrib_open", 1);
        return msg;
    }

    /** What can be withdrawn, the fee and the channels (1 balance, 2 Alipay, 3 bank card). */
    public Object distrib_user_withdrawals(Req r) {
        JsonObject a = account(r);
        JsonObject w = r.store.part(PART).getAsJsonObject("withdraw");
        JsonObject msg = new JsonObject();
        msg.addProperty("commission", str(a, "commission"));
        msg.addProperty("charge", str(w, "charge"));
        msg.addProperty("is_charge", num(w, "is_charge"));
        msg.addProperty("defaultselect", num(w, "defaultselect"));
        JsonArray list = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("select", num(c, "type") == num(w, "defaultselect") ? 1 : 0);
            c.addProperty("account_name", str(a, "account_name_" + num(c, "type")));
            c.addProperty("account_num", str(a, "account_num_" + num(c, "type")));
            list.add(c);
        }
        msg.add("list", list);
        return msg;
    }

    /**
     * Withdraws commission (cost, cardtype): the amount must be a positive sum of at least the
     * minimum and at most the commission; Alipay needs its account and name, a bank card its
     * number, holder and bank. The commission goes down and the withdrawn total up; a withdrawal to
     * the balance moves the balance at once. Answers the confirmation text.
     */
    public Object distrib_user_submitWithdraw(Req r) {
        JsonObject a = account(r);
        JsonObject w = r.store.part(PART).getAsJsonObject("withdraw");
        BigDecimal cost = Accounts.amount(r.get("cost"), "cost");
        BigDecimal commission = money(str(a, "commission"));
        if (cost.compareTo(money(str(w, "mincost"))) < 0) {
            throw new Fail("cost below minimum");
        }
        if (cost.compareTo(commission) > 0) {
            throw new Fail("cost above commission");
        }
        String type = r.require("cardtype", "cardtype");
        if ("2".equals(type)) {
            a.addProperty("account_num_2", r.require("zfbcardnum", "zfbcardnum"));
            a.addProperty("account_name_2", r.require("zfbpayee", "zfbpayee"));
        } else if ("3".equals(type)) {
            a.addProperty("account_num_3", r.require("cardnum", "cardnum"));
            a.addProperty("account_name_3", r.require("payee", "payee"));
            r.require("bankname", "bankname");
        } else if (!"1".equals(type)) {
            throw new Fail("cardtype");
        }
        a.addProperty("commission", text(commission.subtract(cost)));
        a.addProperty("alreadynum", text(money(str(a, "alreadynum")).add(cost)));
        if ("1".equals(type)) {
            Accounts.moveBalance(r, a, "1", "Commission withdrawal", cost, "withdraw");
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", r.store.newId());
        log.addProperty("uid", str(a, "uid"));
        log.addProperty("addtype", "2");
        log.addProperty("dotype", 3);
        log.addProperty("is_tx", "1");
        log.addProperty("name", "Withdrawal");
        String channel = type;
        for (JsonElement e : w.getAsJsonArray("channels")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                channel = str(e.getAsJsonObject(), "name");
            }
        }
        log.addProperty("content", "To " + channel);
        log.addProperty("commission", "-" + text(cost));
        log.addProperty("addtime", Accounts.now());
        log.addProperty("fontcolor", "#333333");
        r.store.list(PART, "incomelog").add(log);
        return "withdrawal submitted";
    }

    /**
     * Commission records, 10 a page: is_tx "1" only withdrawals; addtype "1" income, "2"
     * expenditure, else all; dotype a record type from the config (0 all); searchmonth "yyyyMM".
     */
    public Object distrib_user_incomeLog(Req r) {
        String isTx = r.get("is_tx");
        String addtype = r.get("addtype");
        int dotype = r.getInt("dotype", 0);
        String month = r.get("searchmonth");
        JsonArray all = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "incomelog", Accounts.uid(r))) {
            JsonObject o = e.getAsJsonObject();
            if ("1".equals(isTx) && !"1".equals(str(o, "is_tx"))) {
                continue;
            }
            if (("1".equals(addtype) || "2".equals(addtype)) && !addtype.equals(str(o, "addtype"))) {
                continue;
            }
            if (dotype != 0 && dotype != num(o, "dotype")) {
                continue;
            }
            if (!month.isEmpty() && !str(o, "addtime").replace("-", "").startsWith(month)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "name", "content", "commission", "addtime", "fontcolor"}) {
                item.addProperty(k, str(o, k));
            }
            all.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", Accounts.pageInfo(r, all.size(), 10));
        msg.add("list", r.page(all, 10));
        return msg;
    }

    /** The record types to filter commission records by. */
    public Object distrib_user_commission_config(Req r) {
        return r.store.part(PART).getAsJsonObject("commission_config");
    }

    /** One commission record (id) as rows of name and value. */
    public Object distrib_user_commisiondetails(Req r) {
        String uid = Accounts.uid(r);
        JsonObject o = r.store.find(PART, "incomelog", "id", r.require("id", "id"));
        if (o == null || !uid.equals(str(o, "uid"))) {
            throw new Fail("id");
        }
        JsonArray list = new JsonArray();
        list.add(row("name", str(o, "name"), "0"));
        list.add(row("commission", str(o, "commission"), "0"));
        list.add(row("content", str(o, "content"), "0"));
        list.add(row("time", str(o, "addtime"), "0"));
        list.add(row("number", str(o, "id"), "1"));
        JsonObject msg = new JsonObject();
        msg.add("list", list);
        return msg;
    }

    static JsonObject row(String name, String value, String copy) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("copy", copy);
        return o;
    }

    /** Merchant rewards waiting for or past settlement (status -1 all, 0 pending, 1 settled). */
    public Object distrib_user_unsettled(Req r) {
        int status = r.getInt("status", -1);
        JsonArray all = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "bonus", Accounts.uid(r))) {
            if (status == -1 || String.valueOf(status).equals(str(e.getAsJsonObject(), "status"))) {
                all.add(e);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("list", r.page(all, 10));
        return msg;
    }

    /** The distribution centre: the user, their commission and the one who recommended them. */
    public Object distrib_user_dsrbcenter(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        if (num(a, "dsrb_center") != 1) {
            throw new Fail("not a distributor");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("userid", str(user, "uid"));
        msg.addProperty("username", str(user, "nickname"));
        msg.addProperty("logo", str(a, "logo"));
        msg.addProperty("commission", str(a, "commission"));
        msg.addProperty("accumulative", str(a, "accumulative"));
        msg.addProperty("saleup", str(a, "saleup"));
        msg.addProperty("gradename", str(a, "gradename"));
        msg.addProperty("code", str(a, "distrib_code"));
        msg.addProperty("status", "1");
        msg.addProperty("distrib_open", 1);
        if (a.has("recommend")) {
            msg.add("recommend", a.get("recommend"));
        }
        return msg;
    }

    /** The distribution rule. */
    public Object distrib_user_dsrbexplain(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("distrib_explain", str(r.store.part(PART).getAsJsonObject("site"), "distrib_explain"));
        return msg;
    }

    /** Distributors ranked by their total commission, with the user's own place. */
    public Object distrib_user_dsrbrank(Req r) {
        JsonObject user = r.requireUser();
        JsonArray rank = r.store.list(PART, "rank");
        java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
        for (JsonElement e : rank) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((x, y) -> money(str(y, "accumulative")).compareTo(money(str(x, "accumulative"))));
        JsonArray list = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("ranking", "-");
        own.addProperty("username", str(user, "nickname"));
        own.addProperty("logo", str(user, "avatar"));
        own.addProperty("accumulative", str(account(r), "accumulative"));
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject o = sorted.get(i).deepCopy();
            o.addProperty("ranking", i + 1);
            list.add(o);
            if (str(o, "userid").equals(str(user, "uid"))) {
                own.addProperty("ranking", String.valueOf(i + 1));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("brankList", list);
        msg.add("distrib_info", own);
        return msg;
    }

    /** The invite poster: its picture, slogan and the user's invite link. */
    public Object distrib_user_wxcode(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        JsonObject site = r.store.part(PART).getAsJsonObject("site");
        JsonObject msg = new JsonObject();
        msg.addProperty("top_img", str(site, "top_img"));
        msg.addProperty("slogan", str(site, "slogan"));
        msg.addProperty("slogan_color", str(site, "slogan_color"));
        msg.addProperty("logo", str(a, "logo"));
        msg.addProperty("username", str(user, "nickname"));
        msg.addProperty("qrcode", r.store.base() + "appregist?invitecode=" + str(a, "distrib_code"));
        msg.addProperty("service_level", String.valueOf(num(a, "service_level")));
        return msg;
    }

    /**
     * Becoming a distributor: status 1 the user may apply (with the agreement and the fields the
     * application asks for), 2 applied and waiting, 4 already a distributor.
     */
    public Object distrib_user_distributor(Req r) {
        JsonObject a = account(r);
        JsonObject site = r.store.part(PART).getAsJsonObject("site");
        JsonObject msg = new JsonObject();
        int status = num(a, "dsrb_center") == 1 ? 4 : num(a, "dsrb_apply") == 1 ? 2 : 1;
        msg.addProperty("status", status);
        msg.add("distrib_apply_img", site.get("distrib_apply_img"));
        msg.addProperty("distrib_applyagree", str(site, "distrib_applyagree"));
        msg.addProperty("term_val", str(site, "distrib_term"));
        JsonArray inputs = new JsonArray();
        for (JsonElement e : site.getAsJsonArray("distrib_inputs")) {
            JsonObject o = new JsonObject();
            o.addProperty("field", e.getAsString());
            inputs.add(o);
        }
        msg.add("inputlist", inputs);
        return msg;
    }

    /** Applies to become a distributor (fullname, phonenum, wechatnum; the name and phone needed). */
    public Object distrib_user_submitApplic(Req r) {
        JsonObject a = account(r);
        if (num(a, "dsrb_center") == 1 || num(a, "dsrb_apply") == 1) {
            throw new Fail("already applied");
        }
        a.addProperty("apply_fullname", r.require("fullname", "fullname"));
        a.addProperty("apply_phone", r.require("phonenum", "phonenum"));
        a.addProperty("apply_wechat", r.get("wechatnum"));
        a.addProperty("dsrb_apply", 1);
        return "applied";
    }

    /** The application's review state: apply_type 1 under review, 2 passed. */
    public Object distrib_user_dsrbxamine(Req r) {
        JsonObject a = account(r);
        JsonObject msg = new JsonObject();
        msg.addProperty("apply_type", num(a, "dsrb_center") == 1 ? 2 : 1);
        msg.addProperty("reason", "");
        return msg;
    }

    /** The people the user brought in: type 1 direct, 2 their people; 10 a page. */
    public Object distrib_user_myOffline(Req r) {
        String uid = Accounts.uid(r);
        String type = r.get("type", "1");
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store.list(PART, "offline")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && type.equals(str(o, "level"))) {
                all.add(o);
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("distrib_level", 2);
        msg.add("offline_list", r.page(all, 10));
        return msg;
    }
}
