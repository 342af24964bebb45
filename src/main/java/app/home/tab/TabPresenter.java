/*
 * Loads the products of one category for a TabView. loadProducts sends cate_id and page to
 * MallApiService.getProducts on the io scheduler and answers on the main thread. Results reach
 * showProducts with page 1 marked as a refresh. hideLoading6 is called from showError and from
 * onComplete.
 */
package app.home.tab;

import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api.MallApiService;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class TabPresenter extends BasePresenter {
    public TabView view;
    public MallApiService api;

    public TabPresenter(LoadingView view, MallApiService api) {
        // The cast throws ClassCastException unless the passed LoadingView also implements
        // TabView.
        this.view = (TabView) view;
        this.api = api;
    }

    public static TabView getView(TabPresenter presenter) {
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

    public void loadProducts(String cateId, int page) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("cate_id", cateId);
        map.put("page", String.valueOf(page));
        api.getProducts(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<RedeemLimitedTime.ProductInformationList>>(view, true) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                // On an error the view is given zero items, flagged as a refresh only when page is
                // 1.
                TabPresenter.getView(TabPresenter.this).showProducts(new ArrayList<>(), page == 1);
                TabPresenter.getView(TabPresenter.this).hideLoading6();
            }

            @Override
            public void onSuccess(BaseResult<RedeemLimitedTime.ProductInformationList> result) {
                final RedeemLimitedTime.ProductInformationList products = result.getMsg();
                // EmptyUtils.isNotEmpty guards the payload; when the check fails, showProducts is
                // not called for this response.
                if (EmptyUtils.isNotEmpty(products) && TabPresenter.getView(TabPresenter.this) != null) {
                    TabPresenter.getView(TabPresenter.this).showProducts(products.getList(), page == 1);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Hiding the loading state here covers successful responses, since onSuccess
                // itself never calls hideLoading6.
                TabPresenter.getView(TabPresenter.this).hideLoading6();
            }
        });
    }
}
