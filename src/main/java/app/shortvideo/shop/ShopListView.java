/*
 * Contract through which ShopListPresenter delivers a loaded shop page.
 */
package app.shortvideo.shop;

import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.base2.LoadingView;

public interface ShopListView extends LoadingView {

    void onShopListLoaded(UserShoplistBean bean);

}
