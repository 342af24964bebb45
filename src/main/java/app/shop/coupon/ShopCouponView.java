/*
 * Callbacks for the shop coupon presenter: showCouponList receives the first list load,
 * showMoreCouponList receives both other list loads, and the rest receive coupon codes and errors.
 */
package app.shop.coupon;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserShopjaunlistBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public  interface ShopCouponView extends LoadingView {

    void showCouponList(UserShopjaunlistBean userShopjaunlistBean);
    void showError(BaseResultObserver.ErrorType errorType);

    void showMoreCouponList(UserShopjaunlistBean userShopjaunlistBean);
    void showCouponCodes(List<GetCodeBean> list);
}
