/*
 * Callbacks that ShopDetailPresenter calls on the main thread: one for each loaded result, plus
 * showRequestHandle for failed requests.
 */
package app.shop.detail2;

import com.brirorex.mall.bean.ShopClassBean;
import com.brirorex.mall.bean.ShopDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ShopDetailView extends LoadingView {

    void showRequestHandle(BaseResultObserver.ErrorType errorType);

    void showShopDetail(ShopDetailBean content);

    void showShopStatus(String msg);

    void showShopInfo(String msg);

    void showShopClasses(ShopClassBean shopClassBean);
}
