/*
 * Loads a shop's coupon data for a ShopCouponView through four request methods that share one
 * pattern: build a RequestParams map, call an ApiService endpoint on the io scheduler and deliver
 * the result on the Android main thread. The three list loads send the same shopid and loginuid
 * keys to different endpoints. They differ only in that endpoint and in which view callback
 * receives a non-null payload. A null payload is dropped without any view call.
 */
package app.shop.coupon;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserShopjaunlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopCouponPresenter extends BasePresenter {


    public ApiService api;
    public ShopCouponView view;
    public ShopCouponPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view implements ShopCouponView.
        this.view = (ShopCouponView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();


    }
    /**
     * Sends shopid and loginuid to api_hotel_shopjaunlist and passes a non-null bean to
     * showCouponList. This is the only load that feeds showCouponList.
     */
    public void loadCouponList(String id,String uid ) {

        // The list loads pass false as the second RequestParams.create argument, while
        // loadCouponCodes passes true.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", id);
        params.put("loginuid", uid);
        api.api_hotel_shopjaunlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShopjaunlistBean>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        // The base observer's handling runs first, then the view is told about the
                        // error.
                        super.showError(errorType);
                        view.showError( errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShopjaunlistBean> result) {
                        UserShopjaunlistBean msg = result.getMsg();
                        if( msg !=null) {
                            view.showCouponList(msg);

                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }


    /**
     * Sends the same parameters as loadCouponList, but to api_groupon_shopjaunlist, and the result
     * goes to showMoreCouponList instead.
     */
    public void loadMoreCoupons(String id,String uid ) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", id);
        params.put("loginuid", uid);
        api.api_groupon_shopjaunlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShopjaunlistBean>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError( errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShopjaunlistBean> result) {
                        UserShopjaunlistBean msg = result.getMsg();
                        if( msg !=null) {
                            view.showMoreCouponList(msg);
                        }
                    }
                });
    }


    /**
     * Sends the same shopid and loginuid to api_waimaiyu_shopjaunlist and, like loadMoreCoupons,
     * delivers a non-null result to showMoreCouponList rather than showCouponList, so the view
     * handles it exactly as a more-coupons result.
     */
    public void refreshCouponList(String id, String uid) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", id);
        params.put("loginuid", uid);
        api.api_waimaiyu_shopjaunlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShopjaunlistBean>>(view,true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError( errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShopjaunlistBean> result) {
                        UserShopjaunlistBean msg = result.getMsg();
                        if( msg !=null) {
                            view.showMoreCouponList(msg);
                        }
                    }
                });
    }

    /**
     * 获取优惠券码
     */
    public void loadCouponCodes(String juanActId) {
        // There is no showError override here, so a failed code request reaches only the base
        // observer and never the view's showError.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", juanActId);
        api.api_juan_havejuan(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> result) {
                        List<GetCodeBean> codes = result.getMsg();
                        if (codes != null) {
                            view.showCouponCodes(codes);

                        }
                    }
                });
    }
}
