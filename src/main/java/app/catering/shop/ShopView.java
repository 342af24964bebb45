/*
 * Callbacks ShopPresenter invokes on the main thread for shop info, spec detail, goods list,
 * coupons and cart, plus onCartAdded, which echoes the caller's goods, count and tags after any
 * successful add.
 */
package app.catering.shop;

import app.base2.LoadingView;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;

import java.util.List;

public interface ShopView extends LoadingView {
    void showShopInfo(CateShopInfo dataBean);

    void showSpecDetail(ComGoodsDetailBean dataBean);

    void onCartAdded(GoodsList goods, String count, String sourceTag, String itemTag);

    void showShopGoods(ShopGoodList dataBean);

    void showCoupons(List<GetCodeBean> list);

    void showCart(WaiMaiCartBean dataBean);
}
