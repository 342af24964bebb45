/*
 * Drives the order preview and submission screen. Each method builds a parameter map from
 * RequestParams and adds its own fields. It then calls MallApiService on the io scheduler and
 * delivers the results on the Android main thread to OrderPreviewView through BaseResultObserver
 * callbacks. Most view calls are guarded by a null check on the view field.
 */
package app.order.preview;

import com.ixsanix.mall.activity.order.bean.OrderPreviewBean;
import com.ixsanix.mall.activity.order.bean.SubmitOrderBean;
import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api.MallApiService;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPreviewPresenter extends BasePresenter {

    public OrderPreviewView view;

    public OrderPreviewPresenter(LoadingView view, MallApiService service) {
        // The LoadingView from the component must also implement OrderPreviewView, or this cast
        // throws ClassCastException at construction.
        this.view = (OrderPreviewView) view;
        this.service = service;
    }

    public MallApiService service;

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void  onDestroy2() {
        super.onDestroy2();
    }

    /**
     * 获取订单预览信息
     */
    public void loadOrderPreview(String goodsId) {
        HashMap<String, String> requestMap = RequestParams.create(null,true);
        requestMap.put("goods_id",goodsId);

        // The request runs on an io thread and the callbacks run on the main thread, so the view
        // updates inside them happen on the UI thread.
        service.getOrderPreview(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderPreviewBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // On failure the view receives null, so showOrderPreview must accept a
                        // null preview.
                        super.showError(errorType);
                        if (view != null) {
                            view.showOrderPreview(null);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderPreviewBean> result) {
                        // getMsg holds the payload and is passed on unchecked, so a null payload
                        // also reaches the view as null.
                        OrderPreviewBean previewBean = result.getMsg();
                        if (view != null) {
                            view.showOrderPreview(previewBean);
                        }
                    }
                });
    }
    
    /**
     * 提交订单
     */
    public void submitOrder(String goodsId, int quantity, String addressId, boolean isUseVoucher) {
        HashMap<String, String> requestMap = RequestParams.create(null,true);
        requestMap.put("goods_id",goodsId);
        // Quantity is sent as its decimal string; for example, 2 becomes "2".
        requestMap.put("goods_num", String.valueOf(quantity));
        requestMap.put("address_id", addressId);
        // The deduction field is added only when a voucher is used. Otherwise the key is left out
        // rather than sent as "0".
        if (isUseVoucher) {
            requestMap.put("deduction", "1");
        }
        requestMap.put("channel", "app");
        service.submitOrder(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SubmitOrderBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Loading is hidden here as well as in onComplete, so the indicator is
                        // cleared on the error path too. The error is also shown as a toast.
                        if (view != null) {
                            view.hideSubmitLoading();
                        }
                        ToastUtils2.showError(errorType);


                    }

                    @Override
                    public void onSuccess(BaseResult<SubmitOrderBean> result) {
                        SubmitOrderBean submitResult = result.getMsg();
                        if (view != null) {
                            view.showSubmitResult(submitResult);
                        }
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.hideSubmitLoading();
                        }
                    }
                });
    }
}
