/*
 * Starts ShopinSearchActivity for takeout shop 11 with the keyword "Noodles" in the value extra.
 * It then changes et_search with setText alone, with no submit step, and checks the list count and
 * the iv_clear and ll_empty views after a 100 ms settle each time. The first keyword must also
 * have made the screen request waimai/user_shopgoods.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.shopinsearch.ShopinSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * Searching one takeout shop's goods: the keyword the search screen hands over filters the shop's
 * goods, typing another keyword filters again, and a keyword that matches nothing shows the empty
 * view.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopinSearchTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    @Test
    public void theShopsGoodsAreFilteredByTheKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopinSearchActivity.class);
        intent.putExtra("shopid", "11");
        intent.putExtra("value", "Noodles");
        ShopinSearchActivity screen = (ShopinSearchActivity) Screens.start(intent);
        Screens.settle(800);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // Two of shop 11's goods match Noodles.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Backend.start().calls.contains("waimai/user_shopgoods"));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("Tea");
        Screens.settle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        // After the text changes, iv_clear shows, and the Tea filter leaves a single row.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_clear).getVisibility());

        search.setText("Pizza");
        Screens.settle(100);
        // Pizza leaves nothing to list, so ll_empty becomes visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());
    }
}
