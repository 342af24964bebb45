/*
 * Callbacks the order detail presenter makes on the main thread, one per request result, plus
 * showError for failures of the detail load, cancel, buy-again and delete requests.
 */
package beltanex.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * 描述 订单详情
 */
public interface OrderDetailView  extends LoadingView {

    /**
     * Receives the gotoPay response, called only when its msg is not null.
     */
    void showGotoPay(GotopayBean bean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showOrderDetail(BeltanexOrderDetailBean bean);

    void showPay(PayBean bean);

    /**
     * 取消订单
     * @param result
     */
    void showCancelResult(String result);

    /**
     * 删除订单
     * @param result
     */
    void showDeleteResult(String result);

    /**
     * 再来一单
     * @param result
     */
    void showBuyAgainResult(String result);
}
