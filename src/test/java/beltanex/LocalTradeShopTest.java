/*
 * Drives ShopListPresenter and ShopHomePresenter against a freshly reset stub backend with a
 * signed-in session. A single recording view captures each callback's argument. Each test builds a
 * presenter around the shared view and ShopApi, calls one load method, lets the queued request and
 * callbacks run with Screens.settle, and then reads the captured beans. A field the presenter
 * never fills stays null, which is how a refused request shows up.
 */
package beltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.shortvideo.bean.UserShoplistBean;
import com.brirorex.soldalin.bean.GoodUserHavejuanBean;
import com.brirorex.soldalin.bean.ShopSimpleBean;
import com.brirorex.soldalin.bean.UserShopcatlistBean;
import com.brirorex.soldalin.bean.UserShophomeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.net.BaseResultObserver;
import app.soldalin.di.ServiceModule;
import app.soldalin.home.ShopHomePresenter;
import app.soldalin.home.ShopHomeView;
import app.soldalin.list.ShopListPresenter;
import app.soldalin.list.ShopListView;
import host.Screens;
import host.Session;
import soldalin.api.ShopApi;
import stub.backend.Backend;

/**
 * The local-trade jobs through the app's presenters and ShopApi against the backend: the shop
 * list with its filter data, filtering and sorting, a shop's home page and the shops around it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTradeShopTest {

    /**
     * Implements both view interfaces so one object can serve either presenter. Each show callback
     * keeps its argument in a field, while the loading callbacks and the coupon, collect and
     * shop-type callbacks do nothing.
     */
    static class Views implements ShopListView, ShopHomeView {
        UserShopcatlistBean cats;
        UserShoplistBean shops;
        UserShophomeBean home;
        List<ShopSimpleBean> around;
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showCatList(UserShopcatlistBean b) { cats = b; }
        public void showShopList(UserShoplistBean b) { shops = b; }
        public void showError(BaseResultObserver.ErrorType e) { error = e; }
        public void showShopHome(UserShophomeBean b) { home = b; }
        public void showJuanList(List<GoodUserHavejuanBean> l) { }
        public void showShops(List<ShopSimpleBean> l, boolean refresh) { around = l; }
        public void showCollectResult(String s) { }
        public void showShopTypeResult(String s) { }
    }

    Views views;
    ShopApi api;

    @Before
    public void setUp() {
        // Resets the backend before every test, so each test starts from the same shop, area and
        // category data whatever earlier tests changed.
        Backend.start().reset();
        // The login comes after the reset, so the session exists in the data this test uses.
        Session.login();
        views = new Views();
        // ShopApi is built on the application's own Retrofit instance, so requests go wherever the
        // app's network layer points, which here is the stub backend.
        api = new ServiceModule().createService(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Clears the previous list first, so a request that never answers leaves null rather than
     * passing on stale results. The coordinates, district code and empty seventh argument are
     * fixed, and an empty sort, area, category or keyword leaves that filter off.
     */
    void list(String sort, String area, String cat, String keyword) {
        views.shops = null;
        new ShopListPresenter(views, api).loadShopList("34.7466", "113.6253", "410102", sort, area, cat, "", keyword);
        // Gives the asynchronous request time to answer and the presenter time to call
        // showShopList.
        Screens.settle(500);
    }

    @Test
    public void shopListWithItsFilterData() {
        // The category request is not settled on its own; the settle inside list lets both answers
        // arrive before the assertions.
        new ShopListPresenter(views, api).loadCatList("410102");
        list("", "", "", "");

        assertEquals(1, views.cats.getOnecatlist().size());
        assertEquals(2, views.cats.getTwocatlist().size());
        // The first entry of the full area list has parent id "0", which marks it as a top-level
        // area.
        assertEquals("0", views.cats.getArea_allarea().get(0).getParent_id());
        assertEquals(3, views.cats.getPaixuarray().size());
        assertEquals(2, views.shops.getDatalist().size());
    }

    @Test
    public void filtersTakeInSubAreasAndKeywordsAndSortsOrder() {
        // the top area holds both towns; a town holds only its shop
        list("", "20", "", "");
        // Area "20" returns both shops, while area "22" narrows the list to the single shop in
        // that town.
        assertEquals(2, views.shops.getDatalist().size());
        list("", "22", "", "");
        assertEquals(1, views.shops.getDatalist().size());
        assertEquals("Flower Corner", views.shops.getDatalist().get(0).getShopname());

        // Category "11" puts shop 501 first in the list.
        list("", "", "11", "");
        assertEquals("501", views.shops.getDatalist().get(0).getId());

        // A lower-case keyword still matches one shop, so the match does not depend on case.
        list("", "", "", "flower");
        assertEquals(1, views.shops.getDatalist().size());

        // by distance the bakery next door comes first; by point too (4.5 over 4.0)
        list("1", "", "", "");
        assertEquals("501", views.shops.getDatalist().get(0).getId());
        list("2", "", "", "");
        assertEquals("501", views.shops.getDatalist().get(0).getId());
    }

    @Test
    public void shopHomeShowsGoodsCouponsReviewsAndOpening() {
        // Loads the home page of shop 501 in district 410102; the two empty trailing arguments are
        // passed as they stand.
        new ShopHomePresenter(views, api).loadShopHome("501", "410102", "1", "", "");
        Screens.settle(500);

        assertEquals("Corner Bakery", views.home.getShop_base().getShopname());
        // in_opentime is 1, meaning the shop is inside its opening time in the backend data.
        assertEquals(1, views.home.getGroupon_shop().getIn_opentime());
        assertEquals(3, views.home.getCom_groupon().size());
        assertEquals("610", views.home.getJuanactivelist().get(0).getJuanid());
        assertEquals(1, views.home.getComment_pagecontent().getNum());
        assertFalse(views.home.isIs_collectshop());
    }

    @Test
    public void unknownShopIsRefused() {
        new ShopHomePresenter(views, api).loadShopHome("999", "410102", "1", "", "");
        Screens.settle(500);
        // showShopHome never ran for the unknown id, so home stays null, and the server's error
        // text reaches the user as the latest toast.
        assertNull(views.home);
        assertEquals("shop_not_found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopsAroundLeaveOutTheShopItself() {
        // Loads page 1 of the shops near shop 501, and only one other shop comes back.
        new ShopHomePresenter(views, api).loadShops("501", 1);
        Screens.settle(500);
        assertEquals(1, views.around.size());
        // Each nearby shop carries a non-empty distance string.
        assertTrue(views.around.get(0).getDistance().length() > 0);
    }
}
