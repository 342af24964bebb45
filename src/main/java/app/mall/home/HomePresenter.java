/*
 * Loads home data for a HomeView: the category list and, for one category, a page of products. A
 * successful non-empty category response immediately requests page 1 of the first category's
 * products, so the two calls chain. Requests subscribe on the io scheduler and deliver on the main
 * thread. Errors pass empty lists to the view, and hideLoading4 ends loading.
 */
package app.mall.home;

import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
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
import java.util.List;

public class HomePresenter extends BasePresenter {
    /**
     * Set by casting the constructor's LoadingView, so a view that is not a HomeView throws
     * ClassCastException at construction.
     */
    public HomeView view;
    public MallApiService mallApiService;


    public HomePresenter(LoadingView loadingView, MallApiService mallApiService) {
        this.view = (HomeView) loadingView;
        this.mallApiService = mallApiService;
    }

    @Override
    public void init2() {
        super.init2();
    }


    public void loadCategories() {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("listtype", "0");
        mallApiService.getCategories(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<HomeCategoryBean>>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Error path: the view gets an empty category list and loading is ended
                        // directly.
                        view.showCategories(new ArrayList<>());
                        view.hideLoading4();
                    }

                    @Override
                    public void onSuccess(BaseResult<List<HomeCategoryBean>> baseResult) {
                        List<HomeCategoryBean> data = baseResult.getMsg();
                        if (EmptyUtils.isNotEmpty(data) && view != null) {
                            view.showCategories(data);
                            // Chains to page 1 of the first category's products. Both this
                            // request's onComplete and the product request call hideLoading4, so
                            // it can run twice.
                            loadProducts(data.get(0).getId(), 1);
                        } else if (view != null) {
                            // An empty or missing category list shows no categories and loads no
                            // products.
                            view.showCategories(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading4();
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * gid is sent as cate_id. page is final so the observer can capture it. Example: page 2 passes
     * isFirstPage false to showProducts.
     */
    public void loadProducts(String gid, final int page) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("cate_id", gid);
        hashMap.put("page", String.valueOf(page));
        mallApiService.getProducts(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RedeemLimitedTime.ProductInformationList>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // A failure still clears or keeps the list according to the page: page 1
                        // sends an empty first page.
                        view.showProducts(new ArrayList<>(), page == 1);
                        view.hideLoading4();
                    }

                    @Override
                    public void onSuccess(BaseResult<RedeemLimitedTime.ProductInformationList> baseResult) {
                        RedeemLimitedTime.ProductInformationList data = baseResult.getMsg();
                        // An empty payload leaves the view untouched here; onComplete still calls
                        // hideLoading4.
                        if (EmptyUtils.isNotEmpty(data) && view != null) {
                            view.showProducts(data.getList(), page == 1);
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading4();
                    }
                });
    }
}
