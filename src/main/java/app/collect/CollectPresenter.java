/*
 * Loads the user's saved goods and saved shops page by page and sends collect changes, each as an
 * ApiService call run on an IO thread whose result returns to a CollectView on the main thread.
 * Every request carries device=android on top of the RequestParams base map. No state is kept
 * between calls other than the api and view fields.
 */
package app.collect;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UsercollectshopBean;
import com.brirorex.common.bean.UsergoodscollectBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CollectPresenter extends BasePresenter {

    public ApiService api;
    public CollectView view;
    /**
     * The LoadingView must implement CollectView, or construction fails with ClassCastException.
     */
    public CollectPresenter(LoadingView view, ApiService api) {
        this.view = (CollectView) view;
        this.api = api;
    }

    /**
     * lat, lng and page are sent as strings exactly as passed, with no check on their format or
     * range.
     */
    public void loadGoodsCollects(String lat, String lng, String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", page);
        params.put("device", "android");
        api.api_collect_goodscollect(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UsergoodscollectBean>>(view,true) {
            @Override
            public void onSuccess(BaseResult<UsergoodscollectBean> result) {
                UsergoodscollectBean msg = result.getMsg();
                // When msg is null neither list callback runs, so an empty reply leaves the shown
                // list as it was.
                if (msg != null) {
                    view.showGoodsCollects(msg);
                }
            }
        });
    }
    /**
     * Takes the same parameters as loadGoodsCollects; only the endpoint and the view callback
     * differ.
     */
    public void loadShopCollects(String lat, String lng, String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", page);
        params.put("device", "android");
        api.api_collect_collectshop(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UsercollectshopBean>>(view,true) {
            @Override
            public void onSuccess(BaseResult<UsercollectshopBean> result) {
                UsercollectshopBean msg = result.getMsg();
                if (msg != null) {
                    view.showShopCollects(msg);
                }
            }
        });
    }
    /**
     * Only the id and device keys are added, and the server's reply goes to onCancelCollectSuccess
     * when it is not null.
     */
    public void cancelCollect(String collectsid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", collectsid);
        params.put("device", "android");
        api.api_collect_delcollectgoods(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                String msg = result.getMsg();
                if (msg != null) {
                    view.onCancelCollectSuccess(msg);
                }
            }
        });
    }
    public void addShopCollect(String shopId, String shoptype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopId);
        params.put("shoptype", shoptype);
        params.put("device", "android");
        api.api_collect_delshopcollect(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                String msg = result.getMsg();
                if (msg != null) {
                    view.onAddCollectSuccess(msg);
                }
            }
        });
    }
}
