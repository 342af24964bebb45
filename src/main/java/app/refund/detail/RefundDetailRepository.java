/*
 * Both requests send a map from RequestParams.create with the order id added. Each runs on the io
 * scheduler and answers on the main thread through a BaseResultObserver that is given the view.
 * loadDetail hands the detail to onDetailLoaded and errors to onError. cancelRefund only shows the
 * server's message.
 */
package app.refund.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.RebackDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import shop.network.TakeOutApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Take-out refund detail presenter: loads an order's refund records and cancels one of them.
 */
public class RefundDetailRepository extends BasePresenter {

    public RefundDetailView view;
    public TakeOutApi api;

    public RefundDetailRepository(LoadingView view, TakeOutApi api) {
        // The view must implement RefundDetailView, or this cast throws ClassCastException.
        this.view = (RefundDetailView) view;
        this.api = api;
    }

    public void loadDetail(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        api.getRebackDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RebackDetailBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base observer's handling runs first; the view is then told as well,
                        // so it can update its own state.
                        super.showError(errorType);
                        view.onError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<RebackDetailBean> result) {
                        RebackDetailBean bean = result.getMsg();
                        // A null detail is dropped, and the view gets neither data nor an error.
                        if (bean != null) {
                            view.onDetailLoaded(bean);
                        }
                    }
                });
    }

    /**
     * 取消退款
     */
    public void cancelRefund(String orderId, String drawId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("drawid", drawId);
        // There is no showError override here, so a failed cancel gets only the base observer's
        // handling and the view's onError is not called.
        api.cancelRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        // A null message shows nothing. The view is not asked to reload, so the
                        // detail shown stays as it was until loadDetail runs again.
                        if (msg != null) {
                            view.showMessage(msg);
                        }
                    }
                });
    }
}
