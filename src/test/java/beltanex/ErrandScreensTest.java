/*
 * Drives the errand screens under Robolectric against a stub backend. Each test starts with a
 * freshly seeded, signed-in backend, opens a screen by intent or ARouter route and lets its
 * requests finish with Screens.settle. It then taps or touches views and checks both the texts on
 * screen and the orders, users and call log in the backend's store. Screens that an activity
 * starts are only recorded, so the helpers take them from Screens.nextStarted and start them by
 * hand. Results are handed back through the shadow activity. The static helpers are shared with
 * the other screen tests and need only a running backend.
 */
package beltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.backdetail.RebackDetailActivity;
import com.brirorex.beltanex.orderdetail.BeltaNexOrderDetailActivity;
import com.brirorex.beltanex.orderdetailsort.GoogleSortDetailActivity;
import com.brirorex.beltanex.orderdetailsort.SortOrderDetailActivity;
import com.brirorex.common.order.payerror.PayErrorActivity;
import com.brirorex.beltanex.sureorder.SureOrderActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;
import com.brirorex.common.order.beltanex.BeltanexOrderListActivity;
import com.brirorex.common.order.beltanex.FragmentOrder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The errand screens from the start: the home with the riders near the pinned point, the send
 * order's price, goods, submit and pay, the order detail's cancel, apply back and the refund
 * progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandScreensTest {

    // The site's default point (what MainActivity stores) and a drop-off about 3.3 km north.
    static final double GET_LAT = 39.908823, GET_LNG = 116.397470;
    /**
     * Only the latitude differs from the site's point, so sendOrder reuses GET_LNG for the
     * drop-off's longitude.
     */
    static final double SHOU_LAT = 39.938823;

    /**
     * Replaced before every test by setUp; order() and the assertions read its store and its log
     * of called paths.
     */
    Backend backend;

    @Before
    public void setUp() {
        // A fresh start for every test means the orders one test cancels, deletes or adds (801,
        // 802, 803, 900 to 909) are back to their seeds in the next.
        backend = startSignedIn();
    }

    /** The backend from its seeds, signed in, the site's point stored as the chosen city's, location allowed. */
    static Backend startSignedIn() {
        Backend backend = Backend.start();
        // reset follows start, so a backend that an earlier test changed is back to its seeds
        // before the session signs in.
        backend.reset();
        Session.login();
        // The coordinates are stored as strings by concatenation; 39.908823 becomes "39.908823".
        PrefsStore.getLoginStore().putString2("clatitude", GET_LAT + "");
        PrefsStore.getLoginStore().putString2("clongitude", GET_LNG + "");
        PrefsStore.getLoginStore().putString2("cadcode", "110101");
        // Location permissions are granted on the shadow application, so screens that check them
        // find them allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return backend;
    }

    /** Submits the order form and returns the one order it created. */
    static JsonObject submit(Backend backend, Activity form) {
        // Counting first lets the assertion prove that exactly one order was added. The new order
        // is then taken as the last in the list.
        int before = backend.store.list("errand", "orders").size();
        tap(form.findViewById(R.id.tv_sure_order));
        // Gives the submit request and its answer time to run before the store is read again.
        Screens.settle(600);
        JsonArray orders = backend.store.list("errand", "orders");
        // Fails here when the screen refuses to submit, for example without a chosen category or
        // agreement.
        assertEquals(before + 1, orders.size());
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Pays in the pay dialog that shows with its first way, the balance. */
    static void payFromTheBalance() {
        // The pay dialog must be the most recent dialog shown, so this is called right after a
        // submit or a tip's confirm.
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        // The dialog's list is measured and laid out by hand so its rows exist as children; before
        // layout, getChildAt(0) returns null.
        ways.measure(0, 0);
        ways.layout(0, 0, 1000, 1000);
        // Selecting the first row chooses the balance; the tv_ljzf button then pays with it.
        tap(ways.getChildAt(0).findViewById(R.id.ll_item));
        tap(pay.findViewById(R.id.tv_ljzf));
        Screens.settle(500);
    }

    /** Cancels the order an order detail shows, confirming the question. */
    static void cancel(Activity detail) {
        // The cancel button is found by its text among the detail's operations, and then the
        // question dialog's confirm is tapped.
        tap(operation(detail, "cancelorder"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Screens.settle(500);
    }

    /** Opens the screen the activity started for a result, taps its first address and hands it back. */
    static void pickFirstAddress(Activity from) {
        // The address list was only recorded as started, so it is taken from the queue and started
        // here.
        Intent pick = Screens.nextStarted();
        Activity list = Screens.start(pick);
        Screens.settle(800);
        RecyclerView use = list.findViewById(R.id.recycle_view_use);
        // A real touch rather than performClick, so the row must actually be shown and sized.
        touch(use.getChildAt(0).findViewById(R.id.ll_address));
        // Choosing an address finishes the list with a result.
        assertTrue(list.isFinishing());
        ShadowActivity picked = Shadows.shadowOf(list);
        // The list's result code and intent are delivered to the caller under the original
        // request, as the system would on its return.
        Shadows.shadowOf(from).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        Screens.settle(600);
    }

    /**
     * The view must be a TextView; another view type throws ClassCastException, and a missing id
     * gives a NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * performClick runs only the click listener, with no touch path. The settle lets the posted
     * work and requests it starts run.
     */
    static void tap(View v) {
        v.performClick();
        Screens.settle(400);
    }

    /** Taps a view where it shows on the screen, as a finger does: it must show, with a size. */
    static void touch(View v) {
        // A hidden or zero-sized view would receive the events at a point where it does not show,
        // so such a view fails here instead.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates; a view at (100, 200) sized
        // 300 by 80 is touched at (250, 240).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart are dispatched from the root, so anything
        // drawn over the view takes the touch first.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(400);
    }

    /**
     * Returns null once the order is gone, as the delete test checks.
     */
    JsonObject order(String id) {
        return backend.store.find("errand", "orders", "id", id);
    }

    /**
     * Starts the send order form with both ends fixed. The pickup is at the site's point and the
     * drop-off is 0.03° due north, which gives the 3.3 km the price test expects.
     */
    static Activity sendOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSureOrderActivity.class);
        intent.putExtra("getlat", GET_LAT);
        intent.putExtra("getlng", GET_LNG);
        intent.putExtra("shoulat", SHOU_LAT);
        intent.putExtra("shoulng", GET_LNG);
        intent.putExtra("getaddress", "Send Road 9");
        intent.putExtra("getname", "Bob");
        intent.putExtra("getPhone", "13800000012");
        intent.putExtra("sendaddress", "1 Demo Road");
        intent.putExtra("sendname", "Demo User");
        intent.putExtra("sendPhone", "13800000001");
        intent.putExtra("sendtype", 1);
        intent.putExtra("adcode", "110101");
        intent.putExtra("sendAddressId", "1");
        intent.putExtra("getAddressId", "0");
        Activity a = Screens.start(intent);
        // Long enough for the price request and for the goods dialog that opens with it.
        Screens.settle(800);
        return a;
    }

    @Test
    public void homeShowsTheRidersNearThePinnedPoint() {
        // ARouter keeps the first test's application; this test's one starts the screen
        ARouter.getInstance().build("/beltanex/main/paotuimain").navigation(RuntimeEnvironment.getApplication());
        // The route's start is only recorded; the wait lets it reach the queue before it is taken.
        Screens.settle(300);
        Activity home = Screens.start(Screens.nextStarted());
        Screens.settle(800);

        assertEquals("pstitle", text(home, R.id.tv_title));
        // two of the three riders are within 5 km of the site's point
        assertEquals("2", text(home, R.id.tv_content));
        // The log holds the path of each request, so this proves that the riders came from the
        // backend.
        assertTrue(backend.calls.contains("beltanex/paotuiinfo"));
    }

    @Test
    public void theGoogleMapSendPageOpensWithItsSheet() {
        // setupActivity takes the host through create, start and resume, so a fragment can be
        // added to it.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Without a context, navigation on a fragment route returns a new instance of that
        // fragment.
        Fragment send = (Fragment) ARouter.getInstance().build("/beltanex/main/googlefragment").navigation();
        // as the errand home adds it
        send.setArguments(new Bundle());
        // commitNow adds the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, send).commitNow();
        Screens.settle(500);
        // the sheet's behaviour comes from its place in the page's CoordinatorLayout
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(send.getView().findViewById(R.id.nsv)).getState());
    }

    @Test
    public void sendOrderIsPricedChosenSubmittedAndPaidFromTheBalance() {
        Activity a = sendOrder();
        // base 8 + one started km beyond 3 km at 2 + the lightest class 0 + service 1
        assertTrue(text(a, R.id.tv_price), text(a, R.id.tv_price).endsWith("11"));
        assertEquals("3.3" + a.getString(R.string.beltanex_054), text(a, R.id.tv_distance));

        // the goods dialog opens with the first price: a category is chosen, the weight defaults
        Dialog goods = ShadowDialog.getLatestDialog();
        RecyclerView types = goods.findViewById(R.id.recycle_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // The first type is the documents category, with id 1, as the assertions after submit
        // check.
        tap(types.getChildAt(0));
        tap(goods.findViewById(R.id.tv_sure));
        assertTrue(text(a, R.id.tv_choose_goods).startsWith("documents,"));

        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        JsonObject created = submit(backend, a);
        // Status 0 is the order before payment.
        assertEquals("0", created.get("status").getAsString());
        assertEquals("11", created.get("allcost").getAsString());
        assertEquals("1", created.get("categoryid").getAsString());

        // the pay dialog offers the balance, which covers the cost
        payFromTheBalance();

        // created is the store's own object, so it shows the status the pay request set.
        assertEquals("1", created.get("status").getAsString());
        // The seeded balance is 100; paying the 11 leaves 89.00.
        assertEquals("89.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void submitWithoutAChosenCategoryIsRefused() {
        Activity a = sendOrder();
        // The goods dialog is closed without choosing a category.
        ShadowDialog.getLatestDialog().dismiss();
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        int before = backend.store.list("errand", "orders").size();

        tap(a.findViewById(R.id.tv_sure_order));

        // An unchanged count shows that the refused submit created nothing.
        assertEquals(before, backend.store.list("errand", "orders").size());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() {
        Activity a = detail("801");
        cancel(a);

        // Cancelling sets the order's status to 4.
        assertEquals("4", order("801").get("status").getAsString());
    }

    /**
     * Returns the operation in the detail's bar whose text equals name; every child is read as a
     * TextView. A missing operation fails the test with its name.
     */
    static View operation(Activity a, String name) {
        ViewGroup ops = a.findViewById(R.id.ll_operatelist_bar);
        for (int i = 0; i < ops.getChildCount(); i++) {
            if (name.equals(((TextView) ops.getChildAt(i)).getText().toString())) {
                return ops.getChildAt(i);
            }
        }
        throw new AssertionError("no operation " + name);
    }

    /**
     * Opens the order detail for the id and waits for its order to load.
     */
    static Activity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeltaNexOrderDetailActivity.class);
        intent.putExtra("orderid", id);
        Activity a = Screens.start(intent);
        Screens.settle(800);
        return a;
    }

    @Test
    public void aTipIsAddedToAPaidOrderFromTheBalance() {
        Activity a = detail("801");
        tap(operation(a, "addtipcost"));
        Dialog tip = ShadowDialog.getLatestDialog();
        RecyclerView amounts = tip.findViewById(R.id.recycle_type);
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1000, 1000);
        // the offered amounts: none, 2, 5, 10 (the last entry stands for the own amount)
        tap(amounts.getChildAt(2));
        tap(tip.findViewById(R.id.tv_sure));
        Screens.settle(400);

        payFromTheBalance();

        assertEquals("5", order("801").get("tipcost").getAsString());
        // The seeded 11 plus the tip of 5.
        assertEquals("16", order("801").get("allcost").getAsString());
        // Only the tip is charged: 100 - 5 = 95.00.
        assertEquals("95.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void aDeliveredOrderIsBoughtAgainOrDeleted() {
        Activity a = detail("802");
        tap(operation(a, "againbuy"));
        Screens.settle(300);
        Intent again = Screens.nextStarted();
        // Buying again starts the buy form with the order's id; here it is only recorded, not
        // started.
        assertEquals(SureOrderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("802", again.getStringExtra("id"));

        tap(operation(a, "delorder"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Screens.settle(500);
        // The deleted order is gone from the store, and the detail closes.
        assertEquals(null, order("802"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anOrderBoughtAgainOpensItsFormFilledFromTheOrder() {
        Activity a = detail("802");
        tap(operation(a, "againbuy"));
        Screens.settle(300);
        // Starting the recorded form lets it load order 802 and fill itself from it.
        Activity buy = Screens.start(Screens.nextStarted());
        Screens.settle(800);

        assertEquals("Market Street 3", text(buy, R.id.tv_address));
        assertEquals("Home Road 5", text(buy, R.id.tv_to_address));
        assertEquals("Ann 13800000011", text(buy, R.id.tv_get_phone));
        assertEquals("buy milk", text(buy, R.id.et_content));
    }

    @Test
    public void queueOrderDetailShowsTheWaitAndThePaymentAndCancels() {
        // a queue order paid from the balance, waiting 90 minutes at the place
        JsonObject queue = order("801").deepCopy();
        queue.addProperty("id", "803");
        queue.addProperty("pttype", "3");
        queue.addProperty("paytype", "acountpay");
        queue.addProperty("getaddress", "");
        queue.addProperty("shouaddress", "1 Demo RoadRoom 101");
        queue.addProperty("remark", "queue at the clinic");
        queue.addProperty("timelong", "90");
        // Appended to the store's live list, so the detail's request finds it.
        backend.store.list("errand", "orders").add(queue);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortOrderDetailActivity.class);
        intent.putExtra("orderid", "803");
        Activity a = Screens.start(intent);
        Screens.settle(800);

        assertEquals("queue at the clinic", text(a, R.id.tv_content_title));
        assertEquals("1 Demo RoadRoom 101", text(a, R.id.tv_address));
        // 90 minutes of waiting as hours and minutes
        assertEquals("1" + a.getString(R.string.baselib_s1092) + "30" + a.getString(R.string.baselib_s1093), text(a, R.id.tv_juli));
        // The pay type shows as its raw value.
        assertEquals("acountpay", text(a, R.id.tv_pay_type));

        cancel(a);

        assertEquals("4", order("803").get("status").getAsString());
    }

    @Test
    public void aFailedPaymentOnTheMapQueueOrderDetailOpensThePayErrorPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoogleSortDetailActivity.class);
        intent.putExtra("orderid", "801");
        Activity a = Screens.start(intent);
        Screens.settle(800);

        // the pay app's answer that the payment failed
        EventBus.getDefault().post("errorPay");
        Screens.settle(300);

        assertTrue(a.isFinishing());
        // The detail closes and starts the pay error page.
        assertEquals(PayErrorActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMapQueueOrderDetailShowsItsButtonsBeforeTheMapIsReady() {
        JsonObject queue = order("801").deepCopy();
        queue.addProperty("id", "803");
        queue.addProperty("pttype", "3");
        backend.store.list("errand", "orders").add(queue);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoogleSortDetailActivity.class);
        intent.putExtra("orderid", "803");
        Activity a = Screens.start(intent);
        Screens.settle(800);

        // the paid queue order's cancel, add tip and apply back, laid out after its map points
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.ll_operatelist_bar)).getChildCount());
    }

    @Test
    public void applyBackWithAReasonThenTheRefundProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyBackActivity.class);
        intent.putExtra("orderid", "801");
        Activity a = Screens.start(intent);
        Screens.settle(800);
        // The refund amount shown is the order's cost of 11.
        assertTrue(text(a, R.id.tv_tkje).contains("11"));

        RecyclerView reasons = a.findViewById(R.id.recycle_views_tkyy);
        tap(reasons.getChildAt(0));
        RecyclerView ways = a.findViewById(R.id.recycle_views_tkfs);
        // One reason and one refund way are both chosen before submitting.
        tap(ways.getChildAt(0));
        tap(a.findViewById(R.id.tv_tjsq));
        Screens.settle(500);
        // Applying back sets the status to 5.
        assertEquals("5", order("801").get("status").getAsString());

        Intent progress = new Intent(RuntimeEnvironment.getApplication(), RebackDetailActivity.class);
        progress.putExtra("id", "801");
        Activity p = Screens.start(progress);
        Screens.settle(800);
        // The progress page lists one entry for the single application.
        assertEquals(1, ((RecyclerView) p.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void applyBackWithTheOtherEntrySendsTheReasonTypedIntoItsBox() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyBackActivity.class);
        intent.putExtra("orderid", "801");
        Activity a = Screens.start(intent);
        Screens.settle(800);

        // the "other" entry comes last, after the server's reasons; its box shows empty at first
        RecyclerView reasons = a.findViewById(R.id.recycle_views_tkyy);
        // The last row is the "other" entry, whatever number of reasons the server sends.
        tap(reasons.getChildAt(reasons.getAdapter().getItemCount() - 1));
        ((ApplyBackActivity) a).edit_qita.setText("left the parcel at home");
        tap(a.findViewById(R.id.tv_tjsq));
        Screens.settle(500);

        assertEquals("5", order("801").get("status").getAsString());
        JsonArray refunds = order("801").getAsJsonArray("refunds");
        // The reason sent is stored with the last refund of the order.
        assertEquals("left the parcel at home", refunds.get(refunds.size() - 1).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void buyNearbyTakesTheDropOffFromTheSavedAddressesAndSubmits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class);
        intent.putExtra("content", "milk");
        // Here the point is passed as strings, unlike the doubles the send order takes.
        intent.putExtra("lat", GET_LAT + "");
        intent.putExtra("lng", GET_LNG + "");
        Activity buy = Screens.start(intent);
        Screens.settle(800);
        ((RadioButton) buy.findViewById(R.id.rb_near)).setChecked(true);
        Screens.settle(300);

        // the saved addresses open; the first one (its city open) comes back as the drop-off
        tap(buy.findViewById(R.id.tv_use_two));
        pickFirstAddress(buy);
        // The address and its room are joined without a space.
        assertEquals("1 Demo RoadRoom 101", text(buy, R.id.tv_to_address));

        ((CheckBox) buy.findViewById(R.id.cb_agree)).setChecked(true);
        JsonObject created = submit(backend, buy);
        // A buy order is stored with pttype 2, and the typed content as its remark.
        assertEquals("2", created.get("pttype").getAsString());
        assertEquals("milk", created.get("remark").getAsString());
        // bought near the drop-off: no distance, the base 8 and the service 1
        assertEquals("9", created.get("allcost").getAsString());
    }

    @Test
    public void theErrandOrderListLeavesNoProgressShowingOnceItsOrdersHaveCome() {
        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BeltanexOrderListActivity.class));
        Screens.settle(800);
        // The list is the fragment in fl_content.
        FragmentOrder orders = (FragmentOrder) ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(orders.orderAdapter.getItemCount() > 0);
        // The progress dialog must be hidden once the orders have arrived.
        assertFalse(orders.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void theErrandOrderListKeepsEachOrderOnceOnReturnAfterItsSecondPage() {
        // twelve orders: a full first page of ten and a second of two
        JsonArray orders = backend.store.list("errand", "orders");
        // Ten copies of the first order, each with its own id from 900 to 909, join the seeded
        // orders for twelve in all.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = orders.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(900 + i));
            orders.add(copy);
        }
        // Built with a controller so that the lifecycle can be driven below.
        org.robolectric.android.controller.ActivityController<BeltanexOrderListActivity> c = Robolectric.buildActivity(
                BeltanexOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BeltanexOrderListActivity.class)).setup();
        Screens.settle(800);
        FragmentOrder list = (FragmentOrder) c.get().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Asks for the second page; the long wait lets its request and its adapter update finish.
        list.smartRefreshLayout.autoLoadMore();
        Screens.settle(1500);
        assertEquals(12, list.orderAdapter.getData().size());
        // an order's details open over the list, and back
        c.pause().stop().restart().start().resume();
        Screens.settle(800);
        list.smartRefreshLayout.autoLoadMore();
        Screens.settle(1500);
        // Loading more after the return must not add the second page again.
        assertEquals(12, list.orderAdapter.getData().size());
    }
}
