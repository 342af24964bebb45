/*
 * Loads the details of one refund of an order and passes them to a UserRefundDetailsView.
 * loadRefundDetails sends the order id under "id", together with drawid, to
 * api_groupbuy_refunddetails, runs on an IO thread and returns to the main thread. There a
 * non-null result reaches showRefundDetails, and errors reach onSubscribe after the observer's
 * default showError.
 */
package app.picture.refunddetails;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserRefunddetailsBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundDetailsPresenter extends BasePresenter {

    public UserRefundDetailsView view;
    public ApiService model;

    /**
     * Throws ClassCastException unless the supplied LoadingView also implements
     * UserRefundDetailsView.
     */
    public RefundDetailsPresenter(LoadingView view, ApiService model) {
        this.view = (UserRefundDetailsView) view;
        this.model = model;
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
     * Both ids are put into the map as given. The orderid argument goes out under the key "id",
     * not "orderid" as in the catering refund presenter, and drawid keeps its own name as key.
     */
    public void loadRefundDetails(String orderid, String drawid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", orderid);
        params.put("drawid", drawid);
        model.api_groupbuy_refunddetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRefunddetailsBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<UserRefunddetailsBean> baseResult) {
                        UserRefunddetailsBean msg = baseResult.getMsg();
                        if(msg!=null){
                            getView(RefundDetailsPresenter.this).showRefundDetails(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(RefundDetailsPresenter.this).onSubscribe(errorType);
                    }


                });

    }

    public static UserRefundDetailsView getView(RefundDetailsPresenter presenter) {
        return presenter.view;
    }
}
