/* Part of the backend stand-in (see stub.backend.Backend): the short video group's notes and
 * videos (c=shortvideo): note lists and feeds, details, likes, collects, deleting, pinning,
 * reports and play records, and the short video home's tabs. */
package stub.backend.video;

import static stub.backend.video.VideoData.PART;
import static stub.backend.video.VideoData.all;
import static stub.backend.video.VideoData.card;
import static stub.backend.video.VideoData.count;
import static stub.backend.video.VideoData.follows;
import static stub.backend.video.VideoData.has;
import static stub.backend.video.VideoData.isVideo;
import static stub.backend.video.VideoData.loginUid;
import static stub.backend.video.VideoData.member;
import static stub.backend.video.VideoData.note;
import static stub.backend.video.VideoData.page;
import static stub.backend.video.VideoData.pagecontent;
import static stub.backend.video.VideoData.str;
import static stub.backend.video.VideoData.toggle;
import static stub.backend.video.VideoData.video;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

public class NoteActs {

    static final int PAGE_SIZE = 10;

    // ---- rules -------------------------------------------------------------------------------

    /**
     * The notes of a list type: 1 everyone's (keyword in listcontent), 2 one user's (uid in
     * listcontent), 3 the viewer's own, 4 the viewer's collected, 5 a topic's newest and 6 its
     * most liked (topic id in listcontent), 7 a search (keyword in listcontent). Only approved
     * notes show to others; the newest come first.
     */
    static List<JsonObject> noteList(Req r, String listtype, String listcontent, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : all(r, "notes")) {
            boolean mine = str(n, "uid").equals(viewer);
            boolean ok;
            switch (listtype) {
                case "2":
                    ok = str(n, "uid").equals(listcontent);
                    break;
                case "3":
                    ok = mine;
                    break;
                case "4":
                    ok = has(r, "note_collects", viewer, "noteid", str(n, "id"));
                    break;
                case "5":
                case "6":
                    ok = str(n, "topicid").equals(listcontent);
                    break;
                default:
                    ok = listcontent.isEmpty() || matches(n, listcontent);
                    break;
            }
            if (ok && (mine || "1".equals(str(n, "status")))) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "addtime")).reversed());
        if ("6".equals(listtype)) {
            out.sort(Comparator.comparingInt((JsonObject n) -> count(r, "note_likes", "noteid", str(n, "id"))).reversed());
        }
        return out;
    }

    static boolean matches(JsonObject n, String keyword) {
        String k = keyword.toLowerCase();
        return str(n, "title").toLowerCase().contains(k) || str(n, "content").toLowerCase().contains(k);
    }

    /**
     * The videos of a feed: "follow" the authors the viewer follows, "city" the viewer's area
     * (adcode), others everyone's; newest first. A video id starts the page after that video.
     */
    static List<JsonObject> feed(Req r, String type, String viewer, String afterId) {
        List<JsonObject> videos = new ArrayList<>();
        String adcode = r.get("adcode");
        for (JsonObject n : all(r, "notes")) {
            if (!isVideo(n) || !"1".equals(str(n, "status"))) {
                continue;
            }
            if ("follow".equals(type) && !follows(r, viewer, str(n, "uid"))) {
                continue;
            }
            if ("city".equals(type) && !adcode.isEmpty() && !adcode.equals(str(n, "adcode"))) {
                continue;
            }
            videos.add(n);
        }
        videos.sort(Comparator.comparing((JsonObject n) -> str(n, "addtime")).reversed());
        if (!afterId.isEmpty()) {
            for (int i = 0; i < videos.size(); i++) {
                if (str(videos.get(i), "id").equals(afterId)) {
                    return new ArrayList<>(videos.subList(i + 1, videos.size()));
                }
            }
        }
        return videos;
    }

    // ---- lists ---------------------------------------------------------------------------------

    /** A page of notes as grid cards (UserNotelistBean). */
    public Object shortvideo_user_notelist(Req r) {
        String viewer = loginUid(r);
        String listtype = r.get("listtyle", "1");
        if (("3".equals(listtype) || "4".equals(listtype)) && "0".equals(viewer)) {
            r.requireUser();
        }
        List<JsonObject> notes = noteList(r, listtype, r.get("listcontent"), viewer);
        JsonArray cards = new JsonArray();
        for (JsonElement e : page(r, notes, PAGE_SIZE)) {
            cards.add(card(r, e.getAsJsonObject(), viewer));
        }
        JsonObject msg = new JsonObject();
        msg.add("notelist", cards);
        msg.add("pagecontent", pagecontent(r, notes.size(), PAGE_SIZE));
        return msg;
    }

    /** The discover page's head: the viewer's avatar, the share card and the topics (UserRecommendlistBean). */
    public Object shortvideo_user_recommendlist(Req r) {
        String viewer = loginUid(r);
        JsonObject msg = new JsonObject();
        msg.addProperty("userlogo", "0".equals(viewer) ? "" : str(member(r, viewer), "logo"));
        msg.add("sdshareinfo", shareInfo(r));
        JsonArray topics = new JsonArray();
        for (JsonObject t : all(r, "topics")) {
            topics.add(topicCard(r, t));
        }
        msg.add("topiclist", topics);
        return msg;
    }

    static JsonObject shareInfo(Req r) {
        JsonObject s = new JsonObject();
        s.addProperty("title", "Short videos");
        s.addProperty("content", "Notes and videos from the city");
        s.addProperty("img", r.store.base() + "img/share.png");
        return s;
    }

    static JsonObject topicCard(Req r, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(t, "id"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("content", str(t, "content"));
        o.addProperty("img", str(t, "img"));
        JsonArray logos = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject n : all(r, "notes")) {
            if (str(n, "topicid").equals(str(t, "id")) && !seen.contains(str(n, "uid"))) {
                seen.add(str(n, "uid"));
                logos.add(str(member(r, str(n, "uid")), "logo"));
            }
        }
        o.addProperty("num", String.valueOf(seen.size()));
        o.add("userlogo", logos);
        return o;
    }

    /** The notes of the authors the viewer follows (UserfollowlistBean). */
    public Object shortvideo_user_followlist(Req r) {
        String viewer = r.requireUser().get("uid").getAsString();
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject n : all(r, "notes")) {
            if ("1".equals(str(n, "status")) && follows(r, viewer, str(n, "uid"))) {
                notes.add(n);
            }
        }
        notes.sort(Comparator.comparing((JsonObject n) -> str(n, "addtime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(r, notes, PAGE_SIZE)) {
            rows.add(followRow(r, e.getAsJsonObject(), viewer));
        }
        JsonObject info = new JsonObject();
        info.add("pagecontent", pagecontent(r, notes.size(), PAGE_SIZE));
        info.add("followlist", rows);
        JsonObject msg = new JsonObject();
        msg.add("sdshareinfo", shareInfo(r));
        msg.addProperty("userlogo", str(member(r, viewer), "logo"));
        msg.add("followinfo", info);
        return msg;
    }

    static JsonObject followRow(Req r, JsonObject n, String viewer) {
        JsonObject author = member(r, str(n, "uid"));
        JsonObject shop = VideoData.shop(r, str(n, "shopid"));
        JsonObject topic = VideoData.topic(r, str(n, "topicid"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(n, "id"));
        o.addProperty("uid", str(n, "uid"));
        o.addProperty("username", str(author, "username"));
        o.addProperty("userlogo", str(author, "logo"));
        o.addProperty("title", str(n, "title"));
        o.addProperty("content", str(n, "content"));
        o.addProperty("type", str(n, "type"));
        o.addProperty("timetip", str(n, "timetip"));
        o.addProperty("topicid", str(n, "topicid"));
        o.addProperty("topiccontent", topic == null ? "" : str(topic, "title"));
        o.addProperty("shopid", shop == null ? "" : str(shop, "shopid"));
        o.addProperty("shopname", shop == null ? "" : str(shop, "shopname"));
        o.addProperty("shoplogo", shop == null ? "" : str(shop, "shoplogo"));
        o.addProperty("shopcatname", shop == null ? "" : str(shop, "shopcatname"));
        o.addProperty("shoptype", shop == null ? "" : str(shop, "shoptype"));
        o.addProperty("juli", shop == null ? "" : str(shop, "juli"));
        o.addProperty("address", shop == null ? "" : str(shop, "address"));
        o.addProperty("is_zan", has(r, "note_likes", viewer, "noteid", str(n, "id")) ? 1 : 0);
        o.addProperty("zannum", String.valueOf(count(r, "note_likes", "noteid", str(n, "id"))));
        o.addProperty("commentnum", String.valueOf(VideoData.commentCount(r, str(n, "id"))));
        JsonArray goods = new JsonArray();
        for (JsonObject g : VideoData.goodsOf(r, n)) {
            JsonObject go = new JsonObject();
            go.addProperty("id", str(g, "id"));
            go.addProperty("goodsname", str(g, "name"));
            go.addProperty("goodsimg", str(g, "img"));
            go.addProperty("goodscost", str(g, "cost"));
            go.addProperty("oldcost", str(g, "oldcost"));
            go.addProperty("is_groupon", str(g, "is_groupon"));
            go.addProperty("grouponid", str(g, "grouponid"));
            go.addProperty("goodstype", str(g, "shoptype"));
            goods.add(go);
        }
        o.add("goodslist", goods);
        o.add("img", n.getAsJsonArray("img").deepCopy());
        return o;
    }

    /** A page of videos after the video "id" in a feed (List of UserVideodetalBean). */
    public Object shortvideo_user_newvideodetal(Req r) {
        if (r.get("slidetype").isEmpty() && r.get("loginuid").isEmpty()) {
            return PublishActs.goodsFeed(r);
        }
        String viewer = loginUid(r);
        String type = r.get("type");
        if ("follow".equals(type) && "0".equals(viewer)) {
            r.requireUser();
        }
        String afterId = r.get("id");
        List<JsonObject> videos = feed(r, type, viewer, afterId);
        if (!afterId.isEmpty() && "1".equals(r.get("slidetype")) == false) {
            // Any other slide asks for the video itself and what follows it.
            JsonObject self = r.store.find(PART, "notes", "id", afterId);
            if (self != null) {
                videos.add(0, self);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(PAGE_SIZE, videos.size()); i++) {
            out.add(video(r, videos.get(i), viewer));
        }
        return out;
    }

    /** One video (UserVideodetalBean). */
    public Object shortvideo_video_detail(Req r) {
        JsonObject n = note(r, r.require("id", "id"));
        return video(r, n, loginUid(r));
    }

    /** An image note's page (UserNotedetalBean); a note that is not approved shows only to its author. */
    public Object shortvideo_user_notedetal(Req r) {
        JsonObject n = note(r, r.require("id", "id"));
        String viewer = loginUid(r);
        if (!"1".equals(str(n, "status")) && !str(n, "uid").equals(viewer)) {
            throw new Fail("note not available");
        }
        n.addProperty("looknum", n.get("looknum").getAsInt() + 1);
        return VideoData.noteDetail(r, n, viewer);
    }

    /**
     * The videos of a user centre tab ("act" in the query): user_main_notelist posted,
     * user_recommend_notelist liked, user_collect_notelist collected; listtype 0 the viewer's own,
     * 1 the user in listcontent (UserCenterVideoBean).
     */
    public Object shortvideo_user_main_notelist(Req r) {
        return userCentre(r, "main");
    }

    public Object shortvideo_user_recommend_notelist(Req r) {
        return userCentre(r, "recommend");
    }

    public Object shortvideo_user_collect_notelist(Req r) {
        return userCentre(r, "collect");
    }

    static JsonObject userCentre(Req r, String tab) {
        String viewer = loginUid(r);
        String owner = "1".equals(r.get("listtype")) ? r.get("listcontent") : r.requireUser().get("uid").getAsString();
        List<JsonObject> videos = new ArrayList<>();
        int top = 0;
        for (JsonObject n : all(r, "notes")) {
            if (!isVideo(n)) {
                continue;
            }
            boolean in;
            if ("recommend".equals(tab)) {
                in = has(r, "note_likes", owner, "noteid", str(n, "id"));
            } else if ("collect".equals(tab)) {
                in = has(r, "note_collects", owner, "noteid", str(n, "id"));
            } else {
                in = str(n, "uid").equals(owner) && (owner.equals(viewer) || "1".equals(str(n, "status")));
                if (in && n.has("is_top") && n.get("is_top").getAsInt() == 1) {
                    top++;
                }
            }
            if (in) {
                videos.add(n);
            }
        }
        videos.sort(Comparator.comparing((JsonObject n) -> (n.has("is_top") ? n.get("is_top").getAsInt() : 0) + str(n, "addtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement e : page(r, videos, PAGE_SIZE)) {
            list.add(video(r, e.getAsJsonObject(), viewer));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("top_limit_num", 3);
        msg.addProperty("top_num", top);
        msg.addProperty("top_tip_text", "Pin this video?");
        msg.addProperty("top_tip_out_text", "Only 3 videos can be pinned");
        msg.add("notelist", list);
        return msg;
    }

    // ---- actions -------------------------------------------------------------------------------

    /** liketype 1 likes, 2 takes the like back (DzScBean with the new count). */
    public Object shortvideo_user_notelike(Req r) {
        return likeOrCollect(r, "note_likes", "liketype");
    }

    /** collecttype 1 collects, 2 takes it back (DzScBean with the new count). */
    public Object shortvideo_user_notecollect(Req r) {
        return likeOrCollect(r, "note_collects", "collecttype");
    }

    static JsonObject likeOrCollect(Req r, String list, String typeKey) {
        String uid = r.requireUser().get("uid").getAsString();
        String id = note(r, r.require("id", "id")).get("id").getAsString();
        boolean on = "1".equals(r.require(typeKey, typeKey));
        toggle(r, list, uid, "noteid", id, on);
        JsonObject msg = new JsonObject();
        msg.addProperty("status", on ? "1" : "2");
        msg.addProperty("msg", on ? "done" : "undone");
        msg.addProperty("counts", String.valueOf(count(r, list, "noteid", id)));
        return msg;
    }

    /** Deletes the viewer's own note with its comments, likes and collects. */
    public Object shortvideo_user_notedel(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        JsonObject n = note(r, r.require("id", "id"));
        if (!str(n, "uid").equals(uid)) {
            throw new Fail("not your note");
        }
        String id = str(n, "id");
        remove(r, "notes", "id", id);
        remove(r, "comments", "noteid", id);
        remove(r, "note_likes", "noteid", id);
        remove(r, "note_collects", "noteid", id);
        return "deleted";
    }

    static void remove(Req r, String list, String field, String value) {
        JsonArray rows = r.store.list(PART, list);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (str(rows.get(i).getAsJsonObject(), field).equals(value)) {
                rows.remove(i);
            }
        }
    }

    /** settype 0 pins the viewer's video (at most 3 pinned), 1 unpins it. */
    public Object shortvideo_set_top(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        JsonObject n = note(r, r.require("id", "id"));
        if (!str(n, "uid").equals(uid)) {
            throw new Fail("not your video");
        }
        boolean pin = "0".equals(r.get("settype"));
        if (pin) {
            int pinned = 0;
            for (JsonObject o : all(r, "notes")) {
                if (str(o, "uid").equals(uid) && o.has("is_top") && o.get("is_top").getAsInt() == 1) {
                    pinned++;
                }
            }
            if (pinned >= 3) {
                throw new Fail("Only 3 videos can be pinned");
            }
        }
        n.addProperty("is_top", pin ? 1 : 0);
        return pin ? "pinned" : "unpinned";
    }

    /** Counts a view of the video. */
    public Object shortvideo_record_note(Req r) {
        JsonObject n = note(r, r.require("video_id", "video_id"));
        n.addProperty("looknum", n.get("looknum").getAsInt() + 1);
        return "recorded";
    }

    /** The reasons a note can be reported for (UserReportlistBean). */
    public Object shortvideo_user_reportlist(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("datalist", r.store.part(PART).getAsJsonArray("report_reasons").deepCopy());
        return msg;
    }

    /** Reports a note (id) for a reason (content). */
    public Object shortvideo_user_subreport(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String id = note(r, r.require("id", "id")).get("id").getAsString();
        JsonObject report = new JsonObject();
        report.addProperty("id", r.store.newId());
        report.addProperty("uid", uid);
        report.addProperty("noteid", id);
        report.addProperty("content", r.require("content", "reason"));
        r.store.list(PART, "reports").add(report);
        return "reported";
    }

    /** The short video home's tabs (List of HomePageTitle). */
    public Object shortvideo_topList(Req r) {
        return r.store.part(PART).getAsJsonArray("top_titles").deepCopy();
    }
}
