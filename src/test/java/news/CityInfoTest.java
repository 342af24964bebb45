/*
 * Drives the city-info presenters straight against the stubbed backend, with no screens. Each test
 * builds a presenter over one shared Views recorder and the IcityApi made in setUp, calls it, and
 * settles with Screens.settle. It then checks what the recorder kept or what backend.store now
 * holds. Session.start supplies the backend whose store the assertions read, so setUp has to run
 * before any presenter is built. Each matching callback overwrites the recorder's fields, except
 * pages, which grows by one entry per category-page answer, in request order.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.CategorytwoindexBean;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.icity.bean.InfoDetailBean;
import com.brirorex.icity.bean.InfoStartcreatBean;
import com.brirorex.icity.bean.InfoSubmitBean;
import com.brirorex.icity.bean.UploadvideoBean;
import com.brirorex.icity.bean.SetTopPayBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.brirorex.icity.bean.UserCommentdetailBean;
import com.brirorex.icity.bean.UserInfolistBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.cityinfo.category.CityIndexPresenter;
import app.cityinfo.category.CityIndexView;
import app.icity.comment.adapter.InfoDetailView;
import app.icity.info.comment.CommentPresenter;
import app.icity.info.comment.CommentView;
import app.icity.infolist.InfoPayView;
import app.icity.network.IcityApi;
import app.icity.picture.PublishPresenter;
import app.icity.picture.PublishView;
import app.icity.tab.content.ClassifyTwoPresenter;
import app.lib.icity.tab.content.ClassifyTwoView;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * City info: the city page and its categories, category pages sorted and searched, a post's
 * detail with likes and comment threads, the user's own posts, deleting and pinning them.
 */
@RunWith(RobolectricTestRunner.class)
public class CityInfoTest {

    /** One view for the icity presenters; it keeps what each callback received. */
    static class Views implements CityIndexView, ClassifyTwoView, CommentView, InfoPayView, InfoDetailView, PublishView {
        /**
         * Both showCityIndex and showRecommend write city, so after loadCategory and loadInfo it
         * holds whichever of the two answers came last. The category, recommended and post lists
         * are all read from that one bean.
         */
        CityindexBean city;
        InfoBeforecreatBean guide;
        /**
         * Every showCategoryTwoIndex appends here, and nothing clears the list within a test. A
         * test that loads four pages reads them as indexes 0 to 3, in the order it asked.
         */
        final List<CategorytwoindexBean> pages = new ArrayList<>();
        UserCommentdetailBean thread;
        /**
         * Two callbacks write each of these: onCommentSent and showUserComment write sent,
         * onLikeResult and showLikeAndFavorite write like, and onDeleted and showDeleted write
         * deleted. The tests read only the latest value.
         */
        UserCommentBean sent;
        DzScBean like;
        InfoDetailBean detail;
        UserInfolistBean mine;
        SetTopPayBean top;
        PayBean pay;
        /**
         * Stays null unless a delete succeeds, so a delete that was refused shows up as null here.
         */
        String deleted;
        InfoStartcreatBean form;
        InfoSubmitBean submitted;
        UploadvideoBean video;

        /**
         * The loading, error and message callbacks are left empty. A refusal therefore shows only
         * as a field that stays null, as submitted does after an untitled post.
         */
        public void showLoading() { }
        public void hideLoading() { }
        public void hideProgress() { }
        public void showCityIndex(CityindexBean b) { city = b; }
        public void showInfo(InfoBeforecreatBean b) { guide = b; }
        public void showRecommend(CityindexBean b) { city = b; }
        public void showCategoryTwoIndex(CategorytwoindexBean b) { pages.add(b); }
        public void showCommentDetail(UserCommentdetailBean b) { thread = b; }
        public void onCommentSent(UserCommentBean b) { sent = b; }
        public void onDeleted(String s) { deleted = s; }
        public void onLikeResult(DzScBean b) { like = b; }
        public void showDeleted(String s) { deleted = s; }
        public void showTopPay(SetTopPayBean b) { top = b; }
        public void showGotoPay(GotopayBean b) { }
        public void showInfoList(UserInfolistBean b) { mine = b; }
        public void showPay(PayBean b) { pay = b; }
        public void showInfoDetail(InfoDetailBean b) { detail = b; }
        public void showUserComment(UserCommentBean b) { sent = b; }
        public void hideDetailLoading() { }
        public void showError(String s) { }
        public void showMessage(String s) { }
        public void showLikeAndFavorite(DzScBean b) { like = b; }
        public void showNotice(String s) { }
        public void showImageUploaded(UpLoadBean b) { }
        public void showVideoUploaded(UploadvideoBean b) { video = b; }
        public void showStartCreate(InfoStartcreatBean b) { form = b; }
        public void showGotopay(GotopayBean b) { }
        public void showSubmitResult(InfoSubmitBean b) { submitted = b; }
    }

    Backend backend;
    Views views;
    IcityApi api;

    @Before
    public void setUp() {
        // Session.start hands back the backend whose store the tests inspect. The api is then
        // built by ApiModule from the Retrofit of the application's component, so presenter calls
        // go through the app's own client.
        backend = Session.start();
        views = new Views();
        api = new icity.di.ApiModule().createApi(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    @Test
    public void theCityPageShowsTheCategoriesAndThePublishedPostsPinnedFirst() {
        CityIndexPresenter city = new CityIndexPresenter(views, api);
        // Both requests use the code 110100, and the one settle after them lets both answers reach
        // the recorder before the lists are counted.
        city.loadCategory("110100", "");
        city.loadInfo("110100");
        Screens.settle(800);

        assertEquals(3, views.city.getCategorylist().size());
        assertEquals(2, views.city.getRecom_categorylist().size());
        // 504 is not published
        assertEquals(3, views.city.getInfolist().size());
        // The test name expects the pinned post first, and that post is 501.
        assertEquals("501", views.city.getInfolist().get(0).getId());
        // guide comes from showInfo. The first category in its allcategory tree has two
        // subcategories.
        assertEquals(2, views.guide.getAllcategory().get(0).getSoncatelist().size());
    }

    @Test
    public void aCategoryPageIsSortedAndSearched() {
        ClassifyTwoPresenter category = new ClassifyTwoPresenter(views, api);
        // The fifth argument is the category and the sixth a sort key. "popular" puts 501 first.
        // "juli", with the coordinates given in the third and fourth arguments, puts 502 first.
        category.getCategoryTwoIndex("1", "110100", "39.91", "116.40", "1", "popular", "");
        Screens.settle(600);
        category.getCategoryTwoIndex("1", "110100", "39.91", "116.40", "1", "juli", "");
        Screens.settle(600);
        // With an empty sort and "shop" as the last argument the page searches, and only post 502
        // matches.
        category.getCategoryTwoIndex("1", "110100", "39.91", "116.40", "1", "", "shop");
        Screens.settle(600);
        // Category 12 is a second-level category; with no sort and no search, its page reports the
        // category tree with the checked entries.
        category.getCategoryTwoIndex("1", "110100", "39.91", "116.40", "12", "", "");
        Screens.settle(600);

        // Each page is read by the index of the request that produced it. This holds because every
        // request is settled before the next one is sent.
        assertEquals("501", views.pages.get(0).getInfolist().get(0).getId());
        assertEquals("502", views.pages.get(1).getInfolist().get(0).getId());
        assertEquals(1, views.pages.get(2).getInfolist().size());
        assertEquals("502", views.pages.get(2).getInfolist().get(0).getId());
        // a second-level category checks itself and its parent in the tree
        assertEquals(1, views.pages.get(3).getAllcategory().get(0).getIs_check());
        assertEquals(1, views.pages.get(3).getAllcategory().get(0).getSoncatelist().get(1).getIs_check());
    }

    @Test
    public void aReplyToAReplyJoinsTheThreadOfItsComment() {
        CommentPresenter comments = new CommentPresenter(views, api);
        // With type "2" the first argument, 702, is a comment to answer rather than a post. The
        // answer names 701 as the comment the reply is filed under, since 702 is itself a reply to
        // 701.
        comments.sendComment("702", "2", "What time?", "110100");
        Screens.settle(800);
        assertEquals("701", views.sent.getUnderlouzhucomid());

        // After the reply, 701's thread lists two entries, and the new one is second.
        comments.loadCommentDetail("701", "1");
        Screens.settle(800);
        assertEquals(2, views.thread.getCommentlist().size());
        assertEquals("Reader Two", views.thread.getCommentlist().get(1).getBycommentusername());
    }

    @Test
    public void aLikeCountsOncePerUser() {
        app.icity.comment.adapter.InfoPresenter detail = new app.icity.comment.adapter.InfoPresenter(views, api);
        // The same call both likes and unlikes. The first call takes the count from 1 to 2; the
        // second call by the same user takes it back to 1.
        detail.likeOrCollect("501", "1");
        Screens.settle(800);
        assertEquals("2", views.like.getCounts());
        detail.likeOrCollect("501", "1");
        Screens.settle(800);
        assertEquals("1", views.like.getCounts());
    }

    @Test
    public void theUsersPostsCanBeDeletedAndPinnedButNotOthers() {
        app.icity.infolist.InfoPresenter mine = new app.icity.infolist.InfoPresenter(views, api);
        mine.loadInfoList("", "1");
        Screens.settle(800);
        assertEquals(2, views.mine.getList().size());
        // Option 1 of the first listed post's top settings supplies the two values topInfo needs.
        // getC is also the amount later passed to pay.
        UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean option =
                views.mine.getList().get(0).getButtonother().getTop_categoryset_unserialize().get(1);

        // Pinning 503 with type "2" creates an order in city_top_orders, and its orderid is the
        // logid the presenter reports.
        mine.topInfo("503", "2", option.getD(), option.getC());
        Screens.settle(800);
        assertNotNull(backend.store.find("news", "city_top_orders", "orderid", views.top.getLogid()));
        // WeChat pay answers unpaid, with its unusable service
        mine.pay(views.top.getLogid(), "top", "wxapppay", option.getC());
        Screens.settle(800);
        assertEquals("0", views.pay.getPaysuccess());
        assertEquals(0, views.pay.getWxdata().getSupport());

        // 501 is not one of the user's deletable posts, so no delete callback arrives and deleted
        // stays null. 503 is, and deleting it also removes its comment 703 from city_comments.
        mine.cancelInfo("501");
        Screens.settle(800);
        assertNull(views.deleted);
        mine.cancelInfo("503");
        Screens.settle(800);
        assertEquals("deleted", views.deleted);
        assertNull(backend.store.find("news", "city_infos", "id", "503"));
        assertNull(backend.store.find("news", "city_comments", "id", "703"));
    }

    @Test
    public void aPostIsPublishedInItsCategoryAndOneWithoutATitleIsRefused() {
        PublishPresenter publish = new PublishPresenter(views, api);
        // loadInfoStart fetches the form for category 12. Its catename confirms which category the
        // two submits below target.
        publish.loadInfoStart("12", "");
        Screens.settle(800);
        assertEquals("Part time", views.form.getCatename());

        // The fifth argument is the title. A title of spaces only is refused, so showSubmitResult
        // never runs and submitted stays null.
        publish.submitInfo("4", "12", "", "", "  ", "", "No title", "", "", "", "13800000001", "", "", "", "");
        Screens.settle(800);
        assertNull(views.submitted);

        publish.submitInfo("4", "12", "", "", "Dog walker", "", "Mornings only", "", "", "", "13800000001", "", "", "", "");
        Screens.settle(800);
        // The stored post is found by the infoid in the submit answer. Its categoryid_one is "1",
        // the parent of category 12 in the tree checked by the category test.
        com.google.gson.JsonObject post = backend.store.find("news", "city_infos", "id", views.submitted.getInfo().getInfoid());
        assertEquals("1", post.get("categoryid_one").getAsString());

        ClassifyTwoPresenter category = new ClassifyTwoPresenter(views, api);
        // Category 12's page now lists two posts, and the new post is one of them.
        category.getCategoryTwoIndex("1", "110100", "", "", "12", "", "");
        Screens.settle(800);
        assertEquals(2, views.pages.get(0).getInfolist().size());
    }

    @Test
    public void aPostsVideoIsUploadedWithACover() throws Exception {
        // The clip is written into the app's cache dir with a few bytes so the upload has a real
        // file to send. The answer gives an .mp4 url and a .png cover.
        java.io.File clip = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        new PublishPresenter(views, api).uploadVideo(clip.getPath());
        Screens.settle(800);

        assertTrue(views.video.getImgurl().endsWith(".mp4"));
        assertTrue(views.video.getVideoCover().endsWith(".png"));
    }
}
