/*
 * Loads the VIP index and the details of a single card for a VipView. Each method builds a
 * RequestParams map and calls one ApiService endpoint on the io scheduler. It then hands a
 * non-null msg to the view on the Android main thread; a null msg produces no view callback, so
 * the screen keeps whatever it showed before. The two loads are independent and can be called in
 * any order.
 */
package vipcard;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.VipIndexBean;
import com.brirorex.common.bean.VipcardinfoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VipPresenter extends BasePresenter {
    public VipView view;
    public ApiService apiService;

    public VipPresenter(LoadingView view, ApiService apiService) {
        // Throws ClassCastException unless the LoadingView also implements VipView.
        this.view = (VipView) view;
        this.apiService = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Sends only the base parameters from RequestParams.create, with no keys of its own.
     */
    public void loadVipIndex() {
        HashMap<String, String> params = RequestParams.create(null, true);
        apiService.api_app_vipindex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<VipIndexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VipIndexBean> result) {
                        VipIndexBean msg = result.getMsg();
                        if (null != msg) {
                            view.showVipIndex(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * Adds the card id to the base parameters and forwards a non-null VipcardinfoBean to
     * showVipCardInfo.
     */
    public void loadVipCardInfo(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);

        apiService.api_app_vipcardinfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<VipcardinfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VipcardinfoBean> result) {
                        VipcardinfoBean msg = result.getMsg();
                        if (null != msg) {
                            view.showVipCardInfo(msg);
                        }
                    }
                });
    }

}
