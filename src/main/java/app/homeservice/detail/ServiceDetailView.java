/*
 * Callbacks that ServiceDetailPresenter invokes on the main thread, one for each request result,
 * plus error and booking-end hooks.
 */
package app.homeservice.detail;

import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.homeservice.bean.ServiceDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface ServiceDetailView extends LoadingView {
    void showRequestError(BaseResultObserver.ErrorType errorType);

    void showServiceDetail(ServiceDetailBean data);

    void showCodes(List<GetCodeBean> codes);

    /**
     * Called only after an error result on the booking request.
     */
    void onBookingFinished();

    void showShopType(String msg);

    void showCartMessage(String msg);

    void showShopMessage(String msg);

    void showShopDetail(ShopDetailBean data);

    void showGoodsMessage(String msg);

    void showBookingResult(ServiceDetailBean data);
}
