/*
 * Fetches a catering refund detail record for an order from one of three endpoints and hands it to
 * a CateRefundDetailsView. Each load method builds a parameter map with the order id, runs the
 * request on an IO thread, and delivers the result on the Android main thread through a
 * BaseResultObserver bound to the same view. A non-null payload goes to showCateRefundDetails. An
 * error first runs the observer's default showError and then reaches the view's onSubscribe.
 */
package app.picture.caterefund;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserRefunddetailsBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CateRefundDetailsPresenter extends BasePresenter {

    /**
     * Filled only by the constructor's cast. The callbacks read it through getView when they fire,
     * so reassigning this public field before a response arrives changes which view receives it.
     */
    public CateRefundDetailsView view;
    public ApiService model;

    /**
     * The cast throws ClassCastException when the passed LoadingView does not also implement
     * CateRefundDetailsView, so every host must implement the narrower interface.
     */
    public CateRefundDetailsPresenter(LoadingView view, ApiService model) {
        this.view = (CateRefundDetailsView) view;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }



    /**
     * Queries api_service_refunddetails with the order id under the key "orderid". A response
     * whose msg is null ends silently, with no view call at all.
     */
    public void loadCateRefundDetails(String orderid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        model.api_service_refunddetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserRefunddetailsBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<CateUserRefunddetailsBean> baseResult) {
                        CateUserRefunddetailsBean msg = baseResult.getMsg();
                        if(msg!=null){
                            getView(CateRefundDetailsPresenter.this).showCateRefundDetails(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        // Default handling runs before the view's own error callback, so the view
                        // is told of the error only after the observer's shared handling.
                        super.showError(errorType);
                        getView(CateRefundDetailsPresenter.this).onSubscribe(errorType);
                    }


                });

    }

    public static CateRefundDetailsView getView(CateRefundDetailsPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * Same flow and same bean type as loadCateRefundDetails, with only the endpoint
     * (api_hotel_refunddetails) differing, so both paths render through showCateRefundDetails.
     */
    public void loadCateRefundInfo(String orderid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        model.api_hotel_refunddetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserRefunddetailsBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<CateUserRefunddetailsBean> baseResult) {
                        CateUserRefunddetailsBean msg = baseResult.getMsg();
                        if(msg!=null){
                            getView(CateRefundDetailsPresenter.this).showCateRefundDetails(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(CateRefundDetailsPresenter.this).onSubscribe(errorType);
                    }


                });
    }

    /**
     * Third variant, using api_waimaiyu_refunddetails. Results and errors take the same path to
     * the view as in the other two loaders.
     */
    public void loadCateRefundStatus(String orderid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        model.api_waimaiyu_refunddetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserRefunddetailsBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<CateUserRefunddetailsBean> baseResult) {
                        CateUserRefunddetailsBean msg = baseResult.getMsg();
                        if(msg!=null){
                            getView(CateRefundDetailsPresenter.this).showCateRefundDetails(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(CateRefundDetailsPresenter.this).onSubscribe(errorType);
                    }


                });
    }
}
