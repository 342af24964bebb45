/*
 * Drives buying in the mall through its screens under Robolectric: the spec dialog putting goods
 * in the cart, the cart page's ticks, counts, totals and deleting, the confirmation placing and
 * paying orders with coupons and points, and an order's detail with its actions. setUp restores
 * the backend's seeds, signs seed user 1 in and removes the stored cart, so each test starts with
 * an empty cart. Carts are seeded with CartSync.syncCart, the store the goods pages write, and
 * read back with CartSync.load. The cart page writes its counts there in onPause, which the tests
 * call themselves where a device would pause the page. Orders are checked in the backend's mall
 * market_orders list. Touches go through Ui.touch, touchOnScreen or dispatched MotionEvents where
 * hit testing matters, and performClick elsewhere.
 */
package mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static mall.MallScreens.open;
import static mall.MallScreens.text;
import static app.takeout.TakeoutScreensTest.touchOnScreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.main.cart.CartFragment;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.brirorex.mall.order.detail.OrderDetailActivity;
import com.brirorex.mall.order.timeline.TimeLineActivity;
import com.brirorex.common.bean.Goodslisting;
import com.brirorex.common.refund.RefundActivity;
import com.brirorex.common.order.dingdjg.DingDJGActivity;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.map.route.RouteActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api2.ApiService;
import app.order.comment.CommentPresenter;
import app.util.CartSync;
import app.util.PrefsStore;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import host.Screens;
import host.Session;
import host.Ui;

import stub.backend.Backend;

/**
 * Shopping in the mall through its screens against the backend stand-in: a goods' spec put in the
 * cart from its page, the cart's counts, removing and checking out, the order confirmation placing
 * the order and paying it with the balance, and the order's detail with its actions, its timeline
 * and its refund.
 */
@RunWith(RobolectricTestRunner.class)
public class MallShoppingScreensTest {
    /**
     * Set by setUp; its store is both seeded by tests and read for the orders, coupons, points and
     * balances the screens write.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = MallScreens.signedIn();
        // The stored cart under "cartMessage" is removed, so lines synced by one test never show
        // up in the next.
        PrefsStore.getLoginStore().remove2("cartMessage");
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, such as
     * one scrolled out of view. The assert then fails with a clear message instead of a
     * NullPointerException.
     */
    static View child(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView.findViewById(id);
    }

    /**
     * Reads the stored cart, which is not necessarily what the cart page is showing until the
     * page's onPause writes it.
     */
    static List<Goodslisting> cart() {
        return CartSync.load();
    }

    /**
     * Returns the store's live array, so an order object taken from it shows later changes the
     * backend makes, such as its status after payment.
     */
    JsonArray orders() {
        return backend.store.list("mall", "market_orders");
    }

    /** A view of the given text inside a view tree (the order detail's action buttons are made in code). */
    static View withText(View v, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches as well.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Searches depth first through the children in index order and returns the first match. It
        // returns null when no view has the text, which lets a test check that a button is absent.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theGoodsPagePutsTheChosenSpecInTheCart() {
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        // The page's cart button only opens the spec dialog; nothing goes in the cart until the
        // dialog's own button is pressed.
        page.findViewById(R.id.tv_join_cart).performClick();
        Screens.settle(800);
        assertTrue(page.attrDialog.isShowing());
        // The button is looked up on the dialog, not on the page, because both have a view with
        // the id tv_join_cart.
        page.attrDialog.findViewById(R.id.tv_join_cart).performClick();
        Screens.settle(1000);

        List<Goodslisting> cart = cart();
        assertEquals(1, cart.size());
        assertEquals("101", cart.get(0).getDet().get(0).getGoodsid());
        // Spec 1011 is the first spec, which the dialog starts at when nothing was picked.
        assertEquals("1011", cart.get(0).getDet().get(0).getGoodsdetid());
        assertEquals(1, cart.get(0).getDet().get(0).getGoodsnum());
    }

    @Test
    public void theGoodsPagePutsTheChosenCountInTheCart() {
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        page.findViewById(R.id.tv_join_cart).performClick();
        Screens.settle(800);
        // One press on + takes the dialog's count from 1 to 2 before adding to the cart.
        page.attrDialog.addText.performClick();
        page.attrDialog.findViewById(R.id.tv_join_cart).performClick();
        Screens.settle(1000);

        assertEquals(2, cart().get(0).getDet().get(0).getGoodsnum());
    }

    @Test
    public void theSpecDialogShowsTheCountItStartsAtAndItsSteppers() {
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        // The buy button opens the same attrDialog as the cart button.
        page.findViewById(R.id.tv_buy).performClick();
        Screens.settle(800);
        // tv_count is looked up in the row that holds the minus stepper, not anywhere in the
        // dialog.
        View footer = (View) page.attrDialog.removeText.getParent();
        assertEquals("1", ((TextView) footer.findViewById(R.id.tv_count)).getText().toString());
        assertNotNull(page.attrDialog.removeText.getBackground());
        assertNotNull(page.attrDialog.addText.getBackground());
    }

    /**
     * Fills shop 1 with goods 101 at spec 1011 times 2 and goods 102 with no spec ("0") times 1,
     * which is 12.5 × 2 + 6 = 31, and opens the cart page on it.
     */
    CartActivity openCart() {
        // what the goods pages store when goods go in the cart
        CartSync.syncCart("1", "101", 2, "1011");
        CartSync.syncCart("1", "102", 1, "0");
        return (CartActivity) open(CartActivity.class);
    }

    /** The cart page's total, and the first line's count that the page stores when it is paused, as a device pauses it. */
    private static void assertTotalAndStoredCount(CartActivity cart, String total, int count) {
        assertTrue(text(cart, R.id.tv_total).endsWith(total));
        // onPause writes the page's counts to the store, so a count that was only changed on
        // screen fails the stored-count check.
        cart.onPause();
        assertEquals(count, cart().get(0).getDet().get(0).getGoodsnum());
    }

    @Test
    public void theCartAddsUpItsLinesAndACountChangesTheTotal() {
        // A third line: goods 201 of shop 2, the novel at 30, making 30 + 31 = 61 in total.
        CartSync.syncCart("2", "201", 1, "0");
        CartActivity cart = openCart();
        // novel 30, apple 1kg 12.5 x2 + milk 6
        assertTrue(text(cart, R.id.tv_total).endsWith("61"));

        // Here row 0 is the novel's shop, which is why + on its first line adds another 30: 61 +
        // 30 = 91.
        RecyclerView lines = (RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle);
        child(lines, 0, R.id.iv_add).performClick();
        Screens.settle(1000);
        // two novels and the other shop's 31
        assertTotalAndStoredCount(cart, "91", 2);
    }

    @Test
    public void selectAllAfterALineWasUntickedCountsEveryShopsLines() {
        CartSync.syncCart("2", "201", 1, "0");
        CartActivity cart = openCart();
        // the milk (6) of the second shop unticked, then every line ticked again
        child((RecyclerView) child(cart.recycle_cart, 1, R.id.goods_recycle), 1, R.id.cb).performClick();
        Screens.settle(1000);
        // 61 − 6 = 55 once the milk is unticked.
        assertTrue(text(cart, R.id.tv_total).endsWith("55"));
        // cb_all ticks every line of both shops again, so the total goes back to 61 instead of
        // counting only the shop last touched.
        cart.findViewById(R.id.cb_all).performClick();
        Screens.settle(1000);
        assertTrue(text(cart, R.id.tv_total).endsWith("61"));
    }

    @Test
    public void theCartTabsSelectAllAfterALineWasUntickedCountsEveryShopsLines() {
        // the site's footer gets a cart tab
        JsonArray footer = backend.store.find("home", "pages", "shoptype", "all").getAsJsonObject("pageinfo").getAsJsonObject("footer").getAsJsonArray("datalist");
        // The second footer entry is deep-copied, so changing its link type does not change the
        // original tab. The copy is appended as the footer's last tab.
        JsonObject entry = footer.get(1).getAsJsonObject().deepCopy();
        entry.addProperty("link_linktype", "cart");
        footer.add(entry);
        CartSync.syncCart("2", "201", 1, "0");
        CartSync.syncCart("1", "101", 2, "1011");
        CartSync.syncCart("1", "102", 1, "0");
        Session.returningUser();
        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        ((RecyclerView) home.findViewById(R.id.recycle_view_bottom)).getChildAt(5).performClick();
        Screens.settle(1500);
        // get throws if the tab opened no CartFragment, which fails the test.
        CartFragment cart = (CartFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CartFragment).findFirst().get();
        // the milk (6) of the second shop unticked, then every line ticked again
        child((RecyclerView) child(cart.recycle_cart, 1, R.id.goods_recycle), 1, R.id.cb).performClick();
        Screens.settle(1000);
        // The same 55 and 61 as on the cart page: the cart tab must do the same sums.
        assertTrue(cart.tvTotal.getText().toString().endsWith("55"));
        cart.cb.performClick();
        Screens.settle(1000);
        assertTrue(cart.tvTotal.getText().toString().endsWith("61"));
    }

    @Test
    public void aShopTickedAfterSelectAllWasUntickedCountsThatShopAlone() {
        CartSync.syncCart("2", "201", 1, "0");
        CartActivity cart = openCart();
        // Every line starts ticked, so this tap on select-all unticks them all.
        cart.findViewById(R.id.cb_all).performClick();
        Screens.settle(1000);
        // the first shop's novel (30) ticked again, the other shop's lines left unticked
        child(cart.recycle_cart, 0, R.id.cb).performClick();
        Screens.settle(1000);
        // Only the novel's 30 is counted; the other shop's 31 stays out.
        assertTrue(text(cart, R.id.tv_total).endsWith("30"));
    }

    @Test
    public void aRetryAfterTheCartFailedToLoadReloadsEveryShop() {
        CartSync.syncCart("2", "201", 1, "0");
        CartActivity cart = openCart();
        // a count changed, which recalculates its shop alone, while the cart's reload fails on the network
        child((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle), 0, R.id.iv_add).performClick();
        Screens.settle(1000);
        // showError is called directly with CONNECT_ERROR to stand for a reload that failed on the
        // network. The refresh in its dialog must then reload both shops, not only the one whose
        // count changed.
        cart.showError(app.net.BaseResultObserver.ErrorType.CONNECT_ERROR);
        cart.netErrorsDialog.findViewById(R.id.tv_refresh).performClick();
        Screens.settle(1000);
        // Both shops are back after the retry.
        assertEquals(2, cart.cartAdapter.getData().size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
    public void aFingerOnALinesMinusLowersItsCount() {
        CartActivity cart = openCart();
        View line = ((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle)).findViewHolderForAdapterPosition(0).itemView;
        // a line about a row high, not a stack of every view
        assertTrue(line.getHeight() < cart.getResources().getDisplayMetrics().density * 160);
        // The first line is the apple at the count of 2 from openCart.
        assertEquals("2", ((TextView) line.findViewById(R.id.tv_goods_number)).getText().toString());
        Ui.touch(line.findViewById(R.id.iv_reduce), 80);
        Screens.settle(1000);
        // apple 1kg 12.5 + milk 6
        assertTotalAndStoredCount(cart, "18.5", 1);
    }

    @Test
    public void theCartsPlusKeepsARunningSeckillsLimit() {
        // Demo goods 2 at its seckill price of 4.28, two pieces: the seckill's limit; + scrolled into the window
        CartSync.syncCart("402", "2", 2, "0");
        // Two pieces at the seckill price: 4.28 × 2 = 8.56.
        CartActivity cart = (CartActivity) open(CartActivity.class);
        RecyclerView lines = (RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle);
        View add = child(lines, 0, R.id.iv_add);
        // The + button is scrolled into the window, so the touch lands on it and not outside the
        // screen.
        add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);
        Screens.settle(100);
        host.Ui.touch(add, 80);
        // The touch on + does nothing: the total stays 8.56 and the stored count stays 2.
        assertTotalAndStoredCount(cart, "8.56", 2);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
    public void aFingerOnAShopsTickUnticksItsLinesAndOneOnItsCouponWordOpensItsCoupons() {
        CartActivity cart = openCart();
        View shop = cart.recycle_cart.findViewHolderForAdapterPosition(0).itemView;
        // The shop's header is the parent of its title.
        View header = (View) shop.findViewById(R.id.tv_title).getParent();
        // the shop's header about a row high, its lines under it
        assertTrue(header.getHeight() < cart.getResources().getDisplayMetrics().density * 64);
        // The shop's lines start at or below the bottom of its header, so the two do not overlap.
        assertTrue(shop.findViewById(R.id.goods_recycle).getTop() >= header.getBottom());
        assertEquals("Fresh Mart", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((android.widget.CheckBox) child((RecyclerView) shop.findViewById(R.id.goods_recycle), 0, R.id.cb)).isChecked());
        // The shop's tick box is touched, which unticks every line under it.
        Ui.touch(shop.findViewById(R.id.cb), 80);
        Screens.settle(1000);
        assertFalse(((android.widget.CheckBox) child((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle), 0, R.id.cb)).isChecked());
        // The pay button shows mall_s123 followed by "(0)": no line is counted.
        assertEquals(cart.getString(R.string.mall_s123) + "(0)", text(cart, R.id.tv_pay));
        // The shop's coupon word opens the page's codeDialog.
        Ui.touch(child(cart.recycle_cart, 0, R.id.tv_code), 80);
        assertTrue(cart.codeDialog.isShowing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
    public void onlyAShopWithCouponsShowsTheCouponWordAndNoShopShowsATag() {
        CartSync.syncCart("2", "201", 1, "0");
        CartActivity cart = openCart();
        // The two shops are checked by their titles, so the test does not depend on the order in
        // which they are listed.
        for (int i = 0; i < 2; i++) {
            View shop = cart.recycle_cart.findViewHolderForAdapterPosition(i).itemView;
            boolean mart = "Fresh Mart".equals(((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(View.GONE, shop.findViewById(R.id.tv_sign).getVisibility());
            // Only Fresh Mart has coupons, so only its row shows the coupon word.
            assertEquals(mart ? View.VISIBLE : View.GONE, shop.findViewById(R.id.tv_code).getVisibility());
            if (mart) {
                Ui.touch(shop.findViewById(R.id.tv_code), 80);
                // its coupon listed
                assertEquals(1, cart.codeDialog.adapter.getData().size());
            }
        }
    }

    @Test
    public void withNothingSelectedATapOnPayReachesNoPay() {
        CartActivity cart = openCart();
        // openCart fills one shop, so unticking it leaves nothing selected.
        child(cart.recycle_cart, 0, R.id.cb).performClick();
        Screens.settle(1000);
        tapPay(cart);
        // select-all ticked again, then unticked
        cart.cb.performClick();
        Screens.settle(1000);
        // With lines selected again, the no-pay cover is hidden.
        assertEquals(View.GONE, cart.tvNoPay.getVisibility());
        // The second tap unticks everything again, so the next pay tap must reach the cover once
        // more.
        cart.cb.performClick();
        Screens.settle(1000);
        tapPay(cart);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTickedBoxLooksOtherThanAnUntickedOne() {
        CartActivity cart = openCart();
        int ticked = tickColour(child(cart.recycle_cart, 0, R.id.cb));
        child(cart.recycle_cart, 0, R.id.cb).performClick();
        Screens.settle(1000);
        assertTrue(ticked != tickColour(child(cart.recycle_cart, 0, R.id.cb)));
    }

    static int tickColour(View box) {
        // getCurrent gives the drawable for the box's current checked state. The cast only works
        // while that art is a BitmapDrawable, and the test compares its top-left pixel.
        android.graphics.drawable.Drawable art = ((android.widget.CompoundButton) box).getButtonDrawable().getCurrent();
        return ((android.graphics.drawable.BitmapDrawable) art).getBitmap().getPixel(0, 0);
    }

    static void tapPay(CartActivity cart) {
        // a tap where the pay button is, as a finger gives it
        ViewGroup bar = (ViewGroup) cart.tvPay.getParent();
        assertTrue(cart.tvPay.getWidth() > 0);
        // The pay button's left and top are in the bar's coordinates, which is what the bar's
        // dispatchTouchEvent expects. This gives the button's centre.
        float x = cart.tvPay.getLeft() + cart.tvPay.getWidth() / 2f, y = cart.tvPay.getTop() + cart.tvPay.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(1000);
        assertEquals(View.VISIBLE, cart.tvNoPay.getVisibility());
        // No screen was started: the tap reached the cover and not the pay button.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void aLineAtItsPurchaseLimitIsNeitherTickedNorCountedAndSettleTakesNothing() {
        // two milks, its limit, bought and paid with the balance
        SureOrderActivity confirm = (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", "1||102|2|1|0", "adcode", "100000", "type", "fromcart");
        confirm.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        Dialog pay = ShadowDialog.getLatestDialog();
        child((RecyclerView) pay.findViewById(R.id.recycle_view_zf), 0, R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);
        // Status "1" after paying by balance; "0" is an order placed and not yet paid.
        assertEquals("1", orders().get(0).getAsJsonObject().get("status").getAsString());
        // Every started intent still recorded is drained, so the check further down sees only
        // screens started after this point.
        while (Screens.nextStarted() != null) { }

        // one more milk in the cart: flagged, not ticked, not counted
        CartSync.syncCart("1", "102", 1, "0");
        // The reopened cart must flag the milk because the limit of two has already been bought.
        CartActivity cart = (CartActivity) open(CartActivity.class);
        android.widget.CheckBox tick = (android.widget.CheckBox) child((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle), 0, R.id.cb);
        assertFalse(tick.isChecked());
        assertEquals(cart.getString(R.string.mall_s123) + "(0)", text(cart, R.id.tv_pay));
        // A touch on the flagged box still counts nothing.
        host.Ui.touch(tick, 110);
        assertEquals(cart.getString(R.string.mall_s123) + "(0)", text(cart, R.id.tv_pay));
        // a finger on settle reaches the no-pay cover: no order is built
        host.Ui.touch(cart.tvPay, 110);
        assertEquals(View.VISIBLE, cart.tvNoPay.getVisibility());
        // No next screen means no confirmation was opened.
        assertNull(host.Ui.nextScreen());
    }

    @Test
    public void removingTheSelectedLinesEmptiesTheCart() {
        CartActivity cart = openCart();
        // tv_edit switches from s299 to mall_s97 when the page goes into editing mode.
        assertEquals(cart.getString(R.string.s299), text(cart, R.id.tv_edit));
        cart.findViewById(R.id.tv_edit).performClick();
        Screens.settle(100);
        assertEquals(cart.getString(R.string.mall_s97), text(cart, R.id.tv_edit));
        // Delete asks first; tv_positive on the latest dialog confirms it.
        cart.findViewById(R.id.tv_del).performClick();
        Screens.settle(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_positive).performClick();
        Screens.settle(300);

        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty).getVisibility());
        cart.onPause();
        // Either no shop entry or a shop with no lines counts as empty, because both mean no goods
        // are stored.
        assertTrue(cart().isEmpty() || cart().get(0).getDet().isEmpty());
    }

    @Test
    public void checkingOutOpensTheConfirmationOfTheSelectedLines() {
        CartActivity cart = openCart();
        // Every line starts ticked, so checking out sends both lines.
        cart.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(SureOrderActivity.class.getName(), next.getComponent().getClassName());
        // The shop 1 lines, 101 × 2 at spec 1011 and 102 × 1 with no spec, are joined by a comma
        // in the order shown on the cart.
        assertEquals("1||101|2|1|1011,102|1|1|0", next.getStringExtra("goodsValue"));
    }

    /**
     * Opens the confirmation of the openCart lines as if from the cart ("fromcart"), with adcode
     * 100000.
     */
    SureOrderActivity confirm() {
        return (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", "1||101|2|1|1011,102|1|1|0", "adcode", "100000", "type", "fromcart");
    }

    @Test
    public void theConfirmationPlacesTheOrderAndTheBalancePaysIt() {
        SureOrderActivity confirm = confirm();
        // The confirmation loads the user's seeded address.
        assertEquals("1 Demo Road", confirm.orderResult.getAddressBean().getAddress());
        confirm.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);

        // The order is stored when the pay sheet opens, before anything is paid, with status "0".
        assertEquals(1, orders().size());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("0", order.get("status").getAsString());
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // the balance (the first way) is chosen, then paid with
        child((RecyclerView) pay.findViewById(R.id.recycle_view_zf), 0, R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);

        // The same order object now reads "1", which the store's balance payment wrote.
        assertEquals("1", order.get("status").getAsString());
        Intent result = Screens.nextStarted();
        assertEquals(DingDJGActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the paid order's id.
        assertEquals(order.get("id").getAsString(), result.getStringExtra("orderid"));
    }

    @Test
    public void anOrderFromTheCartTakesItsLinesOutAndBuyNowLeavesTheCart() {
        CartActivity cart = openCart();
        // the page dragged up by a finger until the milk's box shows, the milk unticked, the novel settled
        View milk = child((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle), 1, R.id.cb);
        // The cart list's grandparent is the page that scrolls, so drags are sent to it.
        View page = (View) cart.recycle_cart.getParent().getParent();
        int[] at = new int[2], pageAt = new int[2];
        page.getLocationInWindow(pageAt);
        milk.getLocationInWindow(at);
        // Drags up by 300 while the milk's box reaches below the page's bottom edge, at most 10
        // times, so a layout that never scrolls cannot loop forever.
        for (int drag = 0; drag < 10 && at[1] + milk.getHeight() > pageAt[1] + page.getHeight(); drag++) {
            Ui.drag(page, -300);
            milk.getLocationInWindow(at);
        }
        Ui.touch(milk, 110);
        Ui.touch(cart.tvPay, 110);
        Intent next = Ui.nextScreen();
        assertEquals("1||101|2|1|1011", next.getStringExtra("goodsValue"));
        // the cart is paused behind the confirmation, as a device pauses it
        cart.onPause();
        SureOrderActivity confirm = (SureOrderActivity) Screens.start(next);
        Screens.settle(1000);
        // Placing the order takes the ordered lines out of the cart.
        Ui.touch(confirm.findViewById(R.id.tv_pay), 110);
        assertEquals(1, orders().size());

        // the cart page again: the milk alone
        RecyclerView lines = (RecyclerView) child(((CartActivity) open(CartActivity.class)).recycle_cart, 0, R.id.goods_recycle);
        // The cart shows one line, the milk that was not ordered.
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("102", cart().get(0).getDet().get(0).getGoodsid());

        // a milk bought now, as the goods page opens the confirmation: the cart keeps its milk
        confirm = (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", "1||102|1|1|0", "adcode", "100000");
        Ui.touch(confirm.findViewById(R.id.tv_pay), 110);
        assertEquals(2, orders().size());
        assertEquals("102", cart().get(0).getDet().get(0).getGoodsid());
    }

    @Test
    public void anOrderOfEveryLineOfTwoShopsLeavesTheThirdShopsLineAndThenOfThatLineAnEmptyCart() {
        // Three shops: 401 with goods 4102, shop 1 with the apple at spec 1011, and shop 2 with
        // two novels.
        CartSync.syncCart("401", "4102", 1, "0");
        CartSync.syncCart("1", "101", 1, "1011");
        CartSync.syncCart("2", "201", 2, "0");
        CartActivity cart = (CartActivity) open(CartActivity.class);
        // the first shop unticked by a finger, the other two ordered
        Ui.touch(child(cart.recycle_cart, 0, R.id.cb), 80);
        Screens.settle(1000);
        cart = orderFromCart(cart);
        // One shop with one line is left.
        assertEquals(1, cart.recycle_cart.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) child(cart.recycle_cart, 0, R.id.goods_recycle)).getAdapter().getItemCount());
        // its line ticked and ordered too: the cart opens empty
        Ui.touch(child(cart.recycle_cart, 0, R.id.cb), 80);
        Screens.settle(1000);
        cart = orderFromCart(cart);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty).getVisibility());
        // The toasts were reset just before the cart reopened, so this checks only what the empty
        // cart showed.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The ticked lines settled by a finger and ordered on their confirmation; the cart opened again (toasts before it forgotten). */
    CartActivity orderFromCart(CartActivity cart) {
        Ui.touch(cart.tvPay, 110);
        Intent next = Ui.nextScreen();
        cart.onPause();
        SureOrderActivity confirm = (SureOrderActivity) Screens.start(next);
        Screens.settle(1000);
        Ui.touch(confirm.findViewById(R.id.tv_pay), 110);
        org.robolectric.shadows.ShadowToast.reset();
        return (CartActivity) open(CartActivity.class);
    }

    /**
     * Places the openCart order and dismisses the pay sheet unpaid, so the order stays at status
     * "0". The started screen is consumed, and the order's id is returned.
     */
    String placeOrder() {
        confirm().findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        ShadowDialog.getLatestDialog().dismiss();
        Screens.nextStarted();
        return orders().get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void anUnpaidOrdersDetailCancelsItAndShowsItsTimeline() {
        String id = placeOrder();
        OrderDetailActivity detail = (OrderDetailActivity) open(OrderDetailActivity.class, "orderid", id);
        assertEquals("status_topay", text(detail, R.id.tv_order_status_name));

        // The cancel button is made in code without an id, so withText finds it by its text.
        withText(detail.getWindow().getDecorView(), "op_cancelorder").performClick();
        Screens.settle(300);
        // The cancel asks first; tv_confirm on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(1000);
        // Status "4" is the cancelled order, and the page's status line changes with it.
        assertEquals("4", orders().get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("status_cancelled", text(detail, R.id.tv_order_status_name));

        // The status line opens the order's timeline.
        detail.findViewById(R.id.tv_order_status_name).performClick();
        Screens.settle(300);
        Intent next = Screens.nextStarted();
        assertEquals(TimeLineActivity.class.getName(), next.getComponent().getClassName());
        TimeLineActivity timeline = (TimeLineActivity) Screens.start(next);
        Screens.settle(1000);
        // The cancelled order's timeline holds two entries.
        assertEquals(2, timeline.adapter.getItemCount());
    }

    @Test
    public void theOrdersPartsSeedOrderIsReceivedReviewedAndBoughtAgain() throws Exception {
        // 5002 is a seeded order.
        OrderDetailActivity detail = (OrderDetailActivity) open(OrderDetailActivity.class, "orderid", "5002");
        // Confirms receipt through the code-made button, after which the status is finished.
        withText(detail.getWindow().getDecorView(), "op_waitsuregoods").performClick();
        Screens.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(1000);
        assertEquals("status_finished", text(detail, R.id.tv_order_status_name));

        // The review goes through CommentPresenter with MallOrderTest.Review as its view and the
        // app's Retrofit API. await waits until the view receives a message.
        MallOrderTest.Review review = new MallOrderTest.Review();
        new CommentPresenter(review, BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class))
                .submitCommentDetail("5002", "4103", "fits", "5", "", "5", "");
        assertNotNull(MallOrderTest.await(() -> review.message));

        // Buy again opens the cart with the order's goods, which the test starts itself from the
        // recorded intent.
        withText(detail.getWindow().getDecorView(), "op_againbuy").performClick();
        Screens.settle(300);
        CartActivity cart = (CartActivity) Screens.start(Screens.nextStarted());
        Screens.settle(1000);
        // the cap at its shop's price
        assertTrue(text(cart, R.id.tv_total).endsWith("40"));
    }

    @Test
    public void aPaidOrdersDetailAsksForARefund() {
        String id = placeOrder();
        // The order is marked paid directly in the store, so the detail shows the paid actions
        // without a payment step.
        orders().get(0).getAsJsonObject().addProperty("status", "1");
        orders().get(0).getAsJsonObject().addProperty("paystatus", "1");
        OrderDetailActivity detail = (OrderDetailActivity) open(OrderDetailActivity.class, "orderid", id);
        // The refund button must open RefundActivity with this order's id.
        withText(detail.getWindow().getDecorView(), "op_applyreback").performClick();
        Screens.settle(1000);

        Intent next = Screens.nextStarted();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderid"));

        // the refund form's goods dialog (the form chose every line): tapping a line unselects it
        Activity form = Screens.start(next);
        Screens.settle(1000);
        // tv_select_goods_num opens the refund form's goods dialog.
        form.findViewById(R.id.tv_select_goods_num).performClick();
        Screens.settle(300);
        Dialog goods = ShadowDialog.getLatestDialog();
        RecyclerView rows = goods.findViewById(R.id.rv_goods);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2], name = new int[2];
        row.getLocationInWindow(at);
        row.findViewById(R.id.tv_goods_name).getLocationInWindow(name);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up are sent to the row at 5 px inside the goods name, in the row's own
            // coordinates: the name's window position minus the row's.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, name[0] - at[0] + 5, name[1] - at[1] + 5, 0));
        }
        Screens.settle(500);
        // After the first line is unselected, the count shown drops to 1.
        assertEquals("com_018 1", ((TextView) goods.findViewById(R.id.tv_select_num)).getText().toString());
    }

    @Test
    public void aPaidPickupOrderShowsItsPickupCode() {
        SureOrderActivity confirm = confirm();
        // the shop's second way is pickup: no address, no delivery fee
        child(confirm.recyclerView, 0, R.id.rb_ps_two).performClick();
        Screens.settle(300);
        confirm.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        JsonObject order = orders().get(0).getAsJsonObject();
        String id = order.get("id").getAsString();
        // pstype "4" is stored for the order picked up at the shop.
        assertEquals("4", order.get("pstype").getAsString());
        order.addProperty("status", "1");
        order.addProperty("paystatus", "1");

        OrderDetailActivity detail = (OrderDetailActivity) open(OrderDetailActivity.class, "orderid", id);
        // The pickup-code button exists only on the paid pickup order.
        withText(detail.getWindow().getDecorView(), "op_tipcode").performClick();
        Screens.settle(1000);
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        // The code shown is "66" followed by the order id.
        assertEquals("66" + id, ((TextView) code.findViewById(R.id.tv_qr_code)).getText().toString());
        assertEquals("1 Market Road", ((TextView) code.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.VISIBLE, code.findViewById(R.id.ll_qr).getVisibility());

        // a finger on the address routes to the shop, one on the phone asks before it dials
        Ui.touch(code.findViewById(R.id.ll_to_shop), 80);
        // The route screen gets the shop's latitude.
        Intent route = Ui.nextScreen();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("39.9088", route.getStringExtra("shoplat"));
        assertEquals("4000000001", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        Ui.touch(code.findViewById(R.id.ll_tel_shop_phone), 80);
        // The phone touch opens a confirmation, and its tv_confirm starts the dial intent.
        Ui.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm), 80);
        assertEquals("tel:4000000001", Screens.nextStarted().getDataString());
    }

    @Test
    public void aCouponTakenOnTheGoodsPageIsChosenForTheOrderAndTakesItsCostOff() {
        GoodsDetailActivity page = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "101");
        // ll_code opens the goods page's coupon dialog, and a click on its first row takes that
        // coupon.
        page.findViewById(R.id.ll_code).performClick();
        Screens.settle(300);
        RecyclerView offered = page.codeDialog.findViewById(R.id.recycle_view);
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(1000);
        // The taken coupon is saved in user_juans under juanactid 601, with shoptype "5".
        JsonObject taken = backend.store.find("orders", "user_juans", "juanactid", "601");
        assertNotNull(taken);
        assertEquals("5", taken.get("shoptype").getAsString());

        SureOrderActivity confirm = confirm();
        // The coupon row starts QuanYouhjActivity.
        confirm.findViewById(R.id.tv_code).performClick();
        Screens.settle(300);
        Intent ask = Screens.nextStarted();
        assertEquals(QuanYouhjActivity.class.getName(), ask.getComponent().getClassName());
        Activity picker = Screens.start(ask);
        Screens.settle(1000);
        RecyclerView usable = picker.findViewById(R.id.recycle_view);
        assertEquals(1, usable.getAdapter().getItemCount());
        usable.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Screens.settle(300);
        // The picker may finish on the row tap alone; if it is still open, tv_sure confirms the
        // choice.
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.tv_sure).performClick();
            Screens.settle(300);
        }
        // The picker's result intent is passed to the confirmation's onActivityResult by hand,
        // with request code 1.
        confirm.onActivityResult(1, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        Screens.settle(300);

        confirm.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        JsonObject order = orders().get(0).getAsJsonObject();
        // yhallcost "5" is stored for the coupon's discount, and the coupon is marked used with
        // status "1".
        assertEquals("5", order.get("yhallcost").getAsString());
        assertEquals("1", taken.get("status").getAsString());
    }

    /** The confirmation's coupon page, opened by a finger on the coupon row, and what is confirmed there. */
    static void confirmCoupons(SureOrderActivity confirm, boolean takeFirst) {
        // The coupon row is touched and its picker started from the intent that touch records.
        touchOnScreen(confirm.findViewById(R.id.tv_code));
        Activity picker = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        RecyclerView usable = picker.findViewById(R.id.recycle_view);
        assertEquals(1, usable.getAdapter().getItemCount());
        if (takeFirst) {
            // Without takeFirst, the picker is only confirmed, keeping the coupon already chosen.
            touchOnScreen(child(usable, 0, R.id.ll_item));
        }
        touchOnScreen(picker.findViewById(R.id.tv_sure));
        confirm.onActivityResult(1, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        Screens.settle(300);
    }

    @Test
    public void aChosenCouponStaysOfferedOnItsShopsGoodsAndFeeAndPickupBelowItsLimitDropsIt() {
        // Coupon 2 (10 off from 60) of Fresh Mart: Apple x 16 there, 56, with the delivery fee of 5 61
        backend.store.list("food", "user_coupons").add(JsonParser.parseString("{\"uid\": \"1\", \"juanid\": \"2\"}"));
        // 16 apples at 3.5 are 56; with the delivery fee of 5 that is 61, over the coupon's limit
        // of 60.
        SureOrderActivity confirm = (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", "1||101|16|1|0", "adcode", "100000", "type", "fromcart");
        confirmCoupons(confirm, true);
        // The coupon row shows the 10 off.
        assertEquals("-10", text(confirm, R.id.tv_code));
        // opened again, the row is measured on 61 still, not on the 51 left to pay
        confirmCoupons(confirm, false);
        assertEquals("-10", text(confirm, R.id.tv_code));
        // 61 − 10 = 51 left to pay.
        assertEquals("51", text(confirm, R.id.price));

        // Choosing pickup drops the fee of 5, leaving 56, below the limit of 60, so the coupon is
        // dropped and the price is 56.
        touchOnScreen(child(confirm.recyclerView, 0, R.id.rb_ps_two));
        Screens.settle(500);  // the total is worked out again after the change of delivery
        assertEquals("56", text(confirm, R.id.price));
        touchOnScreen(confirm.findViewById(R.id.tv_pay));
        // The placed order carries no coupon discount.
        assertEquals("0", orders().get(0).getAsJsonObject().get("yhcost").getAsString());
    }

    @Test
    public void anAnyShopCouponWorthMoreThanTheFirstShopComesOffTheShopsInTurn() {
        couponOfTwelveFromThreeComesOffTheShopsInTurn("0");
    }

    @Test
    public void aShopsCouponWorthMoreThanItsShopComesOffTheOtherShopsAsTheConfirmationShows() {
        couponOfTwelveFromThreeComesOffTheShopsInTurn("1");
    }

    /** Coupon 7102 made 12 off from 3 of shopId (0: any): the Apple (3.5) at Fresh Mart picked up, the Novel (30) at Book Corner sent for 8: 41.5. */
    void couponOfTwelveFromThreeComesOffTheShopsInTurn(String shopId) {
        // Coupon 7102 is edited in the store before the confirmation loads it.
        JsonObject coupon = backend.store.find("orders", "user_juans", "id", "7102");
        coupon.addProperty("cost", "12");
        coupon.addProperty("limitcost", "3");
        coupon.addProperty("shopid", shopId);
        // Two shops in one goodsValue, separated by "|||": shop 1's apple and shop 2's novel.
        SureOrderActivity confirm = (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", "1||101|1|1|0|||2||201|1|1|0", "adcode", "100000", "type", "fromcart");
        touchOnScreen(child(confirm.recyclerView, 0, R.id.rb_ps_two));
        confirmCoupons(confirm, true);
        // 41.5 − 12 = 29.5.
        assertEquals("29.5", text(confirm, R.id.price));

        touchOnScreen(confirm.findViewById(R.id.tv_pay));
        assertEquals("29.5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_zfzj)).getText().toString());
        // orders() lists Book Corner's order first and Fresh Mart's second.
        JsonObject books = orders().get(0).getAsJsonObject(), fruit = orders().get(1).getAsJsonObject();
        assertEquals("0", fruit.get("allcost").getAsString());
        // The 3.5 apple takes 3.5 of the 12 and is free; the other 8.5 comes off the novel's 38
        // (30 + 8), leaving 29.5.
        assertEquals("8.5", books.get("yhcost").getAsString());
        assertEquals("29.5", books.get("allcost").getAsString());
        // The coupon is marked used, once for both orders.
        assertEquals("1", coupon.get("status").getAsString());
    }

    /** The confirmation of goodsValue, its first shop picked up and all the points (500) chosen by finger. */
    static SureOrderActivity withAllPoints(String goodsValue) {
        SureOrderActivity confirm = (SureOrderActivity) open(SureOrderActivity.class, "goodsValue", goodsValue, "adcode", "100000", "type", "fromcart");
        touchOnScreen(child(confirm.recyclerView, 0, R.id.rb_ps_two));
        touchOnScreen(confirm.findViewById(R.id.tv_jifen));
        // Row 4 of the points dialog is the "all points" choice described in the doc comment
        // above.
        Ui.touch(child((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view), 4, R.id.tv_content), 80);
        return confirm;
    }

    @Test
    public void pointsOnAnOrderOfTwoShopsComeOffItsShopsInTurnAndThePaySheetAsksTheConfirmationsTotal() {
        // the Apple (3.5) at Fresh Mart picked up, the Novel (30) at Book Corner sent for 8: 41.5; all 500 points are worth 5
        SureOrderActivity confirm = withAllPoints("1||101|1|1|0|||2||201|1|1|0");
        assertEquals("-5", text(confirm, R.id.tv_jifen));
        // 41.5 − 5 = 36.5.
        assertEquals("36.5", text(confirm, R.id.price));

        touchOnScreen(confirm.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("36.5", ((TextView) pay.findViewById(R.id.tv_zfzj)).getText().toString());
        // 3.5 (350 points) off Fresh Mart, the other 1.5 (150 points) off Book Corner
        JsonObject books = orders().get(0).getAsJsonObject(), fruit = orders().get(1).getAsJsonObject();
        assertEquals("0", fruit.get("allcost").getAsString());
        // 100 points are worth 1: 350 points cover the apple's 3.5, and the other 150 go to the
        // novel, using all 500.
        assertEquals(350, fruit.get("usescore").getAsInt());
        assertEquals("36.5", books.get("allcost").getAsString());
        assertEquals(150, books.get("usescore").getAsInt());
        // All 500 points are spent.
        assertEquals(0, backend.store.find("mall", "market_points", "uid", "1").get("score").getAsInt());
        // the balance (the first way) pays the 36.5 of 100
        Ui.touch(child((RecyclerView) pay.findViewById(R.id.recycle_view_zf), 0, R.id.ll_item), 80);
        Ui.touch(pay.findViewById(R.id.tv_ljzf), 80);
        // The balance of 100 less 36.5 is stored as "63.50".
        assertEquals("63.50", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void anOrderThatPointsPayInFullIsStoredPaidAndOpensItsDetail() {
        // the Apple (3.5) at Fresh Mart picked up, 500 points worth 5
        SureOrderActivity confirm = withAllPoints("1||101|1|1|0");
        // The 5 in points exceeds the 3.5 apple, so nothing is left to pay.
        assertEquals("0", text(confirm, R.id.price));

        touchOnScreen(confirm.findViewById(R.id.tv_pay));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("1", order.get("paystatus").getAsString());
        assertEquals("1", order.get("status").getAsString());
        // Only the 350 points needed are spent: 500 − 350 = 150.
        assertEquals(150, backend.store.find("mall", "market_points", "uid", "1").get("score").getAsInt());
        Activity detail = Screens.start(Screens.nextStarted());
        Screens.settle(1000);
        assertEquals("status_paid", text(detail, R.id.tv_order_status_name));
        // A paid order offers no cancel button.
        assertNull(withText(detail.getWindow().getDecorView(), "op_cancelorder"));
    }
}
