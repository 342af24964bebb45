/* Part of the backend stand-in (see stub.backend.Backend): recharging the wallet with money
 * (c=site gotopay and pay with dopaytype "acount", which the site pay calls hand here): the amount
 * must lie between the wallet's minimum and maximum, and only a payment service could pay it, so
 * the stand-in answers unpaid and the balance stays. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.money;
import static stub.backend.mine.Accounts.str;

public final class Recharge {

    private Recharge() {
    }

    /** Is the call a wallet recharge? */
    public static boolean isRecharge(Req r) {
        return "acount".equals(r.get("dopaytype"));
    }

    static BigDecimal cost(Req r) {
        JsonObject w = r.store.part(PART).getAsJsonObject("wallet");
        BigDecimal cost = Accounts.amount(r.get("cost"), "cost");
        if (cost.compareTo(money(str(w, "mincost"))) < 0 || cost.compareTo(money(str(w, "maxcost"))) > 0) {
            throw new Fail("cost");
        }
        return cost;
    }

    static JsonObject way(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", code);
        o.addProperty("needreload", false);
        return o;
    }

    /** The pay page of a recharge ("cost"): the balance, the amount and the ways to pay it. */
    public static JsonObject gotopay(Req r) {
        BigDecimal cost = cost(r);
        JsonObject d = new JsonObject();
        d.addProperty("membercost", Accounts.balance(r));
        d.addProperty("is_payclose", "0");
        d.addProperty("autocancle_m", "0");
        d.addProperty("allcost", Accounts.text(cost));
        JsonArray list = new JsonArray();
        list.add(way("wxapppay"));
        list.add(way("appalipay"));
        d.add("paylist", list);
        return d;
    }

    /** Pays a recharge ("cost", "payname"): no payment service here, so it answers unpaid. */
    public static JsonObject pay(Req r) {
        r.requireUser();
        BigDecimal cost = cost(r);
        String payname = r.require("payname", "payname");
        if (!"wxapppay".equals(payname) && !"appalipay".equals(payname)) {
            throw new Fail("payname");
        }
        JsonObject payinfo = new JsonObject();
        payinfo.addProperty("code", payname);
        JsonObject unsupported = new JsonObject();
        unsupported.addProperty("support", "0");
        JsonObject msg = new JsonObject();
        msg.addProperty("paysuccess", "0");
        msg.add("payinfo", payinfo);
        msg.add("wxapppay", unsupported);
        msg.add("appalipay", unsupported.deepCopy());
        msg.addProperty("orderid", "");
        msg.addProperty("orderdno", "");
        msg.addProperty("cost", Accounts.text(cost));
        msg.add("orderids", new JsonArray());
        return msg;
    }
}
