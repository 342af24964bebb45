/*
 * Fetches one page of VIP purchase records and hands it to VipPurchaseLogView. The caller chooses
 * the page, because the presenter keeps no paging state. The request runs on the io scheduler and
 * the result arrives on the main thread; a null msg produces no callback.
 */
package vippurchaselog;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.VipPurchaseLogBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VipPurchaseLogPresenter extends BasePresenter {
    public VipPurchaseLogView view;
    public ApiService apiService;

    /**
     * The view passed in must implement VipPurchaseLogView, or the cast throws ClassCastException.
     */
    public VipPurchaseLogPresenter(LoadingView view, ApiService apiService) {
        this.view = (VipPurchaseLogView) view;
        this.apiService = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }


    /**
     * page is sent exactly as the string given, added to the base map from RequestParams.create,
     * to the api_website_cylelin endpoint.
     */
    public void loadVipPurchaseLog(String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("page", page);

        apiService.api_website_cylelin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<VipPurchaseLogBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<VipPurchaseLogBean> result) {
                        // The null check means showVipPurchaseLog never receives null.
                        VipPurchaseLogBean msg = result.getMsg();
                        if (null != msg) {
                            view.showVipPurchaseLog(msg);
                        }
                    }
                });
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
