/*
 * Opens the common order screens on a session started online. It reads their views, touches them
 * with simulated fingers, and checks what follows in the backend's store, its call list, toasts,
 * dialogs and started screens. Helpers collect a view tree's visible texts joined by bars, touch a
 * row found by its order number, pull a list for its next page, and check a started screen's
 * class. Tests that change seed records do it before opening the screen, so the screen loads the
 * changed data. Screens.settle lets queued work and network answers run before each assertion.
 */
package orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.catering.activity.cateshoporder.CateShopOrderActivity;
import com.brirorex.common.order.addyouhj.AddYouhjActivity;
import com.brirorex.common.order.bean.OrdersListBean;
import com.brirorex.common.order.allorders.AllOrdersActivity;
import com.brirorex.common.lookimg.LookImageActivity;
import com.brirorex.common.order.merchantalbum.MerChanTalbumActivity;
import com.brirorex.common.order.merchantalbumlist.MerChanTalbumListActivity;
import com.brirorex.common.order.quanbumd.QuanBuMDActivity;
import com.brirorex.common.order.quanbumddet.QuanBuMDDetActivity;
import com.brirorex.common.order.search.OrderSearchActivity;
import com.brirorex.common.order.merchantyhj.MerChantYHJActivity;
import com.brirorex.common.order.mergooddetails.MerGoodDetailsActivity;
import com.brirorex.common.order.paygift.PayGiftActivity;
import com.brirorex.common.order.orderdet.OrderDetActivity;
import com.brirorex.common.order.ordersqtk.OrderShenQingTkActivity;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.common.order.quedingdd.QueDingDdActivity;
import com.brirorex.common.order.quanpingjia.QuanPingJiaActivity;
import com.brirorex.common.order.shenqingtk.ShenQingTkActivity;
import com.brirorex.common.order.tkjldet.TkJLDetActivity;
import com.brirorex.common.order.tkjllsit.TkJLListActivity;
import com.brirorex.common.refund.detail.RefundDetailActivity;
import com.brirorex.hotel.activity.orderdet.HotelOrderDetActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The common order screens against the backend stand-in: a group-buy order placed and paid from
 * its order page, all orders by tab (a home-service order among them), an order's detail
 * with its codes and their QR picture, the refund request form and a refund asked through it,
 * refund records leading to a refund's detail, a mall refund's detail with its countdown, a shop's
 * coupons claimed, a coupon picked for an order, and a coupon code exchanged on an order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Set in setUp before every test; its store is read and edited directly, and its calls list
     * counts the requests the screens made.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    /**
     * Opens cls through Ui.open with 1500 and the extras; callers give extras as alternating names
     * and values, as in "orderid", "6001".
     */
    Activity open(Class<? extends Activity> cls, String... extras) {
        return Ui.open(cls, 1500, extras);
    }

    /**
     * Returns the texts of the visible TextViews under v in depth-first order, each followed by a
     * bar. For a row showing "Demo Home Service" then "Unpaid" this gives "Demo Home
     * Service|Unpaid|". Assertions that wrap a word in bars therefore match a whole text, not part
     * of one, though the first text in the walk has no bar before it.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, so children set VISIBLE
        // under a hidden parent are never collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditTexts and buttons are TextViews too, so their texts are collected as well.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Scrolls the form (as a finger swipes) until the view shows, then touches it. */
    static void touchScrolled(View v) {
        // The rectangle is in v's own coordinates, so asking for its full size makes the scrolling
        // parents bring all of v on screen, and true asks for it at once. The settle lets the
        // scroll finish before the touch lands at v's new place.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Screens.settle(100);
        Ui.touch(v, 80);
    }

    @Test
    public void allOrdersByTab() {
        // Opens on the first tab: the tab bar holds five entries and the list its first page of
        // ten.
        Activity a = open(AllOrdersActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        RecyclerView tabs = a.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(10, list.getAdapter().getItemCount());

        // the "Unpaid" tab
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1000);

        String shown = texts(list);
        // G6003 must show, and rows labelled In progress or Completed must not.
        assertTrue(shown.contains("G6003"));
        assertTrue(!shown.contains("In progress") && !shown.contains("Completed"));
    }

    /** Drags a finger up the screen's refresh layout until its list's next page has come; the rows shown, each order once. */
    static int pullNextPage(View refresh, RecyclerView list) {
        // The row count is taken before dragging. The loop stops once the count changes or after
        // 20 drags, so a page that never comes returns the old count and fails the caller's
        // assertion. HashSet.add returns false for a dno already seen, so a page added twice fails
        // here.
        int before = list.getAdapter().getItemCount();
        for (int drag = 0; drag < 20 && list.getAdapter().getItemCount() == before; drag++) {
            Ui.drag(refresh, -300);
        }
        // getData is the adapter's whole list, including rows not laid out on screen.
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        java.util.Set<String> dnos = new java.util.HashSet<>();
        for (Object row : rows) {
            assertTrue("each order once", dnos.add(((OrdersListBean.OrderlistBean) row).getDno()));
        }
        return rows.size();
    }

    /** Drags a finger up the refresh layout until the footer under its list says there is no more. */
    static void pullToTheEnd(SmartRefreshLayout refresh) {
        // Compares the footer title with the refresh library's srl_footer_nothing string. After 30
        // drags without a match, the final assertion fails.
        TextView footer = refresh.getRefreshFooter().getView().findViewById(ClassicsFooter.ID_TEXT_TITLE);
        String nothing = refresh.getContext().getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        for (int drag = 0; drag < 30 && !nothing.contentEquals(footer.getText()); drag++) {
            Ui.drag(refresh, -300);
        }
        assertEquals(nothing, footer.getText().toString());
    }

    @Test
    public void aFingerPullAtTheEndOfAllOrdersAddsTheNextPageOnce() {
        // Cast to reach the activity's smartRefresh field.
        AllOrdersActivity a = (AllOrdersActivity) open(AllOrdersActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // sixteen orders, ten a page
        assertEquals(16, pullNextPage(a.smartRefresh, list));
    }

    @Test
    public void anotherTabAfterAListsEndStillReachesItsNextPage() {
        AllOrdersActivity a = (AllOrdersActivity) open(AllOrdersActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        RecyclerView tabs = a.findViewById(R.id.tab_layout);
        // The list's end is reached first, so the tab switch and the return must start paging over
        // for the next pull to load anything.
        pullToTheEnd(a.smartRefresh);
        // the Unpaid tab, and back to All
        Ui.touch(Ui.row(tabs, 1), 80);
        Screens.settle(1000);
        Ui.touch(Ui.row(tabs, 0), 80);
        Screens.settle(1000);
        // Back on All, the list holds only its first page of ten again.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(16, pullNextPage(a.smartRefresh, list));
    }

    /** The order search for "socks" with fourteen more orders of socks: fifteen, ten a page. */
    OrderSearchActivity searchFifteenSocks() {
        // Adds 14 deep copies of the first market order, with ids "590" to "5913" and numbers
        // "M590" to "M5913". With the original, that makes 15 orders with the same goods. deepCopy
        // keeps each copy's nested values apart from the original's.
        JsonArray market = backend.store.list("orders", "market_orders");
        for (int i = 0; i < 14; i++) {
            JsonObject copy = market.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", "59" + i);
            copy.addProperty("dno", "M59" + i);
            market.add(copy);
        }
        OrderSearchActivity a = (OrderSearchActivity) open(OrderSearchActivity.class);
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would; the settle lets the first page of ten arrive.
        a.edtSearch.setText("socks");
        a.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1000);
        return a;
    }

    @Test
    public void aFingerPullAtTheEndOfASearchAddsTheNextPageOnce() {
        OrderSearchActivity a = searchFifteenSocks();
        assertEquals(10, a.rv.getAdapter().getItemCount());
        // fifteen orders with socks
        assertEquals(15, pullNextPage(a.smartRefresh, a.rv));
        // the search field stays above the list the finger moved, and the last row opens its order
        int[] at = new int[2];
        // getLocationInWindow gives the field's top-left in the window; a negative y would mean
        // the field scrolled up out of the window with the list.
        a.edtSearch.getLocationInWindow(at);
        assertTrue("search field at y " + at[1], at[1] >= 0);
        // Index 14 is the fifteenth and last row after the second page; touchRow scrolls it into
        // view before touching it.
        OrdersListBean.OrderlistBean last = ((BaseQuickAdapter<OrdersListBean.OrderlistBean, ?>) a.rv.getAdapter()).getData().get(14);
        touchRow(a.rv, last.getDno());
        assertEquals(last.getId(), Ui.nextScreen().getStringExtra("orderid"));
    }

    @Test
    public void aNewSearchAfterAListsEndStillReachesItsNextPage() {
        OrderSearchActivity a = searchFifteenSocks();
        pullToTheEnd(a.smartRefresh);
        // The same search run again must reset paging that had reached its end.
        a.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1000);
        assertEquals(10, a.rv.getAdapter().getItemCount());
        assertEquals(15, pullNextPage(a.smartRefresh, a.rv));
    }

    @Test
    public void anUnpaidHomeServiceOrderIsListedUnderUnpaidAndOpensItsOrder() {
        // Service order 8002 in the "stay" store gets status and paystatus "0", so it belongs
        // under the Unpaid tab at position 1.
        JsonObject service = backend.store.find("stay", "service_orders", "id", "8002");
        service.addProperty("status", "0");
        service.addProperty("paystatus", "0");
        Activity a = open(AllOrdersActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        ((RecyclerView) a.findViewById(R.id.tab_layout)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1000);

        // Walks the rows from the top until one shows S8002, so the order must be among the loaded
        // rows.
        int row = 0;
        while (!texts(Ui.row(list, row)).contains("S8002")) {
            row++;
        }
        assertTrue(texts(Ui.row(list, row)).contains("Demo Home Service|Unpaid|"));
        // The started screen's class is checked by its name, since that activity class is not
        // imported here.
        Ui.tapRow(list, row, R.id.ll_item);
        assertEquals("com.brirorex.homeservice.order.ServiceOrderDetailActivity", Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void aRestaurantRowAndAHotelRowOpenTheirOwnOrdersPages() {
        // the newest two, on the list's first page
        backend.store.find("food", "orders", "id", "8001").addProperty("addtime", "2027-01-02 10:00");
        backend.store.find("stay", "hotel_orders", "id", "9001").addProperty("addtime", "2027-01-01 10:00");
        RecyclerView list = open(AllOrdersActivity.class).findViewById(R.id.recyclerView);
        // Each row opens its own screen with the order's id in the "id" extra: the restaurant
        // order CateShopOrderActivity, the hotel order HotelOrderDetActivity.
        touchRow(list, "CY8001");
        Intent page = Ui.nextScreen();
        assertEquals(CateShopOrderActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("8001", page.getStringExtra("id"));
        touchRow(list, "H9001");
        page = Ui.nextScreen();
        assertEquals(HotelOrderDetActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("9001", page.getStringExtra("id"));
    }

    @Test
    public void aShopsContactSheetCallsTheShopOrOpensItsChatByAFinger() {
        RecyclerView list = open(AllOrdersActivity.class).findViewById(R.id.recyclerView);
        // Finds the first row whose operatelist begins with "linkshop"; the isEmpty check comes
        // first, so get(0) is never called on an empty list.
        List<OrdersListBean.OrderlistBean> rows = ((BaseQuickAdapter<OrdersListBean.OrderlistBean, ?>) list.getAdapter()).getData();
        int row = 0;
        while (rows.get(row).getOperatelist().isEmpty() || !"linkshop".equals(rows.get(row).getOperatelist().get(0).getType())) {
            row++;
        }
        OrdersListBean.OrderlistBean order = rows.get(row);
        // scrollToPosition and a settle let the row be laid out, since
        // findViewHolderForAdapterPosition returns null for a row with no view.
        list.scrollToPosition(row);
        Screens.settle(300);
        View contact = app.takeout.TakeoutScreensTest.withText(list.findViewHolderForAdapterPosition(row).itemView, "Contact");

        Ui.touch(contact, 80);
        // The contact sheet is the latest dialog. Its phone text must match the row's shopphone,
        // and its phone entry starts ACTION_DIAL with a tel: URI, which opens the dialer without
        // placing a call.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(order.getShopphone(), ((TextView) sheet.findViewById(R.id.tv_phone)).getText().toString());
        Ui.touch(sheet.findViewById(R.id.ll_phone), 80);
        Intent dial = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + order.getShopphone(), dial.getDataString());

        // A second touch on Contact, then the chat entry, looked up in the sheet read after the
        // first touch; the chat screen gets the row's shopid as chatId.
        Ui.touch(contact, 80);
        Ui.touch(sheet.findViewById(R.id.rl_kefu), 80);
        Intent chat = Ui.nextScreen();
        assertEquals(order.getShopid(), chat.getStringExtra("chatId"));
    }

    /** Touches with a finger the row of the order numbered dno, scrolled into the list's view. */
    static void touchRow(RecyclerView list, String dno) {
        // Finds the row by dno in the adapter's data rather than on screen, then scrolls so its
        // holder exists. A dno missing from the data runs past the list's end and throws from get.
        List<OrdersListBean.OrderlistBean> rows = ((BaseQuickAdapter<OrdersListBean.OrderlistBean, ?>) list.getAdapter()).getData();
        int row = 0;
        while (!dno.equals(rows.get(row).getDno())) {
            row++;
        }
        list.scrollToPosition(row);
        Screens.settle(300);
        Ui.touch(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_item), 80);
    }

    @Test
    public void theMinePagesUnpaidEntryListsOnlyUnpaidOrders() {
        // Started through Screens.start with extra "point" 1 instead of open, so the 1500 settle
        // is done here.
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class).putExtra("point", 1));
        Screens.settle(1500);
        RecyclerView list = a.findViewById(R.id.recyclerView);

        assertTrue(list.getAdapter().getItemCount() > 0);
        // Every loaded row must show Unpaid as a whole bar-bounded text; the count check before it
        // keeps an empty list from passing.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            assertTrue(texts(Ui.row(list, row)).contains("|Unpaid|"));
        }
    }

    @Test
    public void anOrdersDetailShowsItsCodes() {
        // Order 6001's detail shows the shop name Bread box and two codes, one of them 88600101.
        Activity a = open(OrderDetActivity.class, "orderid", "6001");

        assertEquals("Bread box", ((TextView) a.findViewById(R.id.tv_shopname)).getText().toString());
        RecyclerView codes = a.findViewById(R.id.recycle_view_yhj);
        assertEquals(2, codes.getAdapter().getItemCount());
        assertTrue(texts(codes).contains("88600101"));
    }

    @Test
    public void theRefundFormNeedsAReason() {
        Activity a = open(ShenQingTkActivity.class, "id", "6004");
        // The form starts at the amount of one code, 18.0.
        assertEquals("¥18.0", ((TextView) a.findViewById(R.id.tv_tkje)).getText().toString());

        // without a reason the submit does nothing
        a.findViewById(R.id.tv_tjsq).performClick();
        Screens.settle(500);
        // The store already holds one refund, so a count still at 1 means nothing was sent, and no
        // started activity means the form did not move on.
        assertEquals(1, backend.store.list("orders", "groupbuy_refunds").size());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refundRecordsOpenARefundsDetail() {
        Activity a = open(TkJLListActivity.class, "id", "6004");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Order 6004 has one refund record, showing code 88600401.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("88600401"));

        // A touch on the code in the row's inner list and a touch on its amount both lead to
        // TkJLDetActivity. The second intent is then started and settled, so the detail's texts
        // can be read.
        Ui.touch(((RecyclerView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycle_view)).getChildAt(0), 80);   // a finger on the row's code
        assertEquals(TkJLDetActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
        Ui.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tkje), 80);
        Activity d = Screens.start(Ui.nextScreen());
        Screens.settle(1500);
        assertEquals(TkJLDetActivity.class, d.getClass());
        assertTrue(texts(d.getWindow().getDecorView()).contains("Plans changed"));
    }

    @Test
    public void aFingerOnAnOrdersCodeInRefundOpensItsRefund() {
        // order 6004's first code has its refund (6501) asked
        Activity a = open(OrderDetActivity.class, "orderid", "6004");
        RecyclerView codes = a.findViewById(R.id.recycle_view_yhj);
        touchScrolled(codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tgjm));
        // opened checks the class; the intent carries order 6004 and refund 6501 as drawid.
        Intent refund = opened(TkJLDetActivity.class);
        assertEquals("6004", refund.getStringExtra("id"));
        assertEquals("6501", refund.getStringExtra("drawid"));
    }

    @Test
    public void aFingerOnOneOfAllStoresOpensIt() {
        Activity a = open(QuanBuMDActivity.class, "id", "501");
        RecyclerView stores = a.findViewById(R.id.recyclerView);
        // With id 501 the screen lists two stores, and the second store's name opens
        // QuanBuMDDetActivity with id 5022.
        assertEquals(2, stores.getAdapter().getItemCount());
        assertFalse(a.findViewById(R.id.empty_image).isShown());   // the empty picture shows only without stores
        Ui.touch(stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_mdname), 80);
        assertEquals("5022", opened(QuanBuMDDetActivity.class).getStringExtra("id"));
    }

    @Test
    public void aFingerOnAnAlbumsFourthPictureOpensTheWholeGroup() {
        // Four pictures are appended to album 5011's imglists before the screen opens, and its
        // first group then shows four cells.
        JsonArray front = backend.store.find("orders", "albums", "id", "5011").getAsJsonArray("imglists");
        for (int i = 0; i < 4; i++) {
            front.add("{base}img/album5011a.png");
        }
        Activity a = open(MerChanTalbumActivity.class, "id", "501");
        RecyclerView group = ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycle_view_cilde);
        assertEquals(4, group.getAdapter().getItemCount());

        // The first cell opens the single-picture viewer, while the fourth opens
        // MerChanTalbumListActivity with the album's id.
        Ui.touch(group.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_sjtp), 80);
        opened(LookImageActivity.class);
        Ui.touch(group.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_sjtp), 80);
        assertEquals("5011", opened(MerChanTalbumListActivity.class).getStringExtra("id"));
    }

    /** The next screen the app started, checked to be of the given class. */
    static Intent opened(Class<? extends Activity> cls) {
        // Returns the intent so callers can check its extras after the class check.
        Intent next = Ui.nextScreen();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void claimingAShopsCoupon() {
        // a group-buy shop's coupons (errand.json), as its merchant page opens them
        Activity a = open(MerChantYHJActivity.class, "id", "501");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // A click on the row claims the coupon: the "food" store gains a user_coupons record with
        // juanid 61, and the latest toast reads com_merchantyhj_received.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(1000);

        assertNotNull(backend.store.find("food", "user_coupons", "juanid", "61"));
        assertEquals("com_merchantyhj_received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupBuyShopsMoreReviewsListItsOwnReviews() {
        // as the shop's page opens them (tv_ckgdpj)
        Activity a = open(QuanPingJiaActivity.class, "id", "501", "fig", "shop");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // With fig "shop" the screen lists one review for 501, containing comment_good.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("comment_good"));
    }

    @Test
    public void theGiftPageAfterPayingListsTheOpenMallShopsWithTheirPoints() {
        Activity a = open(PayGiftActivity.class, "id", "6001");
        RecyclerView shops = a.findViewById(R.id.rv_shop);
        // the mall's open shops: Fresh Mart, Book Corner, Demo Mall Shop and the home page's two market shops
        assertEquals(5, shops.getAdapter().getItemCount());
        // The bars around 3.5 require a text that is exactly 3.5, not part of a longer number.
        assertTrue(texts(shops).contains("|3.5|"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
    public void aFingerOnAGiftPagesShopOpensIt() {
        Activity a = open(PayGiftActivity.class, "id", "6001");
        RecyclerView shops = a.findViewById(R.id.rv_shop);
        // The phone qualifiers give 360 by 640 dp at xxhdpi, so 640 dp is 1920 pixels, and the
        // first card must stay under a third of that, 640 pixels.
        View row = shops.findViewHolderForAdapterPosition(0).itemView;
        // a shop card, not a stack of every view
        assertTrue(row.getHeight() < a.getResources().getDisplayMetrics().heightPixels / 3);
        TextView name = row.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertTrue(name.getWidth() > 0 && name.getText().length() > 0);
        // The first item's link_value must reach the started screen as the "shopid" extra.
        String shopid = ((app.home.adapter.HomeRecommendAdapter2) shops.getAdapter()).getData().get(0).getLink_value();
        touchScrolled(row);
        Intent shop = Ui.nextScreen();
        assertNotNull(shop);
        assertEquals(shopid, shop.getStringExtra("shopid"));
    }

    @Test
    public void exchangingACouponCodeOnAnOrder() {
        Activity a = open(AddYouhjActivity.class, "shoptype", "6", "shopid", "501", "allcost", "36");
        // an empty code is not sent
        a.findViewById(R.id.tv_sure).performClick();
        Screens.settle(300);
        // The empty code raises only the toast, and the screen stays open.
        assertEquals("com_addyouhj_input_code", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_code)).setText("CODE2026");
        // With a code typed, the screen sends it, finishes with RESULT_OK and shopid 501, and the
        // store's user_juans list then holds 4 entries.
        a.findViewById(R.id.tv_sure).performClick();
        Screens.settle(800);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertEquals("501", Shadows.shadowOf(a).getResultIntent().getStringExtra("shopid"));
        assertEquals(4, backend.store.list("orders", "user_juans").size());
    }

    @Test
    public void askingARefundOfTwoCodes() {
        Activity a = open(ShenQingTkActivity.class, "id", "6004");
        // One tap on plus asks for two codes: 2 × 18.0 = 36.0.
        a.findViewById(R.id.submit_order_plus).performClick();
        Screens.settle(100);
        assertEquals("¥36.0", ((TextView) a.findViewById(R.id.tv_tkje)).getText().toString());

        // The reason row is scrolled into view before the touch. The reasons open in a dialog, and
        // its first entry is picked.
        touchScrolled(a.findViewById(R.id.seleReason));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_list);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(100);
        a.findViewById(R.id.tv_tjsq).performClick();
        Screens.settle(800);

        // The new refund comes second in groupbuy_refunds, after the one already stored, with cost
        // 36, both codes and the first reason's key reason_1.
        assertEquals(2, backend.store.list("orders", "groupbuy_refunds").size());
        JsonObject refund = backend.store.list("orders", "groupbuy_refunds").get(1).getAsJsonObject();
        assertEquals("36", refund.get("cost").getAsString());
        assertEquals("[\"60042\",\"60043\"]", refund.get("codes").toString());
        assertEquals("reason_1", refund.get("reason").getAsString());
        // the form closes (and routes to the new refund's detail)
        assertTrue(a.isFinishing());
    }

    @Test
    public void aMallRefundsDetailCountsDownItsWait() {
        // Refund 5501 of order 5002 shows one card with the cap and its reason.
        Activity a = open(RefundDetailActivity.class, "orderid", "5002", "type", "market");
        RecyclerView list = a.findViewById(R.id.rv_detail);
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = texts(list);
        assertTrue(shown.contains("Cap") && shown.contains("Wrong size"));
        // The tip must contain 23:59:5, so any time from 23:59:50 to 23:59:59 passes.
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status_tip)).getText().toString().contains("23:59:5"));
        // the countdown runs without asking the server again
        assertEquals(1, backend.calls.stream().filter("market/user_drawbackshow"::equals).count());
    }

    @Test
    public void aRefundOfMoreThanThreeGoodsShowsThemAllByAFingerOnItsCount() {
        JsonObject order = backend.store.find("orders", "market_orders", "id", "5002");
        JsonObject draw = backend.store.find("orders", "market_draws", "id", "5501");
        // Adds copies of the order's first line with ids 50022, 50023 and 50024 ("5002" + i) and
        // names Cap 2 to Cap 4, and puts each id in refund 5501's lines.
        for (int i = 2; i <= 4; i++) {
            JsonObject line = order.getAsJsonArray("det").get(0).getAsJsonObject().deepCopy();
            line.addProperty("id", "5002" + i);
            line.addProperty("goodsname", "Cap " + i);
            order.getAsJsonArray("det").add(line);
            draw.getAsJsonArray("lines").add("5002" + i);
        }
        Activity a = open(RefundDetailActivity.class, "orderid", "5002", "type", "market");
        View refund = ((RecyclerView) a.findViewById(R.id.rv_detail)).findViewHolderForAdapterPosition(0).itemView;
        RecyclerView goods = refund.findViewById(R.id.rv_goods);
        // Only three goods show at first while the count bar shows 4; a touch on the bar fills the
        // same adapter with all four.
        assertEquals(3, goods.getAdapter().getItemCount());
        assertTrue(texts(refund.findViewById(R.id.ll_goods_num_bar)).contains("4"));

        touchScrolled(refund.findViewById(R.id.ll_goods_num_bar));
        assertEquals(4, goods.getAdapter().getItemCount());
    }

    @Test
    public void pickingACouponForAnOrder() {
        // Opens the picker for shop 501 with every cost extra at 36; one coupon is usable and one
        // is not.
        Activity a = open(QuanYouhjActivity.class, "shoptype", "6", "shopid", "501", "shopcost", "36", "allcost", "36", "ctcost", "36",
                "cxtype", "", "pstype", "0", "usescore", "0", "yhjurl", "");
        RecyclerView usable = a.findViewById(R.id.recycle_view);
        RecyclerView unusable = a.findViewById(R.id.recycle_view2);
        assertEquals(1, usable.getAdapter().getItemCount());
        assertEquals(1, unusable.getAdapter().getItemCount());

        // Picking the usable coupon finishes the screen, and the result intent holds its uid 7101,
        // amount 5 and limit 20.
        usable.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Screens.settle(100);

        assertTrue(a.isFinishing());
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertEquals("7101", result.getStringExtra("yhjuid"));
        assertEquals("5", result.getStringExtra("yhjujin"));
        assertEquals("20", result.getStringExtra("limitcost"));
    }

    @Test
    public void anOpenShopsDealIsBoughtFromItsPage() {
        // shop 501 is open (in_opentime 1): the buy button goes on to the order page
        Activity a = open(MerGoodDetailsActivity.class, "id", "5101", "shoptype", "6");
        // Drains the screens started while the page opened, so the next one read is the one the
        // buy button starts.
        while (Screens.nextStarted() != null) { }
        a.findViewById(R.id.tv_qgm).performClick();
        Screens.settle(400);
        Intent next = Ui.nextScreen();
        assertEquals(QueDingDdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5101", next.getStringExtra("id"));
    }

    @Test(timeout = 120000)
    public void aDealWithAPaidBuyerOpensInASmallAndAPhoneWindow() {
        // deal 5103 has a paid order (6002) of the seed user: its page ticks its buyers
        for (String window : new String[] {"w320dp-h470dp", "w411dp-h891dp"}) {
            // setQualifiers changes the configuration before each open: first a small 320 by 470
            // dp window, then a tall phone one.
            RuntimeEnvironment.setQualifiers(window);
            Activity a = open(MerGoodDetailsActivity.class, "id", "5103", "shoptype", "6");
            RecyclerView buyers = a.findViewById(R.id.recycle_view_buy);
            // At most two buyer rows are laid out. getLocalVisibleRect returns false when nothing
            // of the name shows, and a visible height below the full height means the name is cut.
            assertTrue(buyers.getChildCount() <= 2);
            View name = buyers.getChildAt(0).findViewById(R.id.tv_gm_name);
            assertEquals("Demo User", ((TextView) name).getText().toString());
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(name.getLocalVisibleRect(shown) && shown.height() == name.getHeight());
            Ui.touch(a.findViewById(R.id.tv_qgm), 80);
            assertEquals(QueDingDdActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
        }
    }

    @Test
    public void aTypedPhoneStaysWhenTheQuantityChanges() {
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        TextView phone = a.findViewById(R.id.tv_shoujihao);
        // The phone is typed before the plus (img_zeng), whose reload must leave it as typed.
        phone.setText("13900001111");
        a.findViewById(R.id.img_zeng).performClick();
        Screens.settle(1000);
        assertEquals("13900001111", phone.getText().toString());

        a.findViewById(R.id.tv_quzhifu).performClick();
        Screens.settle(1000);
        // Index 4 is read as the order placed here, after the four already in groupbuy_orders.
        JsonObject placed = backend.store.list("orders", "groupbuy_orders").get(4).getAsJsonObject();
        assertEquals("13900001111", placed.get("phone").getAsString());
    }

    @Test
    public void tappingTheChosenPointsAgainDropsThem() throws Exception {
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        TextView total = a.findViewById(R.id.tv_heji);
        // popupWindow is private to QueDingDdActivity, so reflection reads it after each tap on
        // the points row.
        java.lang.reflect.Field popup = QueDingDdActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        // 1 of points off the 18, then the same option tapped again
        for (String expected : new String[] {"17", "18"}) {
            // Worked: the first pass picks the first option and the total of 18 becomes 17; the
            // second pass picks it again and the total is back to 18.
            a.findViewById(R.id.ll_jifen).performClick();
            Screens.settle(300);
            RecyclerView options = ((android.widget.PopupWindow) popup.get(a)).getContentView().findViewById(R.id.recycle_view);
            Screens.settle(300);
            Ui.touch(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_tiao), 80);
            Screens.settle(1000);
            assertEquals(expected, total.getText().toString());
        }

        a.findViewById(R.id.tv_quzhifu).performClick();
        Screens.settle(1000);
        JsonObject placed = backend.store.list("orders", "groupbuy_orders").get(4).getAsJsonObject();
        // The order placed after both taps carries no points: score 0 and allcost 18.
        assertEquals("0", placed.get("score").getAsString());
        assertEquals("18", placed.get("allcost").getAsString());
    }

    @Test
    public void placingAndPayingAGroupBuyOrder() {
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        a.findViewById(R.id.tv_quzhifu).performClick();
        Screens.settle(1000);

        JsonObject placed = backend.store.list("orders", "groupbuy_orders").get(4).getAsJsonObject();
        // Placing stores the order with status 0 and shows the pay dialog. The way at position 1
        // then leaves the status at 0 and only shows a toast.
        assertEquals("0", placed.get("status").getAsString());
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // WeChat answers unpaid
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        Ui.row(ways, 1).findViewById(R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);
        assertEquals("暂时无法支付", ShadowToast.getTextOfLatestToast());
        assertEquals("0", placed.get("status").getAsString());
        // the balance
        Ui.row(ways, 0).findViewById(R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);

        // the balance paid it: its codes are there to use
        assertEquals("90", placed.get("status").getAsString());
        assertEquals("82.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFingerPicksAPointsDeductionOnTheOrderPage() {
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        // Three deductions are offered in a popup. A touch on the second closes it, and the points
        // text then ends with 2.
        touchScrolled(a.findViewById(R.id.ll_jifen));
        PopupWindow points = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView ways = points.getContentView().findViewById(R.id.recycle_view);
        assertEquals(3, ways.getAdapter().getItemCount());

        Ui.touch(ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_powdd), 80);
        assertTrue(!points.isShowing());
        assertTrue(Ui.text(a, R.id.tv_jifen_manz).endsWith("2"));
    }

    @Test
    public void thePayDialogsButtonCarriesAWordAndAFingerPaysWithTheBalance() {
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        a.findViewById(R.id.tv_quzhifu).performClick();
        Screens.settle(1000);
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        TextView button = pay.findViewById(R.id.tv_ljzf);
        // The dialog's button reads Pay and the total shows 18.00.
        assertEquals("Pay", button.getText().toString());
        assertEquals("18.00", ((TextView) pay.findViewById(R.id.tv_zfzj)).getText().toString());

        // WeChat, then the balance, picked with a finger
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        // Position 1 is touched first, then position 0, so the way at 0 is the one picked when the
        // button is touched, and the fifth order's status becomes 90.
        Ui.touch(ways.findViewHolderForAdapterPosition(1).itemView, 80);
        Ui.touch(ways.findViewHolderForAdapterPosition(0).itemView, 80);
        Ui.touch(button, 80);

        assertEquals("90", backend.store.list("orders", "groupbuy_orders").get(4).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aBalanceShortOfTheTotalLeavesNoWayToPayWith() {
        // A balance of 5.00 is set before the screen opens, so the pay dialog is built with a
        // balance under the 18 total.
        backend.store.find("core", "users", "uid", "1").addProperty("balance", "5.00");
        Activity a = open(QueDingDdActivity.class, "id", "5101", "shopid", "501", "shoptype", "6");
        a.findViewById(R.id.tv_quzhifu).performClick();
        Screens.settle(1000);
        android.app.Dialog pay = ShadowDialog.getLatestDialog();

        // WeChat, then the balance that can't pay 18: nothing is picked, so Pay asks for a way
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        Ui.touch(ways.findViewHolderForAdapterPosition(1).itemView, 80);
        Ui.touch(ways.findViewHolderForAdapterPosition(0).itemView, 80);
        Ui.touch(pay.findViewById(R.id.tv_ljzf), 80);

        assertTrue(pay.isShowing());
        assertEquals("com_s205", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFingerPicksTheRefundWayAndReasonRows() {
        // Food order 8001 is set to paystatus 1 before its refund form opens. The first way and
        // the second reason are picked, and the stored refund has rebacktype 1 and reason Plans
        // changed.
        backend.store.find("food", "orders", "id", "8001").addProperty("paystatus", "1");
        Activity a = open(OrderShenQingTkActivity.class, "id", "8001", "lxfig", "waimaiyu");
        RecyclerView ways = a.findViewById(R.id.recycle_views_tkfs);
        RecyclerView reasons = a.findViewById(R.id.recycle_views_tkyy);
        Ui.touch(ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_xuan), 80);
        touchScrolled(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_xuan));
        a.findViewById(R.id.tv_tjsq).performClick();
        Screens.settle(800);

        JsonObject refund = backend.store.find("food", "rebacks", "orderid", "8001");
        assertEquals("Plans changed", refund.get("reason").getAsString());
        assertEquals("1", refund.get("rebacktype").getAsString());
    }

    @Test
    public void aFingerPicksTheGroupBuyRefundToBalance() {
        Activity a = open(ShenQingTkActivity.class, "id", "6004");
        RecyclerView ways = a.findViewById(R.id.recycle_views_tkfs);
        // Picking the first way gives rebacktype 1 on the new refund, second in groupbuy_refunds.
        Ui.touch(ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_xuan), 80);
        touchScrolled(a.findViewById(R.id.seleReason));
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle(100);
        a.findViewById(R.id.tv_tjsq).performClick();
        Screens.settle(800);

        assertEquals("1", backend.store.list("orders", "groupbuy_refunds").get(1).getAsJsonObject().get("rebacktype").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefundsWhiteButtonIsNotOrangeAndShowsAFingersPress() {
        // waiting on the shop: cancel (white) and contact (orange)
        backend.store.find("orders", "market_draws", "id", "5501").addProperty("status", "10");
        // The bar's first child is the white button and its second the orange one; their resting
        // colours must differ.
        Activity a = open(RefundDetailActivity.class, "orderid", "5002", "type", "market");
        ViewGroup bar = a.findViewById(R.id.ll_operate_bar);
        View white = bar.getChildAt(0), orange = bar.getChildAt(1);
        int normal = colour(white);
        assertTrue(normal != colour(orange));

        // The ACTION_DOWN lands 5 pixels inside the white button's top-left corner and no
        // ACTION_UP follows, so the button is still pressed when its colour is read again.
        int[] at = new int[2];
        white.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        white.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        Screens.settle(200);
        assertTrue(colour(white) != normal);
    }

    /** The colour a view's background shows now. */
    static int colour(View v) {
        // getCurrent returns the drawable for the view's present state, so pressing changes it.
        // The cast expects a BitmapDrawable, and the pixel at (0, 0) stands for the whole colour.
        // NATIVE graphics mode lets the bitmap hold drawn pixels.
        return ((BitmapDrawable) v.getBackground().getCurrent()).getBitmap().getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrdersCodesShowAsAQrPicture() {
        Activity a = open(OrderDetActivity.class, "orderid", "6001");
        // Polls with up to 300 settles of 100 until the picture holds both black and white.
        ImageView picture = a.findViewById(R.id.img_ewm);
        // Glide fetches the picture over HTTP and shows its placeholder until then
        for (int i = 0; i < 300 && !blackAndWhite(picture); i++) {
            Screens.settle(100);
        }
        assertTrue(blackAndWhite(picture));
    }

    static boolean blackAndWhite(ImageView picture) {
        // A drawable that is not a BitmapDrawable counts as not loaded yet.
        if (!(picture.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap qr = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Samples one row of pixels a third of the way down, and needs the exact Color.BLACK and
        // Color.WHITE values there; greys alone fail.
        for (int x = 0; x < qr.getWidth(); x++) {
            colours.add(qr.getPixel(x, qr.getHeight() / 3));
        }
        return colours.contains(Color.BLACK) && colours.contains(Color.WHITE);
    }

    @Test
    public void theDetailOffersWhatTheOrdersStateAllows() {
        // Paid order 6001 shows tv_sqtk and hides tv_ljzf and tv_qxdd, while unpaid 6003 is the
        // reverse; isShown also needs every ancestor visible.
        Activity paid = open(OrderDetActivity.class, "orderid", "6001");
        assertTrue(paid.findViewById(R.id.tv_sqtk).isShown());
        assertTrue(!paid.findViewById(R.id.tv_ljzf).isShown() && !paid.findViewById(R.id.tv_qxdd).isShown());

        Activity unpaid = open(OrderDetActivity.class, "orderid", "6003");
        assertTrue(unpaid.findViewById(R.id.tv_ljzf).isShown() && unpaid.findViewById(R.id.tv_qxdd).isShown());
        assertTrue(!unpaid.findViewById(R.id.tv_sqtk).isShown());
    }
}
