/*
 * Drives the hotel and home-service main screens under Robolectric against the stub backend, and
 * checks what their header tabs show and where a tap on them leads. Each test resets the backend
 * first, and after each test the four location keys in the login store are blanked so an address
 * stored by one test can't reach the next. The tabs helper starts the hotel main screen, waits for
 * it to load, and returns the home fragment's child fragments. The tab helper then picks one of
 * those fragments by class and position, and the items helper reads the rows a list's adapter
 * holds. Taps are checked through the intent Screens.nextStarted returns.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.fragment.FirstFragment;
import com.brirorex.common.index.fragment.HomeListFragment;
import com.brirorex.homeservice.main.HomeServiceMainActivity;
import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.brirorex.hotel.activity.main.HotelMainActivity;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.map.searchaddress.SearchAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.mywallet.MyWalletActivity;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * A page whose header has its own tabs (the hotel site's page, header style 3): the first tab is
 * FirstFragment with the page's banner, asset card, modules and list tabs (the site's hotels),
 * each further tab a HomeListFragment with its own list. The home-service site's page has header
 * style 7, which shows the user's address.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderTabsTest {

    @Before
    public void setUp() {
        // Resetting the stub before each test keeps the counts asserted below, such as two hotels
        // or ten goods, from depending on what an earlier test changed.
        Backend.start().reset();
    }

    @After
    public void forgetTheLocation() {
        // Only these four keys are blanked, and each is set to an empty string rather than
        // removed; the header-style-seven test writes all four.
        for (String key : new String[]{"adcode", "latitude", "longitude", "city"}) {
            PrefsStore.getLoginStore().putString2(key, "");
        }
    }

    private static List<Fragment> tabs() {
        // The screen is started fresh on each call and given 2000 ms to settle, so the page, its
        // modules and its lists have loaded before the fragments are read.
        HotelMainActivity main = (HotelMainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HotelMainActivity.class));
        Screens.settle(2000);
        // The header tabs are the child fragments of homeFragment, and tab() looks them up by
        // class rather than by their place in this list.
        return main.homeFragment.getChildFragmentManager().getFragments();
    }

    /**
     * Returns the nth fragment of the given class, counting from 0 and skipping other classes; nth
     * is decremented only when the class matches, so tab(tabs, HomeListFragment.class, 1) returns
     * the second HomeListFragment even with a FirstFragment between them. With fewer than nth+1
     * matches the loop ends and the test fails with an AssertionError.
     */
    private static <T extends Fragment> T tab(List<Fragment> tabs, Class<T> type, int nth) {
        for (Fragment f : tabs) {
            if (type.isInstance(f) && nth-- == 0) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static List<HomeListDataBean> items(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // The unchecked cast assumes the list's adapter is a BaseQuickAdapter of HomeListDataBean;
        // getData gives the rows the adapter holds, not the views laid out, so rows below the
        // screen still count.
        return ((BaseQuickAdapter<HomeListDataBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theFirstTabShowsThePageAndItsCardOpensTheWallet() {
        Session.login();
        List<Fragment> tabs = tabs();
        FirstFragment first = tab(tabs, FirstFragment.class, 0);
        View root = first.getView();
        // Three header tabs: the FirstFragment and, as the second test shows, at least two
        // HomeListFragments.
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.recycle_view_title)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_banner).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.capitalCard).getVisibility());
        assertEquals("Demo User", ((TextView) root.findViewById(R.id.userName)).getText().toString());
        // Only the start of the balance text is checked, so any text after 100.00 doesn't matter.
        assertTrue(((TextView) root.findViewById(R.id.balance)).getText().toString().startsWith("100.00"));
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.recycle_view_mod)).getAdapter().getItemCount());
        // the list tab lists the site's hotels, and a row opens its hotel
        List<HomeListDataBean> hotels = items(root, R.id.recycle_view_list);
        assertEquals(2, hotels.size());
        assertEquals("Demo Hotel", hotels.get(0).getShopname());
        ((RecyclerView) root.findViewById(R.id.recycle_view_list)).getChildAt(0).performClick();
        Screens.settle(300);
        Intent hotel = Screens.nextStarted();
        assertEquals(HotelDetailsActivity.class.getName(), hotel.getComponent().getClassName());
        // The hotel's id travels as a string extra, "301" for the first row.
        assertEquals("301", hotel.getStringExtra("id"));

        // The balance text itself, not only the card around it, opens the wallet.
        root.findViewById(R.id.balance).performClick();
        Screens.settle(300);
        assertEquals(MyWalletActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aHeaderTabShowsItsListAndAGoodsTapOpensTheGoods() {
        // a visitor
        PrefsStore.getLoginStore().putString2("TOKEN", "");
        List<Fragment> tabs = tabs();
        FirstFragment first = tab(tabs, FirstFragment.class, 0);
        // a visitor's page hides the asset card
        assertEquals(View.GONE, first.getView().findViewById(R.id.capitalCard).getVisibility());

        RecyclerView header = first.getView().findViewById(R.id.recycle_view_title);
        // Child 1 of the header list is the second header tab; the checks below show that the
        // switch hides the other tab fragments rather than removing them.
        header.getChildAt(1).performClick();
        Screens.settle(500);
        HomeListFragment best = tab(tabs, HomeListFragment.class, 0);
        assertTrue(first.isHidden());
        assertFalse(best.isHidden());
        // The second list tab stays hidden: only the fragment of the tapped tab shows.
        assertTrue(tab(tabs, HomeListFragment.class, 1).isHidden());

        View root = best.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_img).getVisibility());
        List<String> names = new ArrayList<>();
        for (HomeListDataBean b : items(root, R.id.recycle_view)) {
            names.add(b.getName());
        }
        // Ten rows are loaded, and the first is Demo goods 16.
        assertEquals(10, names.size());
        assertEquals("Demo goods 16", names.get(0));
        // With rows present, the empty view stays gone.
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty).getVisibility());

        ((RecyclerView) root.findViewById(R.id.recycle_view)).getChildAt(0).performClick();
        Screens.settle(300);
        Intent goods = Screens.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id goes as a string extra, "16" for the first row.
        assertEquals("16", goods.getStringExtra("id"));
    }

    @Test
    public void headerStyleSevenShowsTheStoredAddressAndItsPositionOpensTheAddressSearch() {
        // The four location keys are written before the screen starts, so its header has an
        // address to show; @After blanks them again.
        PrefsStore.getLoginStore().putString2("adcode", "100000");
        PrefsStore.getLoginStore().putString2("latitude", "30.1");
        PrefsStore.getLoginStore().putString2("longitude", "120.1");
        PrefsStore.getLoginStore().putString2("city", "Demo Street 1");
        HomeServiceMainActivity main = (HomeServiceMainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeServiceMainActivity.class));
        Screens.settle(2000);
        // On the home-service screen the header tabs are the child fragments of secondFragment
        // rather than homeFragment.
        List<Fragment> tabs = main.secondFragment.getChildFragmentManager().getFragments();
        // the list tab lists the services on sale
        assertEquals(3, items(tab(tabs, FirstFragment.class, 0).getView(), R.id.recycle_view_list).size());
        // The first HomeListFragment holds ten rows.
        assertEquals(10, items(tab(tabs, HomeListFragment.class, 0).getView(), R.id.recycle_view).size());

        TextView position = main.secondFragment.getView().findViewById(R.id.tv_position);
        // The position text is the stored city value, not the adcode or the coordinates.
        assertEquals("Demo Street 1", position.getText().toString());
        position.performClick();
        Screens.settle(300);
        assertEquals(SearchAddressActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
