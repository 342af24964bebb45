/* Part of the backend stand-in (see stub.backend.Backend): recharging the wallet with money
 * (c=site gotopay and pay with dopaytype "acount", which the site pay calls hand here): the amount
 * must lie between the wallet's minimum and maximum, and only a payment service could pay it, so
 * the stand-in answers unpaid and the balance stays. */
package stub.backend.mine;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.backend.Fail;
import stub.backend.Pay;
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

    /** The pay page of a recharge ("cost"): the balance, the amount and the ways to pay it. */
    public static JsonObject gotopay(Req r) {
        BigDecimal cost = cost(r);
        return Pay.page(Accounts.balance(r), "0", Accounts.text(cost), Pay.ways("wxapppay", "appalipay"));
    }

    /** Pays a recharge ("cost", "payname"): no payment service here, so it answers unpaid. */
    public static JsonObject pay(Req r) {
        r.requireUser();
        BigDecimal cost = cost(r);
        String payname = r.require("payname", "payname");
        if (!"wxapppay".equals(payname) && !"appalipay".equals(payname)) {
            throw new Fail("payname");
        }
        return Pay.withoutServices(Pay.answer(false, Pay.info(payname), "", "", Accounts.text(cost)));
    }
}
