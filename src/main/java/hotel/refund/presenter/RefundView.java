/*
 * Declares the single callback RefundPresenter uses to deliver a refund detail body to the screen.
 */
package hotel.refund.presenter;

import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;

import app.base2.LoadingView;

public interface RefundView extends LoadingView {

    void showRefundDetail(HotelUserrefunddetailsBean hotelUserrefunddetailsBean);
}
