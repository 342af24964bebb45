/* Part of the backend stand-in (see stub.backend.Backend): publishing notes and videos (shops,
 * goods and nearby shops to tag, the upload signature, submitting, music), the shopping tab, the
 * task reward, red envelopes and coupons (c=shortvideo, c=gift, c=juan), search (c=shortvideo)
 * and notifications (c=notice). */
package stub.backend.video;

import static stub.backend.video.VideoData.PART;
import static stub.backend.video.VideoData.all;
import static stub.backend.video.VideoData.has;
import static stub.backend.video.VideoData.loginUid;
import static stub.backend.video.VideoData.member;
import static stub.backend.video.VideoData.page;
import static stub.backend.video.VideoData.pagecontent;
import static stub.backend.video.VideoData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.orders.JuanActs;

public class PublishActs {

    static final int PAGE_SIZE = 10;
    /** Videos a viewer watches for one task reward. */
    static final int TASK_NUM = 5;

    // ---- publishing -----------------------------------------------------------------------------

    static JsonObject shopRow(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "shopid"));
        for (String k : new String[]{"shopname", "shoplogo", "shopcatname", "areaname", "areaaddress", "juli", "point", "sellcount", "shoptype"}) {
            o.addProperty(k, str(s, k));
        }
        o.addProperty("catname", str(s, "shopcatname"));
        o.add("extdata", new JsonArray());
        return o;
    }

    /** Shops to tag a note with, by name (shopname) (UserShoplistBean). */
    public Object shortvideo_user_shoplist(Req r) {
        String name = r.get("shopname");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : all(r, "shops")) {
            if (name.isEmpty() || str(s, "shopname").contains(name)) {
                rows.add(shopRow(s));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, PAGE_SIZE));
        msg.add("pagecontent", pagecontent(r, rows.size(), PAGE_SIZE));
        return msg;
    }

    /** The shops of the viewer's city (adcode: a city's, such as the chosen city's 110100, or a
     *  district's; its first four digits name the city) (UserNearbyshopBean). */
    public Object shortvideo_user_nearbyshop(Req r) {
        String adcode = r.get("adcode");
        JsonArray rows = new JsonArray();
        for (JsonObject s : all(r, "shops")) {
            if (adcode.length() < 4 || str(s, "adcode").startsWith(adcode.substring(0, 4))) {
                rows.add(shopRow(s));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", rows);
        return msg;
    }

    /** A shop's goods to tag a note with, by name (goodsname) (UserGoodslistBean). */
    public Object shortvideo_user_goodslist(Req r) {
        String shopid = r.require("shopid", "shopid");
        String name = r.get("goodsname");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : all(r, "goods")) {
            if (str(g, "shopid").equals(shopid) && (name.isEmpty() || str(g, "name").contains(name))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "shoptype", "grouponid", "img", "name", "cost", "ctid", "is_det"}) {
                    o.addProperty(k, str(g, k));
                }
                rows.add(o);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, PAGE_SIZE));
        msg.add("pagecontent", pagecontent(r, rows.size(), PAGE_SIZE));
        return msg;
    }

    /** The signature a video upload to the video cloud needs (UploadedVideoSignatureBean). */
    public Object shortvideo_signature(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        JsonObject msg = new JsonObject();
        msg.addProperty("signature", "sig-" + uid + "-" + r.store.newId());
        return msg;
    }

    /**
     * Publishes a note: type 1 pictures (img: addresses, comma separated), type 2 a video (img:
     * the video's address, link: its cover). With an id other than "0" (what the publish screen
     * sends for a new note), the viewer's note of that id is changed instead. A new note waits for review (status 0). Answers the note as a video page.
     */
    public Object shortvideo_user_submitnote(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String type = r.get("type", "1");
        String img = r.require("img", "img");
        String title = r.get("title");
        String content = r.get("content");
        if (title.isEmpty() && content.isEmpty()) {
            throw new Fail("title or content");
        }
        JsonObject n = null;
        String editId = r.get("id");
        if (!editId.isEmpty() && !"0".equals(editId)) {
            n = r.store.find(PART, "notes", "id", editId);
            if (n == null || !str(n, "uid").equals(uid)) {
                throw new Fail("not your note");
            }
        }
        if (n == null) {
            n = new JsonObject();
            n.addProperty("id", r.store.newId());
            n.addProperty("uid", uid);
            n.addProperty("looknum", 0);
            n.addProperty("is_top", 0);
            n.addProperty("browse_time", 5);
            n.addProperty("reason", "");
            r.store.list(PART, "notes").add(n);
        }
        String whscale = r.get("whscale", "1");
        JsonArray imgs = new JsonArray();
        for (String a : img.split(",")) {
            if (!a.trim().isEmpty()) {
                JsonObject i = new JsonObject();
                i.addProperty("img", a.trim());
                i.addProperty("whscale", whscale);
                imgs.add(i);
            }
        }
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.add("img", imgs);
        n.addProperty("coverimg", "2".equals(type) ? r.get("link") : imgs.size() > 0 ? str(imgs.get(0).getAsJsonObject(), "img") : "");
        n.addProperty("topicid", r.get("topicid"));
        n.addProperty("shopid", r.get("shopid"));
        JsonArray goods = r.list("goodsids");
        n.add("goodsids", goods);
        n.addProperty("status", "0");
        n.addProperty("adcode", r.get("adcode"));
        n.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        n.addProperty("timetip", "just now");
        JsonArray msg = new JsonArray();
        msg.add(VideoData.video(r, n, uid));
        return msg;
    }

    /** A page of background music, by title (keywords) (MusicBean). */
    public Object shortvideo_getMusicList(Req r) {
        String keywords = r.get("keywords");
        int count = Math.max(1, r.getInt("count", PAGE_SIZE));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : all(r, "music")) {
            if (keywords.isEmpty() || str(m, "title").toLowerCase().contains(keywords.toLowerCase())) {
                rows.add(m.deepCopy());
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, count));
        msg.addProperty("is_search_ed", !keywords.isEmpty());
        return msg;
    }

    // ---- shopping tab ---------------------------------------------------------------------------

    /** The goods carried by videos, a page at a time (List of SimpleGoodsBean). */
    static JsonArray goodsFeed(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : all(r, "goods")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(g, "id"));
            o.addProperty("goodsid", str(g, "id"));
            o.addProperty("shopid", str(g, "shopid"));
            o.addProperty("name", str(g, "name"));
            o.addProperty("title", str(g, "name"));
            o.addProperty("img", str(g, "img"));
            o.addProperty("price", str(g, "cost"));
            o.addProperty("mark_price", str(g, "oldcost"));
            o.addProperty("goods_type", str(g, "shoptype"));
            o.addProperty("cate_name", "");
            o.addProperty("pay_type", 1);
            rows.add(o);
        }
        return page(r, rows, PAGE_SIZE);
    }

    // ---- rewards --------------------------------------------------------------------------------

    /**
     * A viewer's progress on the watching task for video id: every video recorded as watched
     * counts (ATour). The secret must be the MD5 of token, time, random_str, id and "android".
     */
    public Object shortvideo_reward(Req r) {
        JsonObject user = r.requireUser();
        String id = r.require("id", "id");
        String raw = str(user, "token") + r.get("time") + r.get("random_str") + id + "android";
        if (!md5(raw).equals(r.get("secret"))) {
            throw new Fail("bad secret");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("task_current", Math.min(TASK_NUM, VideoData.count(r, "rewards_received", "uid", str(user, "uid")) + 1));
        msg.addProperty("task_num", TASK_NUM);
        return msg;
    }

    static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Claims the red envelope of video videof_id, once a viewer (DzScBean; status 1 when claimed now). */
    public Object gift_toReceiveRedEnvelopeIntegral(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String videoId = r.require("videof_id", "videof_id");
        JsonObject n = VideoData.note(r, videoId);
        if (!n.has("reward")) {
            throw new Fail("no reward on this video");
        }
        boolean claimed = VideoData.toggle(r, "rewards_received", uid, "videoid", videoId, true);
        JsonObject msg = new JsonObject();
        msg.addProperty("status", claimed ? "1" : "0");
        msg.addProperty("msg", claimed ? "received" : "already received");
        msg.addProperty("counts", str(n.getAsJsonObject("reward").getAsJsonObject("reward"), "number"));
        return msg;
    }

    /**
     * Claims the coupon "cid" of a video (reward type 3), once a viewer while any are left
     * ("number"): it joins the user's coupons that orders use (orders.json user_juans), for every shop.
     */
    public Object juan_video_juanreceive(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String cid = r.require("cid", "cid");
        for (JsonObject n : all(r, "notes")) {
            JsonObject w = n.has("reward") ? n.getAsJsonObject("reward") : null;
            if (w == null || w.get("reward_type").getAsInt() != 3 || !cid.equals(str(w.getAsJsonObject("reward"), "id"))) {
                continue;
            }
            JsonObject c = w.getAsJsonObject("reward");
            int left = Integer.parseInt(str(c, "number"));
            if (left <= 0 || !VideoData.toggle(r, "rewards_received", uid, "videoid", str(n, "id"), true)) {
                throw new Fail(left <= 0 ? "no coupons left" : "already received");
            }
            c.addProperty("number", String.valueOf(left - 1));
            JsonObject coupon = new JsonObject();
            coupon.addProperty("name", str(c, "name"));
            coupon.addProperty("cost", str(c, "cost"));
            coupon.addProperty("limitcost", str(c, "limitedcost"));
            coupon.addProperty("shopid", "0");
            coupon.addProperty("shoptype", "0");
            coupon.addProperty("endtime", str(c, "endtime"));
            JuanActs.give(r, uid, coupon);
            return "received";
        }
        throw new Fail("coupon not found");
    }

    // ---- search ---------------------------------------------------------------------------------

    /** The search page's tabs (List of HomePageTitle). */
    public Object shortvideo_searchList(Req r) {
        return r.store.part(PART).getAsJsonArray("search_titles").deepCopy();
    }

    /**
     * What holds "content", by type: video (List of UserVideodetalBean), user (List of UserBean),
     * shop (List of ShopBean with their goods), goods (List of ShopBean.GoodsInfoDTO).
     */
    public Object shortvideo_search(Req r) {
        String viewer = loginUid(r);
        String type = r.get("type", "video");
        String content = r.get("content").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        if ("user".equals(type)) {
            for (JsonObject m : all(r, "members")) {
                if (str(m, "username").toLowerCase().contains(content)) {
                    String uid = str(m, "uid");
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", uid);
                    o.addProperty("username", str(m, "username"));
                    o.addProperty("logo", str(m, "logo"));
                    o.addProperty("creattime", "");
                    o.addProperty("is_followrecord", VideoData.follows(r, viewer, uid) ? 1 : 0);
                    o.addProperty("follow_num", VideoData.followedBy(r, uid));
                    o.addProperty("fans_num", VideoData.fansOf(r, uid));
                    o.addProperty("current_recommend_num", VideoData.count(r, "note_likes", "uid", uid));
                    rows.add(o);
                }
            }
        } else if ("shop".equals(type)) {
            for (JsonObject s : all(r, "shops")) {
                if (str(s, "shopname").toLowerCase().contains(content)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(s, "shopid"));
                    o.addProperty("uid", "");
                    o.addProperty("shopname", str(s, "shopname"));
                    o.addProperty("shoplogo", str(s, "shoplogo"));
                    o.addProperty("address", str(s, "address"));
                    o.addProperty("shoptype", str(s, "shoptype"));
                    o.addProperty("grouponid", "");
                    o.addProperty("is_collect", has(r, "shop_collects", viewer, "shopid", str(s, "shopid")) ? 1 : 0);
                    o.addProperty("sale_num", Integer.parseInt(str(s, "sellcount")));
                    o.addProperty("sale_num_show", 1);
                    JsonArray goods = new JsonArray();
                    for (JsonObject g : all(r, "goods")) {
                        if (str(g, "shopid").equals(str(s, "shopid"))) {
                            goods.add(goodsInfo(g));
                        }
                    }
                    o.add("goods_info", goods);
                    rows.add(o);
                }
            }
        } else if ("goods".equals(type)) {
            for (JsonObject g : all(r, "goods")) {
                if (str(g, "name").toLowerCase().contains(content)) {
                    rows.add(goodsInfo(g));
                }
            }
        } else {
            for (JsonObject n : all(r, "notes")) {
                if (VideoData.isVideo(n) && "1".equals(str(n, "status")) && NoteActs.matches(n, r.get("content"))) {
                    rows.add(VideoData.video(r, n, viewer));
                }
            }
        }
        return page(r, rows, PAGE_SIZE);
    }

    static JsonObject goodsInfo(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("name", str(g, "name"));
        o.addProperty("instro", "");
        o.addProperty("cost", str(g, "cost"));
        o.addProperty("img", str(g, "img"));
        o.addProperty("shoptype", str(g, "shoptype"));
        o.addProperty("grouponid", str(g, "grouponid"));
        o.addProperty("shopid", str(g, "shopid"));
        return o;
    }

    // ---- notifications --------------------------------------------------------------------------

    /**
     * A page of the viewer's notifications of a type: 1 comments (with 6 mentions, 7 received and
     * 8 posted comments), 2 likes, 3 collects, 4 new fans, 5 comment likes (OtherNewsBean).
     */
    public Object notice_notificationList(Req r) {
        String viewer = r.requireUser().get("uid").getAsString();
        String type = r.get("type", "1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : all(r, "notices")) {
            String t = str(n, "type");
            boolean ok = t.equals(type) || ("1".equals(type) && (t.equals("6") || t.equals("7") || t.equals("8")));
            if (!str(n, "touid").equals(viewer) || !ok) {
                continue;
            }
            JsonObject m = member(r, str(n, "uid"));
            JsonObject note = str(n, "noteid").isEmpty() ? null : r.store.find(PART, "notes", "id", str(n, "noteid"));
            JsonObject o = new JsonObject();
            o.addProperty("uid", str(n, "uid"));
            o.addProperty("username", str(m, "username"));
            o.addProperty("logo", str(m, "logo"));
            o.addProperty("img", note == null ? "" : str(note, "coverimg"));
            o.addProperty("content", str(n, "content"));
            o.addProperty("tips", str(n, "tips"));
            o.addProperty("addtime", str(n, "addtime"));
            o.addProperty("videoId", str(n, "noteid"));
            o.addProperty("comments_id", str(n, "comments_id"));
            o.addProperty("is_followed", VideoData.follows(r, viewer, str(n, "uid")) ? 1 : 0);
            o.addProperty("fans_num", VideoData.fansOf(r, str(n, "uid")));
            rows.add(0, o);
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, PAGE_SIZE));
        return msg;
    }
}
