/*
 * Single callback that receives one shop-list response from ShopPresenter.
 */
package app.icity.publish.shoplist;

import app.base2.LoadingView;

import com.brirorex.icity.bean.LinkShoplistBean;

public interface ShopView extends LoadingView {
    void showShopList(LinkShoplistBean result);
}
