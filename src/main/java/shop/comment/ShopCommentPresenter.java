/*
 * Loads a shop's goods and its paged comments for the comment screen. Both methods run their API
 * call on the io scheduler and deliver on the main thread. A non-null payload is passed to the
 * ShopCommentView held in view through getView, while null payloads are dropped and errors get
 * only BaseResultObserver's own handling.
 */
package shop.comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.takeout.bean.ShopCommentBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import shop.network.TakeOutApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopCommentPresenter extends BasePresenter {
    public ShopCommentView view;
    public TakeOutApi api;

    public ShopCommentPresenter(LoadingView view, TakeOutApi repo) {
        super();
        // The cast makes construction fail with ClassCastException when the screen does not
        // implement ShopCommentView.
        this.view = (ShopCommentView) view;
        this.api = repo;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadShopGoods(String shopId) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopId);
        // Coordinates and uid are read from the login store when the call runs rather than passed
        // in, so the request uses whatever was last stored there.
        map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        map.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));

        api.getShopGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopGoodList> bean) {
                        ShopGoodList msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCommentPresenter.this).showShopGoods(msg);
                        }
                    }
                });
    }

    public void loadComments(String shopId, int page, int pageSize) {
        // Comments are paged by the caller's page and pageSize; no parameter map is built, and the
        // platform goes as the fixed string "android".
        api.getShopComments(shopId, page, pageSize,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCommentBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCommentBean> bean) {
                        ShopCommentBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCommentPresenter.this).showComments(msg);
                        }
                    }
                });
    }

    //region [Getters]
    public static ShopCommentView getView(ShopCommentPresenter presenter) {
        return presenter.view;
    }
    //endregion
}
