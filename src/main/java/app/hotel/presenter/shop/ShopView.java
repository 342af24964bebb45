/*
 * Callbacks through which ShopPresenter delivers shop-page results on the main thread. Each method
 * receives the msg payload of a successful response, and showError receives failures of the
 * shop-home request only.
 */
package app.hotel.presenter.shop;

import com.brirorex.hotel.bean.HotelUserHavejuanBean;
import com.brirorex.hotel.bean.HotelUserShophome;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver.ErrorType;

import java.util.List;

public interface ShopView extends LoadingView {

    void showShopHome(HotelUserShophome shophome);
    void showGoodsList(HotelUsergoodslistBean goodslistbean);
    void showGoodsPop(HotelUsergoodspopBean hotelUsergoodspopBean);
    /**
     * Called only from loadShopHome's error path, after the base observer's own handling.
     */
    void showError(ErrorType errorType);
    void showCoupons(List<HotelUserHavejuanBean> couponsbean);
    /**
     * Both string callbacks get the server's text as is, never null.
     */
    void showShopStatus(String shopstatus);
    void showShopTypeResult(String result);
}
