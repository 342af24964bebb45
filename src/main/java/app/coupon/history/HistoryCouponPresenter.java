package app.coupon.history;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserjuanlistBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter of the coupon history screen: loads the user's past coupons.
 */
public class HistoryCouponPresenter extends BasePresenter {

    public ApiService api;
    public HistoryCouponView view;

    public HistoryCouponPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements
        // HistoryCouponView.
        this.view = (HistoryCouponView) view;
        this.api = api;
    }

    public static HistoryCouponView getView(HistoryCouponPresenter presenter) {
        return presenter.view;
    }

    /**
     * Requests the coupon list of type "1", the history, as the logged-in user. A null payload is
     * dropped, so showJuanList is then not called.
     */
    public void loadJuanList() {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("type", "1");
        api.com_juan_juanlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserjuanlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserjuanlistBean> result) {
                        UserjuanlistBean bean = result.getMsg();
                        if (bean != null) {
                            getView(HistoryCouponPresenter.this).showJuanList(bean);
                        }
                    }
                });
    }
}
