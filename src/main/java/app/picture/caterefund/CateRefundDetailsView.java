/*
 * Callbacks a CateRefundDetailsPresenter uses to deliver a loaded refund record or report a failed
 * request.
 */
package app.picture.caterefund;

import com.brirorex.catering.bean.CateUserRefunddetailsBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface CateRefundDetailsView extends LoadingView {

    void showCateRefundDetails(CateUserRefunddetailsBean msg);

    void onSubscribe(BaseResultObserver.ErrorType errorType);
}
