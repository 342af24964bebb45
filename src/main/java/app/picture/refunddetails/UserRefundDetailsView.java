/*
 * Callbacks RefundDetailsPresenter uses to show a loaded refund record or report a failed request.
 */
package app.picture.refunddetails;

import com.brirorex.common.order.bean.UserRefunddetailsBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface UserRefundDetailsView extends LoadingView {

  void showRefundDetails(UserRefunddetailsBean msg);

  void onSubscribe(BaseResultObserver.ErrorType errorType);
}
