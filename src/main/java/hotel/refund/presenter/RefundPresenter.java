/*
 * Loads the refund details of an order from the hotel API and passes a non-null result to
 * RefundView.showRefundDetail on the main thread. The view and API are fixed by the constructor.
 * The request runs on the IO scheduler through a BaseResultObserver bound to that view.
 */
package hotel.refund.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import hotel.api.HotelApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundPresenter extends BasePresenter {
    public RefundView view;
    public HotelApi api;

    public RefundPresenter(LoadingView baseView, HotelApi api) {
        // The supplied LoadingView must implement RefundView, or this cast throws
        // ClassCastException when DaggerHotelComponent builds the presenter.
        this.view = (RefundView) baseView;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //退款详情
    public void loadRefundDetail(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        // Unlike the order detail request in ConfirmOrderPresenter, the order id is sent under the
        // key orderid.
        map.put("orderid", orderId);
        api.getRefundDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserrefunddetailsBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUserrefunddetailsBean> response) {
                        HotelUserrefunddetailsBean msg = response.getMsg();
                        // A null body triggers no callback, so the refund screen keeps its
                        // previous state.
                        if(msg!=null){
                            view.showRefundDetail(msg);
                        }
                    }
                });
    }
}
