/*
 * Drives the hotel details, order detail, refund, date picker and booking screens in Robolectric,
 * checking what each screen shows and what the backend store holds afterwards. Each test gets a
 * fresh session in setUp, opens screens with Screens.start and waits with Screens.settle before it
 * reads views. A screen launched by a tap is picked up with Ui.nextScreen and started by hand.
 * Tests change seed records through backend.store before a screen opens, so the screen loads the
 * altered data. The helpers details, bookingPage, book and coupons chain into the booking flow:
 * details, then the first room's popup, then the booking page, then its coupon page.
 */
package hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.brirorex.hotel.activity.orderdet.HotelOrderDetActivity;
import com.brirorex.hotel.activity.tkorddet.TkDetActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The hotel screens opened as the app opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    /**
     * Handle from Session.start, kept so tests can edit seed records, read stored orders and count
     * the calls made.
     */
    Backend backend;

    @Before
    public void setUp() {
        // A new session for each test, so hotels collected, orders or refunds written by one test
        // do not carry into the next.
        backend = Session.start();
    }

    /**
     * Opens the details of hotel 301 and waits 1000 ms so its data and room list have loaded
     * before the caller reads views. Each call starts a new activity, which is how tests see state
     * reloaded from the backend.
     */
    Activity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class);
        intent.putExtra("id", "301");
        Activity a = Screens.start(intent);
        Screens.settle(1000);
        return a;
    }

    @Test
    public void theDetailsShowTheHotelAndItsRooms() {
        Activity a = details();
        assertEquals("Demo Hotel", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // Hotel 301's seed gives two room rows.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_view_zssp)).getAdapter().getItemCount());
    }

    @Test
    public void anUnratedHotelIsListedAmongTheOtherHotels() {
        // Blanking hotel 302's point value checks that a hotel with no rating still shows first in
        // the other hotels' list rather than being dropped.
        backend.store.find("stay", "hotels", "id", "302").addProperty("point", "");
        Activity a = details();
        RecyclerView others = a.findViewById(R.id.recycle_view_tjdp);
        assertEquals("Second Hotel", ((TextView) others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aHotelCollectedByTouchStaysCollectedUntilTouchedAgain() {
        Ui.touch(details().findViewById(R.id.img_sc), 110);
        // A fresh details screen reloads from the backend, so the flag shows that the collect was
        // stored, not just toggled on the old view.
        HotelDetailsActivity again = (HotelDetailsActivity) details();
        assertTrue(again.isCollected);
        Ui.touch(again.findViewById(R.id.img_sc), 110);
        assertFalse(((HotelDetailsActivity) details()).isCollected);
    }

    @Test
    public void aPaidOrderUnderRefundShowsItsProgressAndNoCancel() {
        // Order 9002 as seeded carries a refund, which hides the cancel button and offers the
        // refund progress row instead.
        Activity a = Ui.open(HotelOrderDetActivity.class, 1000, "id", "9002");
        assertEquals(View.GONE, a.findViewById(R.id.tv_qxdd).getVisibility());
        Ui.touch(a.findViewById(R.id.ll_tkjd), 110);
        assertEquals(TkDetActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void cancellingAPaidOrderAsksItsRefundSubmittedByAFinger() {
        // Removing the refund record leaves order 9002 as a paid order with no refund, so the
        // cancel button shows.
        backend.store.find("stay", "hotel_orders", "id", "9002").remove("reback");
        Activity a = Ui.open(HotelOrderDetActivity.class, 1000, "id", "9002");
        Ui.touch(a.findViewById(R.id.tv_qxdd), 110);
        Activity form = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        RecyclerView reasons = form.findViewById(R.id.recycle_views_tkyy);
        // Position 1 picks the second reason; its text is what the stored refund must carry.
        View reason = reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_xuan);
        // Brings the reason's icon onto the screen and settles, so the touch below lands on a
        // laid-out view.
        reason.requestRectangleOnScreen(new android.graphics.Rect(0, 0, reason.getWidth(), reason.getHeight()), true);
        Screens.settle(100);
        Ui.touch(reason, 110);
        Ui.touch(form.findViewById(R.id.tv_tjsq), 110);

        // The refund is stored on the order itself under "reback", the same key removed above.
        JsonObject refund = backend.store.find("stay", "hotel_orders", "id", "9002").getAsJsonObject("reback");
        assertEquals("Plans changed", refund.get("reason").getAsString());
        // the refund's detail page that opens shows this hotel refund
        Activity detail = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        assertEquals("Plans changed", Ui.text(detail, R.id.tv_tkyy));
        // the order's page shows the refund asked, and no cancel
        Activity again = Ui.open(HotelOrderDetActivity.class, 1000, "id", "9002");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_tkjd).getVisibility());
        assertEquals("Refund requested", ((TextView) again.findViewById(R.id.tv_tkjd)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.tv_qxdd).getVisibility());
    }

    /** The day cell of the picker showing the given date (months from today's on). */
    View dayCell(RecyclerView months, Calendar today, Calendar day) {
        // Counts the months from today's month to the day's month, which is the picker's adapter
        // position. With today in month 11 and the day in month 0 of the next year: 1 * 12 + 0 -
        // 11 = 1. A day in an earlier month gives a negative position.
        int group = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        months.scrollToPosition(group);
        Screens.settle(200);
        // Each month row holds its own grid of days, and only the children laid out after the
        // scroll are searched.
        RecyclerView days = months.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycle_days);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView tv = days.getChildAt(i).findViewById(R.id.tv_day);
            // Matches on the printed day number alone and takes the first cell that shows it.
            if (tv.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                return days.getChildAt(i);
            }
        }
        // When no visible cell shows the day, the test fails here instead of getting null.
        throw new AssertionError("no cell for " + day.getTime());
    }

    @Test
    public void pickingTwoDaysAndConfirmingReloadsTheRoomsForTheNights() {
        Activity a = details();
        // Opening the details has already loaded the rooms at least once, so this count is the
        // baseline for the reload check.
        int loads = Collections.frequency(backend.calls, "hotel/user_goodslist");
        a.findViewById(R.id.tv_rzsjxz).performClick();
        Screens.settle(300);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        RecyclerView months = content.findViewById(R.id.rv);
        Calendar today = Calendar.getInstance();
        Calendar out = Calendar.getInstance();
        // Check-out is two days on and may fall in the next month, which dayCell reaches by
        // scrolling.
        out.add(Calendar.DAY_OF_MONTH, 2);

        dayCell(months, today, today).performClick();
        Screens.settle(100);
        // only the check-in is picked: confirming does nothing yet
        content.findViewById(R.id.tv_ok).performClick();
        assertTrue(popup.isShowing());
        dayCell(months, today, out).performClick();
        Screens.settle(100);
        // The range text updates as soon as the check-out is picked, before confirming.
        assertTrue(((TextView) content.findViewById(R.id.tv_time)).getText().toString().endsWith("s619 2"));
        content.findViewById(R.id.tv_ok).performClick();
        Screens.settle(800);

        assertFalse(popup.isShowing());
        assertEquals("s619 2", ((TextView) a.findViewById(R.id.tv_zssj)).getText().toString());
        // Confirming must make exactly one more room-list load.
        assertEquals(loads + 1, Collections.frequency(backend.calls, "hotel/user_goodslist"));
    }

    @Test
    public void aDayBeforeTodayCanNotBeTheCheckIn() {
        Calendar today = Calendar.getInstance();
        // On the first of the month, yesterday lies in the previous month at picker position -1,
        // so the test cannot run and returns.
        if (today.get(Calendar.DAY_OF_MONTH) == 1) {
            return;
        }
        Activity a = details();
        a.findViewById(R.id.tv_rzsjxz).performClick();
        Screens.settle(300);
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView months = content.findViewById(R.id.rv);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Snapshot of the range text; an ignored click leaves it unchanged.
        String before = ((TextView) content.findViewById(R.id.tv_time)).getText().toString();

        dayCell(months, today, yesterday).performClick();
        Screens.settle(100);
        assertEquals(before, ((TextView) content.findViewById(R.id.tv_time)).getText().toString());
    }

    /** The booking page as the room's popup opens it (today to tomorrow, one standard room). */
    Activity bookingPage() {
        // Taps the first room's book button, then the popup's booking button, and starts the
        // screen that this launches.
        Activity a = details();
        Ui.tapRow((RecyclerView) a.findViewById(R.id.recycle_view_zssp), 0, R.id.btn_yd);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ydan).performClick();
        Screens.settle(300);
        Activity page = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        return page;
    }

    /** Books the page's stay as typed and answers the order stored. */
    JsonObject book(Activity page, String phone) {
        // Counts the orders before paying, so the new order is the one at index before.
        JsonArray orders = backend.store.list("stay", "hotel_orders");
        int before = orders.size();
        Ui.type(page, R.id.edit_dgname, "Guest");
        Ui.type(page, R.id.edit_sjh, phone);
        Ui.tap(page, R.id.tv_zhifu);
        // Each booking stores exactly one order.
        assertEquals(before + 1, orders.size());
        return orders.get(before).getAsJsonObject();
    }

    /** Opens the coupon page from the booking page, chooses its first coupon or none, and hands its answer back. */
    void coupons(Activity page, boolean none) {
        // The coupon page is opened for a result, so its intent is kept to route that result back.
        Ui.tap(page, R.id.tv_code);
        Intent asked = Ui.nextScreen();
        Activity coupons = Screens.start(asked);
        Screens.settle(800);
        if (none) {
            // tv_busy chooses no coupon; otherwise the first coupon row is tapped.
            Ui.tap(coupons, R.id.tv_busy);
        } else {
            Ui.tapRow((RecyclerView) coupons.findViewById(R.id.recycle_view), 0, R.id.ll_item);
        }
        // Hands the coupon screen's result code and intent to the booking page as if it had
        // returned, since the two activities are started separately here.
        Shadows.shadowOf(page).receiveResult(asked, Shadows.shadowOf(coupons).getResultCode(), Shadows.shadowOf(coupons).getResultIntent());
        Screens.settle(200);
    }

    @Test
    public void aRoomIsBookedWithoutACouponForThePhoneTyped() {
        Activity page = bookingPage();
        // one night of 200; the seed's coupon for any shop (10 off from 100) can serve it
        assertEquals("200", Ui.text(page, R.id.tv_jine));
        assertEquals("1", Ui.text(page, R.id.tv_code));

        JsonObject order = book(page, "13698765432");
        assertEquals("13698765432", order.get("buyerphone").getAsString());
        // With no coupon the order stores the full 200.
        assertEquals("200", order.get("allcost").getAsString());
    }

    @Test
    public void aCouponChosenTakesItsAmountOffAndNoCouponPutsItBack() {
        Activity page = bookingPage();
        coupons(page, false);
        // 200 less the coupon's 10 gives 190; choosing no coupon afterwards puts it back to 200.
        assertEquals("190", Ui.text(page, R.id.tv_jine));
        coupons(page, true);
        assertEquals("200", Ui.text(page, R.id.tv_jine));

        assertEquals("200", book(page, "13698765432").get("allcost").getAsString());
        // Coupon 7102 keeps status 0 because it was dropped before booking.
        assertEquals("0", backend.store.find("orders", "user_juans", "id", "7102").get("status").getAsString());
    }

    @Test
    public void aChosenCouponIsTakenWithTheBooking() {
        Activity page = bookingPage();
        coupons(page, false);
        JsonObject order = book(page, "13698765432");
        assertEquals("190", order.get("allcost").getAsString());
        // Status 1 marks coupon 7102 as taken by this order, which was stored at 190.
        assertEquals("1", backend.store.find("orders", "user_juans", "id", "7102").get("status").getAsString());
    }
}
