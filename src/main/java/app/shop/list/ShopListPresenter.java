/*
 * Loads shop search results and child filter categories for the shop list and hands them to
 * ShopListView. Both requests run on the io scheduler and deliver on the main thread, and a null
 * msg is dropped. The search request also adds the login uid and location values read from the
 * stored login prefs.
 */
package app.shop.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopListPresenter extends BasePresenter {
    private ShopListView view;
    private ServiceApi api;

    public ShopListPresenter(LoadingView view, ServiceApi api) {
        // The given LoadingView must also implement ShopListView, or this cast throws
        // ClassCastException.
        this.view = (ShopListView) view;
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

    /**
     * Searches shops by type, name and shop id. A visitor with no stored uid is sent as loginuid
     * "0".
     */
    public void loadShopList(String shoptype, String queryname, String shopid) {
        HashMap<String, String> map = RequestParams.create(null, false);

        map.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        // prefer the chosen location, fall back to the device location
        map.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clatitude") : PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        map.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clongitude") : PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // The area id prefers the chosen cadcode and falls back to the device adcode when cadcode
        // is empty.
        map.put("ctid", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));

        map.put("shoptype", shoptype);
        map.put("queryname", queryname);
        map.put("shopid", shopid);

        api.search(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> respond) {
                        MainpageOneBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showMainpageOne(sm);
                        }
                    }
                });
    }

    /**
     * Lists the child categories under freshcatid. queryname is sent only when it is not empty.
     */
    public void loadClassChildList(String freshcatid, String queryname) {
        HashMap<String, String> map = RequestParams.create(null, true);

        map.put("freshcatid", freshcatid);
        if (EmptyUtils.isNotEmpty(queryname)) {
            map.put("queryname", queryname);
        }


        api.listFilterChildCategories(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ClassChildListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ClassChildListBean> respond) {
                        ClassChildListBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showClassChildList(sm);
                        }
                    }
                });
    }

}
