/*
 * Robolectric tests of the collection screen. Each one runs against a backend that setUp starts
 * through Session.startOnline, and the tests read or edit that backend's store directly. Most
 * tests first collect items from detail pages and drain the queue of started screens. They then
 * open the collection list and check its row count, the page each row starts, and what a removal
 * leaves in the list and in the store. The helpers lay out rows, assert that a view shows before
 * touching it, switch to the goods tab and read the next started intent's short class name and id
 * extra.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.mine.mycollection.MycollectionActivity;
import com.brirorex.common.mine.mycollection.adapter.CollectionShopListAdapter;
import com.brirorex.common.order.mergooddetails.MerGoodDetailsActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Collections: the collected shops (hotels and home-service shops too) and goods (takeout goods,
 * group-buy deals, home services) are listed, a row opens its shop or goods page, and a removed row
 * leaves the list and the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    /**
     * Set in setUp. Tests change its store before opening a screen, so the screen's requests see
     * the change.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    /**
     * Counts the entries of a store list whose uid reads "1". For example, after one of two
     * collected shops is removed, held("food", "collects") is 1. An entry without a uid member
     * makes get return null, and the call throws.
     */
    int held(String part, String list) {
        int n = 0;
        for (JsonElement e : backend.store.list(part, list)) {
            n += "1".equals(e.getAsJsonObject().get("uid").getAsString()) ? 1 : 0;
        }
        return n;
    }

    RecyclerView rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind and attach
        // its rows, so getChildAt(0) below finds a row instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aCollectedShopOpensItsPageAndCanBeRemoved() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MycollectionActivity.class));
        Screens.settle(800);
        RecyclerView list = rows(screen);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.line_layout).performClick();
        Screens.settle(300);
        Intent shop = Screens.nextStarted();
        // The greedy pattern drops everything up to the last dot, so a short class name such as
        // ".x.TShopDetailActivity" compares as "TShopDetailActivity".
        assertEquals("TShopDetailActivity", shop.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("11", shop.getStringExtra("shopid"));

        // The delete button only asks first. The row goes once the confirm dialog, read back as
        // Robolectric's latest dialog, is clicked.
        list.getChildAt(0).findViewById(R.id.tv_shanchu).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(500);
        // The removal shows in two places: the adapter drops from 2 rows to 1, and the store keeps
        // one of the user's food collects.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, held("food", "collects"));
    }

    @Test
    public void aFollowedHotelAndHomeServiceShopAreListedAndOpenTheirPages() {
        // Collecting on the hotel page and the home-service shop page adds two follows. finger
        // fails the test if the collect button is hidden or has no size.
        finger(Ui.open(HotelDetailsActivity.class, 1000, "id", "301").findViewById(R.id.img_sc), 50);
        finger(Ui.open(ShopDetailActivity.class, 1500, "id", "451").findViewById(R.id.iv_collection), 50);
        // Drains every intent the detail pages started, so opened() later reads only the intents
        // that the list's rows start.
        while (Ui.nextScreen() != null) { }

        // before the seed's two shops (they join the follows when the list is first asked for)
        Activity screen = Ui.open(MycollectionActivity.class, 800);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // the list shows whole, in all the room below the tabs
        assertEquals(screen.findViewById(R.id.ll_recyclerView).getHeight(), list.getHeight());
        assertFalse(screen.findViewById(R.id.empty_image).isShown());
        assertEquals("Demo Hotel", ((CollectionShopListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).tvTitle.getText().toString());
        assertEquals("Demo Home Service", ((CollectionShopListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).tvTitle.getText().toString());
        finger(row(screen, 0, R.id.line_layout), 50);
        assertEquals("301", opened("HotelDetailsActivity"));
        finger(row(screen, 1, R.id.line_layout), 50);
        assertEquals("451", opened("ShopDetailActivity"));
    }

    @Test
    public void withoutCollectionsEachTabShowsTheEmptyPictureAndText() {
        // Removing shopcollects and moving every food and goods collect to uid "2" leaves the user
        // with nothing on either tab.
        backend.store.part("mine").remove("shopcollects");
        backend.store.list("food", "collects").forEach(c -> c.getAsJsonObject().addProperty("uid", "2"));
        backend.store.list("mine", "goodscollects").forEach(c -> c.getAsJsonObject().addProperty("uid", "2"));

        Activity screen = Ui.open(MycollectionActivity.class, 800);
        seen(screen.findViewById(R.id.empty_image));
        seen(screen.findViewById(R.id.empty_text));
        assertEquals("s1129", Ui.text(screen, R.id.empty_text));
        finger(screen.findViewById(R.id.tv_tag_pin), 50);
        seen(screen.findViewById(R.id.empty_image));
        seen(screen.findViewById(R.id.empty_text));
        assertEquals("s139", Ui.text(screen, R.id.empty_text));
    }

    /** A view a user sees: shown, with a size, on the screen. */
    static void seen(View v) {
        // getGlobalVisibleRect is true only when some part of the view lies on screen, which
        // isShown and a size alone do not prove.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect()));
    }

    /** A finger on a view where it shows: the view must show, with a size. */
    static void finger(View v, long holdMillis) {
        // Unlike seen, this makes no on-screen check. The hold time is passed on to Ui.touch, so a
        // long hold gives a long press.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        Ui.touch(v, holdMillis);
    }

    static Activity goodsTab() {
        Activity screen = Ui.open(MycollectionActivity.class, 800);
        finger(screen.findViewById(R.id.tv_tag_pin), 50);
        return screen;
    }

    static View row(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws rather than touching a wrong row.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String opened(String activity) {
        // With no intent pending this is null, and getComponent throws. The short name is cut to
        // its last segment as above, and the id extra is returned.
        Intent page = Ui.nextScreen();
        assertEquals(activity, page.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return page.getStringExtra("id");
    }

    @Test
    public void collectedDealsAndServicesAreListedOpenedAndUncollectedFromTheList() {
        finger(Ui.open(MerGoodDetailsActivity.class, 1000, "id", "5103", "shoptype", "6").findViewById(R.id.ll_qsc), 50);
        finger(Ui.open(ServiceDetailActivity.class, 1000, "id", "502").findViewById(R.id.ll_qsc), 50);
        while (Ui.nextScreen() != null) { }

        // newest first: the service, the deal, then the seed's takeout goods; a row opens its page
        Activity screen = goodsTab();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Four rows: the two items just collected and two from the seed.
        assertEquals(4, list.getAdapter().getItemCount());
        finger(row(screen, 0, R.id.line_layout), 50);
        assertEquals("502", opened("ServiceDetailActivity"));
        finger(row(screen, 1, R.id.line_layout), 50);
        assertEquals("5103", opened("MerGoodDetailsActivity"));

        // both chosen in edit mode and removed: their pages show them uncollected
        finger(screen.findViewById(R.id.tv_title_right), 50);
        finger(row(screen, 0, R.id.line_select), 50);
        finger(row(screen, 1, R.id.line_select), 50);
        finger(screen.findViewById(R.id.tv_delet), 50);
        assertEquals(2, list.getAdapter().getItemCount());
        // The reopened detail pages report isCollected as false, so the removal reached past the
        // list itself.
        assertFalse(((MerGoodDetailsActivity) Ui.open(MerGoodDetailsActivity.class, 1000, "id", "5103", "shoptype", "6")).isCollected);
        assertFalse(((ServiceDetailActivity) Ui.open(ServiceDetailActivity.class, 1000, "id", "502")).isCollected);
    }

    @Test
    public void aCollectedTakeoutGoodsOpensItsPageAndALongPressDeletesIt() {
        Activity screen = goodsTab();
        finger(row(screen, 0, R.id.line_layout), 50);
        Intent page = Ui.nextScreen();
        Activity goods = Screens.start(page);
        Screens.settle(800);
        assertEquals("Cold Noodles", Ui.text(goods, R.id.tv_goodname));

        // An 800 ms hold is a long press on the row, which gives access to its tv_shanchu delete
        // button. The deletion is confirmed through the latest dialog.
        finger(row(screen, 0, R.id.line_layout), 800);
        finger(row(screen, 0, R.id.tv_shanchu), 50);
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm), 50);
        // The seed's two takeout goods collects fall to one, both in the store and in the adapter.
        assertEquals(1, held("mine", "goodscollects"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
