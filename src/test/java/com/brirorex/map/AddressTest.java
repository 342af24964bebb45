/*
 * Exercises the map module's address screens for a signed-in user: the address list, the add/edit
 * form (fffig 1 for a new address, fffig 2 with an addressbean for an existing one) and the map
 * picker. A screen that a tap starts is read from Screens.nextStarted and either opened with open
 * or answered through Robolectric's receiveResult with a chosen place. Results are checked in the
 * backend store's entry addresses collection and on the list's rows. The seed data holds two
 * addresses: the default at 1 Demo Road first, and id 2 at 8 Work Street as the second row.
 */
package com.brirorex.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.brirorex.map.address.AddAddressActivity;
import com.brirorex.map.address.AddressActivity;
import com.brirorex.map.chooseaddress.AddressDDTXuanActivity;
import com.brirorex.map.bean.AddresslistBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import common.gson.GsonHolder;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static host.Ui.tap;

/** The signed-in user's addresses: listed, added (city, then a point from the map picker) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Session.startSignedOut();
        // Session.login comes after startSignedOut, which is what returns the backend; the address
        // screens then act for the signed-in user.
        Session.login();
    }

    /**
     * setClass writes the component into the intent passed in, so an intent from
     * Screens.nextStarted opens with the extras its caller put on it.
     */
    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        Activity a = Screens.start(intent.setClass(RuntimeEnvironment.getApplication(), cls));
        Screens.settle(400);
        return a;
    }

    @Test
    public void theListShowsTheUsersAddressesDefaultFirst() {
        Activity list = open(AddressActivity.class, new Intent().putExtra("type", "all"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // type all lists every address; the seed has two, and the default, 1 Demo Road, must come
        // first.
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView first = rv.getChildAt(0).findViewById(R.id.tv_dzxx);
        assertTrue(first.getText().toString().startsWith("1 Demo Road"));
    }

    @Test
    public void anAddressMadeTheDefaultByFingerIsListedFirstAndMarked() {
        Activity list = open(AddressActivity.class, new Intent().putExtra("type", "all"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Touching the second row's address area starts the form for that address, which is then
        // opened from the recorded intent.
        Ui.touch(rv.getChildAt(1).findViewById(R.id.ll_address), 60);
        Activity form = open(AddAddressActivity.class, Screens.nextStarted());
        // Toggling the switch marks this address as the default before saving.
        Ui.touch(form.findViewById(R.id.slideswitch), 60);
        Ui.touch(form.findViewById(R.id.tv_save), 60);
        // The change is checked first in the store, then on a freshly opened list.
        assertEquals("1", backend.store.find("entry", "addresses", "id", "2").get("is_main").getAsString());

        list = open(AddressActivity.class, new Intent().putExtra("type", "all"));
        View first = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        // After the change the second address is listed first, and its tv_fig4 mark is visible
        // with the map_default label.
        assertTrue(((TextView) first.findViewById(R.id.tv_dzxx)).getText().toString().startsWith("8 Work Street"));
        TextView mark = first.findViewById(R.id.tv_fig4);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(list.getString(R.string.map_default), mark.getText().toString());
    }

    @Test
    public void anAddressIsAddedWithItsCityAndMapPoint() {
        // fffig 1 opens an empty form for a new address.
        Activity form = open(AddAddressActivity.class, new Intent().putExtra("fffig", "1"));
        ((EditText) form.findViewById(R.id.et_shou_name)).setText("Bob");
        ((EditText) form.findViewById(R.id.et_shou_phone)).setText("13700000007");
        ((EditText) form.findViewById(R.id.et_shou_xiangxi)).setText("Flat 9");

        // the city picker's confirm button (its title bar's last view) takes the first regions
        tap(form, R.id.tv_xuancs);
        // The picker is reached through its view tree, not an id: content, its first child, that
        // child's first child, then the child at index 2.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        Screens.settle(400);
        // Confirming the city must ask the backend for coordinates, and the label shows province,
        // city and district joined by hyphens.
        assertTrue(backend.calls.contains("user/getCoordinates"));
        assertEquals("Demo Province-Demo City-Central", ((TextView) form.findViewById(R.id.tv_xuancs)).getText().toString());

        // the map picker answers with the chosen place
        tap(form, R.id.tv_xuandz);
        Intent picker2 = Screens.nextStarted();
        assertNotNull(picker2);
        // LatLonPoint takes latitude first, 39.9, then longitude, 116.4; the saved addresslnglat
        // reverses them to 116.4,39.9.
        PoiItem place = new PoiItem("", new LatLonPoint(39.9, 116.4), "2 Demo Lane", "near the park");
        // Delivers RESULT_OK with the place under searchInfo, the way the map picker returns it.
        Shadows.shadowOf(form).receiveResult(picker2, Activity.RESULT_OK, new Intent().putExtra("searchInfo", place));
        tap(form, R.id.tv_save);

        JsonObject saved = backend.store.find("entry", "addresses", "contactname", "Bob");
        assertNotNull(saved);
        assertEquals("116.4,39.9", saved.get("addresslnglat").getAsString());
        assertEquals("110101", saved.get("areaids").getAsString());
        assertEquals("Flat 9", saved.get("detaddress").getAsString());
        // A successful save finishes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void theFormsMapPickerShowsOneBackButtonAndItCloses() {
        Activity picker = open(AddressDDTXuanActivity.class, new Intent().putExtra("fffig", "1").putExtra("city", "Demo City")
                .putExtra("adcode", "110101").putExtra("lat", "39.9").putExtra("lng", "116.4"));
        // the toolbar (with its back arrow) is the errand picker's; the form's picker has its own back button
        assertEquals(View.GONE, picker.findViewById(R.id.toolbar).getVisibility());
        Ui.touch(picker.findViewById(R.id.iv_back), 60);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theMapPickerSearchesTypedTextWithNoFixAndNoPointGiven() {
        // Only a city is passed, with no lat or lng extras, yet typed text must still bring up the
        // result list.
        Activity picker = open(AddressDDTXuanActivity.class, new Intent().putExtra("city", "Demo City"));
        ((EditText) picker.findViewById(R.id.edit_dzxx)).setText("Demo Road");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_recyclerView).getVisibility());
    }

    @Test
    public void anAddressWithoutACityIsNotSaved() {
        Activity form = open(AddAddressActivity.class, new Intent().putExtra("fffig", "1"));
        ((EditText) form.findViewById(R.id.et_shou_name)).setText("Bob");
        ((EditText) form.findViewById(R.id.et_shou_phone)).setText("13700000007");
        ((EditText) form.findViewById(R.id.et_shou_xiangxi)).setText("Flat 9");
        // Name, phone and detail are filled but the city is never chosen, so saving must store
        // nothing under Bob.
        tap(form, R.id.tv_save);

        assertNull(backend.store.find("entry", "addresses", "contactname", "Bob"));
    }

    @Test
    public void anAddressIsDeletedAfterConfirming() {
        // The seeded entry id 2 is turned into the bean the list would pass, using the shared Gson
        // instance, and handed over with fffig 2 so the form opens for editing.
        JsonObject seed = backend.store.find("entry", "addresses", "id", "2");
        AddresslistBean.AddressAddresslistBean bean = GsonHolder.getGson().fromJson(seed, AddresslistBean.AddressAddresslistBean.class);
        Activity form = open(AddAddressActivity.class, new Intent().putExtra("fffig", "2").putExtra("addressbean", bean));
        // The title's right action asks for confirmation; the entry is gone only after the
        // dialog's tv_confirm is clicked and the screen settles.
        tap(form, R.id.tv_title_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(400);

        assertNull(backend.store.find("entry", "addresses", "id", "2"));
    }
}
