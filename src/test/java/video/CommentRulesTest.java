/*
 * Exercises CommentApi against the backend returned by Session.start. The tests cover posting
 * replies, deleting and liking comments, searching mentionable friends, and the mention id list
 * kept by the comment input. Each request answers asynchronously, so a test either runs the main
 * looper for a fixed time after fire-and-forget calls or polls with await until a callback has
 * filled a holder. The comments and replies helpers turn the callback API into plain return values
 * this way. Expected counts rest on the comments the backend holds for notes n1 and n2 when a test
 * starts.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendBean;
import com.brirorex.baselib.dialog.comment.bean.CommendAtBean;
import com.brirorex.baselib.dialog.comment.bean.CommendResultBean;
import com.brirorex.baselib.dialog.comment.bean.MainCommendBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.comment.dialog.CommentApi;
import app.comment.dialog.CommentInputDialog;
import com.brirorex.baselib.dialog.comment.CommendMentionEditText;
import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;
import comment.callback.ChildCommendCallback;
import comment.callback.CommendAtCallback;
import comment.callback.CommendResultCallback;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The rules the video's comment sheet rests on: threads and their replies, comment likes,
 * mentions of the people one follows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {

    /**
     * Kept so a test can read the backend's store directly, beyond what the api's callbacks
     * report.
     */
    Backend backend;
    CommentApi api;

    @Before
    public void setUp() {
        backend = Session.start();
        // what the app does at start once the terms are agreed to (EasyHttp's base URL and token)
        app.util.PrefsStore.getLoginStore().putInt2("AGREE", 1);
        cn.ralnoRex.MyApplication.getInstance().initSdk();
        api = new CommentApi();
    }

    /**
     * Fetches the note's top-level comment page: the callback fills the holder and await polls it,
     * so if no answer comes within about five seconds this returns null and the caller's first
     * dereference fails.
     */
    CommendResultBean.CommendBean comments(String note) {
        AtomicReference<CommendResultBean.CommendBean> got = new AtomicReference<>();
        api.getCommentList(true, 1, 0, note, "", new CommendResultCallback() {
            @Override
            public void onCommendResult(boolean isMain, CommendResultBean.CommendBean bean) {
                got.set(bean);
            }

            @Override
            public void onResultCancel() {
            }
        });
        await(got::get);
        return got.get();
    }

    /**
     * await treats an empty list as no answer yet, so a thread with no replies spends the whole
     * polling budget and then returns the empty list.
     */
    List<ChildCommendBean> replies(String top, String note) {
        List<ChildCommendBean> got = new ArrayList<>();
        api.getReplyList(top, 1, note, new ChildCommendCallback() {
            @Override
            public void onSuccess(List<ChildCommendBean> beans) {
                got.addAll(beans);
            }

            @Override
            public void onCancel() {
            }
        });
        await(() -> got.isEmpty() ? null : got);
        return got;
    }

    /** Runs the main looper until the answer is in (or a few seconds have passed). */
    static void await(java.util.function.Supplier<?> answer) {
        // At most 50 rounds of 100 ms of looper time, about five seconds, ending early on the
        // first round the supplier gives non-null.
        for (int i = 0; i < 50 && answer.get() == null; i++) {
            Screens.settle(100);
        }
    }

    /**
     * Linear search by comment id; null when the page has no such thread, which the deletion tests
     * rely on.
     */
    MainCommendBean thread(CommendResultBean.CommendBean page, String id) {
        for (MainCommendBean b : page.getDatalist()) {
            if (id.equals(b.getComments_id())) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void aReplyJoinsItsThreadAndNotTheTopLevel() {
        // With a null callback there is nothing to wait on, so the fixed settle below must cover
        // the round trip.
        api.addReply("n1", "", "Me too", "c1", null);
        Screens.settle(800);

        CommendResultBean.CommendBean page = comments("n1");
        // The reply leaves the top level at two threads, while the sum counts it: the three seeded
        // entries plus "Me too" give 4.
        assertEquals(2, page.getDatalist().size());
        assertEquals(4, page.getSumNumber());
        List<String> texts = new ArrayList<>();
        for (ChildCommendBean c : replies("c1", "n1")) {
            texts.add(c.getContent());
        }
        assertEquals(2, texts.size());
        assertTrue(texts.contains("Thanks"));
        assertTrue(texts.contains("Me too"));
    }

    @Test
    public void deletingACommentTakesItsRepliesWithIt() {
        // user 1 writes a comment and the thread gets a reply; deleting the comment empties it
        AtomicReference<MainCommendBean> mine = new AtomicReference<>();
        api.addComment("n1", "", "Mine", mine::set);
        await(mine::get);
        assertNotNull(mine.get());
        api.addReply("n1", "", "Under mine", mine.get().getComments_id(), null);
        Screens.settle(800);
        // 3 seeded entries plus the new comment and its reply give 5.
        assertEquals(5, comments("n1").getSumNumber());

        api.deleteComment(mine.get().getComments_id(), null);
        Screens.settle(800);

        CommendResultBean.CommendBean page = comments("n1");
        // Back to 3, not 4: the reply under the deleted comment was removed along with it.
        assertEquals(3, page.getSumNumber());
        assertEquals(null, thread(page, mine.get().getComments_id()));
    }

    @Test
    public void aCommentOfSomeoneElseIsNotReportedDeleted() {
        // c3 is user 4's comment on user 2's note: the server refuses user 1
        AtomicReference<Boolean> deleted = new AtomicReference<>(false);
        // The callback runs only when the server accepts the deletion, so a refusal leaves the
        // flag at false.
        api.deleteComment("c3", () -> deleted.set(true));
        Screens.settle(800);
        assertFalse(deleted.get());
        assertNotNull(thread(comments("n1"), "c3"));
    }

    @Test
    public void likingACommentTwiceTakesTheLikeBack() {
        // Likes come back as a string count, not a number.
        assertEquals("0", thread(comments("n1"), "c3").getLikes());

        api.likeComment("c3", null);
        Screens.settle(800);
        MainCommendBean c3 = thread(comments("n1"), "c3");
        assertEquals("1", c3.getLikes());
        assertEquals(1, c3.getIs_you_like());

        // The second like on the same comment toggles it off, so the count returns to "0".
        api.likeComment("c3", null);
        Screens.settle(800);
        assertEquals("0", thread(comments("n1"), "c3").getLikes());
    }

    @Test
    public void onlyPeopleOneFollowsCanBeMentionedAndTheMentionIsKept() {
        AtomicReference<CommendAtBean.Msg> got = new AtomicReference<>();
        CommendAtCallback cb = new CommendAtCallback() {
            @Override
            public void onAtResult(boolean isAt, CommendAtBean.Msg msg) {
                got.set(msg);
            }

            @Override
            public void onAtCancel() {
            }
        };
        // An empty keyword lists everyone the user may mention, split into mutual friends and
        // one-way follows.
        api.searchFriends(true, 1, "", cb);
        await(got::get);
        // user 1 follows only Lin, who follows back: a friend
        assertEquals(1, got.get().getList().getFriend_list().size());
        assertEquals("Lin", got.get().getList().getFriend_list().get(0).getUsername());
        assertTrue(got.get().getList().getFollow_list().isEmpty());

        // Cleared so await waits for the new answer instead of returning the previous message at
        // once.
        got.set(null);
        api.searchFriends(true, 1, "Chen", cb);
        await(got::get);
        assertTrue(got.get().getList().getFriend_list().isEmpty());

        AtomicReference<MainCommendBean> posted = new AtomicReference<>();
        // The posted bean's mention list is checked below against Lin, and the raw store is
        // searched afterwards for the saved comment.
        api.addComment("n2", "2", "Look @Lin", posted::set);
        await(posted::get);
        assertEquals(1, posted.get().getAite_uids().size());
        assertEquals("Lin", posted.get().getAite_uids().get(0).getUsername());
        boolean stored = false;
        // Scans every stored comment, because the bean alone does not show that the comment was
        // persisted.
        for (JsonElement e : backend.store.list("video", "comments")) {
            JsonObject c = e.getAsJsonObject();
            if ("n2".equals(c.get("noteid").getAsString()) && "Look @Lin".equals(c.get("content").getAsString())) {
                stored = true;
            }
        }
        assertTrue(stored);
    }

    @Test
    public void aMentionCountsOnlyWhileItsOwnAtNameStaysInTheInput() {
        FriendInformationBean lin = new FriendInformationBean();
        lin.uid = "2";
        lin.username = "Lin";
        List<FriendInformationBean> picked = new ArrayList<>();
        picked.add(lin);
        CommendMentionEditText input = new CommendMentionEditText(RuntimeEnvironment.getApplication());
        // addAtPrefix turns the picked friends into the form updateMentions takes, as the picker
        // does before handing them to the input.
        input.updateMentions(null, new CommentInputDialog().addAtPrefix(picked));   // as the picker stores it

        input.setText("Look @Lin at this");
        assertEquals("2", input.getMentionIdList());
        input.setText("Look @Linda at this");   // the mention deleted, a longer name left
        // "@Linda" begins with "@Lin" but does not count, so a mention matches only its whole
        // at-name and not a longer name that starts with it.
        assertEquals("", input.getMentionIdList());
    }
}
