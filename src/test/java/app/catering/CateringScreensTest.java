/*
 * Opens the catering screens under Robolectric against the Backend. The tests check both what the
 * screens show and what lands in the stored orders, desks, shops and users. Each test starts
 * signed in and changes stored records in place where a case needs it: no deposit, closed hours, a
 * second shop or a finished order. It then drives the screens with clicks, touches and activity
 * results, and waits with Screens.settle before reading. The booking tests go from the booking
 * page or the desk chooser to a placed order. The others cover the restaurant page, reviews, the
 * order list and the desk order page.
 */
package app.catering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.catering.activity.catechandet.CateChanDetailsActivity;
import com.brirorex.catering.activity.catedz.CateDzActivity;
import com.brirorex.catering.activity.catedzxz.CateDzXzActivity;
import com.brirorex.catering.activity.cateshoporder.CateShopOrderActivity;
import com.brirorex.common.order.orderpingjia.OrderPingJiaActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsStore;
import app.takeout.TakeoutScreensTest;
import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.text;

/** The catering screens against the backend: a restaurant's page, booking a desk and the desk order's page. */
@RunWith(RobolectricTestRunner.class)
public class CateringScreensTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
    }

    private JsonArray orders() {
        return backend.store.list("food", "orders");
    }

    /**
     * Returns the stored order object itself, so tests can set its properties directly, or null
     * when no order has the id.
     */
    private JsonObject order(String id) {
        for (JsonElement e : orders()) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An empty name is passed in one test to check that a deposit booking is refused.
     */
    private void fill(Activity booking, String name, String phone) {
        ((EditText) booking.findViewById(R.id.edit_name)).setText(name);
        ((EditText) booking.findViewById(R.id.edit_sjh)).setText(phone);
    }

    @Test
    public void aDeskWithoutDepositIsBookedForTheChosenDayAndTime() {
        // A limitdeskcost of "0" on shop 21's desk record makes a booking with no deposit, which
        // the tv_lijidz button places at once.
        backend.store.find("food", "desks", "shopid", "21").addProperty("limitdeskcost", "0");
        // a dish put in the cart on the menu stays out of a desk booking
        JsonObject dish = new JsonObject();
        // This cart row is put straight into the store. The order's det must stay empty and the
        // cart must still hold exactly this one row afterwards.
        dish.addProperty("uid", "1");
        dish.addProperty("kind", "waimaiyu");
        dish.addProperty("shopid", "21");
        dish.addProperty("goodsid", "2001");
        dish.addProperty("goodsdetid", "0");
        dish.addProperty("num", 1);
        backend.store.list("food", "carts").add(dish);
        // The count is taken first, so the new order is found at index before.
        int before = orders().size();
        // as the desk chooser opens it for a new booking
        Activity booking = open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        fill(booking, "Demo User", "13800000001");
        booking.findViewById(R.id.tv_lijidz).performClick();
        // 800 is a fixed settle long enough for the booking request and the screen's callbacks.
        Screens.settle(800);

        assertEquals(before + 1, orders().size());
        JsonObject placed = orders().get(before).getAsJsonObject();
        assertEquals("21", placed.get("shopid").getAsString());
        assertEquals("13800000001", placed.get("buyerphone").getAsString());
        // the desk chosen (the list's selected one), no dishes, nothing to pay
        assertEquals("cate_s19", placed.get("deskname").getAsString());
        assertEquals(0, placed.getAsJsonArray("det").size());
        assertEquals("0", placed.get("allcost").getAsString());
        assertEquals(1, backend.store.list("food", "carts").size());
        // the chosen day and time of the desk list (its selected entries: today, a time still ahead)
        assertEquals(LocalDate.now().toString(), placed.get("sendday").getAsString());
        // The one-minute slack keeps the check from failing when the clock turns over between
        // choosing and asserting.
        assertFalse(LocalTime.parse(placed.get("sendtime").getAsString()).isBefore(LocalTime.now().withSecond(0).withNano(0).minusMinutes(1)));
    }

    @Test
    public void aDeskIsBookedForLaterWhileTheRestaurantIsClosedNow() {
        // hours that leave out the present hour, whatever it is
        boolean morning = LocalTime.now().getHour() < 12;
        JsonObject shop = backend.store.find("food", "shops", "id", "21");
        // Before noon the hours are 13:00 to 23:00, otherwise 01:00 to 11:00. At 09:30 the first
        // range applies, and at 15:00 the second, so the current hour falls outside in both cases.
        shop.addProperty("opentime", morning ? "13:00" : "01:00");
        shop.addProperty("endtime", morning ? "23:00" : "11:00");
        backend.store.find("food", "desks", "shopid", "21").addProperty("limitdeskcost", "0");
        int before = orders().size();
        Activity booking = open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        // its change link opens the chooser: tomorrow, at its first time
        pickTomorrowThroughTheChangeLink(booking);
        booking.findViewById(R.id.tv_lijidz).performClick();
        Screens.settle(800);

        JsonObject placed = orders().get(before).getAsJsonObject();
        assertEquals(LocalDate.now().plusDays(1).toString(), placed.get("sendday").getAsString());
        // The stored time equals the opening time, which is the chooser's first time for tomorrow.
        assertEquals(shop.get("opentime").getAsString(), placed.get("sendtime").getAsString());
    }

    @Test
    public void aDepositBookingNeedsANameAndStaysUnpaidUntilItsDepositIsPaid() {
        int before = orders().size();
        // The cast gives access to the presenter and orderId fields used for the payment below.
        CateDzActivity booking = (CateDzActivity) open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        // The deposit line is the cate_s14 format filled with the money sign and 20, the deposit
        // stored for shop 21.
        assertEquals(String.format(booking.getString(R.string.cate_s14), PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "20"),
                text(booking, R.id.tv_djyq));
        fill(booking, "", "13800000001");
        booking.findViewById(R.id.tv_zhifu).performClick();
        Screens.settle(300);
        // The unchanged count shows that the empty name stopped the booking before any order was
        // stored.
        assertEquals(before, orders().size());

        fill(booking, "Demo User", "13800000001");
        booking.findViewById(R.id.tv_zhifu).performClick();
        Screens.settle(800);
        JsonObject placed = orders().get(before).getAsJsonObject();
        assertEquals("20", placed.get("allcost").getAsString());
        assertEquals("0", placed.get("paystatus").getAsString());
        // the balance (100) pays the deposit
        booking.presenter.submitPay(booking.orderId, "2", "order", "acountpay", "20");
        Screens.settle(800);
        // placed is read again after paying, so this relies on it being the stored object itself.
        // A 20 payment from a 100 balance leaves 80.00.
        assertEquals("1", placed.get("paystatus").getAsString());
        assertEquals("80.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void theDeskChooserGoesOnToTheBookingOfTheChosenDay() {
        // as the restaurant page opens it for a new booking
        CateDzXzActivity chooser = (CateDzXzActivity) open(CateDzXzActivity.class, "shopid", "21", "fig", "new", "dingtype", "1", "titbar", "Demo Hot Pot");
        // tomorrow, so no time of today has passed
        touchRow(chooser, R.id.recyclerView_day, 1);
        // a time other than the one today's list has selected
        int time = "1".equals(chooser.orderDeskBean.getDeskinfo().getTimelist().get(1).getSelect()) ? 2 : 1;
        // Index 2 is picked when today's list marks time 1 as selected, and 1 otherwise. The
        // choice then differs from the default, which shows it was carried over.
        touchRow(chooser, R.id.recyclerView_item, time);
        // The value is read at the same index from the chooser's timeList, to compare with the
        // booking page's summary.
        String chosen = chooser.timeList.get(time).getValue();
        Ui.touch(chooser.findViewById(R.id.ll_ljdz), 60);

        // The intent the chooser started is started again here, so the booking page's summary can
        // be checked.
        android.content.Intent booking = Ui.nextScreen();
        assertEquals(CateDzActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("21", booking.getStringExtra("id"));
        // the booking page holds the day and time chosen
        Activity page = Screens.start(booking);
        Screens.settle(300);
        // The summary must begin with tomorrow as MM-dd, a comma, the chosen time and another
        // comma.
        assertTrue(text(page, R.id.tv_xzdzxx).startsWith(LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")) + "," + chosen + ","));
    }

    /** A finger on a row of one of the chooser's lists, scrolled into the window first. */
    private static void touchRow(Activity chooser, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which then
        // fails here with NullPointerException.
        View row = ((RecyclerView) chooser.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item);
        // Passing true scrolls at once, so the row is in the window before the settle.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Screens.settle(100);
        // Checking here gives a plain assertion failure instead of a touch that lands on nothing.
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        Ui.touch(row, 60);
    }

    /** Picks tomorrow at its first time through the booking page's change link, and fills in the contact. */
    private void pickTomorrowThroughTheChangeLink(Activity booking) {
        booking.findViewById(R.id.tv_xiugai).performClick();
        Screens.settle(100);
        // The started intent is kept, because it is passed back as the request when the result is
        // delivered below.
        android.content.Intent pick = Screens.nextStarted();
        Activity chooser = Screens.start(pick);
        Screens.settle(300);
        // Row 1 of the day list is tomorrow. The chooser keeps its first time for that day.
        Ui.row(chooser.findViewById(R.id.recyclerView_day), 1).findViewById(R.id.ll_item).performClick();
        chooser.findViewById(R.id.ll_ljdz).performClick();
        Screens.settle(100);
        // The chooser's result code and intent are handed to the booking page through its shadow,
        // as onActivityResult would receive them.
        Shadows.shadowOf(booking).receiveResult(pick, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        fill(booking, "Demo User", "13800000001");
    }

    @Test
    public void aDepositBookingForTomorrowMayBeAtAClockTimeEarlierThanNow() {
        int before = orders().size();
        Activity booking = open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        // its change link: tomorrow at its first time, 00:00 (the restaurant opens 00:00-23:59)
        pickTomorrowThroughTheChangeLink(booking);
        booking.findViewById(R.id.tv_zhifu).performClick();
        Screens.settle(800);

        // The order is placed even though 00:00 is earlier than now, because the day is tomorrow.
        assertEquals(before + 1, orders().size());
        JsonObject placed = orders().get(before).getAsJsonObject();
        assertEquals(LocalDate.now().plusDays(1).toString(), placed.get("sendday").getAsString());
        assertEquals("00:00", placed.get("sendtime").getAsString());
        // yucost holds the deposit of 20 taken for this booking.
        assertEquals("20", placed.get("yucost").getAsString());
    }

    @Test
    public void aDeskBookingStoresTheDeskChosen() {
        backend.store.find("food", "desks", "shopid", "21").addProperty("limitdeskcost", "0");
        int before = orders().size();
        Activity booking = open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        booking.findViewById(R.id.tv_xiugai).performClick();
        Screens.settle(100);
        android.content.Intent pick = Screens.nextStarted();
        Activity chooser = Screens.start(pick);
        Screens.settle(300);
        // tomorrow, 4 people (which selects the 4-seat desk), then the 2-seat desk
        Ui.row(chooser.findViewById(R.id.recyclerView_day), 1).findViewById(R.id.ll_item).performClick();
        Ui.row(chooser.findViewById(R.id.recyclerView_rs), 1).findViewById(R.id.ll_item).performClick();
        // Row 0 of the desk list replaces the desk chosen by the party size. The stored deskname
        // must follow this last choice and be cate_s19.
        Ui.row(chooser.findViewById(R.id.recyclerView_zw), 0).findViewById(R.id.ll_item).performClick();
        chooser.findViewById(R.id.ll_ljdz).performClick();
        Screens.settle(100);
        Shadows.shadowOf(booking).receiveResult(pick, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        fill(booking, "Demo User", "13800000001");
        booking.findViewById(R.id.tv_lijidz).performClick();
        Screens.settle(800);

        assertEquals("cate_s19", orders().get(before).getAsJsonObject().get("deskname").getAsString());
    }

    @Test
    public void aPartyOfTwoGetsADeskInTheChooser() {
        Activity chooser = open(CateDzXzActivity.class, "shopid", "21", "fig", "new", "dingtype", "1", "titbar", "Demo Hot Pot");
        // tomorrow, a party of 2 (the first party size)
        Ui.row(chooser.findViewById(R.id.recyclerView_day), 1).findViewById(R.id.ll_item).performClick();
        Ui.row(chooser.findViewById(R.id.recyclerView_rs), 0).findViewById(R.id.ll_item).performClick();
        chooser.findViewById(R.id.ll_ljdz).performClick();
        Screens.settle(300);

        // A non-null next screen shows that the chooser found a desk for two and went on to the
        // booking page.
        android.content.Intent booking = Ui.nextScreen();
        assertNotNull(booking);
        assertEquals(CateDzActivity.class.getName(), booking.getComponent().getClassName());
    }

    @Test
    public void theRestaurantPageShowsItsAddressHoursPhotosAndDescription() {
        // The address and the hours show as stored for shop 21.
        Activity page = open(CateChanDetailsActivity.class, "id", "21");
        assertEquals("21 Demo Road", text(page, R.id.tv_addressxixi));
        assertEquals("00:00-23:59", text(page, R.id.tv_yysj));
        // Two items in recycle_view_img and one in recycle_view_sjhj match shop 21's stored data.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recycle_view_img)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycle_view_sjhj)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_web).getVisibility());
    }

    @Test
    public void aSecondRestaurantIsRecommendedOnTheFirstsPageAndItsRowOpensItsOwn() {
        // deepCopy leaves shop 21 as it is while the copy gets its own id, name and address.
        JsonObject second = backend.store.find("food", "shops", "id", "21").deepCopy();
        second.addProperty("id", "22");
        second.addProperty("shopname", "Second Hot Pot");
        second.addProperty("shopaddress", "22 Demo Road");
        backend.store.list("food", "shops").add(second);

        Activity page = open(CateChanDetailsActivity.class, "id", "21");
        // The first row of the recommendation list is the other shop, on both pages.
        View row = ((RecyclerView) page.findViewById(R.id.recycle_view_tjdp)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Second Hot Pot", ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("22 Demo Road", ((android.widget.TextView) row.findViewById(R.id.tv_biao2)).getText().toString());
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Screens.settle(100);
        Ui.touch(row.findViewById(R.id.ll_item), 110);
        android.content.Intent next = Ui.nextScreen();
        assertEquals(CateChanDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("id"));

        // Shop 22's own page recommends shop 21 in return.
        Activity other = Screens.start(next);
        Screens.settle(800);
        View back = ((RecyclerView) other.findViewById(R.id.recycle_view_tjdp)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Demo Hot Pot", ((android.widget.TextView) back.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theRestaurantPageListsItsReviewsOneJustWritten() {
        // the dinner is over and its guest reviews it
        order("8001").addProperty("status", "3");
        Activity review = open(OrderPingJiaActivity.class, "orderid", "8001", "type", "catring");
        View stars = review.findViewById(R.id.state_aspect_ratio);
        // A single down event is dispatched, at three quarters of the rating view's width. The
        // test relies on that event alone setting a rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() * 3 / 4, 1, 0));
        ((EditText) review.findViewById(R.id.edit_pingjia)).setText("Good hot pot");
        // Clicking tv_title_right submits the review, which the restaurant page then counts.
        review.findViewById(R.id.tv_title_right).performClick();
        Screens.settle(800);

        Activity page = open(CateChanDetailsActivity.class, "id", "21");
        // The reviews link is s504, the count 1 and s505 joined without spaces.
        assertEquals(page.getString(R.string.s504) + "1" + page.getString(R.string.s505), text(page, R.id.tv_ckgdpj));
        assertTrue(page.findViewById(R.id.tv_ckgdpj).isShown());
        assertNotNull(TakeoutScreensTest.withText(page.findViewById(R.id.recycle_view_pjlb), "Good hot pot"));
    }

    @Test
    public void aDeskBookedNowIsTheFirstOfAllOrders() {
        backend.store.find("food", "desks", "shopid", "21").addProperty("limitdeskcost", "0");
        Activity booking = open(CateDzActivity.class, "id", "21", "dingtype", "1", "titbar", "Demo Hot Pot");
        fill(booking, "Demo User", "13800000001");
        booking.findViewById(R.id.tv_lijidz).performClick();
        Screens.settle(800);
        // The new order is the last one stored, yet the order list must show it as its first row.
        String dno = orders().get(orders().size() - 1).getAsJsonObject().get("dno").getAsString();

        Activity all = open(com.brirorex.common.order.allorders.AllOrdersActivity.class);
        // The row is matched by its "Order no: " text with the stored dno, not by position alone.
        View first = Ui.row(all.findViewById(R.id.recyclerView), 0);
        assertNotNull(TakeoutScreensTest.withText(first, "Order no: " + dno));
    }

    @Test
    public void aFinishedDeskOrdersPageOffersItsReviewUntilReviewed() {
        order("8001").addProperty("status", "3");
        Activity page = open(CateShopOrderActivity.class, "id", "8001");
        // A finished order, status "3", shows the review button tv_pjdd.
        assertTrue(page.findViewById(R.id.tv_pjdd).isShown());
        page.findViewById(R.id.tv_pjdd).performClick();
        Screens.settle(300);
        assertEquals(OrderPingJiaActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());

        // With is_ping set to "1" the button is hidden. A new page is opened because the first
        // page read the order before the change.
        order("8001").addProperty("is_ping", "1");
        assertFalse(open(CateShopOrderActivity.class, "id", "8001").findViewById(R.id.tv_pjdd).isShown());
    }

    @Test
    public void theRestaurantPageLeadsToItsDeskBookingAndDishOrderingAndCountsItsCouponsTaken() {
        Activity page = open(CateChanDetailsActivity.class, "id", "21");
        RecyclerView modules = page.findViewById(R.id.recycle_view_shopmodel);
        assertEquals(View.VISIBLE, modules.getVisibility());
        // Module row 0 leads to the desk chooser and row 1 to the dish ordering shop.
        host.Ui.row(modules, 0).performClick();
        Screens.settle(500);
        assertEquals(com.brirorex.catering.activity.catedzxz.CateDzXzActivity.class.getName(), host.Ui.nextScreen().getComponent().getClassName());
        host.Ui.row(modules, 1).performClick();
        Screens.settle(500);
        assertEquals(com.brirorex.catering.activity.cateshop.CateShopActivity.class.getName(), host.Ui.nextScreen().getComponent().getClassName());
        // the coupon row tells how many of the coupon were taken
        View coupon = host.Ui.row((RecyclerView) page.findViewById(R.id.recycle_view_yhj), 0);
        // The coupon row reads s518 followed by 0, the number of this coupon taken so far.
        assertEquals(page.getString(R.string.s518) + "0", ((android.widget.TextView) coupon.findViewById(R.id.tv_ylsl)).getText().toString());
    }

    @Test
    public void theDeskOrderPageShowsTheOrderAndCancelsItWhenUnpaid() {
        Activity page = open(CateShopOrderActivity.class, "id", "8001");
        assertEquals("Demo Hot Pot", text(page, R.id.tv_shop_name));
        // tv_wzxx shows the desk name stored with order 8001.
        assertEquals("desk_hall_4", text(page, R.id.tv_wzxx));

        page.findViewById(R.id.tv_qxdd).performClick();
        Screens.settle(500);
        // Cancelling asks for confirmation in a dialog. Its confirm button sends the cancel, and
        // the stored status moves to "4".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(500);
        assertEquals("4", order("8001").get("status").getAsString());
    }
}
