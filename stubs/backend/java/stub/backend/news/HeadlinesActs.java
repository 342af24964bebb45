/* Part of the backend stand-in (see stub.backend.Backend): the headlines group (c=headlines) that
 * the local headlines screens (HeadlinesUserApi) and the news screens (NewsApi) call: the
 * channels and the paged list of a channel, a headline's detail with its views and likes, comment
 * threads (top-level comments and the replies under them), posting, liking and deleting. */
package stub.backend.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

public class HeadlinesActs {

    static final String PART = "news";
    static final int PAGE_SIZE = 10;

    // ---- data --------------------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The signed-in user's id, or "" when there is none. */
    static String uid(Req r) {
        JsonObject u = r.user();
        return u == null ? "" : str(u, "uid");
    }

    /** A person by uid: an app user (core) or one of the seed's other readers. */
    static JsonObject person(Req r, String uid) {
        JsonObject p = r.store.find("core", "users", "uid", uid);
        if (p == null) {
            p = r.store.find(PART, "people", "uid", uid);
        }
        return p == null ? new JsonObject() : p;
    }

    static String name(Req r, String uid) {
        return str(person(r, uid), "nickname");
    }

    static String avatar(Req r, String uid) {
        return str(person(r, uid), "avatar");
    }

    static JsonObject headline(Req r, String id) {
        return r.store.byId(PART, "headlines", id, "id");
    }

    static JsonObject comment(Req r, String id) {
        return r.store.byId(PART, "headline_comments", id, "id");
    }

    static JsonObject type(Req r, String id) {
        JsonObject t = r.store.find(PART, "headline_types", "id", id);
        return t == null ? new JsonObject() : t;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (v.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static JsonArray array(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    /** Adds the user to a like list, or takes them off it; true when the user now likes it. */
    public static boolean toggle(JsonArray likes, String uid) {
        for (int i = 0; i < likes.size(); i++) {
            if (uid.equals(likes.get(i).getAsString())) {
                likes.remove(i);
                return false;
            }
        }
        likes.add(uid);
        return true;
    }

    // ---- rules -------------------------------------------------------------------------------

    /** The headlines of a channel ("" or "0": every channel), pinned ones first, then the newest. */
    public static List<JsonObject> channel(Req r, String typeid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "headlines")) {
            JsonObject h = e.getAsJsonObject();
            if (typeid.isEmpty() || "0".equals(typeid) || typeid.equals(str(h, "typeid"))) {
                out.add(h);
            }
        }
        out.sort((a, b) -> {
            int top = str(b, "is_top").compareTo(str(a, "is_top"));
            return top != 0 ? top : str(b, "addtime").compareTo(str(a, "addtime"));
        });
        return out;
    }

    /** Comments of a headline under one parent ("" for the top-level ones), oldest first. */
    public static List<JsonObject> thread(Req r, String newsid, String parentid) {
        return thread(r, "headline_comments", "newsid", newsid, parentid);
    }

    /**
     * The comments of a list under one parent ("" for the top-level ones) of the item whose id
     * the key holds (null: of any item), oldest first.
     */
    static List<JsonObject> thread(Req r, String list, String key, String id, String parentid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, list)) {
            JsonObject c = e.getAsJsonObject();
            if ((id == null || id.equals(str(c, key))) && parentid.equals(str(c, "parentid"))) {
                out.add(c);
            }
        }
        out.sort((a, b) -> str(a, "addtime").compareTo(str(b, "addtime")));
        return out;
    }

    static int commentCount(Req r, String newsid) {
        return count(r, "headline_comments", "newsid", newsid);
    }

    /** How many items of a list hold the value under the key. */
    static int count(Req r, String list, String key, String value) {
        int n = 0;
        for (JsonElement e : r.store.list(PART, list)) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                n++;
            }
        }
        return n;
    }

    static JsonArray page(Req r, List<JsonObject> all) {
        JsonArray a = new JsonArray();
        for (JsonObject o : all) {
            a.add(o);
        }
        return r.page(a, PAGE_SIZE);
    }

    static JsonObject pagecontent(Req r, int num) {
        JsonObject p = new JsonObject();
        int page = Math.max(1, r.getInt("page", 1));
        p.addProperty("page", page);
        p.addProperty("pagesize", PAGE_SIZE);
        p.addProperty("num", num);
        p.addProperty("sumnum", num);
        int pages = Math.max(1, (num + PAGE_SIZE - 1) / PAGE_SIZE);
        p.addProperty("pagenum", pages);
        p.addProperty("sumpage", pages);
        return p;
    }

    /** Adds the channels to an answer, all on one page. */
    static void channels(Req r, JsonObject msg) {
        JsonArray types = types(r);
        msg.add("headlinestypelist", types);
        JsonObject typePage = new JsonObject();
        typePage.addProperty("num", types.size());
        typePage.addProperty("page", 1);
        typePage.addProperty("pagesize", types.size());
        typePage.addProperty("sumpage", 1);
        msg.add("headlinestype_pagecontent", typePage);
    }

    static JsonArray types(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.list(PART, "headline_types")) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    static JsonObject listItem(Req r, JsonObject h) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "img", "addtime", "is_top", "i_bigpic"}) {
            o.addProperty(k, str(h, k));
        }
        o.addProperty("subtypeid", str(h, "typeid"));
        o.addProperty("subtypename", str(type(r, str(h, "typeid")), "typename"));
        o.addProperty("commentnum", String.valueOf(commentCount(r, str(h, "id"))));
        o.addProperty("volumes", str(h, "volumes"));
        o.add("imgarr", array(h, "imgarr").deepCopy());
        return o;
    }

    /** A top-level comment with the replies under it, as the detail's comment list shows it. */
    static JsonObject threadItem(Req r, JsonObject c, String me) {
        JsonObject o = new JsonObject();
        String uid = str(c, "uid");
        o.addProperty("id", str(c, "id"));
        o.addProperty("criticid", uid);
        o.addProperty("criticname", name(r, uid));
        o.addProperty("crititx", avatar(r, uid));
        o.addProperty("content", str(c, "content"));
        o.addProperty("addtime", str(c, "addtime"));
        o.addProperty("zan", String.valueOf(array(c, "zan_uids").size()));
        o.addProperty("is_user_zan", has(array(c, "zan_uids"), me) ? 1 : 0);
        o.addProperty("is_self", uid.equals(me) ? 1 : 0);
        o.addProperty("ctid", "");
        List<JsonObject> replies = thread(r, str(c, "newsid"), str(c, "id"));
        o.addProperty("underlouzhucomnum", replies.size());
        JsonArray under = new JsonArray();
        for (JsonObject reply : replies.subList(0, Math.min(2, replies.size()))) {
            under.add(replyItem(r, reply, c, me));
        }
        o.add("underlouzhucomlist", under);
        return o;
    }

    /** A reply under a top-level comment; louzhu is that comment's author. */
    static JsonObject replyItem(Req r, JsonObject reply, JsonObject root, String me) {
        JsonObject o = new JsonObject();
        String uid = str(reply, "uid");
        String louzhu = str(root, "uid");
        JsonObject to = r.store.find(PART, "headline_comments", "id", str(reply, "replytoid"));
        String toUid = to == null ? louzhu : str(to, "uid");
        o.addProperty("id", str(reply, "id"));
        o.addProperty("content", str(reply, "content"));
        o.addProperty("criticid", uid);
        o.addProperty("criticname", name(r, uid));
        o.addProperty("crititx", avatar(r, uid));
        o.addProperty("addtime", str(reply, "addtime"));
        o.addProperty("bycriticid", toUid);
        o.addProperty("bycriticname", name(r, toUid));
        o.addProperty("bycommentcontent", to == null ? "" : str(to, "content"));
        o.addProperty("commenttype", to == null || to == root ? "2" : "3");
        o.addProperty("replycomid", str(reply, "replytoid"));
        o.addProperty("underlouzhucomid", str(root, "id"));
        o.addProperty("zan", String.valueOf(array(reply, "zan_uids").size()));
        o.addProperty("is_user_zan", has(array(reply, "zan_uids"), me) ? 1 : 0);
        o.addProperty("is_louzhu", uid.equals(louzhu) ? 1 : 0);
        o.addProperty("is_by_louzhu", toUid.equals(louzhu) ? 1 : 0);
        o.addProperty("is_self", uid.equals(me) ? 1 : 0);
        o.addProperty("ctid", "");
        return o;
    }

    /**
     * A new comment: on a headline (id = its id) or a reply to a comment or reply (id = that one,
     * filed under its top-level comment).
     */
    public static JsonObject post(Req r, String newsid, String replyToId, String content) {
        JsonObject u = r.requireUser();
        if (content.trim().isEmpty()) {
            throw new Fail("content");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", str(u, "uid"));
        c.addProperty("content", content.trim());
        c.addProperty("addtime", now());
        c.add("zan_uids", new JsonArray());
        if (replyToId.isEmpty()) {
            headline(r, newsid);
            c.addProperty("newsid", newsid);
            c.addProperty("parentid", "");
            c.addProperty("replytoid", "");
        } else {
            JsonObject to = comment(r, replyToId);
            String root = str(to, "parentid").isEmpty() ? str(to, "id") : str(to, "parentid");
            c.addProperty("newsid", str(to, "newsid"));
            c.addProperty("parentid", root);
            c.addProperty("replytoid", replyToId);
        }
        r.store.list(PART, "headline_comments").add(c);
        return c;
    }

    // ---- local headlines (HeadlinesUserApi) and the news titles (NewsApi) --------------------

    /** The channels and one page of a channel's headlines (typeid; "0" or none: all). */
    public Object headlines_user_index(Req r) {
        List<JsonObject> all = channel(r, r.get("typeid"));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(r, all)) {
            list.add(listItem(r, e.getAsJsonObject()));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("summsgnum", 0);
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        imset.addProperty("url", "");
        msg.add("imset", imset);
        msg.add("pagecontent", pagecontent(r, all.size()));
        channels(r, msg);
        msg.add("headlineslist", list);
        return msg;
    }

    /** A headline's detail (id); each opening counts one view. */
    public Object headlines_user_newsdetail(Req r) {
        JsonObject h = headline(r, r.require("id", "id"));
        h.addProperty("volumes", h.get("volumes").getAsInt() + 1);
        String me = uid(r);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "title", "content", "addtime"}) {
            info.addProperty(k, str(h, k));
        }
        info.addProperty("volumes", str(h, "volumes"));
        info.addProperty("subtypeid", str(h, "typeid"));
        info.addProperty("subtypename", str(type(r, str(h, "typeid")), "typename"));
        info.addProperty("likesnum", String.valueOf(array(h, "like_uids").size()));
        info.addProperty("commentnum", String.valueOf(commentCount(r, str(h, "id"))));
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(h, "title"));
        share.addProperty("share_desc", str(h, "title"));
        share.addProperty("share_img", str(h, "img"));
        share.addProperty("share_link", r.store.base() + "headlines/" + str(h, "id"));
        JsonObject msg = new JsonObject();
        msg.add("headlinesinfo", info);
        msg.add("share", share);
        msg.addProperty("is_user_zan", has(array(h, "like_uids"), me) ? 1 : 0);
        return msg;
    }

    /** One page of a headline's top-level comments (id), each with the replies under it. */
    public Object headlines_user_newsdetail_commentlist(Req r) {
        String id = str(headline(r, r.require("id", "id")), "id");
        List<JsonObject> all = thread(r, id, "");
        String me = uid(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : page(r, all)) {
            list.add(threadItem(r, e.getAsJsonObject(), me));
        }
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", pagecontent(r, all.size()));
        msg.add("headlinescommentlist", list);
        return msg;
    }

    /** Likes or unlikes: type 1 a headline, type 2 a comment or reply (id). */
    public Object headlines_user_like(Req r) {
        String me = str(r.requireUser(), "uid");
        String id = r.require("id", "id");
        JsonObject target = "1".equals(r.get("type")) ? headline(r, id) : comment(r, id);
        boolean liked = toggle(array(target, "1".equals(r.get("type")) ? "like_uids" : "zan_uids"), me);
        return liked ? "liked" : "unliked";
    }

    /** A top-level comment (commentid) with one page of the replies under it. */
    public Object headlines_user_commentdetail(Req r) {
        JsonObject root = comment(r, r.require("commentid", "commentid"));
        if (!str(root, "parentid").isEmpty()) {
            root = comment(r, str(root, "parentid"));
        }
        String me = uid(r);
        String louzhu = str(root, "uid");
        JsonObject info = new JsonObject();
        info.addProperty("id", str(root, "id"));
        info.addProperty("newsid", str(root, "newsid"));
        info.addProperty("content", str(root, "content"));
        info.addProperty("criticid", louzhu);
        info.addProperty("criticname", name(r, louzhu));
        info.addProperty("crititx", avatar(r, louzhu));
        info.addProperty("addtime", str(root, "addtime"));
        info.addProperty("zan", String.valueOf(array(root, "zan_uids").size()));
        info.addProperty("is_louzhu", 1);
        info.addProperty("is_self", louzhu.equals(me) ? 1 : 0);
        JsonObject h = headline(r, str(root, "newsid"));
        JsonObject news = new JsonObject();
        news.addProperty("img", str(h, "img"));
        news.addProperty("title", str(h, "title"));
        List<JsonObject> all = thread(r, str(root, "newsid"), str(root, "id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(r, all)) {
            list.add(replyItem(r, e.getAsJsonObject(), root, me));
        }
        JsonObject msg = new JsonObject();
        msg.add("headlinescommentinfo", info);
        msg.add("pagecontent", pagecontent(r, all.size()));
        msg.add("appendnewsinfo", news);
        msg.addProperty("is_user_zan", has(array(root, "zan_uids"), me) ? 1 : 0);
        msg.add("commentlist", list);
        return msg;
    }

    /** Posts a comment: commenttype 1 on the headline id, else a reply to the comment id. */
    public Object headlines_user_comment(Req r) {
        String id = r.require("id", "id");
        JsonObject c = "1".equals(r.get("commenttype"))
                ? post(r, id, "", r.get("content"))
                : post(r, null, id, r.get("content"));
        JsonObject h = headline(r, str(c, "newsid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("newsid", str(c, "newsid"));
        o.addProperty("newstitle", str(h, "title"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("addtime", str(c, "addtime"));
        o.addProperty("commenttype", r.get("commenttype", "1"));
        o.addProperty("replycomid", str(c, "replytoid"));
        o.addProperty("underlouzhucomid", str(c, "parentid"));
        o.addProperty("criticid", str(c, "uid"));
        o.addProperty("criticname", name(r, str(c, "uid")));
        o.addProperty("crititx", avatar(r, str(c, "uid")));
        o.addProperty("zan", "0");
        return o;
    }

    /** Deletes the user's own comment (id) with the replies under it. */
    public Object headlines_user_commentdel(Req r) {
        String me = str(r.requireUser(), "uid");
        JsonObject c = comment(r, r.require("id", "id"));
        if (!me.equals(str(c, "uid"))) {
            throw new Fail("id");
        }
        JsonArray all = r.store.list(PART, "headline_comments");
        String id = str(c, "id");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (id.equals(str(o, "id")) || id.equals(str(o, "parentid"))) {
                all.remove(i);
            }
        }
        return "deleted";
    }

    // ---- news (NewsApi) ----------------------------------------------------------------------

    /** One page of a channel's headlines (comtype: the channel id) for the news screens. */
    public Object headlines_user_newslist(Req r) {
        List<JsonObject> all = channel(r, r.get("comtype"));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(r, all)) {
            JsonObject item = listItem(r, e.getAsJsonObject());
            item.add("img", item.remove("imgarr"));
            list.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.add("h5_headlines_index", new JsonArray());
        JsonObject p = pagecontent(r, all.size());
        msg.add("headlines_pagecontent", p);
        msg.add("headlineslist", list);
        return msg;
    }

    /** A headline's detail (id) for the news screens; each opening counts one view. */
    public Object headlines_user_newsinfo(Req r) {
        JsonObject h = headline(r, r.require("id", "id"));
        h.addProperty("volumes", h.get("volumes").getAsInt() + 1);
        JsonObject one = new JsonObject();
        for (String k : new String[]{"id", "title", "img", "addtime", "content", "is_top", "i_bigpic"}) {
            one.addProperty(k, str(h, k));
        }
        one.addProperty("commentnum", String.valueOf(commentCount(r, str(h, "id"))));
        one.addProperty("subtypeid", str(h, "typeid"));
        one.addProperty("subtypename", str(type(r, str(h, "typeid")), "typename"));
        one.addProperty("volumes", h.get("volumes").getAsInt());
        JsonObject msg = new JsonObject();
        msg.addProperty("mainmold", r.get("mainmold", "1"));
        msg.add("headlines_getone", one);
        return msg;
    }

    /** A headline's comments (newsid), each with its replies. */
    public Object headlines_user_commentlist(Req r) {
        String newsid = r.require("newsid", "newsid");
        JsonObject h = headline(r, newsid);
        JsonArray list = new JsonArray();
        int floor = 0;
        for (JsonObject c : thread(r, newsid, "")) {
            JsonObject o = new JsonObject();
            String uid = str(c, "uid");
            o.addProperty("id", str(c, "id"));
            o.addProperty("newsid", newsid);
            o.addProperty("newstitle", str(h, "title"));
            o.addProperty("content", str(c, "content"));
            o.addProperty("addtime", str(c, "addtime"));
            o.addProperty("criticid", uid);
            o.addProperty("criticname", name(r, uid));
            o.addProperty("crititx", avatar(r, uid));
            o.addProperty("floor", String.valueOf(++floor));
            o.addProperty("zan", String.valueOf(array(c, "zan_uids").size()));
            o.addProperty("zan_uids", String.join(",", strings(array(c, "zan_uids"))));
            o.addProperty("mainmold", r.get("mainmold", "1"));
            o.addProperty("state", "1");
            JsonArray replies = new JsonArray();
            for (JsonObject reply : thread(r, newsid, str(c, "id"))) {
                JsonObject x = new JsonObject();
                String ruid = str(reply, "uid");
                JsonObject to = r.store.find(PART, "headline_comments", "id", str(reply, "replytoid"));
                String toUid = to == null ? uid : str(to, "uid");
                x.addProperty("id", str(reply, "id"));
                x.addProperty("commentid", str(c, "id"));
                x.addProperty("content", str(reply, "content"));
                x.addProperty("addtime", str(reply, "addtime"));
                x.addProperty("replyid", ruid);
                x.addProperty("replyname", name(r, ruid));
                x.addProperty("present_id", to == null ? "" : str(to, "id"));
                x.addProperty("present_uid", toUid);
                x.addProperty("present_name", name(r, toUid));
                x.addProperty("present_con", to == null ? "" : str(to, "content"));
                x.addProperty("zan", String.valueOf(array(reply, "zan_uids").size()));
                replies.add(x);
            }
            o.addProperty("replycount", replies.size());
            o.add("replylist", replies);
            list.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("commentlist", list);
        return msg;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Posts a comment on a headline (newsid, content); answers the channels as CompleteBean reads them. */
    public Object headlines_user_sendcomment(Req r) {
        post(r, r.require("newsid", "newsid"), "", r.get("content"));
        JsonObject msg = new JsonObject();
        channels(r, msg);
        return msg;
    }

    /**
     * The news screens' reply (commentid, content): to the comment itself, or with present_id to
     * one of its replies.
     */
    public Object headlines_user_reportcomment(Req r) {
        String commentid = r.require("commentid", "commentid");
        String to = r.get("present_id").isEmpty() ? commentid : r.get("present_id");
        JsonObject c = post(r, null, to, r.get("content"));
        return str(c, "id");
    }
}
