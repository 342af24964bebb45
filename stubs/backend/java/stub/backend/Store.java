/*
 * Part of the backend stand-in (see Backend): the seed data, one JSON file per part under
 * stubs/backend/data (on the test class path as backend/<part>.json), held in memory so that
 * calls can change it. "{base}" in a seed string becomes the server's base URL (images are
 * served under {base}img/).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final String base;
    private final Map<String, JsonObject> parts = new HashMap<>();
    private int nextId = 100000;

    Store(String base) {
        this.base = base;
    }

    synchronized void reload() {
        parts.clear();
    }

    /** The whole seed object of a part (its data file), loaded on first use. */
    public synchronized JsonObject part(String name) {
        JsonObject o = parts.get(name);
        if (o == null) {
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/" + name + ".json")) {
                if (in == null) {
                    throw new IllegalStateException("no seed data backend/" + name + ".json");
                }
                String text = new String(Backend.readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
                o = JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            parts.put(name, o);
        }
        return o;
    }

    /** A list of a part's data (created empty when the seed has none). */
    public synchronized JsonArray list(String part, String name) {
        JsonObject p = part(part);
        if (!p.has(name)) {
            p.add(name, new JsonArray());
        }
        return p.getAsJsonArray(name);
    }

    /** The first item of a list whose field equals the value, or null. */
    public synchronized JsonObject find(String part, String name, String field, String value) {
        for (JsonElement e : list(part, name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The item of a list with this id; fails with the message when there is none. */
    public JsonObject byId(String part, String name, String id, String message) {
        JsonObject o = find(part, name, "id", id);
        if (o == null) {
            throw new Fail(message);
        }
        return o;
    }

    /** A new id for a created item, unique within the run. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public String base() {
        return base;
    }
}
