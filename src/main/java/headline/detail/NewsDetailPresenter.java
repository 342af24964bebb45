/*
 * Drives a news detail screen: it loads an article and its paged comments, posts likes and
 * comments, and deletes comments. Each call builds a parameter map with RequestParams.create,
 * calls the matching HeadlinesUserApi endpoint, and hands the payload of a successful BaseResult
 * to the view. Requests run on the RxJava io scheduler and every callback is delivered on the
 * Android main thread, so view methods are only touched there. The view and api fields are set
 * once in the constructor and shared by all requests. Nothing orders or guards the calls, so
 * several may be in flight at once and their results arrive in whatever order the server answers.
 */
package headline.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsernewsdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import headline.api.HeadlinesUserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsDetailPresenter extends BasePresenter {
    /**
     * Held as CommentListView rather than the LoadingView the constructor receives, because the
     * success callbacks need its detail, comment list and comment-posted methods.
     */
    private CommentListView view;
    private HeadlinesUserApi api;

    /**
     * The view passed in must implement CommentListView; any other LoadingView makes the cast
     * throw ClassCastException here, at construction.
     */
    public NewsDetailPresenter(LoadingView view, HeadlinesUserApi api) {
        this.view = (CommentListView) view;
        this.api =api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Sends the content id under the key id and the type as given. On success the server's
     * message, if any, goes to view.showError, and a null message leaves the view unchanged.
     */
    public void submitLike(final String type,final String contentId){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("type",type);
        params.put("id",contentId);
        api.postLike(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String succmsg = data.getMsg();
                        if (succmsg != null){
                            view.showError(succmsg);
                        }
                    }
                });
    }


    /**
     * Fetches one article by id. onDetailLoaded runs only for a non-null payload, so a successful
     * response carrying no bean leaves the view as it was.
     */
    public void loadDetail(String contentid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id",contentid);

            api.getNewsDetail(params).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResultObserver<BaseResult<UsernewsdetailBean>>(view, true) {
                        @Override
                        public void onSuccess(BaseResult<UsernewsdetailBean> data) {
                            UsernewsdetailBean bean = data.getMsg();
                            if (bean!=null) {
                                view.onDetailLoaded(bean);
                            }
                        }


                        // Runs the base observer's own handling of each result first, then also
                        // calls hideLoading17 on the view whenever the result is flagged isError.
                        @Override
                        public void onNext(BaseResult<UsernewsdetailBean> data) {
                            super.onNext(data);
                            if(data.isError()){
                                view.hideLoading17();
                            }
                        }
                    });
    }


    /**
     * Same request and callbacks as loadDetail; the only difference is false instead of true as
     * the second argument to RequestParams.create.
     */
    public void loadDetailFresh(String id) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id",id);

        api.getNewsDetail(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsernewsdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsernewsdetailBean> data) {
                        UsernewsdetailBean bean = data.getMsg();
                        if (bean!=null) {
                            view.onDetailLoaded(bean);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<UsernewsdetailBean> data) {
                        super.onNext(data);
                        if(data.isError()){
                            view.hideLoading17();
                        }
                    }
                });
    }

    /**
     * Requests one page of comments. The page is sent as the string given, with no check, so the
     * caller picks the numbering and advances it for each further page.
     */
    public void loadComments(String id,String page){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id",id);
        params.put("page",page);
        api.getNewsDetailCommentList(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsernewsdetailcommentlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsernewsdetailcommentlistBean> data) {
                        UsernewsdetailcommentlistBean bean = data.getMsg();
                        if (bean!=null) {
                            view.onCommentListLoaded(bean);
                        }
                    }
                });
    }

    /**
     * Identical to loadComments except for the false flag passed to RequestParams.create.
     */
    public void loadCommentsFresh(String id,String page){
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id",id);
        params.put("page",page);
        api.getNewsDetailCommentList(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsernewsdetailcommentlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsernewsdetailcommentlistBean> data) {
                        UsernewsdetailcommentlistBean bean = data.getMsg();
                        if (bean!=null) {
                            view.onCommentListLoaded(bean);
                        }
                    }
                });
    }

    /**
     * Deletes the comment with this id and shows the returned message, when present, as a toast.
     * Nothing here reloads the comment list afterwards.
     */
    public void deleteItem(String id){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id",id);
        api.deleteComment(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String succmsg = data.getMsg();
                        if (succmsg != null){
                            view.showToast(succmsg);
                        }
                    }
                });
    }

    /**
     * Parameter names differ from the argument names: type is sent as commenttype and areacode as
     * adcode. The posted comment bean reaches onCommentPosted only when the response carries one.
     */
    public void submitComment(String id, String type, String content, String areacode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id",id);
        params.put("commenttype",type);
        params.put("content",content);
        params.put("adcode",areacode);
        api.getComment(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UsercommentBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UsercommentBean> data) {
                        UsercommentBean bean = data.getMsg();
                        if (bean!=null) {
                            view.onCommentPosted(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
