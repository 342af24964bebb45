/*
 * Callbacks the coupon detail presenter invokes on the main thread with the detail bean, the list
 * of codes, or an error from a detail load.
 */
package app.coupon.detail;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserJuandetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public  interface CouponDetailView extends LoadingView {
    void showCouponDetail(UserJuandetailBean userJuandetailBean);

    void showError(BaseResultObserver.ErrorType errorType);
    void showCouponCodes(List<GetCodeBean> list);
}
