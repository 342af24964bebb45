/*
 * Fetches one page of shops through VideoApi. The request is filtered by area code, latitude,
 * longitude and shop name. The request runs on the IO scheduler, and the ShopListView is called
 * back on the Android main thread. A response whose msg is null is dropped without any view
 * callback.
 */
package app.shortvideo.shop;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopListPresenter extends BasePresenter {
    public ShopListView view;
    public VideoApi api;

    public ShopListPresenter(LoadingView view, VideoApi api) {
        // Throws ClassCastException if the supplied view does not implement ShopListView.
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
     * Each argument goes into the map unchanged. Nulls stay as null values in the HashMap, except
     * page, which becomes the text "null" through the concatenation below.
     */
    public void loadShopList(String adcode, String lat, String lng, String shopname, String page) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("adcode", adcode);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("shopname",shopname);
        map.put("page", page + "");
        api.getShopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShoplistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserShoplistBean> t) {
                        UserShoplistBean userShoplistBean = t.getMsg();
                        if (userShoplistBean != null) {
                            view.onShopListLoaded(userShoplistBean);
                        }
                    }
                });
    }
}
