/*
 * Drives the news screens and the news detail presenter under Robolectric and checks what reaches
 * the user. The screen tests start NewsMainActivity with an adcode already stored and inspect its
 * tab layout, pager and list fragment. The detail tests call NewsDetailPresenter directly and read
 * what its callbacks left in the recording Views. Each request is followed by Screens.settle
 * before anything is asserted. The comment test chains submit, load and post calls, so each step
 * works on data the step before it created.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.news.bean.CompleteBean;
import com.brirorex.news.bean.NewsCommentBean;
import com.brirorex.news.bean.NewsDetailBean;
import com.brirorex.news.main.NewsMainActivity;
import com.brirorex.news.main.newslist.NewsListFrag;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.news.comment.NewsDetailPresenter;
import app.news.comment.NewsDetailView;
import app.news.di.NewsModule;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * News: the channel tabs with each channel's list, a headline's detail, comments and replies.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Keeps the last detail, comments and complete bean handed to it and counts reply callbacks;
     * loading and error callbacks do nothing, so a failed request shows up only as a field left
     * null.
     */
    static class Views implements NewsDetailView {
        NewsDetailBean detail;
        NewsCommentBean comments;
        CompleteBean complete;
        /**
         * Counts onReplyPosted calls and is never reset, so after two posts the comment test
         * expects 2.
         */
        int replies;

        public void showLoading() { }
        public void hideLoading() { }
        public void showDetail(NewsDetailBean b) { detail = b; }
        public void showComments(NewsCommentBean b) { comments = b; }
        public void showError(BaseResultObserver.ErrorType e) { }
        public void showComplete(CompleteBean b) { complete = b; }
        public void onReplyPosted() { replies++; }
    }

    Backend backend;
    Views views;
    NewsDetailPresenter detail;

    @Before
    public void setUp() {
        backend = Session.start();
        views = new Views();
        // The presenter uses the news API that NewsModule builds over the application's Retrofit;
        // setUp runs before each test, so every test starts with an empty Views.
        detail = new NewsDetailPresenter(views, new NewsModule().provideNewsApi(BaseApplication.getInstance().getAppComponent().getRetrofit()));
    }

    @Test
    public void theNewsScreenShowsAChannelTabEachAndTheFirstChannelsList() {
        // the city the location step stores
        PrefsStore.getLoginStore().putString2("adcode", "100000");
        // The adcode is stored before the activity starts, so it is already there when the screen
        // begins loading.
        Activity news = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewsMainActivity.class));
        Screens.settle(1500);

        SlidingTabLayout tabs = news.findViewById(R.id.sliding_tab);
        assertEquals(3, tabs.getTabCount());
        ViewPager pager = news.findViewById(R.id.view_pager);
        // The first pager child holds the first channel's list, and the test expects two rows in
        // it.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aChannelsListDropsItsLoadingSpinnerOnceLoaded() {
        PrefsStore.getLoginStore().putString2("adcode", "100000");
        NewsMainActivity news = (NewsMainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewsMainActivity.class));
        Screens.settle(1500);
        NewsListFrag list = null;
        // Keeps the first NewsListFrag the fragment manager reports; if none is attached, list
        // stays null and the assertion below fails with a NullPointerException.
        for (androidx.fragment.app.Fragment f : news.getSupportFragmentManager().getFragments()) {
            list = list == null && f instanceof NewsListFrag ? (NewsListFrag) f : list;
        }
        assertEquals(2, list.adapter.getItemCount());
        // Passes when the helper never created a dialog or has hidden it, so the spinner must not
        // still be up once the list has loaded.
        assertFalse(list.progressDialogHelper.dialog != null && list.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void theDetailCountsAView() {
        detail.loadDetail("1", "14");
        Screens.settle(800);

        // Title and volume are read off the headline bean passed to showDetail; the volume checked
        // is the one after this load, which the test's name says counts a view.
        assertEquals("Night market is back", views.detail.getHeadlines_getone().getTitle());
        assertEquals(81, views.detail.getHeadlines_getone().getVolumes());
    }

    @Test
    public void aCommentAndAReplyToOneOfItsRepliesShowUnderIt() {
        // submitNews puts the first comment under headline 14: reloading comments afterwards finds
        // exactly one, carrying the submitted text.
        detail.submitNews("100000", "14", "Night market is back", "See you there", "1");
        Screens.settle(800);
        // Comments reach the view only through loadComments, so each post is followed by a reload
        // before the list is read.
        detail.loadComments("14", "100000");
        Screens.settle(800);
        assertEquals(1, views.comments.getCommentlist().size());
        NewsCommentBean.Commentlist comment = views.comments.getCommentlist().get(0);
        assertEquals("See you there", comment.getContent());

        // A reply to the comment itself: the four trailing arguments are null here, while the next
        // post fills them from the reply it answers.
        detail.postComment("100000", "1", "1", comment.getId(), "Me too", null, null, null, null);
        Screens.settle(800);
        detail.loadComments("14", "100000");
        Screens.settle(800);
        NewsCommentBean.Replylist first = views.comments.getCommentlist().get(0).getReplylist().get(0);
        // Answers the first reply by passing that reply's id, replyid, replyname and content along
        // with the parent comment's id.
        detail.postComment("100000", "2", "1", comment.getId(), "Great", first.getId(), first.getReplyid(), first.getReplyname(), first.getContent());
        Screens.settle(800);
        detail.loadComments("14", "100000");
        Screens.settle(800);

        assertEquals(2, views.replies);
        NewsCommentBean.Commentlist shown = views.comments.getCommentlist().get(0);
        assertEquals(2, shown.getReplycount());
        // Replies are checked by position: the second one's present_con holds "Me too", the
        // content of the reply it answered.
        assertEquals("Me too", shown.getReplylist().get(1).getPresent_con());
    }
}
