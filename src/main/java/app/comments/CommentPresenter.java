/*
 * Loads pages of comments from seven endpoints and passes them to a CommentView. Six loaders share
 * one shape: build a RequestParams map with an id, a type and the page number as text, request on
 * the io scheduler, observe on the Android main thread, show a non-null message and forward errors
 * to the view. They differ only in endpoint and keys; the shop loader sends shopid and reports
 * through showShopComments. loadGoodsComments differs more: it reports a first-page flag and calls
 * onLoadFinished on both error and completion instead of showError.
 */
package app.comments;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.common.order.bean.UserCommentListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentPresenter extends BasePresenter {
    /**
     * Holds the constructor's LoadingView cast to CommentView; the cast throws ClassCastException
     * at construction if it is not one, and every observer below reports through this field.
     */
    public CommentView view;
    public ApiService api;

    public CommentPresenter(LoadingView loadingView, ApiService api) {
        view = (CommentView) loadingView;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Requests comments from the service comment list and reports them through showUserComments.
     */
    public void loadUserComments(String id, String pingtype,int page) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("id", id);
        params.put("pingtype", pingtype);
        // Concatenating with an empty string turns the int into its decimal text, so page 3 is
        // sent as "3".
        params.put("page", page + "");
       api.api_service_comment_list( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        // A null message is dropped without any view call, so the screen keeps
                        // what it showed before.
                        if (msg != null){
                            view.showUserComments(msg);
                        }
                    }
                });
    }

    /**
     * Same request shape as loadUserComments but against the group buy comment list; results go to
     * the same showUserComments, so the view cannot tell the two sources apart.
     */
    public void loadUserCommentList(String id, String pingtype, int page) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("id", id);
        params.put("pingtype", pingtype);
        params.put("page", page + "");
       api.api_groupbuy_comment_list( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        if (msg != null){
                            view.showUserComments(msg);
                        }
                    }
                });
    }

    /**
     * Keys the request by shopid rather than id, and the reply is a ShopCommentBean, which goes to
     * showShopComments instead of showUserComments.
     */
    public void loadShopComments(String shopid, String pingtype,int page) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("shopid", shopid);
        params.put("pingtype", pingtype);
        params.put("page", page + "");
        api.api_shop_shopcommentlist(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCommentBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopCommentBean> result) {
                        ShopCommentBean msg = result.getMsg();
                        if (msg != null){
                            view.showShopComments(msg);
                        }
                    }
                });
    }

    /**
     * Same shape as loadUserComments against the waimai comment list, reporting through
     * showUserComments.
     */
    public void loadWaimaiComments(String id, String pingtype,int page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        params.put("pingtype", pingtype);
        params.put("page", page + "");
      api.api_waimai_comment_list(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        if (msg != null){
                            view.showUserComments(msg);
                        }
                    }
                });
    }
    /**
     * Same shape against the waimaiyu comment list, also reporting through showUserComments.
     */
    public void loadWaimaiyuComments(String id, String pingtype,int page) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("id", id);
        params.put("pingtype", pingtype);
        params.put("page", page + "");
      api.api_waimaiyu_comment_list( params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        if (msg != null){
                            view.showUserComments(msg);
                        }
                    }
                });

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * page is final because the anonymous observer reads it to compute the first-page flag. The
     * keys here are goods_id and listtype, not id and pingtype.
     */
    public void loadGoodsComments(String goodsid, String commentType, final int page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goods_id", goodsid);
        params.put("listtype",commentType);
        params.put("page",page+"");
        api.api_gift_score_goods_comment(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        // Unlike the other loaders, an error ends the load through onLoadFinished
                        // instead of view.showError, after the inherited handling has run.
                        view.onLoadFinished();
                    }
                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        // The message is passed on even when null, so showCommentPage must accept
                        // a null message. Page 1 gives true and page 2 gives false, letting the
                        // view tell a fresh first page from a later one.
                        if (view!=null){
                        view.showCommentPage(page==1,msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onLoadFinished runs after the inherited completion handling, so it is
                        // reached on this path as well as from showError.
                        view.onLoadFinished();
                    }


                });
    }

    /**
     * Same shape as loadUserComments against the market comment list, reporting through
     * showUserComments.
     */
    public void loadComments(String id, String pingtype,int page) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("id", id);
        params.put("pingtype", pingtype);
        params.put("page", page + "");
      api.api_market_comment_list(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentListBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserCommentListBean> result) {
                        UserCommentListBean msg = result.getMsg();
                        if (msg != null){
                            view.showUserComments(msg);
                        }
                    }
                });

    }
}
