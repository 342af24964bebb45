/*
 * Issues the note detail screen's network requests and routes each result to one NoteDetailView
 * callback. Every request method builds a parameter map from RequestParams, adds its own keys and
 * calls one VideoApi endpoint off the main thread. It then delivers the result on the main thread
 * through a BaseResultObserver bound to the view. Each success handler unwraps the payload from
 * BaseResult.getMsg() and calls the view only when it is non-null, so a null payload yields no
 * callback. Requests are independent and none waits for another, so results may arrive in any
 * order.
 */
package shortvideo.adapter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentlistBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;
import com.brirorex.shortvideo.bean.UserReportlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NotePresenter extends BasePresenter {
    public NoteDetailView view;
    /**
     * Source of the Observables; each call returns a stream that is subscribed at once, and the
     * subscription is not kept.
     */
    public VideoApi api;

    /**
     * The cast requires the passed view to implement NoteDetailView; any other LoadingView throws
     * ClassCastException here, at construction rather than at the first callback.
     */
    public NotePresenter(LoadingView view, VideoApi api) {
        this.view = (NoteDetailView) view;
        this.api = api;
    }
    /**
     *  获取动态详情
     */
    public void loadNoteDetail(String id, String loginuid, String lat, String lng) {
        // The second argument is false for the read requests here (detail, report list, comment
        // list) and true for every action that changes state.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        params.put("loginuid", loginuid);
        params.put("lat", lat);
        params.put("lng", lng);
        // subscribeOn(io) keeps the HTTP call off the main thread. observeOn(mainThread) is needed
        // because the callbacks update views, which Android allows only on the main thread; every
        // method below schedules the same way.
        api.getNoteDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserNotedetalBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserNotedetalBean> stringBaseResult) {
                        // A successful result with a null payload is dropped, so the screen gets
                        // neither the detail nor an error.
                        UserNotedetalBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showNoteDetail(bean);
                        }
                    }
                    @Override
                    public void onNext(BaseResult<UserNotedetalBean> r) {
                        super.onNext(r);
                        if (r.isError()) {
                            view.showLoadError();
                        }
                    }
                });
    }
    /**
     * 点赞/取消点赞
     *
     * @param id
     * @param liketype
     */
    public void likeContent(String id, String liketype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("liketype", liketype);
        // Whether this likes or unlikes is decided by liketype, not by the method; the reply goes
        // to showLikeResult either way.
        api.likeNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> stringBaseResult) {
                        DzScBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showLikeResult(bean);
                        }
                    }
                });
    }

    /**
     * 举报列表
     *
     * @param adcode
     */
    public void loadReportList(String adcode) {
        // Sends only adcode beyond the base parameters; no note id is needed to fetch this list.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        api.getReportList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserReportlistBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserReportlistBean> stringBaseResult) {
                        UserReportlistBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showReportList(bean);
                        }
                    }
                });
    }
    /**
     * 收藏合作项目
     *
     */
    public void submitShopAction(String shopid,String shoptype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("shoptype", shoptype);
        // Posts shopid and shoptype to the getCollectedShops endpoint and passes the returned
        // string to showShopResult; removal goes through removeShop instead.
        api.getCollectedShops(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showShopResult(bean);
                        }
                    }
                });
    }
    /**
     * 收藏/取消收藏动态
     *
     * @param id
     * @param collecttype
     */
    public void collectContent(String id, String collecttype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("collecttype", collecttype);
        // collecttype selects collect or uncollect, as liketype does for likes; the reply goes to
        // showCollectResult.
        api.collectNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> stringBaseResult) {
                        DzScBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showCollectResult(bean);
                        }
                    }
                });

    }
    /**
     * 提交举报
     */
    public void submitText(String id,String content) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("content",content);
        // Only id and content are sent, so any reason picked from loadReportList has to travel
        // inside content.
        api.submitReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showSubmitResult(bean);
                        }
                    }
                });
    }
    /**
     * 删除帖子
     */
    public void deleteNote(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // The string reply goes to showDeleteNoteResult; updating the screen after deletion is
        // left to that callback.
        api.deleteNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showDeleteNoteResult(bean);
                        }
                    }
                });
    }
    /**
     * 合作项目取消收藏
     *
     */
    public void removeShop(String shopid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        // Takes only shopid, unlike submitShopAction, which also sends shoptype.
        api.deleteShopCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showRemoveShopResult(bean);
                        }
                    }
                });
    }
    /**
     * 发布评论
     *
     * @param id
     * @param commenttype
     * @param content
     * @param adcode
     */
    public void publishComment(String id, String commenttype, String content, String adcode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("commenttype", commenttype);
        params.put("content", content);
        params.put("adcode", adcode);
        // The comment is posted through the getComments endpoint with commenttype and adcode. The
        // created comment comes back as a UserCommentBean for showCommentResult, separate from the
        // paged list of loadComments.
        api.getComments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentBean> stringBaseResult) {
                        UserCommentBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showCommentResult(bean);
                        }
                    }
                });
    }
    /**
     * 删除评论
     *
     */
    public void deleteComment(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // Removes one comment by id; the reply string goes to showDeleteCommentResult.
        api.deleteComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showDeleteCommentResult(bean);
                        }
                    }
                });
    }
    /**
     * 取消点赞
     *
     */
    public void cancelLike(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // Sends only the id to likeVideo, with no type field. It routes the DzScBean reply to
        // showCancelLikeResult, so the screen can tell it apart from likeContent's reply.
        api.likeVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> stringBaseResult) {
                        DzScBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showCancelLikeResult(bean);
                        }
                    }
                });
    }
    /**
     * 评论列表
     *
     * @param uid
     * @param id
     * @param page
     */
    public void loadComments(String uid, String id, String page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // The uid argument is sent under the key loginuid, as in loadNoteDetail; page is passed as
        // text, so the caller formats the page number.
        params.put("loginuid", uid);
        params.put("id", id);
        params.put("page", page);
        api.getCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentlistBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentlistBean> stringBaseResult) {
                        UserCommentlistBean bean = stringBaseResult.getMsg();
                        if (bean != null){
                            view.showComments(bean);
                        }
                    }
                });
    }
    /**
     * 关注或取消用户
     *
     * @param followeduid
     * @param followtype
     */
    public void followUser(String followeduid, String followtype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followeduid);
        params.put("followtype", followtype);
        // followtype chooses between follow and unfollow; the reply is a FollowStatusBean rather
        // than a plain string.
        api.getNoteFollowStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<FollowStatusBean> stringBaseResult) {
                        // Unwraps twice: the FollowStatusBean must be non-empty and its own
                        // getMsg() non-null before showFollowResult gets that inner string.
                        if (EmptyUtils.isNotEmpty(stringBaseResult.getMsg())){
                            String bean = stringBaseResult.getMsg().getMsg();
                            if (bean != null){
                                view.showFollowResult(bean);
                            }
                        }

                    }
                });
    }
    @Override
    public void init2() {
        super.init2();
    }
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
