/* Part of the backend stand-in (see stub.backend.Backend): the short video group's users
 * (c=shortvideo): a user's page, following and fans lists, follows, user search, the friends to
 * mention, and topics. */
package stub.backend.video;

import static stub.backend.video.VideoData.PART;
import static stub.backend.video.VideoData.all;
import static stub.backend.video.VideoData.count;
import static stub.backend.video.VideoData.fansOf;
import static stub.backend.video.VideoData.followedBy;
import static stub.backend.video.VideoData.follows;
import static stub.backend.video.VideoData.likesOf;
import static stub.backend.video.VideoData.loginUid;
import static stub.backend.video.VideoData.member;
import static stub.backend.video.VideoData.notesOf;
import static stub.backend.video.VideoData.page;
import static stub.backend.video.VideoData.pagecontent;
import static stub.backend.video.VideoData.str;
import static stub.backend.video.VideoData.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

/**
 * Answers the short video user calls by reading and changing the store's "video" lists through the
 * VideoData helpers, so following and fans lists, counts and is_followed flags are all worked out
 * by scanning follows rows of uid and followeduid. userList takes the viewer as owner for listtype
 * 1 and 2, and listcontent otherwise. It matches fans on followeduid and following on uid. Lists
 * are cut into pages of 20 by the request's page value. friendlist returns everything as page 1,
 * split by whether each followed user follows the viewer back.
 */
public class UserActs {

    static final int PAGE_SIZE = 20;

    // ---- rules -------------------------------------------------------------------------------

    /**
     * The uids of a user list: 1 the viewer's following, 2 the viewer's fans, 3 the following and
     * 4 the fans of the user in listcontent.
     */
    static List<String> userList(Req r, String listtype, String listcontent, String viewer) {
        String owner = "1".equals(listtype) || "2".equals(listtype) ? viewer : listcontent;
        boolean fans = "2".equals(listtype) || "4".equals(listtype);
        List<String> uids = new ArrayList<>();
        for (JsonObject f : all(r, "follows")) {
            if (fans && str(f, "followeduid").equals(owner)) {
                uids.add(str(f, "uid"));
            } else if (!fans && str(f, "uid").equals(owner)) {
                uids.add(str(f, "followeduid"));
            }
        }
        return uids;
    }

    /** Follows (followtype 1) or unfollows (2) a user; returns whether the viewer now follows. */
    static boolean follow(Req r, String viewer, String followed, String followtype) {
        if (viewer.equals(followed)) {
            throw new Fail("you can't follow yourself");
        }
        if (r.store.find(PART, "members", "uid", followed) == null) {
            throw new Fail("no such user");
        }
        boolean on = "1".equals(followtype);
        toggle(r, "follows", viewer, "followeduid", followed, on);
        return on;
    }

    static JsonObject userRow(Req r, String uid, String viewer) {
        JsonObject m = member(r, uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("username", str(m, "username"));
        o.addProperty("logo", str(m, "logo"));
        o.addProperty("introduce", str(m, "introduce"));
        o.addProperty("is_followed", follows(r, viewer, uid) ? 1 : 0);
        o.addProperty("current_recommend_num", count(r, "note_likes", "uid", uid));
        o.addProperty("fans_num", fansOf(r, uid));
        return o;
    }

    // ---- calls ---------------------------------------------------------------------------------

    /** A user's page head (UserUserinfoBean): who they are, their counts and whether the viewer follows them. */
    public Object shortvideo_user_userinfo(Req r) {
        String viewer = loginUid(r);
        String uid = r.require("uid", "uid");
        JsonObject m = member(r, uid);
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        info.addProperty("username", str(m, "username"));
        info.addProperty("logo", str(m, "logo"));
        info.addProperty("introduce", str(m, "introduce"));
        info.addProperty("notenum", String.valueOf(notesOf(r, uid)));
        info.addProperty("followednum", String.valueOf(followedBy(r, uid)));
        info.addProperty("fansnum", String.valueOf(fansOf(r, uid)));
        info.addProperty("allzannum", String.valueOf(likesOf(r, uid)));
        info.addProperty("recommendnum", String.valueOf(count(r, "note_likes", "uid", uid)));
        info.addProperty("collectionnum", String.valueOf(count(r, "note_collects", "uid", uid)));
        JsonObject msg = new JsonObject();
        msg.addProperty("is_followrecord", follows(r, viewer, uid));
        msg.add("memberinfo", info);
        return msg;
    }

    /** A page of a following or fans list with both counts of its owner (UserUserlistBean). */
    public Object shortvideo_user_userlist(Req r) {
        String viewer = loginUid(r);
        String listtype = r.require("listtype", "listtype");
        if (("1".equals(listtype) || "2".equals(listtype)) && "0".equals(viewer)) {
            r.requireUser();
        }
        String owner = "1".equals(listtype) || "2".equals(listtype) ? viewer : r.get("listcontent");
        List<JsonObject> rows = new ArrayList<>();
        for (String uid : userList(r, listtype, r.get("listcontent"), viewer)) {
            rows.add(userRow(r, uid, viewer));
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("followed_num", followedBy(r, owner));
        tab.addProperty("fan_num", fansOf(r, owner));
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, PAGE_SIZE));
        msg.add("tabnum", tab);
        return msg;
    }

    /** Follows or unfollows followeduid (followtype 1/2); answers the new state (FollowStatusBean). */
    public Object shortvideo_user_notefollowre(Req r) {
        String viewer = r.requireUser().get("uid").getAsString();
        boolean on = follow(r, viewer, r.require("followeduid", "followeduid"), r.require("followtype", "followtype"));
        JsonObject msg = new JsonObject();
        msg.addProperty("is_followed", on ? 1 : 0);
        msg.addProperty("msg", on ? "followed" : "unfollowed");
        return msg;
    }

    /** Users whose name holds "content" (UserSearchuserBean). */
    public Object shortvideo_user_searchuser(Req r) {
        String viewer = loginUid(r);
        String content = r.get("content");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : all(r, "members")) {
            if (!content.isEmpty() && str(m, "username").toLowerCase().contains(content.toLowerCase())) {
                rows.add(userRow(r, str(m, "uid"), viewer));
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", page(r, rows, PAGE_SIZE));
        msg.add("pagecontent", pagecontent(r, rows.size(), PAGE_SIZE));
        return msg;
    }

    /**
     * The people the viewer can mention: whom they follow (follow_list) and who follows them back
     * (friend_list), filtered by "keywords" (CommendAtBean's msg).
     */
    public Object shortvideo_user_friendlist(Req r) {
        String viewer = r.requireUser().get("uid").getAsString();
        String keywords = r.get("keywords");
        JsonArray followList = new JsonArray();
        JsonArray friendList = new JsonArray();
        for (String uid : userList(r, "1", "", viewer)) {
            JsonObject m = member(r, uid);
            if (!keywords.isEmpty() && !str(m, "username").contains(keywords)) {
                continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("follow_id", uid);
            f.addProperty("uid", uid);
            f.addProperty("username", str(m, "username"));
            f.addProperty("logo", str(m, "logo"));
            boolean mutual = follows(r, uid, viewer);
            f.addProperty("is_followrecord", mutual ? 2 : 1);
            (mutual ? friendList : followList).add(f);
        }
        JsonObject list = new JsonObject();
        list.add("follow_list", followList);
        list.add("friend_list", friendList);
        JsonObject msg = new JsonObject();
        msg.add("list", list);
        JsonObject p = new JsonObject();
        p.addProperty("page", Math.max(1, r.getInt("page", 1)));
        p.addProperty("pagesize", PAGE_SIZE);
        p.addProperty("num", followList.size() + friendList.size());
        p.addProperty("sumpage", 1);
        msg.add("pagecontent", p);
        return msg;
    }

    /** The topics, a page at a time (UserTopiclistBean). */
    public Object shortvideo_user_topiclist(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all(r, "topics")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(t, "id"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("content", str(t, "content"));
            rows.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("list", page(r, rows, PAGE_SIZE));
        msg.add("pagecontent", pagecontent(r, rows.size(), PAGE_SIZE));
        return msg;
    }

    /** A topic's head (UserTopicdetailBean). */
    public Object shortvideo_user_topicdetail(Req r) {
        JsonObject t = r.store.find(PART, "topics", "id", r.require("id", "id"));
        if (t == null) {
            throw new Fail("no such topic");
        }
        JsonObject card = NoteActs.topicCard(r, t);
        card.addProperty("volumes", str(t, "volumes"));
        JsonObject msg = new JsonObject();
        msg.addProperty("pageurl", r.store.base() + "h5/topic?id=" + str(t, "id"));
        msg.add("topicdetail", card);
        return msg;
    }
}
