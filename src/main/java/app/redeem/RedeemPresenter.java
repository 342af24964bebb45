/*
 * Feeds a RedeemView with home information and a paged list of limited-time redeem products. Each
 * is fetched from MallApiService on the io scheduler, with callbacks on the main thread. Both
 * loads end by calling finishLoading from showError or onComplete. onSuccess checks view for null,
 * but showError and onComplete call it directly, so view has to be non-null while a request is in
 * flight.
 */
package app.redeem;

import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.ixsanix.mall.activity.main.bean.MainBean;
import com.brirorex.baselib.bean.BaseResult;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class RedeemPresenter extends BasePresenter {

    public RedeemView view;
    public MallApiService apiService;

    public RedeemPresenter(LoadingView loadingView, MallApiService apiService) {
        // Requires loadingView to implement RedeemView, otherwise ClassCastException is thrown.
        this.view = ((RedeemView) loadingView);
        this.apiService = apiService;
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
     * 获取主页信息
     */
    public void loadMainInfo() {
        // No extra keys are added; the request carries only what RequestParams.create(null, true)
        // returns.
        HashMap<String, String> params = RequestParams.create(null, true);
        apiService.getMainInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainBean>>(view, true) {

                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);
                        RedeemPresenter.this.view.finishLoading();
                    }

                    @Override
                    public void onSuccess(BaseResult<MainBean> o) {
                        MainBean info = o.getMsg();
                        // A null body is ignored and the view is not updated.
                        if (info == null) return;

                        if (RedeemPresenter.this.view != null)
                            RedeemPresenter.this.view.showMainInfo(info);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        RedeemPresenter.this.view.finishLoading();
                    }
                });
    }

    /**
     * 获取限时兑换-商品列表
     */
    public void loadProductList(int position) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // position is the page number; page 1 is reported to showProductList as a refresh.
        params.put("page", String.valueOf(position));
        // A copy of position captured by the observer callbacks below.
        final int page = position;
        apiService.getRedeemProducts(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RedeemLimitedTime.ProductInformationList>>(this.view, true) {

                    @Override
                    public void showError(ErrorType et) {
                        super.showError(et);
                        // On failure the view gets an empty list with the refresh flag; for
                        // example, a failed page 1 passes (empty, true) and a failed page 3 passes
                        // (empty, false).
                        RedeemPresenter.this.view.showProductList(new ArrayList<>(),
                                page == 1);
                        RedeemPresenter.this.view.finishLoading();
                    }

                    @Override
                    public void onSuccess(BaseResult<RedeemLimitedTime.ProductInformationList> o) {
                        RedeemLimitedTime.ProductInformationList data = o.getMsg();

                        // The list is shown only when EmptyUtils.isNotEmpty accepts data;
                        // otherwise nothing is shown for this page.
                        if (EmptyUtils.isNotEmpty(data)) {
                            if (RedeemPresenter.this.view != null)
                                RedeemPresenter.this.view.showProductList(data.getList(), page == 1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends loading on the success path, including when onSuccess skipped the
                        // view.
                        RedeemPresenter.this.view.finishLoading();
                    }
                });
    }

}
