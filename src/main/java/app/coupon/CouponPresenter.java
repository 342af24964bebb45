/*
 * Sends one coupon lookup request and hands the result or the error back to a CouponListView. The
 * request runs on the RxJava IO scheduler and its callbacks arrive on the Android main thread, so
 * the view methods may update widgets directly.
 */
package app.coupon;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.net.BaseResultObserver.ErrorType;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponPresenter extends BasePresenter {

    public CouponListView view;
    public ApiService api;

    /**
     * The cast throws ClassCastException unless the given view also implements CouponListView, and
     * that view receives every later callback.
     */
    public CouponPresenter(LoadingView view, ApiService api) {
        this.view = (CouponListView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void submitCoupon(String id,
                             String shopid,
                             String shopcost,
                             String cxtype,
                             String allcost,
                             String shoptype,
                             String adcode,
                             String ignored,
                             String pstype, String usescore, String yhjurl, String pttype) {

        HashMap<String, String> params = RequestParams.create(null, true);

        // When EmptyUtils.isEmpty2 reports pttype empty, the order fields are added. Otherwise the
        // request carries only usescore, yhjurl and pttype, plus whatever RequestParams.create
        // puts in the map.
        if (EmptyUtils.isEmpty2(pttype)) {
            params.put("shopid", shopid);
            params.put("cxtype", cxtype);
            params.put("allcost", allcost);
            params.put("shoptype", shoptype);
            params.put("adcode", adcode);
            params.put("id", id);
            params.put("shopcost", shopcost);

            params.put("pstype", pstype);
        }
        params.put("usescore", usescore);

        // Concatenating with an empty string means a null yhjurl is sent as the text "null"
        // instead of a null value. The same holds for pttype below.
        params.put("yhjurl", "" + yhjurl);

        params.put("pttype", "" + pttype);

        api.api_juan_getcoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base observer's error handling runs first, and then the error is
                        // forwarded so the coupon view can react as well.
                        super.showError(errorType);
                        CouponPresenter.this.view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> data) {
                        UserOrderjuanlistBean sub = data.getMsg();
                        // A response with no message body is dropped, so the view gets no callback
                        // at all in that case.
                        if (null != sub) {
                            view.showCouponList(sub);
                        }
                    }

                });
    }
}
