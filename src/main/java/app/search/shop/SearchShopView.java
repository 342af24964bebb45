/*
 * Screen contract for shop search results, adding showShops with a refresh flag.
 */
package app.search.shop;

import com.brirorex.shortvideo.bean.ShopBean;

import app.base2.LoadingView;

import java.util.List;

public interface SearchShopView  extends LoadingView {

    void showShops(List<ShopBean> tagList, boolean isRefresh);






}
