/*
 * Presenter for the service detail screen. Each public method builds a parameter map with
 * RequestParams.create, adds its own keys, and calls one ServiceApi endpoint on the RxJava io
 * scheduler. It then hands the unwrapped msg payload to one ServiceDetailView callback on the
 * Android main thread. The methods share only the view and api fields and can be called in any
 * order, and each call subscribes its own observer. Success handlers skip the view when the
 * payload is null, except loadGoodsMessage, which checks the result wrapper instead. Only
 * submitBooking also passes request errors and error results on to the view.
 */
package app.homeservice.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.homeservice.bean.ServiceDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ServiceDetailPresenter extends BasePresenter {
    /**
     * Set once by the constructor. Every callback below reaches the screen through this field.
     */
    public ServiceDetailView view;
    public ServiceApi api;

    /**
     * The LoadingView argument is cast to ServiceDetailView, so passing any other LoadingView
     * fails with a ClassCastException here at construction.
     */
    public ServiceDetailPresenter(LoadingView view, ServiceApi api) {
        this.view = (ServiceDetailView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Sends juanactid to listAvailableCoupons and shows the returned codes. An empty list still
     * reaches showCodes; only a null payload is skipped.
     */
    public void loadJuanCodes(String juanactid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", juanactid);
        // The request runs on the io scheduler and the observer runs on the main thread, so the
        // view callbacks can update widgets directly.
        api.listAvailableCoupons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> listBaseResult) {
                        List<GetCodeBean> codes = listBaseResult.getMsg();
                        if (codes != null) {
                            view.showCodes(codes);
                        }
                    }
                });
    }

    /**
     * Builds the detail query from the four arguments plus the uid read from the login store.
     * RequestParams.create gets false here, as in loadShopDetail, while every other method in this
     * class passes true.
     */
    public void loadServiceDetail(String goodsid, String gdtype, String ggdetids, String shopid) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        map.put("goodsid", goodsid);
        map.put("gdtype", gdtype);
        map.put("ggdetids", ggdetids);
        map.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        api.loadServiceDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ServiceDetailBean> msg) {
                        ServiceDetailBean data = msg.getMsg();
                        if (data != null) {
                            view.showServiceDetail(data);
                        }
                    }
                });
    }

    /**
     * Posts shopid and shoptype to collectShop and passes the reply text to showShopType.
     */
    public void loadShopType(String shopid, String shoptype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("shoptype", shoptype);
        api.collectShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String text = msg.getMsg();
                        if (text != null) {
                            view.showShopType(text);
                        }
                    }
                });
    }

    /**
     * Of the four arguments, only cartids is sent, under the key goodsid, to deleteCollectGoods.
     * The reply text goes to showCartMessage.
     */
    public void loadGoodsStatus(String cartid, String cartnumber, String ggdetids, String cartids) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("goodsid", cartids);
        api.deleteCollectGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String text = msg.getMsg();
                        if (text != null) {
                            view.showCartMessage(text);
                        }
                    }
                });
    }

    /**
     * Posts shopid to deleteShopCollect and shows the reply text through showShopMessage.
     */
    public void loadShopStatus(String shopid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        api.deleteShopCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String text = msg.getMsg();
                        if (text != null) {
                            view.showShopMessage(text);
                        }
                    }
                });
    }

    /**
     * Requests shopHome for shopid, with the caller's lat and lng and the stored login uid, and
     * passes the ShopDetailBean to showShopDetail.
     */
    public void loadShopDetail(String shopid, String lat, String lng) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        map.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        map.put("lat", lat);
        map.put("lng", lng);
        api.shopHome(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> msg) {
                        ShopDetailBean data = msg.getMsg();
                        if (data != null) {
                            view.showShopDetail(data);
                        }
                    }
                });
    }

    /**
     * Builds the booking request. id, lat, lng, adcode and user_uid are always put, even when
     * null. worker_uid and time_chuo are added only when EmptyUtils finds them non-empty, so an
     * empty value leaves the key out of the map entirely.
     */
    public void submitBooking(String id, String lat, String lng, String goodsSpec, String user_remark, String worker_uid, String time_chuo) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        map.put("lat", lat);
        map.put("lng", lng);
        if (EmptyUtils.isNotEmpty(worker_uid)) {
            map.put("worker_uid", "" + worker_uid);
        }
        if (EmptyUtils.isNotEmpty(time_chuo)) {
            map.put("time_chuo", time_chuo);
        }
        // String concatenation turns a null goodsSpec into the text "null" under adcode.
        // user_remark is put unchanged under user_uid.
        map.put("adcode", "" + goodsSpec);
        map.put("user_uid", user_remark);
        api.showGood(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceDetailBean>>(view, true) {
                    // Runs the base error handling first, then forwards the error type to
                    // showRequestError so the screen can react as well.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ServiceDetailBean> serviceDetailBeanBaseResult) {
                        ServiceDetailBean result = serviceDetailBeanBaseResult.getMsg();
                        if (result != null) {
                            view.showBookingResult(result);
                        }
                    }

                    // After the base handling of an error result, the view is told through
                    // onBookingFinished. No other path here calls it, so a successful booking ends
                    // only in showBookingResult.
                    @Override
                    public void handleError(BaseResult<ServiceDetailBean> serviceDetailBeanBaseResult) {
                        super.handleError(serviceDetailBeanBaseResult);
                        view.onBookingFinished();
                    }
                });
    }

    /**
     * Sends only cartids, under the key goodsid, to collectGoods. The other three arguments are
     * not used.
     */
    public void loadGoodsMessage(String cartid, String cartnumber, String ggdetids, String cartids) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("goodsid", cartids);
        api.collectGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // This checks the result wrapper, not its payload, so a null msg is still
                        // passed to showGoodsMessage.
                        if (result != null)
                            view.showGoodsMessage(result.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
