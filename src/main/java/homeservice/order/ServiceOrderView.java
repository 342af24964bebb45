/*
 * Callbacks through which ServiceOrderPresenter hands each payload, or the order detail error, to
 * the order screen on the main thread.
 */
package homeservice.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ServiceOrderView extends LoadingView {
    void showGotoPay(GotopayBean gotopayBean);

    void showPay(PayBean payBean);

    void showOrderDetail(ServiceOrderDetailBean serviceOrderDetailBean);

    void showError(BaseResultObserver.ErrorType type);

    void showDeleteResult(String delete_result);

    /**
     * Receives is_show already parsed to an int.
     */
    void showIsShow(int is_show);

    void showOvertimeResult(String overtime_result);
}
