/*
 * Callbacks that OrderPresenter invokes on the main thread, one for each request type. Each
 * receives the payload of a successful response when it is non-null. OrderView extends LoadingView
 * so that the same object can be passed to BaseResultObserver.
 */
package app.catering.order2;

import com.brirorex.catering.bean.CateUserCheckunorderBean;
import com.brirorex.catering.bean.CateUserOrderdetBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.base2.LoadingView;

public interface OrderView extends LoadingView {
    void showCancelResult(String msg);

    void showGoToPay(GotopayBean data);

    void showPayInfo(PayBean data);

    void showOrderDetail(CateUserOrderdetBean data);

    void showReceiveResult(String msg);

    void showCheckUnorder(CateUserCheckunorderBean data);

}
