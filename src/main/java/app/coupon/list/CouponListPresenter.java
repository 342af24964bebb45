/*
 * Loads the user's coupon list and passes it to CouponListView. The request sends type 0 and the
 * language stored under LANGUAGE in the login preference store, with zh_cn as the default. It runs
 * on the IO scheduler, returns on the main thread, and a null payload produces no callback.
 */
package app.coupon.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserjuanlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponListPresenter extends BasePresenter {

    public CouponListView view;
    public ApiService api;

    public CouponListPresenter(LoadingView view, ApiService api) {
        this.view = (CouponListView) view;
        this.api = api;
    }

    public void loadCoupons() {
        HashMap<String, String> params = RequestParams.create(null, true);
        // The type is fixed to 0, so this presenter only ever asks for that one list type.
        params.put("type", "0");
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        api.com_juan_juanlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserjuanlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserjuanlistBean> result) {
                        UserjuanlistBean bean = result.getMsg();
                        if (bean != null) {
                            view.showCoupons(bean);
                        }
                    }
                });
    }
}
