/*
 * Screen contract that ShopCartPresenter casts its LoadingView to. Each show method receives one
 * request's result on the main thread, and hideLoading20 follows a failed shop-detail load.
 */
package shop.cart;

import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.takeout.bean.ShopDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface ShopCartView extends LoadingView {

    void showGoodsDetail(ComGoodsDetailBean bean);

    /**
     * Gets back the item, quantity, name and image the presenter was called with, not data from
     * the server.
     */
    void showAddCartResult(GoodsList goods, String num, String name, String url);

    void showCart(WaiMaiCartBean cart);

    void showShopDetail(ShopDetailBean bean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showShopStatus(String s);

    void showJuanCodes(List<GetCodeBean> list);

    void showUpdateResult(String bean);

    void hideLoading20();
}
