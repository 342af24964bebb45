/* Part of the backend stand-in (see stub.backend.Backend): the city info group (c=city) that the
 * icity screens call (IcityApi): the city page with its categories and posts, category pages
 * (first and second level, sorted and searched), a post's detail with its comment threads, likes,
 * comments and replies, reports and shares, the user's own posts with their pinning options,
 * deleting and pinning a post (its options, the order and its payment), the shops a post links to. */
package stub.backend.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Pay;
import stub.backend.Req;

import static stub.backend.news.HeadlinesActs.array;
import static stub.backend.news.HeadlinesActs.avatar;
import static stub.backend.news.HeadlinesActs.has;
import static stub.backend.news.HeadlinesActs.name;
import static stub.backend.news.HeadlinesActs.now;
import static stub.backend.news.HeadlinesActs.str;
import static stub.backend.news.HeadlinesActs.toggle;
import static stub.backend.news.HeadlinesActs.uid;

public class CityActs {

    static final String PART = "news";
    static final int PAGE_SIZE = 10;

    // ---- data --------------------------------------------------------------------------------

    static JsonObject city(Req r) {
        return r.store.part(PART).getAsJsonObject("city");
    }

    static JsonObject info(Req r, String id) {
        return r.store.byId(PART, "city_infos", id, "infoid");
    }

    static JsonObject comment(Req r, String id) {
        return r.store.byId(PART, "city_comments", id, "id");
    }

    /** The city a request names (param), as the city chooser offers it; none or another: the site's city. */
    static String ctid(Req r, String param) {
        JsonObject c = r.store.find("entry", "apply_cities", "adcode", r.get(param));
        return c != null ? str(c, "adcode") : siteCity(r);
    }

    static String siteCity(Req r) {
        return str(r.store.part("core").getAsJsonObject("site"), "default_adcode");
    }

    static JsonObject category(Req r, String id) {
        JsonObject c = r.store.find(PART, "city_categories", "id", id);
        return c == null ? new JsonObject() : c;
    }

    /** The categories under a parent ("0": the first level), in their sort order. */
    public static List<JsonObject> categories(Req r, String parentid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list(PART, "city_categories")) {
            if (parentid.equals(str(e.getAsJsonObject(), "parentid"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> Integer.compare(Integer.parseInt(str(a, "sort")), Integer.parseInt(str(b, "sort"))));
        return out;
    }

    static JsonObject categoryItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "parentid", "name", "img", "sort"}) {
            o.addProperty(k, str(c, k));
        }
        return o;
    }

    /** First-level categories, each with its second-level ones (soncatelist). */
    static JsonArray tree(Req r, String checked) {
        JsonArray all = new JsonArray();
        for (JsonObject c : categories(r, "0")) {
            JsonObject o = categoryItem(c);
            JsonArray sons = new JsonArray();
            boolean check = str(c, "id").equals(checked);
            for (JsonObject s : categories(r, str(c, "id"))) {
                JsonObject so = categoryItem(s);
                so.addProperty("is_check", str(s, "id").equals(checked) ? 1 : 0);
                check |= str(s, "id").equals(checked);
                sons.add(so);
            }
            o.addProperty("is_check", check ? 1 : 0);
            o.add("soncatelist", sons);
            all.add(o);
        }
        return all;
    }

    static int comments(Req r, String infoid) {
        return HeadlinesActs.count(r, "city_comments", "infoid", infoid);
    }

    static double distance(JsonObject info, String lat, String lng) {
        try {
            double dx = Double.parseDouble(str(info, "lat")) - Double.parseDouble(lat);
            double dy = Double.parseDouble(str(info, "lng")) - Double.parseDouble(lng);
            return Math.sqrt(dx * dx + dy * dy);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    // ---- rules -------------------------------------------------------------------------------

    /**
     * The published posts of the city (ctid) in a category (first or second level; "" or "0" all),
     * matching the search text in title or description, in the sort order: "" pinned then newest,
     * "recom" pinned first, "juli" nearest first, "popular" most viewed first.
     */
    public static List<JsonObject> posts(Req r, String categoryid, String search, String sort) {
        List<JsonObject> out = new ArrayList<>();
        String ctid = ctid(r, "ctid");
        for (JsonElement e : r.store.list(PART, "city_infos")) {
            JsonObject i = e.getAsJsonObject();
            if (!"1".equals(str(i, "status")) || !ctid.equals(str(i, "ctid"))) {
                continue;
            }
            if (!categoryid.isEmpty() && !"0".equals(categoryid) && !categoryid.equals(str(i, "categoryid_one")) && !categoryid.equals(str(i, "categoryid_two"))) {
                continue;
            }
            if (!search.isEmpty() && !(str(i, "title") + " " + str(i, "desccontent")).toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            out.add(i);
        }
        String lat = r.get("lat");
        String lng = r.get("lng");
        out.sort((a, b) -> {
            switch (sort.trim()) {
                case "juli":
                    return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
                case "popular":
                    return Integer.compare(b.get("volumenums").getAsInt(), a.get("volumenums").getAsInt());
                default:
                    int top = str(b, "is_top").compareTo(str(a, "is_top"));
                    return top != 0 ? top : str(b, "addtime").compareTo(str(a, "addtime"));
            }
        });
        return out;
    }

    static JsonObject postItem(Req r, JsonObject i) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "uid", "ctid", "title", "desccontent", "phone", "wechatnumber", "addtime",
                "is_top", "status", "categoryid_one", "categoryid_two"}) {
            o.addProperty(k, str(i, k));
        }
        String uid = str(i, "uid");
        o.addProperty("username", name(r, uid));
        o.addProperty("userlogo", avatar(r, uid));
        o.addProperty("categoryname_one", str(category(r, str(i, "categoryid_one")), "name"));
        o.addProperty("categoryname_two", str(category(r, str(i, "categoryid_two")), "name"));
        o.addProperty("categoryname", str(category(r, str(i, "categoryid_two").isEmpty() ? str(i, "categoryid_one") : str(i, "categoryid_two")), "name"));
        o.addProperty("likenums", String.valueOf(array(i, "like_uids").size()));
        o.addProperty("show_likenums", String.valueOf(array(i, "like_uids").size()));
        o.addProperty("commentnums", String.valueOf(comments(r, str(i, "id"))));
        o.addProperty("show_commentnums", String.valueOf(comments(r, str(i, "id"))));
        o.addProperty("volumenums", str(i, "volumenums"));
        o.addProperty("show_volumenums", str(i, "volumenums"));
        o.addProperty("sharenums", str(i, "sharenums"));
        o.addProperty("is_show_location", str(i, "address").isEmpty() ? "0" : "1");
        o.addProperty("atlocation", str(i, "address"));
        JsonObject loc = new JsonObject();
        loc.addProperty("address", str(i, "address"));
        loc.addProperty("lat", str(i, "lat"));
        loc.addProperty("lng", str(i, "lng"));
        o.add("location_info", loc);
        JsonObject shop = linkShop(r, str(i, "shopid"));
        o.addProperty("linkshop", shop == null ? "" : str(shop, "id"));
        if (shop != null) {
            o.add("linkshopinfo", shopRow(r, shop));
        }
        o.addProperty("is_offline", "0");
        o.addProperty("upload_imgs", String.join(",", HeadlinesActs.strings(array(i, "upload_imgs"))));
        o.add("imgvideolist", array(i, "upload_imgs").deepCopy());
        JsonArray labels = new JsonArray();
        for (JsonElement e : array(i, "customfiled")) {
            String type = str(e.getAsJsonObject(), "type");
            if ("选项".equals(type) || "标签".equals(type)) {
                for (String v : str(e.getAsJsonObject(), "value").split("\\*")) {
                    labels.add(v);
                }
            }
        }
        o.add("labelist", labels);
        o.add("commentlist", new JsonArray());
        return o;
    }

    static JsonObject pagecontent(Req r, int num) {
        JsonObject p = new JsonObject();
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", PAGE_SIZE);
        p.addProperty("num", num);
        p.addProperty("pagenum", Math.max(1, (num + PAGE_SIZE - 1) / PAGE_SIZE));
        return p;
    }

    static JsonArray page(Req r, List<JsonObject> all) {
        JsonArray a = new JsonArray();
        for (JsonObject i : all) {
            a.add(postItem(r, i));
        }
        return r.page(a, PAGE_SIZE);
    }

    /** Comments of a post under one parent ("" for the top-level ones), oldest first. */
    public static List<JsonObject> thread(Req r, String infoid, String parentid) {
        return HeadlinesActs.thread(r, "city_comments", "infoid", infoid, parentid);
    }

    static JsonObject reply(Req r, JsonObject c, JsonObject root, String me) {
        JsonObject o = new JsonObject();
        String uid = str(c, "uid");
        JsonObject to = r.store.find(PART, "city_comments", "id", str(c, "replytoid"));
        String toUid = to == null ? str(root, "uid") : str(to, "uid");
        JsonObject post = info(r, str(c, "infoid"));
        o.addProperty("id", str(c, "id"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("commentuid", uid);
        o.addProperty("commentusername", name(r, uid));
        o.addProperty("commentuserlogo", avatar(r, uid));
        o.addProperty("bycommentuid", toUid);
        o.addProperty("bycommentusername", name(r, toUid));
        o.addProperty("replycontent", to == null ? "" : str(to, "content"));
        o.addProperty("commenttype", to == null || to == root ? "2" : "3");
        o.addProperty("addtime", str(c, "addtime"));
        o.addProperty("zan", String.valueOf(array(c, "zan_uids").size()));
        o.addProperty("is_user_zan", has(array(c, "zan_uids"), me) ? 1 : 0);
        // louzhu is the post's author
        o.addProperty("is_louzhu", uid.equals(str(post, "uid")) ? 1 : 0);
        o.addProperty("is_by_louzhu", toUid.equals(str(post, "uid")) ? 1 : 0);
        o.addProperty("is_self", uid.equals(me) ? 1 : 0);
        o.addProperty("underlouzhucomid", str(root, "id"));
        o.addProperty("ctid", str(post, "ctid"));
        return o;
    }

    // ---- the city page and category pages ----------------------------------------------------

    /** The city page (ctid): its name, counts, banners, categories, and one page of its posts (categoryid). */
    public Object city_city_index(Req r) {
        JsonObject msg = new JsonObject();
        JsonObject c = city(r);
        String ctid = ctid(r, "ctid");
        msg.addProperty("index_notice", str(c, "index_notice"));
        msg.addProperty("searchtip", str(c, "searchtip"));
        msg.addProperty("ctname", str(r.store.find("entry", "apply_cities", "adcode", ctid), "name"));
        msg.addProperty("indextj_show", "1");
        int shares = 0;
        int views = 0;
        for (JsonElement e : r.store.list(PART, "city_infos")) {
            if (!ctid.equals(str(e.getAsJsonObject(), "ctid"))) {
                continue;
            }
            shares += e.getAsJsonObject().get("sharenums").getAsInt();
            views += e.getAsJsonObject().get("volumenums").getAsInt();
        }
        List<JsonObject> all = posts(r, r.get("categoryid"), "", "");
        msg.addProperty("forwardnums", String.valueOf(shares));
        msg.addProperty("skimnums", String.valueOf(views));
        msg.addProperty("issuenums", String.valueOf(posts(r, "", "", "").size()));
        JsonObject share = new JsonObject();
        share.addProperty("sharetitle", msg.get("ctname").getAsString());
        share.addProperty("sharecontent", "");
        share.addProperty("shareimg", "");
        share.addProperty("shareurl", r.store.base() + "city/");
        msg.add("shareinfo", share);
        JsonObject imset = new JsonObject();
        imset.addProperty("canshow", false);
        imset.addProperty("url", "");
        msg.add("imset", imset);
        msg.add("index_advs", r.store.list(PART, "city_advs").deepCopy());
        JsonArray cats = new JsonArray();
        JsonArray recom = new JsonArray();
        for (JsonObject cat : categories(r, "0")) {
            cats.add(categoryItem(cat));
            if (cat.has("recom") && cat.get("recom").getAsBoolean()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(cat, "id"));
                o.addProperty("name", str(cat, "name"));
                o.addProperty("sfxzfig", str(cat, "id").equals(r.get("categoryid")));
                recom.add(o);
            }
        }
        msg.add("categorylist", cats);
        msg.add("recom_categorylist", recom);
        msg.add("infolist_pagecontent", pagecontent(r, all.size()));
        msg.add("infolist", page(r, all));
        return msg;
    }

    /** The publish guide: the tip and the category tree. */
    public Object city_info_beforecreat(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("issueinfo_tip", str(city(r), "issueinfo_tip"));
        msg.add("allcategory", tree(r, ""));
        return msg;
    }

    /** A first-level category page (categoryid): its subcategories, banners and a page of posts. */
    public Object city_categoryone_index(Req r) {
        String id = r.require("categoryid", "categoryid");
        List<JsonObject> all = posts(r, id, "", r.get("sorttype"));
        JsonObject msg = new JsonObject();
        JsonArray sons = new JsonArray();
        for (JsonObject c : categories(r, id)) {
            sons.add(categoryItem(c));
        }
        msg.add("categorylist", sons);
        msg.add("index_advs", r.store.list(PART, "city_advs").deepCopy());
        msg.add("recom_categorylist", new JsonArray());
        msg.add("pagecontent", pagecontent(r, all.size()));
        msg.add("infolist", page(r, all));
        return msg;
    }

    /** A second-level category page (categoryid, sorttype, searchvalue) with the category tree. */
    public Object city_categorytwo_index(Req r) {
        String id = r.get("categoryid");
        String sort = r.get("sorttype");
        List<JsonObject> all = posts(r, id, r.get("searchvalue"), sort);
        JsonObject msg = new JsonObject();
        msg.addProperty("categoryname", str(category(r, id), "name"));
        msg.addProperty("sortname", sort);
        msg.add("allcategory", tree(r, id));
        msg.add("pagecontent", pagecontent(r, all.size()));
        msg.add("infolist", page(r, all));
        return msg;
    }

    // ---- a post and its comments -------------------------------------------------------------

    /** A post's detail (infoid) with one page of its top-level comments; each opening counts one view. */
    public Object city_info_detail(Req r) {
        JsonObject i = info(r, r.require("infoid", "infoid"));
        i.addProperty("volumenums", i.get("volumenums").getAsInt() + 1);
        String me = uid(r);
        JsonObject p = postItem(r, i);
        p.add("upload_imgs_arr", array(i, "upload_imgs").deepCopy());
        p.add("upload_videos_arr", new JsonArray());
        JsonArray set = new JsonArray();
        for (JsonElement e : array(i, "customfiled")) {
            JsonObject c = e.getAsJsonObject(), f = new JsonObject();
            f.addProperty("filed_type", str(c, "type"));
            f.addProperty("filed_name", str(c, "title"));
            f.add("filed_content2", new JsonArray());
            f.add("filed_content3", new JsonObject());
            fill(f, "filed_content", str(c, "type"), str(c, "value"));
            set.add(f);
        }
        p.add("customsetarr", set);
        JsonObject at = new JsonObject();
        at.addProperty("address", str(i, "address"));
        at.addProperty("lat", str(i, "lat"));
        at.addProperty("lng", str(i, "lng"));
        p.add("atlocationarr", at);
        p.addProperty("is_del", "0");
        List<JsonObject> top = thread(r, str(i, "id"), "");
        JsonArray list = new JsonArray();
        JsonArray a = new JsonArray();
        for (JsonObject c : top) {
            a.add(c);
        }
        for (JsonElement e : r.page(a, PAGE_SIZE)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = reply(r, c, c, me);
            List<JsonObject> under = thread(r, str(i, "id"), str(c, "id"));
            JsonArray ul = new JsonArray();
            for (JsonObject u : under.subList(0, Math.min(2, under.size()))) {
                ul.add(reply(r, u, c, me));
            }
            o.addProperty("underlouzhucomnum", under.size());
            o.add("underlouzhucomlist", ul);
            list.add(o);
        }
        JsonObject comment = new JsonObject();
        comment.add("pagecontent", pagecontent(r, top.size()));
        comment.add("commentlist", list);
        JsonObject share = new JsonObject();
        share.addProperty("sharetitle", str(i, "title"));
        share.addProperty("sharecontent", str(i, "desccontent"));
        share.addProperty("shareimg", "");
        share.addProperty("shareurl", r.store.base() + "city/info/" + str(i, "id"));
        JsonObject msg = new JsonObject();
        msg.add("info", p);
        msg.add("comment", comment);
        msg.add("shareinfo", share);
        msg.addProperty("plat_statement", "");
        msg.add("report_reason", city(r).getAsJsonArray("report_reason").deepCopy());
        msg.addProperty("is_user_zan", has(array(i, "like_uids"), me) ? 1 : 0);
        return msg;
    }

    /** Likes or unlikes (type 1 a post, 2 a comment; id); answers the new count. */
    public Object city_info_like(Req r) {
        String me = str(r.requireUser(), "uid");
        String id = r.require("id", "id");
        JsonArray likes = "1".equals(r.get("type")) ? array(info(r, id), "like_uids") : array(comment(r, id), "zan_uids");
        boolean liked = toggle(likes, me);
        JsonObject msg = new JsonObject();
        msg.addProperty("counts", String.valueOf(likes.size()));
        msg.addProperty("msg", liked ? "liked" : "unliked");
        return msg;
    }

    /** Posts a comment: commenttype 1 on the post id, else a reply to the comment id. */
    public Object city_info_commentsubmit(Req r) {
        JsonObject u = r.requireUser();
        String id = r.require("id", "id");
        String content = r.get("content").trim();
        if (content.isEmpty()) {
            throw new Fail("content");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", str(u, "uid"));
        c.addProperty("content", content);
        c.addProperty("addtime", now());
        c.add("zan_uids", new JsonArray());
        JsonObject root;
        if ("1".equals(r.get("commenttype"))) {
            c.addProperty("infoid", str(info(r, id), "id"));
            c.addProperty("parentid", "");
            c.addProperty("replytoid", "");
            root = c;
        } else {
            JsonObject to = comment(r, id);
            root = str(to, "parentid").isEmpty() ? to : comment(r, str(to, "parentid"));
            c.addProperty("infoid", str(to, "infoid"));
            c.addProperty("parentid", str(root, "id"));
            c.addProperty("replytoid", id);
        }
        r.store.list(PART, "city_comments").add(c);
        JsonObject o = reply(r, c, root, str(u, "uid"));
        o.addProperty("infoid", str(c, "infoid"));
        o.addProperty("replycomid", str(c, "replytoid"));
        o.addProperty("louzhucomid", str(root, "id"));
        o.addProperty("type", r.get("commenttype", "1"));
        o.addProperty("is_plat", "0");
        o.addProperty("zan_uids", "");
        return o;
    }

    /** A top-level comment (commentid) with one page of the replies under it. */
    public Object city_info_commentdetail(Req r) {
        JsonObject root = comment(r, r.require("commentid", "commentid"));
        if (!str(root, "parentid").isEmpty()) {
            root = comment(r, str(root, "parentid"));
        }
        String me = uid(r);
        JsonObject info = reply(r, root, root, me);
        info.addProperty("infoid", str(root, "infoid"));
        info.addProperty("commentnum", String.valueOf(thread(r, str(root, "infoid"), str(root, "id")).size()));
        List<JsonObject> all = thread(r, str(root, "infoid"), str(root, "id"));
        JsonArray a = new JsonArray();
        for (JsonObject c : all) {
            a.add(reply(r, c, root, me));
        }
        JsonObject msg = new JsonObject();
        msg.add("commentinfo", info);
        msg.add("commentlist", r.page(a, PAGE_SIZE));
        msg.add("pagecontent", pagecontent(r, all.size()));
        msg.addProperty("is_user_zan", has(array(root, "zan_uids"), me) ? 1 : 0);
        return msg;
    }

    /** Deletes the user's own comment (id) with the replies under it. */
    public Object city_info_commentdel(Req r) {
        String me = str(r.requireUser(), "uid");
        JsonObject c = comment(r, r.require("id", "id"));
        if (!me.equals(str(c, "uid"))) {
            throw new Fail("id");
        }
        JsonArray all = r.store.list(PART, "city_comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (str(c, "id").equals(str(o, "id")) || str(c, "id").equals(str(o, "parentid"))) {
                all.remove(i);
            }
        }
        return "deleted";
    }

    /** Files a report on a post (infoid, content). */
    public Object city_info_reportsubmit(Req r) {
        JsonObject u = r.requireUser();
        JsonObject i = info(r, r.require("infoid", "infoid"));
        if (r.get("content").trim().isEmpty()) {
            throw new Fail("content");
        }
        JsonObject report = new JsonObject();
        report.addProperty("infoid", str(i, "id"));
        report.addProperty("uid", str(u, "uid"));
        report.addProperty("content", r.get("content").trim());
        report.addProperty("addtime", now());
        r.store.list(PART, "city_reports").add(report);
        return "reported";
    }

    /** Counts one share of a post (infoid). */
    public Object city_info_shareadd(Req r) {
        JsonObject i = info(r, r.require("infoid", "infoid"));
        i.addProperty("sharenums", i.get("sharenums").getAsInt() + 1);
        return str(i, "sharenums");
    }

    // ---- the user's own posts ----------------------------------------------------------------

    /**
     * The user's posts (status: "" or "1" all, the screen's first tab; else that status: 2 unpaid,
     * 3 under review, 4 offline), paged, each with its buttons and pinning options.
     */
    public Object city_user_infolist(Req r) {
        String me = str(r.requireUser(), "uid");
        String status = "1".equals(r.get("status")) ? "" : r.get("status");
        JsonArray mine = new JsonArray();
        for (JsonElement e : r.store.list(PART, "city_infos")) {
            JsonObject i = e.getAsJsonObject();
            if (!me.equals(str(i, "uid")) || !(status.isEmpty() || status.equals(str(i, "status")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(i, "id"));
            o.addProperty("title", str(i, "title"));
            o.addProperty("img", array(i, "upload_imgs").size() > 0 ? array(i, "upload_imgs").get(0).getAsString() : "");
            o.addProperty("categoryname", str(category(r, str(i, "categoryid_one")), "name"));
            o.addProperty("is_video", "0");
            o.addProperty("status", str(i, "status"));
            o.addProperty("statusname", str(city(r).getAsJsonObject("status_names"), str(i, "status")));
            o.addProperty("addtime", str(i, "addtime"));
            o.addProperty("tip", "");
            o.addProperty("cost", "0");
            o.addProperty("orderid", str(i, "orderid"));
            o.addProperty("buttonreason", "");
            JsonArray buttons = new JsonArray();
            JsonObject edit = new JsonObject();
            edit.addProperty("name", "edit");
            edit.addProperty("type", "edit");
            edit.addProperty("style", 0);
            buttons.add(edit);
            JsonObject del = new JsonObject();
            del.addProperty("name", "del");
            del.addProperty("type", "del");
            del.addProperty("style", 0);
            buttons.add(del);
            if ("1".equals(str(i, "status"))) {
                JsonObject top = new JsonObject();
                top.addProperty("name", "top");
                top.addProperty("type", "top");
                top.addProperty("style", 1);
                buttons.add(top);
            }
            o.add("buttonarr", buttons);
            JsonObject other = new JsonObject();
            other.addProperty("is_top", canTop(r, i) ? "1" : "0");
            other.add("top_indexcategoryset_unserialize", r.store.list(PART, "city_topset").deepCopy());
            other.add("top_categoryset_unserialize", r.store.list(PART, "city_topset").deepCopy());
            o.add("buttonother", other);
            mine.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", pagecontent(r, mine.size()));
        msg.add("list", r.page(mine, PAGE_SIZE));
        return msg;
    }

    /** Deletes the user's own post (infoid) with its comments. */
    public Object city_info_delete(Req r) {
        String me = str(r.requireUser(), "uid");
        JsonObject i = info(r, r.require("infoid", "infoid"));
        if (!me.equals(str(i, "uid"))) {
            throw new Fail("infoid");
        }
        r.store.list(PART, "city_infos").remove(i);
        JsonArray all = r.store.list(PART, "city_comments");
        for (int k = all.size() - 1; k >= 0; k--) {
            if (str(i, "id").equals(str(all.get(k).getAsJsonObject(), "infoid"))) {
                all.remove(k);
            }
        }
        return "deleted";
    }

    /** Pinning is offered for a published post that isn't pinned yet, while the site has pinning options. */
    static boolean canTop(Req r, JsonObject i) {
        return "1".equals(str(i, "status")) && !"1".equals(str(i, "is_top")) && r.store.list(PART, "city_topset").size() > 0;
    }

    /** The pinning options for the user's post (infoid), shown after publishing it. */
    public Object city_info_topset(Req r) {
        String me = str(r.requireUser(), "uid");
        JsonObject i = info(r, r.require("infoid", "infoid"));
        if (!me.equals(str(i, "uid"))) {
            throw new Fail("infoid");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("infoid", str(i, "id"));
        msg.addProperty("is_top", canTop(r, i) ? "1" : "0");
        msg.addProperty("is_needpass", "1".equals(str(i, "status")) ? "0" : "1");
        msg.addProperty("needpass_tip", str(city(r), "needpass_tip"));
        msg.add("top_indexcategoryset_unserialize", r.store.list(PART, "city_topset").deepCopy());
        msg.add("top_categoryset_unserialize", r.store.list(PART, "city_topset").deepCopy());
        return msg;
    }

    /**
     * An order to pin the user's post (infoid) for one of the pinning options (topday days at
     * topcost); paying it (site pay) is what pins the post.
     */
    public Object city_set_top_pay(Req r) {
        String me = str(r.requireUser(), "uid");
        JsonObject i = info(r, r.require("infoid", "infoid"));
        if (!me.equals(str(i, "uid"))) {
            throw new Fail("infoid");
        }
        JsonObject option = null;
        for (JsonElement e : r.store.list(PART, "city_topset")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "d").equals(r.get("topday")) && str(o, "c").equals(r.get("topcost"))) {
                option = o;
            }
        }
        if (option == null) {
            throw new Fail("topday");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderid", r.store.newId());
        order.addProperty("infoid", str(i, "id"));
        order.addProperty("uid", me);
        order.addProperty("toptype", r.get("toptype"));
        order.addProperty("topday", str(option, "d"));
        order.addProperty("cost", str(option, "c"));
        order.addProperty("status", "0");
        r.store.list(PART, "city_top_orders").add(order);
        JsonObject msg = new JsonObject();
        msg.addProperty("logid", str(order, "orderid"));
        return msg;
    }

    // ---- linking a shop to a post -------------------------------------------------------------

    /**
     * The parts' shops a post can link to, with the shop type its card opens (1 takeout, 2 catering,
     * 4 home service, 5 mall, 6 local trade, 8 hotel), category, area, point and city (a shop whose
     * part names no city is the site's city's). Shop ids don't repeat across the parts.
     */
    static List<JsonObject> linkShops(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.store.list("food", "shops")) {
            JsonObject s = e.getAsJsonObject();
            out.add(linkShop(r, s, "waimai".equals(str(s, "kind")) ? "1" : "2", "cname", "shopaddress", str(s, "blat"), str(s, "blng")));
        }
        for (JsonElement e : r.store.list("stay", "service_shops")) {
            String[] at = str(e.getAsJsonObject(), "addresslnglat").split(",");
            out.add(linkShop(r, e.getAsJsonObject(), "4", "", "address", at.length > 1 ? at[1] : "", at[0]));
        }
        for (JsonElement e : r.store.part("mall").getAsJsonObject("market").getAsJsonArray("shops")) {
            out.add(linkShop(r, e.getAsJsonObject(), "5", "", "address", str(e.getAsJsonObject(), "lat"), str(e.getAsJsonObject(), "lng")));
        }
        for (JsonElement e : r.store.list("errand", "shops")) {
            out.add(linkShop(r, e.getAsJsonObject(), "6", "shopcat", "business_address", str(e.getAsJsonObject(), "blat"), str(e.getAsJsonObject(), "blng")));
        }
        for (JsonElement e : r.store.list("stay", "hotels")) {
            out.add(linkShop(r, e.getAsJsonObject(), "8", "cname", "shopaddress", str(e.getAsJsonObject(), "blat"), str(e.getAsJsonObject(), "blng")));
        }
        return out;
    }

    static JsonObject linkShop(Req r, JsonObject s, String shoptype, String cat, String area, String lat, String lng) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("shoptype", shoptype);
        o.addProperty("shopname", str(s, "shopname"));
        o.addProperty("shoplogo", str(s, "shoplogo"));
        o.addProperty("shopcatname", str(s, cat));
        o.addProperty("areaname", str(s, area));
        o.addProperty("ctid", s.has("ctid") ? str(s, "ctid") : siteCity(r));
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    /** The linkable shop of an id, or null. */
    static JsonObject linkShop(Req r, String id) {
        for (JsonObject s : linkShops(r)) {
            if (!id.isEmpty() && id.equals(str(s, "id"))) {
                return s;
            }
        }
        return null;
    }

    /** A shop as its row and a post's card show it, with its distance from the request's point (lat, lng). */
    static JsonObject shopRow(Req r, JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "shoptype", "shopname", "shopcatname", "areaname", "shoplogo"}) {
            o.addProperty(k, str(s, k));
        }
        double d = distance(s, r.get("lat"), r.get("lng"));
        // degrees to km, about 111 km a degree
        o.addProperty("juli", d == Double.MAX_VALUE ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", d * 111));
        return o;
    }

    /** The shops of the city (ctid) a post can link to, by name (shopname), nearest (lat, lng) first, paged. */
    public Object city_link_shoplist(Req r) {
        r.requireUser();
        String ctid = ctid(r, "ctid");
        String name = r.get("shopname").trim().toLowerCase();
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject s : linkShops(r)) {
            if (ctid.equals(str(s, "ctid")) && str(s, "shopname").toLowerCase().contains(name)) {
                shops.add(s);
            }
        }
        String lat = r.get("lat");
        String lng = r.get("lng");
        shops.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        JsonArray rows = new JsonArray();
        for (JsonObject s : shops) {
            rows.add(shopRow(r, s));
        }
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", pagecontent(r, rows.size()));
        msg.add("datalist", r.page(rows, PAGE_SIZE));
        return msg;
    }

    // ---- paying a pin order (from site_gotopay / site_pay) ----------------------------------

    public static boolean isTopOrder(Req r) {
        return r.store.find(PART, "city_top_orders", "orderid", r.get("orderid")) != null;
    }

    static JsonObject topOrder(Req r) {
        JsonObject o = r.store.find(PART, "city_top_orders", "orderid", r.get("orderid"));
        if (o == null || !str(o, "uid").equals(str(r.requireUser(), "uid"))) {
            throw new Fail("orderid");
        }
        return o;
    }

    public static JsonObject gotopay(Req r) {
        JsonObject o = topOrder(r);
        return Pay.page(str(r.requireUser(), "balance"), "0", str(o, "cost"), Pay.ways(Pay.BALANCE, "wxapppay"));
    }

    /** Pays a pin order: the balance pays it when it covers the cost, and the post is pinned; other ways answer unpaid. */
    public static JsonObject pay(Req r) {
        JsonObject o = topOrder(r);
        JsonObject u = r.requireUser();
        String payname = r.require("payname", "payname");
        if (!"0".equals(str(o, "status"))) {
            throw new Fail("order_already_paid");
        }
        BigDecimal cost = new BigDecimal(str(o, "cost"));
        boolean paid = Pay.fromBalance(u, payname, cost);
        if (paid) {
            o.addProperty("status", "1");
            info(r, str(o, "infoid")).addProperty("is_top", "1");
        }
        return Pay.withoutServices(Pay.answer(paid, Pay.info(payname), str(o, "orderid"), null, cost.setScale(2, RoundingMode.HALF_UP).toPlainString()), str(o, "orderid"));
    }

    // ---- publishing --------------------------------------------------------------------------

    /** The publish form of a category (categoryid), filled from the user's post when infoid names one (its category when none is named). */
    public Object city_info_startcreat(Req r) {
        JsonObject u = r.requireUser();
        String infoid = r.get("infoid");
        JsonObject post = infoid.isEmpty() ? null : info(r, infoid);
        if (post != null && !str(post, "uid").equals(str(u, "uid"))) {
            throw new Fail("infoid");
        }
        // editing a post: its own category unless another is named
        String categoryid = r.get("categoryid", post == null ? "" : str(post, str(post, "categoryid_two").isEmpty() ? "categoryid_one" : "categoryid_two"));
        JsonObject cat = r.store.find(PART, "city_categories", "id", categoryid);
        if (cat == null) {
            throw new Fail("categoryid");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("categoryid", str(cat, "id"));
        msg.addProperty("catename", str(cat, "name"));
        msg.addProperty("issueinfo_xieyi", str(city(r), "issueinfo_xieyi"));
        for (String k : new String[]{"info_creat_costtip", "info_creat_catetip", "desctip"}) {
            msg.addProperty(k, "");
        }
        msg.addProperty("needpay", "0");
        msg.addProperty("linkshop", cat.has("linkshop_show") ? str(cat, "linkshop_show") : "0");
        msg.addProperty("linkshop_show", cat.has("linkshop_show") ? str(cat, "linkshop_show") : "0");
        msg.addProperty("img_show", cat.has("img_show") ? str(cat, "img_show") : "1");
        msg.addProperty("location_show", "1");
        msg.addProperty("infotitle_show", "1");
        msg.addProperty("phone", str(post == null ? u : post, "phone"));
        msg.addProperty("wechatnumber", post == null ? "" : str(post, "wechatnumber"));
        // the category's own fields (options, labels), each offered empty or with what the edited post chose
        JsonArray fields = cat.has("customfiled") ? cat.getAsJsonArray("customfiled").deepCopy() : new JsonArray();
        for (JsonElement f : post == null ? new JsonArray() : fields) {
            for (JsonElement c : array(post, "customfiled")) {
                String type = str(c.getAsJsonObject(), "type");
                if (type.equals(str(f.getAsJsonObject(), "type")) && str(c.getAsJsonObject(), "title").equals(str(f.getAsJsonObject(), "title"))) {
                    fill(f.getAsJsonObject(), "infovalue", type, str(c.getAsJsonObject(), "value"));
                }
            }
        }
        msg.add("customfiled", fields);
        msg.add("arealist", new JsonArray());
        msg.add("upload_videos_arr", new JsonArray());
        JsonObject at = new JsonObject();
        JsonObject shop = post == null ? null : linkShop(r, str(post, "shopid"));
        msg.addProperty("linkshopname", shop == null ? "" : str(shop, "shopname"));
        msg.addProperty("infotitle", post == null ? "" : str(post, "title"));
        msg.addProperty("desctitle", post == null ? "" : str(post, "title"));
        msg.addProperty("desccontent", post == null ? "" : str(post, "desccontent"));
        msg.add("upload_imgs_arr", post == null ? new JsonArray() : array(post, "upload_imgs").deepCopy());
        at.addProperty("address", post == null ? "" : str(post, "address"));
        at.addProperty("lat", post == null ? "" : str(post, "lat"));
        at.addProperty("lng", post == null ? "" : str(post, "lng"));
        msg.add("atlocationarr", at);
        return msg;
    }

    /** A chosen value where the form (key "infovalue") or the detail ("filed_content") reads it: options and labels ("a*b") in key2, a number ("n*unit") and a place ("lat*lng*address") in key3, others in key1. */
    static void fill(JsonObject field, String key, String type, String value) {
        if ("选项".equals(type) || "标签".equals(type)) {
            JsonArray a = new JsonArray();
            for (String v : value.split("\\*")) {
                a.add(v);
            }
            field.add(key + "2", a);
        } else if ("数字".equals(type) || "位置".equals(type)) {
            String[] keys = "数字".equals(type) ? new String[]{"content", "unit"} : new String[]{"lat", "lng", "address"};
            String[] v = value.split("\\*", keys.length);
            JsonObject o = new JsonObject();
            for (int k = 0; k < v.length; k++) {
                o.addProperty(keys[k], v[k]);
            }
            field.add(key + "3", o);
        } else {
            field.addProperty(key + "1", value);
        }
    }

    /**
     * Publishes a post in a category (categoryid, title, desccontent, upload_imgs comma-separated,
     * phone, wechatnumber, atlocation, shopid the linked shop, customfiled the chosen values as
     * "type@title@value" joined by commas), or saves the user's own post named
     * by infoid. A post without a title is refused.
     */
    public Object city_info_submit(Req r) {
        JsonObject u = r.requireUser();
        JsonObject cat = r.store.find(PART, "city_categories", "id", r.require("categoryid", "categoryid"));
        if (cat == null) {
            throw new Fail("categoryid");
        }
        String title = r.get("title").trim();
        if (title.isEmpty()) {
            throw new Fail("title");
        }
        JsonObject post;
        if (r.get("infoid").isEmpty()) {
            post = new JsonObject();
            post.addProperty("id", r.store.newId());
            post.addProperty("uid", str(u, "uid"));
            // the app sends no city with a post (its areacode is the phone's country code): the linked shop's, else the site's
            JsonObject shop = linkShop(r, r.get("shopid"));
            post.addProperty("ctid", shop == null ? siteCity(r) : str(shop, "ctid"));
            post.addProperty("addtime", now());
            post.addProperty("is_top", "0");
            post.addProperty("status", "1");
            post.addProperty("volumenums", 0);
            post.addProperty("sharenums", 0);
            post.add("like_uids", new JsonArray());
            r.store.list(PART, "city_infos").add(post);
        } else {
            post = info(r, r.get("infoid"));
            if (!str(post, "uid").equals(str(u, "uid"))) {
                throw new Fail("infoid");
            }
        }
        boolean second = !"0".equals(str(cat, "parentid"));
        post.addProperty("categoryid_one", second ? str(cat, "parentid") : str(cat, "id"));
        post.addProperty("categoryid_two", second ? str(cat, "id") : "");
        post.addProperty("title", title);
        post.addProperty("desccontent", r.get("desccontent"));
        post.addProperty("phone", r.get("phone"));
        post.addProperty("wechatnumber", r.get("wechatnumber"));
        post.addProperty("address", r.get("atlocation"));
        post.addProperty("shopid", r.get("shopid"));
        JsonArray imgs = r.list("upload_imgs");
        post.add("upload_imgs", imgs);
        JsonArray chosen = new JsonArray();
        for (String f : r.get("customfiled").split(",")) {
            String[] p = f.split("@", 3);
            if (p.length == 3) {
                JsonObject c = new JsonObject();
                c.addProperty("type", p[0]);
                c.addProperty("title", p[1]);
                c.addProperty("value", p[2]);
                chosen.add(c);
            }
        }
        post.add("customfiled", chosen);
        JsonObject info = new JsonObject();
        info.addProperty("infoid", str(post, "id"));
        info.addProperty("orderid", "");
        JsonObject msg = new JsonObject();
        msg.add("info", info);
        return msg;
    }
}
