/* Part of the backend stand-in (see stub.backend.Backend): shared helpers of the mall part's
 * handlers; the mall's seed data is stubs/backend/data/mall.json. */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Predicate;

import stub.backend.Pay;
import stub.backend.Req;

final class MallData {

    static final String PART = "mall";

    private MallData() {
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int integer(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal num(String s) {
        return Pay.num(s);
    }

    static BigDecimal num(JsonObject o, String k) {
        return num(str(o, k));
    }

    /** An amount as the app shows it: two decimals, trailing zeros kept out ("12.5", "3"). */
    static String money(BigDecimal v) {
        BigDecimal s = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    static String uid(Req r) {
        return str(r.requireUser(), "uid");
    }

    /** The item of a list with the given id; fails with the message when there is none. */
    static JsonObject byId(Req r, String list, String id, String message) {
        return r.store.byId(PART, list, id, message);
    }

    static JsonArray filter(JsonArray all, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    static void removeWhere(JsonArray list, Predicate<JsonObject> test) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (test.test(list.get(i).getAsJsonObject())) {
                list.remove(i);
            }
        }
    }

    /** The user's record of a per-user list of the mall data (created from the given defaults). */
    static JsonObject userRecord(Req r, String list, JsonObject defaults) {
        String uid = uid(r);
        JsonObject o = r.store.find(PART, list, "uid", uid);
        if (o == null) {
            o = defaults.deepCopy();
            o.addProperty("uid", uid);
            r.store.list(PART, list).add(o);
        }
        return o;
    }

    /** Puts an item first in a list (newest first). */
    static void prepend(JsonArray list, JsonElement e) {
        list.add(e);
        for (int i = list.size() - 1; i > 0; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(0, e);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
