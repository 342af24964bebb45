/*
 * Loads the shop types for its view and passes the result on. The LoadingView handed in must
 * implement ShopTypeView, or the constructor throws ClassCastException. loadShopTypes runs the
 * request on the io scheduler and delivers the result on the Android main thread, so showShopTypes
 * always runs on the UI thread.
 */
package app.modules.settled.shoptype;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.settled.bean.ShopTypeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.modules.settled.api.SettledApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * function:开店类型
 */
public class ShopTypePresenter extends BasePresenter {
    public ShopTypeView view;
    public SettledApi api;

    public ShopTypePresenter(LoadingView view, SettledApi api) {
        this.view = (ShopTypeView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * function:加载开店类型
     */
    public void loadShopTypes() {
        HashMap<String, String> params = RequestParams.create(null, false);
        api.applyIndex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopTypeBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopTypeBean> shopTypeBeanBaseResult) {
                        ShopTypeBean shopTypeBean = shopTypeBeanBaseResult.getMsg();
                        // A response whose payload is null is dropped, and the view gets no call
                        // in that case.
                        if (null != shopTypeBean) {
                            view.showShopTypes(shopTypeBean);
                        }
                    }
                });
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
