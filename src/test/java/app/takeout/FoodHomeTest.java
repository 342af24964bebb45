package app.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.catering.activity.catechandet.CateChanDetailsActivity;
import com.brirorex.catering.activity.main.CateMainActivity;
import com.brirorex.takeout.activity.main.TakeOutMainActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.lifecycle.LoadingDialog;
import app.util.PrefsStore;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.CityErrorActivity;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

/** The takeout and catering home pages: each shows its own page with its shops. */
@RunWith(RobolectricTestRunner.class)
public class FoodHomeTest {

    @Before
    public void setUp() {
        TakeoutScreensTest.signIn();
    }

    @Test
    public void theTakeoutAndCateringHomesShowTheirOwnShops() {
        Activity takeout = TakeoutScreensTest.open(TakeOutMainActivity.class);
        Screens.settle(500);
        assertNotNull(TakeoutScreensTest.withText(takeout.getWindow().getDecorView(), "Demo Noodle House"));

        Activity catering = TakeoutScreensTest.open(CateMainActivity.class);
        Screens.settle(500);
        assertNotNull(TakeoutScreensTest.withText(catering.getWindow().getDecorView(), "Demo Hot Pot"));
    }

    @Test
    public void theCateringHomeLeavesNoProgressShowingOnceItsPageHasCome() {
        CateMainActivity catering = (CateMainActivity) TakeoutScreensTest.open(CateMainActivity.class);
        Screens.settle(500);
        LoadingDialog progress = catering.homeFragment.progressDialogHelper;
        assertTrue(progress.dialog == null || !progress.dialog.isShowing());
    }

    @Test
    public void theCateringHomeOfAClosedCityShowsTheCityPickedOnItsCityErrorPage() {
        // the stored city is one the site doesn't serve: the home opens the city error page
        PrefsStore.getLoginStore().putString2("adcode", "120101");
        Activity catering = TakeoutScreensTest.open(CateMainActivity.class);
        Screens.settle(500);
        Intent cityError = Screens.nextStarted();
        assertEquals(CityErrorActivity.class.getName(), cityError.getComponent().getClassName());

        // the page hands back the open city the user switched to
        Intent picked = new Intent();
        picked.putExtra("address", "1 Demo Road");
        picked.putExtra("adcode", "110101");
        picked.putExtra("lat", "39.9");
        picked.putExtra("lng", "116.4");
        Shadows.shadowOf(catering).receiveResult(cityError, Activity.RESULT_OK, picked);
        Screens.settle(800);

        assertFalse(catering.isFinishing());
        assertNotNull(TakeoutScreensTest.withText(catering.getWindow().getDecorView(), "Demo Hot Pot"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void theTakeoutAndCateringHomesListTheirShopsAndARowOpensItsShopByTouch() {
        assertEquals("11", touchTheFirstShop(TakeOutMainActivity.class, 2, TShopDetailActivity.class).getStringExtra("shopid"));
        assertEquals("21", touchTheFirstShop(CateMainActivity.class, 1, CateChanDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's 1080×1920
    public void aFingerDragOnTheListScrollsTheTakeoutAndCateringHomesWholeAndPullsTheirNextPage() {
        addShops("11", 11);
        addShops("21", 10);
        dragToTheNextPage(TakeOutMainActivity.class, 13);
        dragToTheNextPage(CateMainActivity.class, 11);
    }

    /** Copies of a seed shop under new ids, so that its home's list holds more than one page. */
    private static void addShops(String seedId, int count) {
        Backend backend = Backend.start();
        JsonObject seed = backend.store.find("food", "shops", "id", seedId);
        for (int i = 0; i < count; i++) {
            JsonObject shop = seed.deepCopy();
            shop.addProperty("id", backend.store.newId());
            backend.store.list("food", "shops").add(shop);
        }
    }

    /** Finger drags up from the list (below the app bar) scroll the app bar away, then the list to its end, then pull the next page. */
    private static void dragToTheNextPage(Class<?> home, int shops) {
        Activity a = TakeoutScreensTest.open(home);
        Screens.settle(500);
        View page = a.findViewById(R.id.smart_refresh);
        AppBarLayout appbar = a.findViewById(R.id.appbar_layout);
        RecyclerView list = a.findViewById(R.id.recycle_view_list);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int drag = 0; drag < 40 && list.getAdapter().getItemCount() == 10; drag++) {
            Ui.drag(page, -1000);
        }
        assertEquals(-appbar.getTotalScrollRange(), appbar.getTop());
        assertEquals(shops, list.getAdapter().getItemCount());
    }

    /**
     * Under the home's banner its list tab lists the seed's shops, each row under a third of the
     * screen high with its name shown; a finger on the first row opens its page.
     */
    private static Intent touchTheFirstShop(Class<?> home, int shops, Class<?> page) {
        Activity a = TakeoutScreensTest.open(home);
        Screens.settle(500);
        RecyclerView list = a.findViewById(R.id.recycle_view_list);
        assertEquals(shops, list.getAdapter().getItemCount());
        int screen = a.getWindow().getDecorView().getHeight();
        for (int i = 0; i < shops; i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getHeight() + " of " + screen, row.getHeight() > 0 && row.getHeight() < screen / 3);
            TextView name = row.findViewById(R.id.tv_shop_name);
            assertTrue(name.isShown() && name.getText().length() > 0);
        }
        Ui.touch(list.getChildAt(0), 50);
        Intent next = Ui.nextScreen();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }
}
