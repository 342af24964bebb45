/*
 * Loads a gift code page for an order and a page of nearby shops, handing each to a GiftCodeView.
 * Both loaders build a RequestParams map with the order id, request on the io scheduler and
 * observe on the Android main thread. loadHomeList also reads location and area values from the
 * login store and asks for pages of nine entries.
 */
package app.giftcode;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GiftCodeBean;
import com.brirorex.common.index.bean.Frag_info;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftCodePresenter extends BasePresenter {
    public GiftCodeView view;
    public ApiService api;

    public GiftCodePresenter(LoadingView loadingView, ApiService api) {
        // Throws ClassCastException at construction when the argument is not a GiftCodeView.
        view = (GiftCodeView) loadingView;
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

    public void loadGiftCode(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        // No showError override here, so failures get only the inherited BaseResultObserver
        // handling and the view is not told directly.
        api.api_juan_payactivitypage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GiftCodeBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GiftCodeBean> result) {
                        GiftCodeBean msg = result.getMsg();
                        // A null message skips the view call entirely.
                        if (msg != null)
                            view.showGiftCode(msg);
                    }
                });
    }

    public void loadHomeList(String orderId, int currentData) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        // the chosen location wins; the device location is the fallback
        map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))? "latitude": "clatitude"));
        map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))? "longitude": "clongitude"));
        // Same rule for the area code: when the stored cadcode is empty, ctid is read from adcode
        // instead.
        map.put("ctid", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))? "adcode": "cadcode"));
        //第几页
        map.put("page", currentData + "");
        // The page size is fixed at nine; only the page number varies between calls.
        map.put("pagesize", 9 + "");

        api.api_decorate_nearbyshop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Frag_info>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<Frag_info> result) {
                        Frag_info msg = result.getMsg();
                        // A null message skips the view call, so the list is left as it was.
                        if (msg != null)
                            view.showHomeList(msg.getDatalist());
                    }
                });
    }
}
