/*
 * Loads one order's log through MallApi and passes the OrderLogBean to OrderLogView, running the
 * request on the io scheduler and the callbacks on the main thread.
 */
package order.log;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.mall.bean.OrderLogBean;

import app.api3.MallApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderLogPresenter extends BasePresenter {

    public OrderLogView view;
    public MallApi model;

    public OrderLogPresenter(LoadingView view, MallApi mode) {
        // Throws ClassCastException unless the LoadingView implements OrderLogView.
        this.view = (OrderLogView) view;
        this.model = mode;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadOrderLog(String orderId) {
        // The second argument to RequestParams.create is false here, where the address presenters
        // pass true; the order id goes out under the key id.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("id", orderId);
        model.getOrderLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderLogBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // After the base observer's handling, the error type is forwarded to the
                        // view; a null payload on success is dropped.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderLogBean> bean) {
                        OrderLogBean msg = bean.getMsg();
                        if (msg != null) {
                            view.showOrderLog(msg);
                        }
                    }
                });
    }
}
