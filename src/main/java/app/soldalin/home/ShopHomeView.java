/*
 * Callbacks that ShopHomePresenter invokes on the main thread with each request's result, in
 * addition to the loading handling LoadingView provides.
 */
package app.soldalin.home;

import com.brirorex.soldalin.bean.GoodUserHavejuanBean;
import com.brirorex.soldalin.bean.ShopSimpleBean;
import com.brirorex.soldalin.bean.UserShophomeBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface ShopHomeView extends LoadingView {
    void showShopHome(UserShophomeBean bean);

    /**
     * Called only for shop home failures; the presenter's other requests leave errors to the base
     * observer.
     */
    void showError(BaseResultObserver.ErrorType error);

    void showJuanList(List<GoodUserHavejuanBean> list);

    /**
     * refresh is true only when the result is page 1.
     */
    void showShops(List<ShopSimpleBean> list, boolean refresh);

    void showCollectResult(String msg);

    void showShopTypeResult(String msg);
}
