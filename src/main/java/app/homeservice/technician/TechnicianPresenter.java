/*
 * Loads technician data from ServiceApi and hands the results to TechnicianView. loadTypes
 * requests the category list and loadTechnicians requests a page of technicians. Each request runs
 * on the io scheduler and delivers on the main thread through a BaseResultObserver built with the
 * view and true. A response whose msg payload is null is dropped, and the view is not called.
 */
package app.homeservice.technician;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.TechnicianListBean;
import com.brirorex.homeservice.bean.TechnicianTypeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import homeservice.api.ServiceApi;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TechnicianPresenter extends BasePresenter {
    public TechnicianView view;
    public ServiceApi api;

    public TechnicianPresenter(LoadingView view, ServiceApi api) {
        // The LoadingView passed in must also implement TechnicianView, or this cast throws
        // ClassCastException during construction.
        this.view = (TechnicianView) view;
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


    public void loadTechnicians(String categoryId, String regionCode, String page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Each coordinate prefers the stored "clatitude"/"clongitude" value when non-empty and
        // otherwise falls back to "latitude"/"longitude". The two choices are independent, so only
        // clatitude being set yields lat from clatitude but lng from longitude.
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? "clatitude" : "latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? "clongitude" : "longitude"));
        // Category, region code and page are sent exactly as passed in, with no defaulting.
        params.put("catid", categoryId);
        params.put("adcode", regionCode);
        params.put("page", page);
        api.workerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<TechnicianListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<TechnicianListBean> result) {
                        TechnicianListBean msg = result.getMsg();
                        // A null payload ends the call silently and leaves the view unchanged.
                        if (msg != null) {
                            view.showTechnicians(msg);
                        }
                    }
                });
    }

    public void loadTypes(String catId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Uses the stored "cadcode" unless isEmpty2 reports it empty, in which case the plain
        // "adcode" value is sent.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        api.techCategoryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<TechnicianTypeBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<TechnicianTypeBean> result) {
                        TechnicianTypeBean msg = result.getMsg();
                        if (msg != null) {
                            view.showTypes(msg);
                        }
                    }
                });
    }
}
