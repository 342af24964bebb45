/* Part of the backend stand-in (see stub.backend.Backend): the gift group (c=gift), the points
 * shop: gift pages, one gift, exchanging a gift for points, the exchange records. */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.account;
import static stub.backend.mine.Accounts.num;
import static stub.backend.mine.Accounts.str;

public class GiftActs {

    /** The user's points and one page (10) of the gifts on offer (status 0; the gift page exchanges only those). */
    public Object gift_user_giftgoodslist(Req r) {
        r.requireUser();
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store.list(PART, "gifts")) {
            if ("0".equals(str(e.getAsJsonObject(), "status"))) {
                all.add(e);
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("score", String.valueOf(Accounts.score(r)));
        msg.add("gift_giftlistpage", r.page(all, 10));
        return msg;
    }

    /** One gift (id). */
    public Object gift_user_giftshow(Req r) {
        JsonObject g = gift(r, r.require("id", "id"));
        JsonObject one = g.deepCopy();
        JsonArray img = new JsonArray();
        img.add(str(g, "img"));
        one.add("img", img);
        JsonObject msg = new JsonObject();
        msg.add("gift_one", one);
        return msg;
    }

    static JsonObject gift(Req r, String id) {
        return r.store.byId(PART, "gifts", id, "gift");
    }

    /**
     * Exchanges a gift (id) for points: the address, contact and phone are required, the gift must
     * be in stock and the user must have its points. Answers the new record's logid.
     */
    public Object gift_user_subExchange(Req r) {
        JsonObject a = account(r);
        JsonObject g = gift(r, r.require("id", "id"));
        r.require("contactman", "contactman");
        r.require("telphone", "telphone");
        r.require("address", "address");
        int stock = Integer.parseInt(str(g, "stock"));
        if (stock <= 0) {
            throw new Fail("stock");
        }
        int score = Integer.parseInt(str(g, "score"));
        if (Accounts.score(r) < score) {
            throw new Fail("score");
        }
        Accounts.moveScore(r, a, "2", str(g, "title"), score);
        g.addProperty("stock", String.valueOf(stock - 1));
        g.addProperty("sell_count", String.valueOf(Integer.parseInt(str(g, "sell_count")) + 1));
        JsonObject log = new JsonObject();
        String id = r.store.newId();
        log.addProperty("id", id);
        log.addProperty("uid", str(a, "uid"));
        log.addProperty("code", "EX" + id);
        log.addProperty("giftid", str(g, "id"));
        log.addProperty("status", "1");
        log.addProperty("score", String.valueOf(score));
        log.addProperty("time", Accounts.now());
        log.addProperty("contactman", r.get("contactman"));
        log.addProperty("telphone", r.get("telphone"));
        log.addProperty("address", r.get("area") + " " + r.get("address"));
        r.store.list(PART, "giftlog").add(log);
        JsonObject msg = new JsonObject();
        msg.addProperty("logid", Integer.parseInt(id));
        return msg;
    }

    /** The user's exchange records, newest first. */
    public Object gift_user_giftlog(Req r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "giftlog", Accounts.uid(r))) {
            items.add(record(r, e.getAsJsonObject()));
        }
        JsonObject msg = new JsonObject();
        msg.add("items", items);
        return msg;
    }

    static JsonObject record(Req r, JsonObject log) {
        JsonObject g = r.store.find(PART, "gifts", "id", str(log, "giftid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(log, "id"));
        o.addProperty("code", str(log, "code"));
        o.addProperty("status", str(log, "status"));
        o.addProperty("score", str(log, "score"));
        o.addProperty("time", str(log, "time"));
        o.addProperty("img", g == null ? "" : str(g, "img"));
        o.addProperty("shopName", g == null ? "" : str(g, "title"));
        return o;
    }

    /** One of the user's exchange records (logid). */
    public Object gift_user_giftonelog(Req r) {
        String uid = Accounts.uid(r);
        JsonObject log = r.store.find(PART, "giftlog", "id", r.require("logid", "logid"));
        if (log == null || !uid.equals(str(log, "uid"))) {
            throw new Fail("logid");
        }
        JsonObject msg = new JsonObject();
        msg.add("value", record(r, log));
        return msg;
    }
}
