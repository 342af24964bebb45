/*
 * Receives the coupon list after a successful request with a non-null payload.
 */
package app.coupon.list;

import com.brirorex.common.bean.UserjuanlistBean;

import app.base2.LoadingView;

public interface CouponListView extends LoadingView {
    void showCoupons(UserjuanlistBean bean);
}
