package app.coupon.history;

import com.brirorex.common.bean.UserjuanlistBean;

import app.base2.LoadingView;

/**
 * View of the coupon history screen; the presenter calls showJuanList on the main thread.
 */
public interface HistoryCouponView extends LoadingView {
    void showJuanList(UserjuanlistBean list);
}
