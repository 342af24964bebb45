/*
 * Loads a page of searched products for a RedeemView. loadProducts sends keyword and page through
 * MallApiService.searchProducts off the main thread and reports back on the main thread. Success
 * and error both call showProducts, treating page 1 as a refresh, and then hideLoading5.
 * onComplete calls hideLoading5 again, so the view can receive it more than once per request.
 */
package app.home.redeem;

import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api.MallApiService;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class RedeemPresenter extends BasePresenter {
    public RedeemView view;
    public MallApiService api;

    public RedeemPresenter(LoadingView view, MallApiService api) {
        // The cast fails with ClassCastException unless the passed LoadingView also implements
        // RedeemView.
        this.view = (RedeemView) view;
        this.api = api;
    }

    public static RedeemView getView(RedeemPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadProducts(String keyword, int page) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("keyword", keyword);
        map.put("page", String.valueOf(page));
        api.searchProducts(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<RedeemLimitedTime.ProductInformationList>>(view, true) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                if (RedeemPresenter.getView(RedeemPresenter.this) != null) {
                    // Errors still push an empty list with isSearch false, so on page 1 the list
                    // is cleared.
                    RedeemPresenter.getView(RedeemPresenter.this).showProducts(page == 1, new ArrayList<>(), false);
                    RedeemPresenter.getView(RedeemPresenter.this).hideLoading5();
                }
            }

            @Override
            public void onSuccess(BaseResult<RedeemLimitedTime.ProductInformationList> result) {
                final RedeemLimitedTime.ProductInformationList data = result.getMsg();
                if (RedeemPresenter.getView(RedeemPresenter.this) != null) {
                    // Page 1 marks a refresh: loadProducts(k, 1) sends true, and loadProducts(k,
                    // 3) sends false. isIs_search from the response is passed as the search flag.
                    RedeemPresenter.getView(RedeemPresenter.this).showProducts(page == 1, data.getList(), data.isIs_search());
                    RedeemPresenter.getView(RedeemPresenter.this).hideLoading5();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (RedeemPresenter.getView(RedeemPresenter.this) != null) {
                    RedeemPresenter.getView(RedeemPresenter.this).hideLoading5();
                }
            }
        });
    }
}
