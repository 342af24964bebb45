/*
 * Part of the backend stand-in (see Backend): what the parts' payments share. The site's pay page
 * and pay call (errand.BeltanexActs site_gotopay / site_pay) hand an order to the part it belongs
 * to; each part answers with the pay page, pays from the balance and answers the pay call the same
 * way. No payment service is rebuilt: only the balance pays, any other way answers unpaid.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Pay {

    /** The way to pay from the user's balance. */
    public static final String BALANCE = "acountpay";

    private Pay() {
    }

    /** An amount as text; none or an unreadable one is zero. */
    public static BigDecimal num(String s) {
        if (s == null || s.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** An amount as the server writes it: two places at most, no trailing zeros ("12.5", "36"). */
    public static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A way to pay as the pay page lists it. */
    public static JsonObject way(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", code);
        o.addProperty("needreload", false);
        return o;
    }

    /** The ways to pay of these codes. */
    public static JsonArray ways(String... codes) {
        JsonArray list = new JsonArray();
        for (String code : codes) {
            list.add(way(code));
        }
        return list;
    }

    /**
     * The pay page: the user's balance ("membercost"), the minutes after which an unpaid order
     * closes, the order's cost and the ways to pay.
     */
    public static JsonObject page(String membercost, String autocancle, String allcost, JsonArray paylist) {
        JsonObject d = new JsonObject();
        d.addProperty("membercost", membercost);
        d.addProperty("is_payclose", "0");
        d.addProperty("autocancle_m", autocancle);
        d.addProperty("allcost", allcost);
        d.add("paylist", paylist);
        return d;
    }

    /**
     * Pays the cost from the user's balance when the way ("payname") is the balance; fails when the
     * balance does not cover it. Whether it paid.
     */
    public static boolean fromBalance(JsonObject user, String payname, BigDecimal cost) {
        if (!BALANCE.equals(payname)) {
            return false;
        }
        BigDecimal balance = user.has("balance") && !user.get("balance").isJsonNull() ? num(user.get("balance").getAsString()) : BigDecimal.ZERO;
        if (balance.compareTo(cost) < 0) {
            throw new Fail("balance_not_enough");
        }
        String left = balance.subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString();
        user.addProperty("balance", left);
        // the wallet's balance records (mine.json costlog) list the payment, as the mine part's own moves do
        Store store = Backend.start().store;
        JsonObject log = new JsonObject();
        log.addProperty("id", store.newId());
        log.addProperty("uid", user.get("uid").getAsString());
        log.addProperty("addtype", "2");
        log.addProperty("title", "Order payment");
        log.addProperty("cost", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        log.addProperty("type", "pay");
        log.addProperty("balance", left);
        store.list("mine", "costlog").add(log);
        return true;
    }

    /** The way paid with, as the pay answer names it. */
    public static JsonObject info(String payname) {
        JsonObject payinfo = new JsonObject();
        payinfo.addProperty("code", payname);
        return payinfo;
    }

    /** The answer to a pay call: paid or not, the way, the order, its number (null: none) and the cost. */
    public static JsonObject answer(boolean paid, JsonObject payinfo, String orderid, String orderdno, String cost) {
        JsonObject msg = new JsonObject();
        msg.addProperty("paysuccess", paid ? "1" : "0");
        msg.add("payinfo", payinfo);
        msg.addProperty("orderid", orderid);
        if (orderdno != null) {
            msg.addProperty("orderdno", orderdno);
        }
        msg.addProperty("cost", cost);
        return msg;
    }

    /**
     * Adds to a pay answer the app's payment services, both unusable (no payment service here), and
     * the ids of the orders it paid.
     */
    public static JsonObject withoutServices(JsonObject msg, String... orderids) {
        JsonObject unsupported = new JsonObject();
        unsupported.addProperty("support", 0);
        msg.add("wxapppay", unsupported);
        msg.add("appalipay", unsupported.deepCopy());
        JsonArray ids = new JsonArray();
        for (String id : orderids) {
            ids.add(id);
        }
        msg.add("orderids", ids);
        return msg;
    }
}
