/*
 * Drives the takeout goods page and the restaurant dish page against the stub backend signed in by
 * TakeoutScreensTest.signIn, checking both the fields shown and the cart rows the backend stores.
 * One test works by plain clicks; another uses simulated touches on a 400dp by 800dp screen,
 * opening the goods page from its shop's menu row through the next started intent.
 */
package app.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.brirorex.catering.activity.catefooddetail.CateFoodDetailActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.activity.takeoutdet.TakeOutDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.text;
import static app.takeout.TakeoutScreensTest.withText;

/** The goods pages of a takeout shop and of a restaurant: the goods shown and put in the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
    }

    @Test
    public void aTakeoutGoodsPageShowsTheGoodsAndAddsItToTheCart() {
        // The extras name shop 11 and goods 1001 of the seeded stub data.
        Activity page = open(TakeOutDetailsActivity.class, "id", "11", "food", "1001");
        assertEquals("Beef Noodles", text(page, R.id.tv_goodname));
        assertEquals("18", text(page, R.id.tv_newjia));
        // The old price is shown with the currency sign while the new price is shown bare.
        assertEquals("¥20", text(page, R.id.tv_oldjia));

        page.findViewById(R.id.tv_add).performClick();
        Screens.settle(800);
        // One add makes a single cart row for goods 1001 with num 1, and the page count follows
        // it.
        assertEquals(1, backend.store.find("food", "carts", "goodsid", "1001").get("num").getAsInt());
        assertEquals("1", text(page, R.id.tv_count));

        page.findViewById(R.id.tv_remove).performClick();
        Screens.settle(800);
        // Removing the only unit deletes the cart row rather than leaving one with num 0.
        assertNull(backend.store.find("food", "carts", "goodsid", "1001"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aGoodsOpenedFromItsShopsMenuIsAddedToTheCartByTouch() {
        Activity shop = open(TShopDetailActivity.class, "shopid", "11");
        View row = withText(shop.getWindow().getDecorView(), "Cold Noodles");
        // The row holding the name text also holds the goods image; touching that image starts the
        // goods page, which is then started here from the captured intent.
        Ui.touch(((View) row.getParent()).findViewById(R.id.iv_food), 110);
        Activity page = Screens.start(Ui.nextScreen());
        Screens.settle(800);
        // the shop delivers here, so its goods page offers the goods to add
        Ui.touch(page.findViewById(R.id.tv_add), 110);
        Screens.settle(400);
        assertEquals(1, backend.store.find("food", "carts", "goodsid", "1002").get("num").getAsInt());
    }

    @Test
    public void aDishPageShowsTheDish() {
        Activity page = open(CateFoodDetailActivity.class, "id", "21", "food", "2001");
        assertEquals("Spicy Pot", text(page, R.id.tv_goodname));
        // The intro field is expected to show the stored intro text unchanged.
        assertEquals("goods_instro_2001", text(page, R.id.tv_spjsnr));
    }
}
