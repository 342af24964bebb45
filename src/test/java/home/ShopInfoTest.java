/*
 * Opens the mall ShopDetailActivity for shop 1 once setUp has reset the backend and logged in. It
 * then looks for the ShopFragment among the activity's fragments and checks that
 * market/user_shopdet was requested and that tvAddress holds text.
 */
package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirorex.common.shopmessage.ShopFragment;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The shop information page a shop screen holds (ShopFragment): it asks for the shop by its type
 * and shows its address.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    @Test
    public void aMallShopsInformationPageShowsItsAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        intent.putExtra("shopid", "1");
        FragmentActivity shop = (FragmentActivity) Screens.start(intent);
        Screens.settle(1000);
        ShopFragment info = null;
        // Checks every fragment rather than one container; if several are ShopFragments the last
        // one wins, and if none is, info stays null and assertNotNull reports it.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) {
                info = (ShopFragment) f;
            }
        }
        assertNotNull(info);
        assertTrue(Backend.start().calls.contains("market/user_shopdet"));
        assertFalse(info.tvAddress.getText().toString().isEmpty());
    }
}
