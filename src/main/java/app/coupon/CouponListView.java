/*
 * Callbacks a coupon screen implements to receive either the fetched coupon list or a request
 * error.
 */
package app.coupon;

import com.brirorex.common.order.bean.UserOrderjuanlistBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver.ErrorType;

public interface CouponListView extends LoadingView{
    void showCouponList(UserOrderjuanlistBean usl);
    void showError(ErrorType errorType);
}
