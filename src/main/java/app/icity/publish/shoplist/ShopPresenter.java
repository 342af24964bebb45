/*
 * Presenter that requests one page of shops for the shop-link list. It sends category, location,
 * name filter and page as string parameters on the IO scheduler. On the main thread it hands the
 * response's non-null payload to ShopView.showShopList. Each call is a separate request, and the
 * presenter does nothing to merge pages.
 */
package app.icity.publish.shoplist;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.LinkShoplistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopPresenter extends BasePresenter {
    // View interface
    private ShopView view;
    // network api
    private IcityApi api;

    public ShopPresenter(LoadingView view, IcityApi api) {
        // The cast throws ClassCastException at construction if the view does not implement
        // ShopView.
        this.view = (ShopView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadShopList(String ctid, String lat, String lng, String shopname, String page) {
        // All five values go through unchanged as strings, including lat, lng and page. The caller
        // must format them, for example page "1" and lat "31.23". A null value is stored as null,
        // since HashMap allows that.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("ctid", ctid);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("shopname", shopname);
        params.put("page", page);
        api.linkShopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<LinkShoplistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<LinkShoplistBean> result) {
                        LinkShoplistBean bean = result.getMsg();
                        // When the payload is null the view gets no callback, so a list waiting on
                        // this call is left as it was.
                        if (null != bean) {
                            ShopPresenter.this.view.showShopList(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
