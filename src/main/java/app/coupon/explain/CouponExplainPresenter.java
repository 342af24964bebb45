/*
 * Fetches the coupon explanation for the user's chosen language and passes it to
 * CouponExplainView. The language is read from the login preference store under LANGUAGE and falls
 * back to zh_cn when unset. The request runs on the IO scheduler, the result is delivered on the
 * main thread, and a null payload is ignored.
 */
package app.coupon.explain;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.User_counponExplainBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponExplainPresenter extends BasePresenter {

    public CouponExplainView view;
    public ApiService api;

    public CouponExplainPresenter(LoadingView view, ApiService api) {
        this.view = (CouponExplainView) view;
        this.api = api;
    }

    public void loadExplain() {
        // This passes false as the second argument to RequestParams.create, while the coupon list
        // and cancel-code presenters pass true.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.api_juan_counponExplain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<User_counponExplainBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<User_counponExplainBean> result) {
                        User_counponExplainBean bean = result.getMsg();
                        if (bean != null) {
                            view.showExplain(bean);
                        }
                    }
                });
    }
}
