package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.brirorex.common.index.adapter.CommonPageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The home page's goods modules: the recommend module lists its tab's goods and its "more" link
 * opens the link's result page with them; the seckill module lists the running slot's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
        Session.returningUser();
        // what MyApplication.onCreate does when the app starts with the consent stored
        MyApplication.getInstance().initSdk();
    }

    /** The home page's row of the given module holder. */
    private static <T extends RecyclerView.ViewHolder> T module(Class<T> holder) {
        HomeActivity home = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(1500);
        RecyclerView modules = home.homeFragment.getView().findViewById(R.id.recycle_view_mod);
        for (int i = 0; i < modules.getChildCount(); i++) {
            RecyclerView.ViewHolder h = modules.getChildViewHolder(modules.getChildAt(i));
            if (holder.isInstance(h)) {
                return holder.cast(h);
            }
        }
        throw new AssertionError("no " + holder.getSimpleName());
    }

    @Test
    public void theRecommendModuleListsItsGoodsAndItsMoreLinkOpensThem() {
        CommonPageAdapter.RecommendViewHolder recommend = module(CommonPageAdapter.RecommendViewHolder.class);
        assertEquals(10, recommend.recycleViewRecommend.getAdapter().getItemCount());
        View more = recommend.tvRecommendYou;
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        Screens.settle(300);
        Intent results = Screens.nextStarted();
        assertNotNull(results);
        assertEquals(HomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("1", results.getStringExtra("id"));

        Backend.start().calls.clear();
        HomeSearchResultActivity screen = (HomeSearchResultActivity) Screens.start(results);
        Screens.settle(1000);
        assertTrue(Backend.start().calls.contains("decorate/morelink"));
        RecyclerView list = screen.findViewById(R.id.recycle_view_list);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theSeckillModuleListsTheRunningSlotsGoods() {
        CommonPageAdapter.SeckillViewHolder seckill = module(CommonPageAdapter.SeckillViewHolder.class);
        assertEquals(3, seckill.recycleView.getAdapter().getItemCount());
        assertEquals(View.GONE, seckill.rlEmpty.getVisibility());
        // the running slot ends two hours from now: its countdown shows the one hour and more left
        assertEquals("01", seckill.tvHour.getText().toString());
    }
}
