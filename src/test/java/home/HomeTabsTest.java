/*
 * Robolectric tests that drive HomeActivity against the Backend's store. Each test resets the
 * store and logs in, opens the home screen with open(), taps footer rows and asserts which
 * fragment fills ll_content through shown(). footerEntry adds a sixth footer item, linked to the
 * category, shop category or page under test, before the screen starts. pullUp drags a list to
 * make it load its next page. Every test that edits the store does so before open() or
 * footerEntry, and several tests read fragment fields directly rather than through the screen.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.codecenter.CodeCenterFragment;
import com.brirorex.common.cooperation.CooperationFragment;
import com.brirorex.common.cooperationweb.CooperationWebActivity;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.searchresult.SearchResultFragment;
import com.brirorex.icity.activity.main.icityfra.IcityFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brirorex.common.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import cn.ralnoRex.R;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.activity.HomeActivity;
import cn.ralnoRex.home.ShoppingMallFragment;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * HomeActivity: the home page fills ll_content and sends the site's footer; a footer tap or the
 * "fig" extra switches to the entry's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void setUp() {
        // The reset comes before the login and returning-user setup, so those two calls act on the
        // backend as it was just reset.
        Backend.start().reset();
        Session.login();
        Session.returningUser();
        // what MyApplication.onCreate does when the app starts with the consent stored
        MyApplication.getInstance().initSdk();
    }

    /**
     * A null fig starts the screen with no extra, which is how most tests open it. The 1500 ms
     * settle gives the footer rows time to exist before tests index them with getChildAt.
     */
    private static HomeActivity open(String fig) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        if (fig != null) {
            intent.putExtra("fig", fig);
        }
        HomeActivity home = (HomeActivity) Screens.start(intent);
        Screens.settle(1500);
        return home;
    }

    /**
     * Checks every fragment the manager holds and keeps the one placed in ll_content that is not
     * hidden. The inner assert fails a tab switch that leaves two screens visible. With none
     * visible it returns null, so an instanceof check on the result is false.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment visible = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.ll_content && !f.isHidden()) {
                assertTrue("one screen at a time", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void theHomeTabShowsTheHomePageAndATapSwitchesTabs() {
        HomeActivity home = open(null);
        assertTrue(shown(home) instanceof ShoppingMallFragment);
        RecyclerView footer = home.findViewById(R.id.recycle_view_bottom);
        // The home footer has five entries, and row 4, the last one, is Mine; the later taps rely
        // on this order.
        assertEquals(5, footer.getAdapter().getItemCount());
        assertEquals("Mine", ((TextView) footer.getChildAt(4).findViewById(R.id.tv_menu)).getText().toString());
        assertTrue(Backend.start().calls.contains("decorate/moduleindex"));

        footer.getChildAt(4).performClick();
        Screens.settle(500);
        assertTrue(shown(home) instanceof MineFragment);

        footer.getChildAt(2).performClick();
        Screens.settle(500);
        assertTrue(shown(home) instanceof CodeCenterFragment);

        footer.getChildAt(0).performClick();
        Screens.settle(300);
        // The == check proves that going back to row 0 shows the homeFragment the activity kept,
        // not a new instance.
        assertTrue(shown(home) == home.homeFragment);
    }

    @Test
    public void theCodeCentreTabLeavesNoProgressShowingOnceItsListHasCome() {
        HomeActivity home = open(null);
        ((RecyclerView) home.findViewById(R.id.recycle_view_bottom)).getChildAt(2).performClick();
        Screens.settle(800);
        // Row 2 is the code centre; after 800 ms its progress dialog must already be closed.
        assertFalse(((CodeCenterFragment) shown(home)).progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void theMerchantEntryTabShowsTheSignUpHelpAndOpensTheApplication() {
        HomeActivity home = open(null);
        ((RecyclerView) home.findViewById(R.id.recycle_view_bottom)).getChildAt(3).performClick();
        Screens.settle(800);
        CooperationFragment entry = (CooperationFragment) shown(home);
        // The help text is built off the main thread; a cold first run needs longer than 800 ms.
        for (int i = 0; i < 50 && entry.tvContent.getText().length() == 0; i++) {
            Screens.settle(200);
        }
        // The loop adds at most 50 × 200 ms = 10 s; if the text never arrives, the contains check
        // below fails rather than the loop.
        assertTrue(Backend.start().calls.contains("user/appopenprepare"));
        assertTrue(entry.tvContent.getText().toString().contains("Choose a shop type"));

        // Tapping linearB swaps the two panels: view2 is shown, view1 is gone, and tvContent holds
        // the shop-opening help instead.
        entry.linearB.performClick();
        Screens.settle(100);
        assertEquals(View.VISIBLE, entry.view2.getVisibility());
        assertEquals(View.GONE, entry.view1.getVisibility());
        assertEquals("How to open a shop", entry.tvContent.getText().toString());

        entry.tvLjkd.performClick();
        Screens.settle(300);
        // Screens.nextStarted yields the intent the tvLjkd tap started, which must target
        // CooperationWebActivity.
        assertEquals(CooperationWebActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGoodsCategoryEntryShowsTheCategorysGoods() {
        SearchResultFragment result = footerEntry("goodscat", "11");
        assertTrue(Backend.start().calls.contains("decorate/goodscat"));
        // Goods category 11 must request decorate/goodscat and fill rvResult with at least one
        // row.
        assertTrue(result.rvResult.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aShopCategoryEntryShowsTheGoodsOfItsShops() {
        SearchResultFragment result = footerEntry("shopcat", "31");
        assertTrue(Backend.start().calls.contains("decorate/shopcat"));
        // the four dishes of the two takeout shops
        assertEquals(4, result.rvResult.getAdapter().getItemCount());
        // a dish opens its own shop at that dish
        result.rvResult.getChildAt(0).performClick();
        // Tapping the first dish must start its shop screen with shopid 11 and goodsid 1001 as
        // extras.
        Screens.settle(300);
        Intent shop = Screens.nextStarted();
        assertEquals("11", shop.getStringExtra("shopid"));
        assertEquals("1001", shop.getStringExtra("goodsid"));
    }

    @Test
    public void aShopCategorysLoadMoreListsItsNextRows() {
        // shop category 30: the two market shops' 24 goods, 10 a page
        SearchResultFragment result = footerEntry("shopcat", "30");
        // Each pullUp must add exactly one page: 10 rows, then 20, then 24, the last page holding
        // the remaining 4.
        assertEquals(10, result.rvResult.getAdapter().getItemCount());
        pullUp(result.rvResult);
        assertEquals(20, result.rvResult.getAdapter().getItemCount());
        pullUp(result.rvResult);
        assertEquals(24, result.rvResult.getAdapter().getItemCount());
    }

    @Test
    public void aSortChosenOnACategorysListOrdersIt() {
        // the category page's list offers a price sort, dearest first
        JsonObject info = Backend.start().store.part("home").getAsJsonObject("result_page").getAsJsonObject("listdata")
                .getAsJsonArray("listdata_fragment").get(0).getAsJsonObject().getAsJsonObject("frag_info");
        // These edits to the first list fragment's frag_info turn on its search menu and append a
        // price sort with two extend values. They precede footerEntry, so the category screen is
        // built from the changed filterset, and the touch below is expected to land on this sort
        // in ftbFilter.
        info.addProperty("showsearchmenu", 1);
        JsonObject sort = new JsonObject();
        sort.addProperty("filter_code", "sort");
        sort.addProperty("filter_type", "4");
        sort.addProperty("filter_value", "");
        sort.addProperty("filter_showvalue", "Price");
        JsonArray extend = new JsonArray();
        extend.add("cost_desc");
        extend.add("cost_asc");
        sort.add("filter_extend", extend);
        info.getAsJsonArray("filterset").add(sort);
        SearchResultFragment result = footerEntry("goodscat", "11");
        // A 100 ms touch on ftbFilter's first child, followed by an 800 ms settle for the
        // re-sorted list.
        Ui.touch(result.ftbFilter.getChildAt(0), 100);
        Screens.settle(800);
        // the category's six fruits (5.07 up to 45.47), dearest first
        assertEquals(6, result.goodsAdapter.getData().size());
        assertEquals("45.47", result.goodsAdapter.getData().get(0).getCost());
    }

    @Test
    public void aCategorysListDropsItsLoadingSpinnerOnceLoaded() {
        SearchResultFragment result = footerEntry("goodscat", "11");
        assertTrue(result.rvResult.getAdapter().getItemCount() > 0);
        // A dialog that was never created counts as not showing.
        assertFalse(result.progressDialogHelper.dialog != null && result.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void aSingleChoiceFilterSendsItsWholeChildCode() {
        SearchResultFragment result = footerEntry("goodscat", "11");
        com.brirorex.common.filtertab.bean.FilterResultBean choice = new com.brirorex.common.filtertab.bean.FilterResultBean();
        choice.setItemCode("brand");
        choice.setChildCode("21");
        // onSelectResult is called directly, as the filter tab would call it, with item code brand
        // and child code 21.
        result.onSelectResult(choice, 0);
        Screens.settle(800);
        // The stored filter_value joins item code and child code with a comma: "brand" and "21"
        // give "brand,21".
        assertEquals("brand,21", result.filterParams.get("filter_value"));
    }

    @Test
    public void aSpecPickedInTheHomeListsDialogKeepsItsGoods() {
        ShoppingMallFragment mall = open(null).homeFragment;
        // The fragment's own callback opens the spec dialog for goods 101. Selecting the Det with
        // parent 1 and id 1012 must leave the dialog's goodsData on goods 101.
        mall.onAddToCartWithSpec("", "1", "101", "", true, null);
        Screens.settle(800);
        com.brirorex.common.bean.Det big = new com.brirorex.common.bean.Det();
        big.setParent_id("1");
        big.setId("1012");
        mall.dialog.onSelected(big);
        Screens.settle(800);
        assertEquals("101", mall.dialog.goodsData.getGoodsinfo().getId());
    }

    @Test
    public void aPriceRangeConfirmedInTheFilterDialogListsTheGoodsWithinIt() {
        ShoppingMallFragment mall = open(null).homeFragment;
        // the dialog's answer: its code, tags, the lowest and highest price, class, brand, others
        mall.onFilterConfirmed("filter", "", "10", "20", "", "", "");
        Screens.settle(800);
        // The list is first checked to be non-empty, so the loop below cannot pass with no rows;
        // each failing row reports its own cost.
        assertFalse(mall.homeRecommendAdapter.getData().isEmpty());
        for (com.brirorex.common.index.bean.HomeListDataBean g : mall.homeRecommendAdapter.getData()) {
            double cost = Double.parseDouble(g.getCost());
            assertTrue(g.getCost(), cost >= 10 && cost <= 20);
        }
    }

    @Test
    public void theCityInfoEntryDropsItsLoadingSpinnerOnceLoaded() {
        // The linktype page with value city_messge makes the added footer entry open the city
        // page.
        IcityFragment city = footerEntry("page", "city_messge");
        assertTrue(Backend.start().calls.contains("city/city_index"));
        assertTrue(city.cityIndex != null);
        assertFalse(city.progressDialogHelper.dialog != null && city.progressDialogHelper.dialog.isShowing());
    }

    /** Drags a finger up the list, 400 pixels at a time, until the next page has come. */
    private static void pullUp(RecyclerView list) {
        int before = list.getAdapter().getItemCount();
        View root = list.getRootView();
        int[] at = new int[2];
        // At most 10 drags, stopping as soon as the item count changes; if no page ever arrives,
        // the caller's count assertion fails.
        for (int drag = 0; drag < 10 && list.getAdapter().getItemCount() == before; drag++) {
            list.getLocationInWindow(at);
            // Events go to the root view, so the start point uses window coordinates: the list's
            // horizontal centre, 10 px above its bottom edge.
            float x = at[0] + list.getWidth() / 2f;
            float y = at[1] + list.getHeight() - 10;
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Twenty moves, each 20 ms and 20 px further up, carry the finger 400 px over 400 ms;
            // it lifts at 420 ms at y - 400.
            for (int i = 1; i <= 20; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, y - 400, 0));
            Screens.settle(1500);
        }
    }

    /** Adds a footer entry linking to linktype/value, opens the home page and taps it. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T footerEntry(String linktype, String value) {
        // Edits the footer of the stored home page whose shoptype is all.
        JsonArray datalist = Backend.start().store.find("home", "pages", "shoptype", "all")
                .getAsJsonObject("pageinfo").getAsJsonObject("footer").getAsJsonArray("datalist");
        // Item 1 is deep-copied so that changing the link fields leaves the original entry as it
        // was.
        JsonObject entry = datalist.get(1).getAsJsonObject().deepCopy();
        entry.addProperty("link_linktype", linktype);
        entry.addProperty("link_value", value);
        datalist.add(entry);
        HomeActivity home = open(null);
        ((RecyclerView) home.findViewById(R.id.recycle_view_bottom)).getChildAt(5).performClick();
        Screens.settle(800);
        // The cast to T is unchecked, so a wrong expected type fails as a ClassCastException at
        // the caller's assignment.
        return (T) shown(home);
    }

    @Test
    public void figOpensItsFooterEntryAndAnUnknownOneTheHome() {
        // "4" opens the same MineFragment as tapping footer row 4. "x" matches no entry, so the
        // home page is shown and not hidden.
        assertTrue(shown(open("4")) instanceof MineFragment);
        HomeActivity home = open("x");
        assertTrue(shown(home) instanceof ShoppingMallFragment);
        assertFalse(home.homeFragment.isHidden());
    }

    @Test
    public void aFooterPostedByAnotherScreensPageLeavesTheHomeFooterAlone() {
        // buildActivity is used instead of open() so the test keeps the controller and can move
        // the activity through pause, stop and saveInstanceState.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        Screens.settle(1500);
        HomeActivity home = c.get();
        // another screen opens on top, and its page posts its own footer
        c.pause().stop().saveInstanceState(new Bundle());
        // A list holding one empty Footer. The home footer must still have its 5 rows after it is
        // posted while the activity is stopped.
        EventBus.getDefault().post(new ArrayList<>(Collections.singletonList(new Footer())));
        Screens.settle(300);
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycle_view_bottom)).getAdapter().getItemCount());
    }
}
