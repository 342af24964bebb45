/*
 * Sends a goods-return submission to the API off the main thread and reports the outcome to the
 * screen on the main thread. The submission carries the order id, refund id, return type, carrier
 * and tracking number. Errors go through the base observer's handling and then to the view's
 * onError. A success with a non-null message is passed to onSuccess.
 */
package app.refund.submit2;

import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import shop.network.TakeOutApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SubmitReturnPresenter extends BasePresenter {

    public SubmitReturnView view;
    public TakeOutApi api;

    public SubmitReturnPresenter(LoadingView view, TakeOutApi api) {
        // The given view must implement SubmitReturnView, or this cast throws ClassCastException.
        this.view = (SubmitReturnView) view;
        this.api = api;
    }


    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 退货
     * @param orderid
     * @param drawId
     * @param returntype
     * @param returnfirm  物流公司
     * @param returnodd   物流号
     */
    public void submitReturn(String orderid, String drawId, String returntype, String returnfirm, String returnodd) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("drawid", drawId);
        map.put("returntype", returntype);
        map.put("returnfirm", returnfirm);
        map.put("returnodd", returnodd);
        api.returnGoods(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        // The base error handling runs first, then the view is told the error
                        // type.
                        super.showError(errorType);
                        view.onError(errorType);
                    }
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // A null message produces no callback, so the view gets neither onSuccess
                        // nor onError for such a response.
                        String msg = result.getMsg();
                        if(msg != null){
                            view.onSuccess(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
