/*
 * Fetches the site list for one shop, activity and goods and passes it to a BranchListView.
 * loadBranchList copies its five string arguments into a RequestParams map under the keys tplng,
 * tplat, shopid, juanactiveid and goodsid. It runs the request on the io scheduler and observes on
 * the Android main thread. The anonymous BaseResultObserver, built with the view, runs its
 * inherited error handling and then forwards the error type to the view.
 */
package app.branchlist;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.BranchListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Requests the site list for one shop, activity and goods. The LoadingView passed in must also be
 * a BranchListView.
 */
public class BranchListPresenter extends BasePresenter {
    public BranchListView view;
    public ApiService api;

    public BranchListPresenter(LoadingView loadingView, ApiService api) {
        // Throws ClassCastException during construction when the argument is not a BranchListView,
        // so a wrong view fails before any request is made.
        view = (BranchListView) loadingView;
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

    public void loadBranchList(String tplng, String tplat, String shopid, String juanactiveid, String goodsid) {
        // Arguments are stored unchanged; HashMap accepts null values, so a null argument becomes
        // a null entry rather than being rejected here.
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("tplng", tplng);
        params.put("tplat", tplat);
        params.put("shopid",  shopid);
        params.put("juanactiveid", juanactiveid);
        params.put("goodsid", goodsid);
       api.api_user_fdlist( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BranchListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<BranchListBean> result) {
                        BranchListBean msg = result.getMsg();
                        // The view receives msg even when it is null, so showBranchList must
                        // accept null.
                        if (result != null){
                            view.showBranchList(msg);
                        }
                    }
                });

    }
}
