/*
 * Lists the main-thread callbacks ConfirmOrderPresenter uses, one per request type. Each callback
 * receives only a non-null response body. Extending LoadingView lets the same object be passed to
 * the presenter's observers.
 */
package hotel.confirmorder.presenter;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUserCheckunorderBean;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;

import app.base2.LoadingView;

public interface ConfirmOrderView extends LoadingView {
    /**
     * Receives the non-null message body returned by a cancel-order request.
     */
    void showText(String s);

    void showPayInfo(PayBean payBean);

    void showCheckUnorder(HotelUserCheckunorderBean hotelUserCheckunorderBean);

    void showOrderDetail(HotelUserOrderdetBean hotelUserOrderdetBean);

    void showCostDetail(HotelUserordercostdetailBean hotelUserordercostdetailBean);

    void showGoToPay(GotopayBean gotopayBean);

    /**
     * Receives the message of the delete-order request.
     */
    void showSubmitResult(String msg);
}
