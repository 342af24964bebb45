/*
 * Loads one order's detail and runs delete, cancel and confirm-receipt for it. Each is a single
 * MallApiService call keyed by order_id, executed on the io scheduler and delivered on the main
 * thread to the OrderDetailView in view. Detail loads end with finishLoading and the order actions
 * end with hideProgress, and every callback first checks view for null. Unlike the list presenter,
 * no row position is carried.
 */
package app.order.detail;

import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.brirorex.baselib.bean.BaseResult;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter {

    /**
     * Read by every callback; when it is null, results are dropped without error.
     */
    public OrderDetailView view;
    public MallApiService apiService;

    public OrderDetailPresenter(LoadingView loadingView, MallApiService apiService) {
        // loadingView has to implement OrderDetailView, or the cast throws ClassCastException
        // during construction.
        this.view = ((OrderDetailView) loadingView);
        this.apiService = apiService;
    }

    @Override
    public void init2() {
        super.init2();

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail(String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // order_id is the only key added to the base params; a null orderId is stored in the
        // HashMap as is.
        params.put("order_id", orderId);
        // The request runs on the io scheduler, and the observer's callbacks run on the main
        // thread so they can use the view directly.
        apiService.getOrderDetail(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderBean>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderDetailPresenter.this.view != null) {
                            // A failed load shows null, so showOrderDetail has to accept a null
                            // OrderBean; success can also pass null when the body's msg is null.
                            OrderDetailPresenter.this.view.showOrderDetail(null);

                            OrderDetailPresenter.this.view.finishLoading();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderBean> o) {
                        OrderBean orderBean = o.getMsg();

                        if (OrderDetailPresenter.this.view != null) {
                            // The bean is passed without a null check before loading is ended;
                            // onComplete sends finishLoading again, so the view can receive it
                            // twice.
                            OrderDetailPresenter.this.view.showOrderDetail(orderBean);
                            OrderDetailPresenter.this.view.finishLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderDetailPresenter.this.view != null) {
                            // Ends loading regardless of what onSuccess did.
                            OrderDetailPresenter.this.view.finishLoading();
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(final String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        // Deleting sends only order_id, and the outcome reaches the view as onDeleteResult with
        // the server message.
        apiService.deleteOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderDetailPresenter.this.view != null) {
                            // On failure the view only gets hideProgress, never onDeleteResult.
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderDetailPresenter.this.view != null) {
                            // The message string is passed through without checks.
                            OrderDetailPresenter.this.view.onDeleteResult(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderDetailPresenter.this.view != null) {
                            // On the success path, progress is hidden after the result callback;
                            // the same call in showError covers failure.
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }
                });
    }

    /**
     * 撤销订单
     */
    public void cancelOrder(final String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        // Cancel follows the delete pattern and reports through onCancelResult.
        apiService.cancelOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderDetailPresenter.this.view != null) {
                            // Failure hides progress without calling onCancelResult.
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderDetailPresenter.this.view != null) {
                            OrderDetailPresenter.this.view.onCancelResult(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderDetailPresenter.this.view != null) {
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(final String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        // Confirm-receipt follows the delete pattern and reports through onConfirmResult.
        apiService.confirmReceipt(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderDetailPresenter.this.view != null) {
                            // Failure only hides progress.
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderDetailPresenter.this.view != null) {
                            OrderDetailPresenter.this.view.onConfirmResult(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderDetailPresenter.this.view != null) {
                            OrderDetailPresenter.this.view.hideProgress();
                        }
                    }
                });
    }

}
