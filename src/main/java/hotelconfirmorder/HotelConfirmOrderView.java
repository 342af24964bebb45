/*
 * Callbacks that HotelConfirmOrderPresenter calls on the main thread: one per request with its
 * non-null body, plus showError, which receives the ErrorType only when the order page details
 * request fails.
 */
package hotelconfirmorder;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;
import com.brirorex.hotel.bean.HotelUsersubhotelorderBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface HotelConfirmOrderView extends LoadingView {
    void showPayDoSub(HotelUserpaydosubBean data);

    void showGoodsPop(HotelUsergoodspopBean data);

    void showOrderCost(HotelUserordercostdetailBean data);

    void showGotoPay(GotopayBean data);

    void showSubHotelOrder(HotelUsersubhotelorderBean data);

    /**
     * Called after the base observer's own error handling, not instead of it.
     */
    void showError(BaseResultObserver.ErrorType type);

    void showPay(PayBean data);
}
