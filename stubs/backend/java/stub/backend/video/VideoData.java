/* Part of the backend stand-in (see stub.backend.Backend): the short video part's data (members,
 * notes and videos, likes, collects, follows, comments, shops and goods) and the shapes the app's
 * beans read them in. */
package stub.backend.video;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Req;

/**
 * Static helpers over the store's "video" lists of JSON objects; each lookup is a linear scan, and
 * str turns a null object or a missing or JSON-null field into "", so comparisons never meet null.
 * Counts of likes, fans and comments are recomputed from relationship rows on every call. toggle
 * never adds a second row for a pair already present. page and pagecontent read the same 1-based
 * page value: with 45 rows and size 20, page 3 gives rows 40 to 44 and pagenum 3. card, detail,
 * noteDetail and video build response objects from a note and its author, shop, topic and goods.
 */
final class VideoData {

    static final String PART = "video";

    private VideoData() {
    }

    // ---- reading --------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static List<JsonObject> all(Req r, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The signed-in user's uid, "0" for a guest. */
    static String loginUid(Req r) {
        JsonObject u = r.user();
        return u == null ? "0" : str(u, "uid");
    }

    static JsonObject member(Req r, String uid) {
        JsonObject m = r.store.find(PART, "members", "uid", uid);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("uid", uid);
            m.addProperty("username", "");
            m.addProperty("logo", "");
            m.addProperty("introduce", "");
        }
        return m;
    }

    static JsonObject note(Req r, String id) {
        return r.store.byId(PART, "notes", id, "no such note");
    }

    static boolean follows(Req r, String uid, String followed) {
        for (JsonObject f : all(r, "follows")) {
            if (str(f, "uid").equals(uid) && str(f, "followeduid").equals(followed)) {
                return true;
            }
        }
        return false;
    }

    static int count(Req r, String list, String field, String value) {
        int n = 0;
        for (JsonObject o : all(r, list)) {
            if (str(o, field).equals(value)) {
                n++;
            }
        }
        return n;
    }

    static boolean has(Req r, String list, String uid, String field, String value) {
        for (JsonObject o : all(r, list)) {
            if (str(o, "uid").equals(uid) && str(o, field).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Adds (on) or removes (off) the uid's row of a like/collect/follow list; returns whether it changed. */
    static boolean toggle(Req r, String list, String uid, String field, String value, boolean on) {
        JsonArray rows = r.store.list(PART, list);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (str(o, "uid").equals(uid) && str(o, field).equals(value)) {
                if (!on) {
                    rows.remove(i);
                    return true;
                }
                return false;
            }
        }
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty(field, value);
            rows.add(o);
            return true;
        }
        return false;
    }

    static int commentCount(Req r, String noteId) {
        return count(r, "comments", "noteid", noteId);
    }

    static JsonObject shop(Req r, String shopId) {
        return shopId.isEmpty() ? null : r.store.find(PART, "shops", "shopid", shopId);
    }

    static List<JsonObject> goodsOf(Req r, JsonObject note) {
        List<JsonObject> out = new ArrayList<>();
        if (note.has("goodsids")) {
            for (JsonElement id : note.getAsJsonArray("goodsids")) {
                JsonObject g = r.store.find(PART, "goods", "id", id.getAsString());
                if (g != null) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    static String firstImage(JsonObject note) {
        JsonArray img = note.getAsJsonArray("img");
        return img == null || img.size() == 0 ? "" : str(img.get(0).getAsJsonObject(), "img");
    }

    static String firstScale(JsonObject note) {
        JsonArray img = note.getAsJsonArray("img");
        return img == null || img.size() == 0 ? "1" : str(img.get(0).getAsJsonObject(), "whscale");
    }

    static boolean isVideo(JsonObject note) {
        return "2".equals(str(note, "type"));
    }

    // ---- paging -------------------------------------------------------------------------------

    static JsonObject pagecontent(Req r, int num, int pagesize) {
        JsonObject p = new JsonObject();
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", pagesize);
        p.addProperty("num", num);
        p.addProperty("pagenum", (num + pagesize - 1) / pagesize);
        return p;
    }

    static JsonArray page(Req r, List<JsonObject> rows, int pagesize) {
        JsonArray all = new JsonArray();
        for (JsonObject o : rows) {
            all.add(o);
        }
        JsonArray out = new JsonArray();
        int page = Math.max(1, r.getInt("page", 1));
        for (int i = (page - 1) * pagesize; i < Math.min(all.size(), page * pagesize); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- shapes -------------------------------------------------------------------------------

    /** A note as a grid card (UserNotelistBean.NotelistBean). */
    static JsonObject card(Req r, JsonObject note, String viewer) {
        JsonObject author = member(r, str(note, "uid"));
        JsonObject shop = shop(r, str(note, "shopid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(note, "id"));
        o.addProperty("uid", str(note, "uid"));
        o.addProperty("type", str(note, "type"));
        o.addProperty("img", isVideo(note) ? str(note, "coverimg") : firstImage(note));
        o.addProperty("whscale", firstScale(note));
        o.addProperty("videoUrl", isVideo(note) ? firstImage(note) : "");
        o.addProperty("content", str(note, "title").isEmpty() ? str(note, "content") : str(note, "title"));
        o.addProperty("shopname", shop == null ? "" : str(shop, "shopname"));
        o.addProperty("userlogo", str(author, "logo"));
        o.addProperty("username", str(author, "username"));
        o.addProperty("zannum", count(r, "note_likes", "noteid", str(note, "id")));
        o.addProperty("is_zan", has(r, "note_likes", viewer, "noteid", str(note, "id")) ? 1 : 0);
        o.addProperty("statusname", "1".equals(str(note, "status")) ? "" : str(note, "reason"));
        return o;
    }

    static JsonObject shopinfo(Req r, JsonObject note, String viewer) {
        JsonObject shop = shop(r, str(note, "shopid"));
        JsonObject o = new JsonObject();
        if (shop == null) {
            o.addProperty("shopid", "");
            o.addProperty("shopname", "");
            return o;
        }
        for (String k : new String[]{"shopid", "shopname", "shoplogo", "shoptype", "shopcatname", "address", "juli", "phone", "blat", "blng"}) {
            o.addProperty(k, str(shop, k));
        }
        o.addProperty("point", str(shop, "point"));
        o.addProperty("is_collectshop", has(r, "shop_collects", viewer, "shopid", str(shop, "shopid")));
        return o;
    }

    static JsonArray goodslist(Req r, JsonObject note) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goodsOf(r, note)) {
            JsonObject o = g.deepCopy();
            JsonObject shop = shop(r, str(g, "shopid"));
            o.addProperty("shopname", shop == null ? "" : str(shop, "shopname"));
            o.addProperty("juli", shop == null ? "" : str(shop, "juli"));
            o.addProperty("price", str(g, "cost"));
            out.add(o);
        }
        return out;
    }

    static JsonObject topic(Req r, String id) {
        return id.isEmpty() ? null : r.store.find(PART, "topics", "id", id);
    }

    /** The detail part shared by notes and videos. */
    static JsonObject detail(Req r, JsonObject note, String viewer) {
        String id = str(note, "id");
        JsonObject topic = topic(r, str(note, "topicid"));
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("title", str(note, "title"));
        d.addProperty("content", str(note, "content"));
        d.addProperty("topicid", str(note, "topicid"));
        d.addProperty("topiccontent", topic == null ? "" : str(topic, "title"));
        d.addProperty("status", str(note, "status"));
        d.addProperty("reason", str(note, "reason"));
        d.addProperty("timetip", str(note, "timetip"));
        d.addProperty("looknum", str(note, "looknum"));
        d.addProperty("commentsnum", commentCount(r, id));
        d.addProperty("zannum", count(r, "note_likes", "noteid", id));
        d.addProperty("is_zan", has(r, "note_likes", viewer, "noteid", id) ? 1 : 0);
        d.addProperty("collectnum", count(r, "note_collects", "noteid", id));
        d.addProperty("is_collect", has(r, "note_collects", viewer, "noteid", id));
        d.addProperty("is_top", note.has("is_top") ? note.get("is_top").getAsInt() : 0);
        d.addProperty("pageurl", r.store.base() + "h5/note?id=" + id);
        d.addProperty("coverimg", str(note, "coverimg"));
        d.add("img", note.getAsJsonArray("img").deepCopy());
        d.add("shopinfo", shopinfo(r, note, viewer));
        d.add("goodslist", goodslist(r, note));
        return d;
    }

    /** An image note's detail page (UserNotedetalBean). */
    static JsonObject noteDetail(Req r, JsonObject note, String viewer) {
        JsonObject author = member(r, str(note, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(note, "uid"));
        o.addProperty("username", str(author, "username"));
        o.addProperty("userlogo", str(author, "logo"));
        o.addProperty("pageurl", r.store.base() + "h5/note?id=" + str(note, "id"));
        o.addProperty("note_edit", viewer.equals(str(note, "uid")) ? "1" : "0");
        o.addProperty("is_followrecord", follows(r, viewer, str(note, "uid")));
        o.add("detail", detail(r, note, viewer));
        return o;
    }

    /** A video page (UserVideodetalBean). */
    static JsonObject video(Req r, JsonObject note, String viewer) {
        JsonObject author = member(r, str(note, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(note, "uid"));
        o.addProperty("username", str(author, "username"));
        o.addProperty("userlogo", str(author, "logo"));
        o.addProperty("is_followrecord", follows(r, viewer, str(note, "uid")) ? 1 : 0);
        o.addProperty("note_edit", viewer.equals(str(note, "uid")) ? "1" : "0");
        JsonObject d = detail(r, note, viewer);
        d.addProperty("share_num", 0);
        d.addProperty("browse_time", note.has("browse_time") ? note.get("browse_time").getAsInt() : 5);
        d.addProperty("progress_bar", true);
        d.addProperty("position_show", true);
        JsonObject state = new JsonObject();
        state.addProperty("id", 1);
        state.addProperty("status", "1".equals(str(note, "status")) ? 1 : 0);
        state.addProperty("name", str(note, "reason"));
        d.add("status_text", state);
        if (note.has("reward")) {
            JsonObject reward = note.getAsJsonObject("reward").deepCopy();
            JsonObject inner = reward.getAsJsonObject("reward");
            inner.addProperty("isReceived", has(r, "rewards_received", viewer, "videoid", str(note, "id")));
            d.add("reward", reward);
        }
        o.add("detail", d);
        return o;
    }

    static JsonObject userLine(Req r, String uid) {
        JsonObject m = member(r, uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("username", str(m, "username"));
        o.addProperty("logo", str(m, "logo"));
        return o;
    }

    static int notesOf(Req r, String uid) {
        return count(r, "notes", "uid", uid);
    }

    static int fansOf(Req r, String uid) {
        return count(r, "follows", "followeduid", uid);
    }

    static int followedBy(Req r, String uid) {
        return count(r, "follows", "uid", uid);
    }

    static int likesOf(Req r, String uid) {
        int n = 0;
        for (JsonObject note : all(r, "notes")) {
            if (str(note, "uid").equals(uid)) {
                n += count(r, "note_likes", "noteid", str(note, "id"));
            }
        }
        return n;
    }
}
