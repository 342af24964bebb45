/* Part of the backend stand-in (see Backend): one call's parameters, files and the data store. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {
    public final String c;
    public final String act;
    public final Map<String, String> params;
    public final Map<String, byte[]> files;
    public final Store store;
    public final Backend backend;

    Req(String c, String act, Map<String, String> params, Map<String, byte[]> files, Store store, Backend backend) {
        this.c = c;
        this.act = act;
        this.params = params;
        this.files = files;
        this.store = store;
        this.backend = backend;
    }

    public String get(String key) {
        return get(key, "");
    }

    public String get(String key, String def) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double getDouble(String key, double def) {
        try {
            return Double.parseDouble(get(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter that joins values with commas (pictures, ids), as a list of them, empty ones left out. */
    public JsonArray list(String key) {
        JsonArray out = new JsonArray();
        for (String v : get(key).split(",")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    /** The value of a parameter the call can't do without; a missing one fails with the message. */
    public String require(String key, String message) {
        String v = get(key);
        if (v.isEmpty()) {
            throw new Fail(message);
        }
        return v;
    }

    /** The logged-in user (from the "token" parameter) or null when there is none. */
    public JsonObject user() {
        String token = get("token");
        if (token.isEmpty()) {
            return null;
        }
        for (JsonElement e : store.list("core", "users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("token") && token.equals(u.get("token").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** The logged-in user; fails with the server's expired-login code when there is none. */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) {
            throw new Fail(Fail.LOGIN_EXPIRED, "login expired", null);
        }
        return u;
    }

    /** One page of a list: "page" counts from 1, the page size comes from the first of the given keys set. */
    public JsonArray page(JsonArray all, int defSize, String... sizeKeys) {
        int size = defSize;
        for (String k : sizeKeys) {
            if (!get(k).isEmpty()) {
                size = getInt(k, defSize);
                break;
            }
        }
        int page = Math.max(1, getInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
