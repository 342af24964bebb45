/*
 * Sends the comment screen's network requests (loading a page of replies, liking a comment,
 * deleting one, and posting a comment or reply) and hands each result to a CommentView. Each
 * method builds a parameter map with RequestParams.create, adds its own keys and calls one
 * VideoApi endpoint. Work runs on the IO scheduler and results are observed on the Android main
 * thread, so the view callbacks run on the UI thread. A result whose msg is null is dropped
 * without calling the view.
 */
package shortvideo.comment;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentdetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentPresenter extends BasePresenter {
    public VideoApi api;
    public CommentView view;
    public CommentPresenter(LoadingView loadingView, VideoApi api) {
        // The LoadingView passed in must also implement CommentView; any other type fails here
        // with a ClassCastException at construction.
        this.view = (CommentView) loadingView;
        this.api = api;
    }
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 加载回复列表（分页）
     */
    public void loadReplies(String loginUid, String commentId, String page) {
        // Unlike the other three requests, this one passes false as create's second argument, and
        // page is sent exactly as the caller's string.
        HashMap<String, String> hashMap = RequestParams.create(null, false);
        hashMap.put("loginuid", loginUid);
        hashMap.put("commentid", commentId);
        hashMap.put("page", page);
        api.getCommentDetail(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentdetailBean> v) {
                        UserCommentdetailBean bean = v.getMsg();
                        if (bean != null) {
                            view.showReplyList(bean);
                        }
                    }
                });
    }

    /**
     * 点赞/取消点赞
     */
    public void toggleLike(String commentId) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", commentId);
        // The presenter keeps no like state; each call sends only the id and passes the returned
        // DzScBean to the view.
        api.likeVideo(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<DzScBean> v) {
                        DzScBean bean = v.getMsg();
                        if (bean != null) {
                            view.showLikeResult(bean);
                        }
                    }
                });
    }

    /**
     * 删除评论/回复
     */
    public void deleteComment(String commentId) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", commentId);
        api.deleteComment(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> v) {
                        String msg = v.getMsg();
                        if (msg != null) {
                            view.showDeleteResult(msg);
                        }
                    }
                });
    }

    /**
     * 发布评论/回复评论
     */
    public void sendComment(String parentId, String commentType, String content, String addrCode) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        // id carries parentId and adcode carries addrCode; the request goes through
        // api.getComments.
        hashMap.put("id", parentId);
        hashMap.put("commenttype", commentType);
        hashMap.put("content", content);
        hashMap.put("adcode", addrCode);
        api.getComments(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCommentBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserCommentBean> v) {
                        UserCommentBean bean = v.getMsg();
                        if (bean != null) {
                            view.showCommentResult(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
