/*
 * Callbacks the order detail presenter calls after observing on the main thread; finishLoading may
 * be called on both the error and completion paths of one detail load.
 */
package app.order.detail2;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderdetBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderDetView extends LoadingView {


    void showDelayResult(String msg);

    void showPayInfo(PayBean result);

    void showOrderDetail(UserOrderdetBean detail);

    void showError(BaseResultObserver.ErrorType errorType);

    void finishLoading();

    void showGotoPay(GotopayBean msg);

}
