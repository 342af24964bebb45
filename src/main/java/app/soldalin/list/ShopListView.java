/*
 * Callbacks that ShopListPresenter calls on the main thread with category data, shop list data or
 * a category load error.
 */
package app.soldalin.list;

import com.brirorex.soldalin.bean.UserShopcatlistBean;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ShopListView extends LoadingView {
    void showCatList(UserShopcatlistBean bean);

    void showShopList(UserShoplistBean bean);

    /**
     * Triggered only by a failed category request, not by a failed shop list request.
     */
    void showError(BaseResultObserver.ErrorType error);
}
