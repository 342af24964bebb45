/*
 * Receives the coupon explanation once the presenter's request succeeds with a non-null payload.
 */
package app.coupon.explain;

import com.brirorex.common.bean.User_counponExplainBean;

import app.base2.LoadingView;

public interface CouponExplainView extends LoadingView {
    void showExplain(User_counponExplainBean bean);
}
