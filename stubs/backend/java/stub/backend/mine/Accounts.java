/* Part of the backend stand-in (see stub.backend.Backend): the mine part's per-user account data
 * (commission, distribution), kept in mine.json under "accounts" by uid, the balance and points
 * (the user's "balance" and "score" in core.json, which the other parts' payments take too), and
 * the shared helpers of its handlers. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

final class Accounts {

    static final String PART = "mine";

    private Accounts() {
    }

    /** The signed-in user's account (created empty for a user with none). */
    static JsonObject account(Req r) {
        JsonObject user = r.requireUser();
        String uid = user.get("uid").getAsString();
        JsonObject accounts = r.store.part(PART).getAsJsonObject("accounts");
        if (!accounts.has(uid)) {
            JsonObject a = new JsonObject();
            a.addProperty("commission", "0");
            a.addProperty("accumulative", "0");
            a.addProperty("alreadynum", "0");
            accounts.add(uid, a);
        }
        JsonObject a = accounts.getAsJsonObject(uid);
        a.addProperty("uid", uid);
        return a;
    }

    /** The user's balance. */
    static String balance(Req r) {
        JsonObject user = r.requireUser();
        return user.has("balance") && !user.get("balance").isJsonNull() ? user.get("balance").getAsString() : "0";
    }

    /** The user's points. */
    static int score(Req r) {
        return num(r.requireUser(), "score");
    }

    static String uid(Req r) {
        return r.requireUser().get("uid").getAsString();
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static BigDecimal money(String s) {
        return Pay.num(s);
    }

    /** An amount the user typed: a positive number with at most two decimals. */
    static BigDecimal amount(String s, String message) {
        BigDecimal d;
        try {
            d = new BigDecimal(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(message);
        }
        if (d.signum() <= 0 || d.scale() > 2) {
            throw new Fail(message);
        }
        return d;
    }

    static String text(BigDecimal d) {
        return d.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The page info the lists carry: count of items, pages, this page, page size. */
    static JsonObject pageInfo(Req r, int count, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("num", count);
        p.addProperty("sumpage", (count + size - 1) / size);
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", size);
        return p;
    }

    /** The items of a list that belong to the user, newest first. */
    static JsonArray mine(Req r, String list, String uid) {
        JsonArray out = new JsonArray();
        JsonArray all = r.store.list(PART, list);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonElement e = all.get(i);
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Adds a balance record (addtype 1 income, 2 expenditure) and moves the balance by it. */
    static JsonObject moveBalance(Req r, JsonObject account, String addtype, String title, BigDecimal cost, String type) {
        BigDecimal balance = money(balance(r));
        balance = "1".equals(addtype) ? balance.add(cost) : balance.subtract(cost);
        if (balance.signum() < 0) {
            throw new Fail("balance");
        }
        r.requireUser().addProperty("balance", text(balance));
        JsonObject log = new JsonObject();
        log.addProperty("id", r.store.newId());
        log.addProperty("uid", str(account, "uid"));
        log.addProperty("addtype", addtype);
        log.addProperty("title", title);
        log.addProperty("cost", text(cost));
        log.addProperty("datetime", now());
        log.addProperty("type", type);
        log.addProperty("balance", text(balance));
        r.store.list(PART, "costlog").add(log);
        return log;
    }

    /** Adds a points record (addtype 1 earned, 2 spent) and moves the points by it. */
    static void moveScore(Req r, JsonObject account, String addtype, String title, int score) {
        int total = score(r) + ("1".equals(addtype) ? score : -score);
        if (total < 0) {
            throw new Fail("score");
        }
        r.requireUser().addProperty("score", total);
        JsonObject log = new JsonObject();
        log.addProperty("id", r.store.newId());
        log.addProperty("uid", str(account, "uid"));
        log.addProperty("addtype", addtype);
        log.addProperty("title", title);
        log.addProperty("score", String.valueOf(score));
        log.addProperty("datetime", now());
        r.store.list(PART, "scorelog").add(log);
    }
}
