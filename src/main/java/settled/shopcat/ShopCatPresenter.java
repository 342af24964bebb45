/*
 * Loads shop categories in two levels: loadCategories fetches the top list and loadSubCategories
 * fetches the children of one parent id, each for an area code and shop type. Both run the request
 * on the IO scheduler, return on the main thread and pass a non-null ShopCatListBean to the
 * matching ShopCatView method; a null msg produces no callback. No state is kept between calls, so
 * a child request can be made without loading the top list first.
 */
package settled.shopcat;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.settled.bean.ShopCatListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.modules.settled.api.SettledApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopCatPresenter extends BasePresenter {

    public ShopCatView view;
    public SettledApi api;

    public ShopCatPresenter(LoadingView loadingView, SettledApi settledApi) {
        view = (ShopCatView) loadingView;
        api = settledApi;

    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadCategories(String adcode, String apptype) {
        // Built with false as the second flag, where the order presenter passes true; the keys
        // below are added to whatever create returns.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        // The apptype argument is sent under the key shoptype.
        params.put("shoptype", apptype);

        api.shopCategories(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCatListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCatListBean> t) {
                        ShopCatListBean msg = t.getMsg();
                        if (msg != null) {
                            view.showCategories(msg);
                        }
                    }
                });
    }

    public void loadSubCategories(String adcode, String apptype, String parentId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        params.put("shoptype", apptype);
        // parent_id picks which category's children come back; the rest of the map matches
        // loadCategories.
        params.put("parent_id", parentId);
        api.shopCategoryChildren(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCatListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCatListBean> t) {
                        ShopCatListBean msg = t.getMsg();
                        if (msg != null) {
                            view.showSubCategories(msg);
                        }
                    }
                });
    }
}
