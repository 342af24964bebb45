/*
 * Drives the local-trade screens under Robolectric against the stub backend, with a freshly reset
 * backend and a signed-in returning user for each test. It reaches the main page and the merchant
 * list by their ARouter routes, then starts the recorded screens by hand. Merchant details are
 * opened by intent with a shop id. The assertions check texts, list counts and visibility on
 * screen, together with the backend's call log and its collects store, which collecting and
 * uncollecting a shop changes.
 */
package beltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.common.mine.mycollection.MycollectionActivity;
import com.brirorex.soldalin.activity.merchandetails.MerChanDetailsActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/** Local trade from the start: the merchant list by its route, then a merchant's details. */
@RunWith(RobolectricTestRunner.class)
public class LocalTradeScreensTest {

    @Before
    public void setUp() {
        // The tests call Backend.start() again to read its calls and store, relying on it to
        // return the backend reset here.
        Backend.start().reset();
        Session.login();
        // the site's city as the app stored it, which the page is asked for (an earlier test may leave another)
        Session.returningUser();
    }

    @Test
    public void mainShowsTheDecoratedPageWithItsFooter() {
        // The route's start is only recorded; the main screen is started from the queue after the
        // wait.
        ARouter.getInstance().build("/soldalin/activity/main").navigation(RuntimeEnvironment.getApplication());
        Screens.settle(300);
        Activity main = Screens.start(Screens.nextStarted());
        Screens.settle(1000);

        assertEquals("Demo City", ((TextView) main.findViewById(R.id.tv_position)).getText().toString());
        RecyclerView footer = main.findViewById(R.id.recycle_view_bottom);
        // the group-buy page's own footer: home, orders, mine
        assertEquals(3, footer.getAdapter().getItemCount());
        // The log shows that the decorated page was requested from the backend.
        assertTrue(Backend.start().calls.contains("decorate/moduleindex"));
    }

    @Test
    public void aMerchantIsCollectedAndLetGo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerChanDetailsActivity.class);
        intent.putExtra("id", "501");
        Activity details = Screens.start(intent);
        Screens.settle(800);

        // The first tap collects the shop, adding a collects row with shopid 501.
        details.findViewById(R.id.img_sc).performClick();
        Screens.settle(500);
        assertNotNull(Backend.start().store.find("food", "collects", "shopid", "501"));

        // the account's collected shops list it, and its row opens the merchant's details again
        MyApplication.getInstance().initHttp();
        Activity collections = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MycollectionActivity.class));
        Screens.settle(800);
        RecyclerView rows = collections.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        // Laid out by hand so the rows exist as children for the checks and the click.
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Corner Bakery", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // A row's click only records the details' start, which is checked below.
        rows.getChildAt(0).findViewById(R.id.line_layout).performClick();
        Screens.settle(300);
        Intent again = Screens.nextStarted();
        assertEquals(MerChanDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("501", again.getStringExtra("id"));

        // The details screen is still open, and a second tap on the same button removes the
        // collect.
        details.findViewById(R.id.img_sc).performClick();
        Screens.settle(500);
        assertNull(Backend.start().store.find("food", "collects", "shopid", "501"));
    }

    @Test
    public void aClaimedCouponShowsAsOneToUseOnTheMerchantsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerChanDetailsActivity.class);
        intent.putExtra("id", "501");
        Activity details = Screens.start(intent);
        Screens.settle(800);
        RecyclerView coupons = details.findViewById(R.id.recycle_view_yhj);

        // Claims the first coupon with its claim button.
        coupons.getChildAt(0).findViewById(R.id.tv_lingan).performClick();
        Screens.settle(800);

        // the page loads again after the claim: the coupon is now one to use
        View row = coupons.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_lingan).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_lingan_sy).getVisibility());
    }

    @Test
    public void merchantListAndAMerchantsDetails() {
        // ARouter keeps the first test's application; this test's one starts the screen
        ARouter.getInstance().build("/soldalin/activity/merchan").navigation(RuntimeEnvironment.getApplication());
        Screens.settle(300);
        Activity list = Screens.start(Screens.nextStarted());
        Screens.settle(800);

        RecyclerView shops = list.findViewById(R.id.recyclerView);
        // Both seeded shops are listed.
        assertEquals(2, shops.getAdapter().getItemCount());
        assertFalse(list.findViewById(R.id.empty_image).isShown());   // the empty picture shows only without shops
        assertEquals("Corner Bakery", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the item's tap navigates through ARouter's own context, which is the first test's
        // application in a whole run; the details open here with the id the list passes
        Intent next = new Intent(RuntimeEnvironment.getApplication(), MerChanDetailsActivity.class);
        next.putExtra("id", "501");
        Activity details = Screens.start(next);
        Screens.settle(800);
        // The details show the shop named in the list row checked above.
        assertEquals("Corner Bakery", ((TextView) details.findViewById(R.id.tv_dpmz)).getText().toString());
        assertEquals("08:00-20:00", ((TextView) details.findViewById(R.id.tv_yysj)).getText().toString());
    }

    @Test
    public void theMerchantListWithoutShopsShowsTheEmptyPicture() {
        JsonArray shops = Backend.start().store.list("errand", "shops");
        while (shops.size() > 0) shops.remove(0);
        ARouter.getInstance().build("/soldalin/activity/merchan").navigation(RuntimeEnvironment.getApplication());
        Screens.settle(300);
        Activity list = Screens.start(Screens.nextStarted());
        Screens.settle(800);

        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ImageView picture = list.findViewById(R.id.empty_image);
        // The picture must be shown with a size and not just be visible, so a layout that
        // collapses it fails here.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        assertNotNull(picture.getDrawable());
        assertTrue(list.findViewById(R.id.empty_text).isShown());
    }
}
