/*
 * Exercises the local-headlines presenters against the stubbed backend: the channel home screen,
 * paged channel lists, a headline's detail with its like and view count, and comments with their
 * threads. NewsDetailPresenter and CommentPresenter share one Views recorder that keeps the latest
 * answer of each callback. The paging test uses its own view, which adds every page to pages.
 * Assertions read either the recorder or the backend's news store, with stored for comments. setUp
 * has to run first, since Session.start provides the backend and the api is built from the
 * application's Retrofit.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.localheadlines.activity.userindex.HeadlineUserindexActivity;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import comment.CommentPresenter;
import comment.CommentView;
import cn.ralnoRex.R;
import headline.api.HeadlinesUserApi;
import headline.detail.CommentListView;
import headline.detail.NewsDetailPresenter;
import headline.di.HeadlineApiModule;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * Local headlines: the channels and their lists, a headline's detail, likes, and the comment
 * threads (comments, replies to comments and to replies, deleting).
 */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {

    /** One view for the headline presenters; it keeps what each callback received. */
    static class Views implements CommentListView, CommentView {
        /**
         * Each field holds the latest answer of its callback and stays null if that callback never
         * ran. That is how the tests detect refused comments and refused deletes.
         */
        UsernewsdetailBean detail;
        UsernewsdetailcommentlistBean comments;
        UsercommentBean posted;
        UsercommentdetailBean thread;
        String liked;
        String deleted;
        String toast;
        boolean detailFailed;

        public void showLoading() { }
        public void hideLoading() { }
        public void onDetailLoaded(UsernewsdetailBean b) { detail = b; }
        public void onCommentListLoaded(UsernewsdetailcommentlistBean b) { comments = b; }
        public void onCommentPosted(UsercommentBean b) { posted = b; }
        public void showToast(String msg) { toast = msg; }
        public void showError(String msg) { liked = msg; }
        /**
         * hideLoading17 only sets detailFailed, which the detail test reads after asking for an
         * unknown id.
         */
        public void hideLoading17() { detailFailed = true; }
        public void showCommentDetail(UsercommentdetailBean b) { thread = b; }
        public void onLikeSuccess(String msg) { liked = msg; }
        public void onDeleteSuccess(String msg) { deleted = msg; }
    }

    Backend backend;
    Views views;
    HeadlinesUserApi api;

    @Before
    public void setUp() {
        backend = Session.start();
        views = new Views();
        api = new HeadlineApiModule().provideHeadlineApi(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Looks up one comment in headline_comments by id; null means it is no longer stored.
     */
    JsonObject stored(String id) {
        return backend.store.find("news", "headline_comments", "id", id);
    }

    @Test
    public void theHomeShowsTheChannelsAndTheFirstChannelsHeadlinesPinnedFirst() {
        // The home is started directly. The longer settle covers both the channel list and the
        // first channel's headlines, which are checked below.
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HeadlineUserindexActivity.class));
        Screens.settle(1500);

        TabLayout tabs = home.findViewById(R.id.tab_channel);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Local", tabs.getTabAt(0).getText().toString());
        ViewPager pager = home.findViewById(R.id.vp_content);
        // The pager's first child holds the first channel's list. It has 2 rows, with the pinned
        // headline's text on top.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("New park opens by the river", first.getText().toString());
    }

    @Test
    public void aChannelIsPagedTenAtATime() {
        // Twelve deep copies of headline 13 get the ids "90" to "911", so the original stays
        // untouched. Together with the original they are the 13 headlines the page content
        // reports.
        for (int i = 0; i < 12; i++) {
            JsonObject h = backend.store.find("news", "headlines", "id", "13").deepCopy();
            h.addProperty("id", "9" + i);
            backend.store.list("news", "headlines").add(h);
        }
        headline.list.NewsListPresenter list = new headline.list.NewsListPresenter(new headline.list.NewsListView() {
            public void showLoading() { }
            public void hideLoading() { }
            // Each page this view receives is appended to pages, in request order.
            public void showNewsList(com.brirorex.localheadlines.bean.UserindexBean b) { pages.add(b); }
        }, api);
        // The second argument is the page. Page 1 holds 10 headlines and page 2 the remaining 13 -
        // 10 = 3.
        list.loadNewsList("100000", "1", "2");
        Screens.settle(800);
        list.loadNewsList("100000", "2", "2");
        Screens.settle(800);

        assertEquals(10, pages.get(0).getHeadlineslist().size());
        assertEquals(13, pages.get(0).getPagecontent().getNum());
        assertEquals(3, pages.get(1).getHeadlineslist().size());
    }

    /**
     * Filled by the paging test's anonymous view. JUnit creates a new instance for each test, so
     * the list starts empty every time.
     */
    final java.util.List<com.brirorex.localheadlines.bean.UserindexBean> pages = new java.util.ArrayList<>();

    @Test
    public void theDetailCountsAViewAndShowsTheUsersLike() {
        NewsDetailPresenter detail = new NewsDetailPresenter(views, api);
        // Loading the detail also counts a view, so the stored volumes reads 301 afterwards.
        // is_user_zan 1 marks the signed-in user's like.
        detail.loadDetail("13");
        Screens.settle(800);

        assertEquals("City team wins the final", views.detail.getHeadlinesinfo().getTitle());
        assertEquals("2", views.detail.getHeadlinesinfo().getLikesnum());
        assertEquals(1, views.detail.getIs_user_zan());
        assertEquals(301, backend.store.find("news", "headlines", "id", "13").get("volumes").getAsInt());

        // An id the store does not hold ends in hideLoading17 instead of onDetailLoaded.
        detail.loadDetail("999");
        Screens.settle(800);
        assertTrue(views.detailFailed);
    }

    @Test
    public void aLikeTogglesForTheUser() {
        NewsDetailPresenter detail = new NewsDetailPresenter(views, api);
        // The same call likes and unlikes. Headline 11's like_uids grows to 2 entries, then drops
        // back to 1.
        detail.submitLike("1", "11");
        Screens.settle(800);
        assertEquals(2, backend.store.find("news", "headlines", "id", "11").getAsJsonArray("like_uids").size());

        detail.submitLike("1", "11");
        Screens.settle(800);
        assertEquals(1, backend.store.find("news", "headlines", "id", "11").getAsJsonArray("like_uids").size());
    }

    @Test
    public void aCommentAndAReplyToAReplyJoinTheThreadOfTheirTopLevelComment() {
        NewsDetailPresenter detail = new NewsDetailPresenter(views, api);
        // Type "1" comments on headline 13. The answer's id is kept so the comment can be found in
        // the list later.
        detail.submitComment("13", "1", "Well played", "100000");
        Screens.settle(800);
        assertEquals("Well played", views.posted.getContent());
        String top = views.posted.getId();

        // a reply to the reply 104 is filed under its top-level comment 102
        detail.submitComment("104", "2", "You are welcome", "100000");
        Screens.settle(800);
        // The reply's stored parentid is 102, not 104: replies are filed flat under their
        // top-level comment.
        assertEquals("102", stored(views.posted.getId()).get("parentid").getAsString());

        // The headline now has two top-level comments. The new one is second and marked is_self,
        // since the signed-in user wrote it.
        detail.loadComments("13", "1");
        Screens.settle(800);
        assertEquals(2, views.comments.getHeadlinescommentlist().size());
        assertEquals(top, views.comments.getHeadlinescommentlist().get(1).getId());
        assertEquals(1, views.comments.getHeadlinescommentlist().get(1).getIs_self());

        CommentPresenter thread = new CommentPresenter(views, api);
        // After the reply, 102's thread holds three entries, and the new one is last.
        thread.loadCommentDetail("102", "news", "1");
        Screens.settle(800);
        assertEquals(3, views.thread.getCommentlist().size());
        UsercommentdetailBean.CommentlistBean last = views.thread.getCommentlist().get(2);
        assertEquals("You are welcome", last.getContent());
        assertEquals("Reader Three", last.getBycriticname());
        // 102's author opened the thread
        assertEquals(1, last.getIs_by_louzhu());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        NewsDetailPresenter detail = new NewsDetailPresenter(views, api);
        int before = backend.store.list("news", "headline_comments").size();
        // Content of spaces only brings no onCommentPosted and adds no row to headline_comments.
        detail.submitComment("13", "1", "   ", "100000");
        Screens.settle(800);

        assertNull(views.posted);
        assertEquals(before, backend.store.list("news", "headline_comments").size());
    }

    @Test
    public void deletingAnOwnCommentTakesItsRepliesAndOthersCommentsStay() {
        CommentPresenter thread = new CommentPresenter(views, api);
        // 103 is the user's reply; 102 is another reader's comment
        thread.deleteComment("102");
        Screens.settle(800);
        // Deleting another reader's comment brings no onDeleteSuccess and leaves that comment
        // stored.
        assertNull(views.deleted);
        assertNotNull(stored("102"));

        new NewsDetailPresenter(views, api).submitComment("13", "1", "Mine", "100000");
        Screens.settle(800);
        String mine = views.posted.getId();
        // A type "2" reply to the new comment, so the delete below has a reply to take with it.
        new NewsDetailPresenter(views, api).submitComment(mine, "2", "A reply", "100000");
        Screens.settle(800);

        // views.posted now holds the reply, so the last check proves the reply went together with
        // its comment.
        thread.deleteComment(mine);
        Screens.settle(800);
        assertEquals("deleted", views.deleted);
        assertNull(stored(mine));
        assertNull(stored(views.posted.getId()));
    }
}
