/*
 * Runs the mall's goods detail, category and shop screens under Robolectric against a Backend that
 * setUp resets to its seeds, with seed user 1 signed in, so every test starts from the same data.
 * Each test opens a screen through MallScreens.open, which starts the activity from an intent and
 * waits 1500 ms for it to load. It then checks the views and the activity's public fields, such as
 * dialogs, adapters and loaded lists. Some tests edit the backend's seeded JSON before opening a
 * screen, so the screen loads the edited data. The next setUp puts the seeds back. The helpers
 * categories and goodsNames find the category fragment and its first section's goods names, and
 * collectedGoods reads the collection screen's goods tab.
 */
package mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static mall.MallScreens.open;
import static mall.MallScreens.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.dialog.SharePosterDialog;
import com.brirorex.common.searchgoods.SearchGoodsActivity;
import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.bean.Classification;
import com.brirorex.mall.main.classification.ClassificationActivity;
import com.brirorex.mall.main.classification.ClassificationFragment;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopdetail.fragment.CommentFragment;
import com.brirorex.mall.main.shopdetail.fragment.GoodsListFragment;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.CartSync;
import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

/**
 * The mall's screens opened as the app reaches them, against the backend stand-in: a goods'
 * detail with its specs, the category page and its sorting, a shop's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    /**
     * Set by setUp before each test. Tests edit its store's JSON before opening a screen, and read
     * its calls list to see which endpoints the screens requested.
     */
    Backend backend;

    /**
     * Runs before every test, so a collection, follow or stock change made by one test is gone
     * when the next one starts.
     */
    @Before
    public void setUp() {
        backend = MallScreens.signedIn();
    }

    @Test
    public void goodsDetailShowsTheGoodsAtItsFirstSpecAndItsShop() {
        // The goods id goes in the "id" extra; open returns only after the page has had time to
        // load the goods and its shop.
        Activity page = open(GoodsDetailActivity.class, "id", "101");
        assertEquals("Apple", text(page, R.id.tv_name));
        // No spec has been picked by hand, so tv_select shows the spec the page chooses by itself,
        // the first one, "1kg".
        assertEquals("1kg", text(page, R.id.tv_select));
        // endsWith lets the price text carry whatever the page writes before the number.
        assertTrue(text(page, R.id.tv_price).endsWith("12.5"));
        assertEquals("Fresh Mart", text(page, R.id.tv_shop_name));
        // the shop's two reviews, one of them good
        assertEquals("2s234", text(page, R.id.tv_pj));
        assertEquals("s106450%", text(page, R.id.tv_lv));
    }

    /**
     * The phone-sized qualifiers give the layout real dimensions, so the width and height checks
     * below mean the notice is actually laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
    public void aClosedShopsGoodsPageShowsItsNoticeInsteadOfTheButtons() {
        // Snack's shop, Night Shop, is closed (is_open 0)
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "301");
        View notice = page.findViewById(R.id.tv_qgm);
        // isShown can be true for a view of zero size, so the positive width and height show that
        // the notice really takes up space on screen.
        assertTrue(notice.isShown() && notice.getWidth() > 0 && notice.getHeight() > 0);
        // The expected text is read from the string resources, so the check does not depend on the
        // resource's wording.
        assertEquals(page.getString(R.string.mall_s96), text(page, R.id.tv_qgm));
        assertFalse(page.findViewById(R.id.tv_buy).isShown());
        assertFalse(page.findViewById(R.id.tv_join_cart).isShown());
        // a finger on the notice buys nothing
        Ui.touch(notice, 80);
        // The buy and cart buttons open attrDialog in the shopping tests, so a dialog that stays
        // closed shows that the touch reached neither of them.
        assertFalse(page.attrDialog.isShowing());
    }

    @Test
    public void pickingAnotherSpecShowsItsNameAndPrice() {
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        // ll_choose opens the spec dialog; the settle gives it time to show before isShowing is
        // checked.
        page.findViewById(R.id.ll_choose).performClick();
        Screens.settle(800);
        assertTrue(page.attrDialog.isShowing());
        // The Det is built by hand and passed to the dialog's onSelected, which picks spec 1012 of
        // group 1 without tapping the dialog's views. The page then shows that spec's name and
        // price.
        Det big = new Det();
        big.setParent_id("1");
        big.setId("1012");
        page.attrDialog.onSelected(big);
        Screens.settle(800);
        assertEquals("2kg", text(page, R.id.tv_select));
        assertTrue(text(page, R.id.tv_price).endsWith("24"));
    }

    @Test
    public void collectingAGoodsAndTakingItBack() {
        Activity page = open(GoodsDetailActivity.class, "id", "101");
        // The first tap collects the goods; the same button takes it back on the second tap below.
        page.findViewById(R.id.ll_qsc).performClick();
        Screens.settle(800);
        // the mine page's collected goods list it first, as mall goods (shop type 5)
        List<com.brirorex.common.bean.UsergoodscollectBean.CollectGoodslistBean> collected = collectedGoods();
        // Three after collecting and two after taking it back: the seeds already hold two
        // collected goods, and the Apple is added in front of them.
        assertEquals(3, collected.size());
        assertEquals("Apple", collected.get(0).getExtendinfo().getName());
        assertEquals("5", collected.get(0).getShoptype());
        // The second tap on ll_qsc removes the collection again.
        page.findViewById(R.id.ll_qsc).performClick();
        Screens.settle(800);
        assertEquals(2, collectedGoods().size());
    }

    /**
     * Each call opens a new MycollectionActivity and taps its tv_tag_pin tab, so the returned
     * goodslist is reloaded from the backend rather than reused from an earlier screen.
     */
    static List<com.brirorex.common.bean.UsergoodscollectBean.CollectGoodslistBean> collectedGoods() {
        com.brirorex.common.mine.mycollection.MycollectionActivity screen = (com.brirorex.common.mine.mycollection.MycollectionActivity)
                open(com.brirorex.common.mine.mycollection.MycollectionActivity.class);
        screen.findViewById(R.id.tv_tag_pin).performClick();
        Screens.settle(500);
        return screen.goodslist;
    }

    @Test
    public void aSeckillGoodsBoughtUpToItsLimitIsNotRaisedInItsDialog() {
        // the user has bought the two pieces that the running seckill of Demo goods 2 allows
        JsonObject bought = new JsonObject();
        // An order line for goods 2 with a count of 2 is appended to the det array of the first
        // seeded market order, so the backend counts two pieces as already bought.
        bought.addProperty("goodsid", "2");
        bought.addProperty("goodscount", "2");
        backend.store.list("orders", "market_orders").get(0).getAsJsonObject().getAsJsonArray("det").add(bought);
        // Shop 402's goods list is opened with type "1".
        ShopGoodsListActivity page = (ShopGoodsListActivity) open(ShopGoodsListActivity.class, "shopid", "402", "type", "1");
        // The presenter is called directly for shop 402 and goods 2 so the page's attrDialog holds
        // that goods. This avoids finding its row in the list.
        page.presenter.updateGoodsAttr("402", "2", "0", "2");
        Screens.settle(800);

        // One press on +, which would take the count from 1 to 2 if the limit were not already
        // used up.
        page.attrDialog.addText.performClick();

        // The quantity stays at the 1 it starts at, because both pieces allowed by the limit are
        // already bought.
        assertEquals(1, page.attrDialog.quantity);
    }

    @Test
    public void goodsDetailShowsItsBackShareAndCartEntries() {
        Activity page = open(GoodsDetailActivity.class, "id", "101");
        // Each of the two white icons must have a drawable, so neither one is an empty ImageView.
        for (int id : new int[]{R.id.iv_back_white, R.id.iv_share_white}) {
            assertNotNull(((ImageView) page.findViewById(id)).getDrawable());
        }
        View cart = page.findViewById(R.id.ll_cart);
        // A positive size means the cart entry is laid out before it is clicked.
        assertTrue(cart.getWidth() > 0 && cart.getHeight() > 0);
        cart.performClick();
        Screens.settle(300);
        // nextStarted returns the next intent recorded as started; the cart entry's click must
        // start CartActivity.
        assertEquals(CartActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void sharesSaveShowsThePosterATapAroundItHidesItAndCancelCloses() {
        // Storage permissions are granted before the page opens, so the save tap below goes ahead
        // without a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the site shares by QQ
        PrefsStore.getLoginStore().putBoolean2("QQfig", true);
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        // A touch on the share icon opens the page's sharePosterDialog.
        Ui.touch(page.findViewById(R.id.iv_share_white), 100);
        SharePosterDialog share = page.sharePosterDialog;
        assertTrue(share.isShowing());
        View poster = share.findViewById(R.id.rl_img);
        // The poster stays hidden until save is tapped.
        assertEquals(View.GONE, poster.getVisibility());
        Ui.touch(share.findViewById(R.id.tv_save), 100);
        // After save the poster is shown and the title changes; the tap beside the poster below
        // reverses both.
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertEquals("com_mall_s119", ((TextView) share.findViewById(R.id.title_five)).getText().toString());
        // a finger on the background beside the poster
        View bg = share.findViewById(R.id.rl_bg);
        int[] at = new int[2];
        bg.getLocationInWindow(at);
        // The point lies halfway between rl_bg's left edge and the poster's left edge, at the
        // poster's vertical middle. The poster's left and top are added to rl_bg's window
        // position, which is only correct while rl_bg is the poster's parent. For example, with
        // rl_bg at (0, 100) and a poster at left 40, top 200 and height 300, the point is x = 20,
        // y = 100 + 200 + 150 = 450.
        float x = at[0] + poster.getLeft() / 2f, y = at[1] + poster.getTop() + poster.getHeight() / 2f;
        // Both events share the down time t, and the up comes 100 ms later, which gives a short
        // tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        // The events go to the root view, so normal hit testing decides which view receives them,
        // as it would for a finger.
        bg.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bg.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(400);
        assertEquals(View.GONE, poster.getVisibility());
        assertEquals("com_mall_s6", ((TextView) share.findViewById(R.id.title_five)).getText().toString());
        // The dialog stays open: the tap beside the poster only hides the poster.
        assertTrue(share.isShowing());
        Ui.touch(share.findViewById(R.id.tv_cancel), 100);
        assertFalse(share.isShowing());
    }

    @Test
    public void theCategoryPagesSearchBarOpensTheGoodsSearch() {
        Activity page = open(ClassificationActivity.class);
        View search = categories(page).getView().findViewById(R.id.toolbar_title);
        // The bar must have a height, and a smaller one than the second-level category list, so it
        // has not been stretched over the page.
        assertTrue(search.getHeight() > 0 && search.getHeight() < page.findViewById(R.id.recycle_classification_two).getHeight());
        search.performClick();
        Screens.settle(300);
        Intent next = Screens.nextStarted();
        assertEquals(SearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The search screen is opened with the type extra "market".
        assertEquals("market", next.getStringExtra("type"));
    }

    /**
     * Returns the first ClassificationFragment attached to the activity. If there is none, it
     * throws AssertionError, so the test fails with a message instead of a NullPointerException
     * later.
     */
    ClassificationFragment categories(Activity a) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassificationFragment) {
                return (ClassificationFragment) f;
            }
        }
        throw new AssertionError("no category fragment");
    }

    /**
     * Only section 0 of goodsAdapter is read, which holds the first category's goods. An empty
     * adapter makes get(0) throw.
     */
    List<String> goodsNames(ClassificationFragment f) {
        List<String> names = new ArrayList<>();
        for (Classification.Goodslist g : f.goodsAdapter.getData().get(0).getGoodslist()) {
            names.add(g.getName());
        }
        return names;
    }

    @Test
    public void categoryPageListsTheCategoriesAndTheFirstOnesGoodsBestSellersFirst() {
        ClassificationFragment f = categories(open(ClassificationActivity.class));
        // The seeds hold two top-level categories, and "Fresh" comes first.
        assertEquals(2, f.classOneAdapter.getData().size());
        assertEquals("Fresh", f.classOneAdapter.getData().get(0).getName());
        // the closed shop's snack is left out; milk sold more than apples
        List<String> names = goodsNames(f);
        assertEquals(2, names.size());
        assertEquals("Milk", names.get(0));
    }

    @Test
    public void theCategoryPagesBuyButtonPutsTheGoodsInTheCart() {
        PrefsStore.getLoginStore().remove2("cartMessage");
        ClassificationFragment f = categories(open(ClassificationActivity.class));
        RecyclerView goods = f.getView().findViewById(R.id.recycle_goods);
        // Row 0 is the Milk, first as the best seller, so its buy button puts goods 102 in the
        // cart.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_buy).performClick();
        Screens.settle(1000);

        List<Goodslisting> cart = CartSync.load();
        assertEquals("102", cart.get(0).getDet().get(0).getGoodsid());
    }

    @Test
    public void aSoldOutGoodsIsListedBelowTheCategorysGoods() {
        // Goods 102's seeded stock is set to 0 before the page opens, so the page loads it as sold
        // out.
        for (com.google.gson.JsonElement g : backend.store.part("mall").getAsJsonObject("market").getAsJsonArray("goods")) {
            if ("102".equals(g.getAsJsonObject().get("id").getAsString())) {
                g.getAsJsonObject().addProperty("stock", 0);
            }
        }
        ClassificationFragment f = categories(open(ClassificationActivity.class));
        // Only the Apple stays in the main list, and the Milk moves to saleOverAdapter's list
        // below it.
        assertEquals(1, goodsNames(f).size());
        assertEquals("Apple", goodsNames(f).get(0));
        assertEquals("Milk", f.saleOverAdapter.getData().get(0).getName());
    }

    @Test
    public void aListedGoodsWithNoStockOfItsOwnShowsSoldOutAndNoBuyButton() {
        // the apple's own stock runs out while its specs still have some, so it stays listed
        for (com.google.gson.JsonElement g : backend.store.part("mall").getAsJsonObject("market").getAsJsonArray("goods")) {
            // Only the goods' own stock is changed; the spec entries keep theirs.
            if ("101".equals(g.getAsJsonObject().get("id").getAsString())) {
                g.getAsJsonObject().addProperty("stock", 0);
            }
        }
        ClassificationFragment f = categories(open(ClassificationActivity.class));
        // Row 1 is the Apple, because the Milk still comes first as the best seller.
        View apple = Ui.row(f.getView().findViewById(R.id.recycle_goods), 1);
        assertEquals(View.VISIBLE, apple.findViewById(R.id.iv_sale_over).getVisibility());
        // INVISIBLE, not GONE, is what the page sets for the buy button, and the check tells these
        // two apart.
        assertEquals(View.INVISIBLE, apple.findViewById(R.id.iv_buy).getVisibility());
    }

    @Test
    public void tappingPriceSortsCheapestFirstThenDearestFirst() {
        Activity a = open(ClassificationActivity.class);
        ClassificationFragment f = categories(a);
        // The first tap on price sorts cheapest first: the Apple at 3.5 comes before the Milk at
        // 6.
        a.findViewById(R.id.tv_price).performClick();
        Screens.settle(800);
        assertEquals("Apple", goodsNames(f).get(0));
        // A second tap on the same header reverses the order, so the dearer Milk comes first.
        a.findViewById(R.id.tv_price).performClick();
        Screens.settle(800);
        assertEquals("Milk", goodsNames(f).get(0));
    }

    @Test
    public void shopPageShowsTheShop() {
        // The shop page takes its shop in the "shopid" extra and the shop type in "type".
        Activity page = open(ShopDetailActivity.class, "shopid", "1", "type", "market");
        // calls records each endpoint path the screens requested, so this shows the page asked for
        // the market shop home.
        assertTrue(backend.calls.contains("market/user_shophome"));
        assertEquals("Fresh Mart", ((ShopDetailActivity) page).shopDetail.getShop_base().getShopname());
        // The seeded user does not follow shop 1 yet; the tap on tv_attention below follows it.
        assertFalse(((ShopDetailActivity) page).shopDetail.isIs_collectshop());
        // the tabs' loading spinners are gone once their lists have loaded
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog fails the check only if it is still showing and contains the loading
            // spinner view.
            assertFalse(d.isShowing() && d.findViewById(R.id.iv_loading_progress) != null);
        }
        // a followed shop is listed among the collected shops, as a mall shop (type 5)
        page.findViewById(R.id.tv_attention).performClick();
        Screens.settle(800);
        com.brirorex.common.mine.mycollection.MycollectionActivity screen = (com.brirorex.common.mine.mycollection.MycollectionActivity)
                open(com.brirorex.common.mine.mycollection.MycollectionActivity.class);
        int row = 0;
        // Finds Fresh Mart's row. If the shop is missing, get runs past the end of the list and
        // throws, which fails the test.
        while (!"Fresh Mart".equals(screen.shoplist.get(row).getShopname())) {
            row++;
        }
        assertEquals("5", screen.shoplist.get(row).getShoptype());
    }

    @Test
    public void shopReviewsListTheShopsReviews() {
        Activity page = open(ShopDetailActivity.class, "shopid", "1", "type", "market");
        // The loop returns as soon as the review tab is found, so the AssertionError after it is
        // reached only when no CommentFragment is attached.
        for (Fragment f : ((AppCompatActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) {
                // Shop 1 has two seeded reviews, so the review tab's adapter holds two rows.
                assertEquals(2, ((CommentFragment) f).adapter.getItemCount());
                // the shop's reply with its time
                assertEquals("com_s105(2026-12-03)\nreply_sorry", ((android.widget.TextView) host.Ui.row(((CommentFragment) f).recyclerEvaluate, 1).findViewById(R.id.tv_sj_hui)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no review tab");
    }

    @Test
    public void theShopPagesFirstTabListsTheShopsGoods() {
        // On a device the page's first layout (where the pager makes its tabs, and the first tab
        // subscribes to the shop the page posts) comes before the network's answer; the stand-in
        // answers at once, so it is held until the page has been laid out.
        Activity page;
        synchronized (backend.store) {
            // Screens.start is called instead of open because open also settles for 1500 ms.
            // Inside the lock, that would hold the backend's answer through the whole wait.
            page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class)
                    .putExtra("shopid", "1").putExtra("type", "market"));
        }
        // The lock is released here, so the held answer arrives and the first tab can load its
        // goods.
        Screens.settle(1500);
        for (Fragment f : ((AppCompatActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsListFragment) {
                assertTrue(backend.calls.contains("market/user_commongoodslist"));
                // The first tab's recommendAdapter holds the shop's two goods once the goods-list
                // request has been answered.
                assertEquals(2, ((GoodsListFragment) f).recommendAdapter.getItemCount());
                return;
            }
        }
        throw new AssertionError("no goods tab");
    }
}
