/*
 * Robolectric tests that drive the real shop and category screens against the Backend. The Backend
 * is started and reset, and a session logged in, before every test. The shop() helper opens the
 * detail screen for shop 451 and waits, and each test then reads adapter data and views straight
 * from the fragments. Lists are compared as comma-joined id strings built by names() and goods(),
 * so one assertion checks both the members and their order after each sort or filter tap.
 */
package homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brirorex.homeservice.bean.Classification;
import com.brirorex.homeservice.classification.ClassificationActivity;
import com.brirorex.homeservice.classification.ClassificationFragment;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.shophome.fragment.ShopHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Ui.row;

/**
 * Finding home services against the backend stand-in: the category page and its sorting, a
 * shop's services on sale, sorted and by goods category, the shop's details page and following it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceShopTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from a reset Backend and a logged-in
        // session.
        Backend.start().reset();
        Session.login();
    }

    ShopDetailActivity shop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        // The shop page takes its shop from the "id" extra; every test here uses shop 451, whose
        // services on sale are 501, 503 and 504.
        intent.putExtra("id", "451");
        Activity a = Screens.start(intent);
        // Waits 1500 ms so the shop's tabs finish loading before any field is read; the cast holds
        // because the intent names ShopDetailActivity.
        Screens.settle(1500);
        return (ShopDetailActivity) a;
    }

    static String names(ShopHomeFragment f) {
        StringBuilder sb = new StringBuilder();
        // A comma goes before every id but the first, so three goods give "501,503,504" and an
        // empty list gives "".
        for (int i = 0; i < f.goodsAdapter.getData().size(); i++) {
            sb.append(i == 0 ? "" : ",").append(f.goodsAdapter.getData().get(i).getId());
        }
        return sb.toString();
    }

    @Test
    public void theShopShowsItsServicesSortedAndByCategory() {
        ShopDetailActivity a = shop();
        ShopHomeFragment f = a.shopHomeFragment;
        // the window washing is off sale
        assertEquals("501,503,504", names(f));
        assertEquals(2, f.pxidAdapter.getData().size());

        // Tapping the sales sort turns 501,503,504 into 504,503,501.
        f.tv_sale.performClick();
        Screens.settle(800);
        assertEquals("504,503,501", names(f));

        // Tapping the first of the two pxid rows filters the services to that category, which here
        // leaves only 501.
        row(f.recycle_pxid, 0).performClick();
        Screens.settle(800);
        assertEquals("501", names(f));
    }

    @Test
    public void theShopsServicesTabDropsItsLoadingSpinnerOnceLoaded() {
        ShopHomeFragment f = shop().shopHomeFragment;
        assertEquals("501,503,504", names(f));
        // Passes when the dialog was never created and also when it was created and then
        // dismissed.
        assertFalse(f.progressDialogHelper.dialog != null && f.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void theShopsDetailsPageShowsItsAddressAndPhone() {
        ShopDetailActivity a = shop();
        assertEquals("5 Service Road Unit 2", a.shopFragment.tvAddress.getText().toString());
        assertEquals("13900000401", a.shopFragment.tvPhone.getText().toString());
    }

    @Test
    public void theShopsReviewsTabListsItsOwnReviews() {
        ShopDetailActivity a = shop();
        assertEquals(2, a.commentFragment.comments.size());
        assertEquals("Very tidy work", a.commentFragment.comments.get(0).getContent());
    }

    @Test
    public void theShopsReviewsTabDropsItsLoadingSpinnerOnceLoaded() {
        ShopDetailActivity a = shop();
        assertEquals(2, a.commentFragment.comments.size());
        assertFalse(a.commentFragment.progressDialogHelper.dialog != null && a.commentFragment.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void followingTheShopIsKeptOnItsPage() {
        ShopDetailActivity a = shop();
        assertFalse(a.collected);
        // Touching the follow icon flips collected from false to true.
        Ui.touch(a.findViewById(R.id.iv_collection), 50);
        assertTrue(a.collected);
        // A second, freshly opened page for the same shop must also start as followed, so the
        // follow has to outlast the first page.
        assertTrue(shop().collected);
    }

    static String goods(ClassificationFragment f) {
        StringBuilder sb = new StringBuilder();
        // Reads only the first group of the second-level adapter, so at least one group must be
        // loaded or get(0) throws.
        for (Classification.Goodslist g : f.styleTwoAdapter.getData().get(0).getGoodslist()) {
            sb.append(sb.length() == 0 ? "" : ",").append(g.getId());
        }
        return sb.toString();
    }

    @Test
    public void theCategoryPageSortsACategorysServicesBySalesAndPrice() {
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ClassificationActivity.class));
        Screens.settle(1000);
        ClassificationFragment f = null;
        // Keeps the last ClassificationFragment found; if none is attached, f stays null and the
        // next assertion throws.
        for (Fragment each : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (each instanceof ClassificationFragment) {
                f = (ClassificationFragment) each;
            }
        }
        assertEquals(2, f.classOneAdapter.getData().size());
        // rows are rebound in place (no change animation keeps the old row in the list)
        f.recycleClassTwo.setItemAnimator(null);
        // Choosing the second first-level category loads its services, 503 then 504.
        row(f.recycleClassOne, 1).performClick();
        Screens.settle(800);
        assertEquals("503,504", goods(f));

        // Each tap rebinds the list, so the row is looked up again before every later tap instead
        // of reusing group.
        View group = row(f.recycleClassTwo, 0);
        group.findViewById(R.id.tv_sale).performClick();
        Screens.settle(800);
        assertEquals("504,503", goods(f));
        // The first price tap puts 504 before 503 and the second reverses it to 503,504, so price
        // sorting toggles direction on each tap.
        row(f.recycleClassTwo, 0).findViewById(R.id.tv_price).performClick();
        Screens.settle(800);
        assertEquals("504,503", goods(f));
        row(f.recycleClassTwo, 0).findViewById(R.id.tv_price).performClick();
        Screens.settle(800);
        assertEquals("503,504", goods(f));
    }
}
