/*
 * Checks the points shop, a gift exchange and the two kinds of records against the backend store
 * and direct ShopApi calls. exchange submits an exchange for a gift id and address, with the other
 * arguments fixed, and returns the answered Calls holding either a success body or an error. The
 * tests mix screen checks with store reads: the user's score, a gift's stock, and the giftlog and
 * scorelog lists. Two tests empty those lists in place before a screen loads or refreshes. The
 * assertions rely on a starting score of 500 and three gifts, g1 to g3.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.merchant.data.ListPageResponse;
import app.merchant.data.LogResponse;
import app.net.api.ShopApi;
import app.util.GsonHelper;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.accountjifen.AccountJifenActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenDuiCGActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenDuihuanActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenShopActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenTijiaoActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Session.user;

/**
 * Points: the points shop, exchanging a gift for points, the exchange records and the points
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    Backend backend;
    /**
     * One ShopApi serves every direct call in the class.
     */
    ShopApi api = new ShopApi();

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    Calls exchange(String giftId, String address) {
        // The double-brace body runs inside an anonymous Calls subclass, so this is that Calls,
        // passed as the callback. await then returns the Calls whose success or error the tests
        // read.
        return new Calls() {{ api.submitGiftExchange("86", "1", "", "", giftId, address, "Demo City", "13800000001", "Demo", this); }}.await();
    }

    @Test
    public void thePointsShopShowsTheUsersPointsAndTheGifts() {
        Activity shop = Screens.start(new Intent(RuntimeEnvironment.getApplication(), JifenShopActivity.class));
        Screens.settle(1000);
        assertEquals("500", ((TextView) shop.findViewById(R.id.tv_jifennum)).getText().toString());
        RecyclerView gifts = shop.findViewById(R.id.recyclerView);
        // The store's three gifts are all listed.
        assertEquals(3, gifts.getAdapter().getItemCount());

        Ui.touch(gifts.getChildAt(0).findViewById(R.id.tv_shopname), 100);   // a finger on Demo mug's name
        // Ui.nextScreen gives the intent the touch asked for, which Screens.start then launches.
        Activity gift = Screens.start(Ui.nextScreen());
        Screens.settle(800);
        assertEquals("Demo mug", Ui.text(gift, R.id.tv_shopname));
        // Ui.tap and Ui.nextScreen are used without a settle, so the form's intent is already
        // there after the tap.
        Ui.tap(gift, R.id.tv_duihuan);   // on offer and in stock: the exchange form opens
        assertEquals(JifenTijiaoActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void anExchangeTakesThePointsAndStockAndShowsInTheRecords() {
        // One exchange of g1 costs 200 points: the score drops from 500 to 300 and the stock by
        // one, to 4.
        Calls placed = exchange("g1", "1 Demo Road");
        LogResponse log = GsonHelper.fromJson(placed.success, LogResponse.class);

        assertEquals(300, user().get("score").getAsInt());
        assertEquals("4", backend.store.find("mine", "gifts", "id", "g1").get("stock").getAsString());

        // The log id from the exchange answer goes in as a string extra. The success screen shows
        // it behind an EX prefix.
        Activity done = Screens.start(new Intent(RuntimeEnvironment.getApplication(), JifenDuiCGActivity.class)
                .putExtra("logid", String.valueOf(log.getMsg().getLogid())));
        Screens.settle(800);
        assertEquals("EX" + log.getMsg().getLogid(), ((TextView) done.findViewById(R.id.tv_jifen_bian)).getText().toString());

        Activity records = Screens.start(new Intent(RuntimeEnvironment.getApplication(), JifenDuihuanActivity.class));
        Screens.settle(800);
        // Two exchange records: the one just placed and one already in the store's giftlog.
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Type 2 asks for spent entries only, and the first one is this exchange's 200 points.
        ListPageResponse spent = GsonHelper.fromJson(new Calls() {{ api.getScoreLog("1", "", "", "2", 1, this); }}.await().success, ListPageResponse.class);
        assertEquals("200", spent.getMsg().getList().get(0).getResult());   // unsigned: the list adds the sign by addtype
    }

    @Test
    public void thePointsRecordsShowTheRowsWithoutTheEmptyPicture() {
        // Ui.open starts the screen and settles for 1500 so that all three tabs have loaded.
        AccountJifenActivity screen = (AccountJifenActivity) Ui.open(AccountJifenActivity.class, 1500);
        RecyclerView records = screen.findViewById(R.id.recyclerView);   // the "all" tab
        assertEquals(3, records.getAdapter().getItemCount());
        for (int tab = 0; tab < 3; tab++) {   // all, income and spent
            assertFalse(screen.vpPager.getChildAt(tab).findViewById(R.id.empty_image).isShown());
        }
    }

    @Test
    public void aRefreshThatFindsNoPointsRecordsShowsTheEmptyPicture() {
        AccountJifenActivity screen = (AccountJifenActivity) Ui.open(AccountJifenActivity.class, 1500);
        RecyclerView records = screen.findViewById(R.id.recyclerView);   // the "all" tab
        JsonArray logs = backend.store.list("mine", "scorelog");
        while (logs.size() > 0) logs.remove(0);
        ((SmartRefreshLayout) records.getParent()).autoRefresh();   // the pull-to-refresh
        Screens.settle(2500);
        // getChildCount counts the rows laid out, and these must drop to none once the refresh
        // answer arrives.
        assertEquals(0, records.getChildCount());
        assertTrue(screen.vpPager.getChildAt(0).findViewById(R.id.empty_image).isShown());
    }

    @Test
    public void theExchangeRecordsWithoutRecordsShowTheEmptyPicture() {
        // Emptied before the screen opens, so its first load finds no records at all.
        JsonArray logs = backend.store.list("mine", "giftlog");
        while (logs.size() > 0) logs.remove(0);
        Activity records = Ui.open(JifenDuihuanActivity.class, 800);
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ImageView picture = records.findViewById(R.id.empty_image);
        // isShown alone would also pass for a view of zero size. A width, a height and a drawable
        // show the picture is really laid out with an image.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void anExchangeNeedsEnoughPointsStockAndAnAddress() {
        assertNotNull(exchange("g2", "1 Demo Road").error);   // 800 points, the user has 500
        assertNotNull(exchange("g3", "1 Demo Road").error);   // out of stock
        assertNotNull(exchange("g1", "").error);              // no address
        // None of the three refused exchanges took any points.
        assertEquals(500, user().get("score").getAsInt());
        // An unknown gift id gets no success body.
        assertNull(exchange("nope", "1 Demo Road").success);
    }
}
