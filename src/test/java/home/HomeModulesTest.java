/*
 * Starts the home screen under Robolectric against the stub backend, with a logged-in returning
 * user and the SDKs initialised, and checks its goods modules, the goods list below them and the
 * two-layer nav adapter. The module helper starts HomeActivity and scans the laid-out rows of the
 * module list for the first holder of a given class. touchDemoGoods7sCartIcon scans the goods list
 * the same way and touches a row's cart icon. Several tests fix the screen size with Config
 * qualifiers, because which rows are laid out, and so can be reached by getChildAt or a touch,
 * depends on the screen height. Backend.start().calls records request paths, and tests clear it
 * before the step they check.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.brirorex.common.index.adapter.CommonPageAdapter;
import com.brirorex.common.index.bean.Navdata;
import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import app.home.adapter.NavGridAdapter;
import app.home.adapter.NavMenuAdapter;
import app.util.CartSync;
import java.util.ArrayList;
import java.util.List;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The home page's goods modules: the recommend module lists its tab's goods and its "more" link
 * opens the link's result page with them, and a goods of it is the mall's goods; the seckill module
 * lists the running slot's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {

    @Before
    public void setUp() {
        // Each test starts from the stub's reset data, then logs in and marks the user as
        // returning before any screen starts.
        Backend.start().reset();
        Session.login();
        Session.returningUser();
        // what MyApplication.onCreate does when the app starts with the consent stored
        MyApplication.getInstance().initSdk();
    }

    /** The home page's row of the given module holder. */
    private static <T extends RecyclerView.ViewHolder> T module(Class<T> holder) {
        // A fresh HomeActivity is started on each call and given 1500 ms to load its modules.
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(1500);
        RecyclerView modules = home.homeFragment.getView().findViewById(R.id.recycle_view_mod);
        // Only rows laid out on screen are children of the module list, so a module below the
        // screen's bottom isn't found and the helper fails with an AssertionError; the first
        // matching holder is returned.
        for (int i = 0; i < modules.getChildCount(); i++) {
            RecyclerView.ViewHolder h = modules.getChildViewHolder(modules.getChildAt(i));
            if (holder.isInstance(h)) {
                return holder.cast(h);
            }
        }
        throw new AssertionError("no " + holder.getSimpleName());
    }

    @Test
    public void theRecommendModuleListsItsGoodsAndItsMoreLinkOpensThem() {
        CommonPageAdapter.RecommendViewHolder recommend = module(CommonPageAdapter.RecommendViewHolder.class);
        // Ten goods in the recommend module's list.
        assertEquals(10, recommend.recycleViewRecommend.getAdapter().getItemCount());
        View more = recommend.tvRecommendYou;
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        Screens.settle(300);
        Intent results = Screens.nextStarted();
        assertNotNull(results);
        assertEquals(HomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The more link carries id "1" as a string extra, and the result page asks
        // decorate/morelink for the link's goods.
        assertEquals("1", results.getStringExtra("id"));

        // The calls are cleared so the check below sees only the requests of the result page.
        Backend.start().calls.clear();
        HomeSearchResultActivity screen = (HomeSearchResultActivity) Screens.start(results);
        Screens.settle(1000);
        assertTrue(Backend.start().calls.contains("decorate/morelink"));
        RecyclerView list = screen.findViewById(R.id.recycle_view_list);
        // The result page lists the same ten goods as the module.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp") // a tall screen shows the module's first goods
    public void aGoodsOfTheRecommendModuleOpensItsMallPageAndGoesInTheCart() {
        // The tall screen set by the qualifier lays the recommend module out, so its first goods
        // exists as child 0.
        RecyclerView goods = module(CommonPageAdapter.RecommendViewHolder.class).recycleViewRecommend;
        View row = goods.getChildAt(0);
        assertEquals("Demo goods 1", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // endsWith ignores any text before the price, and the detail page and cart total are
        // checked the same way.
        assertTrue(((TextView) row.findViewById(R.id.tv_price)).getText().toString().endsWith("5.07"));
        Ui.touch(row, 100);
        // The next screen's intent is read from Ui.nextScreen and started by hand, then given 1500
        // ms to load.
        Activity page = Screens.start(Ui.nextScreen());
        Screens.settle(1500);
        assertTrue(page instanceof GoodsDetailActivity);
        assertEquals("Demo goods 1", Ui.text(page, R.id.tv_name));
        assertTrue(Ui.text(page, R.id.tv_price).endsWith("5.07"));
        assertEquals("Corner Shop", Ui.text(page, R.id.tv_shop_name));
        Ui.touch(page.findViewById(R.id.tv_join_cart), 100);
        // The cart page, opened and settled, totals the one goods at 5.07.
        assertTrue(Ui.text(Ui.open(CartActivity.class, 1500), R.id.tv_total).endsWith("5.07"));
    }

    @Test
    @Config(qualifiers = "w320dp-h4000dp") // a screen tall enough to show the list below the modules
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows measure their text by the font
    public void aGoodsCartIconOnTheHomeListPutsItInTheCart() {
        // The count is read before the touch and the test expects exactly one more, so goods left
        // in the cart by an earlier test don't change the outcome.
        int before = CartSync.getGoodsNum("403", "7"); // an earlier test's cart may still be stored
        touchDemoGoods7sCartIcon();
        // The add-to-cart request has been made by the time the touch returns; only the local
        // count may lag behind it.
        assertTrue(Backend.start().calls.contains("market/user_addcart"));
        // Waits 100 ms at a time, at most 30 times, and stops as soon as the count changes; if the
        // answer never comes, the assert below fails.
        for (int i = 0; i < 30 && CartSync.getGoodsNum("403", "7") == before; i++) { // the server's yes may be late on a busy machine
            Screens.settle(100);
        }
        // the local cart that the cart page and its badge read
        assertEquals(before + 1, CartSync.getGoodsNum("403", "7"));
    }

    @Test
    @Config(qualifiers = "w320dp-h4000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGoodsWithSpecsOnTheHomeListOpensItsSpecDialogAndGoesInTheCartWithItsSpec() {
        // Demo goods 7 given a spec, so its cart icon opens the spec dialog
        JsonObject goods7 = null;
        // Walks every goods in the stub's mall store and keeps the last one whose id is "7".
        for (JsonElement g : Backend.start().store.part("mall").getAsJsonObject("market").getAsJsonArray("goods")) {
            goods7 = "7".equals(g.getAsJsonObject().get("id").getAsString()) ? g.getAsJsonObject() : goods7;
        }
        // is_det and gg_ids are set on goods 7, and gg_ids carries the same 701 as the goodsdetid
        // of the spec built below.
        goods7.addProperty("is_det", "1");
        goods7.addProperty("gg_ids", "701");
        JsonObject spec = new JsonObject();
        spec.addProperty("goodsdetid", "701");
        spec.addProperty("name", "Large");
        spec.addProperty("cost", "19");
        spec.addProperty("stock", 5);
        // The spec is appended to goods 7's existing specs array, so that array must already be in
        // the stub data.
        goods7.getAsJsonArray("specs").add(spec);
        HomeActivity home = touchDemoGoods7sCartIcon();
        Screens.settle(500);
        // The cart icon opened the home fragment's spec dialog instead of adding the goods at
        // once.
        assertTrue(home.homeFragment.dialog.isShowing());
        // The count is taken once the dialog is up and right before the join, so only the join
        // itself is counted.
        int before = CartSync.getGoodsNum("403", "7"); // an earlier test's cart may still be stored
        Ui.touch(home.homeFragment.dialog.joinCartText, 80);
        for (int i = 0; i < 30 && CartSync.getGoodsNum("403", "7") == before; i++) {
            Screens.settle(100);
        }
        assertEquals(before + 1, CartSync.getGoodsNum("403", "7"));
    }

    /** The home page opened on a screen that shows its list; a finger on Demo goods 7's cart icon. */
    private static HomeActivity touchDemoGoods7sCartIcon() {
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // the page loads its modules, then its list
        Screens.settle(3000);
        // Three thousand milliseconds are given because the modules load first and the list after
        // them.
        RecyclerView list = home.homeFragment.listRecyclerView;
        View row = null;
        // Scans the laid-out rows until one's tv_title reads Demo goods 7; rows without a tv_title
        // are passed over by the null check, and the loop ends as soon as row is set.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            row = title != null && "Demo goods 7".equals(title.getText().toString()) ? list.getChildAt(i) : null;
        }
        // row stays null if goods 7 isn't laid out, which is why the callers set a screen 4000dp
        // high.
        Ui.touch(row.findViewById(R.id.iv_buy), 60);
        return home;
    }

    @Test
    public void theSeckillModuleListsTheRunningSlotsGoods() {
        CommonPageAdapter.SeckillViewHolder seckill = module(CommonPageAdapter.SeckillViewHolder.class);
        // Three goods in the running slot; with goods present, the empty view is gone.
        assertEquals(3, seckill.recycleView.getAdapter().getItemCount());
        assertEquals(View.GONE, seckill.rlEmpty.getVisibility());
        // the running slot ends two hours from now: its countdown shows the one hour and more left
        assertEquals("01", seckill.tvHour.getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void aFingerDragScrollsThePageToItsListTabsAndADragDownAtTheTopRefreshes() {
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(1500);
        View page = home.homeFragment.getView().findViewById(R.id.smart_refresh);
        View appbar = home.homeFragment.getView().findViewById(R.id.appbar_layout);
        View tabs = home.homeFragment.getView().findViewById(R.id.recycle_view_type);
        // bottom is the window's height in pixels, and a view is fully on screen when its top plus
        // its height is at most bottom.
        int bottom = page.getRootView().getHeight();
        int[] at = new int[2];
        // getLocationInWindow fills at with x and y, so at[1] is the tabs' top in window pixels.
        tabs.getLocationInWindow(at);
        assertTrue("the list tabs start below the first screen", at[1] > bottom);
        Backend.start().calls.clear();
        // Drags up 400 pixels at a time, at most ten times, and re-reads the tabs' position after
        // each drag until their bottom is inside the window.
        for (int drag = 0; drag < 10 && at[1] + tabs.getHeight() > bottom; drag++) {
            Ui.drag(page, -400);
            tabs.getLocationInWindow(at);
        }
        // A negative top shows that the app bar was scrolled up with the page.
        assertTrue("the app bar moved up", appbar.getTop() < 0);
        assertTrue("the list tabs came into view", at[1] + tabs.getHeight() <= bottom);
        // Scrolling up alone doesn't reload the modules; the calls were cleared before the drags.
        assertFalse(Backend.start().calls.contains("decorate/moduleindex"));
        // Drags down 400 pixels at a time until the module request appears, at most ten times: the
        // first drags bring the page back to the top, and a later one pulls the refresh.
        for (int drag = 0; drag < 10 && !Backend.start().calls.contains("decorate/moduleindex"); drag++) {
            Ui.drag(page, 400);
        }
        assertEquals(0, appbar.getTop());
        assertTrue("a drag down at the top refreshes", Backend.start().calls.contains("decorate/moduleindex"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's 1080×1920
    public void aFingerPullAtTheListsEndLoadsItsNextPagesEachOnceInOrder() {
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(1500);
        View page = home.homeFragment.getView().findViewById(R.id.smart_refresh);
        // Drags up 1000 pixels, at most 40 times, until the adapter holds 24 goods, each pull at
        // the list's end loading the next page.
        for (int drag = 0; drag < 40 && home.homeFragment.homeRecommendAdapter.getItemCount() < 24; drag++) {
            Ui.drag(page, -1000);
        }
        // the tab's 24 goods, 10 a page: pages 2 and 3 came after the first, each once
        assertEquals(24, home.homeFragment.homeRecommendAdapter.getItemCount());
        // Checking every name in order shows no page came twice or out of order; a repeated second
        // page would put Demo goods 11 again after Demo goods 20.
        for (int i = 0; i < 24; i++) {
            assertEquals("Demo goods " + (i + 1), home.homeFragment.homeRecommendAdapter.getData().get(i).getName());
        }
    }

    /** Finger drags bring the list's filter bar, then its rows, above the footer, where a finger switches its style and opens a goods. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's 1080×1920
    public void fingerDragsBringTheListsStyleToggleAndRowsAboveTheFooterWhereAFingerReachesThem() {
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(3000);
        RecyclerView list = home.homeFragment.listRecyclerView;
        View page = home.homeFragment.getView().findViewById(R.id.smart_refresh);
        // footer is the top of the bottom bar; a view whose bottom lies above it can be touched.
        int footer = home.bottomRecycler.getTop();
        // Drags up until the filter bar's bottom is above the footer, at most 20 times.
        for (int drag = 0; drag < 20 && bottomOf(home.homeFragment.rlFilter) > footer; drag++) {
            Ui.drag(page, -1000);
        }
        // Before the toggle, the first row isn't of type 3.
        assertFalse(list.getChildViewHolder(list.getChildAt(0)).getItemViewType() == 3);
        View toggle = null;
        // Keeps the last filter tab that has a style view; toggle stays null if none has one.
        for (FilterTabView.Tab tab : home.homeFragment.filterTabView.tabs) {
            toggle = tab.styleView != null ? tab.styleView : toggle;
        }
        Ui.touch(toggle, 60);
        // type 3 rows are com_item_list_goods_style1
        assertEquals(3, list.getChildViewHolder(list.getChildAt(0)).getItemViewType());
        View row = null;
        // Keeps dragging until Demo goods 10 is laid out with its bottom above the footer, at most
        // 20 times; row is reset each round because the laid-out children change as the list
        // scrolls.
        for (int drag = 0; drag < 20 && (row == null || bottomOf(row) > footer); drag++) {
            Ui.drag(page, -1000);
            row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                // The last child titled Demo goods 10 wins.
                row = "Demo goods 10".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString()) ? list.getChildAt(i) : row;
            }
        }
        // The goods image is touched rather than the row as a whole.
        Ui.touch(row.findViewById(R.id.iv_goods), 60);
        Activity goods = Screens.start(Ui.nextScreen());
        Screens.settle(1500);
        assertEquals("Demo goods 10", Ui.text(goods, R.id.tv_name));
    }

    @Test
    public void aLaterPageOfTheTwoLayerNavShowsItsOwnMainItems() {
        // Sixteen nav items, named n0 to n15.
        List<Navdata> nav = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            Navdata n = new Navdata();
            n.setName("n" + i);
            nav.add(n);
        }
        // two pages of eight below, and a row of four main items above on each page
        List<Navdata> main = nav.subList(0, 8);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // nav and main are passed as the adapter's two layers, along with the other arguments as
        // given.
        NavGridAdapter pages = new NavGridAdapter(activity, nav, main, "8", "1", "#333333", "graphic_nav2");
        NavGridAdapter.NavPageHolder page = pages.onCreateViewHolder(new FrameLayout(activity), 0);
        // The holder is bound directly at position 1, the second page, without a RecyclerView
        // around it.
        pages.onBindViewHolder(page, 1);
        List<Navdata> shown = ((NavMenuAdapter) page.recycleViewNav.getAdapter()).getData();
        // The second page shows four main items starting at n4, that is n4 to n7, the second four
        // of main.
        assertEquals(4, shown.size());
        assertEquals("n4", shown.get(0).getName());
    }

    /**
     * Returns the view's bottom edge in window pixels: the y of its top plus its height; a view at
     * y 1700 that is 200 high gives 1900, which the drag loops compare with the footer's top.
     */
    private static int bottomOf(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }
}
