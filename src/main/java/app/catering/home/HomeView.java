/*
 * Callbacks the home presenter invokes on the main thread: one for each kind of non-null response,
 * plus showRequestError for a failed shop home request.
 */
package app.catering.home;

import com.brirorex.catering.bean.CateUserHavejuanBean;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface HomeView extends LoadingView {
    void showCouponList(List<CateUserHavejuanBean> couponList);
    void showShopHome(CateUserShophomeBean home);
    void showShopType(String ht);
    void showShopStatus(String shopType);
    void showRequestError(BaseResultObserver.ErrorType t);
}
