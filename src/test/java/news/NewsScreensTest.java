/*
 * Runs the news screens end to end under Robolectric. A test opens a screen by ARouter path, by an
 * explicit Intent or with Ui.open, and acts on it with clicks or Ui touches. It then takes the
 * next started Intent with nextScreen, starts that screen itself with Screens.start, and checks
 * views on screen or rows in the backend's store. setUp resets the backend, stores the AGREE flag,
 * calls initSdk, signs in, and sets both the located and the chosen city to 110100, so every
 * screen asks for the same city. The helpers hold the steps several tests share, and each of them
 * settles after acting so the answers are in before anything is read.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static host.Ui.nextScreen;
import static host.Ui.tapRow;
import static host.Ui.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.icity.activity.classifytwohome.ClassifyTwoHomeActivity;
import com.brirorex.icity.activity.infodetail.InfodetailActivity;
import com.brirorex.icity.activity.infolist.InfolistActivity;
import com.brirorex.icity.activity.infostartcreat.InfostartcreatActivity;
import com.brirorex.icity.activity.infostartcreat.shoplist.ShoplistActivity;
import com.brirorex.icity.activity.reclassify.ReclassifyActivity;
import com.brirorex.icity.activity.success.SuccessActivity;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.localheadlines.activity.usercommentdetail.HeadlinecommentActivity;
import com.brirorex.localheadlines.activity.userindex.HeadlineUserindexActivity;
import com.brirorex.localheadlines.activity.usernewsdetail.HeadlineUsernewsdetailActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.icity.popup.CategoryPopup;
import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The part's screens driven as a user does: opened the way the app reaches them, tapped, and
 * checked on screen or in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        // The store is reset before anything else, so each test starts from the same fixture data.
        // AGREE is written before initSdk runs.
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        MyApplication.getInstance().initSdk();
        Session.login();
        PrefsStore.getLoginStore().putString2("adcode", "110100");
        // the chosen city, which screens prefer to the located one (earlier tests may leave another)
        PrefsStore.getLoginStore().putString2("cadcode", "110100");
    }

    /**
     * Navigates by route, then takes the Intent the navigation produced with nextScreen and starts
     * it with Screens.start. The settle of 1200 gives the new screen time for its first requests.
     */
    static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        Screens.settle(300);
        Activity a = Screens.start(nextScreen());
        Screens.settle(1200);
        return a;
    }

    /** Taps a list's row and opens the screen it asks for, checking the id the row hands over. */
    static Activity openRow(RecyclerView list, int position, String key, String id) {
        // Taps the row's ll_item. The Intent this starts must carry the row's id under key before
        // that screen is started.
        tapRow(list, position, R.id.ll_item);
        Intent next = nextScreen();
        assertEquals(id, next.getStringExtra(key));
        Activity shown = Screens.start(next);
        Screens.settle(1200);
        return shown;
    }

    /** Fills the publish form (title, text, phone) and saves it. */
    static void publish(Activity form, String title, String text, String phone) {
        ((EditText) form.findViewById(R.id.edit_xxbt)).setText(title);
        ((EditText) form.findViewById(R.id.edit_msnr)).setText(text);
        ((EditText) form.findViewById(R.id.edit_sjh)).setText(phone);
        // A single save press. The caller checks the outcome in the store or with nextScreen,
        // since a refused form starts nothing.
        form.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
    }

    /** Writes a comment in the dialog the opener shows; the last one the backend holds in the list. */
    JsonObject comment(Activity detail, int opener, String text, String list) {
        // The opener shows the input dialog, and the latest dialog is taken to be it.
        detail.findViewById(opener).performClick();
        Screens.settle(100);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_srpl)).setText(text);
        // tv_save is touched through Ui.touch, like a finger, rather than clicked.
        Ui.touch(input.findViewById(R.id.tv_save), 100);
        Screens.settle(400);
        JsonArray comments = backend.store.list("news", list);
        // The new comment is taken to be the last entry of the named list. The caller then checks
        // its fields.
        return comments.get(comments.size() - 1).getAsJsonObject();
    }

    @Test
    public void aCityPostOpensFromTheCityPage() {
        Activity city = open("/icity/activity/main");
        RecyclerView list = city.findViewById(R.id.recyclerView);
        // the first recommended category (Jobs): its two published posts, the pinned one first
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 must hand over infoid 501, and that post's page shows the title "Cook wanted".
        assertEquals("Cook wanted", text(openRow(list, 0, "infoid", "501"), R.id.tv_xxtitle));
    }

    @Test
    public void aSearchFromTheCityPageFindsPostsOfEveryCategory() {
        Activity city = open("/icity/activity/icityact");
        EditText search = city.findViewById(R.id.edit_sous);
        search.setText("room");
        // IME_ACTION_SEARCH submits the query. The results screen is reached with categoryid "0",
        // a search over every category, and it holds only post 503.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(300);
        Intent results = nextScreen();
        assertEquals("0", results.getStringExtra("categoryid"));
        Activity found = Screens.start(results);
        Screens.settle(1200);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("503", openRow(list, 0, "infoid", "503").getIntent().getStringExtra("infoid"));
    }

    @Test
    public void theFormPublishesAPostButNotWithoutAPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfostartcreatActivity.class);
        intent.putExtra("categoryid", "12");
        Activity form = Screens.start(intent);
        Screens.settle(1200);
        int before = backend.store.list("news", "city_infos").size();
        // A phone of one space is refused: no post is added and no screen is started.
        publish(form, "Dog walker", "Mornings only", " ");
        assertEquals(before, backend.store.list("news", "city_infos").size());
        assertNull(nextScreen());

        publish(form, "Dog walker", "Mornings only", "13800000001");
        assertEquals(before + 1, backend.store.list("news", "city_infos").size());
        // The new post sits at index before, appended after the posts that were already stored.
        JsonElement post = backend.store.list("news", "city_infos").get(before);
        assertEquals("Dog walker", post.getAsJsonObject().get("title").getAsString());

        // the form closes on the success page of the new post, which offers to pin it
        Intent success = nextScreen();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(post.getAsJsonObject().get("id").getAsString(), success.getStringExtra("infoid"));
        // isFinishing shows that the form closed itself when it opened the success page.
        assertTrue(form.isFinishing());
        Activity shown = Screens.start(success);
        Screens.settle(800);
        // ll_layout_zd holds the pin offer, shown here because the new post is not pinned yet.
        assertTrue(shown.findViewById(R.id.ll_layout_zd).isShown());
    }

    @Test
    public void theSuccessPagePinsThePostForTheChosenDaysOnceTheBalancePays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class);
        intent.putExtra("infoid", "503");
        // categoryid 21 picks which top options the page lists; two are offered.
        intent.putExtra("categoryid", "21");
        Activity success = Screens.start(intent);
        Screens.settle(800);
        RecyclerView options = success.findViewById(R.id.recycle_view);
        assertEquals(2, options.getAdapter().getItemCount());

        // the second option: 7 days at 50
        tapRow(options, 1, R.id.ll_item);
        // Paying creates the order before the pay dialog opens. The order reads topday 7 and cost
        // 50, the option tapped above.
        success.findViewById(R.id.tv_bottom_zf).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("news", "city_top_orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("7", order.get("topday").getAsString());
        assertEquals("50", order.get("cost").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        // The dialog's list is measured and laid out by hand at 1000 by 1000, so that its first
        // row exists to be clicked.
        ways.measure(0, 0);
        ways.layout(0, 0, 1000, 1000);
        ways.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // With the first pay way chosen, tv_ljzf pays from the balance. 503 becomes pinned, user
        // 1's balance reads 50.00, and the user's posts list opens next.
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(800);
        assertEquals("1", backend.store.find("news", "city_infos", "id", "503").get("is_top").getAsString());
        assertEquals("50.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
        assertEquals(InfolistActivity.class.getName(), nextScreen().getComponent().getClassName());

        // a pinned post is not offered pinning again
        Activity again = Screens.start(intent);
        Screens.settle(800);
        // The same Intent again; now that 503 is pinned, the page hides the pin offer.
        assertTrue(!again.findViewById(R.id.ll_layout_zd).isShown());
    }

    @Test
    public void theHeadlinesFooterTabOpensTheChannelsAndAHeadline() {
        // the site's footer names the city headlines
        for (JsonElement page : backend.store.part("home").getAsJsonArray("pages")) {
            // Each home page's footer gets a copy of its last entry, relinked to city_headlines,
            // so the copy keeps the look of an existing entry.
            JsonArray footer = page.getAsJsonObject().getAsJsonObject("pageinfo").getAsJsonObject("footer").getAsJsonArray("datalist");
            JsonObject entry = footer.get(footer.size() - 1).getAsJsonObject().deepCopy();
            entry.addProperty("link_value", "city_headlines");
            entry.addProperty("font_value", "Headlines");
            footer.add(entry);
        }
        Session.returningUser();
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(1500);
        RecyclerView footer = home.findViewById(R.id.recycle_view_bottom);
        // The test taps child 5 and expects the headlines screen, so that child is the entry
        // relinked above.
        footer.getChildAt(5).performClick();
        Screens.settle(300);

        Intent index = nextScreen();
        assertEquals(HeadlineUserindexActivity.class.getName(), index.getComponent().getClassName());
        Activity headlines = Screens.start(index);
        Screens.settle(1500);
        assertEquals(3, ((TabLayout) headlines.findViewById(R.id.tab_channel)).getTabCount());
        ViewPager pager = headlines.findViewById(R.id.vp_content);
        RecyclerView local = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // the Local channel: the pinned headline first
        assertEquals(2, local.getAdapter().getItemCount());
        // Row 1, not row 0, because the pinned headline takes row 0. Row 1 hands over wzid 12.
        assertEquals("Road works on Main Street", text(openRow(local, 1, "wzid", "12"), R.id.tv_title));
    }

    @Test
    public void aHeadlineIsLikedAndCommented() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadlineUsernewsdetailActivity.class);
        intent.putExtra("wzid", "12");
        Activity detail = Screens.start(intent);
        Screens.settle(1200);

        // ll_nrdz likes the headline: like_uids becomes just user "1", and tv_nrdz shows 1.
        detail.findViewById(R.id.ll_nrdz).performClick();
        Screens.settle(800);
        JsonObject headline = backend.store.find("news", "headlines", "id", "12");
        assertEquals("[\"1\"]", headline.get("like_uids").toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_nrdz)).getText().toString());

        // ll_srpl opens the comment dialog. The stored comment carries newsid 12, and the page now
        // lists one comment.
        JsonObject posted = comment(detail, R.id.ll_srpl, "Detour signs?", "headline_comments");
        assertEquals("12", posted.get("newsid").getAsString());
        assertEquals("Detour signs?", posted.get("content").getAsString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anotherReadersHeadlineCommentIsAnsweredFromItsThread() {
        // 102 is Reader Three's comment: its thread offers a reply to the signed-in user, not a delete
        Activity thread = Ui.open(HeadlinecommentActivity.class, 1200, "hfid", "102", "from", "news");
        // tv_top_huifu answers 102 itself, so the new comment's replytoid is 102 and 102 stays
        // stored.
        JsonObject posted = comment(thread, R.id.tv_top_huifu, "By the north gate", "headline_comments");
        assertEquals("102", posted.get("replytoid").getAsString());
        assertEquals("By the north gate", posted.get("content").getAsString());
        assertTrue(backend.store.find("news", "headline_comments", "id", "102") != null);
        // its thread lists all three replies; the headline's row shows the first two and the count
        assertEquals(3, ((RecyclerView) thread.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Headline 11's page, where 102 shows. threeReplies finds 102's row and checks that its
        // count reads 3.
        View row = threeReplies(Ui.open(HeadlineUsernewsdetailActivity.class, 1200, "wzid", "11").findViewById(R.id.recyclerView));
        assertTrue(((TextView) row.findViewById(R.id.tv_plhfone)).getText().toString().contains("Yes, by the north gate."));
        assertTrue(((TextView) row.findViewById(R.id.tv_plhftwo)).getText().toString().contains("Thanks!"));
    }

    /** The comment row whose all-replies line shows, checked to count 3 replies. */
    static View threeReplies(RecyclerView comments) {
        // Keeps the last row whose all-replies line tv_qbpltz is shown, then requires that line's
        // text to end in " 3".
        View row = null;
        for (int i = 0; i < comments.getChildCount(); i++) {
            View r = comments.getChildAt(i);
            row = r.findViewById(R.id.tv_qbpltz).isShown() ? r : row;
        }
        assertTrue(((TextView) row.findViewById(R.id.tv_qbpltz)).getText().toString().endsWith(" 3"));
        return row;
    }

    @Test
    public void aCityCommentWithThreeRepliesShowsTheFirstTwoOnThePost() {
        // 701 on post 501 has one reply; two more are written on its thread page
        Activity thread = Ui.open(com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity.class, 1200, "hfid", "701");
        // Two replies written from the thread page bring 701 up to three replies.
        comment(thread, R.id.tv_top_huifu, "From Monday?", "city_comments");
        comment(thread, R.id.tv_top_huifu, "Evenings too?", "city_comments");
        assertEquals(3, ((RecyclerView) thread.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // On post 501's page, the row shows the older reply first and the first new reply second;
        // the third reply is left to the thread.
        View row = threeReplies(((InfodetailActivity) Ui.open(InfodetailActivity.class, 1200, "infoid", "501")).recycleViewPllb);
        assertTrue(((TextView) row.findViewById(R.id.tv_plhfone)).getText().toString().contains("Yes, call me."));
        assertTrue(((TextView) row.findViewById(R.id.tv_plhftwo)).getText().toString().contains("From Monday?"));
    }

    @Test
    public void aTapOnTheInputBarUnderOnesOwnCommentAsksBeforeDeletingIt() {
        // 701 on post 501 is the reader's own comment here
        backend.store.find("news", "city_comments", "id", "701").addProperty("uid", "1");
        Activity thread = Ui.open(com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity.class, 1200, "hfid", "701");
        // On the user's own comment, the input bar asks for confirmation. Until tv_confirm is
        // pressed, nothing is deleted and the screen stays open.
        thread.findViewById(R.id.ll_srpl).performClick();
        Screens.settle(400);
        assertTrue(backend.store.find("news", "city_comments", "id", "701") != null && !thread.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(800);
        assertNull(backend.store.find("news", "city_comments", "id", "701"));
        // Once the comment is deleted, the thread screen closes itself.
        assertTrue(thread.isFinishing());
    }

    @Test
    public void aCategoryPostWithThreeCommentsShowsTheFirstTwo() {
        // The template of one text comment; %s is filled with One, Two and Three.
        String comment = "{\"commenttype\":\"1\",\"commentusername\":\"Ann\",\"content\":\"%s\"}";
        // Gson parses a post with three comments straight into the bean the adapter shows.
        com.brirorex.icity.bean.CategoryoneindexBean.InfolistBean post = new com.google.gson.Gson().fromJson("{\"categoryname\":\"Jobs\","
                + "\"desccontent\":\"Cook\",\"labelist\":[],\"imgvideolist\":[],\"commentlist\":[" + String.format(comment, "One") + ","
                + String.format(comment, "Two") + "," + String.format(comment, "Three") + "]}", com.brirorex.icity.bean.CategoryoneindexBean.InfolistBean.class);
        // A bare Activity gives the row a context; none of the app's screens is started.
        Activity activity = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        app.icity.adapter.TabContentAdapter rows = new app.icity.adapter.TabContentAdapter(new java.util.ArrayList<>(java.util.Collections.singletonList(post)));
        com.chad.library.adapter.base.BaseViewHolder row = rows.onCreateViewHolder(new android.widget.FrameLayout(activity), 0);
        rows.onBindViewHolder(row, 0);
        // Each line reads the name, a full-width colon and the content. Only the first two of the
        // three comments get a line on the row.
        assertEquals("Ann：One", ((TextView) row.itemView.findViewById(R.id.tv_plonecontent)).getText().toString());
        assertEquals("Ann：Two", ((TextView) row.itemView.findViewById(R.id.tv_pltwocontent)).getText().toString());
    }

    @Test
    public void aHeadlineWithoutCommentsShowsItsLikes() {
        // another reader likes 14, which has no comments
        backend.store.find("news", "headlines", "id", "14").getAsJsonArray("like_uids").add("2");
        // Headline 14 has no comments, yet its page still shows the like count taken from
        // like_uids.
        Activity detail = Ui.open(HeadlineUsernewsdetailActivity.class, 1200, "wzid", "14");
        assertEquals("1", text(detail, R.id.tv_nrdz));
    }

    @Test
    public void aPostIsLikedCommentedAndReportedOnItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfodetailActivity.class);
        intent.putExtra("infoid", "502");
        InfodetailActivity detail = (InfodetailActivity) Screens.start(intent);
        Screens.settle(1200);
        JsonObject post = backend.store.find("news", "city_infos", "id", "502");

        // img_dbdzan likes 502: like_uids becomes user "1" alone, and tv_dzsl shows 1.
        detail.findViewById(R.id.img_dbdzan).performClick();
        Screens.settle(800);
        assertEquals("[\"1\"]", post.get("like_uids").toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_dzsl)).getText().toString());

        // ll_layout_dbpl opens the comment dialog. The new comment carries infoid 502 and becomes
        // the only comment the page lists.
        JsonObject posted = comment(detail, R.id.ll_layout_dbpl, "Which days?", "city_comments");
        assertEquals("502", posted.get("infoid").getAsString());
        assertEquals("Which days?", posted.get("content").getAsString());
        assertEquals(1, detail.recycleViewPllb.getAdapter().getItemCount());

        // a report names one of the site's reasons, picked by finger in the popup
        detail.findViewById(R.id.ll_layout_jb).performClick();
        Screens.settle(100);
        // The report popup lists the site's reasons. The second reason is touched, and its text
        // becomes the report's content.
        RecyclerView reasons = detail.popupWindow.getContentView().findViewById(R.id.recycle_view);
        Ui.touch(reasons.getChildAt(1).findViewById(R.id.tv_powjb), 100);
        // The report is read at index 0, so city_reports holds only this one report.
        JsonObject report = backend.store.list("news", "city_reports").get(0).getAsJsonObject();
        assertEquals("502", report.get("infoid").getAsString());
        assertEquals("False information", report.get("content").getAsString());
    }

    @Test
    public void publishingStartsFromTheCityPagesCategoriesAndItsSubcategory() {
        Activity city = open("/icity/activity/main");
        // relat_fab opens the shared CategoryPopup, whose list offers three categories.
        city.findViewById(R.id.relat_fab).performClick();
        Screens.settle(800);
        RecyclerView categories = CategoryPopup.getInstance().popupWindow.getContentView().findViewById(R.id.recycle_view);
        assertEquals(3, categories.getAdapter().getItemCount());
        // Jobs has subcategories: they are offered first
        tapRow(categories, 0, R.id.ll_item);

        Intent sub = nextScreen();
        assertEquals(ReclassifyActivity.class.getName(), sub.getComponent().getClassName());
        Activity reclassify = Screens.start(sub);
        Screens.settle(500);
        // Row 1 of the subcategories leads to the form for category 12.
        tapRow(reclassify.findViewById(R.id.recycle_view), 1, R.id.ll_item);

        Intent form = nextScreen();
        assertEquals(InfostartcreatActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("12", form.getStringExtra("categoryid"));
    }

    @Test
    public void aPostsLinkedShopShowsAsACardThatOpensTheShop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfostartcreatActivity.class);
        intent.putExtra("categoryid", "12");
        Activity form = Screens.start(intent);
        Screens.settle(1200);
        // tv_gzdp opens the shop picker as a screen that returns a result.
        form.findViewById(R.id.tv_gzdp).performClick();
        Screens.settle(300);

        Intent pick = nextScreen();
        assertEquals(ShoplistActivity.class.getName(), pick.getComponent().getClassName());
        Activity shops = Screens.start(pick);
        Screens.settle(800);
        EditText search = shops.findViewById(R.id.edt_search);
        search.setText("noodle");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(800);
        // the takeout part's shop of the city
        RecyclerView list = shops.findViewById(R.id.recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // a finger on the shop's name picks the row
        Ui.touch(list.getChildAt(0).findViewById(R.id.tv_dpname), 100);
        // The picker sets its result with shopid 11. The form gets it back as an OK result for the
        // pick Intent.
        Intent picked = shadowOf(shops).getResultIntent();
        assertEquals("11", picked.getStringExtra("shopid"));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        Screens.settle(100);
        // Published with the picked shop linked to the post.
        publish(form, "Noodle cook wanted", "Evenings", "13800000001");

        // the city page's jobs list and the category page show the post with its shop's card
        Activity category = Ui.open(ClassifyTwoHomeActivity.class, 1200, "categoryid", "12");
        // Row 0 of category 12's page shows the linked shop's name.
        View row = Ui.row(category.findViewById(R.id.recyclerView), 0);
        assertEquals("Demo Noodle House", ((TextView) row.findViewById(R.id.tv_dpname)).getText().toString());
        Activity city = open("/icity/activity/main");
        RecyclerView posts = city.findViewById(R.id.recyclerView);
        View card = null;
        // Keeps the last visible shop card among the city page's rows.
        for (int i = 0; i < posts.getChildCount(); i++) {
            View c = posts.getChildAt(i).findViewById(R.id.ll_dpxxx);
            card = c.isShown() ? c : card;
        }
        assertEquals("Demo Noodle House", ((TextView) card.findViewById(R.id.tv_dpname)).getText().toString());
        // The rectangle asked for is 150 taller than the card, so the card scrolls clear of what
        // covers the list's foot and the touch lands on it.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight() + 150), true);
        Screens.settle(300);
        Ui.touch(card, 100);
        Intent shop = nextScreen();
        assertEquals(TShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        // A touch on the card opens the shop's own page for shopid 11.
        assertEquals("11", shop.getStringExtra("shopid"));
    }

    @Test
    public void aFingerOnACityPostsRowOpensThePost() {
        Activity city = open("/icity/activity/main");
        RecyclerView posts = city.findViewById(R.id.recyclerView);
        // The finger lands on the row's tab name, not on the row's edge.
        View row = posts.getChildAt(0);
        View name = row.findViewById(R.id.tv_tab_name);
        // scrolled clear of the publish button that floats over the list's foot
        name.requestRectangleOnScreen(new Rect(0, 0, name.getWidth(), name.getHeight() + 150), true);
        Screens.settle(300);
        Ui.touch(name, 100);
        Intent post = nextScreen();
        assertEquals(InfodetailActivity.class.getName(), post.getComponent().getClassName());
        // The Intent's infoid must match the adapter item at this row's position, whatever order
        // the rows show.
        assertEquals(((CityindexBean.InfolistBean) ((BaseQuickAdapter) posts.getAdapter()).getItem(posts.getChildAdapterPosition(row))).getId(), post.getStringExtra("infoid"));
    }

    @Test
    public void theCityChosenOnTheCityPageShowsItsOwnPostsCountsAndName() {
        MyApplication.getInstance().initHttp();
        Activity city = open("/icity/activity/main");
        RecyclerView list = city.findViewById(R.id.recyclerView);
        // The first city's figures: tv_llsl reads 37, tv_fbsl reads 3, and the list has two posts.
        assertEquals("Demo City", text(city, R.id.tv_position));
        assertEquals("37", text(city, R.id.tv_llsl));
        assertEquals("3", text(city, R.id.tv_fbsl));
        assertEquals(2, list.getAdapter().getItemCount());

        Ui.touch(city.findViewById(R.id.tv_position), 100);
        Activity chooser = Screens.start(nextScreen());
        Screens.settle(1200);
        RecyclerView hot = chooser.findViewById(R.id.content_recycler);
        // Touches the hot-city row named Harbour City. The city page then shows that city's own
        // counts and its one post.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if ("Harbour City".equals(((TextView) hot.getChildAt(i).findViewById(R.id.site_name)).getText().toString())) {
                Ui.touch(hot.getChildAt(i), 100);
            }
        }
        Screens.settle(800);
        assertEquals("Harbour City", text(city, R.id.tv_position));
        assertEquals("7", text(city, R.id.tv_llsl));
        assertEquals("1", text(city, R.id.tv_fbsl));
        assertEquals("3", text(city, R.id.tv_zfsl));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The buttons of a row of the user's posts, as laid out on screen. */
    static RecyclerView buttons(RecyclerView list, int row) {
        // The row's nested button list is measured and laid out by hand at 1000 by 200, so that
        // getChildAt finds the buttons.
        RecyclerView buttons = Ui.row(list, row).findViewById(R.id.item_recycle_view);
        buttons.measure(0, 0);
        buttons.layout(0, 0, 1000, 200);
        return buttons;
    }

    @Test
    public void theUsersPostsAreListedEditedAndDeleted() {
        Activity mine = open("/icity/activity/infolist");
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // the first tab: all of the user's posts, published or under review
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is 503, shown as Published.
        assertEquals("Published", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_item_zt)).getText().toString());

        RecyclerView buttons = buttons(list, 0);
        // Button 0 edits and button 1 deletes. Both are taken now and used later on the list
        // screen, after the edit screen has opened.
        View editButton = buttons.getChildAt(0).findViewById(R.id.tv_bottom);
        View deleteButton = buttons.getChildAt(1).findViewById(R.id.tv_bottom);
        // edit opens the form filled from the post
        editButton.performClick();
        Screens.settle(300);
        Intent edit = nextScreen();
        assertEquals("503", edit.getStringExtra("infoid"));
        Activity form = Screens.start(edit);
        Screens.settle(1000);
        // The edit form is filled from 503, title included.
        assertEquals("Room to rent near the park", ((EditText) form.findViewById(R.id.edit_xxbt)).getText().toString());

        // delete asks first
        deleteButton.performClick();
        Screens.settle(300);
        // Confirmed in the dialog: 503 leaves the store, and the list drops to one row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(800);
        assertEquals(null, backend.store.find("news", "city_infos", "id", "503"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEditedPostKeepsItsOwnPhoneAndWechat() {
        // 503 gets a phone of its own, so the check below proves that saving keeps the post's
        // phone.
        backend.store.find("news", "city_infos", "id", "503").addProperty("phone", "13933337777");
        RecyclerView list = open("/icity/activity/infolist").findViewById(R.id.recyclerView);
        fingerOn(buttons(list, 0).getChildAt(0).findViewById(R.id.tv_bottom));
        Activity form = Screens.start(nextScreen());
        Screens.settle(1000);
        // The edit form shows the post's wechat number.
        assertEquals("demo-wx", ((EditText) form.findViewById(R.id.edit_wxh)).getText().toString());
        // Saved unchanged: phone and wechatnumber in the store still hold the post's own values.
        fingerOn(form.findViewById(R.id.bt_save));
        JsonObject post = backend.store.find("news", "city_infos", "id", "503");
        assertEquals("13933337777", post.get("phone").getAsString());
        assertEquals("demo-wx", post.get("wechatnumber").getAsString());
    }

    @Test
    public void aPinOptionOfTheCategoryTabIsChosenFromTheUsersPosts() throws Exception {
        Activity mine = open("/icity/activity/infolist");
        // 503's third button pins it
        buttons(mine.findViewById(R.id.recyclerView), 0).getChildAt(2).findViewById(R.id.tv_bottom).performClick();
        Screens.settle(300);
        // topPopup is private, so reflection reads it to reach the popup's content view.
        java.lang.reflect.Field f = InfolistActivity.class.getDeclaredField("topPopup");
        f.setAccessible(true);
        View popup = ((PopupWindow) f.get(mine)).getContentView();
        // tv_flzd_an switches to the category tab of the pin options.
        Ui.touch(popup.findViewById(R.id.tv_flzd_an), 100);
        // the category tab's second option: 7 days at 50
        tapRow(popup.findViewById(R.id.recycle_view), 1, R.id.ll_item);
        popup.findViewById(R.id.tv_bottom_zf).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("news", "city_top_orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The order pins 503 with toptype "2" (the category tab) for 7 days at a cost of 50.
        assertEquals("503", order.get("infoid").getAsString());
        assertEquals("2", order.get("toptype").getAsString());
        assertEquals("7", order.get("topday").getAsString());
        assertEquals("50", order.get("cost").getAsString());
    }

    @Test
    public void aPinOptionShownChosenAfterSwitchingTabsIsTheOneChargedOnTheUsersPosts() throws Exception {
        Activity mine = open("/icity/activity/infolist");
        buttons(mine.findViewById(R.id.recyclerView), 0).getChildAt(2).findViewById(R.id.tv_bottom).performClick();
        Screens.settle(300);
        java.lang.reflect.Field f = InfolistActivity.class.getDeclaredField("topPopup");
        f.setAccessible(true);
        View popup = ((PopupWindow) f.get(mine)).getContentView();
        // the first tab's second option, then the category tab and back to the first
        tapRow(popup.findViewById(R.id.recycle_view), 1, R.id.ll_item);
        Ui.touch(popup.findViewById(R.id.tv_flzd_an), 100);
        Ui.touch(popup.findViewById(R.id.tv_syorfl_an), 100);
        popup.findViewById(R.id.tv_bottom_zf).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("news", "city_top_orders");
        // The cost of the order just placed.
        String charged = orders.get(orders.size() - 1).getAsJsonObject().get("cost").getAsString();
        // Every option must show as chosen (isXzfig) exactly when its cost is the one charged.
        // That way the selection on screen and the charge agree after the tab switches.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) popup.findViewById(R.id.recycle_view)).getAdapter()).getData()) {
            com.brirorex.icity.bean.UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean option =
                    (com.brirorex.icity.bean.UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean) o;
            assertEquals(option.getC().equals(charged), option.isXzfig());
        }
    }

    @Test
    public void aPinOptionShownChosenAfterSwitchingTabsIsTheOneChargedOnTheSuccessPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class);
        intent.putExtra("infoid", "503");
        intent.putExtra("categoryid", "21");
        Activity success = Screens.start(intent);
        Screens.settle(800);
        // the first tab's second option, then the category tab and back to the first
        tapRow(success.findViewById(R.id.recycle_view), 1, R.id.ll_item);
        // The same tab switch as on the users' posts, but here the tabs sit on the page itself
        // rather than in a popup.
        success.findViewById(R.id.tv_flzd_an).performClick();
        Screens.settle(100);
        success.findViewById(R.id.tv_syorfl_an).performClick();
        Screens.settle(100);
        success.findViewById(R.id.tv_bottom_zf).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("news", "city_top_orders");
        String charged = orders.get(orders.size() - 1).getAsJsonObject().get("cost").getAsString();
        // As on the users' posts, only the option whose cost was charged may show as chosen.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) success.findViewById(R.id.recycle_view)).getAdapter()).getData()) {
            com.brirorex.icity.bean.InfoTopsetBean.TopCategorysetUnserializeBean option =
                    (com.brirorex.icity.bean.InfoTopsetBean.TopCategorysetUnserializeBean) o;
            assertEquals(option.getC().equals(charged), option.isXzfig());
        }
    }

    @Test
    public void theCityPagesBottomBarShowsItsEntriesAndSwitchesToTheMessages() {
        Activity city = open("/icity/activity/main");
        // Each of the five bar entries must be shown with a real width and height, which needs the
        // screen laid out.
        for (int id : new int[]{R.id.relat_home, R.id.relat_xinxi, R.id.relat_fab, R.id.relat_xiaoxx, R.id.relat_xingm}) {
            View entry = city.findViewById(id);
            assertTrue(entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
        }
        // The messages entry's label comes from the string resource.
        assertEquals(city.getString(R.string.news_icity_tab_messages), text(city, R.id.tv_xiaoxx));

        city.findViewById(R.id.relat_xiaoxx).performClick();
        Screens.settle(800);
        boolean messages = false;
        // The messages entry must leave a visible MessageFragment among the page's fragments.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) city).getSupportFragmentManager().getFragments()) {
            messages |= f instanceof com.brirorex.icity.activity.main.icityfra.MessageFragment && f.isVisible();
        }
        assertTrue(messages);
    }

    @Test
    public void aFingerOnACommentsReplyLineOpensItsThread() {
        // 701 on post 501 has one reply, shown inline under it
        Activity detail = Ui.open(InfodetailActivity.class, 1200, "infoid", "501");
        RecyclerView comments = ((InfodetailActivity) detail).recycleViewPllb;
        TextView reply = comments.getChildAt(0).findViewById(R.id.tv_plhfone);
        assertTrue(reply.getText().toString().contains("Yes, call me."));
        // Scrolled onto the screen before the touch, so the finger lands on the reply line.
        reply.requestRectangleOnScreen(new Rect(0, 0, reply.getWidth(), reply.getHeight()), true);
        Screens.settle(300);
        Ui.touch(reply, 100);
        // The reply line opens the thread of its comment, 701, not a thread of the reply.
        Intent thread = nextScreen();
        assertEquals(com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("701", thread.getStringExtra("hfid"));
    }

    @Test
    public void aFingerOnAHeadlineCommentsRepliesOpensItsThread() {
        // 102 on headline 11 has two replies, both shown inline
        Activity detail = Ui.open(HeadlineUsernewsdetailActivity.class, 1200, "wzid", "11");
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        View row = null;
        // Keeps the last row whose second reply line is shown, which is 102's row.
        for (int i = 0; i < comments.getChildCount(); i++) {
            View r = comments.getChildAt(i);
            row = r.findViewById(R.id.tv_plhftwo).isShown() ? r : row;
        }
        TextView second = row.findViewById(R.id.tv_plhftwo);
        assertTrue(second.getText().toString().contains("Thanks!"));
        second.requestRectangleOnScreen(new Rect(0, 0, second.getWidth(), second.getHeight()), true);
        Screens.settle(300);
        Ui.touch(second, 100);
        Intent thread = nextScreen();
        assertEquals(HeadlinecommentActivity.class.getName(), thread.getComponent().getClassName());
        // The thread opened is 102's, the comment the reply belongs to.
        assertEquals("102", thread.getStringExtra("hfid"));
    }

    /** Scrolls a view clear of the bars over a screen's foot and taps it with a finger. */
    static void fingerOn(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight() + 150), true);
        Screens.settle(300);
        Ui.touch(v, 100);
    }

    @Test
    public void aPictureDeletedFromAFullGridBringsBackTheAddSlot() {
        InfostartcreatActivity form = (InfostartcreatActivity) Ui.open(InfostartcreatActivity.class, 1200, "categoryid", "12");
        java.util.List<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        // Fills the grid with maxImageCount JPEG entries through the picker's result callback, as
        // a pick would.
        for (int i = 0; i < form.maxImageCount; i++) {
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        form.new PictureResultCallback(form.imageAdapter).onResult(picked);
        Screens.settle(300);
        // the grid's count as its changes announce it to the list, which lays out by them
        int[] announced = {form.imageAdapter.getItemCount()};
        form.imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
            }
        });
        // Deleting position 0 removes one item and inserts the add slot, so the announced count is
        // back at maxImageCount.
        form.recycleViewImg.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delet).performClick();
        Screens.settle(300);
        assertEquals(form.maxImageCount, announced[0]);
        // The test takes view type 1 at the last position to be the add slot.
        assertEquals(1, form.recycleViewImg.findViewHolderForAdapterPosition(form.maxImageCount - 1).getItemViewType());
    }

    @Test
    public void aFormsChoiceRowsTakeOneOptionOrSeveralLabelsByFinger() {
        // For sale asks a condition (one option) and the delivery (labels); here it asks no picture
        backend.store.find("news", "city_categories", "id", "22").addProperty("img_show", "0");
        InfostartcreatActivity form = (InfostartcreatActivity) Ui.open(InfostartcreatActivity.class, 1200, "categoryid", "22");
        RecyclerView fields = form.recycleView;
        // Two fields: a condition (one option) and a delivery (labels).
        assertEquals(2, fields.getAdapter().getItemCount());

        fingerOn(fields.getChildAt(0).findViewById(R.id.tv_item_xz));
        RecyclerView options = form.singleSelectPopup.getContentView().findViewById(R.id.recycle_view);
        // Option 1, Used, is touched. The single-choice popup closes, and the row shows the
        // choice.
        Ui.touch(options.getChildAt(1).findViewById(R.id.tv_powjb), 100);
        assertTrue(!form.singleSelectPopup.isShowing());
        assertEquals("Used", ((TextView) fields.getChildAt(0).findViewById(R.id.tv_item_xz)).getText().toString());
        // the popup's close leaves the choice
        fingerOn(fields.getChildAt(0).findViewById(R.id.tv_item_xz));
        // img_gb closes the popup without changing the choice.
        Ui.touch(form.singleSelectPopup.getContentView().findViewById(R.id.img_gb), 100);
        assertTrue(!form.singleSelectPopup.isShowing());
        assertEquals("Used", ((TextView) fields.getChildAt(0).findViewById(R.id.tv_item_xz)).getText().toString());

        fingerOn(fields.getChildAt(1).findViewById(R.id.tv_item_xz));
        View labels = form.multiSelectPopup.getContentView();
        RecyclerView choices = labels.findViewById(R.id.recycle_view);
        // The labels are touched second one first, then the first; on confirm they are joined in
        // the options' order.
        Ui.touch(choices.getChildAt(1).findViewById(R.id.tv_powduox), 100);
        Ui.touch(choices.getChildAt(0).findViewById(R.id.tv_powduox), 100);
        Ui.touch(labels.findViewById(R.id.tv_quedan), 100);
        assertTrue(!form.multiSelectPopup.isShowing());
        // kept in the options' order
        assertEquals("Pickup,Post", ((TextView) fields.getChildAt(1).findViewById(R.id.tv_item_xz)).getText().toString());

        // the published post's row shows the chosen values as labels, and its edit form offers them again
        publish(form, "Flat for sale", "Two rooms", "13800000001");
        assertEquals(SuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        RecyclerView list = Ui.open(ClassifyTwoHomeActivity.class, 1200, "categoryid", "22").findViewById(R.id.recyclerView);
        View row = Ui.row(list, 0);
        ViewGroup labelRow = row.findViewById(R.id.flow);
        // Three labels on the row: Used first, then the two delivery labels, with Post last.
        assertEquals(3, labelRow.getChildCount());
        assertEquals("Used", ((TextView) labelRow.getChildAt(0)).getText().toString());
        assertEquals("Post", ((TextView) labelRow.getChildAt(2)).getText().toString());
        // a finger on the row (laid out again as the screen shows it) opens the post, whose page shows its chosen fields
        list.requestLayout();
        fingerOn(row.findViewById(R.id.tv_tab_name));
        InfodetailActivity detail = (InfodetailActivity) Screens.start(nextScreen());
        Screens.settle(1200);
        // llZdy shows the chosen fields, one row each.
        assertTrue(detail.llZdy.isShown());
        View condition = Ui.row(detail.recycleViewZdy, 0), delivery = Ui.row(detail.recycleViewZdy, 1);
        assertEquals("Condition", ((TextView) condition.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("Used", ((TextView) ((ViewGroup) condition.findViewById(R.id.flow)).getChildAt(0)).getText().toString());
        assertEquals("Delivery", ((TextView) delivery.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("Post", ((TextView) ((ViewGroup) delivery.findViewById(R.id.flow)).getChildAt(1)).getText().toString());
        RecyclerView mine = open("/icity/activity/infolist").findViewById(R.id.recyclerView);
        // the new post comes last of the user's posts
        mine.scrollToPosition(mine.getAdapter().getItemCount() - 1);
        Screens.settle(300);
        // The last row's nested buttons; button 0 edits the post.
        RecyclerView buttons = mine.getLayoutManager().findViewByPosition(mine.getAdapter().getItemCount() - 1).findViewById(R.id.item_recycle_view);
        fingerOn(buttons.getChildAt(0).findViewById(R.id.tv_bottom));
        InfostartcreatActivity edit = (InfostartcreatActivity) Screens.start(nextScreen());
        Screens.settle(1000);
        assertEquals("Flat for sale", ((EditText) edit.findViewById(R.id.edit_xxbt)).getText().toString());
        // The edit form brings back both choices as chosen.
        assertEquals("Used", ((TextView) Ui.row(edit.recycleView, 0).findViewById(R.id.tv_item_xz)).getText().toString());
        assertEquals("Pickup,Post", ((TextView) Ui.row(edit.recycleView, 1).findViewById(R.id.tv_item_xz)).getText().toString());
    }

    @Test
    public void theCityPagesTabsAndPublishPopupAnswerAFinger() {
        com.brirorex.icity.activity.main.icityfra.IcityActivity city = (com.brirorex.icity.activity.main.icityfra.IcityActivity) open("/icity/activity/icityact");
        // the second recommended category (Housing): its one published post
        fingerOn(city.recycleViewTab.getChildAt(1).findViewById(R.id.tv_tab_item));
        Screens.settle(800);
        assertEquals(1, city.recyclerView.getAdapter().getItemCount());
        assertEquals("503", ((CityindexBean.InfolistBean) ((BaseQuickAdapter) city.recyclerView.getAdapter()).getItem(0)).getId());

        // publishing offers the categories; its close shuts it
        fingerOn(city.findViewById(R.id.ll_bottom_fb));
        Screens.settle(800);
        View popup = city.popupWindow.getContentView();
        // relat_gb closes the publish popup.
        Ui.touch(popup.findViewById(R.id.relat_gb), 100);
        assertTrue(!city.popupWindow.isShowing());
        // Second hand has no subcategories: its form opens
        fingerOn(city.findViewById(R.id.ll_bottom_fb));
        Screens.settle(800);
        RecyclerView categories = city.popupWindow.getContentView().findViewById(R.id.recycle_view);
        // The third category, Second hand, goes straight to the form with categoryid 3.
        Ui.touch(categories.getChildAt(2).findViewById(R.id.tv_xzx), 100);
        Intent form = nextScreen();
        assertEquals(InfostartcreatActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("3", form.getStringExtra("categoryid"));
    }

    @Test
    public void aFingerOnOneOfTheUsersPostsOpensIt() {
        Activity mine = open("/icity/activity/infolist");
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // A finger on the first post row's title opens 503's page.
        fingerOn(list.getChildAt(0).findViewById(R.id.tv_item_title));
        Intent post = nextScreen();
        assertEquals(InfodetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("503", post.getStringExtra("infoid"));
    }

    @Test
    public void aCategoryPagesSortAndFilterPopupsAnswerAFinger() {
        PrefsStore.getLoginStore().putString2("latitude", "39.91");
        PrefsStore.getLoginStore().putString2("longitude", "116.40");
        // The coordinates stored just above are there for the nearest-first sort to work from.
        ClassifyTwoHomeActivity category = (ClassifyTwoHomeActivity) Ui.open(ClassifyTwoHomeActivity.class, 1200, "categoryid", "1");
        // the sort popup's fourth entry: nearest first
        Ui.touch(category.findViewById(R.id.ll_pxann), 100);
        RecyclerView sorts = category.pxannPopup.getContentView().findViewById(R.id.recycle_view);
        // The fourth sort entry closes its popup and puts 502 first.
        Ui.touch(sorts.getChildAt(3).findViewById(R.id.tv_name), 100);
        Screens.settle(800);
        assertTrue(!category.pxannPopup.isShowing());
        assertEquals("502", ((com.brirorex.icity.bean.CategorytwoindexBean.InfolistBean) ((BaseQuickAdapter) category.recyclerView.getAdapter()).getItem(0)).getId());

        // the category popup closes on its shaded foot
        Ui.touch(category.findViewById(R.id.ll_flann), 100);
        // ll_pow, the popup's shaded foot, closes it.
        Ui.touch(category.flannPopup.getContentView().findViewById(R.id.ll_pow), 100);
        assertTrue(!category.flannPopup.isShowing());
    }
}
