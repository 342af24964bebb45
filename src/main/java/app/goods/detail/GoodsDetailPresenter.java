/*
 * Drives the goods detail screen by building a RequestParams map for each action and calling one
 * ApiService endpoint on the RxJava io scheduler. Results are observed on the Android main thread
 * and handed to the matching GoodsDetailView callback. The constructor casts the LoadingView it
 * receives to GoodsDetailView, so the caller must implement that interface or the cast throws.
 * Every success handler except loadRecommendGoods skips its callback when the result's msg is
 * null. The calls share only the view and api fields and need no set order, and init2 and
 * onDestroy2 only defer to BasePresenter.
 */
package app.goods.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.DetailsRecommendGoods;
import com.brirorex.common.order.bean.UserShowGoodBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.api2.ApiService;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter {

    /**
     * Typed as GoodsDetailView so callbacks beyond LoadingView can be reached; the same object is
     * also handed to each BaseResultObserver.
     */
    private GoodsDetailView view;
    private ApiService api;

    public GoodsDetailPresenter(LoadingView view, ApiService api) {
        this.view = (GoodsDetailView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }


    /**
     * Sends the goods id under goodsid; the server's msg text, when present, goes to
     * showCollectResult.
     */
    public void collectGoods(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", id);
        api.api_groupbuy_collectgoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> r) {
                        String msg = r.getMsg();
                        if (msg != null) {
                            view.showCollectResult(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }

    /**
     * Same shape as collectGoods but against the delete endpoint, reporting through
     * showCancelCollectResult.
     */
    public void cancelCollectGoods(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", id);
        api.api_groupbuy_delcollectgoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> r) {
                        String msg = r.getMsg();
                        if (msg != null) {
                            view.showCancelCollectResult(msg);
                        }
                    }
                });
    }

    /**
     * Fetches buyer-show data for one item, passing tplng, tplat and user_uid exactly as given.
     */
    public void loadUserShowGoods(String id, String tplng, String tplat, String userUid) {
        // Unlike the other requests in this class, this map is created with false as the second
        // argument.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        params.put("tplng", tplng);
        params.put("tplat", tplat);
        params.put("user_uid", userUid);
        api.api_groupbuy_showgood(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShowGoodBean>>(view, true) {
                    // Forwards the error to the view after the base handling, so the screen can
                    // react to a failed load; the other calls here rely on the base handling
                    // alone.
                    @Override
                    public void showError(ErrorType e) {
                        super.showError(e);
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShowGoodBean> r) {
                        UserShowGoodBean msg = r.getMsg();
                        if (msg != null) {
                            view.showUserShowGoods(msg);
                        }
                    }
                });
    }


    /**
     * Requests a group QR code for the goods id and passes the returned string to
     * showPosterResult.
     */
    public void createPoster(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", id);
        api.com_source_decorate_getGroupQrcode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> r) {
                        String msg = r.getMsg();
                        if (msg != null) {
                            view.showPosterResult(msg);
                        }
                    }
                });
    }

    public void loadRecommendGoods(String id, int page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", id);
        params.put("page", String.valueOf(page));
        api.com_source_decorate_groupRecommended(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<DetailsRecommendGoods>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<DetailsRecommendGoods>> r) {
                        // isFirst is true only for page 1: page 1 gives true and page 2 gives
                        // false, so the view can tell the first page from later ones. The list is
                        // passed on even when null.
                        view.showRecommendGoods(r.getMsg(),page == 1);
                    }
                });
    }
}
