/*
 * Callbacks GoodsDetailPresenter calls on the main thread; onCartAdded hands back the caller's
 * goods, count and tags after each successful add.
 */
package app.goods.cart;

import app.base2.LoadingView;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;

public interface GoodsDetailView extends LoadingView {
    void showSpecDetail(ComGoodsDetailBean dataBean);

    void onCartAdded(GoodsList goods, String count, String sourceTag, String itemTag);

    void showCart(WaiMaiCartBean dataBean);

    void showGoodsDetail(ComGoodsDetailBean dataBean);
}
