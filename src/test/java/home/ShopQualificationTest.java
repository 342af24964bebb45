/*
 * Opens ShopQualificationActivity through open(), with the shop id in the "id" extra and a 600 ms
 * settle. Each test then compares the outer recycle_view's row count with rl_empty's visibility.
 * Shop 1 as stored lists two licences and shop 2 none. The third test first cuts shop 1's zizhi
 * array in the store down to one licence without images, which must be left out so that the empty
 * view shows.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.shopmessage.ShopQualificationActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * A shop's qualifications: the licences that have images are listed; a shop without any keeps the
 * empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopQualificationTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    private static ShopQualificationActivity open(String shopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopQualificationActivity.class);
        intent.putExtra("id", shopId);
        ShopQualificationActivity screen = (ShopQualificationActivity) Screens.start(intent);
        Screens.settle(600);
        return screen;
    }

    @Test
    public void theShopsLicencesWithImagesAreListed() {
        ShopQualificationActivity screen = open("1");
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // Two rows are expected, and the empty view stays gone when rows are present.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_empty).getVisibility());
        // Row 1 has its own nested recycle_view holding that licence's images; two are expected.
        RecyclerView images = list.getChildAt(1).findViewById(R.id.recycle_view);
        assertEquals(2, images.getAdapter().getItemCount());
    }

    @Test
    public void aShopWithoutLicencesShowsTheEmptyView() {
        ShopQualificationActivity screen = open("2");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aShopWhoseLicencesHaveNoImageShowsTheEmptyView() {
        // shop 1's "Health permit" alone: a licence without images
        JsonObject shop = Backend.start().store.find("home", "qualifications", "shopid", "1");
        JsonArray licences = shop.getAsJsonArray("zizhi");
        // Element 2 is saved before the array is emptied, because each remove(0) shifts the
        // remaining elements down; it is then added back as the only licence.
        JsonElement imageless = licences.get(2);
        while (licences.size() > 0) {
            licences.remove(0);
        }
        licences.add(imageless);
        ShopQualificationActivity screen = open("1");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty).getVisibility());
    }
}
