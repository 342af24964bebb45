/* Part of the backend stand-in (see stub.backend.Backend): comments on notes and videos, in the
 * short video group's form (c=shortvideo: user_commentlist, user_comment, user_like,
 * user_commentdetail, user_commentdel) and in the comment sheet's form (c=comments). A comment
 * is top-level (pid "0") or a reply under a top-level comment (pid), answering one comment of
 * that thread (replyto). */
package stub.backend.video;

import static stub.backend.video.VideoData.PART;
import static stub.backend.video.VideoData.all;
import static stub.backend.video.VideoData.count;
import static stub.backend.video.VideoData.has;
import static stub.backend.video.VideoData.loginUid;
import static stub.backend.video.VideoData.member;
import static stub.backend.video.VideoData.note;
import static stub.backend.video.VideoData.page;
import static stub.backend.video.VideoData.pagecontent;
import static stub.backend.video.VideoData.str;
import static stub.backend.video.VideoData.toggle;
import static stub.backend.video.VideoData.userLine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

public class CommentActs {

    static final int PAGE_SIZE = 10;
    static final int REPLY_PAGE_SIZE = 5;

    // ---- rules -------------------------------------------------------------------------------

    static JsonObject comment(Req r, String id) {
        return r.store.byId(PART, "comments", id, "no such comment");
    }

    static boolean isTop(JsonObject c) {
        return "0".equals(str(c, "pid")) || str(c, "pid").isEmpty();
    }

    /** The top-level comments of a note, newest first. */
    static List<JsonObject> threads(Req r, String noteId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(r, "comments")) {
            if (str(c, "noteid").equals(noteId) && isTop(c)) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** The replies under a top-level comment, oldest first. */
    static List<JsonObject> replies(Req r, String topId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(r, "comments")) {
            if (str(c, "pid").equals(topId)) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Adds a comment by uid on a note: on the note itself when replyTo is empty, otherwise under
     * the thread of the comment replyTo (a reply to a reply joins the same thread).
     */
    static JsonObject add(Req r, String uid, String noteId, String replyTo, String content, String aiteUids) {
        if (content.trim().isEmpty()) {
            throw new Fail("empty comment");
        }
        note(r, noteId);
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("noteid", noteId);
        if (replyTo.isEmpty()) {
            c.addProperty("pid", "0");
        } else {
            JsonObject target = comment(r, replyTo);
            c.addProperty("pid", isTop(target) ? str(target, "id") : str(target, "pid"));
            c.addProperty("replyto", str(target, "id"));
        }
        c.addProperty("uid", uid);
        c.addProperty("content", content);
        c.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray aite = new JsonArray();
        for (String a : aiteUids.split(",")) {
            if (!a.trim().isEmpty()) {
                aite.add(a.trim());
            }
        }
        c.add("aite_uids", aite);
        r.store.list(PART, "comments").add(c);
        return c;
    }

    /** Deletes uid's own comment with its replies; the note's author may delete any comment on it. */
    static void delete(Req r, String uid, String id) {
        JsonObject c = comment(r, id);
        JsonObject n = note(r, str(c, "noteid"));
        if (!str(c, "uid").equals(uid) && !str(n, "uid").equals(uid)) {
            throw new Fail("not your comment");
        }
        JsonArray rows = r.store.list(PART, "comments");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (str(o, "id").equals(id) || str(o, "pid").equals(id)) {
                rows.remove(i);
            }
        }
    }

    /** Likes or takes back the like of uid on a comment; returns whether it is liked now. */
    static boolean like(Req r, String uid, String id) {
        comment(r, id);
        boolean liked = has(r, "comment_likes", uid, "commentid", id);
        toggle(r, "comment_likes", uid, "commentid", id, !liked);
        return !liked;
    }

    static int likes(Req r, String id) {
        return count(r, "comment_likes", "commentid", id);
    }

    static String authorOf(Req r, JsonObject c) {
        return str(note(r, str(c, "noteid")), "uid");
    }

    // ---- short video group shapes ----------------------------------------------------------------

    static JsonObject oldRow(Req r, JsonObject c, String viewer) {
        JsonObject m = member(r, str(c, "uid"));
        String author = authorOf(r, c);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("infoid", str(c, "noteid"));
        o.addProperty("commentuid", str(c, "uid"));
        o.addProperty("commentuserlogo", str(m, "logo"));
        o.addProperty("commentusername", str(m, "username"));
        o.addProperty("criticname", str(m, "username"));
        o.addProperty("crititx", str(m, "logo"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("addtime", str(c, "addtime"));
        o.addProperty("is_self", str(c, "uid").equals(viewer) ? 1 : 0);
        o.addProperty("is_louzhu", str(c, "uid").equals(author) ? 1 : 0);
        o.addProperty("zan", String.valueOf(likes(r, str(c, "id"))));
        o.addProperty("is_zan", has(r, "comment_likes", viewer, "commentid", str(c, "id")) ? 1 : 0);
        o.addProperty("is_user_zan", has(r, "comment_likes", viewer, "commentid", str(c, "id")) ? 1 : 0);
        if (!isTop(c)) {
            JsonObject target = r.store.find(PART, "comments", "id", str(c, "replyto"));
            JsonObject tm = target == null ? null : member(r, str(target, "uid"));
            o.addProperty("commenttype", "2");
            o.addProperty("underlouzhucomid", str(c, "pid"));
            o.addProperty("replycomid", target == null ? "" : str(target, "id"));
            o.addProperty("replycontent", target == null ? "" : str(target, "content"));
            o.addProperty("bycommentcontent", target == null ? "" : str(target, "content"));
            o.addProperty("bycommentusername", tm == null ? "" : str(tm, "username"));
            o.addProperty("bycriticname", tm == null ? "" : str(tm, "username"));
            o.addProperty("bycommentuid", target == null ? "" : str(target, "uid"));
            o.addProperty("is_by_louzhu", target != null && str(target, "uid").equals(author) ? 1 : 0);
        } else {
            o.addProperty("commenttype", "1");
        }
        return o;
    }

    /** A page of a note's comments with their first replies (UserCommentlistBean). */
    public Object shortvideo_user_commentlist(Req r) {
        String viewer = loginUid(r);
        String noteId = note(r, r.require("id", "id")).get("id").getAsString();
        List<JsonObject> threads = threads(r, noteId);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(r, threads, PAGE_SIZE)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = oldRow(r, c, viewer);
            List<JsonObject> replies = replies(r, str(c, "id"));
            JsonArray under = new JsonArray();
            for (JsonObject reply : replies.subList(0, Math.min(2, replies.size()))) {
                under.add(oldRow(r, reply, viewer));
            }
            o.addProperty("underlouzhucomnum", replies.size());
            o.add("underlouzhucomlist", under);
            rows.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("commentlist", rows);
        msg.add("pagecontent", pagecontent(r, threads.size(), PAGE_SIZE));
        msg.addProperty("userlogo", "0".equals(viewer) ? "" : str(member(r, viewer), "logo"));
        msg.addProperty("commentnum", VideoData.commentCount(r, noteId));
        return msg;
    }

    /** A comment with a page of its replies (UserCommentdetailBean). */
    public Object shortvideo_user_commentdetail(Req r) {
        String viewer = loginUid(r);
        JsonObject c = comment(r, r.require("commentid", "commentid"));
        JsonObject top = isTop(c) ? c : comment(r, str(c, "pid"));
        List<JsonObject> replies = replies(r, str(top, "id"));
        JsonObject info = oldRow(r, top, viewer);
        info.addProperty("commentnum", String.valueOf(replies.size()));
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(r, replies, PAGE_SIZE)) {
            rows.add(oldRow(r, e.getAsJsonObject(), viewer));
        }
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", pagecontent(r, replies.size(), PAGE_SIZE));
        msg.add("commentinfo", info);
        msg.addProperty("is_zan", has(r, "comment_likes", viewer, "commentid", str(top, "id")) ? 1 : 0);
        msg.add("commentlist", rows);
        return msg;
    }

    /** Posts a comment (commenttype 1, id = the note) or a reply (other types, id = the comment) (UserCommentBean). */
    public Object shortvideo_user_comment(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String id = r.require("id", "id");
        String type = r.get("commenttype", "1");
        JsonObject c;
        if ("1".equals(type)) {
            c = add(r, uid, id, "", r.get("content"), "");
        } else {
            c = add(r, uid, str(comment(r, id), "noteid"), id, r.get("content"), "");
        }
        JsonObject m = member(r, uid);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(c, "id"));
        info.addProperty("noteid", str(c, "noteid"));
        info.addProperty("commentuid", uid);
        info.addProperty("commenttype", type);
        info.addProperty("commentuserlogo", str(m, "logo"));
        info.addProperty("commentusername", str(m, "username"));
        info.addProperty("content", str(c, "content"));
        info.addProperty("addtime", str(c, "addtime"));
        JsonObject msg = new JsonObject();
        msg.add("info", info);
        return msg;
    }

    /** Likes a comment, or takes the like back (DzScBean with the new count). */
    public Object shortvideo_user_like(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String id = r.require("id", "id");
        boolean liked = like(r, uid, id);
        JsonObject msg = new JsonObject();
        msg.addProperty("status", liked ? "1" : "2");
        msg.addProperty("msg", liked ? "liked" : "unliked");
        msg.addProperty("counts", String.valueOf(likes(r, id)));
        return msg;
    }

    /** Deletes a comment with its replies. */
    public Object shortvideo_user_commentdel(Req r) {
        delete(r, r.requireUser().get("uid").getAsString(), r.require("id", "id"));
        return "deleted";
    }

    // ---- comment sheet shapes (c=comments) ----------------------------------------------------

    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String text) {
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    static JsonObject sheetRow(Req r, JsonObject c, String viewer) {
        String author = authorOf(r, c);
        JsonObject o = new JsonObject();
        o.addProperty("comments_id", str(c, "id"));
        o.add("username", userLine(r, str(c, "uid")));
        o.addProperty("createtime", str(c, "addtime"));
        o.addProperty("content", encode(str(c, "content")));
        o.addProperty("likes", likes(r, str(c, "id")));
        o.addProperty("is_you_like", has(r, "comment_likes", viewer, "commentid", str(c, "id")) ? 1 : 0);
        o.addProperty("video_id", str(c, "noteid"));
        o.addProperty("is_author", str(c, "uid").equals(author) ? 1 : 0);
        o.addProperty("is_you_comment", str(c, "uid").equals(viewer) ? 1 : 0);
        o.addProperty("is_authorlike", has(r, "comment_likes", author, "commentid", str(c, "id")) ? 1 : 0);
        JsonArray aite = new JsonArray();
        if (c.has("aite_uids")) {
            for (JsonElement a : c.getAsJsonArray("aite_uids")) {
                aite.add(userLine(r, a.getAsString()));
            }
        }
        o.add("aite_uids", aite);
        if (!isTop(c)) {
            JsonObject target = r.store.find(PART, "comments", "id", str(c, "replyto"));
            if (target != null && !isTop(target)) {
                o.add("parent_username", userLine(r, str(target, "uid")));
            }
        }
        return o;
    }

    static JsonObject level(Req r, String topId, String viewer) {
        List<JsonObject> replies = replies(r, topId);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(r, replies, REPLY_PAGE_SIZE)) {
            rows.add(sheetRow(r, e.getAsJsonObject(), viewer));
        }
        JsonObject p = new JsonObject();
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", REPLY_PAGE_SIZE);
        p.addProperty("num", replies.size());
        p.addProperty("sumpage", (replies.size() + REPLY_PAGE_SIZE - 1) / REPLY_PAGE_SIZE);
        JsonObject level = new JsonObject();
        level.add("datalist", rows);
        level.add("pagecontent", p);
        return level;
    }

    /**
     * A page of a video's comments, each with its first replies (CommendResultBean's msg). With
     * comments_id, that comment's thread comes first.
     */
    public Object comments_commentonlist(Req r) {
        String viewer = loginUid(r);
        String noteId = note(r, r.require("video_id", "video_id")).get("id").getAsString();
        List<JsonObject> threads = threads(r, noteId);
        String first = r.get("comments_id");
        if (!first.isEmpty()) {
            JsonObject c = r.store.find(PART, "comments", "id", first);
            if (c != null) {
                JsonObject top = isTop(c) ? c : r.store.find(PART, "comments", "id", str(c, "pid"));
                if (top != null && threads.remove(top)) {
                    threads.add(0, top);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(r, threads, PAGE_SIZE)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = sheetRow(r, c, viewer);
            int page = r.getInt("page", 1);
            r.params.put("page", "1");
            o.add("level", level(r, str(c, "id"), viewer));
            r.params.put("page", String.valueOf(page));
            rows.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", PAGE_SIZE);
        p.addProperty("num", threads.size());
        p.addProperty("sumpage", (threads.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject msg = new JsonObject();
        msg.add("pagecontent", p);
        msg.addProperty("sumNumber", VideoData.commentCount(r, noteId));
        msg.add("datalist", rows);
        return msg;
    }

    /** A page of the replies under the comment top_pid (CommendLevelBean). */
    public Object comments_secondaryReviewPagingQuery(Req r) {
        return level(r, comment(r, r.require("top_pid", "top_pid")).get("id").getAsString(), loginUid(r));
    }

    /**
     * Comments on video_id (content is Base64 text), or replies to the comment pid; aite_uids are
     * the mentioned users. Answers the new comment in the sheet's form.
     */
    public Object comments_addComments(Req r) {
        String uid = r.requireUser().get("uid").getAsString();
        String pid = r.get("pid");
        String noteId = pid.isEmpty() ? r.require("video_id", "video_id") : str(comment(r, pid), "noteid");
        JsonObject c = add(r, uid, noteId, pid, decode(r.get("content")), r.get("aite_uids"));
        return sheetRow(r, c, uid);
    }

    /** Deletes a comment with its replies. */
    public Object comments_commentsToDelete(Req r) {
        delete(r, r.requireUser().get("uid").getAsString(), r.require("comments_id", "comments_id"));
        return "deleted";
    }

    /** Likes a comment, or takes the like back; answers the message to show. */
    public Object comments_commentsLikes(Req r) {
        boolean liked = like(r, r.requireUser().get("uid").getAsString(), r.require("comments_id", "comments_id"));
        return liked ? "liked" : "unliked";
    }
}
