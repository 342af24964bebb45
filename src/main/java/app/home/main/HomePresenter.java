/*
 * Fetches home screen data for a HomeView. loadCategories and loadHomeData each build a base
 * parameter map with RequestParams and call MallApiService on the io scheduler. Results come back
 * on the Android main thread through a BaseResultObserver bound to the same view. On success, the
 * view is called only when both the payload from getMsg and the view are non-null. The constructor
 * needs an object that implements HomeView.
 */
package app.home.main;

import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.ixsanix.mall.activity.home.bean.HomeDataBean;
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
import java.util.List;

public class HomePresenter extends BasePresenter {
    public HomeView view;
    public MallApiService api;

    public HomePresenter(LoadingView view, MallApiService api) {
        // The cast throws ClassCastException when the given LoadingView does not also implement
        // HomeView.
        this.view = (HomeView) view;
        this.api = api;
    }

    /**
     * Static accessor that the anonymous observers use to reach the presenter's current view
     * through HomePresenter.this.
     */
    public static HomeView getView(HomePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadCategories() {
        final HashMap<String, String> map = RequestParams.create(null, true);
        map.put("listtype", "1");
        api.getCategories(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<List<HomeCategoryBean>>>(view, true) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                // After the base class handles the error, the view receives an empty list, so the
                // category list is cleared instead of kept.
                HomePresenter.getView(HomePresenter.this).showCategories(new ArrayList<>());
            }

            @Override
            public void onSuccess(BaseResult<List<HomeCategoryBean>> result) {
                final List<HomeCategoryBean> categories = result.getMsg();
                if (categories != null && HomePresenter.getView(HomePresenter.this) != null) {
                    HomePresenter.getView(HomePresenter.this).showCategories(categories);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * isRefresh plays no part in the request; it is only forwarded unchanged to showHomeData when
     * data arrives.
     */
    public void loadHomeData(boolean isRefresh) {
        final HashMap<String, String> map = RequestParams.create(null, true);
        api.getHomeData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HomeDataBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<HomeDataBean> result) {
                        final HomeDataBean homeDataBean = result.getMsg();
                        // A null payload is dropped, so the view is not called at all for that
                        // response.
                        if (homeDataBean != null && HomePresenter.getView(HomePresenter.this) != null) {
                            HomePresenter.getView(HomePresenter.this).showHomeData(isRefresh, homeDataBean);
                        }
                    }
                });
    }
}
