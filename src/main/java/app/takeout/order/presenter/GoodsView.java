/*
 * Callbacks that GoodsPresenter invokes on the main thread with request results; it extends
 * LoadingView, the type the presenter's constructor accepts and passes to BaseResultObserver.
 */
package app.takeout.order.presenter;

import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;

import app.base2.LoadingView;

public interface GoodsView extends LoadingView {

    void showCart(WaiMaiCartBean waiMaiCartBean);

    void showShopGoodsDetail(ComGoodsDetailBean bean);

    void showGoodsDetail(ComGoodsDetailBean data);

    /**
     * Receives the caller's goods list, count, unit name and price rather than server data.
     */
    void onCartAdded(GoodsList data, String goodsCount, String unitName, String goodSpecPrice);

}
