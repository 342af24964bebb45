/*
 * Presenter for an info detail screen. Each public method packs its arguments into a RequestParams
 * map and calls one IcityApi endpoint. The request runs on the RxJava io scheduler, and its result
 * is delivered on the Android main thread. Each result passes through a BaseResultObserver
 * subclass whose onSuccess unwraps getMsg and hands it to one InfoDetailView callback, but only
 * when it is non-null. The view and api fields are set once in the constructor and used by every
 * request and callback.
 */
package app.icity.comment.adapter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.InfoDetailBean;
import com.brirorex.icity.bean.UserCommentBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InfoPresenter extends BasePresenter {
    public IcityApi api;
    public InfoDetailView view;


    public InfoPresenter(LoadingView view, IcityApi api) {
        // The cast throws ClassCastException at construction if the LoadingView passed in is not
        // an InfoDetailView, so callers must hand in a view that implements that interface.
        this.view = (InfoDetailView) view;
        this.api = api;
    }

    /**
     * 资讯详情列表
     *
     * @param id、lat、lng
     */
    public void loadInfoDetail(String id, String lat, String lng, String page) {
        // Parameters for one page of detail data. ordertype is always sent as "3", while page is
        // passed through as a string, so callers format the page number themselves.
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("infoid", id);
        parameters.put("lat", lat);
        parameters.put("lng", lng);
        parameters.put("page", page);
        parameters.put("ordertype", "3");
        // Network work runs on the io scheduler and the callbacks run on the main thread, so the
        // view methods called below can touch widgets directly.
        api.infoDetail(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<InfoDetailBean>>(view, true) {

            @Override
            public void onNext(BaseResult<InfoDetailBean> infoDetailBeanBaseResult) {
                // super runs first so the base observer still handles the result. On an error
                // result, hideDetailLoading is also called on the view.
                super.onNext(infoDetailBeanBaseResult);
                if (infoDetailBeanBaseResult.isError()) {
                    view.hideDetailLoading();
                }
            }

            @Override
            public void onSuccess(BaseResult<InfoDetailBean> bean) {
                InfoDetailBean msg = bean.getMsg();
                // A successful result with no payload is dropped silently and the view is left as
                // it was.
                if (msg != null) {
                    view.showInfoDetail(msg);
                }
            }
        });
    }

    /**
     * 点赞分享
     */
    public void likeOrCollect(String id, String type) {
        // Sends the target id and a type code; the returned object reaches showLikeAndFavorite
        // only when it is present.
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("id", id);
        parameters.put("type", type);//1文章，2评论
        api.like(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<DzScBean> bean) {
                DzScBean msg = bean.getMsg();
                if (msg != null) {
                    view.showLikeAndFavorite(msg);
                }
            }
        });
    }

    /**
     * 提交评论
     */
    public void sendComment(String infoId, String type, String content, String ctid) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("id", infoId);
        // The comment type and ctid are forwarded unchanged; a null ctid is still stored, since
        // HashMap accepts null values.
        parameters.put("commenttype", type);
        parameters.put("content", content);
        parameters.put("ctid", ctid);
        api.submitComment(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserCommentBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserCommentBean> bean) {
                UserCommentBean msg = bean.getMsg();
                if (msg != null) {
                    view.showUserComment(msg);
                }
            }
        });
    }


    /**
     * 删除评论
     */
    public void deleteComment(String infoId) {
        // Only the id is sent; the endpoint's string reply is handed to the view as plain text
        // rather than parsed into a bean.
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("id", infoId);
        api.deleteComment(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> bean) {
                String msg = bean.getMsg();
                if (msg != null) {
                    view.showError(msg);
                }
            }
        });
    }

    /**
     * 回复实时资讯
     */
    public void replyInfo(String infoId, String content) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("infoid", infoId);
        parameters.put("content", content);
        // Posts the info id with the text content; a non-null reply string is passed to
        // showMessage.
        api.reportSubmit(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> bean) {
                String msg = bean.getMsg();
                if (msg != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * 举报实时资讯
     */
    public void reportInfo(String infoId) {
        HashMap<String, String> parameters = RequestParams.create(null, true);
        parameters.put("infoid", infoId);
        // Sends only the info id; any non-null reply string is passed to showNotice.
        api.shareAdd(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> bean) {
                String msg = bean.getMsg();
                if (msg != null) {
                    view.showNotice(msg);
                }
            }
        });
    }


    /**
     * Both lifecycle overrides only delegate to BasePresenter and add no behaviour of their own.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }
}
