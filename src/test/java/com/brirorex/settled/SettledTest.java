/*
 * Walks merchant sign-up through the settled module: the shop-type list, then the store
 * application's three steps, with each step's visibility showing how far the application got.
 * stepOne fills step one (account, password, phone, SMS code, agreement). Step two takes area,
 * category, map address, shop details and a head image; step three takes bank details and
 * qualification images and submits. Screens the application starts are taken from
 * Screens.nextStarted, run on their own and fed back with returnTo or receiveResult, so setUp
 * first empties what earlier tests left there. The final checks read the stored application, the
 * new supplier account and the success screen.
 */
package com.brirorex.settled;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.main.ShopTypeActivity;
import com.brirorex.settled.shopaddress.ShopXzAddressActivity;
import com.brirorex.settled.storeapplication.StoreApplicationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static host.Ui.tap;
import static host.Ui.type;

/** Merchant sign-up: shop types, then the store application's three steps against the backend. */
@RunWith(RobolectricTestRunner.class)
public class SettledTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Session.startSignedOut();
        Screens.settle(10);
        // A leftover started intent would otherwise be what this test's assertions read from
        // Screens.nextStarted; the loop ends once it returns null.
        while (Screens.nextStarted() != null) {
            // drop what earlier tests started
        }
    }

    private static Activity open(Class<? extends Activity> cls, String... extras) {
        return Ui.open(cls, 400, extras);
    }

    /**
     * measure and layout in a 1080 by 1920 frame give the list real children before getChildAt,
     * since a RecyclerView that has never been laid out has none; position must be a row that fits
     * in that frame.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
        Screens.settle(400);
    }

    /** Passes the result a screen set back to the screen that started it for the request code. */
    private static void returnTo(Activity caller, Intent started, Activity finished) {
        // The result code and data are read from the finished screen's shadow, so whatever that
        // screen set as its result is what the caller receives.
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        Screens.settle(200);
    }

    @Test
    public void shopTypesComeFromTheServerAndOpenTheApplication() {
        Activity types = open(ShopTypeActivity.class);
        RecyclerView list = types.findViewById(R.id.recycle_view);
        // Three shop types come from the server; the second row, position 1, must open the
        // application with type 2.
        assertEquals(3, list.getAdapter().getItemCount());

        tapRow(list, 1);
        Intent next = Screens.nextStarted();
        assertEquals(StoreApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
    }

    /**
     * A null code means typing the code the backend actually sent; any other value is typed as
     * given. The sms entry is required either way, so the send tap must come before its lookup.
     */
    private StoreApplicationActivity stepOne(String code) {
        StoreApplicationActivity apply = (StoreApplicationActivity) open(StoreApplicationActivity.class, "type", "1");
        type(apply, R.id.et_number, "newshop");
        type(apply, R.id.et_pwd, "abcdef");
        type(apply, R.id.et_phone, "13911112222");
        tap(apply, R.id.tv_send_code);
        ((CheckBox) apply.findViewById(R.id.cb_xy)).setChecked(true);
        JsonObject sms = backend.store.find("entry", "sms", "phone", "13911112222");
        assertNotNull(sms);
        type(apply, R.id.et_code, code != null ? code : sms.get("code").getAsString());
        // the first step scrolls: its next button lies below a small screen's edge
        NestedScrollView stepOne = (NestedScrollView) apply.findViewById(R.id.et_number).getParent().getParent();
        stepOne.scrollTo(0, stepOne.getChildAt(0).getHeight());
        // The activity returned is on step two only if the code was accepted; callers check
        // step_two themselves.
        Ui.touch(apply.findViewById(R.id.tv_next), 110);
        return apply;
    }

    @Test
    public void aWrongCodeKeepsTheApplicationOnItsFirstStep() {
        StoreApplicationActivity apply = stepOne("000001");
        // GONE means step two never opened.
        assertEquals(View.GONE, apply.findViewById(R.id.step_two).getVisibility());
    }

    @Test
    public void theApplicationGoesThroughItsStepsAndReachesTheServer() {
        StoreApplicationActivity apply = stepOne(null);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.step_two).getVisibility());

        // city, area and business circle in the area dialog, by finger
        tap(apply, R.id.tv_city);
        // The area dialog's lists are fields of the activity, touched in order province, city,
        // district, first row each, which gives Demo City-Central-Central Square.
        Ui.touch(apply.areaDialog.provinceRecycler.getChildAt(0), 60);
        Ui.touch(apply.areaDialog.cityRecycler.getChildAt(0), 60);
        Ui.touch(apply.areaDialog.districtRecycler.getChildAt(0), 60);
        assertEquals("Demo City-Central-Central Square", ((TextView) apply.findViewById(R.id.tv_city)).getText().toString());

        // category: a top category and one of its children
        tap(apply, R.id.tv_sale_class);
        Intent catsIntent = Screens.nextStarted();
        // The category screen is started by hand and settled so its lists are filled before rows
        // are tapped.
        Activity cats = Screens.start(catsIntent);
        Screens.settle(400);
        // Left row 0 picks the top category and right row 1 one of its children; the title's right
        // action confirms, and returnTo hands the result back to the application.
        tapRow(cats.findViewById(R.id.rv_left), 0);
        tapRow(cats.findViewById(R.id.rv_right), 1);
        tap(cats, R.id.tv_title_right);
        returnTo(apply, catsIntent, cats);
        assertEquals("Fast food-Burgers", ((TextView) apply.findViewById(R.id.tv_sale_class)).getText().toString());

        // the address as the map picker hands it back
        Intent picked = new Intent().putExtra("address", "1 Demo Road").putExtra("lat", 39.9).putExtra("lng", 116.4);
        // The picker's intent must name ShopXzAddressActivity; the answer carries the address text
        // with lat and lng as doubles.
        tap(apply, R.id.tv_address);
        Intent picker = Screens.nextStarted();
        assertEquals(com.brirorex.settled.shopaddress.ShopXzAddressActivity.class.getName(), picker.getComponent().getClassName());
        Shadows.shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, picked);
        type(apply, R.id.tv_address_detail, "Shop 3");
        type(apply, R.id.et_shop_name, "New Noodles");
        type(apply, R.id.et_name, "Ann");
        type(apply, R.id.et_shop_phone, "13911112222");
        // The head image URL is set on the field directly instead of through picking an image.
        apply.headImageUrl = "{base}img/front.png";
        tap(apply, R.id.tv_go_three);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.step_three).getVisibility());

        // bank details on their own screen
        tap(apply, R.id.tv_bank);
        Intent bankIntent = Screens.nextStarted();
        // The bank screen is not settled before typing; saving sets its result, which returnTo
        // passes to the application.
        Activity bank = Screens.start(bankIntent);
        type(bank, R.id.et_name, "Ann");
        type(bank, R.id.et_bank_name, "Demo Bank");
        type(bank, R.id.et_number, "6222000011112222");
        tap(bank, R.id.tv_save);
        returnTo(apply, bankIntent, bank);

        // the qualifications of a takeout shop: a missing one is named
        tap(apply, R.id.tv_sure);
        // With no qualification image yet, submitting names the first missing one in a toast and
        // stores no application.
        assertEquals("Please upload the business licence", ShadowToast.getTextOfLatestToast());
        // Images on the first two qualification rows are set straight on the adapter's data, which
        // lets the second tap submit.
        apply.qualificationAdapter.getData().get(0).setImg("{base}img/licence.png");
        apply.qualificationAdapter.getData().get(1).setImg("{base}img/food1.png");
        tap(apply, R.id.tv_sure);

        JsonArray apps = backend.store.list("entry", "applications");
        assertEquals(1, apps.size());
        JsonObject app = apps.get(0).getAsJsonObject();
        assertEquals("New Noodles", app.get("shopname").getAsString());
        // adcode, area and areachird match the area chosen in step two, onecatid and twocatid the
        // chosen categories.
        assertEquals("110100", app.get("adcode").getAsString());
        assertEquals("11", app.get("area").getAsString());
        assertEquals("111", app.get("areachird").getAsString());
        assertEquals("1", app.get("onecatid").getAsString());
        assertEquals("4", app.get("twocatid").getAsString());
        // location is latitude first, 39.9,116.4, the reverse of the longitude-first order the
        // address form stores.
        assertEquals("39.9,116.4", app.get("location").getAsString());
        assertEquals("Demo Bank", app.get("txbank").getAsString());
        // Submitting also creates the supplier account named in step one and starts the success
        // screen.
        assertTrue(backend.store.find("entry", "supplier_accounts", "username", "newshop") != null);
        assertEquals(SuccessActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFingerOnTheShopAddressPickersMapReachesTheMap() {
        Activity picker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShopXzAddressActivity.class)
                .putExtra("adcode", "110100").putExtra("city", "Demo City").putExtra("lat", 39.9).putExtra("lng", 116.4));
        Screens.settle(400);
        // the Google map (the Google picker's; it hides the AMap view) lies under the AMap view
        boolean[] reached = {false};
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // record the touch.
        picker.findViewById(R.id.map).setOnTouchListener((v, e) -> reached[0] = true);
        Ui.touch(picker.findViewById(R.id.map), 60);
        // True only if the touch reached the map view's own listener.
        assertTrue(reached[0]);
    }

    @Test
    public void aShopNameTakenInTheCityStopsTheSecondStep() {
        StoreApplicationActivity apply = stepOne(null);
        tap(apply, R.id.tv_city);
        // Only a province row is tapped here, not the full walk above; with the name Demo Noodles,
        // going on must leave step three INVISIBLE, unlike the VISIBLE a fresh name reaches.
        tapRow(apply.areaDialog.provinceRecycler, 0);
        type(apply, R.id.et_shop_name, "Demo Noodles");
        tap(apply, R.id.tv_go_three);
        assertEquals(View.INVISIBLE, apply.findViewById(R.id.step_three).getVisibility());
    }
}
