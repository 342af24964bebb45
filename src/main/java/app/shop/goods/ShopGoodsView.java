/*
 * Callbacks that ShopGoodsPresenter invokes on the main thread: one for each response type,
 * onCartUpdated echoing the add-to-cart arguments back, and onRequestError for failures of some
 * requests.
 */
package app.shop.goods;

import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ShopGoodsView extends LoadingView {

    void onRequestError(BaseResultObserver.ErrorType errorType);

    void onShopDetail(ShopDetailBean bean);

    void onWaiMaiCart(WaiMaiCartBean bean);

    void onShopGoodList(ShopGoodList bean);

    void onComGoodsDetail(ComGoodsDetailBean bean);

    void onCartUpdated(GoodsList goodsList, String count, String gdtype, String ggdetids);
}
