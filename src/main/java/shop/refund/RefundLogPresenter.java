/*
 * Fetches the refund log for a drawid through ApiService.api_market_rebacknote and hands the
 * result to a RefundLogView. The request runs on the io scheduler and the results come back on the
 * Android main thread. Errors get the observer's base handling first and are then passed to the
 * view. A success with a null payload is ignored.
 */
package shop.refund;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.RefundLogBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundLogPresenter extends BasePresenter {
    public RefundLogView view;
    public ApiService model;

    /**
     * The LoadingView is cast to RefundLogView here, so passing any other implementation throws
     * ClassCastException at construction.
     */
    public RefundLogPresenter(LoadingView v, ApiService model) {
        this.view = (RefundLogView) v;
        this.model = model;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadRefundLog(String drawid) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("drawid", drawid);
        // Subscribing on io and observing on the main thread lets the view callbacks touch UI
        // directly.
        model.api_market_rebacknote(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RefundLogBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        // The base error handling runs first, and then the view gets the same
                        // error type.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<RefundLogBean> result) {
                        RefundLogBean data = result.getMsg();
                        // When msg is null, the view receives neither data nor an error.
                        if (data != null) {
                            view.showRefundLog(data);
                        }
                    }
                });
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


}
