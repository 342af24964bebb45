/*
 * Presenter that sends three store-scoped requests through ServiceApi and hands each decoded
 * payload to a ServiceView. Every method builds a fresh parameter map, runs the call on the io
 * scheduler and delivers the result on the Android main thread. A non-null msg body then goes to
 * the matching show method. No request state is kept between calls; only the view and api fields
 * are shared.
 */
package homeservice;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.ServiceListBean;
import com.brirorex.homeservice.bean.TechnicianInfoBean;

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

public class ServicePresenter extends BasePresenter {

    /**
     * Cast once in the constructor; every callback in this class goes through it.
     */
    public ServiceView view;
    public ServiceApi api;


    /**
     * The LoadingView is cast to ServiceView, so a view that does not implement ServiceView throws
     * ClassCastException here.
     */
    public ServicePresenter(LoadingView view, ServiceApi api) {
        this.view = (ServiceView) view;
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

    /**
     * 加载服务项目
     *
     * @param page
     */
    public void loadServiceList(String storeid, String type, String page) {
        // The storeid argument is sent under the key uid. The page value is passed through as
        // given, so the caller drives paging.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("type", type);
        params.put("uid", storeid);
        params.put("page", page);
        api.pingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceListBean>>(view, true) {
                    // A result whose msg is null is dropped silently, so the view gets no callback
                    // in that case.
                    @Override
                    public void onSuccess(BaseResult<ServiceListBean> homeResultBean) {
                        ServiceListBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showServiceList(data);
                        }
                    }
                });
    }


    /**
     * 技师详情
     *
     * @param storeid
     */
    public void loadTechnician(String storeid) {
        HashMap<String, String> params = RequestParams.create(null, false);

        // 优先使用 clatitude / clongitude，为空时使用 latitude / longitude
        String latKey = "clatitude";
        // Each coordinate falls back on its own. When only clongitude is empty, lat still comes
        // from clatitude while lng comes from longitude.
        if (!EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
            latKey = "latitude";
        }
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty(latKey));

        String lngKey = "clongitude";
        if (!EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))) {
            lngKey = "longitude";
        }
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty(lngKey));

        params.put("uid", storeid);
        api.getPersonInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<TechnicianInfoBean>>(view, true) {
                    // Only this request reports errors back through onRequestFinished, and only
                    // after the base handling runs; a successful reply does not call it.
                    @Override
                    public void handleError(BaseResult<TechnicianInfoBean> serviceDetailContentBaseResult) {
                        super.handleError(serviceDetailContentBaseResult);
                        view.onRequestFinished();
                    }

                    @Override
                    public void onSuccess(BaseResult<TechnicianInfoBean> homeResultBean) {
                        TechnicianInfoBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showTechnician(data);
                        }
                    }
                });
    }

    /**
     * 根据分类加载服务项目
     * @param storeid
     * @param catid
     */
    public void loadServiceByCategory(String storeid, String catid) {
        // Same flow as loadServiceList, but filtered by catid with no page key, and the result
        // goes to showServiceByCategory.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("catid", catid);
        params.put("uid", storeid);
        api.catGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ServiceListBean> homeResultBean) {
                        ServiceListBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showServiceByCategory(data);
                        }
                    }
                });
    }

}
