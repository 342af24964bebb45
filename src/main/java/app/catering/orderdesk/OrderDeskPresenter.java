/*
 * Loads the order-desk data for one id and passes a non-null result to an OrderDeskView. The
 * request runs on the RxJava IO scheduler and its result is observed on the Android main thread;
 * errors get only BaseResultObserver's default handling, since no showError override exists here.
 */
package app.catering.orderdesk;

import catering.network.CateApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDeskPresenter extends BasePresenter {

    public OrderDeskView view;

    public CateApi api;

    public OrderDeskPresenter(LoadingView view, CateApi api) {
        // Throws ClassCastException here if the given LoadingView does not implement
        // OrderDeskView.
        this.view = (OrderDeskView) view;
        this.api = api;
    }

    public static OrderDeskView getView(OrderDeskPresenter presenter) {
        return presenter.view;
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
     * 加载数据
     */
    public void loadOrderDesk(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        // Same key pair as CateOrderPresenter.loadOrderDesk: the id under "id" and "type" fixed to
        // "1".
        param.put("id", id);
        param.put("type", "1");
        api.getOrderDesk(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserOrderdeskBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CateUserOrderdeskBean> t) {
                        CateUserOrderdeskBean dataBean = t.getMsg();
                        // A null payload leaves showOrderDesk uncalled.
                        if (dataBean != null) {
                            getView(OrderDeskPresenter.this).showOrderDesk(dataBean);
                        }
                    }
                });
    }
}
