/*
 * Requests payment-activity data for one order from api_juan_payactivity and gives the reply to
 * PayView as the serialized text of the JSON object, leaving all parsing to the view. The
 * constructor's cast requires the loading view to implement PayView.
 */
package order.pay.contract;

import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayPresenter extends BasePresenter {
    public PayView view;
    public ApiService api;

    public PayPresenter(LoadingView loadingView, ApiService apiService) {
        this.view = (PayView) loadingView;
        api = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }
    public void requestPayInfo(String orderid) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", orderid);
        api.api_juan_payactivity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonObject>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<JsonObject> bean) {
                        JsonObject msg = bean.getMsg();
                                if (msg != null)
                            view.showPayResult(msg.toString());
                    }


                });
    }
}
