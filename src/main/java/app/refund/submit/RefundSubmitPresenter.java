/*
 * Submits a return-goods request for an order and a refund record, with the return type, company
 * and tracking number. The request runs on the IO scheduler and delivers to the main thread.
 * Errors go to view.addDisposable after the base observer's own handling, and success shows the
 * server message as a toast when it is non-null.
 */
package app.refund.submit;

import com.brirorex.baselib.bean.BaseResult;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundSubmitPresenter extends BasePresenter {
    public RefundSubmitView view;
    public ApiService api;

    public RefundSubmitPresenter(LoadingView view, ApiService api) {
        // The view passed in must implement RefundSubmitView, or this cast throws
        // ClassCastException.
        this.view = (RefundSubmitView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();

    }

    public void submitRefund(String orderid, String drawid, String returntype, String returnfirm, String returnodd) {
        // The five fields are added on top of the map that RequestParams.create builds.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("drawid", drawid);
        params.put("returntype", returntype);
        params.put("returnfirm", returnfirm);
        params.put("returnodd", returnodd);

        api.api_market_returnGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType status) {
                        super.showError(status);
                        // The error status is passed to the screen after the default error
                        // handling has run.
                        view.addDisposable(status);
                    }

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();

                        if (msg != null) {
                            view.showToast(msg);
                        }

                    }
                });

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }

}
