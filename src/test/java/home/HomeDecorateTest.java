/*
 * Calls the home presenters directly, without any screen, and checks the parsed data they hand to
 * their views. Before each test the backend is reset, the session logged in, a fresh Views
 * recorder made, and an ApiService built from the application's own Retrofit. Each test creates a
 * presenter with the recorder and the API, calls one load method, settles, and walks the bean tree
 * the recorder caught through its getters. Tests that load twice read the recorder after each
 * load, since every callback overwrites its field.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.Keyword;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ModulelistBean;
import com.brirorex.common.bean.PageinfoBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.SeckillGoodsBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiService;
import app.home.presenter.HomePresenter;
import app.home.presenter.HomeView;
import app.index.IndexPresenter;
import app.index.IndexView;
import app.net.BaseResultObserver;
import app.search.KeywordSearchPresenter;
import app.search.KeywordView;
import app.seckill.SeckillPresenter;
import app.seckill.SeckillView;
import host.Screens;
import host.Session;
import mall.goods.MallGoodsPresenter;
import mall.goods.MallGoodsView;
import shop.contract.MallPresenter;
import shop.contract.ShopCategoryView;
import stub.backend.Backend;

/**
 * The home part's jobs through the app's presenters and ApiService against the backend stand-in:
 * the home page built from the site's decoration, its list tabs, special pages, search and
 * category results, hot keywords, the coupon centre and the seckill page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDecorateTest {

    /** One view for every presenter used here; it keeps what each callback received. */
    static class Views implements ShopCategoryView, shop.contract.GoodsAttrView, MallGoodsView, HomeView, KeywordView, IndexView, SeckillView {
        /**
         * The last mainpage delivered; MallPresenter, MallGoodsPresenter and HomePresenter all
         * report here.
         */
        MainpageOneBean page;
        /**
         * The last index data delivered; read after both shop.contract.IndexPresenter and
         * app.index.IndexPresenter.
         */
        IndexDataListBean list;
        List<Keyword.Keywords> keywords;
        SeckillGoodsBean seckill;
        /**
         * Set by showError and by showRequestError alike.
         */
        BaseResultObserver.ErrorType error;
        int pages;

        /**
         * Callbacks that no test here checks are left empty; they exist so one class can serve all
         * seven view interfaces.
         */
        public void showLoading() { }
        public void hideLoading() { }
        public void showMainpage(MainpageOneBean m) { page = m; pages++; }
        public void showError(BaseResultObserver.ErrorType e) { error = e; }
        public void showResultWithParams(ResultBean m, String a, String b, String c, String d) { }
        public void showResult(ResultBean m, String a, String b) { }
        public void showCodes(List<GetCodeBean> m) { }
        public void showClassChild(ClassChildListBean m) { }
        public void showGoodsAttr(MallGoodsAttrEventBean m) { }
        public void showResult(ResultBean m, String a, String b, String c) { }
        public void showIndexData(IndexDataListBean m) { list = m; }
        public void showClassChildList(ClassChildListBean b) { }
        public void showCodeList(List<GetCodeBean> d) { }
        public void showAddCartResult(ResultBean m, String a, String b, String c) { }
        public void showCartResult(ResultBean m, String a, String b) { }
        public void onResultWithIds(ResultBean m, String a, String b) { }
        public void onResultWithThreeIds(ResultBean m, String a, String b, String c) { }
        public void showKeywords(List<Keyword.Keywords> k) { keywords = k; }
        public void showRequestError(BaseResultObserver.ErrorType e) { error = e; }
        /**
         * The first page and further pages both land in seckill, so it holds whichever came last.
         */
        public void showSeckillGoods(SeckillGoodsBean r) { seckill = r; }
        public void showMoreGoods(SeckillGoodsBean r) { seckill = r; }
        public void showOrderResult(ResultBean r, String a, String b, String c) { }
    }

    Views views;
    ApiService api;

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
        views = new Views();
        // Built from the Retrofit in the app component, so these requests take the same path as
        // the app's own.
        api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class);
    }

    /**
     * Collects the goods names so each one can be reported by name if its assertion fails.
     */
    static List<String> names(List<HomeListDataBean> items) {
        List<String> out = new ArrayList<>();
        for (HomeListDataBean i : items) {
            out.add(i.getName());
        }
        return out;
    }

    @Test
    public void homePageSectionsComeFromTheSiteDecoration() {
        new MallPresenter(views, api).fetchMainpage("all", "100000", "", "");
        Screens.settle(800);

        PageinfoBean page = views.page.getPageinfo();
        assertEquals("headstyle2", page.getHeader().getType());
        assertEquals(2, page.getHeader().getCarouselimg_data().size());
        List<String> modules = new ArrayList<>();
        for (ModulelistBean m : page.getModulelist()) {
            modules.add(m.getCode());
        }
        // Checks both which modules there are and their order, by comparing the list's toString.
        assertEquals("[graphic_navigation, notice_announcement, adv_single, thematic_setting, seckill, recommend]", modules.toString());
        // The first module, graphic_navigation, carries five navigation entries.
        assertEquals(5, page.getModulelist().get(0).getModuledata().getNavdata().size());
        // three list tabs; the first shows its first page of ten goods and says where the rest are
        assertEquals(3, page.getListdata().getListdata_fragment().size());
        assertEquals(10, page.getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist().size());
        // HomeFilterTest posts filter codes to this same load-more address.
        assertTrue(page.getListdata().getListdata_fragment().get(0).getFrag_info().getLoadmoreurl().contains("act=listbyfragid"));
        // the footer the home screen shows, home first
        assertEquals(5, page.getFooter().getDatalist().size());
        assertEquals("index", page.getFooter().getDatalist().get(0).getLink_linktype());
        assertTrue(views.page.isOpencity());
    }

    @Test
    public void aShopTypeGetsItsOwnPageAndAnUnknownOneTheSitesHome() {
        // One presenter serves both loads; each load replaces views.page.
        MallPresenter presenter = new MallPresenter(views, api);
        presenter.fetchMainpage("market", "100000", "", "");
        Screens.settle(800);
        assertEquals("market", views.page.getPageinfo().getShoptype());
        // The market page has two list tabs, where the all page has three.
        assertEquals(2, views.page.getPageinfo().getListdata().getListdata_fragment().size());

        presenter.fetchMainpage("nosuchtype", "100000", "", "");
        Screens.settle(800);
        // For an unknown shop type the "all" page comes back instead of an error.
        assertEquals("all", views.page.getPageinfo().getShoptype());
    }

    @Test
    public void aListTabPagesItsGoods() {
        shop.contract.IndexPresenter tab = new shop.contract.IndexPresenter(views, api);
        // Asks tab 101 for page 3.
        tab.fetchIndexData("101", "100000", "3", "", "");
        Screens.settle(800);
        // 24 market goods, ten a page: the third page holds the last four
        assertEquals(4, views.list.getDatalist().size());
        // Pages hold goods 1 to 10, 11 to 20 and 21 to 24, so the third page starts at goods 21.
        assertEquals("Demo goods 21", views.list.getDatalist().get(0).getName());

        tab.fetchIndexData("103", "100000", "1", "", "");
        Screens.settle(800);
        // the best sellers tab is sorted by sales, most first
        List<HomeListDataBean> best = views.list.getDatalist();
        // Compares neighbouring pairs, so each sell count must be no lower than the next; an empty
        // or one-item list passes.
        for (int i = 1; i < best.size(); i++) {
            assertTrue(Integer.parseInt(best.get(i - 1).getSellcount()) >= Integer.parseInt(best.get(i).getSellcount()));
        }
    }

    @Test
    public void aSpecialPageCarriesItsShareAndRulesAndAClosedOneSaysSo() {
        MallGoodsPresenter special = new MallGoodsPresenter(views, api);
        // The last argument picks the special page: 1 is open, 2 is closed, 99 does not exist.
        special.loadMainpage("100000", "", "", "1");
        Screens.settle(800);
        PageinfoBean page = views.page.getPageinfo();
        assertEquals("1", page.getIs_active());
        assertEquals("Kitchen week", page.getShare().getShare_title());
        assertEquals("Rules", page.getInstro_announcement().getInstro_title());
        // its one list tab holds the twelve daily goods (category 20), ten on the first page
        assertEquals(10, page.getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist().size());

        special.loadMainpage("100000", "", "", "2");
        Screens.settle(800);
        assertEquals("0", views.page.getPageinfo().getIs_active());

        // Clearing the field first means the null check proves page 99 delivered nothing, rather
        // than reading page 2's result.
        views.page = null;
        special.loadMainpage("100000", "", "", "99");
        Screens.settle(800);
        assertNull(views.page);
    }

    @Test
    public void searchAndCategoryResultsHoldOnlyTheMatchingGoods() {
        HomePresenter home = new HomePresenter(views, api);
        home.loadShopsByQuery("market", "goods 1", "");
        Screens.settle(800);
        // Search results come back as a mainpage whose first list tab holds the matches.
        List<HomeListDataBean> found = views.page.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist();
        // "goods 1" matches goods 1 and 10 to 19
        assertEquals(10, found.size());
        for (String name : names(found)) {
            // Passing the name as the message names any goods that did not match.
            assertTrue(name, name.contains("goods 1"));
        }

        // Category 11 holds six goods.
        home.loadShopByCatId("11");
        Screens.settle(800);
        found = views.page.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist();
        assertEquals(6, found.size());

        // shop category 30 holds the two market shops, not the noodle house
        home.loadShopsByType("30", "");
        Screens.settle(800);
        found = views.page.getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getDatalist();
        for (HomeListDataBean g : found) {
            // Every result must belong to a market shop.
            assertEquals("market", g.getShoptype());
        }
    }

    @Test
    public void hotKeywordsAreThoseOfTheShopType() {
        new KeywordSearchPresenter(views, api).searchKeyword("market", "", "");
        Screens.settle(800);
        List<String> words = new ArrayList<>();
        for (Keyword.Keywords k : views.keywords) {
            words.add(k.getName());
        }
        // Only the market shop type's hot words come back, in this order.
        assertEquals("[Demo goods, fruit]", words.toString());
    }

    @Test
    public void theCouponCentreListsOneCouponTypeAPageAtATime() {
        // Coupon type "1", page 1; the six matches agree with the count CodeCenterTest sees on the
        // first type tab.
        new IndexPresenter(views, api).loadIndexData("1", "", 1);
        Screens.settle(800);
        assertEquals(6, views.list.getDatalist().size());
        for (HomeListDataBean c : views.list.getDatalist()) {
            // Every coupon on the page must be of the type asked for.
            assertEquals("1", c.getJuantype());
        }
    }

    @Test
    public void theSeckillPageShowsTheRunningSlotOrTheOneAskedFor() {
        SeckillPresenter seckill = new SeckillPresenter(views, api);
        seckill.loadSeckillGoods("1", "", 1, "100000", "all");
        Screens.settle(800);
        // the slot over is left out; the running one comes first
        assertEquals(2, views.seckill.getTimedatalist().size());
        // Status "1" marks the slot running now.
        assertEquals("1", views.seckill.getTimedatalist().get(0).getStatus());
        // slot 2 is on now and holds every third goods from the second
        assertEquals(3, views.seckill.getDatalist().size());
        assertEquals("Demo goods 2", views.seckill.getDatalist().get(0).getName());

        // Asking for slot "3" by id gives that slot's goods instead of the running slot's.
        seckill.loadTimeGoods("1", "", "3", "", 1, "100000", "all");
        Screens.settle(800);
        assertEquals("Demo goods 3", views.seckill.getDatalist().get(0).getName());
        // The slot's page also carries a title.
        assertNotNull(views.seckill.getTitle());
    }
}
