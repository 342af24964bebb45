/*
 * Drives the short-video screens under Robolectric and checks each result on screen and in the
 * backend's records. setUp gets a fresh Backend from Session.start() and stores the login values
 * the screens read. Each test then opens a screen, waits for the main looper to settle so the
 * backend's answers are shown, and touches or clicks views. The helpers texts, has, shown and
 * touchInPage read the view tree, search the backend's stored lists, and scroll before a touch.
 * Some tests change the stored records before opening a screen, so the screen loads the changed
 * data.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.shortvideo.activity.discover.DiscoverVideoFragment;
import com.brirorex.shortvideo.activity.videohome.VideohomeFragment;
import com.brirorex.shortvideo.activity.watermark.RemoveWatermarkActivity;
import com.brirorex.shortvideo.bean.RemoveWatermarkData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Ui.text;

/**
 * Short video: the feed, a note's page with its comments, likes and follows, a user's page and
 * follow lists, a topic, search, music and publishing, and a video's coupon claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    /**
     * Package prefix for every screen the tests open or expect; open("main.StvideoMainActivity")
     * starts P + "main.StvideoMainActivity".
     */
    static final String P = "com.brirorex.shortvideo.activity.";

    /**
     * Assigned again in setUp before each test. Tests read its store, whose lists are keyed by an
     * area and a name such as ("video", "notes"), and its calls, the request paths it has
     * received.
     */
    Backend backend;

    @Before
    public void setUp() {
        // The session comes first, because the login store written below and the backend that
        // initSdk is set up against belong to it.
        backend = Session.start();
        // what the app does at start once the terms are agreed to (EasyHttp's base URL and token)
        app.util.PrefsStore.getLoginStore().putInt2("AGREE", 1);
        // Runs after AGREE is stored, in the same order the app uses at start.
        cn.ralnoRex.MyApplication.getInstance().initSdk();
        // An area code the screens read from the login store when they load nearby data.
        PrefsStore.getLoginStore().putString2("adcode", "310101");
    }

    /**
     * Starts a screen of this app by class name under P and returns it after 1500 ms of settling,
     * so the first backend answers are already shown. extras alternate key and value, for example
     * ("detid", "n1") gives the extra detid=n1.
     */
    Activity open(String cls, String... extras) {
        Intent i = new Intent();
        i.setClassName(RuntimeEnvironment.getApplication(), P + cls);
        // The bound k + 1 < length drops an unpaired last key: with three strings, k=0 adds one
        // pair and k=2 stops because 3 < 3 is false.
        for (int k = 0; k + 1 < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        // Screens.start returns the created activity. The settle after it lets posted work and
        // replies run.
        Activity a = Screens.start(i);
        Screens.settle(1500);
        return a;
    }

    /**
     * Walks the tree depth first and appends each visible TextView's text, a parent's own text
     * before its children's. id 0 matches every TextView. EditTexts and Buttons are TextViews, so
     * they are collected too.
     */
    static void texts(View v, int id, List<String> out) {
        // Only this view's own visibility is checked, but returning here skips the whole subtree,
        // so any text inside an INVISIBLE or GONE group is left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && (id == 0 || v.getId() == id)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), id, out);
            }
        }
    }

    /**
     * Searches the whole window from the decor view, so dialogs and popups in other windows are
     * not included. The result is empty when nothing matches.
     */
    static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), id, out);
        return out;
    }

    /**
     * True on the first record in the named video list whose field1 and field2 string values equal
     * v1 and v2. Values are compared as strings, so ids are passed as "1" or "n1". False when no
     * record matches or the list is empty.
     */
    boolean has(String list, String field1, String v1, String field2, String v2) {
        for (JsonElement e : backend.store.list("video", list)) {
            JsonObject o = e.getAsJsonObject();
            if (v1.equals(o.get(field1).getAsString()) && v2.equals(o.get(field2).getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMainScreenShowsTheShortVideoPage() {
        // The tab labels and the notice text can be anywhere in the window, so all matching views
        // are collected.
        Activity main = open("main.StvideoMainActivity");

        assertTrue(texts(main, R.id.tv_menu).contains("Videos"));
        assertTrue(texts(main, R.id.tv_notice).contains("Short videos of the demo city"));
    }

    @Test
    public void theWorksPublishScreenOpensOnAClipThatGivesNoLength() {
        // A 4096-byte clip with no length registered for it. The screen must stay open rather than
        // finish on the missing value.
        java.io.File clip = PublishMediaTest.file("clip.mp4", null, 4096);
        Activity publish = open("recording.publish.SmallVideoPublishActivity", "film_url", clip.getAbsolutePath());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void theFeedShowsEveryPublishedNoteAndTheTopics() {
        Activity home = open("videohome.VideohomeActivity");

        RecyclerView notes = home.findViewById(R.id.recycle_view_tj);
        // Six published notes are in the backend's seed, and every one of them gets a row.
        assertEquals(6, notes.getAdapter().getItemCount());
        assertTrue(texts(home, R.id.tv_he_htname).contains("City walk"));
    }

    @Test
    public void aVideoCardsPlayMarkShowsAndOpensTheVideo() {
        Activity home = open("videohome.VideohomeActivity");
        RecyclerView notes = home.findViewById(R.id.recycle_view_tj);
        // the newest note, River boats, is a video
        android.widget.ImageView play = notes.getChildAt(0).findViewById(R.id.img_bof);
        assertTrue(shown(play) && play.getDrawable() != null);
        // The card can sit below the fold, so the page is scrolled to it before the touch.
        touchInPage(play);
        Intent video = Ui.nextScreen();
        assertEquals(P + "discover.DiscoverVideoActivity", video.getComponent().getClassName());
        // The video screen is told which note to play through the detid extra.
        assertEquals("n6", video.getStringExtra("detid"));
    }

    @Test
    public void thePublishMenuStartsAPictureNoteOrAVideoOrClosesByTouch() {
        Activity home = open("videohome.VideohomeActivity");

        PopupWindow menu = publishMenu(home);
        // The cancel word closes the menu without starting anything, so there is no next screen.
        Ui.touch(menu.getContentView().findViewById(R.id.tv_pow_qx), 80);
        assertFalse(menu.isShowing());
        assertNull(Ui.nextScreen());

        // The two arrays are paired by index: the picture entry must open PublishActivity with
        // type "tup", and the video entry with type "video".
        int[] entries = {R.id.ll_twan, R.id.ll_span};
        String[] types = {"tup", "video"};
        for (int i = 0; i < 2; i++) {
            // Each entry touch dismisses the menu, so it is opened again on every pass.
            menu = publishMenu(home);
            Ui.touch(menu.getContentView().findViewById(entries[i]), 80);
            assertFalse(menu.isShowing());
            Intent next = Ui.nextScreen();
            assertEquals(P + "publish.PublishActivity", next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    /** Touches the home's publish button; the menu it shows. */
    static PopupWindow publishMenu(Activity home) {
        Ui.touch(home.findViewById(R.id.ll_bottom_fb), 80);
        // Robolectric keeps the last PopupWindow shown in the application; that is the publish
        // menu the touch just opened.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void aNotesPageShowsItsCommentThreadsWithTheAuthorsReplyMarked() {
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");

        assertEquals("Night market", text(note, R.id.tv_content_timu));
        // The note's comment count, replies included: two threads plus one reply.
        assertEquals("3", text(note, R.id.tv_twplsl));
        RecyclerView comments = note.findViewById(R.id.recycle_view_pllb);
        // two threads; the reply sits inside its thread
        assertEquals(2, comments.getAdapter().getItemCount());
        TextView reply = null;
        // Only rows whose reply line is VISIBLE count. The last such row's reply is kept, and it
        // is the only one in this seed.
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView t = comments.getChildAt(i).findViewById(R.id.tv_plhfone);
            if (t.getVisibility() == View.VISIBLE) {
                reply = t;
            }
        }
        // the note's author (Lin) answered: the badge stands in for the placeholder after the name
        assertEquals("Lin6：Thanks", reply.getText().toString());
        Spanned s = (Spanned) reply.getText();
        ImageSpan[] badge = s.getSpans(0, s.length(), ImageSpan.class);
        assertEquals(1, badge.length);
        // "Lin" takes indices 0 to 2, so the single badge span must start at index 3, right after
        // the name.
        assertEquals(3, s.getSpanStart(badge[0]));
    }

    @Test
    public void aNotesGoodsAndCommentRowsAnswerAFinger() {
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");
        RecyclerView goods = note.findViewById(R.id.recycle_view_dptjsp);
        // n1 links two goods: the second card opens its shop at that goods
        touchInPage(goods.getChildAt(1).findViewById(R.id.ll_item));
        // Cards are in link order, so child 1 is g2, and its shop screen gets goodsid g2.
        assertEquals("g2", Ui.nextScreen().getStringExtra("goodsid"));

        // the goods button lists both; a row opens its goods
        touchInPage(note.findViewById(R.id.tv_wugmbtn));
        // The goods button shows its list in a PopupWindow, which is read from the application's
        // latest popup.
        PopupWindow list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = list.getContentView().findViewById(R.id.recycle_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Beef noodles", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_smgoodname)).getText().toString());
        Ui.touch(rows.getChildAt(0), 110);
        assertEquals("g1", Ui.nextScreen().getStringExtra("goodsid"));
        // Dismissed so the popup does not cover the comment rows touched next.
        list.dismiss();

        // a thread's reply word opens the reply box to its author
        RecyclerView comments = note.findViewById(R.id.recycle_view_pllb);
        touchInPage(comments.getChildAt(0).findViewById(R.id.tv_huifu));
        android.app.Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(reply.isShowing());
        EditText box = reply.findViewById(R.id.edit_srpl);
        // The hint names the thread's author and ends in a full-width colon, the same form as the
        // reply text above.
        assertTrue(box.getHint().toString().endsWith("Wang："));
    }

    @Test
    public void aNotesSecondDiningGoodsOpensItsOwnGroupBuy() {
        // The stored goods record is changed before the note opens, so the page loads g2 as dining
        // goods (shoptype "2") with its own group-buy id. Both the card and the list row must then
        // send "id" gp2.
        JsonObject g2 = backend.store.find("video", "goods", "id", "g2");
        g2.addProperty("shoptype", "2");
        g2.addProperty("grouponid", "gp2");
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");
        RecyclerView goods = note.findViewById(R.id.recycle_view_dptjsp);
        touchInPage(goods.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("gp2", Ui.nextScreen().getStringExtra("id"));

        touchInPage(note.findViewById(R.id.tv_wugmbtn));
        PopupWindow list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the goods list is g2 as well, and it must open the same group buy as its card.
        Ui.touch(((RecyclerView) list.getContentView().findViewById(R.id.recycle_view)).getChildAt(1), 110);
        assertEquals("gp2", Ui.nextScreen().getStringExtra("id"));
    }

    @Test
    public void aThreadsReplyBoxTappedBeforeTheThreadArrivesWaitsForIt() {
        Intent i = new Intent();
        i.setClassName(RuntimeEnvironment.getApplication(), P + "graphicdet.usercommentdetail.CommentDetActivity");
        i.putExtra("hfid", "c1");
        Activity thread;
        // the stand-in answers at once; a network's answer comes after the first tap
        synchronized (backend.store) {
            thread = Screens.start(i);
            thread.findViewById(R.id.ll_srpl).performClick();
        }
        // Settling after the lock is released lets the thread arrive.
        Screens.settle(1500);

        // The second tap, made after the data is in, must open the reply box addressed to the
        // thread's author.
        thread.findViewById(R.id.ll_srpl).performClick();
        Screens.settle(300);
        android.app.Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(reply.isShowing());
        assertTrue(((EditText) reply.findViewById(R.id.edit_srpl)).getHint().toString().endsWith("Chen："));
    }

    /** Scrolls a page to a view, then touches it with a finger. */
    static void touchInPage(View v) {
        // The position is measured before any scrolling, in window coordinates.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Climbs the parents to the nearest NestedScrollView only. It scrolls by the view's top
        // minus 200, so a view at y=1400 scrolls the page by 1200 and lands near y=200. With no
        // such parent nothing scrolls.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof androidx.core.widget.NestedScrollView) {
                ((View) p).scrollBy(0, at[1] - 200);
                break;
            }
        }
        // Lets the scroll and any layout it causes finish before the touch.
        Screens.settle(100);
        Ui.touch(v, 110);
    }

    @Test
    public void likingANoteTakesTheLikeBackAndGivesItAgain() {
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");
        // Seeded with two likes on n1, one of them user 1's.
        assertEquals("2", text(note, R.id.tv_twxqdzsl));

        // user 1 has liked n1: the tap takes it back
        note.findViewById(R.id.img_twxqdz).performClick();
        Screens.settle(1500);
        // The record must go from the backend and the count must drop from 2 to 1. The second tap
        // below restores both.
        assertFalse(has("note_likes", "uid", "1", "noteid", "n1"));
        assertEquals("1", text(note, R.id.tv_twxqdzsl));

        note.findViewById(R.id.img_twxqdz).performClick();
        Screens.settle(1500);
        assertTrue(has("note_likes", "uid", "1", "noteid", "n1"));
        assertEquals("2", text(note, R.id.tv_twxqdzsl));
    }

    @Test
    public void likingACommentOnTheNotesPageCountsIt() {
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");
        RecyclerView comments = note.findViewById(R.id.recycle_view_pllb);
        View row = comments.getChildAt(0);
        assertEquals("Where is this?", ((TextView) row.findViewById(R.id.tv_plnr)).getText().toString());

        row.findViewById(R.id.img_pldz).performClick();
        Screens.settle(1500);

        // The first thread's comment is c3, so its like is stored against that id.
        assertTrue(has("comment_likes", "uid", "1", "commentid", "c3"));
        // The row is fetched again because the list may rebind or replace its views after the
        // count changes.
        row = comments.getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_plsl)).getText().toString());
    }

    @Test
    public void theVideoPageLikesTheVideoAndOpensItsComments() {
        Activity video = open("discover.DiscoverVideoActivity", "detid", "n1");
        assertTrue(texts(video, R.id.username).contains("Lin"));
        // The first visible like count belongs to the video now on screen.
        assertEquals("2", texts(video, R.id.tv_do_like).get(0));

        // user 1 has liked n1: the tap takes it back
        ((View) video.getWindow().getDecorView().findViewById(R.id.tv_do_like).getParent()).performClick();
        Screens.settle(1000);
        assertFalse(has("note_likes", "uid", "1", "noteid", "n1"));
        assertEquals("1", texts(video, R.id.tv_do_like).get(0));

        ((View) video.getWindow().getDecorView().findViewById(R.id.tv_comment).getParent()).performClick();
        Screens.settle(1500);
        // The comment list opens in a dialog of its own window, so its texts are read from that
        // dialog's decor view with id 0.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(sheet.getWindow().getDecorView(), 0, shown);
        assertTrue(shown.toString(), shown.contains("Looks great"));
        assertTrue(shown.contains("Where is this?"));
    }

    @Test
    public void theFollowButtonOnAUsersPageUnfollowsAndFollowsAgain() {
        Activity user = open("videomine.VideoUerCenterActivity", "figuid", "2");
        assertEquals("Lin", text(user, R.id.toolbar_title));
        assertEquals("Food and streets", text(user, R.id.tvIntro));

        user.findViewById(R.id.addRelationship).performClick();
        Screens.settle(1000);
        assertFalse(has("follows", "uid", "1", "followeduid", "2"));
        // After the unfollow the button shows the follow label again, and the second click stores
        // the follow once more.
        assertEquals("+ 关注", text(user, R.id.addRelationship));

        user.findViewById(R.id.addRelationship).performClick();
        Screens.settle(1000);
        assertTrue(has("follows", "uid", "1", "followeduid", "2"));
    }

    @Test
    public void theFollowListsShowWhomAUserFollowsAndTheirFans() {
        Activity lists = open("videomine.userlist.UserListActivity", "figuid", "1");

        // following: Lin; fans: Lin and Chen
        List<String> names = texts(lists, R.id.tvNickname);
        // Three names in all, one on the following list and two fans, and Lin is on both.
        assertEquals(3, names.size());
        assertEquals(2, java.util.Collections.frequency(names, "Lin"));
        assertTrue(names.contains("Chen"));
    }

    @Test
    public void aFollowListRowsButtonUnfollowsByTouchAndTheTabCountFollows() {
        Activity lists = open("videomine.userlist.UserListActivity", "figuid", "1");
        com.flyco.tablayout.SlidingTabLayout tabs = lists.findViewById(R.id.mTabLayout);
        // The first tab title is formatted from s1500s with the following count, which is 1 before
        // the unfollow.
        assertEquals(String.format(lists.getString(R.string.s1500s), 1), tabs.getTitleView(0).getText().toString());
        // the following tab's row: Lin, followed back
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        assertEquals("Lin", ((TextView) rows.getChildAt(0).findViewById(R.id.tvNickname)).getText().toString());
        View button = rows.getChildAt(0).findViewById(R.id.follow_status);
        // The button must be laid out and visible before a finger can touch it.
        assertTrue(shown(button));
        Ui.touch(button, 110);
        Screens.settle(800);

        assertFalse(has("follows", "uid", "1", "followeduid", "2"));
        // The row switches to the s1500 label, and the tab title is formatted again with a count
        // of 0.
        assertEquals(lists.getString(R.string.s1500), ((TextView) rows.getChildAt(0).findViewById(R.id.follow_status)).getText().toString());
        assertEquals(String.format(lists.getString(R.string.s1500s), 0), tabs.getTitleView(0).getText().toString());
    }

    @Test
    public void aShopPickedByTouchComesBackToThePublishForm() {
        Activity publish = open("publish.PublishActivity", "type", "tup");
        touchInPage(publish.findViewById(R.id.ll_gldp));
        // The picker is started by hand from the intent the form sent.
        Intent pick = Ui.nextScreen();
        Activity picker = Screens.start(pick);
        Screens.settle(1500);
        RecyclerView shops = picker.findViewById(R.id.recycle_view);
        assertTrue(shown(picker.findViewById(R.id.tv_addressname)));
        Ui.touch(shops.getChildAt(1), 110);

        assertTrue(picker.isFinishing());
        // The picker's result code and intent are given to the form through receiveResult against
        // the same pick intent, so the form's result handling runs as it would on return.
        Shadows.shadowOf(publish).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        Screens.settle(300);
        assertEquals("Tea Garden", text(publish, R.id.tv_dpname));
        // The chosen shop's detail block must now be shown under its name.
        assertTrue(shown(publish.findViewById(R.id.ll_dpxxx)));
    }

    @Test
    public void aMessageRowOpensWhatItTellsOfByTouch() {
        // messageType "2" opens the likes list and "4", below, opens the fans list.
        Activity likes = Ui.open(com.tencent.qcloud.tuikit.tuiconversation.ui.page.OtherNewsActivity.class, 1500, "messageType", "2");
        RecyclerView rows = likes.findViewById(R.id.message_view);
        assertEquals("liked your video", ((TextView) rows.getChildAt(0).findViewById(R.id.tvCommentContent)).getText().toString());
        // Touching the row's time text, not the row itself, must still open the video it tells of.
        Ui.touch(rows.getChildAt(0).findViewById(R.id.tvTime), 110);
        Intent video = Ui.nextScreen();
        assertEquals(P + "discover.DiscoverVideoActivity", video.getComponent().getClassName());

        Activity fans = Ui.open(com.tencent.qcloud.tuikit.tuiconversation.ui.page.OtherNewsActivity.class, 1500, "messageType", "4");
        rows = fans.findViewById(R.id.message_view);
        Ui.touch(rows.getChildAt(0), 110);
        // A fan row opens that user's page, user 3 in this seed.
        assertEquals("3", Ui.nextScreen().getStringExtra("figuid"));
    }

    @Test
    public void aTopicCardInTheFeedOpensItsTopicByTouch() {
        Activity home = open("videohome.VideohomeActivity");
        RecyclerView topics = home.findViewById(R.id.recycle_view_ht);
        // Topic cards are in seed order, so child 1 is Street food, t2.
        View card = topics.getChildAt(1);
        assertEquals("Street food", ((TextView) card.findViewById(R.id.tv_he_htname)).getText().toString());
        touchInPage(card.findViewById(R.id.img_hetu));
        Intent topic = Ui.nextScreen();
        assertEquals(P + "topicdetail.TopicDetailActivity", topic.getComponent().getClassName());
        assertEquals("t2", topic.getStringExtra("htid"));
    }

    @Test
    public void aFollowFeedNotesAuthorAndCardAnswerAFinger() {
        Activity home = open("videohome.VideohomeActivity");
        // The follow title switches the feed to notes of followed users, which load during the
        // settle.
        Ui.touch(home.findViewById(R.id.tv_title_gz), 80);
        Screens.settle(1000);
        RecyclerView notes = home.findViewById(R.id.recycle_view_gz);
        View card = notes.getChildAt(0);
        assertEquals("Tea afternoon", ((TextView) card.findViewById(R.id.tv_gz_bt)).getText().toString());
        // The author's name opens the author's page (figuid "2"), and the note's text opens the
        // note itself (detid "n3").
        Ui.touch(card.findViewById(R.id.tv_myname), 110);
        assertEquals("2", Ui.nextScreen().getStringExtra("figuid"));
        Ui.touch(card.findViewById(R.id.tv_gz_nr), 110);
        Intent note = Ui.nextScreen();
        assertEquals(P + "graphicdet.GraphicDetActivity", note.getComponent().getClassName());
        assertEquals("n3", note.getStringExtra("detid"));
    }

    @Test
    public void theFollowTabOpenedDirectlyOpensANotesAuthorByTouch() {
        Intent i = new Intent();
        i.setClassName(RuntimeEnvironment.getApplication(), P + "videohome.VideohomeActivity");
        // With this extra true the home opens on its follow tab, so no title touch is needed
        // before the author is tapped.
        i.putExtra("shopgood", true);
        Activity home = Screens.start(i);
        Screens.settle(1500);
        View card = ((RecyclerView) home.findViewById(R.id.recycle_view_gz)).getChildAt(0);
        Ui.touch(card.findViewById(R.id.tv_myname), 110);
        assertEquals("2", Ui.nextScreen().getStringExtra("figuid"));
    }

    @Test
    public void theVideosTabsFollowListLoadsItsNextPageWhenPulledUp() {
        // eleven notes of user 2, whom user 1 follows: a page of ten and one more
        for (int k = 0; k < 9; k++) {
            // Nine deep copies of n3 with ids m0 to m8. Together with user 2's two seeded notes
            // that makes eleven, one more than a page.
            JsonObject n = backend.store.find("video", "notes", "id", "n3").deepCopy();
            n.addProperty("id", "m" + k);
            backend.store.list("video", "notes").add(n);
        }
        VideohomeFragment videos = videosTab();
        Ui.touch(videos.tvTitleGz, 80);
        Screens.settle(1000);
        // The first request returns one page of ten.
        assertEquals(10, videos.followAdapter.getData().size());
        // down to the last card, then a finger pulls up for more
        videos.recycleViewGz.scrollToPosition(9);
        Screens.settle(300);
        // Up to twelve upward drags of 200 px, stopping as soon as the list grows, so a slow load
        // gets more pulls without the loop running forever.
        for (int drag = 0; drag < 12 && videos.followAdapter.getData().size() == 10; drag++) {
            Ui.drag(videos.recycleViewGz, -200);
        }
        assertEquals(11, videos.followAdapter.getData().size());
    }

    @Test
    public void theVideosTabDropsItsLoadingSpinnerOnceLoaded() {
        VideohomeFragment videos = videosTab();
        // The list request must have been sent. The spinner then either was never created or is no
        // longer showing.
        assertTrue(backend.calls.contains("shortvideo/user_notelist"));
        assertFalse(videos.progressDialogHelper.dialog != null && videos.progressDialogHelper.dialog.isShowing());
    }

    /** The short video main screen's Videos tab, chosen by touch. */
    VideohomeFragment videosTab() {
        // The bottom bar's item at index 1 is the Videos tab. After the touch and the settle, its
        // fragment is found among the activity's fragments.
        FragmentActivity main = (FragmentActivity) open("main.StvideoMainActivity");
        Ui.touch(((RecyclerView) main.findViewById(R.id.recycle_view_bottom)).getChildAt(1), 80);
        Screens.settle(1500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideohomeFragment) {
                return (VideohomeFragment) f;
            }
        }
        // Fails the calling test at once when no VideohomeFragment is attached.
        throw new AssertionError("no Videos tab");
    }

    @Test
    public void theDiscoverFeedDropsItsLoadingSpinnerOnceLoaded() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // The feed fragment is built through its ARouter path and hosted in a bare
        // FragmentActivity.
        DiscoverVideoFragment feed = (DiscoverVideoFragment) ARouter.getInstance().build("/shortvideo/activity/discover/fragment").navigation();
        // commitNow attaches the fragment at once, so its loading starts before the settle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Screens.settle(1500);
        assertTrue(backend.calls.contains("shortvideo/user_notelist"));
        assertFalse(feed.progressDialogHelper.dialog != null && feed.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void aTopicShowsItsNotesOnly() {
        Activity topic = open("topicdetail.TopicDetailActivity", "htid", "t1");

        assertEquals("City walk", text(topic, R.id.tv_htname));
        // Only t1's two notes may show, though other notes are published.
        List<String> notes = texts(topic, R.id.tv_ver_spname);
        assertEquals(2, notes.size());
        assertTrue(notes.contains("Bridge at dawn"));
        assertTrue(notes.contains("My first clip"));
    }

    @Test
    public void searchingShowsTheMatchingNotesAndKeepsTheWord() {
        Activity search = open("search.SearchActivity");
        EditText box = search.findViewById(R.id.edt_search);
        // matched whatever its case ("Night market")
        box.setText("night");
        // Runs the box's editor-action handling as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);

        List<String> shown = texts(search, 0);
        // the matching note's row shows its text
        assertTrue(shown.toString(), shown.contains("Lights and noodles"));
        assertFalse(shown.contains("Early walk"));
        // The searched word is kept in the login store's search history.
        assertTrue(PrefsStore.getLoginStore().getString("video_search_word", "").contains("night"));
    }

    @Test
    public void theMusicListShowsTheLibrary() {
        Activity music = open("recording.music.SmallVideoSelectMusicListActivity");

        List<String> shown = texts(music, 0);
        assertTrue(shown.toString(), shown.contains("Morning"));
        assertTrue(shown.contains("Street"));
    }

    @Test
    public void thePublishFormOffersTheChosenCitysShopsAndTheirGoodsByTouch() {
        // a returning user's city is the site's default (110100), no district of it stored
        PrefsStore.getLoginStore().putString2("cadcode", "110100");
        // The stored city is set back to empty even if an assertion fails, so this value does not
        // stay in the store after the test.
        try {
            Activity publish = open("publish.PublishActivity", "type", "tup");
            RecyclerView nearby = publish.findViewById(R.id.recycle_view_fjsj);
            // Exactly one nearby shop for that city, and touching it fills in the shop name.
            assertEquals(1, nearby.getChildCount());
            touchInPage(nearby.getChildAt(0));
            assertEquals("Market Corner", text(publish, R.id.tv_dpname));

            touchInPage(publish.findViewById(R.id.ll_tjsp));
            // The goods picker is started by hand from the form's next intent.
            Activity goods = Screens.start(Ui.nextScreen());
            Screens.settle(1500);
            Ui.touch(((RecyclerView) goods.findViewById(R.id.recycle_view)).getChildAt(0), 110);
            View confirm = goods.findViewById(R.id.tv_title_right);
            TextView word = (TextView) confirm;
            // The confirm button must be wide enough for its whole word: the text width plus both
            // paddings. A 60 px word with 16 px of padding on each side needs at least 92 px.
            assertTrue(confirm.getWidth() >= word.getPaint().measureText(word.getText().toString()) + confirm.getPaddingLeft() + confirm.getPaddingRight());
            Ui.touch(confirm, 110);
            assertTrue(goods.isFinishing());
        } finally {
            PrefsStore.getLoginStore().putString2("cadcode", "");
        }
    }

    @Test
    public void theRecordingFilterDialogsBeautyTabOpensByTouch() {
        // The camera, audio and storage permissions are granted before the screen opens, so its
        // permission checks pass.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity record = open("recording.RecordingActivity");
        Ui.touch(record.findViewById(R.id.img_filter), 110);
        // The filter dialog is a child of the record fragment tagged mSmallVideoRecordFragment,
        // and it is found by the tag video_filter.
        app.video.dialog2.FilterDialogFragment filters = (app.video.dialog2.FilterDialogFragment) ((androidx.fragment.app.FragmentActivity) record)
                .getSupportFragmentManager().findFragmentByTag("mSmallVideoRecordFragment").getChildFragmentManager().findFragmentByTag("video_filter");
        assertTrue(shown(filters.filterList));

        Ui.touch(filters.beautyArea, 110);
        // The beauty tab shows both beauty seek bars and hides the filter list.
        assertTrue(shown(filters.mopiSeekBar) && shown(filters.hongrunSeekBar));
        assertFalse(filters.filterList.isShown());
    }

    @Test
    public void aPictureNotesTitleBoxShowsItsHint() {
        Activity publish = open("publish.PublishActivity", "type", "tup");
        EditText title = publish.findViewById(R.id.edit_bt);

        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(publish.getString(R.string.stvideo_title_hint), String.valueOf(title.getHint()));
        assertTrue(title.getBackground() != null);
    }

    @Test
    public void publishingWithoutPicturesSendsNothing() {
        Activity publish = open("publish.PublishActivity", "type", "tup");
        // The note count is taken before the tap, so an added note would show as a change.
        int notes = backend.store.list("video", "notes").size();

        publish.findViewById(R.id.tv_title_right).performClick();
        Screens.settle(1000);

        // With no pictures the form must stay open, store no note and send no submit request.
        assertFalse(publish.isFinishing());
        assertEquals(notes, backend.store.list("video", "notes").size());
        assertFalse(backend.calls.contains("shortvideo/user_submitnote"));
    }

    @Test
    public void aNotesPageCollectsTakesACommentAndOpensItsAuthor() {
        Activity note = open("graphicdet.GraphicDetActivity", "detid", "n1");

        // The collect tap must store a collect record for user 1 on n1.
        note.findViewById(R.id.img_twxqsc).performClick();
        Screens.settle(1000);
        assertTrue(has("note_collects", "uid", "1", "noteid", "n1"));

        note.findViewById(R.id.tv_pltck).performClick();
        Screens.settle(300);
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_srpl)).setText("Best noodles");
        input.findViewById(R.id.tv_save).performClick();
        Screens.settle(1500);
        assertTrue(has("comments", "noteid", "n1", "content", "Best noodles"));
        // the list is loaded again and shows the new thread
        assertTrue(texts(note, R.id.tv_plnr).contains("Best noodles"));

        // The author's avatar opens the author's page, user 2.
        note.findViewById(R.id.img_grzx).performClick();
        Screens.settle(300);
        Intent user = Screens.nextStarted();
        assertEquals(P + "videomine.VideoUerCenterActivity", user.getComponent().getClassName());
        assertEquals("2", user.getStringExtra("figuid"));
    }

    @Test
    public void reportingAVideoSendsTheChosenReason() {
        Activity video = open("discover.DiscoverVideoActivity", "detid", "n1");

        ((View) video.getWindow().getDecorView().findViewById(R.id.layout_share_video)).performClick();
        // The share dialog opens first, and its report entry replaces it with the reason sheet.
        Screens.settle(300);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_report).performClick();
        Screens.settle(1000);
        assertFalse(share.isShowing());

        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.recycle_view);
        // Four reasons are offered. Row 1 must show exactly one visible text, "Offensive", which
        // the report then carries.
        assertEquals(4, reasons.getAdapter().getItemCount());
        View row = reasons.getChildAt(1);
        List<String> shown = new ArrayList<>();
        texts(row, 0, shown);
        assertEquals("[Offensive]", shown.toString());
        row.findViewById(R.id.relati_jb).performClick();
        Screens.settle(1000);

        assertTrue(has("reports", "noteid", "n1", "content", "Offensive"));
        // A sent report also closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aVideosCouponJoinsTheUsersCoupons() {
        Activity city = open("discover.city.CityShortVideoActivity");
        RecyclerView videos = city.findViewById(R.id.super_short_video_view_play_fragment).findViewById(R.id.recy_super_short_video_view);
        Ui.tapRow(videos, 2, R.id.coupon);   // n2, the third newest, holds a coupon
        // The coupon dialog opened by the row's coupon icon is claimed with its get button.
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_coupon_get_button).performClick();
        Screens.settle(800);

        // The claimed coupon is stored in the user's coupons under the orders area with user 1 and
        // its limit of 30, and the claim is recorded against video n2.
        JsonObject coupon = backend.store.find("orders", "user_juans", "name", "5 off 30");
        assertEquals("1", coupon.get("uid").getAsString());
        assertEquals("30", coupon.get("limitcost").getAsString());
        assertTrue(has("rewards_received", "uid", "1", "videoid", "n2"));
    }

    /** A view a user can see and tap: shown, with a size. */
    static boolean shown(View v) {
        // isShown requires the view and every ancestor to be visible and attached. A nonzero width
        // and height mean it has also been laid out.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    @Test
    public void ownNotesPageWithoutNotesOffersThePublishMenuByTouch() {
        // Keeps the last note whose uid is "1". Removing it empties the page only while user 1 has
        // a single note in the seed.
        JsonElement mine = null;
        for (JsonElement e : backend.store.list("video", "notes")) {
            if ("1".equals(e.getAsJsonObject().get("uid").getAsString())) {
                mine = e;
            }
        }
        backend.store.list("video", "notes").remove(mine);
        // The page opens after the removal, so it loads no notes and shows its empty state with a
        // publish button.
        Activity page = open("videomine.VideoMineActivity", "figuid", "1");
        View publish = page.findViewById(R.id.empty_addfb);
        assertTrue(shown(publish));

        // below the page's header: scrolled up as a finger swipes
        publish.requestRectangleOnScreen(new android.graphics.Rect(0, 0, publish.getWidth(), publish.getHeight()), true);
        Screens.settle(300);
        Ui.touch(publish, 80);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The picture-publish entry is not open yet: it only shows a toast and closes the menu.
        Ui.touch(menu.getContentView().findViewById(R.id.release_graphics), 80);
        assertFalse(menu.isShowing());
        assertEquals("not_yet_open", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The button is touched again to show the menu, and the watermark entry then opens
        // RemoveWatermarkActivity.
        Ui.touch(publish, 80);
        Ui.touch(menu.getContentView().findViewById(R.id.remove_watermark), 80);
        assertEquals(P + "watermark.RemoveWatermarkActivity", Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void aWatermarkFreeVideoThatFailsToDownloadTakesItsProgressAway() {
        RemoveWatermarkActivity page = (RemoveWatermarkActivity) open("watermark.RemoveWatermarkActivity");
        RemoveWatermarkData.DataBean.InfoBean info = new RemoveWatermarkData.DataBean.InfoBean();
        // the video's address is out of reach
        info.video = "http://127.0.0.1:9/clip.mp4";
        // Handing the page the info starts the download and shows the progress dialog.
        page.showInfo(info);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // past the download's three retries
        Screens.settle(4000);
        // Once the download gives up, the progress dialog must be gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVideosPublishCanBeTappedAgainWhenItsUploadIsRefused() {
        String clip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getAbsolutePath();
        // A 5000 ms duration is registered for the path, so the publish screen reads a length for
        // the clip.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // The same path is used as the clip and as its cover.
        Activity publish = open("recording.publish.SmallVideoPublishActivity", "film_url", clip, "thumb_url", clip);
        ((EditText) publish.findViewById(R.id.edit_cont)).setText("Harbour at night");
        // the sign-in has lapsed since the screen opened
        PrefsStore.getLoginStore().putString2("TOKEN", "tok-old");
        View button = publish.findViewById(R.id.tv_title_right);
        button.performClick();
        Screens.settle(1500);
        // After the refused upload the publish button must be enabled again for another tap.
        assertTrue(button.isEnabled());
    }

    @Test
    public void aUsersNotesPageShowsItsCountsAndTheFollowsCountOpensTheFollowList() {
        Activity mine = open("videomine.VideoMineActivity", "figuid", "1");
        View follows = mine.findViewById(R.id.ll_gznum);
        assertTrue(shown(follows));
        // The follows label text is shown, and the two action buttons are laid out.
        assertTrue(texts(mine, 0).contains(mine.getString(R.string.video_mine_count_follows)));
        assertTrue(shown(mine.findViewById(R.id.tv_bjan)) && shown(mine.findViewById(R.id.tv_scan)));
        // user 1 follows one user and has two fans
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_gznum)).getText().toString());
        // The counts come from the seed: user 1 follows one user and has two fans.
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_fsnum)).getText().toString());

        follows.performClick();
        Screens.settle(300);
        Intent list = Ui.nextScreen();
        assertEquals(P + "videomine.userlist.UserListActivity", list.getComponent().getClassName());
        // The default passed here is true, so the check passes only when the list was started with
        // scorbj set to false.
        assertFalse(list.getBooleanExtra("scorbj", true));
    }

    @Test
    public void theEditorOfAPickedVideoOffersMusicAndCoverWhereTheyShow() {
        // a picked video goes through the preprocess screen, which opens the editor
        Intent pre = new Intent();
        pre.setClassName(RuntimeEnvironment.getApplication(), P + "recording.TCVideoPreprocessActivity");
        pre.putExtra("path", "/sdcard/picked.mp4");
        // The preprocess screen gets the picked path and a music value of "0". Its next intent is
        // the editor, started by hand below.
        pre.putExtra("music", "0");
        Screens.start(pre);
        Screens.settle(300);
        // The editor needs time to lay out its option bars before they are checked as shown.
        Activity editor = Screens.start(Ui.nextScreen());
        Screens.settle(800);

        View music = editor.findViewById(R.id.lin_music);
        // The music option must be visible and sized, and it opens the music list.
        assertTrue(shown(music));
        music.performClick();
        Screens.settle(300);
        assertEquals(P + "recording.music.SmallVideoSelectMusicListActivity", Ui.nextScreen().getComponent().getClassName());

        View cover = editor.findViewById(R.id.tv_editvideo_cover);
        // The cover option must be visible and sized as well, and it opens the cover chooser.
        assertTrue(shown(cover));
        cover.performClick();
        Screens.settle(300);
        assertEquals(P + "recording.editor.cover.BoosooChooseCoverActivity", Ui.nextScreen().getComponent().getClassName());
    }
}
