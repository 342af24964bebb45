/*
 * Drives the errand app's screens under Robolectric against a stub backend. Each test checks what
 * the screens show and what reaches the backend's store. setUp signs in and keeps the backend.
 * Most tests start an activity with Screens.start and let pending work run with Screens.settle.
 * When one screen returns to another, the test reads the finishing activity's result through its
 * shadow and hands it to the caller's receiveResult, because Robolectric does not deliver it. The
 * static helpers are reusable steps with an order to keep: errandHome comes before chooseCity, and
 * a dialog must be opened before ShadowDialog.getLatestDialog is read.
 */
package beltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static beltanex.ErrandScreensTest.pickFirstAddress;
import static beltanex.ErrandScreensTest.submit;
import static beltanex.ErrandScreensTest.tap;
import static beltanex.ErrandScreensTest.text;
import static beltanex.ErrandScreensTest.touch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.main.BeltanexMainActivity;
import com.brirorex.beltanex.main.fragment.SameCityBuyFragment;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.brirorex.map.chooseaddress.AddressDDTXuanActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.brirorex.beltanex.pricerule.PriceRuleActivity;
import com.brirorex.beltanex.remark.RemarksActivity;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.common.order.payerror.PayErrorActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

/**
 * The errand forms from the start: a queue order booked at a saved address with its waiting time,
 * the price rules, the send order's remark and a saved address changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandFormsTest {

    /**
     * Stub server returned by setUp; tests read its store and its list of calls to check what the
     * screens sent.
     */
    Backend backend;

    @Before
    public void setUp() {
        // The signed-in session comes from ErrandScreensTest, so every test here shares its seed
        // data: the saved addresses, the cities and the prices.
        backend = ErrandScreensTest.startSignedIn();
    }

    /** An amount as the screens show it, after the site's money sign. */
    static String price(String amount) {
        // Prefixes the amount with the money sign stored in the login prefs, so expected prices
        // match whatever sign the session holds; a sign S turns "9" into "S9".
        return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + amount;
    }

    /** Drags a wheel up by one of its rows, slowly, so it settles on the next row. */
    static void turnOneRow(View wheel) {
        // Treats the wheel as seven rows tall, so a 700 px wheel gives a 100 px row and the drag
        // below moves by exactly one row.
        float row = wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        // Down at mid-height, move up one row a second later, up two seconds after the down; the
        // long gesture keeps the speed low, so the wheel moves by the dragged distance rather than
        // flinging on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y - row, 0));
        // Lets the wheel's scroll finish so the next read sees the settled row.
        Screens.settle(400);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheels measure their rows by the font
    public void queueOrderIsBookedAtASavedAddressWithItsWaitingTime() {
        // Starts at the what-to-do screen, whose order button opens the confirmation form that the
        // rest of the test fills in.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SortAndDoActivity.class);
        // Type 3 is the queue errand; the created order carries it back as pttype "3".
        start.putExtra("paotuitype", 3);
        Activity what = Screens.start(start);
        Screens.settle(800);
        ((EditText) what.findViewById(R.id.et_content)).setText("queue at the bank");
        // The tap starts the next screen; nextStarted takes its intent and start runs it as the
        // order form.
        tap(what.findViewById(R.id.tv_order));

        Activity sure = Screens.start(Screens.nextStarted());
        Screens.settle(800);
        assertEquals("queue at the bank", text(sure, R.id.et_content));
        // the base cost covers the base waiting time: 8 + service 1
        assertEquals(price("9"), text(sure, R.id.tv_price));
        assertEquals("30" + sure.getString(R.string.baselib_s1093), text(sure, R.id.tv_time_long));

        // a saved address in an open city is taken as the place of the queue
        tap(sure.findViewById(R.id.tv_estimated));
        pickFirstAddress(sure);
        assertEquals("1 Demo RoadRoom 101", text(sure, R.id.tv_address));

        // an hour of waiting is 30 minutes beyond the base: the first overtime class, 3
        tap(sure.findViewById(R.id.ll_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Turning the second wheel by one row moves the waiting time from the base 30 minutes to
        // one hour, which the form shows as "1" hour and submits as timelong 60.
        turnOneRow(picker.findViewById(R.id.wheel_two));
        tap(picker.findViewById(R.id.tv_sure));
        Screens.settle(400);
        assertEquals("1" + sure.getString(R.string.baselib_s1092), text(sure, R.id.tv_time_long));
        assertEquals(price("12"), text(sure, R.id.tv_price));

        ((CheckBox) sure.findViewById(R.id.cb_agree)).setChecked(true);
        // Returns the order JSON the backend received, so each field below compares what the form
        // showed with what was sent.
        JsonObject created = submit(backend, sure);
        assertEquals("3", created.get("pttype").getAsString());
        assertEquals("queue at the bank", created.get("remark").getAsString());
        assertEquals("1 Demo RoadRoom 101", created.get("shouaddress").getAsString());
        assertEquals("60", created.get("timelong").getAsString());
        assertEquals("12", created.get("allcost").getAsString());
        assertEquals("0", created.get("status").getAsString());
    }

    /** The fragment of the errand home's content area that shows now, of the given class. */
    static <T extends Fragment> T shown(Activity home, Class<T> cls) {
        // Walks every fragment of the support manager and returns the first visible instance of
        // the class. A hidden instance of the same class is passed over, so the Buy and Queue
        // pages can be told apart.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        // An AssertionError rather than null, so a missing page fails the test at this point.
        throw new AssertionError("no " + cls.getSimpleName() + " shows");
    }

    /** Picks a row of the city chooser that the errand home's city label opens. */
    static void chooseCity(Activity home, int row) {
        tap(home.findViewById(R.id.tv_city));
        Intent pick = Screens.nextStarted();
        Activity cities = Screens.start(pick);
        Screens.settle(800);
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        // Fixed 1000 by 2000 bounds make the RecyclerView create its child rows; without the
        // layout getChildAt would find no row to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(row));
        assertTrue(cities.isFinishing());
        ShadowActivity picked = Shadows.shadowOf(cities);
        // The chooser has finished; its result code and intent are handed to the home as the
        // answer to the pick intent.
        Shadows.shadowOf(home).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        Screens.settle(800);
    }

    /** The errand home, before its page comes with a chosen city. */
    static Activity errandHome() {
        // The SDK is initialised before the home activity is created.
        MyApplication.getInstance().initSdk();
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BeltanexMainActivity.class));
        Screens.settle(800);
        // the map's camera never settles here, so the errand page comes with a chosen city; the
        // chooser, without the location permission, lists the cities around the stored point
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permissions are denied after the home starts but before chooseCity opens the
        // chooser, so the chooser lists the cities around the stored point.
        return home;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen, 1080 by 1920
    public void theChosenCitysErrandPageGivesTheBuyAndQueueTabs() {
        Activity home = errandHome();
        // row 0 is the current and hot cities, row 1 the first city; the second is not opened
        chooseCity(home, 2);
        assertTrue(home.findViewById(R.id.tv_title_two).isShown());
        assertEquals(backend.store.find("entry", "cities", "adcode", "120100").get("opencity_text").getAsString(),
                text(home, R.id.tv_title_two));
        chooseCity(home, 1);
        // Choosing the open city makes the page fetch its module index from the backend.
        assertTrue(backend.calls.contains("decorate/moduleindex"));
        assertEquals("Demo City", text(home, R.id.tv_city));
        // the open city's page shows no notice of the closed one
        assertFalse(home.findViewById(R.id.tv_title_two).isShown());

        // the tabs tapped by a finger, Buy first (not Send): each shows its own page, whole
        RecyclerView tabs = home.findViewById(R.id.recycle_bottom);
        // Four tabs, where index 1 is Buy and index 2 is the queue tab.
        assertEquals(4, tabs.getChildCount());
        assertEquals("Buy", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_menu)).getText().toString());
        touch(tabs.getChildAt(1));
        Screens.settle(600);
        View buy = shown(home, SameCityBuyFragment.class).getView();
        assertEquals("errand", ((TextView) buy.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("documents_hint", ((EditText) buy.findViewById(R.id.et_content)).getHint().toString());
        // A positive height shows the content field is laid out and not just marked visible.
        assertTrue(buy.findViewById(R.id.et_content).isShown() && buy.findViewById(R.id.et_content).getHeight() > 0);

        touch(tabs.getChildAt(2));
        Screens.settle(600);
        View queue = shown(home, SameCityBuyFragment.class).getView();
        // The queue tab gives a different view from the Buy tab's, so each tab has its own
        // fragment of the same class.
        assertFalse(queue == buy);
        TagFlowLayout tags = queue.findViewById(R.id.tablayout);
        // Tapping the second tag writes "keys " with a trailing space, while the order intent
        // carries "keys", so the text is trimmed before it is passed on.
        touch(tags.getChildAt(1));
        assertEquals("keys ", ((EditText) queue.findViewById(R.id.et_content)).getText().toString());
        touch(queue.findViewById(R.id.tv_order));
        Intent order = Screens.nextStarted();
        assertEquals(SortSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("paotuitype", 0));
        assertEquals("keys", order.getStringExtra("content"));
    }

    @Test
    public void theBuyTabLeavesNoProgressShowingOnceItsContentHasCome() {
        Activity home = errandHome();
        chooseCity(home, 1);
        tap(((RecyclerView) home.findViewById(R.id.recycle_bottom)).getChildAt(1));
        Screens.settle(600);
        // Reads the fragment's progress dialog directly: once the content has arrived it must be
        // hidden.
        assertFalse(shown(home, SameCityBuyFragment.class).progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void helpOrderTakesTheServiceFeeUpToItsLimit() {
        // A help order (type 4) with a picked address and the box agreed, so only the fee changes
        // the price.
        Activity sure = helpOrder();
        tap(sure.findViewById(R.id.tv_estimated));
        pickFirstAddress(sure);
        ((CheckBox) sure.findViewById(R.id.cb_agree)).setChecked(true);

        // a fee beyond the limit of 200 is taken as the limit: 8 + service 1 + 200
        fee(sure, "300");
        assertEquals(price("209"), text(sure, R.id.tv_price));

        fee(sure, "15");
        // 8 + service 1 + the fee 15
        assertEquals(price("24"), text(sure, R.id.tv_price));
        // The submitted fee is the 15 last typed, not the 300 that was capped.
        JsonObject created = submit(backend, sure);
        assertEquals("4", created.get("pttype").getAsString());
        assertEquals("15", created.get("workprecost").getAsString());
        assertEquals("24", created.get("allcost").getAsString());
    }

    @Test
    public void aServiceFeeOfZeroAndAPointStaysTyped() {
        Activity sure = helpOrder();
        tap(sure.findViewById(R.id.ll_service));
        // The fee dialog is the latest one because the tap above just opened it.
        EditText cost = ShadowDialog.getLatestDialog().findViewById(R.id.et_cost);
        // the leading zero is dropped and the lone point is left as typed
        cost.setText("0.");
        assertEquals(".", cost.getText().toString());
    }

    /**
     * Opens the confirmation form for a help errand (type 4) with fixed content, the pickup point
     * from ErrandScreensTest and adcode 110101; every caller starts from this same form.
     */
    private static Activity helpOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortSureOrderActivity.class);
        intent.putExtra("paotuitype", 4);
        intent.putExtra("content", "carry a box");
        intent.putExtra("lat", ErrandScreensTest.GET_LAT + "");
        intent.putExtra("lng", ErrandScreensTest.GET_LNG + "");
        intent.putExtra("adcode", "110101");
        Activity sure = Screens.start(intent);
        Screens.settle(800);
        return sure;
    }

    @Test
    public void aFailedPaymentOnTheHelpOrderOpensThePayErrorPage() {
        Activity sure = helpOrder();

        // the pay app's answer that the payment failed
        EventBus.getDefault().post("errorPay");
        // Gives the default EventBus time to deliver the "errorPay" string to the form, which then
        // finishes and starts the pay error page.
        Screens.settle(300);

        assertTrue(sure.isFinishing());
        assertEquals(PayErrorActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void a101stCharacterTypedAtTheEndOfTheHelpOrdersTextIsDropped() {
        Activity sure = helpOrder();
        EditText box = sure.findViewById(R.id.et_content);
        // A 100-char array of '\0' with each replaced by 'a' gives a string of 100 'a's, filling
        // the field to its limit.
        String hundred = new String(new char[100]).replace('\0', 'a');
        box.setText(hundred);
        box.setSelection(100);

        // Inserting at the end with the cursor there: the text stays the 100 'a's and the cursor
        // stays at 100, so the field holds at most 100 characters.
        box.getText().insert(100, "b");

        assertEquals(hundred, box.getText().toString());
        assertEquals(100, box.getSelectionStart());
    }

    /**
     * Opens the service fee dialog, types the amount and confirms it without settling, so callers
     * read the price right after.
     */
    static void fee(Activity sure, String cost) {
        tap(sure.findViewById(R.id.ll_service));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_cost)).setText(cost);
        tap(d.findViewById(R.id.tv_sure));
    }

    @Test
    public void queueAtAnAddressInAClosedCityIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAddressActivity.class);
        // Here paotuitype and addresstype are passed as Strings; this list reads them as such.
        intent.putExtra("paotuitype", "3");
        intent.putExtra("addresstype", "");
        Activity list = Screens.start(intent);
        Screens.settle(800);
        // the city closes after the list showed its address
        backend.store.find("entry", "cities", "adcode", "110101").addProperty("open", false);
        RecyclerView use = list.findViewById(R.id.recycle_view_use);
        tap(use.getChildAt(0).findViewById(R.id.ll_address));
        Screens.settle(400);

        // The list stays open and shows the map_s014 toast instead of returning the address.
        assertFalse(list.isFinishing());
        assertEquals(list.getString(R.string.map_s014), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceRulesOfAQueueListTheOvertimeClasses() {
        // A queue content with the same pickup point and adcode as helpOrder, but no paotuitype
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortSureOrderActivity.class);
        intent.putExtra("content", "queue");
        intent.putExtra("lat", ErrandScreensTest.GET_LAT + "");
        intent.putExtra("lng", ErrandScreensTest.GET_LNG + "");
        intent.putExtra("adcode", "110101");
        Activity sure = Screens.start(intent);
        Screens.settle(800);

        // the price detail's rule link opens the rules with the order's base and rules
        tap(sure.findViewById(R.id.tv_detail));
        // The rule link sits in the price detail dialog that the tap above opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rule));
        Intent next = Screens.nextStarted();
        assertEquals(PriceRuleActivity.class.getName(), next.getComponent().getClassName());
        Activity rules = Screens.start(next);
        Screens.settle(400);

        // The base cost 8 followed by the money name, then the rules lists: no distance classes,
        // two weight rows and one special row, with the base time of 30 minutes ending the base
        // line.
        assertEquals("8" + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"), text(rules, R.id.tv_base_cost));
        assertEquals(rules.getString(R.string.beltanex_191), text(rules, R.id.tv_weight));
        assertEquals(View.GONE, rules.findViewById(R.id.recycle_dis).getVisibility());
        assertEquals(2, ((RecyclerView) rules.findViewById(R.id.recycle_weight)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) rules.findViewById(R.id.recycle_special)).getAdapter().getItemCount());
        assertTrue(text(rules, R.id.tv_base).endsWith("30" + rules.getString(R.string.baselib_s1093) + ")"));
    }

    @Test
    public void remarkIsWrittenSavedIntoTheSendOrderAndAnEmptyOneRefused() {
        Activity send = ErrandScreensTest.sendOrder();
        // The send order opens with a dialog, which is dismissed so the remark tap reaches the
        // form.
        ShadowDialog.getLatestDialog().dismiss();
        tap(send.findViewById(R.id.tv_remark));
        Intent open = Screens.nextStarted();
        assertEquals(RemarksActivity.class.getName(), open.getComponent().getClassName());
        Activity remarks = Screens.start(open);
        Screens.settle(300);

        // Saving an empty remark keeps the page open and shows the beltanex_056 toast.
        tap(remarks.findViewById(R.id.tv_save));
        assertFalse(remarks.isFinishing());
        assertEquals(remarks.getString(R.string.beltanex_056), ShadowToast.getTextOfLatestToast());

        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("ring twice");
        // The counter shows length over limit: "ring twice" is 10 characters, so "(10/50)".
        assertEquals("(10/50)", text(remarks, R.id.tv_number));
        tap(remarks.findViewById(R.id.tv_save));
        assertTrue(remarks.isFinishing());
        ShadowActivity saved = Shadows.shadowOf(remarks);
        // The remark page's result is handed back to the send order, which shows the saved text in
        // its remark line.
        Shadows.shadowOf(send).receiveResult(open, saved.getResultCode(), saved.getResultIntent());
        Screens.settle(300);
        assertEquals("ring twice", text(send, R.id.tv_remark));
    }

    @Test
    public void aSavedAddressIsChangedFromTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAddressActivity.class);
        intent.putExtra("paotuitype", "1");
        intent.putExtra("addresstype", "shou");
        Activity list = Screens.start(intent);
        Screens.settle(800);
        RecyclerView use = list.findViewById(R.id.recycle_view_use);
        // Row 1's edit icon opens the form for the address with id 2, the one the store is checked
        // for below.
        tap(use.getChildAt(1).findViewById(R.id.iv_xiugai));

        Activity edit = Screens.start(Screens.nextStarted());
        Screens.settle(800);
        // the form shows the address that was tapped
        assertEquals("8 Work Street", text(edit, R.id.tv_xuandz));
        assertEquals("Floor 3", text(edit, R.id.et_shou_xiangxi));
        assertEquals("13800000002", text(edit, R.id.et_shou_phone));

        ((EditText) edit.findViewById(R.id.et_shou_xiangxi)).setText("Floor 5");
        ((EditText) edit.findViewById(R.id.et_shou_phone)).setText("13800000022");
        tap(edit.findViewById(R.id.tv_save));
        Screens.settle(400);

        assertTrue(edit.isFinishing());
        JsonObject stored = backend.store.find("entry", "addresses", "id", "2");
        assertEquals("Floor 5", stored.get("detaddress").getAsString());
        assertEquals("13800000022", stored.get("phone").getAsString());
        // The coordinates stay as stored because only the detail and the phone were edited.
        assertEquals("116.366794,39.915309", stored.get("addresslnglat").getAsString());
    }

    /** The send order's form of a receiving address ("0": a new one), with these extras. */
    static Activity addressForm(String id, String... extras) {
        // Opens the receiving address form for a send order; an id of "0" gives a new address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brirorex.beltanex.editaddress.EditAddressActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("paotuitype", "1");
        intent.putExtra("addresstype", "shou");
        // Extras are read as name-value pairs and a trailing odd name is left out; ("edit",
        // "edit") puts one extra.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity edit = Screens.start(intent);
        Screens.settle(800);
        return edit;
    }

    /** Opens the saved addresses from the errand home's button and picks the usable one of that name. */
    static void pickSaved(Activity home, int button, String name) {
        ErrandScreensTest.touch(home.findViewById(button));
        Intent list = Screens.nextStarted();
        Activity addresses = Screens.start(list);
        Screens.settle(800);
        RecyclerView use = addresses.findViewById(R.id.recycle_view_use);
        // Touches every row whose name matches; if none does, the list does not finish and the
        // assert below fails.
        for (int i = 0; i < use.getChildCount(); i++) {
            if (name.equals(((TextView) use.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                ErrandScreensTest.touch(use.getChildAt(i).findViewById(R.id.ll_address));
            }
        }
        assertTrue(addresses.isFinishing());
        ShadowActivity picked = Shadows.shadowOf(addresses);
        // The picked address is handed back to the home as the answer to the list intent.
        Shadows.shadowOf(home).receiveResult(list, picked.getResultCode(), picked.getResultIntent());
        Screens.settle(800);
    }

    @Test
    public void anAddressMadeFromTheSendTabIsOfferedForTheNextSendOrder() {
        Activity home = errandHome();
        chooseCity(home, 1);
        // the receiver line opens an empty form (a new address) in the page's city
        ErrandScreensTest.touch(home.findViewById(R.id.tv_to_address));
        Intent form = Screens.nextStarted();
        Activity edit = Screens.start(form);
        Screens.settle(800);
        // An empty phone shows that the form is new rather than a saved address.
        assertEquals("", text(edit, R.id.et_shou_phone));
        // the map picker: a search result of the city it is opened for, as AMap's servers give it, tapped
        tap(edit.findViewById(R.id.tv_xuandz));
        Intent pick = Screens.nextStarted();
        AddressDDTXuanActivity picker = (AddressDDTXuanActivity) Screens.start(pick);
        picker.editDzxx.setText("New");
        // The place takes its adcode and city name from the picker's own intent, so the result
        // belongs to the city the picker was opened for.
        PoiItem place = new PoiItem("p1", new LatLonPoint(39.92, 116.40), "9 New Street", "New Street");
        place.setAdCode(pick.getStringExtra("adcode"));
        place.setAdName(pick.getStringExtra("city"));
        // Calls the picker's search listener directly with a one-item paged result, standing in
        // for the map search's reply to the typed "New".
        picker.textSearchListener.onPoiSearched(PoiResult.createPagedResult(picker.textQuery, null, null, null, 30, 1,
                new ArrayList<>(Collections.singletonList(place))), 1000);
        // Clicking row 0 chooses the place, and the picker finishes with it as its result.
        Ui.row(picker.recyclerView, 0).performClick();
        Screens.settle(800);
        assertTrue(picker.isFinishing());
        ShadowActivity chosen = Shadows.shadowOf(picker);
        Shadows.shadowOf(edit).receiveResult(pick, chosen.getResultCode(), chosen.getResultIntent());
        ((EditText) edit.findViewById(R.id.et_shou_name)).setText("Eve");
        ((EditText) edit.findViewById(R.id.et_shou_phone)).setText("13800000033");
        ((EditText) edit.findViewById(R.id.et_shou_xiangxi)).setText("Floor 1");
        // This tag is stored as the address's tagname "Office".
        tap(edit.findViewById(R.id.tv_biao2));
        tap(edit.findViewById(R.id.tv_save));
        Screens.settle(400);
        JsonObject saved = backend.store.find("entry", "addresses", "contactname", "Eve");
        // The area id and name come from the page's chosen city, not from anything typed in the
        // form.
        assertEquals("110100", saved.get("areaids").getAsString());
        assertEquals("Demo City", saved.get("areaaddress").getAsString());
        assertEquals("Office", saved.get("tagname").getAsString());
        ShadowActivity made = Shadows.shadowOf(edit);
        Shadows.shadowOf(home).receiveResult(form, made.getResultCode(), made.getResultIntent());
        Screens.settle(800);
        // Picking Demo User as the sender starts the next step, whose intent carries the new
        // address "9 New Street" plus "Floor 1" as getaddress.
        pickSaved(home, R.id.tv_use, "Demo User");
        assertEquals("9 New StreetFloor 1", Screens.nextStarted().getCharSequenceExtra("getaddress").toString());

        // the next send order: the saved addresses offer it among the usable ones
        pickSaved(home, R.id.tv_use_two, "Eve");
        pickSaved(home, R.id.tv_use, "Demo User");
        Intent order = Screens.nextStarted();
        assertEquals(SendSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9 New StreetFloor 1", order.getCharSequenceExtra("getaddress").toString());
        assertEquals(39.92, order.getDoubleExtra("shoulat", 0), 1e-6);
    }

    @Test
    public void addressFormWithoutAPhoneIsNotSaved() {
        // Opens saved address 2 for editing.
        Activity edit = addressForm("2", "edit", "edit");

        ((EditText) edit.findViewById(R.id.et_shou_phone)).setText("");
        tap(edit.findViewById(R.id.tv_save));

        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.beltanex_129), ShadowToast.getTextOfLatestToast());
        // The stored phone is still the old one, so nothing reached the backend.
        assertEquals("13800000002", backend.store.find("entry", "addresses", "id", "2").get("phone").getAsString());
    }

    @Test
    public void theErrandHomeRecreatedAsOnARotationShowsOnePage() {
        MyApplication.getInstance().initSdk();
        // setup runs the activity through create, start and resume.
        ActivityController<BeltanexMainActivity> c = Robolectric.buildActivity(BeltanexMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), BeltanexMainActivity.class)).setup();
        Screens.settle(800);
        // a rotation: the activity is made again from its saved state, with its fragment
        c.recreate();
        Screens.settle(800);
        BeltanexMainActivity a = c.get();
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Counts the fragments attached to the content container; a restored fragment plus a
            // newly added one would count 2.
            if (f.getId() == R.id.ll_content) n++;
        }
        assertEquals(1, n);
    }
}
