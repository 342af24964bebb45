/*
 * Drives the order-list screen: each public method builds a request map with RequestParams, calls
 * one MallApiService endpoint on the io scheduler, and delivers the result on the Android main
 * thread to the OrderPayView held in view. The list load passes back a refresh flag and the three
 * parts of the response. Delete, confirm-receipt and cancel echo the caller's row position along
 * with the server message. Every callback checks view for null before using it, and ends with
 * finishLoading for the list or hideProgress for row actions.
 */
package app.order;

import com.ixsanix.mall.activity.order.bean.OrderListBean;
import com.brirorex.baselib.bean.BaseResult;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderPresenter extends BasePresenter {

    /**
     * Set once in the constructor and read by the callbacks when results arrive; if it is null,
     * they skip all view updates.
     */
    public OrderPayView view;

    public MallApiService apiService;

    public OrderPresenter(LoadingView loadingView, MallApiService apiService) {
        // The cast requires loadingView to implement OrderPayView; otherwise construction throws
        // ClassCastException.
        this.view = ((OrderPayView) loadingView);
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
     * 获取订单列表
     */
    public void loadOrderList(final int type, final int position) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // type is sent as listtype and position as page; a position of 1 is the first page, which
        // the callbacks report to the view as a refresh.
        params.put("listtype", String.valueOf(type));
        params.put("page", String.valueOf(position));
        // Network work runs on the io scheduler and the observer's callbacks run on the main
        // thread, so the view methods below are called on the UI thread.
        apiService.getOrderList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderListBean>>(this.view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        // The base error handling runs first. Then the view gets empty lists and a
                        // null pay bean with the same refresh flag; for example, a failed page 1
                        // load passes refresh true with two empty lists.
                        super.showError(et);

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.showOrderList(
                                    position == 1,
                                    new ArrayList<>(),
                                    new ArrayList<>(),
                                    null);

                            // Ends the loading state on the error path, since no list data
                            // follows.
                            OrderPresenter.this.view.finishLoading();

                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderListBean> o) {
                        // getList, getPay_list and getWxpay are read from the response body
                        // only when it is present; otherwise the view gets empty lists.
                        OrderListBean orderList = o.getMsg();

                        if (OrderPresenter.this.view != null) {
                            // When the response body is missing, both lists are new empty
                            // ArrayLists and the pay bean is null. For example, position 2 with a
                            // null body gives showOrderList(false, [], [], null).
                            OrderPresenter.this.view.showOrderList(
                                    position == 1,
                                    orderList == null ? new ArrayList<>() : orderList.getList(),
                                    orderList == null ? new ArrayList<>() : orderList.getPay_list(),
                                    orderList == null ? null : orderList.getWxpay());

                            // finishLoading is sent here and again from onComplete, so when both
                            // callbacks run the view receives it twice.
                            OrderPresenter.this.view.finishLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.finishLoading();
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(final int position, final String orderId) {
        // position is not sent to the server; it is only captured so onDeleteResult can tell the
        // view which row the result belongs to.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        apiService.deleteOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderPresenter.this.view != null) {
                            // On failure only hideProgress is called; onDeleteResult is not called
                            // on this path.
                            OrderPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderPresenter.this.view != null) {
                            // The message string from the body's msg field is passed through
                            // unchanged.
                            OrderPresenter.this.view.onDeleteResult(position, message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderPresenter.this.view != null) {
                            // When onSuccess has run, the view gets hideProgress after
                            // onDeleteResult.
                            OrderPresenter.this.view.hideProgress();
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(final int position, final String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        // Same shape as deleteOrder, but against confirmReceipt: only order_id is sent, and
        // position comes back through onConfirmResult.
        apiService.confirmReceipt(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.onConfirmResult(position, message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.hideProgress();
                        }
                    }
                });
    }

    /**
     * 撤销订单
     */
    public void cancelOrder(final int position, final String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("order_id", orderId);
        // Same shape as deleteOrder, but against cancelOrder: the row position comes back through
        // onCancelResult, and progress is hidden in both showError and onComplete.
        apiService.cancelOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String message = o.getMsg();

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.onCancelResult(position, message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (OrderPresenter.this.view != null) {
                            OrderPresenter.this.view.hideProgress();
                        }
                    }
                });
    }


}
